/*
 * Concrete binding for the drop-down list popup layout that keeps the RecyclerView's items in step
 * with the model's observable items list. Three dirty bits drive it: 0x1 when the observed list
 * reports a change, 0x2 when a new model is set, and 0x4 for a full invalidation. setVariable and
 * setViewModel store the model and request a rebind. executeBindings then reads model.items,
 * registers it as local field 0 so later list changes come back through onFieldChange, and hands
 * it to DataBindingCustomAdapter.setItems.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirozo.rvmvvmlib.DataBindingCustomAdapter;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.widgets.OnlineLockDropDownListPopupWindow;

public class OnlineLockDropDownListViewPopWindowBindingImpl extends OnlineLockDropDownListViewPopWindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cl_content (slot 2) and submit (slot 3) have entries; slot 0 is the root
        // LinearLayout, and slot 1, the RecyclerView, has no entry here.
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.submit, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public OnlineLockDropDownListViewPopWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnlineLockDropDownListViewPopWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field: the items list that
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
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
        // 81 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
        if (81 == variableId) {
            setViewModel((OnlineLockDropDownListPopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnlineLockDropDownListPopupWindow ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any bits already pending, so several changes before the next rebind are
            // all handled in one executeBindings pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList<VirtualKey> ViewModelItems, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so the base class schedules a rebind; any other
        // fieldId is ignored and returns false.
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
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // rest of this method runs sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnlineLockDropDownListPopupWindow viewModel = mViewModel;
        ObservableArrayList<VirtualKey> viewModelItems = null;

        // 0x7 covers all three bits. After only setViewModel the flags are 0x2, and after only a
        // list change they are 0x1; in either case the items are read again and the adapter is
        // refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registering field 0 again moves the listener from the old list to the current
                // one. With a null model, null is registered and setItems receives null.
                updateRegistration(0, viewModelItems);

                DataBindingCustomAdapter.setItems(this.recyclerView, viewModelItems);
        }
    }
}
