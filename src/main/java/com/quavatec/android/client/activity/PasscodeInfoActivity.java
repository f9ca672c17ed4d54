/*
 * Shows one keyboard passcode taken from the intent and lets the user rename it, change its
 * digits, change a timed passcode's period, open its unlock records or delete it. Changes and
 * deletes first go to the server with type 2. When a Bluetooth operation reports back as a
 * MyEvent, onEventMainThread repeats the server call with type 1. pwdInfo is the single copy that
 * every edit updates before updateUI redraws it. newPasscode must be set before changePasscode
 * runs, because both the server call and doBleAction read it.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.ServerErrorCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityPasscodeInfoBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.UserPasswordManager;
import com.quavatec.android.client.netapiUtil.PasscodeUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Details of one passcode of the lock: rename (/keyboardPwd/rename), change the passcode
 * (/keyboardPwd/change, over Bluetooth with MODIFY_PASSWORD when the server cannot reach the
 * lock), change a timed passcode's period (ModifyPasscodePeriodActivity), its unlock records and
 * delete (/keyboardPwd/delete, over Bluetooth with DELETE_ONE_PASSCODE when needed).
 * The key of the passcode's lock is read from the local database.
 */
public class PasscodeInfoActivity extends NewBaseKeyActivity {
    private ActivityPasscodeInfoBinding binding;
    /**
     * The passcode on screen. Rename, digit changes and period changes all edit this object in
     * place, and it is the object posted on EventBus after a change or delete.
     */
    private UserPasswordManager pwdInfo;
    /**
     * Digits typed in the change dialog. They are kept in a field because changePasscode(1), run
     * later from the Bluetooth event, and doBleAction both read them after the dialog has closed.
     */
    private String newPasscode;

    /**
     * Passes the passcode as a Serializable extra keyed by its class name; onCreate reads it back
     * with the same key.
     */
    public static void launch(Activity activity, UserPasswordManager userPasswordManager) {
        Intent intent = new Intent(activity, PasscodeInfoActivity.class);
        intent.putExtra(UserPasswordManager.class.getName(), userPasswordManager);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        // Skips every event while opStatus is -1, and any event without an operator, before
        // comparing operators.
        if (opStatus == -1 || event.getOperator() == null) {
            return;
        }
        if (event.getOperator() == EventOperator.DELETE_KEYBOARD_PASSWORD) {
            // Stores the Bluetooth result in opStatus, 1 for success and 0 for failure, before
            // acting on it.
            opStatus = event.isSuccess() ? 1 : 0;
            if (event.isSuccess()) {
                // The delete was done over Bluetooth, so it is reported to the server with type 1.
                deletePasscode(1);
            } else {
                dismissLoadingDialog();
            }
        } else if (event.getOperator() == EventOperator.MODIFY_KEYBOARD_PASSWORD) {
            opStatus = event.isSuccess() ? 1 : 0;
            if (event.isSuccess()) {
                // newPasscode still holds the digits from the dialog, so the recorded change uses
                // them.
                changePasscode(1);
            } else {
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
            }
        }
    }

