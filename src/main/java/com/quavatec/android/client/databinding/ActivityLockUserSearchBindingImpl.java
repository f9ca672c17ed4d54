/*
 * Keeps the list and swipe-refresh views of activity_lock_user_search in step with a
 * LockUserSearchViewModel. Changes arrive in three ways: through setViewModel, and through
 * callbacks on the model's dataLoading flag and items list, which arrive via onFieldChange. Each
 * change sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes the flags
 * under the lock and re-reads only the model fields whose bits are set. It re-registers listeners
 * on those fields and pushes their values into the two views.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityLockUserSearchBindingImpl extends ActivityLockUserSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 3 to 5 of the bindings array. Slots 0 to 2 (the root, the
        // refresh layout and the list) are located by their layout tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ftv_back, 4);
        sViewsWithIds.put(R.id.et_search, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLockUserSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view referenced in the private
        // constructor, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLockUserSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, which matches case 0 (dataLoading) and case
        // 1 (items) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[5]
            , (com.quavatec.android.client.customview.FontTextView) bindings[4]
            , (com.brirozo.rvmvvmlib.PagingRv) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root, list and refresh views were found through their tags, so those tags are
        // cleared once the references are held.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.srFresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass pushes initial values, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, and every mask in executeBindings (0xf, 0xd, 0xe)
                // includes it, so every section runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count here, because it has no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.LockUserSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.LockUserSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd mask and the 0xe mask, so a new model refreshes both the
            // loading state and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
            // dataLoading and 1 for items.
            case 0 :
                return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.model.UserObj>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataLoading(androidx.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.model.UserObj> ViewModelItems, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.vm.LockUserSearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.quavatec.android.client.model.UserObj> viewModelItems = null;
        boolean viewModelDataLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelDataLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is dataLoading 0x1, viewModel 0x4 and all 0x8. For example, a dataLoading
            // callback sets 0x1, which passes this test but fails the 0xe test, so only the
            // refresh layout is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.dataLoading : null
                    viewModelDataLoading = ((viewModel != null) ? viewModel.dataLoading : null);
                    // Re-registering slot 0 moves the listener onto the current flag object, or
                    // drops the listener when the model is null.
                    updateRegistration(0, viewModelDataLoading);


                    // With no model, the value sent to the refresh layout stays false.
                    if (viewModelDataLoading != null) {
                        // read viewModel.dataLoading.get()
                        viewModelDataLoadingGet = viewModelDataLoading.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null ? viewModel.items : null
                    viewModelItems = ((viewModel != null) ? viewModel.items : null);
                    // Slot 1 follows the current items list, so replacing the model moves the
                    // listener to the new list.
                    updateRegistration(1, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null list is passed through when no model is set.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {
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
