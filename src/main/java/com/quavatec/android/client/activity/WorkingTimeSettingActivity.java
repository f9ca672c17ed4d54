/*
 * Holds a CompanyAttendance from the intent, or a blank one, bound to the layout. Each time button
 * opens an hour-and-minute picker that writes its choice straight into the company as milliseconds
 * and rebinds the company. Submit checks that both times are set, then hands the company back to
 * clazz with the same flags the working-day screen uses.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityWorkingTimeSettingBinding;
import com.quavatec.android.client.model.CompanyAttendance;
import com.quavatec.android.client.utils.CommonUtils;

import java.util.Date;

/**
 * Sets a company's working hours (start and end of the working day) for attendance. The changed
 * company goes back to the screen it came from (clazz) as "company_attendance", which picks it up
 * in onNewIntent.
 */
public class WorkingTimeSettingActivity extends BaseActivity {
    private ActivityWorkingTimeSettingBinding binding;
    private CompanyAttendance company;
    private Class clazz;

    public static void launch(Activity activity, CompanyAttendance companyAttendance, Class clazz) {
        Intent intent = new Intent(activity, WorkingTimeSettingActivity.class);
        intent.putExtra("company_attendance", companyAttendance);
        intent.putExtra(Class.class.getName(), clazz);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_working_time_setting);
        initActionBar(R.string.words_attendance);
        company = getIntent().getParcelableExtra("company_attendance");
        clazz = (Class) getIntent().getSerializableExtra(Class.class.getName());
        if (company == null) {
            company = new CompanyAttendance();
        }
        binding.setCompany(company);
        binding.startTime.setOnClickListener(v -> pick(true));
        binding.quiteTime.setOnClickListener(v -> pick(false));
        binding.submit.setOnClickListener(v -> submit());
    }

    private void pick(boolean start) {
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        // A stored time of 0 means unset, so the picker starts at the current time instead.
        long time = start ? company.getWorkStartTime() : company.getWorkEndTime();
        pvTime.setTime(time == 0 ? new Date() : new Date(time));
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(date -> {
            if (start) {
                // The full instant of the picked Date is stored in milliseconds.
                company.setWorkStartTime(date.getTime());
            } else {
                company.setWorkEndTime(date.getTime());
            }
            // Rebinding refreshes the shown times from the company.
            binding.setCompany(company);
        });
        pvTime.show();
    }

    private void submit() {
        // 0 is the unset value, so both times must have been picked before saving.
        if (company.getWorkStartTime() == 0 || company.getWorkEndTime() == 0) {
            CommonUtils.showLongMessage(R.string.common_not_null);
            return;
        }
        if (clazz != null) {
            Intent intent = new Intent(this, clazz);
            intent.putExtra("company_attendance", company);
            // An existing clazz instance gets the company through onNewIntent. With clazz null the
            // choice is dropped and the screen just closes.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }
}
