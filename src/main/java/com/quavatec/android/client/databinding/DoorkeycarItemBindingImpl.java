/*
 * Concrete binding for doorkeycar_item. mapBindings gathers the root and the nine views that have
 * ids into a ten-slot array, and the constructor passes them by position to the parent. No
 * variables or observable fields exist, so rebinding only sets and clears a single dirty bit,
 * guarded by the instance lock.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class DoorkeycarItemBindingImpl extends DoorkeycarItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Trace: R.id.arc_view_up maps to slot 3, and bindings[3] is the second constructor
        // argument, which becomes arcViewUp.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_auth, 1);
        sViewsWithIds.put(R.id.carey_item_btn_up, 2);
        sViewsWithIds.put(R.id.arc_view_up, 3);
        sViewsWithIds.put(R.id.ftv_up, 4);
        sViewsWithIds.put(R.id.ftv_parking_lock_remote_up, 5);
        sViewsWithIds.put(R.id.carey_item_btn_down, 6);
        sViewsWithIds.put(R.id.arc_view_down, 7);
        sViewsWithIds.put(R.id.ftv_down, 8);
        sViewsWithIds.put(R.id.ftv_parking_lock_remote_down, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DoorkeycarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids in the table; a new id needs a table entry
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DoorkeycarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.MyArcView) bindings[7]
            , (com.quavatec.android.client.customview.MyArcView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.quavatec.android.client.customview.FontTextView) bindings[8]
            , (com.quavatec.android.client.customview.FontTextView) bindings[9]
            , (com.quavatec.android.client.customview.FontTextView) bindings[5]
            , (com.quavatec.android.client.customview.FontTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root sits in slot 0; its layout tag is cleared and setRootTag records this binding
        // on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so one pending-bindings pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag, including the all-ones start value, reports pending until executeBindings
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps no variables: every id is reported as set and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to evaluate, so clearing the flag under the lock completes the pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
