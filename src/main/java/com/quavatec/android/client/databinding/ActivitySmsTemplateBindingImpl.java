/*
 * Concrete binding for activity_sms_template that keeps a refresh layout and a list in step with
 * an SmsTemplateViewModel. setViewModel and the change callbacks for the model's dataLoading and
 * items fields set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of
 * those bits, re-registers the observed fields, and pushes only the values whose bits are set into
 * the views through DataBindingCustomAdapter. Every access to the flags takes the object's lock,
 * so a change made while a pass runs is saved for the next pass.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivitySmsTemplateBindingImpl extends ActivitySmsTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 9; slots 1 and 2 hold the refresh layout and the list, which are
        // found through their tags rather than through this table.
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

    public ActivitySmsTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers the root, the two tagged views and the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySmsTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable field slots: slot 0 for the model's dataLoading and slot 1
        // for its items.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (bindings[3] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the list and refresh layout were needed only by mapBindings to find them, so
        // they are cleared here.
        this.rvContent.setTag(null);
        this.srFresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 forces a full pass, because it lies inside both the 0xd and the 0xe
                // masks tested in executeBindings.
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
        // 81 is the binding id of the viewModel variable
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.SmsTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavatec.android.client.vm.SmsTemplateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model refreshes both the loading state and the
            // list, and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's own properties that the viewModel property changed.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration, 0 for dataLoading and 1 for items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.TemplateObj>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataLoading(androidx.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 means the whole observable changed; other ids are left alone and
            // false is returned.
            case 0: {
                synchronized(this) {
                        // Bit 0x1 falls only in mask 0xd, so a loading change updates the refresh
                        // layout but leaves the list untouched.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.TemplateObj> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 falls only in mask 0xe, so a change to items updates the list
                        // but not the refresh layout.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a flag set afterwards triggers
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataLoadingGet = false;
        androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.TemplateObj> viewModelItems = null;
        com.quavatec.android.client.vm.SmsTemplateViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelDataLoading = null;

        // 0xf covers all four flags; with none set, the reads and re-registrations below are
        // skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3, meaning dataLoading, the model itself, or a full
            // invalidate; for example after setViewModel the flags are 0x4, and 0x4 & 0xd is 0x4,
            // so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoading
                        viewModelDataLoading = viewModel.dataLoading;
                    }
                    // Registering again moves the listener to the current model's field, or drops
                    // it when the model or field is null.
                    updateRegistration(0, viewModelDataLoading);


                    // With no model or field, viewModelDataLoadingGet keeps its default of false.
                    if (viewModelDataLoading != null) {
                        // read viewModel.dataLoading.get()
                        viewModelDataLoadingGet = viewModelDataLoading.get();
                    }
            }
            // 0xe is flags 1, 2 and 3, meaning items, the model, or a full invalidate; after a
            // dataLoading change alone the flags are 0x1, and 0x1 & 0xe is 0, so this branch is
            // skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Slot 1 follows the current items list, so replacing the model stops
                    // callbacks from the old list.
                    updateRegistration(1, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when there is no model or no items list.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the loading flag read above, which is false when the model or its flag is
            // missing.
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
