/*
 * Builds the account settings screen: toggles for door sound, touch unlock and push, rows that
 * open other screens or web pages, and the account delete and logout flows. The sound and touch
 * unlock toggles let the checkbox flip first and send the new value to the server. The value is
 * kept in appCache only on success; otherwise the checkbox is flipped back. Logout runs from
 * showQuiteDialog to quiteClearTask, which starts a background upload of queued records and
 * re-sends locks not yet uploaded; then logout calls the server and clearDataAndQuite wipes local
 * state and opens the login screen. onResume refreshes the values shown by updateUI.
 */
package com.quavatec.android.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivitySystemsetttingBinding;
import com.quavatec.android.client.model.KeyGroup;
import com.quavatec.android.client.model.LockInitObj;
import com.quavatec.android.client.model.ResetEKeyData;
import com.quavatec.android.client.model.UnlockRecord;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.PasscodeUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.old.net.ResponseService;
import com.quavatec.android.client.retrofit.ApiService;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.JPushUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.NotificationsUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import retrofit2.Callback;

public class SystemSettingActivity extends BaseActivity implements View.OnClickListener {
    private static int REQUEST_ASYNC_DATA = 1;
    private static int REQUEST_VIBER = 2;
    private static int REQUEST_AUDIO = 3;
    private RelativeLayout btnMakeGroup;
    private LinearLayout btnLogout;
    private List<KeyGroup> keyGroupList;
    private KeyGroup keyGroup;
    private int RequestId;
    /**
     * Counts finished lockInit calls in quiteClearTask and is reset to 0 before each batch.
     */
    private int bindAdminNum = 0;
    private ActivitySystemsetttingBinding binding;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_systemsettting);
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void init() {
        initActionBar(getString(R.string.words_setting),getResources().getColor(R.color.color_bg_white_convert));
        // A stored door voice value of 2 means off; any other value shows the box checked.
        if (MyApplication.appCache.getOpenDoorVoice() == 2) {
            binding.cbSound.setChecked(false);
        } else {
            binding.cbSound.setChecked(true);
        }
        binding.cbSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                // 上行提交给服务器开关声音，返回后修改本地
                modifySoundSwitch(cb.isChecked() ? 1 : 2);
            }
        });
        // Checking push starts the push service and, if the system has notifications turned off
        // for the app, shows a dialog whose callback re-runs updateUI; unchecking only clears the
        // cached flag and the push tags, using sequence 1.
        binding.cbPush.setOnClickListener(v -> {
            if (binding.cbPush.isChecked()) {
                MyApplication.getInstance().initJpush();
                if (!NotificationsUtils.isNotificationEnabled(mContext)) {
                    JPushUtil.showSystemNotificationDialog(mContext, v1 -> updateUI());
                }
            } else {
                MyApplication.appCache.setEnableJPush(false);
                JPushInterface.cleanTags(this, 1);
            }
        });

        // Touch unlock uses 1 for on and 2 for off; any other value leaves the checkbox as the
        // layout defines it.
        if (MyApplication.appCache.getTouchUnlock() == 1) {
            binding.touchUnlockCheckbox.setChecked(true);
        } else if (MyApplication.appCache.getTouchUnlock() == 2) {
            binding.touchUnlockCheckbox.setChecked(false);
        }
        btnMakeGroup = getView(R.id.gesture_group_rv);
        btnLogout = getView(R.id.loginout_rv);

        btnMakeGroup.setOnClickListener(this);
        btnLogout.setOnClickListener(this);

        String[] mul_lan = getResources().getStringArray(R.array.mul_lan);
        // The saved language index defaults to 0 and must stay within the mul_lan array, or the
        // lookup throws ArrayIndexOutOfBoundsException.
        int pos = (Integer) SPUtils.get(mContext, "lan_pos", 0);
        binding.tvMulLan.setText(mul_lan[pos]);

        // One paid-feature flag shows or hides both the value-added services row and the admin
        // authorization row.
        boolean bLifetime = (boolean) SPUtils.get("has_paid_feature", false);
        binding.clValueAddedServices.setVisibility(bLifetime ? View.VISIBLE : View.GONE);
        binding.clAuthAdmin.setVisibility(bLifetime ? View.VISIBLE : View.GONE);
        binding.llPrivacyInfo.setVisibility(AppUtil.isSimplifiedChinese() ? View.VISIBLE : View.GONE);
    }

    private void updateUI() {
        binding.tvLockScreen.setText(MyApplication.appCache.showLockScreen() ?
                R.string.words_on : R.string.words_off);
        binding.tvInvalidAccessStatus.setText(MyApplication.appCache.getInvalidAccessFlag() == 1 ? R.string.words_on : R.string.words_off);
        // Push shows as on only when system notifications are allowed and the cached flag is set,
        // so the box is corrected on return from the system settings, because onResume calls this
        // method.
        boolean isOn = NotificationsUtils.isNotificationEnabled(this) && MyApplication.appCache.isEnableJPush();
        binding.cbPush.setChecked(isOn);
    }

    /**
     * toggle is 1 for on and 2 for off, read from the box after the tap has already flipped it.
     */
    private void modifySoundSwitch(final int toggle) {
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            ScienerApi.setAlertMode(toggle, 1).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean fromCache, Object model, Request request, Response response) throws IOException, JSONException {
                    pd.cancel();
                    String body = response.body().string().trim();
                    // The reply body is parsed as an Error object, and only errorCode 0 counts as
                    // success.
                    com.quavatec.android.client.model.Error error = GsonUtil.toObject(body, com.quavatec.android.client.model.Error.class);
                    int code = error.errorCode;
                    if (code == 0) {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        // The cache takes the box state at reply time: 1 when checked, 2 when not.
                        MyApplication.appCache.setOpenDoorVoice(binding.cbSound.isChecked() ? 1 : 2);
                    } else {
                        CommonUtils.showLongMessage(R.string.words_operator_fail);
                        // Flipping the box back matches the cache, which was never changed on this
                        // path.
                        binding.cbSound.setChecked(!binding.cbSound.isChecked());
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    pd.cancel();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    binding.cbSound.setChecked(!binding.cbSound.isChecked());
                }
            });
        } else {
            // With no network no request is sent, and the tap is undone silently by flipping the
            // box back.
            binding.cbSound.setChecked(!binding.cbSound.isChecked());
        }
    }

    /**
     * Same pattern as modifySoundSwitch, applied to the touch unlock flag: 1 means on and 2 off,
     * the cache is written only on errorCode 0, and the box is flipped back on failure, on error
     * or with no network.
     */
    private void modifyTouchUnlock(final int modifyType) {
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            ScienerApi.setTouchUnlockFlag(modifyType).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean fromCache, Object model, Request request, Response response) throws IOException, JSONException {
                    pd.cancel();
                    String body = response.body().string().trim();
                    com.quavatec.android.client.model.Error error = GsonUtil.toObject(body, com.quavatec.android.client.model.Error.class);
                    int code = error.errorCode;
                    if (code == 0) {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        MyApplication.appCache.setTouchUnlock(binding.touchUnlockCheckbox.isChecked() ? 1 : 2);
                    } else {
                        binding.touchUnlockCheckbox.setChecked(!binding.touchUnlockCheckbox.isChecked());
                        CommonUtils.showLongMessage(R.string.words_operator_fail);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    pd.cancel();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    binding.touchUnlockCheckbox.setChecked(!binding.touchUnlockCheckbox.isChecked());
                }
            });
        } else {
            binding.touchUnlockCheckbox.setChecked(!binding.touchUnlockCheckbox.isChecked());
        }
    }

    /**
     * On message 3 the user's stored key groups are deleted before keyGroupList is saved, so the
     * table then holds only the new list; an empty list leaves the old groups in place. Message 13
     * closes the progress dialog if one exists and reports success. Every message returns false,
     * so none is marked as handled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    if (keyGroupList.size() > 0) {
                        DBService.getInstance(mContext).deleteKeyGroupByUid(MyApplication.appCache.getUserId());
                        LitePal.saveAll(keyGroupList);
                    }
                    break;
                case 13:
                    if (pd != null) {
                        pd.dismiss();
                    }
                    CommonUtils.showShortMessage(mContext,getString(R.string.words_operator_success));
                    break;
                case 6:
                    VirtualKey lock = (VirtualKey) msg.obj;
                    break;
            }
            return false;
        }
    });

    @Override
    public void onClick(View v) {
        // Routes taps by view id; the touch unlock box is handled here rather than by its own
        // listener, and isChecked is read after the tap has flipped it.
        switch (v.getId()) {
            case R.id.nav_transfer_gateway://网关转让
                start_activity(TransferGatewayActivity.class);
                break;
            case R.id.nav_transfer://锁转让
                start_activity(TransferLockActivity.class);
                break;
            case R.id.nav_customer://关于
                start_activity(AboutUsActivity.class);
                break;
            case R.id.gesture_group_rv:
                start_activity(new Intent(this, SettingGroupActivity.class));
                break;
            case R.id.loginout_rv:
                showQuiteDialog();
                break;
            case R.id.cl_hide_invalid_access:
                start_activity(HideInvalidAccessActivity.class);
                break;
            case R.id.rl_lock_screen:
                start_activity(LockScreenActivity.class);
                break;
            case R.id.rl_lock_user_manage:
                start_activity(LockUserManageActivity.class);
                break;
            case R.id.cl_online_lock:
                start_activity(SelectOnlineLocksActivity.class);
                break;
            case R.id.touch_unlock_checkbox:
                CheckBox box = (CheckBox)v;
                modifyTouchUnlock(box.isChecked() ? 1 : 2);
                break;
            case R.id.rl_mul_lan:
                start_activity(MultiLanguageActivity.class);
                break;
            case R.id.cl_user_agreement:
                start_activity(UserTermsActivity.class);
                break;
            case R.id.cl_privacy_policy:
                start_activity(UserXiyiActivity.class);
                break;
            case R.id.tv_del_account:
                deleteUserDialog();
                break;
            case R.id.cl_value_added_services:
                start_activity(ValueAddedServicesActivity.class);
                break;
            case R.id.cl_auth_admin:
                start_activity(UserAuthAdminActivity.class);
                break;
            case R.id.cl_app_permission:
                // Each web row opens CommonWebViewActivity with a localized title and a fixed page
                // address.
                CommonWebViewActivity.launch(this, ResGetUtils.getString(R.string.app_permission_info), "https://web.vendor.example/page/appProp?");
                break;
            case R.id.cl_personal_info:
                CommonWebViewActivity.launch(this, ResGetUtils.getString(R.string.personal_info_and_collections), "https://web.vendor.example/page/userInfo?");
                break;
            case R.id.cl_third_parties_info:
                CommonWebViewActivity.launch(this, ResGetUtils.getString(R.string.list_of_third_parties_info), "https://web.vendor.example/page/thirdPartyInfoShareList?");
                break;
        }
    }

    /**
     * The confirm button does not delete anything by itself. It clears the saved avatar URL and
     * then, only if a local User exists for the current id, opens TerifyLoginActivity with -1 and
     * the saved phone, email and account; phone and email default to empty strings.
     */
    private void deleteUserDialog(){
        final MultiButtonDialog dialog = new MultiButtonDialog(mContext,false);
        dialog.show();
        dialog.setContentText(R.string.words_delete_account_info);
        dialog.setRightBtnText(R.string.words_delete_account);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String account) {
                dialog.cancel();
                User user = DBService.getInstance(mContext).getUserByUid(MyApplication.appCache.getUserId());
                String phone = (String) SPUtils.get(mContext,"mobile","");
                String email = (String) SPUtils.get(mContext,"email","");
                SPUtils.put("headUrl","");
                if (user != null){
                    TerifyLoginActivity.launch(SystemSettingActivity.this,-1,phone,email,user.getAccount());
                }
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean rtn = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            rtn = true;
        }
        return rtn;
    }

    /**
     * Runs on a new thread because the ResponseService calls return their reply strings directly.
     * A reset record is deleted on errorCode 0, or on any other code once its lock no longer
     * exists for that operator; otherwise it stays for a later run. An unlock record is deleted
     * whenever the reply has an errorCode field, whatever its value. A reply that is not valid
     * JSON keeps the record.
     */
    private void uploadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PasscodeUtil.uploadPwdData();
                List<ResetEKeyData> resetEKeyDatas = DBService.getInstance(mContext).getAllResetEKeyDatas();
                for (ResetEKeyData resetEKeyData : resetEKeyDatas) {
                    String result = ResponseService.resetEKey(resetEKeyData);
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("errorCode") == 0) {
                            DBService.getInstance(mContext).deleteResetEKeyData(resetEKeyData);
                        } else {
                            if (!DBService.getInstance(mContext).isExistLock(resetEKeyData.getOperatorUid(), resetEKeyData.getLockId())) {
                                DBService.getInstance(mContext).deleteResetEKeyData(resetEKeyData);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                List<UnlockRecord> unlockRecords = DBService.getInstance(mContext).getUnlockRecords();
                for (UnlockRecord record : unlockRecords) {
                    String result = ResponseService.unlockFromApp(record);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.has("errorCode")) {
                            DBService.getInstance(mContext).deleteUnlockRecord(record);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    protected void onResume() {
        // Refreshing here picks up the lock screen and invalid access values changed on screens
        // opened from this one, and any change to notification permission.
        super.onResume();
        updateUI();
    }

    private void quiteClearTask() {
        // uploadData runs in the background and is not awaited before logout.
        uploadData();
        List<VirtualKey> unuploadKeys = DBService.getInstance(mContext).getUnuploadLock(MyApplication.appCache.getUserId());
        if (unuploadKeys == null || unuploadKeys.size() == 0) {
            pd.cancel();
            logout();
        } else {
            bindAdminNum = 0;
            pd.show();
            ApiService service = RetrofitAPIManager.provideClientApi();
            // Each lock is sent once, and logout starts when the count of replies equals the list
            // size. With 3 keys, three onResponse calls reach 3 and log out; if one call fails,
            // the count stops at 2 and the user stays logged in with an error shown.
            for (final VirtualKey key : unuploadKeys) {
                int mode = key.getHotelMode();
                // Hotel mode 1 is replaced by the value AppUtil.getHotelModeValue works out from
                // the key; other modes are sent unchanged.
                if(mode==1){
                    mode = AppUtil.getHotelModeValue(key);
                }
                service.lockInit(key.getLockAlias(), key.getStartTime(), key.convert2LockDataStr(),0,mode).enqueue(new Callback<LockInitObj>() {

                    @Override
                    public void onResponse(retrofit2.Call<LockInitObj> call, retrofit2.Response<LockInitObj> response) {
                        // onResponse counts any HTTP reply as done, including error statuses.
                        bindAdminNum++;
                        if (bindAdminNum == unuploadKeys.size()) {
                            pd.cancel();
                            logout();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<LockInitObj> call, Throwable t) {
                        pd.cancel();
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                });
            }
        }
    }

    private void clearDataAndQuite() {
        // Login flags and the token are reset first, then push tags and Glide caches are cleared;
        // Glide requires clearMemory on the main thread and clearDiskCache off it, which is why
        // the disk cache gets its own thread.
        SPUtils.put(mContext, "isLogin", false);
        SPUtils.put(mContext, "isCheck", true);
        SPUtils.put(mContext, "access_token", "");
        JPushInterface.cleanTags(mContext, 1);
        Glide.get(this).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(SystemSettingActivity.this).clearDiskCache();
            }
        }).start();
        // Local keys and the user record are removed for the current user id, then every activity
        // is finished and the login screen is started.
        DBService.getInstance(mContext).deleteAllKeyByUid(MyApplication.appCache.getUserId());
        MyApplication.getInstance().sendLogoutInfo();
        LogUtil.e("delete user:" + DBService.getInstance(mContext).deleteUser(MyApplication.appCache.getUserId()),true);
        MyApplication.getInstance().finishAllActivitys();
        start_activity(LoginActivity.class);
    }

    private void showQuiteDialog() {
        final MultiButtonDialog dialog = new MultiButtonDialog(this);
        dialog.show();
        dialog.setContentText(R.string.make_sure_logout);
        dialog.setRightBtnText(R.string.words_exit_login);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String account) {
                dialog.dismiss();
                // Without a network the dialog closes and nothing else happens, so logging out
                // needs a connection.
                if (NetworkUtil.isNetConnected()) {
                    quiteClearTask();
                }
            }
        });
    }

    /**
     * Any server reply, whatever its body, leads to clearing local data; only a transport failure
     * keeps the user signed in, with an error message shown.
     */
    private void logout() {

        retrofit2.Call<com.quavatec.android.client.model.Error> call = RetrofitAPIManager.provideClientApi().logout();
        pd.show();
        call.enqueue(new Callback<com.quavatec.android.client.model.Error>() {
            @Override
            public void onResponse(retrofit2.Call<com.quavatec.android.client.model.Error> call, retrofit2.Response<com.quavatec.android.client.model.Error> response) {
                pd.cancel();
                clearDataAndQuite();
            }

            @Override
            public void onFailure(retrofit2.Call<com.quavatec.android.client.model.Error> call, Throwable t) {
                pd.cancel();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

}
