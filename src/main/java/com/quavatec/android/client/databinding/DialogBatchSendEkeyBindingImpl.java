/*
 * Concrete binding that keeps the RecyclerView in sync with the view model's observable items
 * list. mDirtyFlags uses three bits: 0x1 when the list reports a change, 0x2 when the view model
 * is replaced, and 0x4 for a full invalidation. setViewModel and list-change callbacks set bits
 * and request a rebind. executeBindings then snapshots and clears the flags under the lock,
 * re-reads items, re-registers the list observer in slot 0, and passes the list to the
 * RecyclerView.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class DialogBatchSendEkeyBindingImpl extends DialogBatchSendEkeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the root and recyclerView, are not in this table. They are located
        // through layout tags, which is why both tags are cleared in the constructor.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.divider_line, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
        sViewsWithIds.put(R.id.tv_failure, 6);
        sViewsWithIds.put(R.id.cl_bottom_btn, 7);
        sViewsWithIds.put(R.id.divider_vertical, 8);
        sViewsWithIds.put(R.id.tv_finish, 9);
        sViewsWithIds.put(R.id.tv_retry, 10);
    }

    public DialogBatchSendEkeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root, the RecyclerView and the nine id'd views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogBatchSendEkeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the items list, held in slot 0 as used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quavatec.android.client.customview.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first binding pass reads items even if no view model has been
        // assigned yet.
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
        // Only variable id 81 is accepted, as the view model; any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.widgets.dialog.BatchSendEKeyDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.widgets.dialog.BatchSendEKeyDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next executeBindings re-reads items from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are notified of the property change before the rebind is
        // scheduled.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the items list registered in executeBindings; changes from that list
            // arrive here.
            return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.widgets.dialog.BatchSendEKeyDialog.SendObj>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.widgets.dialog.BatchSendEKeyDialog.SendObj> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true; any other id returns false and
        // schedules no rebind.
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
            // Flags are copied and zeroed in one locked step, so a change arriving during binding
            // sets fresh bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.widgets.dialog.BatchSendEKeyDialog viewModel = mViewModel;
        androidx.databinding.ObservableList<com.quavatec.android.client.widgets.dialog.BatchSendEKeyDialog.SendObj> viewModelItems = null;

        // 0x7 covers all three flags, so a new model, a list change or a full invalidation each
        // re-bind the items.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, viewModelItems stays null; the slot-0 registration is
                // then cleared and setItems receives null.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Replaces the observer on slot 0: any previous list stops reporting, and the
                // current list's changes are routed to onFieldChange case 0.
                updateRegistration(0, viewModelItems);


                if ((dirtyFlags & 0x7L) != 0) {

                    // Passes the current list, possibly null, to the library adapter that fills
                    // the RecyclerView.
                    com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.recyclerView, viewModelItems);
                }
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
