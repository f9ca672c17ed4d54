/*
 * Shows one staff member's attendance for a month on a calendar. launch stores the company id in a
 * static field and passes it, the staff record and a date in the intent, so the screen must be opened
 * through launch. When the picker reports a new year and month, selCalendar is moved to it and the
 * month's record is fetched, bound to the layout and turned into one colored calendar entry per
 * day in the response.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;
import cn.aigestudio.datepicker.views.MonthView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityStaffAttendanceDetailBinding;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.AttendanceRecord;
import com.quavatec.android.client.model.StaffMonthlyAttendanceRecord;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.DateUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class StaffAttendanceDetail extends BaseActivity {

    ActivityStaffAttendanceDetailBinding binding;

    AttendanceRecord.AttendanceRecordListBean attendanceRecordListBean;
    private MonthView.AttendanceData[] attendanceDatas;
    private Date selDate;
    private Calendar curCalendar;
    private Calendar selCalendar;
    /**
     * Static, filled by launch just before the activity starts and read by every request.
     */
    private static int companyForScienerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_staff_attendance_detail);

        attendanceRecordListBean = getIntent().getParcelableExtra("attendance_record");
        selDate = (Date) getIntent().getSerializableExtra(Date.class.getName());
        companyForScienerId = getIntent().getIntExtra("company_for_sciener_id", companyForScienerId);

        initActionBar(attendanceRecordListBean.getStaffName());
        curCalendar = Calendar.getInstance();
        selCalendar = Calendar.getInstance();
        // selCalendar starts at the date passed by launch; the picker then moves its year and
        // month.
        selCalendar.setTime(selDate);
        binding.datePicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(int year, int month) {
                // The picker reports months as 1 to 12 and Calendar counts from 0, so month 3
                // becomes Calendar.MONTH 2; setDate below adds 1 for the opposite direction.
                selCalendar.set(Calendar.DAY_OF_MONTH, 1);
                selCalendar.set(Calendar.YEAR, year);
                selCalendar.set(Calendar.MONTH, month - 1);
                // The only call to attendanceRecordList, so data is fetched only when the picker
                // reports a month.
                attendanceRecordList(null);
            }
        });
        binding.datePicker.setDate(selCalendar.get(Calendar.YEAR), selCalendar.get(Calendar.MONTH) + 1);
        binding.datePicker.setMode(DPMode.SINGLE);
        binding.datePicker.showFestival(false);
    }

    /**
     * The date argument is not used; the request sends selCalendar's time in milliseconds with the
     * stored company id and staff id.
     */
    private void attendanceRecordList(Date date) {
        pd.show();
        ScienerApi.staffMonthlyAttendanceRecord(companyForScienerId, selCalendar.getTime().getTime(), attendanceRecordListBean.getStaffId()).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isCache, Object data, Request request, Response response) throws IOException, JSONException {
                pd.cancel();
                String json = response.body().string().trim();
                LogUtil.d("json:" + json, BaseActivity.DBG);
                // Any body that contains the text "errorCode" is treated as an error; anything
                // else is parsed as a month record.
                if (json.contains("errorCode")) {
                    ErrorUtil.showErrorMsg(json);
                } else {
                    StaffMonthlyAttendanceRecord attendanceRecordList = GsonUtil.toObject(json, StaffMonthlyAttendanceRecord.class);
                    binding.setAttendRecord(attendanceRecordList);
                    updateDateUI(attendanceRecordList);
                    binding.datePicker.freshenAttendanceUI(true);
                }
            }
        });
    }

    private void updateDateUI(StaffMonthlyAttendanceRecord attendanceRecord) {

        // One entry per item in the month list, in the same order, so the calendar receives
        // exactly as many entries as the server sent.
        attendanceDatas = new MonthView.AttendanceData[attendanceRecord.getMonthList().size()];
        for (int i = 0; i < attendanceRecord.getMonthList().size(); i++) {
            StaffMonthlyAttendanceRecord.MonthListBean monthListBean = (StaffMonthlyAttendanceRecord.MonthListBean) attendanceRecord.getMonthList().get(i);
            String openingTimeStart = monthListBean.getOpeningTimeStart();
            String openingTimeEnd = monthListBean.getOpeningTimeEnd();
            int colorType = monthListBean.getColorType();
            attendanceDatas[i] = new MonthView.AttendanceData();
            // Both times empty gives two empty strings; when only one is present, the other keeps
            // the default of a new AttendanceData.
            if (TextUtils.isEmpty(openingTimeStart) && TextUtils.isEmpty(openingTimeEnd)) {
                attendanceDatas[i].startDate = "";
                attendanceDatas[i].endDate = "";
            }
            if (!TextUtils.isEmpty(openingTimeStart)) {
                // The time strings are parsed as longs and formatted by DateUtil.getHHmm; a
                // non-numeric string makes Long.valueOf throw NumberFormatException.
                long time = Long.valueOf(openingTimeStart);
                attendanceDatas[i].startDate = DateUtil.getHHmm(time);
            }
            if (!TextUtils.isEmpty(openingTimeEnd)) {
                long time = Long.valueOf(openingTimeEnd);
                attendanceDatas[i].endDate = DateUtil.getHHmm(time);
            }

            // colorType 1 gives red (late), 2 yellow (missing clock-out), 3 gray and 0 gives color
            // 0; other values keep the new entry's default color.
            switch (colorType) {
                case 1://迟到
                    attendanceDatas[i].color = mContext.getResources().getColor(R.color.attendance_late_red);
                    break;
                case 2://未卡下班
                    attendanceDatas[i].color = mContext.getResources().getColor(R.color.attendance_lack_yellow);
                    break;
                case 3:
                    attendanceDatas[i].color = mContext.getResources().getColor(R.color.attendance_leave_early_gray);
                    break;
                case 0:
                    attendanceDatas[i].color = 0;
                    break;
            }
        }
        binding.datePicker.setAttendanceData(attendanceDatas);
    }

    public static void launch(Context mContext, AttendanceRecord.AttendanceRecordListBean attendanceRecordListBean, int companyForScienerId, Date selectDate) {
        Intent intent = new Intent(mContext, StaffAttendanceDetail.class);
        intent.putExtra("attendance_record", attendanceRecordListBean);
        intent.putExtra(Date.class.getName(), selectDate);
        intent.putExtra("company_for_sciener_id", companyForScienerId);
        // Set before startActivity so onCreate and the later requests already see the id.
        StaffAttendanceDetail.companyForScienerId = companyForScienerId;
        mContext.startActivity(intent);
    }
}
