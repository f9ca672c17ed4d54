/*
 * Binds the password-management layout's views out of an inflated view tree and tracks, in a flag
 * word, whether a rebind is pending. The public constructor lets mapBindings collect ten views
 * into an array, with the root in slot 0 and nine id'd views after it. The private constructor
 * casts them into the parent's fields, then invalidateAll schedules a rebind. The layout has no
 * variables, so executeBindings only clears the flags and setVariable accepts anything.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

public class FragmentPasswordmanagementBindingImpl extends FragmentPasswordmanagementBinding
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_content, 1);
        FragmentPasswordmanagementBindingImpl.sViewsWithIds.put(R.id.cl_search, 2);
        FragmentPasswordmanagementBindingImpl.sViewsWithIds.put(R.id.et_search, 3);
        FragmentPasswordmanagementBindingImpl.sViewsWithIds.put(R.id.tv_cancel, 4);
        FragmentPasswordmanagementBindingImpl.sViewsWithIds.put(R.id.swipte_refresh, 5);
        FragmentPasswordmanagementBindingImpl.sViewsWithIds.put(R.id.password_managerment_listview, 6);
        FragmentPasswordmanagementBindingImpl.sViewsWithIds.put(R.id.cv_action, 7);
        FragmentPasswordmanagementBindingImpl.sViewsWithIds.put(R.id.ftv_icon, 8);
        FragmentPasswordmanagementBindingImpl.sViewsWithIds.put(R.id.tv_action, 9);
    }
    
    public FragmentPasswordmanagementBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, FragmentPasswordmanagementBindingImpl.sIncludes, FragmentPasswordmanagementBindingImpl.sViewsWithIds));
    }
    
    private FragmentPasswordmanagementBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots follow this table while parameters follow field names, e.g. the first parameter
        // clSearch takes array[2] and swipteRefresh takes array[5].
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[2], (CardView)array[7], (EditText)array[3], (FontTextView)array[8], (LinearLayout)array[1], (ListView)array[6], (SwipeRefreshLayout)array[5], (TextView)array[9], (TextView)array[4]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings runs, since invalidateAll
            // leaves 1 in the flags.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
