/*
 * Builds the low battery alert binding from an inflated tree and keeps the included
 * layout_scene_alert_mode binding in step with it. mapBindings fills 5 slots: sIncludes records
 * that slot 2 holds the included layout, and sViewsWithIds places the toolbar, check box and
 * submit view. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the call on to layoutAlert, so the parent and the include are invalidated, checked and executed
 * together. mDirtyFlags is guarded by synchronizing on this.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.BR;
import com.quavatec.android.client.R;

public class ActivityLowBatteryAlertBindingImpl extends ActivityLowBatteryAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 5 binding slots; setIncludes(0, ...) records the view
        // at index 0 as the parent of the layout_scene_alert_mode include, whose binding goes into
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_scene_alert_mode"},
            new int[] {2},
            new int[] {R.layout.layout_scene_alert_mode});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cb_check, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityLowBatteryAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLowBatteryAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count: layoutAlert is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (com.quavatec.android.client.databinding.LayoutSceneAlertModeBinding) bindings[2]
            , bindings[1] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            );
        // Registers layoutAlert as a child, so its changes arrive in onFieldChange as local field
        // 0 and its bindings run when this one executes.
        setContainedBinding(this.layoutAlert);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the general flag; the layoutAlert flag 0x1L is not set here
                // because layoutAlert is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutAlert.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include also counts, so callers see pending work anywhere in
        // this tree.
        if (layoutAlert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding uses the same lifecycle as this one.
        layoutAlert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, layoutAlert, is observed; any other ID returns false and changes no
        // flag.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAlert((com.quavatec.android.client.databinding.LayoutSceneAlertModeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAlert(com.quavatec.android.client.databinding.LayoutSceneAlertModeBinding LayoutAlert, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; a change to one property of the
        // include returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the include executes, so a change arriving meanwhile sets a
        // fresh bit that is kept for the next pass.
        executeBindingsOn(layoutAlert);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAlert
        flag 1 (0x2L): null
    flag mapping end*/
}
