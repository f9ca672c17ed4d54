/*
 * Shows and saves one company's attendance settings. launch stores the company id in a static
 * field, and onCreate reads it to query the company, keeps the result in company and binds it to
 * the layout. The working hours and days screens are launched with this class as their return
 * target. Their edited copy comes back through onNewIntent, which saves it and rebinds only once
 * the server accepts it.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityAttendanceSettingBinding;
import com.quavatec.android.client.model.CompanyAttendance;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Attendance settings of the company being managed (layout activity_attendance_setting): its
 * working hours and days, which the setting screens hand back here to be saved
 * (/companyForSciener/update), and its holidays; the holiday screens send their changes to this
 * company.
 */
public class AttendanceSetting extends BaseActivity {
    /** Server id of the company whose attendance is being set. */
    public static int companyForScienerId;
    private ActivityAttendanceSettingBinding binding;
    private CompanyAttendance company;

    public static void launch(Activity activity, int companyId) {
        // Must be set before the activity starts, because onCreate reads this field rather than an
        // intent extra.
        companyForScienerId = companyId;
        activity.startActivity(new Intent(activity, AttendanceSetting.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendance_setting);
        initActionBar(R.string.words_setting);
        // Each handler reads company when tapped, so it passes the last copy bound here.
        binding.workTime.setOnClickListener(v -> WorkingTimeSettingActivity.launch(this, company, AttendanceSetting.class));
        binding.workdaySetting.setOnClickListener(v -> WorkingDaySettingActivity.launch(this, company, AttendanceSetting.class));
        binding.holiday.setOnClickListener(v -> {
            Intent intent = new Intent(this, HolidayListActivity.class);
            intent.putExtra("company_attendance", company);
            start_activity(intent);
        });
        ScienerApi.queryCompany(companyForScienerId).execute(new JsonCallback<CompanyAttendance>(CompanyAttendance.class) {
            @Override
            public void onResponse(boolean isFromCache, CompanyAttendance result, Request request, Response response) {
                // A failed or empty reply leaves company unset and the screen unbound, with no
                // message.
                if (result != null && result.isSuccess()) {
                    company = result;
                    binding.setCompany(company);
                }
            }
        });
    }

    /** The working hours or days screen hands the changed company back here. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CompanyAttendance changed = intent.getParcelableExtra("company_attendance");
        // An intent without a company is ignored.
        if (changed == null) {
            return;
        }
        ScienerApi.updateCompany(0, changed).execute(new JsonCallback<CompanyAttendance>(CompanyAttendance.class) {
            @Override
            public void onResponse(boolean isFromCache, CompanyAttendance result, Request request, Response response) {
                if (result != null && result.isSuccess()) {
                    // The local copy switches to the edited one only after a successful save; on
                    // failure the old settings stay on screen and the alert or a network error is
                    // shown.
                    company = changed;
                    binding.setCompany(company);
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                } else {
                    CommonUtils.showLongMessage(result == null ? getString(R.string.Network_error_please_try_again) : result.alert);
                }
            }
        });
    }
}
