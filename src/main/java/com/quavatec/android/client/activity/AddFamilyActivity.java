/*
 * Collects a family member and their alert contacts for a lock, then submits them through
 * AddFamilyViewModel. The lock key and scene alert info arrive as serializable extras set by
 * launch. onCreate registers this activity on EventBus before it builds the view model and the
 * layout. The chosen member and the email and SMS lists reach the screen as EventBus events
 * delivered on the main thread; each is stored in the view model and mirrored into the bound
 * views. Submitting runs the view model's addFamily, and its result either posts a family-member
 * refresh and closes the screen or maps the server error code to a dialog or toast.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAddFamilyBinding;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.eventmodel.UpdateAlertModeEvent;
import com.quavatec.android.client.model.LockUserObj;
import com.quavatec.android.client.model.SceneAlertInfoObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SceneRemindUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.vm.AddFamilyViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddFamilyActivity extends BaseActivity {
    private AddFamilyViewModel viewModel;
    private ActivityAddFamilyBinding binding;
    private SceneAlertInfoObj sceneAlertInfoObj;

    /**
     * select family
     * @param selEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectUserEvent(LockUserObj selEvent) {
        // A non-null member enables submit, becomes the user that addFamily sends, and shows its
        // unlock mode and name; a null event is ignored.
        if (selEvent != null) {
            binding.tvSubmit.setEnabled(true);
            viewModel.setLockUserObj(selEvent);
            updateUserUI(selEvent);
        }
    }

    /**
     * update alert mode
     * @param updateAlertModeEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAlertEvent(UpdateAlertModeEvent updateAlertModeEvent) {
        // Both lists are replaced together, then each alert row is refreshed; a list whose joined
        // text comes back empty hides its row.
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

        // Registration comes first in onCreate; the handlers write into binding and viewModel,
        // which the next two calls create.
        registerEventBus();
        initData(getIntent());
        initView();
    }

    /**
     * Both extras are keyed by their class names, the same keys initData reads back.
     */
    public static void launch(Activity activity, SceneAlertInfoObj sceneAlertInfoObj, VirtualKey key) {
        Intent intent = new Intent(activity, AddFamilyActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra(SceneAlertInfoObj.class.getName(), sceneAlertInfoObj);
        activity.startActivity(intent);
    }

    /**
     * init data
     */
    private void initData(Intent getIntent) {
        mDoorkey = (VirtualKey) getIntent.getSerializableExtra(VirtualKey.class.getName());
        sceneAlertInfoObj = (SceneAlertInfoObj) getIntent.getSerializableExtra(SceneAlertInfoObj.class.getName());

        // The view model is obtained after mDoorkey is read so setKey receives the key passed to
        // launch; a missing extra leaves it null.
        viewModel = this.obtainViewModel(AddFamilyViewModel.class);
        viewModel.setKey(mDoorkey);
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_family);

        initActionBar(R.string.add_family);
    }

    private void updateUserUI(LockUserObj lockUserObj) {
        binding.tvUnlockMode.setText(lockUserObj.getUnlockModeText());
        binding.tvFamily.setText(lockUserObj.getUsername());
    }

    private void updateEmailUI() {
        String emailText = viewModel.getAppendEmail();
        // Example: when getAppendEmail returns an empty string the whole email row is GONE;
        // otherwise the row is shown with that text.
        binding.clEmailAlert.setVisibility(TextUtils.isEmpty(emailText) ? View.GONE : View.VISIBLE);
        binding.tvEmail.setText(emailText);
    }

    private void updateMobileUI() {
        String smsText = viewModel.getAppendMobile();
        binding.clSmsAlert.setVisibility(TextUtils.isEmpty(smsText) ? View.GONE : View.VISIBLE);
        binding.tvSms.setText(smsText);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_unlock_mode: {
                // Sets op type 3 on the application instance before opening LockValidUserActivity
                // with the key and the access id the view model currently holds.
                MyApplication.getInstance().setActivityOpType(3);
                LockValidUserActivity.launch(this, mDoorkey, viewModel.getSelAccessId());
                break;
            }
            case R.id.cl_alert_mode: {
                FamilyAlertModeActivity.launch(this, viewModel.getEmails(), viewModel.getMobiles());
                break;
            }
            case R.id.tv_submit: {
                addFamilyMember();
                break;
            }
        }
    }

    private void addFamilyMember() {
        showLoadingDialog();

        // The loading dialog is dismissed first in the callback whatever the result; a null result
        // then does nothing else and the screen stays open.
        viewModel.addFamily(sceneAlertListObj -> {
            dismissLoadingDialog();

            if (null != sceneAlertListObj) {
                if (sceneAlertListObj.isSuccess()) {
                    // The refresh is posted before any dialog, so listeners reload the member list
                    // even if the free-SMS dialog is not confirmed and this screen stays open.
                    EventBus.getDefault().post(RefreshData.FAMILY_MEMBER);
                    // get Free sms
                    if (sceneAlertListObj.isFreeSmsAvailable()) {
                        // With free SMS available, the success toast and finish wait for the
                        // dialog; a false confirm keeps this screen open.
                        SceneRemindUtil.showAlreadyGetSmsDialog(this, confirm -> {
                            if (confirm) {
                                CommonUtils.showLongMessage(R.string.words_operator_success);
                                finish();
                            }
                        });
                    } else {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        finish();
                    }
                } else {
                    // Codes -3030, -3050 and -3053 get dedicated dialogs; any other code shows the
                    // server's alert text as a toast.
                    switch (sceneAlertListObj.getErrorCode()) {
                        case -3030:
                            //admin not buy vip
                            SceneRemindUtil.showAdminOpenVipDialog(this, sceneAlertListObj.isFreeSmsAvailable());
                            break;
                        case -3050:
                            //member not buy vip
                            SceneRemindUtil.showAuthAdminContactAdminToOpenViPDialog(this, sceneAlertListObj.isFreeSmsAvailable());
                            break;
                        case -3053:
                            // lock not online
                            SceneRemindUtil.showLockNotOnlineDialog(this, sceneAlertListObj.alert);
                            break;
                        default:
                            CommonUtils.showLongMessage(sceneAlertListObj.alert);
                            break;
                    }
                }
            }
        });
    }
}
