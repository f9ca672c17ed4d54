/*
 * Supplies the concrete binding for dialog_lock_switch_state. The static table gives each
 * identified view a slot, mapBindings walks the inflated tree once to fill a 16-entry array, and
 * the private constructor casts each slot into the matching field of the parent class. The layout
 * declares no variables or observed fields, so the rebind cycle tracks one dirty bit:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view. Each update and check of that bit after construction happens under the instance lock.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class DialogLockSwitchStateBindingImpl extends DialogLockSwitchStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor. Slot 0 is kept
        // for the root LinearLayout, so the fifteen ids take slots 1 through 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_status, 1);
        sViewsWithIds.put(R.id.cl_door, 2);
        sViewsWithIds.put(R.id.ftv_door_status, 3);
        sViewsWithIds.put(R.id.tv_door, 4);
        sViewsWithIds.put(R.id.tv_door_status, 5);
        sViewsWithIds.put(R.id.cl_lock, 6);
        sViewsWithIds.put(R.id.ftv_lock_status, 7);
        sViewsWithIds.put(R.id.tv_lock, 8);
        sViewsWithIds.put(R.id.tv_lock_status, 9);
        sViewsWithIds.put(R.id.tv_info, 10);
        sViewsWithIds.put(R.id.ll_loading, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.icon, 13);
        sViewsWithIds.put(R.id.tv_state, 14);
        sViewsWithIds.put(R.id.cancel, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLockSwitchStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 16 because the highest slot is 15 and slot 0 holds the root. For
        // example, R.id.cancel is registered at 15, so bindings[15] becomes the cancel field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogLockSwitchStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing in this layout is observed, which is
        // why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.quavatec.android.client.customview.FontTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.quavatec.android.client.customview.FontTextView) bindings[3]
            , (com.quavatec.android.client.customview.FontTextView) bindings[7]
            , (com.quavatec.android.client.customview.FontTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root so the library can
        // associate the view with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. The value replaces the field
                // rather than being ORed into it.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since the layout defines no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty bit. There are no expressions to evaluate, so the views keep
            // whatever state callers gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
