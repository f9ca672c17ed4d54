/*
 * Concrete detail binding that maps the toolbar and two text views by id and embeds the alert-mode
 * layout as a child binding. It keeps a dirty-flag word with one bit for that child and one for a
 * full rebind. With no variables, executeBindings only clears its flags and executes the child's
 * bindings. Invalidation, pending checks and the lifecycle owner are all passed on to the child.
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
public class ActivityCoerceFingerPrintDetailBindingImpl extends ActivityCoerceFingerPrintDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included alert layout at 1, the toolbar at 2, the
        // fingerprint text at 3 and the delete text at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_scene_alert_mode"},
            new int[] {1},
            new int[] {R.layout.layout_scene_alert_mode});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_finger_print, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoerceFingerPrintDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCoerceFingerPrintDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved, for the alert binding. Slots 4 and 3 are passed in
        // swapped order because the parent constructor takes tvDelete first: for example,
        // bindings[4], the view with R.id.tv_delete, becomes tvDelete.
        super(bindingComponent, root, 1
            , (com.quavatec.android.client.databinding.LayoutSceneAlertModeBinding) bindings[1]
            , bindings[2] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Links the alert layout to this binding as its container.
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
        // The child is invalidated as well, so a full rebind also refreshes the included alert
        // layout.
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
        // Pending work in the alert layout alone is enough to report true.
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
        // Keeps LiveData in the included alert layout observed under the same owner as this
        // screen.
        layoutAlert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and it holds the included alert binding.
                return onChangeLayoutAlert((com.quavatec.android.client.databinding.LayoutSceneAlertModeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAlert(com.quavatec.android.client.databinding.LayoutSceneAlertModeBinding LayoutAlert, int fieldId) {
        // Only a BR._all change of the child sets bit 0x1; any other field id is ignored.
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
        // Executes the child's pending bindings after this binding's own flags have been cleared.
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
