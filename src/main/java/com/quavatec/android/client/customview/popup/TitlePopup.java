/*
 * PopupWindow holding a ListView (binding.titleList) whose rows come from the inner ActionAdapter
 * over mActionItems. addAction appends a non-null item and refreshes the list. A row tap dismisses
 * the popup, then passes the item and its index to the listener if one is set. The popup is
 * focusable and closes on outside touches, with the width and height passed to the constructor.
 */
package com.quavatec.android.client.customview.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.model.ActionItem;
import com.quavatec.android.client.databinding.TitlePopupBinding;
import com.quavatec.android.client.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Small menu popup shown under a view: one row per ActionItem; a tapped row is reported to
 * OnItemOnClickListener and the popup closes.
 */
public class TitlePopup extends PopupWindow {

    private final Context mContext;
    /**
     * The only data the adapter reads, so a list position maps straight to an index here.
     */
    private final List<ActionItem> mActionItems = new ArrayList<>();
    private final TitlePopupBinding binding;
    private final ActionAdapter adapter = new ActionAdapter();
    private OnItemOnClickListener mItemOnClickListener;

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    public TitlePopup(Context context, int width, int height) {
        mContext = context;
        binding = TitlePopupBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A background is needed for outside touches and back to close the popup.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.system_white)));
        binding.titleList.setAdapter(adapter);
        // The popup closes on a tap even when no listener is set.
        binding.titleList.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (mItemOnClickListener != null) {
                mItemOnClickListener.onItemClick(mActionItems.get(position), position);
            }
        });
    }

    public void addAction(ActionItem action) {
        // A null item is skipped, so no row exists for it and positions stay matched to
        // mActionItems.
        if (action != null) {
            mActionItems.add(action);
            adapter.notifyDataSetChanged();
        }
    }

    public void setItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.mItemOnClickListener = onItemOnClickListener;
    }

    /** Shows the popup under the given view, aligned to its right edge. */
    public void show(View anchor) {
        // With gravity END, the popup's right edge lines up with the anchor's right edge, at
        // offset 0,0 below it.
        showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    private class ActionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mActionItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mActionItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every row is a TextView made below, so a recycled convertView can be cast directly.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(mContext);
                // dip2px(12) is used as vertical padding and doubled for the sides, giving 24dp
                // left and right and 12dp top and bottom.
                int padding = DisplayUtil.dip2px(mContext, 12);
                textView.setPadding(padding * 2, padding, padding * 2, padding);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.textColor3));
            }
            // The text is set on every call because a recycled view still holds another item's
            // title.
            textView.setText(mActionItems.get(position).getTitle());
            return textView;
        }
    }
}
