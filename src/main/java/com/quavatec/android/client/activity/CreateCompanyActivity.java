/*
 * Form for creating an attendance company. The user names it, opens the working-time and workday
 * screens with the same CompanyAttendance object, and submits it through ScienerApi. The static
 * clazz records which activity class opened the form, and that decides where to go after a
 * successful create. onNewIntent runs init again, rebinding whatever CompanyAttendance the new
 * intent carries.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityCreateCompanyBinding;
import com.quavatec.android.client.model.CompanyAttendance;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class CreateCompanyActivity extends BaseActivity implements TextWatcher {
    ActivityCreateCompanyBinding binding;
    CompanyAttendance companyAttendance;

    /**
     * Static, so it keeps the class from the latest launch across instances. It is compared only
     * with DoorkeyControlPanelActivity, and it stays null if the screen is started without launch.
     */
    private static Class clazz;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_company);
        init(getIntent());
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        init(intent);

    }

    private void init(Intent intent) {
        initActionBar(R.string.words_create_company);
        // The key must match the one written in launch.
        companyAttendance = intent.getParcelableExtra("company_attendance");
        binding.setCompany(companyAttendance);
        binding.etCompanyName.addTextChangedListener(this);


    }

    /**
     * Recording the caller's class here is what routes the success path in createCompany.
     */
    public static void launch(Activity activity, CompanyAttendance companyAttendance) {
        Intent intent = new Intent(activity, CreateCompanyActivity.class);
        intent.putExtra("company_attendance", companyAttendance);
        clazz = activity.getClass();
        activity.startActivity(intent);
    }

    public void onClick(View view) {
        switch (view.getId()) {


            // Passes the same CompanyAttendance and this class to the settings screens.
            case R.id.work_time:
                WorkingTimeSettingActivity.launch(this, companyAttendance, CreateCompanyActivity.class);
                break;
            case R.id.workday_setting:
                WorkingDaySettingActivity.launch(this, companyAttendance, CreateCompanyActivity.class);
                break;


        }

    }

    /**
     * Offline, it does nothing and shows no message. The trimmed name is copied into
     * companyAttendance before the request, and pd is cancelled in both callbacks.
     */
    public void createCompany(View view) {


        if (NetworkUtil.isNetConnected()) {
            companyAttendance.setCompanyForScienerName(binding.etCompanyName.getText().toString().trim());
            pd.show();
            ScienerApi.createCompany(companyAttendance).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isFromCache, Object cacheData, Request request, Response response) throws IOException, JSONException {
                    pd.cancel();
                    CompanyAttendance obj = GsonUtil.toObject(response.body().string(), CompanyAttendance.class);
                    // errorCode 0 is success. From the control panel, the new company id opens
                    // AttendanceActivity and this screen finishes; otherwise
                    // DoorKeySettingActivity opens and this screen stays underneath.
                    if (obj.errorCode == 0) {
                        if (clazz != null && clazz == DoorkeyControlPanelActivity.class) {
                            AttendanceActivity.launch(CreateCompanyActivity.this, obj.getCompanyIdForSciener());
                            finish();
                        } else {
                            DoorKeySettingActivity.launch(CreateCompanyActivity.this, null, CreateCompanyActivity.class);
                        }
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                    } else {
                        // Any nonzero errorCode shows the server's alert text.
                        CommonUtils.showLongMessage(obj.alert);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    // Network errors show a generic message and leave the form filled, so the user
                    // can retry.
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    pd.cancel();
                }
            });


        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The create button is enabled only when the trimmed name is not empty.
        binding.createCompany.setEnabled(s.toString().trim().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
