/*
 * Lets the user pick a fingerprint to register as a coercion fingerprint and choose email and SMS
 * alert targets, then submits them through AddCoerceFingerPrintViewModel. Picks and alert settings
 * arrive as EventBus events on the main thread; they are copied into the view model and then shown
 * in the bound views. onCreate registers for events, builds the view model from the key in the
 * intent, then inflates the layout. Submit shows a loading dialog and branches on the ServerError
 * that the view model returns.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAddCoerceFingerPrintBinding;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.eventmodel.UpdateAlertModeEvent;
import com.quavatec.android.client.model.FingerPrintObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SceneRemindUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.vm.AddCoerceFingerPrintViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCoerceFingerPrintActivity extends BaseActivity {

    private ActivityAddCoerceFingerPrintBinding binding;
    private AddCoerceFingerPrintViewModel viewModel;


    /**
     * A chosen fingerprint enables submit, so the button stays as the layout sets it until a pick
     * arrives; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectFingerPrintEvent(FingerPrintObj fingerPrintObj) {
        if (fingerPrintObj != null) {
            binding.tvSubmit.setEnabled(true);
            viewModel.setFingerPrintObj(fingerPrintObj);
            updateFingerPrintUI(fingerPrintObj);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAlertEvent(UpdateAlertModeEvent updateAlertModeEvent) {
        // Email and mobile lists are replaced together, and both rows are redrawn from
        // getAppendEmail and getAppendMobile.
        if (updateAlertModeEvent != null) {
            viewModel.setEmails(updateAlertModeEvent.getEmails());
            viewModel.setMobiles(updateAlertModeEvent.getMobiles());
            updateEmailUI();
            updateMobileUI();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
        initData(getIntent());
        initView();
    }


    public static void launch(Activity activity, VirtualKey virtualKey) {
        Intent intent = new Intent(activity, AddCoerceFingerPrintActivity.class);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        activity.startActivity(intent);
    }

    private void initData(Intent intent) {
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        // The key is handed to the view model here, before the layout exists, so it is already set
        // before any click can reach addCoerceFingerPrint.
        viewModel = obtainViewModel(AddCoerceFingerPrintViewModel.class);
        viewModel.setKey(mDoorkey);
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_coerce_finger_print);
        initActionBar(R.string.coercion_finger_print);
    }


    private void updateFingerPrintUI(FingerPrintObj fingerPrintObj) {
        binding.tvFingerPrint.setText(fingerPrintObj.getFingerprintName());
    }

    private void updateEmailUI() {
        String email = viewModel.getAppendEmail();
        // An empty email string hides the whole email row; otherwise the row is shown and holds
        // the text.
        binding.clEmailAlert.setVisibility(TextUtils.isEmpty(email) ? View.GONE : View.VISIBLE);
        binding.tvEmail.setText(email);
    }

    private void updateMobileUI() {
        String mobile = viewModel.getAppendMobile();
        binding.clSmsAlert.setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);
        binding.tvSms.setText(mobile);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_coerce_finger_print:
                // The current pick, which is null until one arrives, is passed to the selection
                // screen.
                SelectNonCoerceFingerPrintActivity.launch(this, mDoorkey, viewModel.getFingerPrintObj());
                break;
            case R.id.cl_alert_mode:
                FamilyAlertModeActivity.launch(this, viewModel.getEmails(), viewModel.getMobiles());
                break;
            case R.id.tv_submit:
                addCoerceFingerPrint();
                break;
        }
    }

    private void addCoerceFingerPrint() {
        showLoadingDialog();
        // The dialog is dismissed first in the callback, whatever the result; a null ServerError
        // then does nothing more and leaves the screen open.
        viewModel.addCoerceFingerPrint(serverError -> {
            dismissLoadingDialog();
            if (serverError != null) {
                if (serverError.isSuccess()) {
                    // Success posts RefreshData.FINGER_PRINT on the EventBus before any dialog is
                    // shown or the screen finishes.
                    EventBus.getDefault().post(RefreshData.FINGER_PRINT);
                    if (serverError.isFreeSmsAvailable()) {
                        // When free SMS is available, a dialog is shown first, and the screen
                        // reports success and closes only if its callback passes true; with false
                        // the screen stays open.
                        SceneRemindUtil.showAlreadyGetSmsDialog(this, (show) -> {
                            if (show) {
                                CommonUtils.showLongMessage(R.string.words_operator_success);
                                this.finish();
                            }
                        });
                    } else {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        this.finish();
                    }
                } else {
                    // Each listed error code opens its own SceneRemindUtil dialog: the first gets
                    // the server's alert text and the other two get the free-SMS flag. Any other
                    // code shows the alert as a message.
                    switch (serverError.getErrorCode()) {
                        case -3053:
                            SceneRemindUtil.showLockNotOnlineDialog(this, serverError.alert);
                            break;
                        case -3030:
                            SceneRemindUtil.showAdminOpenVipDialog(this, serverError.isFreeSmsAvailable());
                            break;
                        case -3050:
                            SceneRemindUtil.showAuthAdminContactAdminToOpenViPDialog(this, serverError.isFreeSmsAvailable());
                            break;
                        default:
                            CommonUtils.showLongMessage(serverError.alert);
                            break;
                    }
                }
            }
        });
    }
}
