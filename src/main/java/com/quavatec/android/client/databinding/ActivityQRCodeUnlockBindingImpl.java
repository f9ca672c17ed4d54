/*
 * Concrete binding for the unlock list screen. It keeps rvContent in step with viewModel.items and
 * forwards work to the nested search binding. The dirty bits record search-binding changes (0x1),
 * items-list changes (0x2), a new view model (0x4) and invalidation (0x8). setViewModel and the
 * observer callbacks set these bits. executeBindings re-reads items when any of 0x2, 0x4 or 0x8 is
 * set, re-registers the list observer and pushes the list, and then always executes the search
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into
 * layoutSearch, so the two bindings refresh together.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityQRCodeUnlockBindingImpl extends ActivityQRCodeUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 9 entries to match the mapped array. Entry 1, the content
        // LinearLayout, contains the layout_search include, whose root lands at binding index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_search"},
            new int[] {4},
            new int[] {R.layout.layout_search});
        // Indices 3 and 5 to 8 are found by id. Index 2, the paging list, is found by tag, which
        // is why its tag is cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.sr_fresh, 5);
        sViewsWithIds.put(R.id.cv_action, 6);
        sViewsWithIds.put(R.id.ftv_icon, 7);
        sViewsWithIds.put(R.id.tv_action, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQRCodeUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQRCodeUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slot 0 for layoutSearch and slot 1 for
        // viewModel.items, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.quavatec.android.client.customview.FontTextView) bindings[7]
            , (com.quavatec.android.client.databinding.LayoutSearchBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brirozo.rvmvvmlib.PagingRv) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , bindings[3] != null ? ToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[8]
            );
        // Registers the nested binding in observer slot 0, so its changes call
        // onChangeLayoutSearch.
        setContainedBinding(this.layoutSearch);
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 forces the list branch. The nested binding is also invalidated so that
                // executeBindingsOn redraws the search bar too.
                mDirtyFlags = 0x8L;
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
        // A pending change in the search bar counts as pending for this binding, even when this
        // binding's own flags are 0.
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the variable id of "viewModel"
        if (81 == variableId) {
            // A value of any other type fails the cast with an exception.
            setViewModel((com.quavatec.android.client.vm.QRCodeUnlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.QRCodeUnlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xe mask, so the next pass re-reads items from the new view
            // model and moves the list observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the search bar's bindings follow the same lifecycle as this
        // screen.
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot, 0 or 1, registered by setContainedBinding and
        // updateRegistration. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.quavatec.android.client.databinding.LayoutSearchBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.model.QRCodeObj>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0x1, which falls outside the 0xe mask. A search-bar change therefore triggers
     * a pass that skips the list and only executes the nested binding.
     */
    private boolean onChangeLayoutSearch(com.quavatec.android.client.databinding.LayoutSearchBinding LayoutSearch, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 only when fieldId is 0, which means the whole list changed. A list change then
     * re-runs setItems with the same list on the next pass.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.model.QRCodeObj> ViewModelItems, int fieldId) {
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
        com.quavatec.android.client.vm.QRCodeUnlockViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.quavatec.android.client.model.QRCodeObj> viewModelItems = null;

        // 0xe is 0x2 | 0x4 | 0x8. For example, a pass after only setViewModel has dirtyFlags 0x4,
        // 0x4 & 0xe is 4, and the items are re-read. A pass with only 0x1 skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves observer slot 1 to the current list. A null view model gives a null list,
                // which drops the previous observation.
                updateRegistration(1, viewModelItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model sends a null list to the adapter.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
        }
        // Runs on every pass, whichever bits are set, so any pending search-bar changes are
        // applied here.
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearch
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
