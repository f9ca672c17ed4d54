/*
 * Shows one Staff on the staff info screen: the name goes into a text view, and the alert message
 * goes into tvAlert, which is hidden when the message is empty. The constructor maps six views,
 * wraps the toolbar include, clears tags and forces a first pass. setStaff, or setVariable with id
 * 73, stores the staff, raises bit 0x1 and schedules a rebind. executeBindings takes the bits
 * under the lock and recomputes all three view updates when bit 0x1 or 0x2 is set.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class ActivityStaffInfoBindingImpl extends ActivityStaffInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no expressions, so they are found by id at slots 4 and 5,
        // matching the casts below and the array size of 6.
        sViewsWithIds.put(R.id.tv_method, 4);
        sViewsWithIds.put(R.id.rl_attendance_record, 5);
    }
    // views
    @Nullable
    private final ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityStaffInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 name text, 2 alert text, 3 toolbar include, 4 method text, 5 attendance
        // row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStaffInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // A missing include leaves the toolbar binding null.
        if (bindings[3] != null) {
            mboundView0 = ToolbarBinding.bind((android.view.View) bindings[3]);
        } else {
            mboundView0 = null;
        }
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // tvAlert has a bound expression, so the tag that located it is cleared.
        this.tvAlert.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits with 0x2, which the 0x3 test treats as a full redraw.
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
        // 73 is the binding id of staff; other ids return false.
        if (73 == variableId) {
            setStaff((com.quavatec.android.client.model.Staff) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaff(@Nullable com.quavatec.android.client.model.Staff Staff) {
        this.mStaff = Staff;
        synchronized(this) {
            // The OR keeps earlier pending bits until the pass consumes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        // Schedules the pass instead of running it, so repeated sets collapse into one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.model.Staff staff = mStaff;
        java.lang.String staffStaffNameJavaLangString = null;
        java.lang.String staffAlertMessageJavaLangObjectNullJavaLangStringTrueEmptyJavaLangStringBIJavaLangStringBIJavaLangObjectNullstaffAlertMessage = null;
        boolean staffAlertMessageJavaLangStringemptyJavaLangObjectNullboolean0 = false;
        int tvAlertAndroidViewVISIBLETvAlertAndroidViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null staff the name and message stay null, the name view is cleared, and
                // the alert is hidden.
                if (staff != null) {
                    // read staff.staffName
                    staffStaffNameJavaLangString = staff.getStaffName();
                    // read staff.alertMessage
                    staffAlertMessageJavaLangObjectNullJavaLangStringTrueEmptyJavaLangStringBIJavaLangStringBIJavaLangObjectNullstaffAlertMessage = staff.getAlertMessage();
                }


                // read TextUtils.isEmpty(staff.alertMessage)
                staffAlertMessageJavaLangStringemptyJavaLangObjectNullboolean0 = android.text.TextUtils.isEmpty(staffAlertMessageJavaLangObjectNullJavaLangStringTrueEmptyJavaLangStringBIJavaLangStringBIJavaLangObjectNullstaffAlertMessage);
            // Picks between bits 0x8 (empty message) and 0x4 (message present) on the local copy
            // of the flags only.
            if((dirtyFlags & 0x3L) != 0) {
                if(staffAlertMessageJavaLangStringemptyJavaLangObjectNullboolean0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(staff.alertMessage) ? View.GONE : View.VISIBLE
                tvAlertAndroidViewVISIBLETvAlertAndroidViewGONE = ((staffAlertMessageJavaLangStringemptyJavaLangObjectNullboolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name is applied as-is, so a null name clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, staffStaffNameJavaLangString);
            // Visibility is set before the text, and the text is written even when the view is
            // hidden.
            this.tvAlert.setVisibility(tvAlertAndroidViewVISIBLETvAlertAndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlert, staffAlertMessageJavaLangObjectNullJavaLangStringTrueEmptyJavaLangStringBIJavaLangStringBIJavaLangObjectNullstaffAlertMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): staff
        flag 1 (0x2L): null
    flag mapping end*/
}
