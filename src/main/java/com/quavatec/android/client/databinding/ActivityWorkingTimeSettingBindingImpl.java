/*
 * Shows a CompanyAttendance's work start and end times as HH:mm text on a working-time settings
 * screen. The constructor maps the inflated hierarchy into five slots, hands the two time views
 * and the submit view to the base class, wraps the toolbar, and calls invalidateAll to schedule a
 * first pass. setCompany sets dirty bit 0x1 and asks for a rebind. executeBindings takes and
 * clears the flags, and when either bit in 0x3 is set it formats both times with DateUtil.getHHmm
 * and writes them. mDirtyFlags is shared between these methods and is only read or written under
 * synchronized(this).
 */
package com.quavatec.android.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.CompanyAttendance;
import com.quavatec.android.client.utils.DateUtil;

public class ActivityWorkingTimeSettingBindingImpl extends ActivityWorkingTimeSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // submit has an id but no binding expression, so it is given fixed slot 4, which the
        // constructor passes as the third TextView.
        sViewsWithIds.put(R.id.submit, 4);
    }
    // views
    @Nullable
    private final ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityWorkingTimeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: index 0 is the root, 1 and 2 are the time views, 3 is the toolbar
        // and 4 is submit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWorkingTimeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to react to; the
        // casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The toolbar slot may be empty, in which case mboundView0 stays null.
        this.mboundView0 = bindings[3] != null ? ToolbarBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView01.setTag(null);
        this.quiteTime.setTag(null);
        this.startTime.setTag(null);
        setRootTag(root);
        // Schedules a pass so both time views are filled even before any company is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything"; it is assigned rather than ORed, and the 0x3
                // mask in executeBindings covers it either way.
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
        // 16: company
        if (16 == variableId) {
            setCompany((CompanyAttendance) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCompany(@Nullable CompanyAttendance Company) {
        this.mCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that company (id 16) changed before the rebind is scheduled.
        notifyPropertyChanged(16);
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
            // The flags are copied and cleared together under the lock, so a setCompany arriving
            // mid-pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompanyAttendance company = mCompany;
        java.lang.String companyWorkEndTimeUtcGetHHmm = null;
        java.lang.String companyWorkStartTimeUtcGetHHmm = null;
        long companyWorkEndTimeUtil = 0;
        long companyWorkStartTimeUtil = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null company both times stay 0, and getHHmm(0) is still called, so the
                // views show whatever that formats to rather than being left stale.
                if (company != null) {
                    // read company.workEndTime
                    companyWorkEndTimeUtil = company.getWorkEndTime();
                    // read company.workStartTime
                    companyWorkStartTimeUtil = company.getWorkStartTime();
                }


                companyWorkEndTimeUtcGetHHmm = DateUtil.getHHmm(companyWorkEndTimeUtil);
                companyWorkStartTimeUtcGetHHmm = DateUtil.getHHmm(companyWorkStartTimeUtil);
        }
        // Same mask as above, so the text is written exactly when the strings were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.quiteTime, companyWorkEndTimeUtcGetHHmm);
            TextViewBindingAdapter.setText(this.startTime, companyWorkStartTimeUtcGetHHmm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): company
        flag 1 (0x2L): null
    flag mapping end*/
}
