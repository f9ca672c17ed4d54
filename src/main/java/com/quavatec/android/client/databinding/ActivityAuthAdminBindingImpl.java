/*
 * Binds an AuthAdminViewModel to the activity_auth_admin tree by handing its observable items list
 * to the PagingRv. Setting the view model raises bit 0x2, a whole-list change raises bit 0x1
 * through onFieldChange, and invalidateAll raises 0x4. executeBindings takes and clears the bits
 * under the lock, reads viewModel.items, re-registers observer slot 0 on that list and passes it
 * to DataBindingCustomAdapter.setItems. The slot 0 registration is what lets later list changes
 * reach onFieldChange.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityAuthAdminBindingImpl extends ActivityAuthAdminBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 7; the root, llContent and rvContent take slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.sr_fresh, 4);
        sViewsWithIds.put(R.id.cv_action, 5);
        sViewsWithIds.put(R.id.ftv_icon, 6);
        sViewsWithIds.put(R.id.tv_action, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAuthAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for viewModel.items. The toolbar
        // include at slot 3 is bound only if its view is present.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.quavatec.android.client.customview.FontTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brirozo.rvmvvmlib.PagingRv) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (bindings[3] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[7]
            );
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        // Stores this binding on the root for later lookups.
        setRootTag(root);
        // The full-refresh bit 0x4 makes the first pass set the list even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 81 routes to setViewModel; other ids return false.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.AuthAdminViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavatec.android.client.vm.AuthAdminViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; the lock keeps it from racing the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, and it holds the items list from executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.model.UserEkeyManager>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0; any other field id returns false and triggers no rebind. Returning
     * true after setting 0x1 tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.model.UserEkeyManager> ViewModelItems, int fieldId) {
        // 0 means the whole list changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means changes during the pass set fresh bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.quavatec.android.client.model.UserEkeyManager> viewModelItems = null;
        com.quavatec.android.client.vm.AuthAdminViewModel viewModel = mViewModel;

        // Mask 0x7 joins all three bits. For example, a whole-list change sets 0x1, which passes
        // the check, so the same list is reread and passed on.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves items null, so the recycler receives null.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves observer slot 0 to the current list and off any previous one; with a null
                // list nothing stays observed.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands the list to the library adapter on every pass that reaches this point.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
