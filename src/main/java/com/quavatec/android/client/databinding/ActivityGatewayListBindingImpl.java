/*
 * Feeds the view model's observable Plug list into rvContent and keeps it current. Three dirty
 * bits drive executeBindings: 0x1 when the observed list reports a change, 0x2 when a new view
 * model is set, and 0x4 for a full invalidate. Any of them makes the pass re-read items, re-point
 * the single observed field at that list, and hand the list to the custom setItems adapter. The
 * toolbar found in slot 2 is kept privately as a ToolbarBinding under the name mboundView0.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityGatewayListBindingImpl extends ActivityGatewayListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the swipe container is found by ID, at slot 3; the root, the list and the toolbar
        // fill slots 0 to 2.
        sViewsWithIds.put(R.id.sr_fresh, 3);
    }
    // views
    @Nullable
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityGatewayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGatewayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, field 0, which executeBindings points at
        // ViewModel.items.
        super(bindingComponent, root, 1
            , (com.brirozo.rvmvvmlib.PagingRv) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // The toolbar is wrapped only when slot 2 was found, so mboundView0 may be null.
        this.mboundView0 = bindings[2] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // ID 81 matches the one setViewModel announces; any other ID is rejected with false.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.GatewayListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.GatewayListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x2 so that bits already pending, such as a list change, are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the items list registered in executeBindings; any other local
                // field falls through to false.
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.model.Plug>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.model.Plug> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true; other field IDs leave the flags as
        // they were.
        if (fieldId == 0) {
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
        androidx.databinding.ObservableList<com.quavatec.android.client.model.Plug> ViewModelItems = null;
        com.quavatec.android.client.vm.GatewayListViewModel ViewModel = mViewModel;

        // Any of the three bits re-reads the list; a null view model leaves items null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.items
                    ViewModelItems = ViewModel.items;
                }
                // Re-points field 0 at the current list, so later changes to it reach
                // onChangeViewModelItems; passing null stops watching the previous list.
                updateRegistration(0, ViewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The whole list is handed over on every triggered pass, e.g. a change inside items
            // sets 0x1 and pushes the same list again, and a null view model passes null.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, ViewModelItems);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
