/*
 * Wires the activity_ndays_not_open layout with an included alert-mode layout whose binding is
 * kept as a child. Invalidation, pending-binding checks, the lifecycle owner and binding passes
 * all reach layoutAlert through this class. There are no variables, so the own dirty flags only
 * record a full invalidation (bit 1) or a change reported by the child (bit 0), and a pass just
 * clears them and runs the child's bindings.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.rvmvvmlib.BR;
import com.quavatec.android.client.R;

/**
 * Dirty bits: 0 layoutAlert, 1 null.
 */
public class ActivityNdaysNotOpenBindingImpl extends ActivityNdaysNotOpenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The include is registered on the root (slot 0): the included layout's root
        // lands in slot 3, and mapBindings binds it as LayoutSceneAlertModeBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_scene_alert_mode"},
            new int[] {3},
            new int[] {R.layout.layout_scene_alert_mode});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_check, 1);
        sViewsWithIds.put(R.id.cl_time, 2);
        // The toolbar takes slot 4, after the include's slot 3; slots 5 and 6 follow.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_day, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNdaysNotOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNdaysNotOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for layoutAlert, which is why
        // onFieldChange handles id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.quavatec.android.client.databinding.LayoutSceneAlertModeBinding) bindings[3]
            , bindings[4] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes the child route its rebind requests through this binding, so one pass handles
        // both.
        setContainedBinding(this.layoutAlert);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise a full refresh would leave its views untouched.
        layoutAlert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while its child is pending, even when its own flags are
        // zero.
        if (layoutAlert.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so anything it observes follows
        // this screen's lifecycle.
        layoutAlert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAlert((com.quavatec.android.client.databinding.LayoutSceneAlertModeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAlert(com.quavatec.android.client.databinding.LayoutSceneAlertModeBinding LayoutAlert, int fieldId) {
        // Only BR._all, the id for a change to every property, sets bit 0 and reports the change
        // as handled. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after this binding's own flags have
        // been cleared.
        executeBindingsOn(layoutAlert);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAlert
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
