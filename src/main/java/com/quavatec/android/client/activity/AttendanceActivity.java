/*
 * Loads and shows one company's attendance for a chosen day. The company id comes from the intent
 * and the day starts as today. Every change of day goes through loadRecords, which labels the date
 * and asks the server; on success it binds the counts and rebuilds one tappable row per staff
 * member in showRows. The options menu adds a single settings item.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityAttendanceBinding;
import com.quavatec.android.client.model.AttendanceRecord;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;

import java.util.Date;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A company's attendance for one day (/attendanceRecord/listByDate): the late, early and missed
 * punch counts and one row per staff member, which opens that member's attendance details. The
 * date row picks another day.
 */
public class AttendanceActivity extends BaseActivity {
    private ActivityAttendanceBinding binding;
    private int companyId;
    /**
     * Starts as now and is replaced by each date picked; loadRecords sends its time in
     * milliseconds.
     */
    private Date selectDate = new Date();

    public static void launch(Activity activity, int companyId) {
        Intent intent = new Intent(activity, AttendanceActivity.class);
        intent.putExtra("companyId", companyId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendance);
        initActionBar(R.string.words_attendance);
        // Falls back to 0 when the extra is missing.
        companyId = getIntent().getIntExtra("companyId", 0);
        binding.tvDate.setOnClickListener(v -> {
            TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            // The picker opens on the day already shown; choosing another day stores it and
            // reloads.
            pvTime.setTime(selectDate);
            pvTime.setCancelable(true);
            pvTime.setOnTimeSelectListener(date -> {
                selectDate = date;
                loadRecords();
            });
            pvTime.show();
        });
        loadRecords();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the id onOptionsItemSelected matches to open the settings.
        menu.add(0, 0, 0, R.string.words_setting);
        return super.onCreateOptionsMenu(menu);
    }

    /** The company's attendance settings: working hours and days, holidays. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            AttendanceSetting.launch(this, companyId);
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadRecords() {
        binding.tvDate.setText(DateUtil.getyyMMdd(selectDate.getTime()));
        showLoadingDialog();
        // Each callback below dismisses the loading dialog shown just above, on a reply and on an
        // error alike.
        ScienerApi.attendanceRecordList(companyId, selectDate.getTime()).execute(new JsonCallback<AttendanceRecord>(AttendanceRecord.class) {
            @Override
            public void onResponse(boolean isFromCache, AttendanceRecord record, Request request, Response response) {
                dismissLoadingDialog();
                if (record == null || !record.isSuccess()) {
                    // A null body is reported as a network error; a reply with success false shows
                    // the server's own alert text.
                    CommonUtils.showLongMessage(record == null ? getString(R.string.Network_error_please_try_again) : record.alert);
                    return;
                }
                // The data binding shows the counts; the staff rows are plain views added
                // separately.
                binding.setAttendancRecord(record);
                showRows(record);
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

    private void showRows(AttendanceRecord record) {
        // Old rows are cleared first, so a day with a null list ends up showing no staff rows.
        binding.llRecord.removeAllViews();
        if (record.getAttendanceRecordList() == null) {
            return;
        }
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (AttendanceRecord.AttendanceRecordListBean bean : record.getAttendanceRecordList()) {
            TextView row = new TextView(this);
            row.setPadding(padding, padding, padding, padding);
            row.setText(bean.getStaffName());
            // Each row carries its own bean, with the company and the selected day, to the details
            // screen.
            row.setOnClickListener(v -> StaffAttendanceDetail.launch(this, bean, companyId, selectDate));
            binding.llRecord.addView(row);
        }
    }
}
