/*
 * Binds a LockValidUserViewModel to the list and swipe-refresh views of activity_lock_valid_user,
 * and drives the included search layout's binding. Bits in mDirtyFlags record which inputs
 * changed: the search binding, the model's dataLoading flag, its items list, the model itself, or
 * everything at once. executeBindings reads and clears those bits, then re-reads only the affected
 * model fields. It pushes them into the views and finally runs the nested search binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass their work on to the nested
 * search binding.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityLockValidUserBindingImpl extends ActivityLockValidUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the size of the bindings array. setIncludes(0, ...) states that the root, slot 0,
        // holds one include of layout_search, whose binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search"},
            new int[] {4},
            new int[] {R.layout.layout_search});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3, 5 and 6; slots 1 (refresh) and 2 (list) are located by
        // their tags, which are cleared below.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityLockValidUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLockValidUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields: the search binding (0), dataLoading (1) and items (2),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (com.quavatec.android.client.databinding.LayoutSearchBinding) bindings[4]
            , (com.brirozo.rvmvvmlib.PagingRv) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , bindings[3] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[6]
            );
        // Registering the search binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.layoutSearch);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        this.srFresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit, included in each of the masks 0x1e, 0x1a and 0x1c.
                mDirtyFlags = 0x10L;
        }
        // The search binding keeps its own flags, so it must be invalidated separately.
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search binding also counts as pending here.
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 81 is accepted; any other id returns false.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.LockValidUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.LockValidUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x1a and 0x1c, so a new model refreshes the loading state and the
            // list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included search layout observes LiveData with the same owner.
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is the search binding, 1 is dataLoading and
        // 2 is items.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.quavatec.android.client.databinding.LayoutSearchBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.model.LockUserObj>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.quavatec.android.client.databinding.LayoutSearchBinding LayoutSearch, int fieldId) {
        // Setting 0x1 only schedules a pass. The bit is in none of 0x1e, 0x1a or 0x1c, so in that
        // pass only executeBindingsOn(layoutSearch) does any work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataLoading(androidx.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.model.LockUserObj> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and clearing the flags under the lock keeps changes made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.vm.LockValidUserViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.quavatec.android.client.model.LockUserObj> viewModelItems = null;
        boolean viewModelDataLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelDataLoading = null;

        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is dataLoading 0x2, viewModel 0x8 and all 0x10. For example, an items callback
            // sets 0x4, which fails this test and passes the 0x1c test, so only the list is
            // updated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoading
                        viewModelDataLoading = viewModel.dataLoading;
                    }
                    // The listener in slot 1 follows the current flag object, or is removed when
                    // the model is null.
                    updateRegistration(1, viewModelDataLoading);


                    if (viewModelDataLoading != null) {
                        // read viewModel.dataLoading.get()
                        viewModelDataLoadingGet = viewModelDataLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // The listener in slot 2 follows the current list, or is removed when there is
                    // no model.
                    updateRegistration(2, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null list is passed when no model is set.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The loading flag is sent as false while no model is set.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setSwipeRefreshLayoutOnRefreshListener(this.srFresh, viewModelDataLoadingGet);
        }
        // Runs the search binding's pending work on every pass, whichever flags were set here.
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearch
        flag 1 (0x2L): viewModel.dataLoading
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
      flag mapping end*/
}
