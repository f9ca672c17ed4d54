/*
 * Connects the activity_attendance view tree to an AttendanceRecord and shows its late, early and
 * no-punch counts as text in three views. Construction maps the tree into a 20-slot array, hands
 * the named views to the superclass, binds an included toolbar when present and marks everything
 * dirty. Setting the record raises a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the object lock and, if the record bit or the full-refresh bit is set,
 * writes the three counts. The mDirtyFlags field is the state shared between the setters and the
 * binding pass.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavatec.android.client.R;

public class ActivityAttendanceBindingImpl extends ActivityAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 6 to 19; the root,
        // llTtitle, the three text views and the toolbar include take slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.riv_profile, 7);
        sViewsWithIds.put(R.id.iv_rank, 8);
        sViewsWithIds.put(R.id.tv_title_name, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.ll_record, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
        sViewsWithIds.put(R.id.ll_item, 14);
        sViewsWithIds.put(R.id.tv_rank, 15);
        sViewsWithIds.put(R.id.portrait, 16);
        sViewsWithIds.put(R.id.iv_rank_item, 17);
        sViewsWithIds.put(R.id.tv_staff_name, 18);
        sViewsWithIds.put(R.id.time, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Toolbar include binding, null when slot 5 holds no view.
     */
    @Nullable
    private final com.quavatec.android.client.databinding.ToolbarBinding mboundView1;
    /**
     * This view and the two below receive the late, early and no-punch counts, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 20 covers indices 0 to 19, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here observes a value for changes, so updates
        // come only through the setters. The cast indexes must match sViewsWithIds; for example,
        // coordinator is registered at 6 and read from bindings[6].
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.quavatec.android.client.view.RoundedImageView) bindings[16]
            , (com.quavatec.android.client.view.RoundedImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Clears the tag that marked this view in the layout, leaving the tag free for app use.
        this.llTtitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (bindings[5] != null) ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so bind and DataBindingUtil lookups can find it again.
        setRootTag(root);
        // Sets the full-refresh bit so the first binding pass writes every text, even before a
        // record is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already passes every check in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value in place before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (7 == variableId) {
            setAttendancRecord((com.quavatec.android.client.model.AttendanceRecord) variable);
        }
        else if (6 == variableId) {
            setAttendancItem((com.quavatec.android.client.model.AttendanceRecord.AttendanceRecordListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttendancRecord(@Nullable com.quavatec.android.client.model.AttendanceRecord AttendancRecord) {
        this.mAttendancRecord = AttendancRecord;
        synchronized(this) {
            // Bit 0x1 marks the record as changed; the lock keeps this OR from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 7, the same id that setVariable routes here.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setAttendancItem(@Nullable com.quavatec.android.client.model.AttendanceRecord.AttendanceRecordListBean AttendancItem) {
        // Stores the item for getAttendancItem; executeBindings does not read it, and no dirty bit
        // or rebind follows.
        this.mAttendancItem = AttendancItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attendancRecordLateTimesJavaLangStringAttendancRecordLateTimes = null;
        java.lang.String attendancRecordEarlyTimesJavaLangStringAttendancRecordEarlyTimes = null;
        java.lang.String attendancRecordNoPunchTimesJavaLangStringAttendancRecordNoPunchTimes = null;
        com.quavatec.android.client.model.AttendanceRecord attendancRecord = mAttendancRecord;
        int attendancRecordNoPunchTimes = 0;
        int attendancRecordLateTimes = 0;
        int attendancRecordEarlyTimes = 0;

        // Mask 0x5 joins the record bit 0x1 and the full-refresh bit 0x4. For example, after
        // setAttendancRecord the flags are 0x1, and 0x1 & 0x5 = 0x1, so the counts are read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null record leaves every count at 0, so each view shows "0" rather than
                // keeping its old text.
                if (attendancRecord != null) {
                    // read attendancRecord.earlyTimes
                    attendancRecordEarlyTimes = attendancRecord.getEarlyTimes();
                    // read attendancRecord.noPunchTimes
                    attendancRecordNoPunchTimes = attendancRecord.getNoPunchTimes();
                    // read attendancRecord.lateTimes
                    attendancRecordLateTimes = attendancRecord.getLateTimes();
                }


                // read String.valueOf(attendancRecord.earlyTimes)
                attendancRecordEarlyTimesJavaLangStringAttendancRecordEarlyTimes = java.lang.String.valueOf(attendancRecordEarlyTimes);
                // read String.valueOf(attendancRecord.noPunchTimes)
                attendancRecordNoPunchTimesJavaLangStringAttendancRecordNoPunchTimes = java.lang.String.valueOf(attendancRecordNoPunchTimes);
                // read String.valueOf(attendancRecord.lateTimes)
                attendancRecordLateTimesJavaLangStringAttendancRecordLateTimes = java.lang.String.valueOf(attendancRecordLateTimes);
        }
        // Uses the same mask as above, so the views are written exactly when the strings were
        // computed; the strings stay null unless that block ran.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, attendancRecordLateTimesJavaLangStringAttendancRecordLateTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, attendancRecordEarlyTimesJavaLangStringAttendancRecordEarlyTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, attendancRecordNoPunchTimesJavaLangStringAttendancRecordNoPunchTimes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attendancRecord
        flag 2 (0x4L): null
    flag mapping end*/
}
