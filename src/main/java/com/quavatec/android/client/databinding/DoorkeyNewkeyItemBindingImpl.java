/*
 * Creates the doorkey_newkey_item binding. The static table gives the eight identified views slots
 * 1 to 8, mapBindings fills a nine-entry array from the inflated tree, and the private constructor
 * casts slot 0 to the root LinearLayout and the other slots to the parent's fields. With no
 * variables or observed fields, the rebind cycle is a single dirty bit that invalidateAll sets and
 * executeBindings clears. Each update and check of that bit after construction happens under the
 * instance lock.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class DoorkeyNewkeyItemBindingImpl extends DoorkeyNewkeyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes here must agree with the casts in the private constructor. For example, arc_view
        // at 5 is cast to MyArcView and becomes arcView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_auth, 1);
        sViewsWithIds.put(R.id.doorkey_icon, 2);
        sViewsWithIds.put(R.id.fragment, 3);
        sViewsWithIds.put(R.id.lock_bg, 4);
        sViewsWithIds.put(R.id.arc_view, 5);
        sViewsWithIds.put(R.id.ic_lock, 6);
        sViewsWithIds.put(R.id.remote_unlock, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DoorkeyNewkeyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine entries: the eight mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DoorkeyNewkeyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never asked about an observable.
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.MyArcView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value to the one bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and dropped, since none are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, leaving the views as callers set them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
