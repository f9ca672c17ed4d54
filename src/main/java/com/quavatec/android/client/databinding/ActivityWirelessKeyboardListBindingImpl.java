/*
 * Concrete binding for the wireless keyboard list screen: it maps the layout's views into fields
 * and hands the view model's items list to the RecyclerView through
 * DataBindingCustomAdapter.setItems. Two sources mark work: setViewModel sets bit 0x2, and a
 * change to the observed ObservableArrayList sets bit 0x1 through onFieldChange. executeBindings
 * takes and clears the flags under the lock, re-registers observation on the current items list in
 * slot 0, and passes that list, possibly null, to the adapter.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityWirelessKeyboardListBindingImpl extends ActivityWirelessKeyboardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1 and 2 hold the root, llContent and recyclerView and are not listed in this
        // map; slots 3 to 6 are the ones found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.cv_action, 4);
        sViewsWithIds.put(R.id.ftv_icon, 5);
        sViewsWithIds.put(R.id.tv_action, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWirelessKeyboardListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWirelessKeyboardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot, and that slot is used for viewModel.items.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.quavatec.android.client.customview.FontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (bindings[3] != null) ? ToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[6]
            );
        // The tags on the three bound views are cleared once those views are held in fields.
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. executeBindings tests against 0x7, so any one of the
                // three bits causes a rebind.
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
        // 81 is the id of the viewModel variable
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.WirelessKeyboardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavatec.android.client.vm.WirelessKeyboardListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks that the model itself has been replaced, which also makes the next
            // pass re-read its items list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with viewModel.items, so this cast matches what
                // updateRegistration stored.
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.WirelessKeyboardObj>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.WirelessKeyboardObj> ViewModelItems, int fieldId) {
        // 0 is BR._all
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
            // Copying and zeroing under the lock keeps a change that arrives during binding from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.WirelessKeyboardObj> viewModelItems = null;
        com.quavatec.android.client.vm.WirelessKeyboardListViewModel viewModel = mViewModel;

        // Example: a list change alone leaves the flags at 0x1, and 0x1 & 0x7 is nonzero, so the
        // items are re-read and pushed again.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Called even when viewModelItems is null. A replaced or cleared model
                    // therefore drops the listener on the old list, and slot 0 tracks only the
                    // current list.
                    updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when no view model is set, or when the model's items field is null.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.recyclerView, viewModelItems);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
