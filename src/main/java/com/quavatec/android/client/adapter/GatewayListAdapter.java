/*
 * Shows one row per gateway (Plug), with an icon chosen by plug version, its name, an online or
 * offline status with an icon, and the number of bound locks. Tapping a row opens
 * GatewayDetailActivity for that plug, which requires the adapter's context to be an Activity.
 */
package com.quavatec.android.client.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.GatewayDetailActivity;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.model.Plug;

import java.util.List;

public class GatewayListAdapter extends BaseAdapter {
    private Context mContext;
    LayoutInflater layoutInflater;
    private List<Plug> plugs;

    public GatewayListAdapter(Context context, List<Plug> plugs) {
        this.layoutInflater = LayoutInflater.from(context);
        this.plugs = plugs;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return plugs.size();
    }

    @Override
    public Object getItem(int position) {
        return plugs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Rows are recycled: the ButterKnife-bound holder is stored in the view's tag on first
        // inflation and read back afterwards.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.gateway_item, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Plug plug = plugs.get(position);

        // Version 2 gets the g2 icon; every other version value gets the g1 icon.
        if (plug.getPlugVersion() == 2) {
            holder.gatewayIcon.setText(R.string.icon_gateway_g2);
        }else{
            holder.gatewayIcon.setText(R.string.icon_gateway_g1);
        }
        holder.gatewayName.setText(plug.getPlugName());

        Drawable drawable;
        if (plug.isOnline()) {
            holder.gatewayStatus.setText(mContext.getString(R.string.words_online));
            drawable = mContext.getResources().getDrawable(R.mipmap.online);
        }else{
            holder.gatewayStatus.setText(mContext.getString(R.string.words_offline));
            drawable = mContext.getResources().getDrawable(R.mipmap.offline);
        }

        // The listener is set again on every bind so a recycled row opens the plug now at this
        // position; the cast fails if the context is not an Activity.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GatewayDetailActivity.launch((Activity)mContext,plug);
            }
        });


        // setCompoundDrawables draws nothing unless the drawable's bounds are set, so they are set
        // here to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.gatewayStatus.setCompoundDrawables(drawable, null, null, null);

        holder.bindLockNum.setText(String.valueOf(plug.getLockNum()));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.gateway_name)
        TextView gatewayName;
        @BindView(R.id.bind_lock_num)
        TextView bindLockNum;
        @BindView(R.id.gateway_status)
        TextView gatewayStatus;
        @BindView(R.id.gateway_icon)
        FontTextView gatewayIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
