/*
 * Keeps the staff RecyclerView in step with the ObservableArrayList held by
 * StaffListViewModel.items. Dirty bits record a whole-list change (0x1), a new view model (0x2) or
 * a full invalidate (0x4). executeBindings reads items from the current view model, re-registers
 * that list in observed slot 0, and hands it to DataBindingCustomAdapter.setItems. When the
 * registered list reports a change, onFieldChange raises 0x1, the base class schedules another
 * pass, and that pass pushes the list again.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStaffBindingImpl extends ActivityStaffBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; every needed view carries a binding tag, so slot 0 is the
        // root, 1 the RecyclerView and 2 the included toolbar.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // A null include slot leaves mboundView0 null instead of failing.
        if (bindings[2] != null) {
            mboundView0 = ToolbarBinding.bind((android.view.View) bindings[2]);
        } else {
            mboundView0 = null;
        }
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // The RecyclerView is tagged because its items are bound, so its tag is cleared like the
        // root's.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and it passes the 0x7 check in executeBindings.
                mDirtyFlags = 0x4L;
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
        // 81 is the binding id of viewModel; other ids return false.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.StaffListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.StaffListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model raises 0x2 so that the next pass reads its items and moves the list
            // registration onto them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items list registered by updateRegistration in executeBindings;
                // events from any other slot are ignored.
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.Staff>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.Staff> ViewModelItems, int fieldId) {
        // field id 0 means the whole list changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind; any other field id returns
            // false and causes none.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock lets changes during the pass raise new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.vm.StaffListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.Staff> viewModelItems = null;

        // Any of the three bits recomputes the list reference.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
            // Runs even when the list is null, so the previous list stops being observed;
            // replacing the view model moves observation to the new list.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null whenever the view model or its items are null.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.recyclerView, viewModelItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
