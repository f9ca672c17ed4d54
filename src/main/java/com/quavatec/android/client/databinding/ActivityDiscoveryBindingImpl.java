/*
 * Concrete binding for activity_discovery. Its constructor asks the runtime to walk the root view
 * and fill a 17-slot array using the id map. It then passes each slot, cast to its view type, to
 * the base constructor in field order, and keeps slot 0 as the root. There are no variables or
 * observed fields, so the dirty-flag word only tracks whether a rebind is scheduled.
 * executeBindings simply resets that word.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityDiscoveryBindingImpl extends ActivityDiscoveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the mapped ids fill slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_all_lock, 2);
        sViewsWithIds.put(R.id.activity_discory_adddoorkey, 3);
        sViewsWithIds.put(R.id.lock, 4);
        sViewsWithIds.put(R.id.activity_discory_padlock, 5);
        sViewsWithIds.put(R.id.padlock, 6);
        sViewsWithIds.put(R.id.activity_safe_lock, 7);
        sViewsWithIds.put(R.id.safe_lock, 8);
        sViewsWithIds.put(R.id.activity_discory_cylinder, 9);
        sViewsWithIds.put(R.id.cylinder, 10);
        sViewsWithIds.put(R.id.activity_discory_parklock, 11);
        sViewsWithIds.put(R.id.car, 12);
        sViewsWithIds.put(R.id.activity_bicycle_lock, 13);
        sViewsWithIds.put(R.id.bicycle_lock, 14);
        sViewsWithIds.put(R.id.rl_remote_control, 15);
        sViewsWithIds.put(R.id.iv_remote_control, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiscoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot used, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: slot 13 goes to
        // activityBicycleLock, slot 3 to activityDiscoryAdddoorkey, slot 9 to
        // activityDiscoryCylinder. A change to the id map therefore means updating these indices
        // as well. The toolbar, in slot 1, becomes null if it is empty.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , bindings[1] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        // The root LinearLayout is kept privately; no public field exposes it apart from getRoot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the library find this binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit covers the whole layout, since nothing in it is bound to data.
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
            // Nothing is stored; true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is no observed field whose change
        // would need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
