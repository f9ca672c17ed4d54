/*
 * Holds the view references for the remote-control device layout and binds no data variables. The
 * static id table tells mapBindings where to put each id-bearing view in an 11-slot array, and the
 * private constructor passes those slots to the parent's view fields. The root LinearLayout at
 * slot 0 has its tag cleared. Because nothing is bound, the dirty-flag cycle only records that a
 * pass is pending, and executeBindings clears that record.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class FragmentRemoteControlDeviceBindingImpl extends FragmentRemoteControlDeviceBinding {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with ids
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array: slot 0 is left for the
        // root, and slots 1 to 10 follow the layout's ids in the order listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_auth, 1);
        sViewsWithIds.put(R.id.doorkey_icon, 2);
        sViewsWithIds.put(R.id.ll_up, 3);
        sViewsWithIds.put(R.id.ftv_up, 4);
        sViewsWithIds.put(R.id.ll_down, 5);
        sViewsWithIds.put(R.id.ftv_down, 6);
        sViewsWithIds.put(R.id.ll_locking, 7);
        sViewsWithIds.put(R.id.ftv_locking, 8);
        sViewsWithIds.put(R.id.ll_pause, 9);
        sViewsWithIds.put(R.id.ftv_pause, 10);
    }

    private long mDirtyFlags = -1L;

    public FragmentRemoteControlDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten id-bearing views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteControlDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast must match the view found at its
        // slot; for example, slot 2 must hold a RelativeLayout or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.quavatec.android.client.customview.FontTextView) bindings[6]
            , (com.quavatec.android.client.customview.FontTextView) bindings[8]
            , (com.quavatec.android.client.customview.FontTextView) bindings[10]
            , (com.quavatec.android.client.customview.FontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag and marks a full pass as pending. It replaces the initial -1
            // when the constructor calls this method.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the pending flag, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
