/*
 * Concrete binding for activity_email_template that pushes EmailTemplateViewModel state into two
 * views: the items list goes to rvContent and the dataLoading flag to srFresh, both through
 * DataBindingCustomAdapter. Setting the model, or a change in an observed value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and re-runs only the affected parts. The two observables are registered as local
 * fields 0 and 1, so onFieldChange can route their callbacks back to the matching bit.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirozo.rvmvvmlib.DataBindingCustomAdapter;
import com.quavatec.android.client.R;

public class ActivityEmailTemplateBindingImpl extends ActivityEmailTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slot 0 is the root,
        // and slots 1 and 2 are absent here because those views are located through their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_vip_content, 4);
        sViewsWithIds.put(R.id.tv_title_vip, 5);
        sViewsWithIds.put(R.id.tv_use_vip, 6);
        sViewsWithIds.put(R.id.tv_up, 7);
        sViewsWithIds.put(R.id.fl_content, 8);
        sViewsWithIds.put(R.id.tv_create, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEmailTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEmailTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, matching the registration ids 0 and 1 used
        // in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , bindings[3] != null ? ToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags by which mapBindings located these views.
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        this.srFresh.setTag(null);
        // Stores this binding on the root so it can be looked up from that view; invalidateAll
        // then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and is part of both the 0xd and 0xe masks, so the next
                // pass rebinds every expression.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet run for it, whether it came from
            // setViewModel, an observable callback or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the generated id of the viewModel variable
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.EmailTemplateViewModel) variable);
        }
        else {
            // Any other variable id is reported as not handled, so the caller can tell it was not
            // applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.EmailTemplateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone falls inside both masks in executeBindings, so a new model rereads
            // both dataLoading and items and moves both registrations to the new observables.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding about the viewModel property, then schedules
        // executeBindings instead of binding immediately.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the dataLoading observable registered in executeBindings; local
                // field 1 is the items list.
                return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.TemplateObj>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataLoading(androidx.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean reports when its value is
        // set; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.TemplateObj> ViewModelItems, int fieldId) {
        // List edits arrive with fieldId 0, so any change to the items list marks bit 0x2.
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
            // Copying and zeroing the flags under the lock means that changes arriving during this
            // pass set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelDataLoading = null;
        androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.TemplateObj> viewModelItems = null;
        // Stays false when the model or its dataLoading is null, so the refresh adapter then
        // receives false.
        boolean viewModelDataLoadingGet = false;
        com.quavatec.android.client.vm.EmailTemplateViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: a dataLoading change, a new model, or invalidateAll. For
            // example, if only items changed the flags are 0x2, and 0x2 & 0xd is 0, so this block
            // and the srFresh update are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoading
                        viewModelDataLoading = viewModel.dataLoading;
                    }
                    // Called even with null, so that a cleared model also drops the listener on
                    // the previous observable.
                    updateRegistration(0, viewModelDataLoading);

                if (viewModelDataLoading != null) {
                    // read viewModel.dataLoading.get()
                    viewModelDataLoadingGet = viewModelDataLoading.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8; a lone dataLoading change (0x1) gives 0x1 & 0xe = 0 and
            // leaves the list untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(1, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when no model is set.
            DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            DataBindingCustomAdapter.setSwipeRefreshLayoutOnRefreshListener(this.srFresh, viewModelDataLoadingGet);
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
