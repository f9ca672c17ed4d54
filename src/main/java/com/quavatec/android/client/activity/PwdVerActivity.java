/*
 * Full-screen password re-check that shows the signed-in account partly masked and asks for its
 * password. Submit sends the trimmed password with the user id to the server. On error code 0 it
 * refreshes the cached background time and starts MainActivity when at most one activity is
 * counted. For an operation check (the "flag" extra) it also records the time and posts
 * VerificationSuccesssEvent, then finishes. Outside an operation check, Back closes every activity
 * instead of returning.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityPwdVerBinding;
import com.quavatec.android.client.eventmodel.VerificationSuccesssEvent;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.loader.autohideime.HideIMEUtil;

public class PwdVerActivity extends AppCompatActivity implements TextWatcher {

    private ActivityPwdVerBinding binding;
    private Dialog pd;
    /**
     * True when launched with flag=true. It adds the stored verification time and event on
     * success, and leaves Back with its normal behaviour.
     */
    private boolean isOperationVer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pwd_ver);
        HideIMEUtil.wrap(this);
        String account = MyApplication.appCache.getUserAccount();
        StringBuilder sb = new StringBuilder(account);
        if (account.contains("@")) {
            int index = account.indexOf('@');
            sb.replace(index < 3 ? index : 3, index, "******");
        } else if (account.length() >= 7) {
            sb.replace(3, 7, "****");
        }
        binding.setAccount(sb.toString());
        binding.etPwd.requestFocus();
        // Posted so the keyboard toggle runs after the focused field is attached and laid out.
        binding.etPwd.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        binding.etPwd.addTextChangedListener(this);
        pd = AppUtil.greProgressDialog(this);
        isOperationVer = getIntent().getBooleanExtra("flag", false);
    }

    public static void launch(Activity activity, boolean flag) {
        Intent intent = new Intent(activity, PwdVerActivity.class);
        intent.putExtra("flag", flag);
        activity.startActivity(intent);
    }

    /**
     * Guards against showing the dialog twice or cancelling one that is hidden.
     */
    public void showLoadingDialog() {
        if (pd != null && !pd.isShowing()) {
            pd.show();
        }
    }

    public void dismissLoadingDialog() {
        if (pd != null && pd.isShowing()) {
            pd.cancel();
        }
    }

    /**
     * Without a network connection it returns with no message. The loading dialog closes on both
     * the response and error paths.
     */
    private void pwdVer() {
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        showLoadingDialog();
        ScienerApi.checkPassword(MyApplication.appCache.getUserId(), binding.etPwd.getText().toString().trim())
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                        dismissLoadingDialog();
                        // The body is read once and parsed as ServerError; only errorCode 0 counts
                        // as a correct password.
                        ServerError error = GsonUtil.toObject(response.body().string(), ServerError.class);
                        if (error.errorCode == 0) {
                            MyApplication.appCache.setBackgroundTime(System.currentTimeMillis());
                            // When the app counts at most one activity, MainActivity is started
                            // before this screen finishes, so the user lands on the main screen.
                            if (MyApplication.getInstance().getActivitySize() <= 1) {
                                Intent it = new Intent(PwdVerActivity.this, MainActivity.class);
                                startActivity(it);
                            }
                            if (isOperationVer) {
                                // Stores when the operation check passed, then notifies
                                // subscribers through the event.
                                SPUtils.put("operation_verification_date", System.currentTimeMillis());
                                EventBus.getDefault().post(new VerificationSuccesssEvent());
                            }
                            finish();
                        } else {
                            CommonUtils.showLongMessage(error.alert);
                            //强制离线
                            if(error.errorCode == ServerError.INVALID_TOKEN){
                                MyApplication.getInstance().logout();
                            }
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // Any transport failure shows the generic network message; the password is
                        // not checked again automatically.
                        super.onError(isFromCache, call, response, e);
                        dismissLoadingDialog();
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                });
    }

    /**
     * Bound from the layout by view id. Submit checks the password; the forgot link opens password
     * recovery, passing this class.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                pwdVer();
                break;
            case R.id.tv_forget_pwd:
                ForgetPasswordActivity.launch(this, PwdVerActivity.class);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Submit stays disabled while the trimmed input is empty, so spaces alone cannot be sent.
        binding.submit.setEnabled(binding.etPwd.getText().toString().trim().length() > 0);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 非操作验证时，按返回键关闭所有页面
        try {
            // Only ACTION_DOWN is matched, so one press acts once. The background time is reset to
            // 0, and returning true consumes the key so the default Back handling does not also
            // run.
            if (!isOperationVer && event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                MyApplication.getInstance().finishAllActivitys();
                MyApplication.appCache.setBackgroundTime(0);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.dispatchKeyEvent(event);

    }
}
