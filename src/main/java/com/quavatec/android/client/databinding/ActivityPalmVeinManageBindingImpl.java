/*
 * Feeds a PalmVeinManageViewModel into the management screen. Its observable item list goes to the
 * paging list, and its loading flag goes to the swipe-refresh layout. The constructor maps the
 * tree into 9 slots, links the included bottom-button binding, and calls invalidateAll. Observable
 * changes reach onFieldChange through slots 1 and 2, which updateRegistration sets in each pass.
 * These changes set dirty bits that executeBindings tests with masks to decide which of the two
 * writes to repeat. The child binding shares invalidation, the lifecycle owner and execution with
 * this one.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavatec.android.client.R;
import com.quavatec.android.client.vm.PalmVeinManageViewModel;

@SuppressWarnings("unchecked")
public class ActivityPalmVeinManageBindingImpl extends ActivityPalmVeinManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size 9 matches the bindings array. setIncludes on the root (index 0) puts the
        // bottom-button include at slot 5, where mapBindings stores its binding object rather than
        // a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"layout_bottom_button"}
            , new int[] {5}
            , new int[] {com.quavatec.android.client.R.layout.layout_bottom_button});
        // Views without binding expressions are looked up by id: slot 4 is the toolbar and slots 6
        // to 8 are the search views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cl_search, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPalmVeinManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Three observable slots: 0 for the bottom-button binding, 1 for dataLoading and 2 for items.
     * These numbers must match updateRegistration and the onFieldChange switch.
     */
    private ActivityPalmVeinManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.quavatec.android.client.databinding.LayoutBottomButtonBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brirozo.rvmvvmlib.PagingRv) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , bindings[4] != null ? ToolbarBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[8]
            );
        // Makes the child binding's rebind requests go through this binding, so both refresh in
        // one pass.
        setContainedBinding(this.layoutBottomBtn);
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
                // 0x10 is flag 4. Both masks 0x1c and 0x1a contain it, so the items and the
                // loading flag are both reread.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, because its flags are separate from this binding's
        // flags.
        layoutBottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here, even when this binding's own flags
        // are all clear.
        if (layoutBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the id that setViewModel reports through notifyPropertyChanged; other ids return
        // false.
        if (81 == variableId) {
            setViewModel((PalmVeinManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PalmVeinManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is flag 3. Both masks include it, so replacing the model re-reads items and
            // dataLoading and moves the listeners to the new fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the child too; otherwise the included layout would keep its previous
        // lifecycle owner.
        layoutBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * On fieldId 0, a whole-object change, this sets flag 0. The masks in executeBindings do not
     * test that bit, so the resulting pass only refreshes the child through executeBindingsOn.
     */
    private boolean onChangeLayoutBottomBtn(com.quavatec.android.client.databinding.LayoutBottomButtonBinding LayoutBottomBtn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-value change of the loading flag sets flag 1. Returning true asks the base class to
     * schedule a rebind.
     */
    private boolean onChangeViewModelDataLoading(androidx.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Any whole-list change notification sets flag 2, which falls under mask 0x1c, so the list is
     * handed to the paging list again.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.model.PalmVeinObj> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or used for the child;
        // unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomBtn((com.quavatec.android.client.databinding.LayoutBottomButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.model.PalmVeinObj>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so changes that arrive during this pass set new bits
        // instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataLoadingGet = false;
        com.quavatec.android.client.vm.PalmVeinManageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.quavatec.android.client.model.PalmVeinObj> viewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelDataLoading = null;

        // 0x1e covers flags 1 to 4. If only flag 0 is set, reading the view model is skipped.
        if ((dirtyFlags & 0x1eL) != 0) {



                // 0x1c covers flags 2, 3 and 4: the list itself changed, the model changed, or
                // everything was invalidated.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        // Moves the list listener in slot 2 to the current list; a null list, when
                        // the model is null, leaves the slot without a listener.
                        updateRegistration(2, viewModelItems);
                }


                // 0x1a covers flags 1, 3 and 4. For example, a loading change alone sets 0x2: 0x2
                // & 0x1a is nonzero but 0x2 & 0x1c is zero, so only the refresh write runs.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dataLoading
                            viewModelDataLoading = viewModel.dataLoading;
                        }
                        updateRegistration(1, viewModelDataLoading);


                        // With no model or no flag object, the value passed on stays false.
                        if (viewModelDataLoading != null) {
                            // read viewModel.dataLoading.get()
                            viewModelDataLoadingGet = viewModelDataLoading.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when the model is null; the write runs only under the same mask that
            // re-read the list.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives the loading value as a plain boolean, read after the listener was moved to
            // the current flag object.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setSwipeRefreshLayoutOnRefreshListener(this.srFresh, viewModelDataLoadingGet);
        }
        // Runs on every pass whatever the flags, so pending changes in the child are applied here
        // as well.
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
