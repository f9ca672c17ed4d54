/*
 * Feeds the view model's observable item list into the RecyclerView and manages an included search
 * layout as a child binding. The view model setter and two observed fields, the search binding and
 * the item list, each set one bit of mDirtyFlags. executeBindings copies and clears the mask and
 * pushes the list when it or the view model changed, then always runs the child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the child, keeping
 * both bindings in step.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class ActivityPermissionImportSelectBindingImpl extends ActivityPermissionImportSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the search layout is included inside the root view (slot 0), and its binding
        // goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search"},
            new int[] {3},
            new int[] {com.quavatec.android.client.R.layout.layout_search});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are found by resource id; the constructor reads slot 1 as the RecyclerView
        // and slot 2 as the toolbar.
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }
    // views
    @Nullable
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityPermissionImportSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionImportSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed-field slots 0, for the search binding, and 1, for
        // viewModel.items.
        super(bindingComponent, root, 2
            , (com.quavatec.android.client.databinding.LayoutSearchBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Marks the search binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutSearch);
        // A toolbar binding is made only when slot 2 holds a view, otherwise the field is null.
        this.mboundView0 = (bindings[2] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 search binding, 0x2 item list, 0x4 view model, 0x8 everything; mask
                // 0xe covers the list update.
                mDirtyFlags = 0x8L;
        }
        // A full refresh also invalidates the child, so the search views are rewritten too.
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the id setViewModel reports; any other id returns false.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.PermissionImportSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.PermissionImportSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The search layout gets the same lifecycle owner.
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.quavatec.android.client.databinding.LayoutSearchBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.VirtualKey>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.quavatec.android.client.databinding.LayoutSearchBinding LayoutSearch, int fieldId) {
        // fieldId 0 sets bit 0x1, which lies outside 0xe, so it leaves the list alone and only
        // leads to another pass that runs the child's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.VirtualKey> ViewModelItems, int fieldId) {
        // fieldId 0 sets bit 0x2, so the next pass pushes the list again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.vm.PermissionImportSelectViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.quavatec.android.client.model.VirtualKey> viewModelItems = null;

        // 0xe = 0x2 | 0x4 | 0x8. A null view model leaves the list null, and updateRegistration(1,
        // null) stops watching any earlier list.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(1, viewModelItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
        }
        // Runs the search layout's own bindings after this binding's views, on every pass.
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
