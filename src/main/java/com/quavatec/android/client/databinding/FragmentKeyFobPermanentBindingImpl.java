/*
 * Builds the key-fob binding from an already inflated view and keeps a dirty-flag word. This
 * layout has no variables or expressions, so the flags never lead to view updates. The public
 * constructor has mapBindings collect the views into an array with the root in slot 0. The private
 * constructor casts the slots into the parent's fields, then invalidateAll schedules a rebind that
 * only clears the flags.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.quavatec.android.client.R;

public class FragmentKeyFobPermanentBindingImpl extends FragmentKeyFobPermanentBinding
{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.rl_edit_name, 1);
        FragmentKeyFobPermanentBindingImpl.sViewsWithIds.put(R.id.tv_title_name, 2);
        FragmentKeyFobPermanentBindingImpl.sViewsWithIds.put(R.id.edt_name, 3);
        FragmentKeyFobPermanentBindingImpl.sViewsWithIds.put(R.id.submit, 4);
    }
    
    public FragmentKeyFobPermanentBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, FragmentKeyFobPermanentBindingImpl.sIncludes, FragmentKeyFobPermanentBindingImpl.sViewsWithIds));
    }
    
    private FragmentKeyFobPermanentBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 0 means no observable fields; the casts follow the slot table, e.g. edt_name is slot
        // 3, so array[3] becomes edtName.
        super(dataBindingComponent, view, 0, (EditText)array[3], (RelativeLayout)array[1], (TextView)array[4], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending; the lock keeps this write from
            // interleaving with the reads below.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports every variable id as handled.
        return true;
    }
}
