/*
 * Concrete binding for activity_lock_user_manage. The constructor maps the inflated view tree into
 * a 7-slot array, hands the slots to the abstract parent and then schedules a first pass. A
 * dirty-flag word decides whether a rebind is pending: bit 0x1 records a change in the included
 * bottom-button binding, which is the one observed local field, and bit 0x2 is set by
 * invalidateAll. executeBindings clears the flags and delegates to the included binding, because
 * this layout binds no expressions of its own. Every read and write of the flags happens under the
 * instance lock.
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
 * Dirty bits: 0 layoutBottomBtn, 1 null.
 */
public class ActivityLockUserManageBindingImpl extends ActivityLockUserManageBinding  {

    /**
     * Built once per class and shared by all instances; mapBindings reads it to find the include
     * and create its binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: root 0, search 1, include 2, content 3, list 4, refresh 5, toolbar
        // 6; this count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Under the root at slot 0, slot 2 holds the binding for layout_bottom_button.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_button"},
            new int[] {2},
            new int[] {R.layout.layout_bottom_button});
        // Maps view ids to slot indices; the constructor reads each view back at exactly these
        // indices, so renumbering here requires the same change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.sr_fresh, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLockUserManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 7-entry array using the include table and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLockUserManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count. The toolbar binding is built with
        // ToolbarBinding.bind only when slot 6 was found, and otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.quavatec.android.client.databinding.LayoutBottomButtonBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.quavatec.android.client.view.recycler.PagingRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , bindings[6] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[6]) : null
            );
        // Makes this binding the container of the included one, so the child's rebinding is driven
        // from here.
        setContainedBinding(this.layoutBottomBtn);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view's tag was used by mapBindings to recognise it; clearing it and then
        // calling setRootTag marks the root as owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bit 0x1 with the invalidate-all
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated directly.
        layoutBottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flags are nonzero or if the include still has work,
        // checked in that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing either, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that both observe on one lifecycle.
        layoutBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bottom-button binding; any other id falls through to
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomBtn((com.quavatec.android.client.databinding.LayoutBottomButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomBtn(com.quavatec.android.client.databinding.LayoutBottomButtonBinding LayoutBottomBtn, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. For example, fieldId
        // BR._all sets flags to flags | 0x1 and returns true so the base schedules a rebind, while
        // any specific property id returns false.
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
        // The flags are taken and zeroed atomically, so a change that arrives after this block
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings in the included layout as part of this pass.
        executeBindingsOn(layoutBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomBtn
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
