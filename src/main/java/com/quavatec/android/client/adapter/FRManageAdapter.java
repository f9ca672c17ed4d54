/*
 * Turns a list of FRInfo into rows of the user_password_manage_listview_item layout. Each row
 * shows the fingerprint icon, a display name, a validity line and a status line. The last two come
 * from ICManageAdapter's static helpers, so their text uses the same formatting code. update only
 * swaps the list, turning null into empty, and leaves redrawing to the caller.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The fingerprints of a lock: name (or number, marked when it is a duress fingerprint), validity
 * and the state of a pending change.
 */
public class FRManageAdapter extends BaseAdapter {
    private List<FRInfo> frInfos;
    private Context mContext;
    private VirtualKey mDoorkey;

    public FRManageAdapter(Context context, List<FRInfo> frInfos, VirtualKey doorkey) {
        this.mContext = context;
        this.frInfos = frInfos == null ? new ArrayList<>() : frInfos;
        this.mDoorkey = doorkey;
    }

    /**
     * Only swaps the list; the caller calls notifyDataSetChanged().
     */
    public void update(List<FRInfo> frInfos) {
        this.frInfos = frInfos == null ? new ArrayList<>() : frInfos;
    }

    @Override
    public int getCount() {
        return frInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return frInfos.get(position);
    }

    /**
     * The row id is the position; the fragment's context menu uses it as the list index.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows come through ViewHolder.get with convertView, and every view in the row is set
        // again on each bind.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, R.layout.user_password_manage_listview_item, position);
        ImageView iconImageView = holder.getView(R.id.image);
        iconImageView.setImageResource(R.mipmap.ic_record_fr);
        TextView nameTextView = holder.getView(R.id.card_name);
        TextView timeTextView = holder.getView(R.id.usermanager_item_time_tv);
        TextView statusTextView = holder.getView(R.id.card_no);
        FRInfo info = frInfos.get(position);
        // An empty name falls back to the fingerprint number.
        String name = TextUtils.isEmpty(info.getFingerprintName()) ? info.getFingerprintNumber() : info.getFingerprintName();
        if (info.isCoercedFr()) {
            // Example: a duress fingerprint named "Right" shows as "Right  (" followed by the
            // coercion_finger_print text and ")".
            name = name + "  (" + mContext.getString(R.string.coercion_finger_print) + ")";
        }
        nameTextView.setText(name);
        // The type together with the start and end dates decides the validity text, and status
        // alone decides the status text.
        timeTextView.setText(ICManageAdapter.getValidity(mContext, info.fingerprintType, info.startDate, info.endDate));
        statusTextView.setText(ICManageAdapter.getStatus(mContext, info.status));
        return holder.getConvertView();
    }
}
