/*
 * Creates the concrete ActivitySwitchLockAndUnlockBinding from an inflated view tree. The public
 * constructor has mapBindings place the root LinearLayout at index 0 and the 14 ids from
 * sViewsWithIds at indices 1 to 14 of a 15-slot array. The private constructor casts those slots
 * to two FontTextViews, four ImageViews, three plain Views and five TextViews, and passes them to
 * the parent constructor in index order. mDirtyFlags holds one bit guarded by synchronized(this):
 * invalidateAll sets it and requests a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports it.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Dirty bits: 0 null.
 */
public class ActivitySwitchLockAndUnlockBindingImpl extends ActivitySwitchLockAndUnlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array. The private constructor passes slot n as
        // the nth view argument, so ftv_left_open at 1 is the first view passed.
        sViewsWithIds.put(R.id.ftv_left_open, 1);
        sViewsWithIds.put(R.id.ftv_right_open, 2);
        sViewsWithIds.put(R.id.iv_left_inner, 3);
        sViewsWithIds.put(R.id.iv_left_outer, 4);
        sViewsWithIds.put(R.id.iv_right_inner, 5);
        sViewsWithIds.put(R.id.iv_right_outer, 6);
        // line, line2 and space are cast only to View, so any view type in the layout fits those
        // slots.
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.submit, 10);
        sViewsWithIds.put(R.id.tv_left_outer, 11);
        sViewsWithIds.put(R.id.tv_right_outer, 12);
        sViewsWithIds.put(R.id.tv_title_left_open, 13);
        sViewsWithIds.put(R.id.tv_title_right_open, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySwitchLockAndUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: index 0 for the root plus 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchLockAndUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No slot is wrapped in a nested binding; each is a plain cast. A view that mapBindings
        // did not find reaches the parent as null, and a view of another type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.FontTextView) bindings[1]
            , (com.quavatec.android.client.customview.FontTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to identify the root, then stores this binding as the
        // root's tag so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so assignment marks all pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between an invalidateAll, or construction, and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step; nothing is written to the views
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
