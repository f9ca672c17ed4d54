/*
 * Reuses MessageAdapter's rows for the messages of one key, replacing only how the title is shown.
 */
package com.quavatec.android.client.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quavatec.android.client.model.Message;

import java.util.List;

/**
 * All messages of one key: title, content and date.
 */
public class MessageDetailAdapter extends MessageAdapter {

    public MessageDetailAdapter(Context context, List<Message> messageList) {
        super(context, messageList);
    }

    @Override
    protected void showTitle(TextView titleTextView, Message message) {
        // No typeface is set here, so every row keeps the layout's default style whatever its read
        // state.
        titleTextView.setText(message.getTitle());
    }
}
