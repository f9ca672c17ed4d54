/*
 * Connects UserAuthAdminViewModel's observable items list to the paging list view. Both
 * setViewModel and changes reported for the registered list set a dirty bit and request a rebind.
 * executeBindings then reads mViewModel.items, registers it as observed field 0 and hands it to
 * DataBindingCustomAdapter.setItems. mDirtyFlags holds three bits: 0x1 for a new view model, 0x2
 * for a full invalidation and 0x4 for a change inside the list. Any one of them triggers the same
 * single update.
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
 * Dirty bits: 0 viewModel, 1 null, 2 viewModel.items (local field 0, shown by the paging list).
 */
public class ActivityUserAuthAdminBindingImpl extends ActivityUserAuthAdminBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the views with ids; slot 0 holds the root.
        sViewsWithIds.put(R.id.rv_content, 1);
        sViewsWithIds.put(R.id.sr_fresh, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserAuthAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers root slot 0 plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserAuthAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0, which executeBindings fills with
        // the items list.
        super(bindingComponent, root, 1
            , (com.brirozo.rvmvvmlib.PagingRv) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , bindings[3] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation uses bit 0x2, which is separate from the view-model bit.
                // executeBindings tests the combined mask 0x7, so this still causes a full rebind.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is accepted. Any other id leaves the binding untouched and returns
        // false, telling the caller the variable does not belong here.
        if (BR.viewModel == variableId) {
            // An object of another type under this id throws ClassCastException.
            setViewModel((com.quavatec.android.client.vm.UserAuthAdminViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavatec.android.client.vm.UserAuthAdminViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any bit already pending from a list change, so both causes are handled in
            // the same pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the new model first; requestRebind then only
        // schedules the view update rather than running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list registered in executeBindings. A change reported there with
        // field id 0 sets bit 0x4, and returning true asks the base class to rebind. Any other
        // report is ignored and returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a new bit and leads to another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.quavatec.android.client.model.AuthAdminObj> viewModelItems = null;
        // Example: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x7 is nonzero, so the
        // list is re-read. With flags at 0, nothing runs.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model leaves viewModelItems null, so the adapter receives null.
            if (mViewModel != null) {
                viewModelItems = mViewModel.items;
            }
            // Registering here routes later changes of this list to onFieldChange with slot 0.
            // Registering another list or null replaces the observer on the previous one.
            updateRegistration(0, viewModelItems);
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.items
    flag mapping end*/
    //end
}
