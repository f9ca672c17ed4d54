/*
 * Binds a view model's two observable lists to two RecyclerViews on the VIP function screen and
 * keeps them in step as the model or the lists change. Setting the view model or a list change
 * marks bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under a lock, and rereads only the lists whose masks match. It then moves each list
 * listener to the current list and hands the list to DataBindingCustomAdapter.setItems. Bit 0x1
 * covers lockItems, 0x2 yearItems, 0x4 the view model and 0x8 a full refresh.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.brirozo.rvmvvmlib.DataBindingCustomAdapter;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.VipFunPackageObj;

public class ActivityVipFunctionBindingImpl extends ActivityVipFunctionBinding  {

    /**
     * Stays null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 19 of the bindings array. Slots 0, 1 and 2 are left out here
        // because the root and the two list views, whose tags the constructor clears, fill them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ftv_back, 4);
        sViewsWithIds.put(R.id.cl_vip_status, 5);
        sViewsWithIds.put(R.id.tv_title_status, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_period, 8);
        sViewsWithIds.put(R.id.tv_record, 9);
        sViewsWithIds.put(R.id.ll_open_vip_function, 10);
        sViewsWithIds.put(R.id.ll_view_content, 11);
        sViewsWithIds.put(R.id.rv_content, 12);
        sViewsWithIds.put(R.id.ll_info, 13);
        sViewsWithIds.put(R.id.cl_bottom_btn, 14);
        sViewsWithIds.put(R.id.tv_fee, 15);
        sViewsWithIds.put(R.id.tv_amount, 16);
        sViewsWithIds.put(R.id.iv_icon, 17);
        sViewsWithIds.put(R.id.tv_pay_method, 18);
        sViewsWithIds.put(R.id.tv_to_pay, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree from root into a 20-slot array, one slot for each index 0 to
     * 19 used below.
     */
    public ActivityVipFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVipFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registrations, slots 0 and 1, for the two lists. Each
        // cast must match the view type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.quavatec.android.client.customview.FontTextView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked these views for mapping, so they no longer carry binding
        // markers.
        this.mboundView0.setTag(null);
        this.rvLockCount.setTag(null);
        this.rvYearCount.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the lists are applied even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing, because 0x8 is part of every mask in
                // executeBindings (0xf, 0xd, 0xe) and so already rereads both lists.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a bare 0x8 from invalidateAll, counts as pending.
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
        // Only variable id 81 is routed to setViewModel; a value of another type there throws
        // ClassCastException, and any other id returns false.
        if (81 == variableId) {
            setViewModel((com.quavatec.android.client.vm.VipFunctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavatec.android.client.vm.VipFunctionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new or null model rereads both lists.
            // With null, both adapters receive null lists.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration: 0 for lockItems, 1
        // for yearItems.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLockItems((ObservableArrayList<VipFunPackageObj.Package>) object, fieldId);
            case 1 :
                return onChangeViewModelYearItems((ObservableArrayList<VipFunPackageObj.YearDiscount>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLockItems(ObservableArrayList<VipFunPackageObj.Package> ViewModelLockItems, int fieldId) {
        // Only field id 0 marks the list dirty; it returns true so a rebind follows, and any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearItems(ObservableArrayList<VipFunPackageObj.YearDiscount> ViewModelYearItems, int fieldId) {
        // Same rule as the lock list, but it sets bit 0x2 so only the year list is rebound.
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
        // Takes and clears the flags in one locked step, so a change that arrives while binding
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.vm.VipFunctionViewModel viewModel = mViewModel;
        ObservableArrayList<VipFunPackageObj.Package> viewModelLockItems = null;
        ObservableArrayList<VipFunPackageObj.YearDiscount> viewModelYearItems = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. For example, a yearItems change alone gives 0x2 & 0xd = 0,
            // so this block is skipped and rvLockCount is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.lockItems
                    viewModelLockItems = viewModel.lockItems;
                }
                // Moves the slot-0 listener from any earlier list to this one, or drops it when
                // the list is null.
                updateRegistration(0, viewModelLockItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.yearItems
                    viewModelYearItems = viewModel.yearItems;
                }
                // Same swap for slot 1; a null yearItems leaves no listener in that slot.
                updateRegistration(1, viewModelYearItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model is null or its lockItems is null.
            DataBindingCustomAdapter.setItems(this.rvLockCount, viewModelLockItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs under the same mask as the read above, so viewModelYearItems here is never the
            // unread default unless the model or field was null.
            DataBindingCustomAdapter.setItems(this.rvYearCount, viewModelYearItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lockItems
        flag 1 (0x2L): viewModel.yearItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
