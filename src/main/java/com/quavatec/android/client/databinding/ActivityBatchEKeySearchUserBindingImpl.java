/*
 * Concrete binding for the search-user screen: it finds the layout's views once and tracks changed
 * inputs in the bit mask mDirtyFlags, guarded by synchronizing on this. Setters and observable
 * callbacks only set bits and request a rebind. executeBindings later consumes the bits, reads the
 * view model and re-registers listeners on the observables it read. It then pushes the item list
 * into the paging list and the loading flag into the swipe-refresh layout. The included bottom bar
 * is a nested binding whose invalidation, pending state, lifecycle owner and execution are all
 * driven from here.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityBatchEKeySearchUserBindingImpl extends ActivityBatchEKeySearchUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot table has 8 entries: 0 is the root, 1 the refresh layout, 2 the list, 3 the
        // included bottom bar, and 4 to 7 the views located only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_select_count"},
            new int[] {3},
            new int[] {R.layout.layout_bottom_select_count});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ftv_back, 6);
        sViewsWithIds.put(R.id.et_search, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityBatchEKeySearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 8-slot array that the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBatchEKeySearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the cases in onFieldChange: 0 is the
        // bottom bar, 1 is viewModel.dataLoading and 2 is viewModel.items.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[7]
            , (com.quavatec.android.client.customview.FontTextView) bindings[6]
            , (com.quavatec.android.client.databinding.LayoutBottomSelectCountBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brirozo.rvmvvmlib.PagingRv) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.layoutBottomBtn);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.srFresh.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views get initial values even if a view model is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every mask in executeBindings (0x1e, 0x1a and 0x1c), so the
                // next pass refreshes everything.
                mDirtyFlags = 0x10L;
        }
        layoutBottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first and then the bottom bar's, so a change pending
            // only in the child still reports true.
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
        boolean variableSet = true;
        // 81 is the only variable id this layout accepts; any other id returns false, so the
        // caller can tell the variable was not set here.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.BatchEKeySearchUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavatec.android.client.vm.BatchEKeySearchUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners with the same id that setVariable routes here. Bit 0x8 lies inside
        // both 0x1a and 0x1c, so a new view model refreshes the list and the refresh state
        // together.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar observes with the same lifecycle as this binding.
        layoutBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; returning true asks for a rebind. Each
        // handler reacts only when fieldId is 0 and returns false for any other id.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomBtn((com.quavatec.android.client.databinding.LayoutBottomSelectCountBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.model.UserObj>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomBtn(com.quavatec.android.client.databinding.LayoutBottomSelectCountBinding LayoutBottomBtn, int fieldId) {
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
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.model.UserObj> ViewModelItems, int fieldId) {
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
            // Takes a snapshot of the bits and clears them under the lock, so a change arriving
            // during this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.vm.BatchEKeySearchUserViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.quavatec.android.client.model.UserObj> viewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelDataLoading = null;
        boolean viewModelDataLoadingGet = false;

        // Example: a change to items alone gives 0x4, which matches 0x1e and 0x1c but not 0x1a, so
        // only the list is read, registered and rebound. A bottom-bar change (0x1) matches none of
        // these masks and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoading
                        viewModelDataLoading = viewModel.dataLoading;
                    }
                    // Re-registering on every pass moves the listener onto the current view
                    // model's observable. With no view model, null is passed and slot 1 has
                    // nothing to observe.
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
                    // Same re-registration for slot 2; a replaced items list stops notifying this
                    // binding.
                    updateRegistration(2, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no view model, this passes null items to the list.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setSwipeRefreshLayoutOnRefreshListener(this.srFresh, viewModelDataLoadingGet);
        }
        // The included bar's pending bindings run after this binding's own, on every pass.
        executeBindingsOn(layoutBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomBtn
        flag 1 (0x2L): viewModel.dataLoading
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
