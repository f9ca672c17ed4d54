/*
 * Builds its content in code: createMenuView stacks a hidden title, a ListView and a cancel row in
 * a vertical LinearLayout, and the constructor picks them out again by child index. setListData
 * stores the strings and installs a centred ArrayAdapter over them. A tap on a row passes the
 * row's index and string to the listener and then dismisses the popup; the cancel row only
 * dismisses it. setWindowTitle reveals the title.
 */
package com.quavatec.android.client.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.DisplayUtil;

/**
 * Bottom popup listing strings (accounts, questions, ...) with an optional title and a cancel row;
 * the row tapped is reported to onCheckedListener and the popup closes.
 */
public class ListPopWindow extends DownUpPopupWindow {

    private TextView mTvTitle;
    private ListView mListView;
    private String[] mData = new String[0];
    private onCheckedListener mListener;

    public interface onCheckedListener {
        void onChecked(int position, String value);
    }

    public ListPopWindow(Activity context) {
        super(context, createMenuView(context));
        // Child indices 0, 1 and 2 follow the order in which createMenuView adds title, list and
        // cancel, so reordering those calls breaks these casts.
        LinearLayout menu = (LinearLayout) mMenuView;
        mTvTitle = (TextView) menu.getChildAt(0);
        mListView = (ListView) menu.getChildAt(1);
        TextView cancel = (TextView) menu.getChildAt(2);
        cancel.setOnClickListener(v -> dismiss());
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (mListener != null) {
                // mData is the same array the adapter shows, so position indexes it directly; the
                // popup closes even when no listener is set.
                mListener.onChecked(position, mData[position]);
            }
            dismiss();
        });
    }

    /** title, list and cancel, top to bottom, on a white card */
    private static View createMenuView(Context context) {
        int padding = DisplayUtil.dip2px(context, 14);
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(context.getResources().getColor(R.color.system_white));

        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding, padding, padding, padding);
        title.setTextColor(context.getResources().getColor(R.color.textColor9));
        // Kept GONE until setWindowTitle is called, so a list without a title takes no space above
        // its rows.
        title.setVisibility(View.GONE);
        menu.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView listView = new ListView(context);
        menu.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(context);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setText(R.string.dialog_cancel);
        cancel.setTextColor(context.getResources().getColor(R.color.textColor3));
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // An 8 dp top margin separates the cancel row from the list.
        cancelParams.topMargin = DisplayUtil.dip2px(context, 8);
        menu.addView(cancel, cancelParams);
        return menu;
    }

    public void setOnCheckedListener(onCheckedListener listener) {
        this.mListener = listener;
    }

    public void setListData(String[] data) {
        // null becomes an empty array, so neither the click handler nor the adapter sees null;
        // each call replaces the adapter.
        mData = data == null ? new String[0] : data;
        mListView.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, mData) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1 has a TextView as its root, so the cast holds; gravity and
                // colour are set on every call because row views are reused.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(mContext.getResources().getColor(R.color.textColor3));
                return view;
            }
        });
    }

    public void setWindowTitle(int titleId) {
        // The title can only come from a resource id, and once shown it stays visible.
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(titleId);
    }
}
