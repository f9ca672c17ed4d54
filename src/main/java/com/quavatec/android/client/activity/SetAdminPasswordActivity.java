/*
 * Lets the user view a lock's admin passcode, change it over Bluetooth, or read it back from the
 * lock and keep the server and local key store in step. init takes the key from the intent, looks
 * up the lock type and a minimum length, and shows the current code, decoded for display. Tapping
 * the code opens an input dialog; judge checks the value and sends it to the lock through the
 * shared bleSession. The upload action instead asks the lock for its current code. Results arrive
 * as MyEvent on the main thread: a code read from the lock is encoded, shown and uploaded, and if
 * the upload fails a pending record is saved.
 */
package com.quavatec.android.client.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivitySetadminpasswordBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.ModifyPwdData;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.PasscodeUtil;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.ttlock.bl.sdk.util.DigitUtil;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.quavatec.android.client.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置管理员密码
 *
 */
public class SetAdminPasswordActivity extends BaseKeyActivity {
    public final static String TAG = SetAdminPasswordActivity.class.getSimpleName();
    private ActivitySetadminpasswordBinding binding;
    /**
     * Holds the last value confirmed in the input dialog.
     */
    private String passcode;
    private Dialog mydialog;
    /**
     * Read from preferences, defaulting to 6, and used as the lower bound only for lock type 5.
     */
    private int minPasscodeLength;

