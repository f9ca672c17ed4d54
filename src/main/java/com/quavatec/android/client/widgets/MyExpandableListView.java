package com.quavatec.android.client.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * The home screen's key list: keys grouped by key group. Every group is kept open whenever the
 * data changes, since a group may hide its header (keys outside any group) and could not be
 * opened by a tap.
 */
public class MyExpandableListView extends ExpandableListView {

    private ExpandableListAdapter expandableAdapter;
    private final DataSetObserver expandAllObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            expandAll();
        }
    };

    public MyExpandableListView(Context context) {
        super(context);
    }

    public MyExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        if (expandableAdapter != null) {
            expandableAdapter.unregisterDataSetObserver(expandAllObserver);
        }
        super.setAdapter(adapter);
        expandableAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(expandAllObserver);
            expandAll();
        }
    }

    private void expandAll() {
        for (int i = 0; i < expandableAdapter.getGroupCount(); i++) {
            if (!isGroupExpanded(i)) {
                expandGroup(i);
            }
        }
    }
}