    /**
     * A period saved on ModifyPasscodePeriodActivity comes back here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserPasswordManager changed) {
        // Only an update for the same passcode id is taken, and only its dates are copied. Name
        // and digits stay as they are here. The pwdInfo this screen posts itself also arrives here
        // and just redraws.
        if (changed != null && changed.getId() == pwdInfo.getId()) {
            pwdInfo.setStartDate(changed.getStartDate());
            pwdInfo.setEndDate(changed.getEndDate());
            updateUI();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_passcode_info);
        initActionBar(R.string.passcode);
        // The screen must be started through launch, since the next line dereferences pwdInfo.
        pwdInfo = (UserPasswordManager) getIntent().getSerializableExtra(UserPasswordManager.class.getName());
        // The key for the passcode's lock comes from the local database and may be null; period
        // editing and delete both check for that.
        mDoorkey = DBService.getInstance(this).getKeyByLockId(pwdInfo.getLockId());
        updateUI();
        binding.rlName.setOnClickListener(v -> DialogUtils.showDialogWithEditHintAndContent(this, R.string.title_modify_name,
                R.string.words_input_name, pwdInfo.getKeyboardPwdName(), name -> {
                    if (TextUtils.isEmpty(name)) {
                        CommonUtils.showLongMessage(R.string.common_not_null);
                        return;
                    }
                    rename(name);
                }));
        binding.rlPasscode.setOnClickListener(v -> DialogUtils.showEditDialogWithTitleInputType(this, R.string.words_change_passcode,
                InputType.TYPE_CLASS_NUMBER, passcode -> {
                    // Accepts 4 to 9 characters. For example, 1234 passes, while 123 and
                    // 1234567890 show the hint and the dialog is not dismissed.
                    if (passcode == null || passcode.length() < 4 || passcode.length() > 9) {
                        CommonUtils.showLongMessage(R.string.words_customized_info);
                        return;
                    }
                    DialogUtils.dismissDialog();
                    // Stored before changePasscode(2) so the server request and any later
                    // Bluetooth step read the same digits.
                    newPasscode = passcode;
                    changePasscode(2);
                }));
        binding.rlValidity.setOnClickListener(v -> {
            // Only timed passcodes (type 3) have a period that can be changed.
            if (pwdInfo.getKeyboardPwdType() == 3 && mDoorkey != null) {
                ModifyPasscodePeriodActivity.launch(this, pwdInfo, mDoorkey);
            }
        });
        binding.rlRecord.setOnClickListener(v -> PasscodeUnlockRecordActivity.launch(this, pwdInfo));
        // Asks for confirmation first; deletePasscode(2) then sends the delete to the server.
        binding.delete.setOnClickListener(v -> DialogUtils.showMultiButtonDialog(this, R.string.words_delet_password,
                R.string.words_delete, input -> deletePasscode(2)));
    }

    private void updateUI() {
        binding.setPwdInfo(pwdInfo);
        binding.textPwd.setText(pwdInfo.getKeyboardPwd());
        // Type 2 is permanent, as the passcode list reads it (its start is when it was made).
        if (pwdInfo.getKeyboardPwdType() == 2) {
            binding.textValidity.setText(R.string.words_pwd_permanent);
        } else {
            // Any type other than 2 shows the start and end times in yyyy.MM.dd HH:mm, joined by a
            // hyphen.
            binding.textValidity.setText(DateUtil.getFormatTimeString(pwdInfo.getStartDate(), "yyyy.MM.dd HH:mm")
                    + "-" + DateUtil.getFormatTimeString(pwdInfo.getEndDate(), "yyyy.MM.dd HH:mm"));
        }
    }

    private void rename(String name) {
        showLoadingDialog();
        // The name is set locally and redrawn only in the success block, so a failed request
        // leaves the old name shown.
        ScienerApi.renameKeyBoardPassword(pwdInfo.getId(), name).execute(ServerErrorCallback.onSuccess(this, () -> {
            pwdInfo.setKeyboardPwdName(name);
            updateUI();
        }));
    }

    /**
     * Change type 2 asks the server to reach the lock; type 1 records a change made over Bluetooth.
     */
    private void changePasscode(int changeType) {
        showLoadingDialog();
        // Sends the current digits from pwdInfo and the new ones. pwdInfo's digits are replaced
        // only inside the success block.
        ScienerApi.changeKeyboardPassword(pwdInfo.getLockId(), pwdInfo.getKeyboardPwd(), newPasscode, 0, 0, changeType)
                .execute(ServerErrorCallback.orBluetooth(this, changeType, R.string.update_via_ble, R.string.words_modify,
                        Operation.MODIFY_PASSWORD, () -> {
                            pwdInfo.setKeyboardPwd(newPasscode);
                            updateUI();
                            // Posts the updated pwdInfo so EventBus subscribers can refresh; this
                            // screen's own UserPasswordManager handler also receives it.
                            EventBus.getDefault().post(pwdInfo);
                        }));
    }

    /**
     * Delete type 2 asks the server to reach the lock; type 1 records a delete made over Bluetooth.
     */
    private void deletePasscode(int deleteType) {
        // Without a local key the delete is not attempted at all, not even the loading dialog.
        if (mDoorkey == null) {
            return;
        }
        showLoadingDialog();
        // After deleteType come a result handler and three callbacks. Each of the three starts
        // DELETE_ONE_PASSCODE over Bluetooth, and one of them waits for the user to confirm in a
        // dialog first.
        PasscodeUtil.deletePasscode(this, mDoorkey, pwdInfo.getId(), deleteType,
                success -> {
                    dismissLoadingDialog();
                    DialogUtils.dismissDialog();
                    // On success the passcode is posted and the screen closes; otherwise the
                    // screen stays open with its dialogs dismissed.
                    if (success) {
                        EventBus.getDefault().post(pwdInfo);
                        finish();
                    }
                },
                id -> bleOperate(Operation.DELETE_ONE_PASSCODE),
                show -> DialogUtils.showMultiButtonDialog(this, R.string.words_delete_pwd_by_ble, R.string.words_delete,
                        dialog -> bleOperate(Operation.DELETE_ONE_PASSCODE)),
                () -> bleOperate(Operation.DELETE_ONE_PASSCODE));
    }

    @Override
    public void doBleAction(Operation operation) {
        // A null operation is dropped before the shared session is touched.
        if (operation == null) {
            return;
        }
        // Fills the shared bleSession before the base class runs the operation. The current digits
        // are always set, and the new digits only for MODIFY_PASSWORD.
        MyApplication.bleSession.setOperation(operation);
        MyApplication.bleSession.setPassword(pwdInfo.getKeyboardPwd());
        if (operation == Operation.MODIFY_PASSWORD) {
            MyApplication.bleSession.setNewPwd(newPasscode);
        }
        super.doBleAction(operation);
    }
}
