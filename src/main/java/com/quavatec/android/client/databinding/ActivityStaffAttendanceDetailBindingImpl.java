/*
 * Shows three counts from a StaffMonthlyAttendanceRecord as text in the attendance detail screen.
 * The constructor collects the tagged views into an array, wraps the included toolbar, clears the
 * tags, and calls invalidateAll. setAttendRecord, or setVariable with id 5, stores the record,
 * raises a dirty bit and schedules a rebind. executeBindings then takes and clears the bits under
 * the lock and writes the late, early and missing-punch counts. mDirtyFlags is the state shared
 * between the setters and the binding pass, and every access to it holds synchronized(this).
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

public class ActivityStaffAttendanceDetailBindingImpl extends ActivityStaffAttendanceDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The date picker has no expression, so it is located by id; slot 5 must match the cast in
        // the constructor and stay below the array size of 6.
        sViewsWithIds.put(R.id.date_picker, 5);
    }
    // views
    @Nullable
    private final ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityStaffAttendanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 to 3 are the tagged views, 4 is the included toolbar, and 5 is
        // the date picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStaffAttendanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.aigestudio.datepicker.views.DatePicker) bindings[5]
            );
        // mapBindings can leave the include slot empty, and the toolbar binding is then null, so
        // code using mboundView0 must allow for that.
        if (bindings[4] != null) {
            mboundView0 = ToolbarBinding.bind((android.view.View) bindings[4]);
        } else {
            mboundView0 = null;
        }
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other code.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the counts read "0" even if no record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, but 0x2 alone already passes the 0x3
                // test in executeBindings, so everything is redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidate until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of attendRecord; any other id returns false, which tells the caller
        // that this layout has no such variable.
        if (5 == variableId) {
            setAttendRecord((com.quavatec.android.client.model.StaffMonthlyAttendanceRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendRecord(@Nullable com.quavatec.android.client.model.StaffMonthlyAttendanceRecord AttendRecord) {
        this.mAttendRecord = AttendRecord;
        synchronized(this) {
            // The OR keeps any pending bits, so a set that arrives before the pass runs does not
            // cancel an invalidate.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 5 hear of the change first; requestRebind only schedules the pass, so
        // several sets in a row end in one executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation (local field count 0), so no field change can
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock means a setter running during the pass raises
            // fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.quavatec.android.client.model.StaffMonthlyAttendanceRecord attendRecord = mAttendRecord;
        java.lang.String attendRecordEarlyTimesJavaLangObjectNullJavaLangStringTrueEmptyJavaLangStringBIJavaLangStringBIJavaLangObjectNullmAttendRecordEarlyTimes = null;
        java.lang.String attendRecordLateTimesJavaLangObjectNullJavaLangStringTrueEmptyJavaLangStringBIJavaLangStringBIJavaLangObjectNullmAttendRecordLateTimes = null;
        int attendRecordEarlyTimes = 0;
        int attendRecordNoPunchTimes = 0;
        java.lang.String attendRecordNoPunchTimesJavaLangObjectNullJavaLangStringTrueEmptyJavaLangStringBIJavaLangStringBIJavaLangObjectNullmAttendRecordNoPunchTimes = null;
        int attendRecordLateTimes = 0;

        // Either bit, new record (0x1) or full invalidate (0x2), recomputes all three strings
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the counts stay 0, so each view shows "0"; a record with
                // lateTimes 3 makes the first view show "3".
                if (attendRecord != null) {
                    // read attendRecord.earlyTimes
                    attendRecordEarlyTimes = attendRecord.getEarlyTimes();
                    // read attendRecord.noPunchTimes
                    attendRecordNoPunchTimes = attendRecord.getNoPunchTimes();
                    // read attendRecord.lateTimes
                    attendRecordLateTimes = attendRecord.getLateTimes();
                }


                // read String.valueOf(attendRecord.earlyTimes)
                attendRecordEarlyTimesJavaLangObjectNullJavaLangStringTrueEmptyJavaLangStringBIJavaLangStringBIJavaLangObjectNullmAttendRecordEarlyTimes = java.lang.String.valueOf(attendRecordEarlyTimes);
                // read String.valueOf(attendRecord.noPunchTimes)
                attendRecordNoPunchTimesJavaLangObjectNullJavaLangStringTrueEmptyJavaLangStringBIJavaLangStringBIJavaLangObjectNullmAttendRecordNoPunchTimes = java.lang.String.valueOf(attendRecordNoPunchTimes);
                // read String.valueOf(attendRecord.lateTimes)
                attendRecordLateTimesJavaLangObjectNullJavaLangStringTrueEmptyJavaLangStringBIJavaLangStringBIJavaLangObjectNullmAttendRecordLateTimes = java.lang.String.valueOf(attendRecordLateTimes);
        }
        // Reuses the same mask, so the views are written only when the strings were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // View 1 gets the late count, view 2 the early count, and view 3 the missing-punch
            // count, following the tag indices of the layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, attendRecordLateTimesJavaLangObjectNullJavaLangStringTrueEmptyJavaLangStringBIJavaLangStringBIJavaLangObjectNullmAttendRecordLateTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, attendRecordEarlyTimesJavaLangObjectNullJavaLangStringTrueEmptyJavaLangStringBIJavaLangStringBIJavaLangObjectNullmAttendRecordEarlyTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, attendRecordNoPunchTimesJavaLangObjectNullJavaLangStringTrueEmptyJavaLangStringBIJavaLangStringBIJavaLangObjectNullmAttendRecordNoPunchTimes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attendRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
