/*
 * Binds a layout holding a root LinearLayout, a PagingRv, a SwipeRefreshLayout and an included
 * toolbar to a PalmVeinUnlockRecordViewModel. A change can come from setting the view model or
 * from its observable dataLoading or items field. Each change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the object lock, re-reads
 * only the affected values and hands them to DataBindingCustomAdapter. updateRegistration ties
 * each observable to a local field id, and later changes return through onFieldChange.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class ActivityPalmVeinUnlockRecordBindingImpl extends ActivityPalmVeinUnlockRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by id rather than by a binding tag, so it takes slot 3 of the
        // bindings array, after the views in slots 0 to 2.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPalmVeinUnlockRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length, one slot per view from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPalmVeinUnlockRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable fields watched: local field 0 is viewModel.dataLoading and
        // local field 1 is viewModel.items, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.brirozo.rvmvvmlib.PagingRv) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (bindings[3] != null) ? ToolbarBinding.bind((android.view.View) bindings[3]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        this.srFresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every block, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which stands for no expression but lies inside both the 0xd and
                // 0xe masks, so both binding blocks run on the next pass.
                mDirtyFlags = 0x8L;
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
        // Any id other than 81 leaves the binding untouched and returns false, telling the caller
        // this layout has no such variable.
        boolean variableSet = true;
        // 81: viewModel
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.PalmVeinUnlockRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.PalmVeinUnlockRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 lies in both masks (0x4 & 0xd and 0x4 & 0xe are both nonzero), so a new view
            // model has both of its observables re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration; an unknown id returns
        // false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.model.UserRecordObj>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataLoading(androidx.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        // Any other fieldId returns false, so the change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is in mask 0xd but not in 0xe, so only the refresh layout is rebound,
                    // not the list.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.model.UserRecordObj> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 is in mask 0xe but not in 0xd, so only the list items are rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use, so a change
            // arriving while views are updated sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataLoading = false;
        androidx.databinding.ObservableList<com.quavatec.android.client.model.UserRecordObj> viewModelItems = null;
        com.quavatec.android.client.vm.PalmVeinUnlockRecordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelDataLoadingGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoading
                        viewModelDataLoadingGet = viewModel.dataLoading;
                    }
                    // Registers local field 0 on the current ObservableBoolean in place of any
                    // earlier one; with a null view model nothing is registered and the value
                    // stays false.
                    updateRegistration(0, viewModelDataLoadingGet);


                    if (viewModelDataLoadingGet != null) {
                        // read viewModel.dataLoading.get()
                        viewModelDataLoading = viewModelDataLoadingGet.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // With a null view model, null is registered here and null items reach the
                    // adapter below.
                    updateRegistration(1, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the dataLoading value, which is false when the view model or its field is
            // null.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setSwipeRefreshLayoutOnRefreshListener(this.srFresh, viewModelDataLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataLoading
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
