/*
 * Implements the batch receiver binding. vipStatus decides whether the title include and the
 * country row are visible, and the view model's observable items list feeds the recycler view.
 * Setters and field-change callbacks only record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. The list is observed as local field 3, and each pass that reads the
 * view model points that registration at the current items. The three includes share invalidation,
 * the lifecycle owner and pending-binding checks, and they run their own bindings after this one.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirozo.rvmvvmlib.DataBindingCustomAdapter;

public class ActivityBatchEKeyReceiverBindingImpl extends ActivityBatchEKeyReceiverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: the root in slot 0 contains the title include in slot 5, and
        // llTopBtn in slot 2 contains two copies of the button layout in slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_open_vip"},
            new int[] {5},
            new int[] {com.quavatec.android.client.R.layout.layout_title_open_vip});
        sIncludes.setIncludes(2, 
            new String[] {"layout_bottom_button","layout_bottom_button"},
            new int[] {6,7},
            new int[] {com.quavatec.android.client.R.layout.layout_bottom_button,
                com.quavatec.android.client.R.layout.layout_bottom_button});
        // Only the toolbar and the country code view are found by id; the other slots are either
        // the includes listed above or views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavatec.android.client.R.id.toolbar, 4);
        sViewsWithIds.put(com.quavatec.android.client.R.id.tv_country_code, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBatchEKeyReceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBatchEKeyReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves observed fields 0 to 3: the title include, the right
        // button, the left button and the items list, in the same order as onFieldChange.
        super(bindingComponent, root, 4
            , (com.quavatec.android.client.databinding.LayoutBottomButtonBinding) bindings[6]
            , (com.quavatec.android.client.databinding.LayoutBottomButtonBinding) bindings[7]
            , (com.quavatec.android.client.databinding.LayoutTitleOpenVipBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (bindings[4] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[8]
            );
        // Registers each of the three includes as contained by this binding.
        setContainedBinding(this.layoutLeftBtn);
        setContainedBinding(this.layoutRightBtn);
        setContainedBinding(this.layoutTopVip);
        this.llCountry.setTag(null);
        this.llTopBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass reads vipStatus and the view model while both are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 on its own marks a full rebind and passes both the
                // 0x50 and 0x68 masks.
                mDirtyFlags = 0x40L;
        }
        layoutTopVip.invalidateAll();
        layoutLeftBtn.invalidateAll();
        layoutRightBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while any of this binding's bits is set or while any include still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTopVip.hasPendingBindings()) {
            return true;
        }
        if (layoutLeftBtn.hasPendingBindings()) {
            return true;
        }
        if (layoutRightBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 routes to vipStatus and 81 routes to the view model; any other id returns false.
        if (82 == variableId) {
            setVipStatus((java.lang.Integer) variable);
        }
        else if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.BatchEKeyReceiverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVipStatus(@Nullable java.lang.Integer VipStatus) {
        // 0x10 is the vipStatus bit.
        this.mVipStatus = VipStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavatec.android.client.vm.BatchEKeyReceiverViewModel ViewModel) {
        // 0x20 is the view model bit, and it causes the next pass to read viewModel.items again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to every include as well.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTopVip.setLifecycleOwner(lifecycleOwner);
        layoutLeftBtn.setLifecycleOwner(lifecycleOwner);
        layoutRightBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field ids follow the registration slots; each handler below sets its own bit and
            // returns true only for field id 0.
            case 0 :
                return onChangeLayoutTopVip((com.quavatec.android.client.databinding.LayoutTitleOpenVipBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRightBtn((com.quavatec.android.client.databinding.LayoutBottomButtonBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLeftBtn((com.quavatec.android.client.databinding.LayoutBottomButtonBinding) object, fieldId);
            case 3 :
                // Slot 3 is registered only with viewModel.items in executeBindings, so the object
                // passed here is that list.
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.quavatec.android.client.model.SimpleUserObj>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTopVip(com.quavatec.android.client.databinding.LayoutTitleOpenVipBinding LayoutTopVip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutRightBtn(com.quavatec.android.client.databinding.LayoutBottomButtonBinding LayoutRightBtn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutLeftBtn(com.quavatec.android.client.databinding.LayoutBottomButtonBinding LayoutLeftBtn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quavatec.android.client.model.SimpleUserObj> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A change inside the list sets 0x8, which the 0x68 mask picks up so the items
                    // are applied to rvContent again.
                    mDirtyFlags |= 0x8L;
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
            // Snapshots and clears the flags under the lock, so a change during this pass triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vipStatusJavaLangInteger = mVipStatus;
        int vipStatusZeroViewVISIBLEViewGONE = 0;
        int vipStatusTwoViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<com.quavatec.android.client.model.SimpleUserObj> viewModelItems = null;
        boolean vipStatusZero = false;
        boolean vipStatusTwo = false;
        com.quavatec.android.client.vm.BatchEKeyReceiverViewModel viewModel = mViewModel;

        // 0x50 covers vipStatus (0x10) and full invalidation (0x40). Example: null unboxes to 0,
        // so the title include is VISIBLE and the country row GONE; a value of 2 gives the
        // reverse, and 1 hides both.
        if ((dirtyFlags & 0x50L) != 0) {
                // read vipStatus == 0 (null unboxes to 0)
                vipStatusZero = (androidx.databinding.ViewDataBinding.safeUnbox(vipStatusJavaLangInteger)) == (0);
                // read vipStatus == 2
                vipStatusTwo = (androidx.databinding.ViewDataBinding.safeUnbox(vipStatusJavaLangInteger)) == (2);
            if((dirtyFlags & 0x50L) != 0) {
                if(vipStatusZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(vipStatusTwo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read vipStatus == 0 ? View.VISIBLE : View.GONE
            vipStatusZeroViewVISIBLEViewGONE = ((vipStatusZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read vipStatus == 2 ? View.VISIBLE : View.GONE
            vipStatusTwoViewVISIBLEViewGONE = ((vipStatusTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x68 covers the items (0x8), the view model (0x20) and full invalidation (0x40); when
        // there is no view model, the list stays null.
        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
            // Moves the slot 3 listener to the current list, or removes it when the list is null,
            // so changes to a list no longer in use stop marking this binding.
            updateRegistration(3, viewModelItems);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.layoutTopVip.getRoot().setVisibility(vipStatusZeroViewVISIBLEViewGONE);
            this.llCountry.setVisibility(vipStatusTwoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Passes the list, which may be null, to the custom adapter for the recycler view.
            DataBindingCustomAdapter.setItems(this.rvContent, viewModelItems);
        }
        // Included bindings run last, each against its own dirty state.
        executeBindingsOn(layoutTopVip);
        executeBindingsOn(layoutLeftBtn);
        executeBindingsOn(layoutRightBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTopVip
        flag 1 (0x2L): layoutRightBtn
        flag 2 (0x4L): layoutLeftBtn
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): vipStatus
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