    /**
     * Lock version looked up from the key's version id; the value 5 selects the length rule and
     * hint used by judge and the input dialog.
     */
    private int lockType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isRequestBle = true;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setadminpassword);
        // Registered here and unregistered in onDestroy, so lock results reach onEventMainThread
        // only while the activity exists.
        EventBus.getDefault().register(this);
        registerBleReceiver();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        if (event.isSuccess()) {
            opStatus = 1;
            if (event.getOperator() == EventOperator.SET_ADMIN_KEYBOARD_PASSWORD || event.getOperator() == EventOperator.GET_ADMIN_CODE) {
                String pwd = event.getMsg();
                // An empty code from the lock is replaced by a random 6-digit code, which is
                // written back to the lock over Bluetooth.
                if (TextUtils.isEmpty(pwd)) {
                    setAdminCodeByBle(DigitUtil.generatePwdByLength(6));
                } else {
                    // Plain digits are encoded before upload and storage, while showPwd and init
                    // decode non-numeric values, so both forms display as digits. For example,
                    // "123456" is stored encoded and shown as "123456".
                    if(AppUtil.isNumeric(pwd)){
                        pwd = DigitUtil.encodeLockData(pwd);
                    }
                    showPwd(pwd);
                    uploadAdminCode2Server(pwd);
                }
            }
        } else {
            opStatus = 0;
            if (pd != null) {
                pd.dismiss();
            }
        }

        // On REFRESH_UI only the progress dialog closes and opStatus is updated; the activity
        // stays open.
        if (event.getOperator() == EventOperator.REFRESH_UI) {
            if (pd != null) {
                pd.dismiss();
            }
            if (event.isSuccess()) {
                opStatus = 1;
            } else {
                opStatus = 0;
            }

        } else if (event.getOperator() == EventOperator.SET_ADMIN_KEYBOARD_PASSWORD_SUCCESSED) {
            opStatus = 1;
            if (pd != null) {
                pd.dismiss();
            }
            finish();
        }

    }

    private void init() {
        LogUtil.e(getIntent().toString(), true);
        if (getIntent().getExtras() != null)
            mDoorkey = (VirtualKey) getIntent().getExtras().getSerializable("mDoorkey");
        // The stored value is cast to int, and 6 is returned when nothing is stored.
        minPasscodeLength = (int) SPUtils.get("min_passcode_length", 6);
        if (mDoorkey != null) {
            lockType = DBService.getInstance(mContext).getLockVersionByLockVersionId(mDoorkey.getLockVersionId());
            initActionBar(getString(R.string.words_setadmin), getResources().getColor(R.color.color_bg_white_convert));
            String deletePs = mDoorkey.getAdminKeyboardPs();
            // Only a non-empty, non-numeric stored code is decoded; a code that is already all
            // digits is shown as it is.
            if (CommonUtils.isNotEmpty(deletePs) && !AppUtil.isNumeric(deletePs)) {
                deletePs = DigitUtil.decodeLockData(deletePs);
            }
            // The info row holding the upload action is shown only when the key's feature value
            // reports that the admin code can be read from the lock.
            if (DigitUtil.isSupportGetAdminCode(mDoorkey.getFeatureValue()))
                binding.llInfo.setVisibility(View.VISIBLE);
            else
                binding.llInfo.setVisibility(View.GONE);
            binding.tvCode.setText(deletePs);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upload_lock_admin_code: {
                getAdminCodeByBle();
            }
            break;
            case R.id.rl_code: {
                // Stops with a message when the key supports incomplete passcodes but reports 0
                // passcode keys; in that case the lock must be added again first.
                if (mDoorkey.isSupportIncompletePasscode() && mDoorkey.getPasscodeKeyNumber() == 0) {
                    CommonUtils.showLongMessage(R.string.need_add_lock_again_to_modify_passcode);
                    return;
                }
                showInputPasscodeDialog();
            }
        }
    }


    /**
     * 显示管理员密码
     */
    private void showPwd(String pwd) {
        // A null or empty code leaves the current display unchanged.
        if (CommonUtils.isNotEmpty(pwd)) {
            if(!AppUtil.isNumeric(pwd)){
                pwd = DigitUtil.decodeLockData(pwd);
            }
            binding.tvCode.setText(pwd);
        }
    }

    private void getAdminCodeByBle() {
        // When Bluetooth is off, this only asks for it to be enabled; the user must tap again to
        // start the read.
        boolean isEnabled = MyApplication.mTTLockAPI.isBLEEnabled(this);
        if (isEnabled) {
            pd.show();
            opStatus = 2;
            MyApplication.getInstance().doActionAndConnect(Operation.GET_ADMIN_CODE, mDoorkey.getLockMac());
        } else {
            MyApplication.getInstance().requestBleEnable();
        }
    }

    private void uploadAdminCode2Server(final String pwd) {
        // On success the key is updated, saved to the database and redisplayed. On failure the
        // code is kept as a pending upload record through savePwdData.
        PasscodeUtil.modifyAdminPasscode(mDoorkey.getLockId(), pwd, success -> {
            dismissLoadingDialog();
            if (success) {
                CommonUtils.showLongMessage(R.string.words_operator_success);
                mDoorkey.setAdminKeyboardPs(pwd);
                DBService.getInstance(mContext).updateKey(mDoorkey);
                showPwd(pwd);
            } else savePwdData(pwd);
        });
    }

    private void savePwdData(String pwd) {
        ModifyPwdData data = new ModifyPwdData();
        data.setOperatorUid(mDoorkey.getUid());
        data.setLockId(mDoorkey.getLockId());
        data.setPassword(pwd);
        // Type 1 matches the last argument of deletePwdData, so the earlier admin-code record for
        // this user and lock is removed before the new one is saved.
        data.setPasswordType(1);
        //如果之前存在上传密码任务,先把之前任务去掉
        DBService.getInstance(mContext).deletePwdData(mDoorkey.getUid(), mDoorkey.getLockId(), 1);
        data.save();
    }

    private void showInputPasscodeDialog() {
        final MultiButtonDialog dialog = new MultiButtonDialog(this, true);
        dialog.show();
        dialog.setInputTypeNumber();
        dialog.setDialogTitle(R.string.words_change_passcode);
        // The maximum of 9 matches the upper length bound checked in judge.
        dialog.setInputMaxLength(9);
        // When feature 60 is reported, the tip and the allowed characters come from the key's
        // passcode key number; otherwise any of the digits 0–9 may be entered.
        if (FeatureValueUtil.isSupportFeature(mDoorkey.getFeatureValue(), 60)) {
            dialog.setTip(AppUtil.getPasscodeKeyNumberText(mDoorkey.getPasscodeKeyNumber()));
            dialog.setInputCharacteristic(AppUtil.getAvailablePasscodeDigits(mDoorkey.getPasscodeKeyNumber()));
        } else {
            dialog.setInputCharacteristic("0123456789");
        }
        if (this.lockType == 5) {
            // The hint mirrors judge's lower bound: a minimum of 4 shows the 4–9 hint, and any
            // other minimum shows the 6–9 hint.
            dialog.setEditInputHint(minPasscodeLength == 4 ? R.string.digits_4_9 : R.string.digits_6_9);
        } else {
            dialog.setEditInputHint(R.string.words_setadmin_info);
        }
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String passcode) {
                dialog.cancel();
                // Stores the entered code in the passcode field as well as passing it to judge.
                passcode = SetAdminPasswordActivity.this.passcode = passcode;
                judge(passcode);
            }
        });
    }

    /**
     * 蓝牙给门锁设置管理员密码
     */
    private void setAdminCodeByBle(String password) {
        LogUtil.d("set admin code");
        pd.show();
        opStatus = 2;
        // The operation, MAC and password go into the shared session first. If the lock is already
        // connected, the SDK call runs at once; otherwise only a connection is started.
        MyApplication.bleSession.setOperation(Operation.SET_ADMIN_KEYBOARD_PASSWORD);
        MyApplication.bleSession.setLockmac(mDoorkey.getLockMac());
        MyApplication.bleSession.setPassword(password);
        if (MyApplication.mTTLockAPI.isConnected(mDoorkey.getLockMac())) {
            MyApplication.mTTLockAPI.setAdminKeyboardPassword(null, mDoorkey.getUid(),
                    mDoorkey.getLockVersionJson(), mDoorkey.getAdminPs(), mDoorkey.getUnLockKey(),
                    mDoorkey.getLockFlagPos(), mDoorkey.getAesKeyStr(), password);
        } else {
            MyApplication.getInstance().doConnect(mDoorkey.getLockMac());
        }

    }

    private void judge(String s) {
        if (TextUtils.isEmpty(s)) {
            CommonUtils.showShortMessage(mContext, getString(R.string.common_not_null));
            return;
        }

        // For lock type 5 the length must lie between minPasscodeLength and 9, and a valid code is
        // sent without a confirm dialog. With a minimum of 6, "12345" is rejected and "123456" is
        // sent.
        if (this.lockType == 5) {
            if (s.length() < minPasscodeLength || s.length() > 9) {
                CommonUtils.showShortMessage(mContext, getString(R.string.check_adminpassword_length));

            } else {
                pd.show();
                opStatus = 2;
                MyApplication.bleSession.setPassword(s);
                MyApplication.getInstance().doActionAndConnect(Operation.SET_ADMIN_KEYBOARD_PASSWORD, mDoorkey.getLockMac());
            }
        } else {
            // For other locks the code needs 7 to 9 digits and must differ from the decoded delete
            // code before the confirm dialog opens. For example, "123456" is rejected for length.
            if (s.length() < 7 || s.length() > 9) {
                CommonUtils.showShortMessage(mContext, getString(R.string.check_adminpassword_length));

            } else if (s.equals(DigitUtil.decodeLockData(mDoorkey.getDeletePs()))) {
                CommonUtils.showLongMessage(mContext, getString(R.string.words_admin_code_not_same_erase_code));
            } else {
                showDialog(s);
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so this activity adds no menu items.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * 显示修改密码框
     */
    private void showDialog(final String password) {
        // The confirm dialog cannot be closed by touching outside it, and its title is cleared.
        // Its button stores the password in the session and starts SET_ADMIN_KEYBOARD_PASSWORD
        // with a connection to the lock.
        mydialog = new Dialog(mContext, R.style.dialog);
        mydialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(mContext, R.layout.dialog_anotherplace_login, null);
        TextView title = getView(view, R.id.dialog_title);
        TextView remind = view.findViewById(R.id.remind_info);
        remind.setText(getString(R.string.words_touch_keyborad_info));
        TextView sure = getView(view, R.id.btn_sure);
        title.setText("");
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mydialog.dismiss();
                pd.show();
                MyApplication.bleSession.setPassword(password);
                MyApplication.getInstance().doActionAndConnect(Operation.SET_ADMIN_KEYBOARD_PASSWORD, mDoorkey.getLockMac());
            }
        });

        mydialog.setContentView(view);
        mydialog.show();
    }


}
