/*
 * Binds a repair record and an image-edit view model to a screen with a toolbar include, two text
 * views and a RecyclerView. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind, and a change inside the view model's observed list sets another bit through
 * onFieldChange. executeBindings later takes and clears those bits and updates only the views
 * whose mask matches, so the text views follow the repair and the list follows the view model.
 * Every read and write of mDirtyFlags happens while holding this object's lock.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavatec.android.client.utils.DateUtil;

public class ActivityRepairInfoBindingImpl extends ActivityRepairInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivityRepairInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled from the layout's tags: 0 is the root, 1 and 2 the text views, 3
        // the list and 4 the toolbar include. No views are looked up by resource id because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityRepairInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable slot, which executeBindings uses for viewModel.items.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            );
        // The toolbar include is bound only if its root view was found, so mboundView01 can be
        // null.
        this.mboundView01 = bindings[4] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[4]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, and hasPendingBindings reports true until that bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them in; flag 3 alone matches both
                // masks used in executeBindings, 0xa and 0xd, so every view is refreshed.
                mDirtyFlags = 0x8L;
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
        // variable ids: 66 = repair, 81 = viewModel
        if (66 == variableId) {
            setRepair((com.quavatec.android.client.model.RepairObj.ListBean) variable);
        }
        else if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.ImageEditViewModel) variable);
        }
        else {
            // Unknown ids return false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepair(@Nullable com.quavatec.android.client.model.RepairObj.ListBean Repair) {
        this.mRepair = Repair;
        synchronized(this) {
            // Bit 0x2 matches only the 0xa mask, so a new repair refreshes the two text views but
            // leaves the list alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding under id 66 before the rebind is scheduled.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavatec.android.client.vm.ImageEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches only the 0xd mask, so a new view model re-reads items and
            // re-registers the list without touching the text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds only the list registered by updateRegistration(0, ...), which is
                // why this cast holds.
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelItems, int fieldId) {
        // Field id 0 means the whole list changed. Returning true reports that a rebind is needed,
        // and bit 0x1 sends it down the 0xd branch.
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
            // The flags are read and zeroed in one locked step, so a change that arrives mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String repairDescription = null;
        com.quavatec.android.client.vm.ImageEditViewModel viewModel = mViewModel;
        java.lang.String mRepairCreateDateMMddHHmm = null;
        com.quavatec.android.client.model.RepairObj.ListBean repair = mRepair;
        long mRepairCreateDate = 0;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelItems = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null repair the description stays null and the date stays 0, and
                // DateUtil.getMMddHHmm is still called with 0.
                if (repair != null) {
                    // read repair.description
                    repairDescription = repair.getDescription();
                    // read repair.createDate
                    mRepairCreateDate = repair.getCreateDate();
                }


                // read DateUtil.getMMddHHmm(repair.createDate)
                mRepairCreateDateMMddHHmm = DateUtil.getMMddHHmm(mRepairCreateDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // This runs even when viewModelItems is null, so a swapped or cleared view model
                // moves the slot-0 listener off the old list.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // For example, after setRepair alone dirtyFlags is 0x2. Since 0x2 & 0xa is nonzero
            // both texts are set, and since 0x2 & 0xd is 0 the list update below is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, repairDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mRepairCreateDateMMddHHmm);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when no view model is set.
            com.brirozo.rvmvvmlib.DataBindingCustomAdapter.setItems(this.rvList, viewModelItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): repair
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
