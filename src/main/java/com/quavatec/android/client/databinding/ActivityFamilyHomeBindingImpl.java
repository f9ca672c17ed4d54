/*
 * Implements the family home binding. It maps the layout, adopts the included bottom-button layout
 * as a child binding, and feeds the view model's items list into the RecyclerView through
 * DataBindingCustomAdapter.setItems. Dirty bits in mDirtyFlags, guarded by synchronized(this),
 * record what changed: setViewModel and the list callback set bits and request a rebind, and
 * executeBindings clears them and then runs the child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also act on layoutBottomBtn, which keeps parent and
 * child in step.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityFamilyHomeBindingImpl extends ActivityFamilyHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One included layout, layout_bottom_button, sits under view 0 at slot 3, so mapBindings
        // stores a child binding in that slot instead of a View; 6 is the array length.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"layout_bottom_button"}
            , new int[] {3}
            , new int[] {R.layout.layout_bottom_button});
        // Views with an id only take slots 2, 4 and 5; slot 1 is the RecyclerView, which is tagged
        // for its items binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.sr_refresh, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityFamilyHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast straight to LayoutBottomButtonBinding because the includes table made
        // mapBindings place a binding there.
        super(bindingComponent, root, 2
            , (com.quavatec.android.client.databinding.LayoutBottomButtonBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (bindings[2] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null
            );
        // Makes this binding the child's parent, so the child's rebind requests are handled
        // through this binding.
        setContainedBinding(this.layoutBottomBtn);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is covered by the 0x1a mask below, so the next pass re-reads items; the
                // child binding is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        layoutBottomBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, even when this binding's own mask is
        // zero.
        if (layoutBottomBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 routes to setFamily and 81 to setViewModel; any other id returns false.
        if (31 == variableId) {
            setFamily((com.quavatec.android.client.model.FamilyMemObj) variable);
        }
        else if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.FamilyHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFamily(@Nullable com.quavatec.android.client.model.FamilyMemObj Family) {
        // Only stores the value: it sets no bit, requests no rebind, and executeBindings never
        // reads mFamily.
        this.mFamily = Family;
    }
    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.FamilyHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside the 0x1a mask, so a new view model causes items to be read again and
            // its listener re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(owner);
        layoutBottomBtn.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the child binding and slot 1 the items list; bit 0x1, set for the
                // child, lies outside 0x1a and so never refreshes the items.
                return onChangeLayoutBottomBtn((com.quavatec.android.client.databinding.LayoutBottomButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.model.FamilyMemObj>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomBtn(com.quavatec.android.client.databinding.LayoutBottomButtonBinding LayoutBottomBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.model.FamilyMemObj> ViewModelItems, int fieldId) {
        // fieldId 0 is the list-changed notification; it sets 0x2, which the 0x1a mask covers.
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
            // The mask is snapshotted and reset under the lock, so changes made during the pass
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.quavatec.android.client.model.FamilyMemObj> viewModelItems = null;
        com.quavatec.android.client.vm.FamilyHomeViewModel viewModel = mViewModel;

        // 0x1a = 0x2 | 0x8 | 0x10: items changed, view model replaced, or full invalidation.
        // Example: a list change sets 0x2, and 0x2 & 0x1a = 0x2, so items are read again.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registering null when there is no view model drops the listener on the previous
                // list.
                updateRegistration(1, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // setItems may receive null when the view model is null.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
        }
        // Runs the included layout's pending bindings in the same pass, after this binding's own
        // views are set.
        executeBindingsOn(layoutBottomBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomBtn
        flag 1 (0x2L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
