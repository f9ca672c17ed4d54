/*
 * Feeds a ListView of messages using the user_password_manage_listview_item layout. The icon is
 * hidden, card_name holds the title, card_no the content, and the time slot the date formatted as
 * yyyy.MM.dd HH:mm. Only the title goes through the overridable showTitle, so subclasses change
 * just that part. A null list is treated as empty, and update swaps the list and redraws.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.Message;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The latest message of each key: lock name (or the title), content and date; unread ones in
 * bold.
 */
public class MessageAdapter extends BaseAdapter {
    private Context mContext;
    private List<Message> messageList;

    public MessageAdapter(Context context, List<Message> messageList) {
        this.mContext = context;
        this.messageList = messageList == null ? new ArrayList<>() : messageList;
    }

    /**
     * Swaps the list and redraws.
     */
    public void update(List<Message> messageList) {
        this.messageList = messageList == null ? new ArrayList<>() : messageList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public Message getItem(int position) {
        return messageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ViewHolder.get is given convertView and the layout, so it can reuse an existing row
        // view.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, R.layout.user_password_manage_listview_item, position);
        ImageView iconImageView = holder.getView(R.id.image);
        // The icon is hidden on every bind, since this layout also serves other lists that show
        // it.
        iconImageView.setVisibility(View.GONE);
        TextView titleTextView = holder.getView(R.id.card_name);
        TextView contentTextView = holder.getView(R.id.card_no);
        TextView timeTextView = holder.getView(R.id.usermanager_item_time_tv);
        Message message = messageList.get(position);
        showTitle(titleTextView, message);
        contentTextView.setText(message.getContent());
        timeTextView.setText(DateUtil.getFormatTimeString(message.getDate(), "yyyy.MM.dd HH:mm"));
        return holder.getConvertView();
    }

    /**
     * MessageDetailAdapter shows the title alone.
     */
    protected void showTitle(TextView titleTextView, Message message) {
        // TextUtils.isEmpty is true for both null and "", so a message without a lock name shows
        // its title instead.
        titleTextView.setText(TextUtils.isEmpty(message.getLockname()) ? message.getTitle() : message.getLockname());
        // The typeface is set for both states because rows are recycled. Setting only BOLD would
        // leave a reused row bold for a read message.
        titleTextView.setTypeface(null, message.isReaded() ? Typeface.NORMAL : Typeface.BOLD);
    }
}
