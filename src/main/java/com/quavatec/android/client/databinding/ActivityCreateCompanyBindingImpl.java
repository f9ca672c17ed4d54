/*
 * Concrete binding for activity_create_company that shows a name from the bound CompanyAttendance
 * in etCompanyName. setCompany, or setVariable with the company id, stores the object, sets dirty
 * bit 0 and requests a rebind. invalidateAll instead replaces the flags with bit 1.
 * executeBindings takes and clears the flags under the instance lock; if either bit is set, it
 * reads the name and writes it to the text field.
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
 * Dirty bits: 0 company, 1 null; the company name is bound into etCompanyName.
 */
public class ActivityCreateCompanyBindingImpl extends ActivityCreateCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_company, 1);
        sViewsWithIds.put(R.id.et_company_name, 2);
        sViewsWithIds.put(R.id.work_day_content, 3);
        sViewsWithIds.put(R.id.work_time, 4);
        sViewsWithIds.put(R.id.workday_setting, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates six slots: the root at 0 and the five mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops bit 0. Bit 1 alone still triggers a
                // full refresh, because executeBindings tests both bits with the mask 0x3.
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
        // Accepts only the company variable id; any other id returns false and leaves the binding
        // unchanged.
        if (BR.company == variableId) {
            setCompany((com.quavatec.android.client.model.CompanyAttendance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompany(@Nullable com.quavatec.android.client.model.CompanyAttendance company) {
        this.mCompany = company;
        synchronized(this) {
            // Sets the bit under the lock shared with executeBindings, so a concurrent rebind
            // cannot lose this change between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for company, then schedules the rebind that updates the
        // view.
        notifyPropertyChanged(BR.company);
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
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.model.CompanyAttendance company = mCompany;
        java.lang.String companyCompanyForScienerName = null;

        // The mask 0x3 covers bit 0 (company set) and bit 1 (invalidateAll). For example, flags of
        // 0x2 give 0x2 & 0x3 = 2, so the name is read again. A null company leaves the name null,
        // which leaves the field empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (company != null) {
                // read company.companyForScienerName
                companyCompanyForScienerName = company.getCompanyForScienerName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Goes through TextViewBindingAdapter, which skips the update when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyName, companyCompanyForScienerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): company
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
