/*
 * Binds a layout holding an included search bar, a swipe-refresh container and a list to a view
 * model, following its loading flag and its item list. Bits in mDirtyFlags record what changed:
 * 0x1 the search binding, 0x2 the loading flag, 0x4 the item list, 0x8 the view model, 0x10 a full
 * refresh. executeBindings takes the bits, rereads only the view-model fields they cover and
 * re-registers listeners on them. It then passes the values to two adapter methods before
 * rebinding the search bar.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivitySelectNonCoerceFingerPrintBindingImpl extends ActivitySelectNonCoerceFingerPrintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root, 1 the refresh container, 2 the list, 3 the toolbar, 4 the
        // included search layout, and 5 and 6 the content frame and submit text found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search"},
            new int[] {4},
            new int[] {R.layout.layout_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivitySelectNonCoerceFingerPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectNonCoerceFingerPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, matching onFieldChange: 0 the search binding, 1 the loading
        // flag, 2 the item list.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (com.quavatec.android.client.databinding.LayoutSearchBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (bindings[3] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[6]
            );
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
                // 0x10 lies in both masks 0x1a and 0x1c, so a full refresh rereads both view-model
                // fields.
                mDirtyFlags = 0x10L;
        }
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
            setViewModel((com.quavatec.android.client.vm.SelectNonCoerceFingerPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.SelectNonCoerceFingerPrintViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so replacing the view model, even with null, refreshes
            // both the list and the loading state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.quavatec.android.client.databinding.LayoutSearchBinding) object, fieldId);
            case 1 :
                // Cases 1 and 2 must match the first argument of the updateRegistration calls in
                // executeBindings.
                return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.model.FingerPrintObj>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.quavatec.android.client.databinding.LayoutSearchBinding LayoutSearch, int fieldId) {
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
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.model.FingerPrintObj> ViewModelItems, int fieldId) {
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
            // Copying and clearing under one lock keeps a change made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.vm.SelectNonCoerceFingerPrintViewModel viewModel = mViewModel;
        boolean viewModelDataLoading = false;
        androidx.databinding.ObservableList<com.quavatec.android.client.model.FingerPrintObj> viewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelDataLoading1 = null;

        // 0x1a means the loading flag changed, the view model was replaced, or a full refresh was
        // requested.
        if ((dirtyFlags & 0x1aL) != 0) {


                // With no view model the ObservableBoolean stays null and viewModelDataLoading
                // keeps false.
                if (viewModel != null) {
                    // read viewModel.dataLoading
                    viewModelDataLoading1 = viewModel.dataLoading;
                }
                // Runs on every pass through this branch, so local field 1 follows the current
                // view model's flag; changes to it come back through onFieldChange as bit 0x2.
                updateRegistration(1, viewModelDataLoading1);


                if (viewModelDataLoading1 != null) {
                    // read viewModel.dataLoading.get()
                    viewModelDataLoading = viewModelDataLoading1.get();
                }
        }
        // 0x1c means the item list changed, the view model was replaced, or a full refresh was
        // requested; the list is registered as local field 2.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(2, viewModelItems);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: setViewModel(null) sets 0x8, so both branches run; setItems receives null
            // and the refresh adapter receives false.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setSwipeRefreshLayoutOnRefreshListener(this.srFresh, viewModelDataLoading);
        }
        // The search binding is rebound on every pass, whatever bits were set.
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
