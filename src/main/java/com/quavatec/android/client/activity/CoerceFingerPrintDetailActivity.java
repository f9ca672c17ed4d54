/*
 * Shows a single CoerceFingerPrintObj from the intent, with its name and email and SMS alert rows;
 * each row is hidden when its contact is empty. The alert mode row opens FamilyAlertModeActivity.
 * Any CoerceFingerPrintObj posted on the EventBus replaces the shown object and redraws the
 * screen. A confirmed delete that succeeds posts RefreshData.FINGER_PRINT so the list screen
 * reloads, then finishes this screen.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityCoerceFingerPrintDetailBinding;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.model.CoerceFingerPrintObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SceneRemindUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoerceFingerPrintDetailActivity extends BaseActivity {

    private ActivityCoerceFingerPrintDetailBinding binding;
    private CoerceFingerPrintObj coerceFingerPrintObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
        initData(getIntent());
        initView();
    }

    public static void launch(Activity activity, CoerceFingerPrintObj coerceFingerPrintObj, VirtualKey key) {
        Intent intent = new Intent(activity, CoerceFingerPrintDetailActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra(CoerceFingerPrintObj.class.getName(), coerceFingerPrintObj);
        activity.startActivity(intent);
    }

    /**
     * Any non-null CoerceFingerPrintObj event is accepted, with no check that it matches the shown
     * fingerprint; null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCoerceFingerPrintEvent(CoerceFingerPrintObj coerceFingerPrintObj) {
        if (coerceFingerPrintObj != null) {
            this.coerceFingerPrintObj = coerceFingerPrintObj;
            updateUI();
        }
    }

    private void initData(Intent intent) {
        coerceFingerPrintObj = (CoerceFingerPrintObj) intent.getSerializableExtra(CoerceFingerPrintObj.class.getName());
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
    }

    /**
     * The binding must exist before updateUI, which writes into it.
     */
    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coerce_finger_print_detail);
        initActionBar(R.string.title_fr_info);
        updateUI();
    }

    /**
     * Redraws every field from the current object, so it can be called again after an event
     * replaces it.
     */
    private void updateUI() {
        binding.tvFingerPrint.setText(coerceFingerPrintObj.getFingerprintName());
        // The alert block is always shown; only its email and SMS rows toggle.
        binding.layoutAlert.getRoot().setVisibility(View.VISIBLE);
        if (coerceFingerPrintObj.isEmptyEmail()) {
            binding.layoutAlert.clEmailAlert.setVisibility(View.GONE);
        } else {
            binding.layoutAlert.clEmailAlert.setVisibility(View.VISIBLE);
            binding.layoutAlert.tvEmail.setText(coerceFingerPrintObj.getShowEmailContent());
        }
        if (coerceFingerPrintObj.isEmptyMobile()) {
            binding.layoutAlert.clSmsAlert.setVisibility(View.GONE);
        } else {
            binding.layoutAlert.clSmsAlert.setVisibility(View.VISIBLE);
            binding.layoutAlert.tvSms.setText(coerceFingerPrintObj.getShowMobileContent());
        }
    }

    /**
     * Dispatches on view id; ids other than the alert mode row and delete are ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.cl_alert_mode:
                FamilyAlertModeActivity.launch(this, coerceFingerPrintObj);
                break;
            case R.id.tv_delete:
                SceneRemindUtil.showDeleteDialog(this, delete -> {
                    if (delete) {
                        deleteCoerceFingerPrint(coerceFingerPrintObj);
                    }
                });
                break;
        }
    }

    /**
     * On failure the loading dialog is dismissed and the screen stays open with the entry shown.
     */
    private void deleteCoerceFingerPrint(CoerceFingerPrintObj coerceFingerPrintObj) {
        showLoadingDialog();
        SceneRemindUtil.deleteFingerPrint(coerceFingerPrintObj.getFingerprintId(), result -> {
            dismissLoadingDialog();
            if (result) {
                //forced refresh
                EventBus.getDefault().post(RefreshData.FINGER_PRINT);
                this.finish();
            }
        });
    }
}
