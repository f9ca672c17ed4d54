/*
 * Lists the gateways a lock is bound to, with each row showing the gateway name, an icon chosen by
 * plug version, and a signal-strength label built from its rssi value. Rows are recycled through a
 * holder kept in the view's tag, and every field is set again on each bind.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.PlugName;

import java.util.List;

public class LockBindedGatewayAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<PlugName> plugLocks;

    public LockBindedGatewayAdapter(Context context, List<PlugName> plugs) {
        this.layoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.plugLocks = plugs;
    }

    @Override
    public int getCount() {
        return plugLocks.size();
    }

    @Override
    public Object getItem(int position) {
        return plugLocks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.lock_binded_plug_item, null);
            holder = new ViewHolder(convertView);
            // Views are looked up by id and stored in the holder for reuse by recycled rows.
            holder.lockName = (TextView) convertView.findViewById(R.id.lock_name);
            holder.signal = (TextView) convertView.findViewById(R.id.signal);
            holder.imageView = (FontTextView)convertView.findViewById(R.id.image);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PlugName plug = plugLocks.get(position);

        holder.lockName.setText(plug.getPlugName());

        // plugVersion is read as a field; version 2 gets the g2 icon and any other value gets the
        // g1 icon.
        if (plug.plugVersion == 2) {
            holder.imageView.setText(R.string.icon_gateway_g2);
        }else{
            holder.imageView.setText(R.string.icon_gateway_g1);
        }

        // rssi 1, 2 and 3 map to weak, medium and strong text and icons; 0 hides the label.
        int signalTextRes = 0;
        int signalIconRes = 0;
        if (plug.getRssi() == 1) {
            signalTextRes = R.string.words_signal_weak;
            signalIconRes = R.mipmap.signal_weak;
        } else if (plug.getRssi() == 2) {
            signalTextRes = R.string.words_signal_medium;
            signalIconRes = R.mipmap.signal_medium;
        } else if (plug.getRssi() == 3) {
            signalTextRes = R.string.words_signal_strong;
            signalIconRes = R.mipmap.signal_strong;
        }

        if (plug.getRssi() == 0) {
            holder.signal.setVisibility(View.GONE);
        } else {
            holder.signal.setVisibility(View.VISIBLE);
            holder.signal.setText(signalTextRes);

            Drawable signalDrawable = mContext.getResources().getDrawable(signalIconRes);
            // Bounds must be set for setCompoundDrawables to draw the icon.
            signalDrawable.setBounds(0, 0, signalDrawable.getMinimumWidth(), signalDrawable.getMinimumHeight());
            holder.signal.setCompoundDrawables(signalDrawable, null, null, null);
        }

        return convertView;
    }

    static class ViewHolder {
        TextView lockName;
        TextView signal;
        FontTextView imageView;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
