/*
 * Turns the app's lock-screen setting on or off. Each resume redraws the current state from
 * appCache. Turning it on first requires verification: a fingerprint screen on API 23+ with
 * detected hardware and enrolled prints, otherwise an app password checked by the server. Turning
 * it off goes straight to the server. Fingerprint success arrives over EventBus, registered in
 * onCreate and unregistered in onDestroy. setLockScreen sends the flipped value and only updates
 * appCache and closes the screen when the server accepts it.
 */
package com.quavatec.android.client.activity;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityLockScreenBinding;
import com.quavatec.android.client.eventmodel.VerificationSuccesssEvent;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.ResponseResult;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;

public class LockScreenActivity extends BaseActivity {

    private ActivityLockScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_screen);
        initActionBar(R.string.lock_screen);
        // Registration is needed for the fingerprint screen's VerificationSuccesssEvent to reach
        // this activity.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VerificationSuccesssEvent event) {
        setLockScreen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawn on every resume, so the state is current after returning from the fingerprint
        // screen.
        initUI();
    }

    private void initUI() {
        LogUtil.d("show:" + MyApplication.appCache.showLockScreen());
        if (MyApplication.appCache.showLockScreen()) {
            binding.state.setText(R.string.words_on);
            binding.submit.setText(R.string.words_turn_off);
        } else {
            binding.state.setText(R.string.words_off);
            binding.submit.setText(R.string.words_turn_on);
        }
    }

    public void onClick(View view) {
        // The stored state decides the path: off needs verification before turning on, while on
        // turns off without it.
        if (!MyApplication.appCache.showLockScreen()) {
            verify();
        } else {
            setLockScreen();
        }
    }

    private void verify() {
        // FingerprintManager needs API 23; without it, or without hardware or enrolled
        // fingerprints, the password dialog is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager mFingerprintManager = getSystemService(FingerprintManager.class);
            if (mFingerprintManager != null && mFingerprintManager.isHardwareDetected()
                    && mFingerprintManager.hasEnrolledFingerprints()) {
                FRVerActivity.launch(this, true);
            } else {
                showCheckDialog();
            }
        } else {
            showCheckDialog();
        }
    }

    private void showCheckDialog() {
        MultiButtonDialog dialog = new MultiButtonDialog(this,true);
        dialog.show();
        dialog.setDialogTitle(R.string.words_input_app_password);
        dialog.setEditInputHint(R.string.words_input_checkpassword);
        // The positive button closes the dialog and sends the typed text, empty or not, to the
        // server check.
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String value) {
                dialog.cancel();
                pwdVerify(value);
            }
        });
    }


    private void pwdVerify(String password) {
        String userId = MyApplication.appCache.getUserId();
        // Offline, nothing is sent and no loading dialog is shown.
        if (!CommonUtils.isNetworkAvailable(mContext)) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
            return;
        }
        showLoadingDialog();
        ScienerApi.checkPassword(userId, password).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                String responseString = response.body().string();

                JSONObject obj = new JSONObject(responseString);
                // A response without errorCode counts as 0, meaning success.
                int errorCode = obj.optInt("errorCode", 0);
                if (errorCode != 0) {
                    dismissLoadingDialog();
                    ErrorUtil.showErrorMsg(obj);
                } else {
                    // The loading dialog stays open here; setLockScreen closes it when its own
                    // request ends, or at once when offline.
                    setLockScreen();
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

    private void setLockScreen() {
        if (NetworkUtil.isNetConnected()) {
            // 2 is sent when the setting is currently on and 1 when it is off. On success appCache
            // becomes isOn == 1, so an "on" setting sends 2 and is stored as false.
            final int isOn = MyApplication.appCache.showLockScreen() ? 2 : 1;
            retrofit2.Call<ResponseResult<String>> call = RetrofitAPIManager.provideClientApi().updateSettings(isOn, 1);

            showLoadingDialog();
            call.enqueue(new Callback<ResponseResult<String>>() {
                @Override
                public void onResponse(retrofit2.Call<ResponseResult<String>> call, retrofit2.Response<ResponseResult<String>> response) {
                    dismissLoadingDialog();
                    int statusCode = response.code();
                    // Non-200 responses only close the dialog and show no message.
                    if (statusCode == 200) {
                        ResponseResult<String> result = response.body();
                        if (result.errorCode == 0) {
                            MyApplication.appCache.setLockScreen(isOn == 1);
                            finish();
                            CommonUtils.showLongMessage(R.string.words_operator_success);
                        } else {
                            // A server-side rejection shows the server's alert and keeps the
                            // screen open with the old state.
                            CommonUtils.showLongMessage(result.alert);
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<ResponseResult<String>> call, Throwable t) {
                    dismissLoadingDialog();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            });
        } else {
            // Offline, the setting is not sent; this closes a loading dialog left open by the
            // password check.
            dismissLoadingDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus subscription added in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
