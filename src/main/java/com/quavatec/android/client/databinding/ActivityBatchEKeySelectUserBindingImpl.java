/*
 * Concrete binding for the select-user screen: it resolves the layout's views once and then
 * updates them on each rebind. The select-all flag sets the text and colour of ftvCheck, the view
 * model's items go into the paging list, and its loading flag goes into the swipe-refresh layout.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and updates only the views whose
 * inputs changed. The included bottom bar is a contained binding driven from here, while the
 * toolbar is bound separately from its root view and stays outside that cycle.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityBatchEKeySelectUserBindingImpl extends ActivityBatchEKeySelectUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 ftvCheck, 2 the refresh layout, 3 the list and 5 the included
        // bottom bar; 4, 6 and 7 are views found by id, and 4 is the toolbar root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_select_count"},
            new int[] {5},
            new int[] {R.layout.layout_bottom_select_count});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.et_search, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityBatchEKeySelectUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBatchEKeySelectUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots match the cases in onFieldChange. The toolbar slot is wrapped with
        // ToolbarBinding.bind only when a view was found there; otherwise the toolbar field is
        // null.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[7]
            , (com.quavatec.android.client.customview.FontTextView) bindings[1]
            , (com.quavatec.android.client.databinding.LayoutBottomSelectCountBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.brirozo.rvmvvmlib.PagingRv) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , bindings[4] != null ? ToolbarBinding.bind((android.view.View) bindings[4]) : null
            );
        // Clears the tags that mapping used to locate these views.
        this.ftvCheck.setTag(null);
        setContainedBinding(this.layoutBottomBtn);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.srFresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask in executeBindings (0x28, 0x36, 0x32 and 0x34),
                // so a full pass follows. The bottom bar is invalidated as well, but the toolbar
                // binding is not.
                mDirtyFlags = 0x20L;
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
        // Two ids are accepted: 68 goes to setSelectAll and 81 to setViewModel; any other id
        // returns false.
        if (68 == variableId) {
            setSelectAll((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.BatchEKeySelectUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectAll(@Nullable java.lang.Boolean SelectAll) {
        this.mSelectAll = SelectAll;
        synchronized(this) {
            // 0x8 falls only in 0x28, so changing select-all rebinds ftvCheck without touching the
            // list or the refresh layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavatec.android.client.vm.BatchEKeySelectUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls in 0x36, 0x32 and 0x34 but not in 0x28, so a new view model refreshes the
            // list and the loading state but leaves ftvCheck alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar observes with the same lifecycle.
        layoutBottomBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind. Each handler reacts only when fieldId is 0 and returns
        // false otherwise.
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
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the bits and clears them under the lock, so changes made during
            // this pass are kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectAll = mSelectAll;
        java.lang.Boolean selectAllAndroidxDatabindingViewDataBindingSafeUnboxSelectAll = false;
        java.lang.String ftvCheckAndroidStringSelectAllFtvCheckAndroidStringIconCircleCheckedFtvCheckAndroidStringIconCircleUnchecked = null;
        int ftvCheckAndroidColorSelectAllFtvCheckAndroidColorScienerblueFtvCheckAndroidColorTextColorHint = 0;
        com.quavatec.android.client.vm.BatchEKeySelectUserViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.quavatec.android.client.model.UserObj> viewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelDataLoading = null;
        boolean viewModelDataLoadingGet = false;

        // Example: a null selectAll unboxes to false, which chooses @string/icon_circle_unchecked
        // and @color/textColorHint. Boolean.TRUE chooses @string/icon_circle_checked and
        // @color/scienerblue. Both values are read from ftvCheck's resources.
        if ((dirtyFlags & 0x28L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(selectAll)
                selectAllAndroidxDatabindingViewDataBindingSafeUnboxSelectAll = androidx.databinding.ViewDataBinding.safeUnbox(selectAll);
            if((dirtyFlags & 0x28L) != 0) {
                if(selectAllAndroidxDatabindingViewDataBindingSafeUnboxSelectAll) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(selectAll) ? @string/icon_circle_checked : @string/icon_circle_unchecked
                ftvCheckAndroidStringSelectAllFtvCheckAndroidStringIconCircleCheckedFtvCheckAndroidStringIconCircleUnchecked = ((selectAllAndroidxDatabindingViewDataBindingSafeUnboxSelectAll) ? (ftvCheck.getResources().getString(R.string.icon_circle_checked)) : (ftvCheck.getResources().getString(R.string.icon_circle_unchecked)));


                // read androidx.databinding.ViewDataBinding.safeUnbox(selectAll) ? @color/scienerblue : @color/textColorHint
                ftvCheckAndroidColorSelectAllFtvCheckAndroidColorScienerblueFtvCheckAndroidColorTextColorHint = ((androidx.databinding.ViewDataBinding.safeUnbox(selectAll)) ? (getColorFromResource(ftvCheck, R.color.scienerblue)) : (getColorFromResource(ftvCheck, R.color.textColorHint)));
        }
        // Example: a change to dataLoading alone gives 0x2, which matches 0x36 and 0x32 but not
        // 0x34 or 0x28, so only the loading flag is re-read and re-applied.
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoading
                        viewModelDataLoading = viewModel.dataLoading;
                    }
                    // Re-registering moves the listener onto the current view model's observable.
                    // With no view model, null is passed and slot 1 has nothing to observe.
                    updateRegistration(1, viewModelDataLoading);


                    if (viewModelDataLoading != null) {
                        // read viewModel.dataLoading.get()
                        viewModelDataLoadingGet = viewModelDataLoading.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Same re-registration for slot 2; a replaced items list stops notifying this
                    // binding.
                    updateRegistration(2, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The text and colour are applied together, so the icon and its tint always come from
            // the same flag value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvCheck, ftvCheckAndroidStringSelectAllFtvCheckAndroidStringIconCircleCheckedFtvCheckAndroidStringIconCircleUnchecked);
            this.ftvCheck.setTextColor(ftvCheckAndroidColorSelectAllFtvCheckAndroidColorScienerblueFtvCheckAndroidColorTextColorHint);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With no view model, this passes null items to the list.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x32L) != 0) {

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
        flag 3 (0x8L): selectAll
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): selectAll ? @color/scienerblue : @color/textColorHint
        flag 7 (0x80L): selectAll ? @color/scienerblue : @color/textColorHint
        flag 8 (0x100L): selectAll ? @string/icon_circle_checked : @string/icon_circle_unchecked
        flag 9 (0x200L): selectAll ? @string/icon_circle_checked : @string/icon_circle_unchecked
    flag mapping end*/
}
