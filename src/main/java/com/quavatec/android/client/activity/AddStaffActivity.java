package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityAddStaffBinding;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.Staff;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds (mode 1, also from a recommended staff member with "type" 1) or edits (mode 2) a staff
 * member of the company shown on StaffActivity: a name, the attendance method (1 app, 2 passcode,
 * 3 card, 4 fingerprint, 5 palm vein, 6 face) and the credential for it (account, passcode or
 * number). Saved with /staff/add or /staff/update. A palm vein or face is first added on the
 * company's lock (activity op type 1); its number comes back here as "number"
 * (launch(Activity, String)).
 * The layout holds only its root; the fields are added here.
 */
public class AddStaffActivity extends BaseActivity {
    private static final int[] TYPE_NAMES = {R.string.opendoor_app, R.string.passcode, R.string.tab_item_ic,
            R.string.tab_item_finger_print, R.string.palm_vein, R.string.face};
    private ActivityAddStaffBinding binding;
    private Staff staff;
    private int mode;
    private EditText etName;
    private EditText etWay;
    private TextView tvType;
    private TextView tvCollect;

    public static void launch(Activity activity, Staff staff, int mode) {
        Intent intent = new Intent(activity, AddStaffActivity.class);
        intent.putExtra("staff", staff);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
    }

    /**
     * Back from adding a face or palm vein for the staff member being added.
     */
    public static void launch(Activity activity, String number) {
        Intent intent = new Intent(activity, AddStaffActivity.class);
        intent.putExtra("number", number);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_staff);
        initActionBar(R.string.words_staff_info);
        staff = getIntent().getParcelableExtra("staff");
        mode = getIntent().getIntExtra("mode", 1);
        if (staff == null) {
            staff = new Staff();
            staff.setAttendanceType(Staff.TYPE_APP);
        }
        LinearLayout root = (LinearLayout) binding.getRoot();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        etName = new EditText(this);
        etName.setHint(R.string.words_input_name);
        etName.setText(staff.getStaffName());
        root.addView(etName);
        tvType = new TextView(this);
        tvType.setPadding(padding, padding, padding, padding);
        tvType.setOnClickListener(v -> {
            // Cycles through the attendance methods.
            staff.setAttendanceType(staff.getAttendanceType() % TYPE_NAMES.length + 1);
            showType();
        });
        root.addView(tvType);
        etWay = new EditText(this);
        etWay.setText(staff.getAttendanceWay());
        root.addView(etWay);
        tvCollect = new TextView(this);
        tvCollect.setPadding(padding, padding, padding, padding);
        tvCollect.setText(R.string.add);
        tvCollect.setOnClickListener(v -> collect());
        root.addView(tvCollect);
        TextView tvSave = new TextView(this);
        tvSave.setPadding(padding, padding, padding, padding);
        tvSave.setText(R.string.words_save);
        tvSave.setOnClickListener(v -> save());
        root.addView(tvSave);
        showType();
        readNumber(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readNumber(intent);
    }

    private void readNumber(Intent intent) {
        String number = intent.getStringExtra("number");
        if (!TextUtils.isEmpty(number)) {
            etWay.setText(number);
        }
    }

    /**
     * A palm vein or face is added on the company's lock first (activity op type 1); the add
     * screens hand its number back through launch(Activity, String).
     */
    private void collect() {
        VirtualKey key = StaffActivity.companyAttendance == null ? null
                : DBService.getInstance(this).getKeyByLockId(StaffActivity.companyAttendance.getLockId());
        if (key == null) {
            return;
        }
        if (staff.getAttendanceType() == Staff.TYPE_PALM_VEIN) {
            MyApplication.getInstance().setActivityOpType(1);
            AddPalmVeinTypePageActivity.launch(this, key);
        } else if (staff.getAttendanceType() == Staff.TYPE_FACE) {
            MyApplication.getInstance().setActivityOpType(1);
            AddFaceTypePageActivity.launch(this, key);
        }
    }

    private void showType() {
        int type = staff.getAttendanceType();
        tvType.setText(type >= 1 && type <= TYPE_NAMES.length ? TYPE_NAMES[type - 1] : R.string.opendoor_app);
        etWay.setHint(tvType.getText());
        tvCollect.setVisibility(type == Staff.TYPE_PALM_VEIN || type == Staff.TYPE_FACE ? View.VISIBLE : View.GONE);
    }

    private void save() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            CommonUtils.showLongMessage(R.string.common_not_null);
            return;
        }
        staff.setStaffName(name);
        staff.setAttendanceWay(etWay.getText().toString().trim());
        // "have" 1: the credential given already exists (account, passcode, card or number).
        int have = TextUtils.isEmpty(staff.getAttendanceWay()) ? 2 : 1;
        int lockId = StaffActivity.companyAttendance == null ? 0 : StaffActivity.companyAttendance.getLockId();
        showLoadingDialog();
        (mode == 2 ? ScienerApi.staffUpdate(staff, have) : ScienerApi.addStaff(StaffActivity.companyForScienerId, lockId, staff, have))
                .execute(new JsonCallback<ServerError>(ServerError.class) {
                    @Override
                    public void onResponse(boolean isFromCache, ServerError result, Request request, Response response) {
                        dismissLoadingDialog();
                        if (result != null && result.isSuccess()) {
                            CommonUtils.showLongMessage(R.string.words_operator_success);
                            // back to the staff list, which reloads on an intent without attendance data
                            startActivity(new Intent(AddStaffActivity.this, StaffActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                            finish();
                        } else {
                            CommonUtils.showLongMessage(result == null ? getString(R.string.Network_error_please_try_again) : result.alert);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        dismissLoadingDialog();
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                });
    }
}
