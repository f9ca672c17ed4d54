package com.quavatec.android.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ICInfo;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The IC cards of a lock: name (or number), validity and the state of a pending change.
 */
public class ICManageAdapter extends BaseAdapter {
    private List<ICInfo> icInfos;
    private Context mContext;

    public ICManageAdapter(Context context, List<ICInfo> icInfos) {
        this.mContext = context;
        this.icInfos = icInfos == null ? new ArrayList<>() : icInfos;
    }

    /**
     * Only swaps the list; the caller calls notifyDataSetChanged().
     */
    public void update(List<ICInfo> icInfos) {
        this.icInfos = icInfos == null ? new ArrayList<>() : icInfos;
    }

    @Override
    public int getCount() {
        return icInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return icInfos.get(position);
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
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, R.layout.user_password_manage_listview_item, position);
        ImageView iconImageView = holder.getView(R.id.image);
        iconImageView.setImageResource(R.mipmap.ic_record_ic);
        TextView nameTextView = holder.getView(R.id.card_name);
        TextView timeTextView = holder.getView(R.id.usermanager_item_time_tv);
        TextView statusTextView = holder.getView(R.id.card_no);
        ICInfo info = icInfos.get(position);
        nameTextView.setText(TextUtils.isEmpty(info.cardName) ? info.cardNumber : info.cardName);
        timeTextView.setText(getValidity(mContext, info.cardType, info.startDate, info.endDate));
        statusTextView.setText(getStatus(mContext, info.status));
        return holder.getConvertView();
    }

    /**
     * Type 4 is cyclic and shows its date range and the cyclic label; a period of 0 to 0 is
     * permanent; anything else shows its start and end time.
     */
    static String getValidity(Context context, int type, long startDate, long endDate) {
        if (type == 4) {
            return DateUtil.getFormatTimeString(startDate, "yyyy.MM.dd") + " - "
                    + DateUtil.getFormatTimeString(endDate, "yyyy.MM.dd") + "   " + context.getString(R.string.words_pwd_cyclic);
        }
        if (startDate == 0 && endDate == 0) {
            return context.getString(R.string.words_permanent_pwd);
        }
        return DateUtil.getFormatTimeString(startDate, "yyyy.MM.dd HH:mm") + " - "
                + DateUtil.getFormatTimeString(endDate, "yyyy.MM.dd HH:mm");
    }

    /**
     * States 4 to 9 are a pending add, change or delete and its failure; other states show
     * nothing.
     */
    static String getStatus(Context context, int status) {
        switch (status) {
            case 4:
                return context.getString(R.string.adding);
            case 5:
                return context.getString(R.string.words_add_failed);
            case 6:
                return context.getString(R.string.words_modifying);
            case 7:
                return context.getString(R.string.modify_failed);
            case 8:
                return context.getString(R.string.words_state_deleting);
            case 9:
                return context.getString(R.string.delete_failed);
            default:
                return "";
        }
    }
}
