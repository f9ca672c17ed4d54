/*
 * Concrete binding for activity_transfer_gateway that keeps the RecyclerView's items in step with
 * the view model's items list. Setting the model raises flag 0x2. Any change reported by the
 * observed list raises 0x1, and invalidateAll sets 0x4. Each path requests a rebind.
 * executeBindings then reads ViewModel.items, moves the list observer in slot 0 onto that list and
 * passes it to the adapter's setItems on recyclerView. Because every flag lies in mask 0x7, any
 * dirty bit redoes the whole work.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

/**
 * Dirty bits: 0 ViewModel.items, 1 viewModel, 2 null.
 */
public class ActivityTransferGatewayBindingImpl extends ActivityTransferGatewayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the next, recycler_view and toolbar ids take slots 1 to 3.
        sViewsWithIds.put(R.id.next, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransferGatewayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 slots, one for the root and one for each registered id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTransferGatewayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, used for ViewModel.items; the toolbar
        // slot is wrapped by ToolbarBinding.bind or passed as null.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindings[3] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // recyclerView carries a binding expression, so its tag is cleared like the root's;
        // setRootTag then stores this binding on the root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. Assigning it replaces the all-ones start, and since
                // 0x4 & 0x7 is nonzero the next executeBindings refreshes the list.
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
        // 81 is the only id accepted; it is the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.TransferGatewayListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.TransferGatewayListViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs 0x2 in so that bits already pending from a list change or invalidate are kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that id 81 changed before the rebind is scheduled.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings; any other slot is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.model.Plug>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.model.Plug> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the list dirty. Returning true lets the base class request the
        // rebind; for any other fieldId this returns false and nothing is scheduled.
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
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a change that arrives during the pass
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.quavatec.android.client.model.Plug> ViewModelItems = null;
        com.quavatec.android.client.vm.TransferGatewayListViewModel ViewModel = mViewModel;

        // 0x7 covers bits 0, 1 and 2. For example, a list change gives 0x1, and 0x1 & 0x7 = 0x1,
        // so the list is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model the items stay null, so the observer slot is released and
                // setItems receives null.
                if (ViewModel != null) {
                    // read ViewModel.items
                    ViewModelItems = ViewModel.items;
                }
                // Moves the slot 0 observer from any earlier list to this one; without this,
                // changes to a newly assigned items list would not reach onChangeViewModelItems.
                updateRegistration(0, ViewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Pushes the current list, or null, into recyclerView through the adapter's static
            // setItems.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.recyclerView, ViewModelItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
