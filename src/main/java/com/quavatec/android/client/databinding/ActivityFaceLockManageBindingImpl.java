/*
 * Connects FaceLockManageViewModel to the manage screen's list and pull-to-refresh views.
 * setViewModel sets dirty bit 0x4 and invalidateAll sets bit 0x8, while listeners on the model's
 * dataLoading flag and items list set bits 0x1 and 0x2 through onFieldChange. executeBindings
 * takes and clears those bits under the object lock and re-registers the two observables from the
 * current model. It then pushes the items into rvContent and the loading value into srFresh, but
 * only for the paths whose bits are set. Listener slots 0 and 1 must match the updateRegistration
 * calls and the cases in onFieldChange.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityFaceLockManageBindingImpl extends ActivityFaceLockManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 10 are located by id; slots 0 to 3 are the tagged views that receive
        // expressions or have their tags cleared below.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cl_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.cv_action, 8);
        sViewsWithIds.put(R.id.ftv_icon, 9);
        sViewsWithIds.put(R.id.tv_action, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFaceLockManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFaceLockManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slot 0 for dataLoading and slot 1 for items, used by
        // updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.quavatec.android.client.customview.FontTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brirozo.rvmvvmlib.PagingRv) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (bindings[4] != null) ? ToolbarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        this.srFresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both the 0xd and 0xe masks, so it refreshes both the loading
                // path and the list path.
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
        boolean variableSet = true;
        // 81: binding variable id of viewModel
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.FaceLockManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.FaceLockManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 also falls in both masks, so a new model re-reads and re-registers both of
            // its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, which picks the handler;
        // returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.model.FaceLockObj>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataLoading(androidx.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Only field id 0 sets bit 0x1; any other id returns false and schedules nothing.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.model.FaceLockObj> ViewModelItems, int fieldId) {
        // As with dataLoading, only field id 0 marks the list dirty, here with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelDataLoading = null;
        androidx.databinding.ObservableList<com.quavatec.android.client.model.FaceLockObj> viewModelItems = null;
        boolean viewModelDataLoadingGet = false;
        com.quavatec.android.client.vm.FaceLockManageViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits; the two inner masks then select which observable to
        // read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd = 0x1|0x4|0x8: the loading flag itself, a new model, or a full refresh.
            // e.g. a list change alone sets 0x2, and 0x2 & 0xd = 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoading
                        viewModelDataLoading = viewModel.dataLoading;
                    }
                    // Points slot 0 at the current model's dataLoading, or at nothing when the
                    // model or field is null, so later changes arrive at
                    // onChangeViewModelDataLoading.
                    updateRegistration(0, viewModelDataLoading);


                    // With no observable the value stays false.
                    if (viewModelDataLoading != null) {
                        // read viewModel.dataLoading.get()
                        viewModelDataLoadingGet = viewModelDataLoading.get();
                    }
            }
            // Mask 0xe = 0x2|0x4|0x8; e.g. the 0x2 from a list change gives 0x2 & 0xe = 2, so
            // items is re-read and re-registered here.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(1, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model viewModelItems is null, and null is passed on to setItems.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the loading value to the adapter for srFresh; it is false when there is no
            // model or no dataLoading observable.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setSwipeRefreshLayoutOnRefreshListener(this.srFresh, viewModelDataLoadingGet);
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
