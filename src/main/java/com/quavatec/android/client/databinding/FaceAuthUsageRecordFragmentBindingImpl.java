/*
 * Keeps the usage-record list and its swipe-refresh view in step with a
 * FaceAuthUsageRecordViewModel. Setting the model, or a change reported by its dataLoading flag or
 * items list, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose inputs changed. The observables
 * are registered in slots 0 and 1 on each pass, and onFieldChange routes callbacks from those
 * slots to their bits.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class FaceAuthUsageRecordFragmentBindingImpl extends FaceAuthUsageRecordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 holds the info TextView. Slots 0 to 2 (root, refresh layout, list) need no entry
        // here, giving the 4 entries passed to mapBindings.
        sViewsWithIds.put(R.id.tv_useage_record_info, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FaceAuthUsageRecordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FaceAuthUsageRecordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for dataLoading and 1 for items.
        super(bindingComponent, root, 2
            , (com.brirozo.rvmvvmlib.PagingRv) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are reset on the root, list and refresh layout; the info TextView at slot 3 keeps
        // whatever tag it had.
        this.rvContent.setTag(null);
        this.srFresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L has no source field. It passes the 0xf, 0xd and 0xe masks, so a full
                // invalidation refreshes both bound views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 matches the id passed to notifyPropertyChanged in setViewModel; any other id returns
        // false.
        if (81 == variableId) {
            // The cast throws ClassCastException if the object is of another type.
            setViewModel((com.quavatec.android.client.vm.FaceAuthUsageRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavatec.android.client.vm.FaceAuthUsageRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x4 is inside both 0xd and 0xe, a new model re-reads both fields and
            // re-registers their listeners on the new objects.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.model.FaceAuthUsageRecordObj>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataLoading(androidx.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        // Only a BR._all notification sets bit 0x1; any other fieldId is ignored.
        if (fieldId == com.quavatec.android.client.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.model.FaceAuthUsageRecordObj> ViewModelItems, int fieldId) {
        // Only a BR._all notification from the items list sets bit 0x2.
        if (fieldId == com.quavatec.android.client.BR._all) {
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
            // Copying and zeroing under the lock lets changes that arrive mid-update set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataLoading = false;
        androidx.databinding.ObservableList<com.quavatec.android.client.model.FaceAuthUsageRecordObj> viewModelItems = null;
        com.quavatec.android.client.vm.FaceAuthUsageRecordViewModel viewModel = mViewModel;

        // Example: a change to dataLoading alone gives 0x1. That passes 0xd but not 0xe, so only
        // the refresh listener is reapplied and the list is not reset.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.dataLoading
                    androidx.databinding.ObservableBoolean viewModelDataLoading1 = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelDataLoading1 = viewModel.dataLoading;
                    }
                    // A null model or field still goes through updateRegistration, clearing any
                    // listener slot 0 held on the previous observable.
                    updateRegistration(0, viewModelDataLoading1);


                    // When there is no model or no dataLoading field, false is what gets passed
                    // on.
                    if (viewModelDataLoading1 != null) {
                        // read viewModel.dataLoading.get()
                        viewModelDataLoading = viewModelDataLoading1.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.items
                    androidx.databinding.ObservableList<com.quavatec.android.client.model.FaceAuthUsageRecordObj> viewModelItems1 = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelItems1 = viewModel.items;
                    }
                    // Re-registering slot 1 on each pass keeps the listener on whichever list the
                    // current model holds.
                    updateRegistration(1, viewModelItems1);
                    // A null model leaves this null, and setItems still receives that null.
                    viewModelItems = viewModelItems1;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Reached for bits 0x2, 0x4 or 0x8 only.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the loading value to the refresh layout through the library's adapter method.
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
