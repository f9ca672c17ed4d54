/*
 * Lists plug names from a List of PlugName in a plain adapter view, one text row each, reusing
 * rows through a ViewHolder stored as the view's tag.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.PlugName;

import java.util.List;

public class PlugNameAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<PlugName> plugNames;

    public PlugNameAdapter(Context mContext, List<PlugName> plugNames) {
        this.mContext = mContext;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.plugNames = plugNames;
    }

    @Override
    public int getCount() {
        return plugNames.size();
    }

    @Override
    public Object getItem(int position) {
        return plugNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the root layout parameters of the item are not
            // resolved against the list.
            convertView = layoutInflater.inflate(R.layout.lock_binded_gateway_item, null);
            holder = new ViewHolder(convertView);
            // The field carries no binding annotation, so it is set here by a direct lookup after
            // the holder is built.
            holder.plugName = convertView.findViewById(R.id.plug_name);
            convertView.setTag(holder);
        } else {
            // A reused row already carries in its tag the holder stored by the first branch.
            holder = (ViewHolder) convertView.getTag();
        }

        PlugName plugName = plugNames.get(position);

        holder.plugName.setText(plugName.getPlugName());

        return convertView;
    }

    static
    class ViewHolder {

        TextView plugName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
