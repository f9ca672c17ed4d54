/*
 * Implements the alert-mode binding. It maps the layout's views into the parent's fields, watches
 * the view model's emails and mobiles observable lists, and pushes each list into its RecyclerView
 * through DataBindingCustomAdapter.setItems. The shared state is the mDirtyFlags bitmask, guarded
 * by synchronized(this). setViewModel and the list-change callbacks set bits and request a rebind;
 * executeBindings snapshots and clears the mask, then refreshes only the parts whose bits were
 * set. The constructor calls invalidateAll, so the first pass binds everything.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityFamilyAlertModeBindingImpl extends ActivityFamilyAlertModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered for mapping, so the toolbar is found by id at slot 4
        // and wrapped with ToolbarBinding.bind in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cl_email_alert, 5);
        sViewsWithIds.put(R.id.ftv_add_email, 6);
        sViewsWithIds.put(R.id.cl_sms_alert, 7);
        sViewsWithIds.put(R.id.ftv_add_mobile, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityFamilyAlertModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyAlertModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two observation slots used by updateRegistration: 0 for emails, 1 for
        // mobiles. The toolbar slot is null-checked before it is wrapped.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.quavatec.android.client.customview.FontTextView) bindings[6]
            , (com.quavatec.android.client.customview.FontTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (bindings[4] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The binding tags that let mapBindings find these views are cleared once the views have
        // been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.rvEmail.setTag(null);
        this.rvSms.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this instance
        // instead of mapping the layout again.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings reads the view model and
        // fills both lists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 is part of both masks, 0xd and 0xe, so with
                // it set both list branches run anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if any bit is set, whether it came from setViewModel, a list change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the id that routes to setViewModel. Any other id returns false, so the caller
        // learns the variable does not belong to this layout.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.FamilyAlertModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.FamilyAlertModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both masks, 0xd and 0xe, so a new view model causes both lists to be
            // read again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners, then schedules executeBindings instead of running it at
        // once.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for emails, 1 for mobiles. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmails((androidx.databinding.ObservableList<com.quavatec.android.client.model.EmailObj>) object, fieldId);
            case 1 :
                return onChangeViewModelMobiles((androidx.databinding.ObservableList<com.quavatec.android.client.model.MobileObj>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmails(androidx.databinding.ObservableList<com.quavatec.android.client.model.EmailObj> ViewModelEmails, int fieldId) {
        // fieldId 0 is the notification the list listener sends; only that value sets bit 0x1 and
        // returns true so a rebind follows. Other values leave the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobiles(androidx.databinding.ObservableList<com.quavatec.android.client.model.MobileObj> ViewModelMobiles, int fieldId) {
        // Same rule for mobiles, setting bit 0x2.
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
            // The mask is copied and reset under the lock, so a change that arrives during the
            // pass sets new bits and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.quavatec.android.client.model.EmailObj> viewModelEmails = null;
        androidx.databinding.ObservableList<com.quavatec.android.client.model.MobileObj> viewModelMobiles = null;
        com.quavatec.android.client.vm.FamilyAlertModeViewModel viewModel = mViewModel;

        // 0xf covers all four bits; if none is set, no list is read or registered.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8: emails changed, view model replaced, or full invalidation.
            // Example: setViewModel sets 0x4, and 0x4 & 0xd = 0x4, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.emails
                    viewModelEmails = viewModel.emails;
                }
                // Moves the listener to the current list; with a null view model the slot is
                // registered with null, so the previous list no longer triggers rebinds.
                updateRegistration(0, viewModelEmails);
            }
            // 0xe = 0x2 | 0x4 | 0x8 is the mobiles counterpart; a change to emails only (0x1)
            // skips it, since 0x1 & 0xe = 0.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobiles
                    viewModelMobiles = viewModel.mobiles;
                }
                updateRegistration(1, viewModelMobiles);
            }
        }
        // Uses the same mask as the read above, so setItems gets the value just read, which is
        // null when there is no view model.
        if ((dirtyFlags & 0xdL) != 0) {
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvEmail, viewModelEmails);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvSms, viewModelMobiles);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emails
        flag 1 (0x2L): viewModel.mobiles
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
