/*
 * Binds an inflated layout to a DeviceViewModel. The public constructor has mapBindings fill a
 * bindings array. It hands the RecyclerView and a toolbar binding to the superclass, then
 * invalidates everything so a first rebind runs. setViewModel sets bits in mDirtyFlags and
 * requests a rebind, and so does a change on the view model's observable items list.
 * executeBindings takes and clears those bits under the lock, registers the current items list as
 * observed field 0 and passes it to the RecyclerView through DataBindingCustomAdapter.setItems.
 * Bit 0x1 marks an items change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityFoundDeviceBindingImpl extends ActivityFoundDeviceBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar id goes to slot 2 of the bindings array. The RecyclerView at slot 1 and the
        // root at slot 0 have no id entry here, so mapBindings locates them some other way.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFoundDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: root at 0, RecyclerView at 1, toolbar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFoundDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, which updateRegistration(0, ...)
        // uses for the items list. A missing toolbar view gives a null ToolbarBinding instead of a
        // failed bind.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (bindings[2] != null) ? ToolbarBinding.bind((View) bindings[2]) : null
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root with this binding so DataBindingUtil can later find the binding from the
        // root view.
        setRootTag(root);
        // Sets the dirty state so the first executeBindings pushes whatever view model is present,
        // even none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask executeBindings tests, so a full rebind runs
                // without any view model or items bit being set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters write under; true while any change still waits
            // for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 81 is the view model's variable id. Any other id is rejected with false, telling the
        // caller this layout has no such variable.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.DeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model. notifyPropertyChanged then reports property 81 to
            // listeners before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the items list registered in executeBindings. Other ids return
                // false, so no rebind follows.
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice> ViewModelItems, int fieldId) {
        // Only fieldId 0 counts as a change: it sets bit 0x1 and returns true so a rebind follows.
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
            // Copying and clearing under the lock means a change arriving during the rest of this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.vm.DeviceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice> viewModelItems = null;

        // Any of the three bits re-reads the list. For example, a new view model gives 0x2, and
        // 0x2 & 0x7 = 0x2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Re-registering slot 0 moves the observer to the current list, or drops it when
                // the view model is null. A list that has been replaced then stops reaching this
                // binding.
                updateRegistration(0, viewModelItems);


        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, a null list is passed on to the adapter.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.recyclerView, viewModelItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
