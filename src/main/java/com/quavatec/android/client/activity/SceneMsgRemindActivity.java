/*
 * Shows the scene alert settings for one lock: SMS balance, purchase entry, and the on/off state
 * of the not-opened and low-battery alerts. The lock key comes from the intent. The layout is
 * bound, and the explanation dialog appears automatically only the first time this screen is
 * opened. Every onResume fetches the alert info again. Tapping a row either opens its settings
 * screen with the latest info, or first loads that row's configuration behind a loading dialog.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivitySceneMsgRemindBinding;
import com.quavatec.android.client.model.SceneAlertInfoObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SceneRemindUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.SingleButtonAlertDialog;

public class SceneMsgRemindActivity extends BaseActivity {

    private ActivitySceneMsgRemindBinding binding;
    private SceneAlertInfoObj sceneAlertInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView and onResume, because both the layout logic and the
        // fetches read mDoorkey's lock ID and roles.
        initData(getIntent());
        initView();
    }

    /**
     * Stores the key under the VirtualKey class name, the same extra name initData reads.
     */
    public static void launch(Activity activity, VirtualKey virtualKey) {
        Intent intent = new Intent(activity, SceneMsgRemindActivity.class);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        activity.startActivity(intent);
    }

    private void initData(Intent intent) {
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scene_msg_remind);
        initActionBar(R.string.scene_message_push);

        // The toolbar button lets the user reopen the explanation dialog at any time.
        setRightFontBtn(R.string.icon_instructions, view -> {
            showSceneRemindDialog();
        });

        // The flag is saved as soon as the dialog is shown, so the automatic dialog appears once
        // across launches even if it is dismissed immediately.
        boolean hasShowSceneInfo = (boolean) SPUtils.get("has_show_scene_info", false);
        if(!hasShowSceneInfo){
            showSceneRemindDialog();
            SPUtils.put("has_show_scene_info", true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume keeps the alert statuses current after the user returns from
        // a settings screen that changed them.
        getSceneAlertInfo();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_buy:
                PurchaseActivity.launch(this, 1);
                break;
            case R.id.cl_coerce_unlock:
                // Passes the most recently fetched alert info, which stays null until the first
                // fetch returns non-null data.
                CoerceFingerPrintActivity.launch(this, sceneAlertInfo, mDoorkey);
                break;
            case R.id.cl_family:
                FamilyHomeActivity.launch(this, sceneAlertInfo, mDoorkey);
                break;
            case R.id.cl_low_battery:
                getLowBatteryConfig();
                break;
            case R.id.cl_not_open_door:
                getNDayNotOpenConfig();
                break;
        }
    }

    private void getNDayNotOpenConfig() {
        showLoadingDialog();
        // The loading dialog is dismissed whatever the result. A null config leaves the user on
        // this screen without a message.
        SceneRemindUtil.getNDayNotOpenConfig(mDoorkey.getLockId(), nDayObj -> {
            dismissLoadingDialog();
            if (nDayObj != null)
                NDaysNotOpenActivity.launch(this, nDayObj, mDoorkey);
        });
    }

    private void getLowBatteryConfig() {
        showLoadingDialog();
        // Same pattern as the not-opened config: load, dismiss, and open the screen only when the
        // config is non-null.
        SceneRemindUtil.getLowBatteryConfig(mDoorkey.getLockId(), lowBatteryObj -> {
            dismissLoadingDialog();
            if (lowBatteryObj != null)
                LowBatteryAlertActivity.launch(this, lowBatteryObj, mDoorkey);
        });
    }

    private void showSceneRemindDialog(){
        SingleButtonAlertDialog dialog = new SingleButtonAlertDialog(this);
        dialog.show();
        dialog.setTitle(R.string.scene_message_push);
        dialog.setContentText(R.string.scene_msg_remind_info);
        dialog.setButtonText(R.string.words_i_know);
    }

    private void getSceneAlertInfo() {
        // A null response is skipped, so the previous info and UI remain in place.
        SceneRemindUtil.getSceneAlertInfo(mDoorkey.getLockId(), sceneAlertInfo -> {
            if (sceneAlertInfo != null) {
                this.sceneAlertInfo = sceneAlertInfo;
                updateUI(sceneAlertInfo);
            }
        });
    }

    private void updateUI(SceneAlertInfoObj sceneAlertInfo) {
        // The SMS tip appears only when the paid feature is available and SMS alerts are on;
        // otherwise it is hidden.
        if (sceneAlertInfo.isPaidFeatureAvailable() && sceneAlertInfo.isHasSmsAlert()) {
            binding.clTopTip.setVisibility(View.VISIBLE);
            // Balance above 10 hides the buy button for every role. For example, 11 hides it,
            // while 10 goes to the role checks.
            if (sceneAlertInfo.getSmsNum() > 10) {//大于10条时，不显示购买按钮
                binding.tvToBuy.setVisibility(View.GONE);
                binding.tvTitleInfo.setText(ResGetUtils.formatResString(R.string.current_left_sms_num, sceneAlertInfo.getSmsNum()));
            } else {
                // Admins see the buy button. Authorized admins see no button and a text asking
                // them to contact the admin. For any other role, the button and title keep their
                // previous state.
                if (mDoorkey.isAdmin()) {
                    binding.tvToBuy.setVisibility(View.VISIBLE);
                    binding.tvTitleInfo.setText(ResGetUtils.formatResString(R.string.current_left_sms_num, sceneAlertInfo.getSmsNum()));
                } else if (mDoorkey.isAuthAdmin()) {
                    binding.tvToBuy.setVisibility(View.GONE);
                    binding.tvTitleInfo.setText(ResGetUtils.formatResString(R.string.current_left_sms_num_and_contact_admin_to_buy,
                            sceneAlertInfo.getSmsNum()));
                }
            }
        } else {
            binding.clTopTip.setVisibility(View.GONE);
        }

        // Status value 1 shows "on", and any other value shows "off".
        binding.tvNotUnlockStatus.setText(sceneAlertInfo.getLongTimeNotOpenAlertStatus() == 1 ? R.string.words_on : R.string.words_off);
        binding.tvLowBatteryStatus.setText(sceneAlertInfo.getLowBatteryLevelAlertStatus() == 1 ? R.string.words_on : R.string.words_off);
    }
}
