/*
 * Lists locks near a gateway that the user can pick or drop; each row shows the lock name, its
 * selection state through the view's activated flag, and a signal-strength label. Taps flip
 * PlugLock's bind flag in the shared list and report the change to the hosting context, which must
 * implement OnStateChangeListener.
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
import com.quavatec.android.client.model.PlugLock;
import com.quavatec.android.client.myinterface.OnStateChangeListener;

import java.util.List;

public class GatewayUnbindedLockAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<PlugLock> plugLocks;

    public GatewayUnbindedLockAdapter(Context context, List<PlugLock> plugs) {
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
            convertView = layoutInflater.inflate(R.layout.gateway_unbinded_lock_item, null);
            holder = new ViewHolder(convertView);
            // Views are looked up by id and stored in the holder, which is kept in the row's tag
            // for reuse.
            holder.lockName = ((TextView) convertView.findViewById(R.id.lock_name));
            holder.signal = (TextView) convertView.findViewById(R.id.signal);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        final PlugLock plugLock = plugLocks.get(position);
        holder.lockName.setText(plugLock.getLockName());
        // a tap picks or drops the lock and tells the screen (the screens implement OnStateChangeListener)
        convertView.setActivated(plugLock.isBind());
        convertView.setOnClickListener(v -> {
            // The flag is flipped on the PlugLock object itself, so the caller's list holds the
            // current selection.
            plugLock.setBind(!plugLock.isBind());
            v.setActivated(plugLock.isBind());
            ((OnStateChangeListener) mContext).onStateChanged(position, plugLock.isBind());
        });

        // rssi 1, 2 and 3 pick weak, medium and strong text and icons; 0 hides the label below.
        int signalTextRes = 0;
        int signalIconRes = 0;
        if (plugLock.getRssi() == 1) {
            signalTextRes = R.string.words_signal_weak;
            signalIconRes = R.mipmap.signal_weak;
        } else if (plugLock.getRssi() == 2) {
            signalTextRes = R.string.words_signal_medium;
            signalIconRes = R.mipmap.signal_medium;
        } else if (plugLock.getRssi() == 3) {
            signalTextRes = R.string.words_signal_strong;
            signalIconRes = R.mipmap.signal_strong;
        }

        if (plugLock.getRssi() == 0) {
            holder.signal.setVisibility(View.GONE);
        } else {
            holder.signal.setVisibility(View.VISIBLE);
            holder.signal.setText(signalTextRes);

            Drawable signalDrawable = mContext.getResources().getDrawable(signalIconRes);
            // Bounds are required for setCompoundDrawables to draw the icon.
            signalDrawable.setBounds(0, 0, signalDrawable.getMinimumWidth(), signalDrawable.getMinimumHeight());
            holder.signal.setCompoundDrawables(signalDrawable, null, null, null);
        }

        return convertView;
    }

    static class ViewHolder {
        TextView lockName;
        TextView signal;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
