/*
 * Shows one staff member's details from the Staff parcelable in its intent, with the attendance
 * method as text. It can open the monthly attendance screen for that staff member, using
 * StaffActivity's static company id, or open AddStaffActivity to edit the record.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityStaffInfoBinding;
import com.quavatec.android.client.model.AttendanceRecord;
import com.quavatec.android.client.model.Staff;

import java.util.Date;

public class StaffInfoActivity extends BaseActivity {
    private Staff staff;
    ActivityStaffInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_staff_info);
        init(getIntent());

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces the shown staff member and rebuilds the view.
        init(intent);
    }

    public static void launch(Activity mContext, Staff staff) {
        Intent intent = new Intent(mContext, StaffInfoActivity.class);
        intent.putExtra("staff", staff);
        mContext.startActivity(intent);
    }

    private void init(Intent intent) {
        staff = intent.getParcelableExtra("staff");
        initView();
    }

    private void initView() {
        initActionBar(R.string.words_staff_info);
        binding.setStaff(staff);

        // Attendance types 1 to 6 map to method names; any other value shows the "none" string.
        int text = 0;
        switch (staff.getAttendanceType()) {
            case 1:
                text = R.string.opendoor_app;
                break;

            case 2:
                text = R.string.passcode;
                break;

            case 3:
                text = R.string.tab_item_ic;
                break;
            case 4:
                text = R.string.tab_item_finger_print;
                break;
            case 5:
                text = R.string.palm_vein;
                break;
            case 6:
                text = R.string.face;
                break;
            default:
                text = R.string.words_none;
                break;
        }
        binding.tvMethod.setText(getString(text));
    }

    /**
     * Only the attendance-record row is handled: it builds a record with this staff member's name
     * and id and opens the calendar at the current date, with the company id StaffActivity last
     * stored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_attendance_record:
                AttendanceRecord.AttendanceRecordListBean attendanceRecord = new AttendanceRecord.AttendanceRecordListBean();
                attendanceRecord.setStaffName(staff.getStaffName());
                attendanceRecord.setStaffId(staff.getStaffId());
                StaffAttendanceDetail.launch(mContext, attendanceRecord, StaffActivity.companyForScienerId, new Date());
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, getString(R.string.words_edit));
        MenuItem item = menu.findItem(0);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For staff with noAttendanceWay 1 the attendance way is cleared before editing; this
        // changes the staff object held by this screen, not a copy.
        if (staff.getNoAttendanceWay() == 1) {
            staff.setAttendanceWay("");
        }
        // Mode 2 opens the edit form for this staff member, while StaffActivity passes 1 for a new
        // one.
        AddStaffActivity.launch(this, staff, 2);
        return super.onOptionsItemSelected(item);
    }
}
