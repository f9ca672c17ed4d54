/*
 * Concrete binding that writes an AuthAdminDetailObj's start and end dates, formatted by
 * DateUtil.getyyMMddHHmm, into two text views. Two dirty bits drive it: 0x1 is set by setAuthAdmin
 * and 0x2 by invalidateAll, and executeBindings reformats both dates when either is set.
 * setAuthAdmin also notifies listeners of BR.authAdmin and requests a rebind, so the usual path is
 * setter, then flag, then scheduled pass, then setText on both views. setVariable routes only the
 * BR.authAdmin id to that setter and rejects every other id.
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
 * Dirty bits: 0 authAdmin, 1 null; start (view 4) and end (view 5) dates bound from authAdmin.
 */
public class ActivityUpdateAuthAdminValidityBindingImpl extends ActivityUpdateAuthAdminValidityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 follow this id order; slot 0 holds the root, and slots 4 and 5 are filled
        // by mapBindings from views without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_end_date, 2);
        sViewsWithIds.put(R.id.cl_start_date, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view that shows the formatted start date; not exposed on the public binding.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Text view that shows the formatted end date.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityUpdateAuthAdminValidityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root, three id-mapped views and the two date text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateAuthAdminValidityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the parent constructor: slot 2 end row, slot 3 start row, then
        // the toolbar, which stays null if slot 1 is empty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , bindings[1] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and both date views are cleared before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the dirty flags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask in executeBindings, so both dates are
                // rewritten even when authAdmin has not changed.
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
        // Only this id is accepted; the cast throws ClassCastException if the value is not an
        // AuthAdminDetailObj.
        if (BR.authAdmin == variableId) {
            setAuthAdmin((com.quavatec.android.client.model.AuthAdminDetailObj) variable);
        }
        else {
            // Any other id returns false so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthAdmin(@Nullable com.quavatec.android.client.model.AuthAdminDetailObj authAdmin) {
        // The field is written before the flag is raised, so the pass requested below reads the
        // new object.
        this.mAuthAdmin = authAdmin;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that authAdmin changed, before the views are refreshed.
        notifyPropertyChanged(BR.authAdmin);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setAuthAdmin call during the pass raises 0x1 again
            // and causes another pass.
            mDirtyFlags = 0;
        }
        // The field is read once after the flags are cleared, so both dates in one pass come from
        // the same object.
        com.quavatec.android.client.model.AuthAdminDetailObj authAdmin = mAuthAdmin;
        java.lang.String dateUtilGetyyMMddHHmmAuthAdminStartDate = null;
        java.lang.String dateUtilGetyyMMddHHmmAuthAdminEndDate = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, which is not 0;
        // with authAdmin still null both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null authAdmin skips both DateUtil calls and leaves each date string null.
            if (authAdmin != null) {
                // read DateUtil.getyyMMddHHmm(authAdmin.startDate)
                dateUtilGetyyMMddHHmmAuthAdminStartDate = com.quavatec.android.client.utils.DateUtil.getyyMMddHHmm(authAdmin.getStartDate());
                // read DateUtil.getyyMMddHHmm(authAdmin.endDate)
                dateUtilGetyyMMddHHmmAuthAdminEndDate = com.quavatec.android.client.utils.DateUtil.getyyMMddHHmm(authAdmin.getEndDate());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // View 4 always receives the start date and view 5 the end date, including null when
            // authAdmin is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dateUtilGetyyMMddHHmmAuthAdminStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dateUtilGetyyMMddHHmmAuthAdminEndDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authAdmin
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
