/*
 * Binds a CompanyAttendance to the activity_attendance_setting tree, showing the company name, the
 * staff count and a work-hours range. Construction maps the tree into an 11-slot array, passes the
 * named views up, binds an included toolbar if present and requests a full first pass. setCompany
 * raises dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the
 * lock and recomputes all three texts whenever the company bit or the full-refresh bit is set. The
 * hours text joins DateUtil.getHHmm of the start time, the words_fenge string resource and getHHmm
 * of the end time.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityAttendanceSettingBindingImpl extends ActivityAttendanceSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 10; the root, companyName, the two bound text views and the
        // toolbar include take slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.staff, 5);
        sViewsWithIds.put(R.id.work_time, 6);
        sViewsWithIds.put(R.id.workday_setting, 7);
        sViewsWithIds.put(R.id.work_day_content, 8);
        sViewsWithIds.put(R.id.holiday, 9);
        sViewsWithIds.put(R.id.delete_company, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Toolbar include binding, null when slot 4 holds no view.
     */
    @Nullable
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView0;
    /**
     * Receives the staff count as text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the work-hours range text; its resources also supply the words_fenge separator.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityAttendanceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 11 covers indices 0 to 10, the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass parameters; for example, deleteCompany comes from
        // slot 10 and workDayContent from slot 8, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tag that marked each bound view in the layout, leaving the tag free for app
        // use.
        this.companyName.setTag(null);
        this.mboundView0 = (bindings[4] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so later bind calls and lookups find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills all three texts, even with no company
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 check in executeBindings, so overwriting any earlier
                // bits loses nothing.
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
        // Id 16 routes to setCompany; any other id returns false to show this layout has no such
        // variable.
        if (16 == variableId) {
            setCompany((com.quavatec.android.client.model.CompanyAttendance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompany(@Nullable com.quavatec.android.client.model.CompanyAttendance Company) {
        this.mCompany = Company;
        synchronized(this) {
            // The lock keeps this OR from interleaving with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a setCompany during this pass leaves a new bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long companyWorkEndTime = 0;
        java.lang.String companyCompanyForScienerName = null;
        java.lang.String companyStaffNum = null;
        java.lang.String companyWorkStartTime = null;
        long companyWorkStartTime1 = 0;
        int companyStaffNum1 = 0;
        java.lang.String companyWorkEndTimeCompanyWorkEndTimeJavaLangStringCompanyForSciener = null;
        com.quavatec.android.client.model.CompanyAttendance company = mCompany;
        java.lang.String companyWorkStartTimeWordsFenge = null;
        java.lang.String companyWorkStartTimeStringGetStringIdRWordsFengeWorkStartTimeCompanyWorkEndTimeJavaLangStringCompanyForSciener = null;

        // Mask 0x3 joins the company bit 0x1 and the full-refresh bit 0x2. After setCompany the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so all texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null company the name stays null, the staff count becomes "0", and both
                // times are formatted from 0.
                if (company != null) {
                    // read company.workEndTime
                    companyWorkEndTime = company.getWorkEndTime();
                    // read company.companyForScienerName
                    companyCompanyForScienerName = company.getCompanyForScienerName();
                    // read company.staffNum
                    companyStaffNum1 = company.getStaffNum();
                    // read company.workStartTime
                    companyWorkStartTime1 = company.getWorkStartTime();
                }


                // read DateUtil.getHHmm(company.workEndTime)
                companyWorkEndTimeCompanyWorkEndTimeJavaLangStringCompanyForSciener = com.quavatec.android.client.utils.DateUtil.getHHmm(companyWorkEndTime);
                // read String.valueOf(company.staffNum)
                companyStaffNum = java.lang.String.valueOf(companyStaffNum1);
                // read DateUtil.getHHmm(company.workStartTime)
                companyWorkStartTime = com.quavatec.android.client.utils.DateUtil.getHHmm(companyWorkStartTime1);


                // read DateUtil.getHHmm(company.workStartTime)+(getString(R.string.words_fenge))
                companyWorkStartTimeWordsFenge = companyWorkStartTime+(mboundView3.getResources().getString(R.string.words_fenge));
                // read DateUtil.getHHmm(company.workStartTime)+(getString(R.string.words_fenge))+(DateUtil.getHHmm(company.workEndTime))
                companyWorkStartTimeStringGetStringIdRWordsFengeWorkStartTimeCompanyWorkEndTimeJavaLangStringCompanyForSciener = companyWorkStartTimeWordsFenge + companyWorkEndTimeCompanyWorkEndTimeJavaLangStringCompanyForSciener;
        }
        // Writes only when the texts were computed above. For example, a company with staffNum 12
        // puts "12" in mboundView2, while mboundView3 shows getHHmm of the start, the words_fenge
        // text, then getHHmm of the end.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, companyCompanyForScienerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, companyStaffNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, companyWorkStartTimeStringGetStringIdRWordsFengeWorkStartTimeCompanyWorkEndTimeJavaLangStringCompanyForSciener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): company
        flag 1 (0x2L): null
    flag mapping end*/
}
