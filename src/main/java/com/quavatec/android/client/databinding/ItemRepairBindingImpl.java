/*
 * Binds a RepairObj.ListBean into the item_repair row. Its description goes into one TextView, and
 * its creation date, formatted by DateUtil.getFormatTimeString with the pattern yyyy-MM-dd HH:mm,
 * goes into another. setRepair stores the bean, sets dirty bit 0, notifies observers of BR.repair
 * and requests a rebind, while invalidateAll sets bit 1 instead. executeBindings swaps the flags
 * out under the lock and rewrites both text views whenever either bit is set. The tvStatus view is
 * located by id and handed to the parent but gets no bound value here.
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.rvmvvmlib.BR;
import com.quavatec.android.client.R;

/**
 * Dirty bits: 0 repair, 1 null; description (view 2) and date (view 3) bound from repair.
 */
public class ItemRepairBindingImpl extends ItemRepairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_status has an id lookup, and it fills slot 1 for the parent constructor; slots
        // 0, 2 and 3 have no id entry.
        sViewsWithIds.put(R.id.tv_status, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRepairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root, tvStatus and the two bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRepairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 forces a full refresh, because the 0x3 test in executeBindings
                // picks it up even when no repair has been set.
                mDirtyFlags = 0x2L;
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
        // A value of the wrong type for BR.repair fails in the cast here rather than being
        // reported as false.
        if (BR.repair == variableId) {
            setRepair((com.quavatec.android.client.model.RepairObj.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepair(@Nullable com.quavatec.android.client.model.RepairObj.ListBean repair) {
        this.mRepair = repair;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new repair first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.repair);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter racing with this pass sets its bit
            // for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.model.RepairObj.ListBean repair = mRepair;
        java.lang.String repairDescription = null;
        java.lang.String dateUtilGetFormatTimeStringRepairCreateDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null repair, neither getter runs, both strings stay null, and that null is
            // what both views receive.
            if (repair != null) {
                // read repair.description
                repairDescription = repair.getDescription();
                // read DateUtil.getFormatTimeString(repair.createDate, "yyyy-MM-dd HH:mm")
                dateUtilGetFormatTimeStringRepairCreateDate = com.quavatec.android.client.utils.DateUtil.getFormatTimeString(repair.getCreateDate(), "yyyy-MM-dd HH:mm");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, repairDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dateUtilGetFormatTimeStringRepairCreateDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repair
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
