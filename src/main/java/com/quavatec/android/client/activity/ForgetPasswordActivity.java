/*
 * Resets a forgotten password through a two-step flow: request a verification code for an account,
 * then send the new password with that code. Tapping get-code opens SliderVerifyActivity, whose
 * SliderCheck event comes back through EventBus and triggers getVerificationCode. A successful
 * send starts the 60-second TimeCount, which blocks resending until it finishes. A shared
 * TextWatcher enables the get-code and reset buttons as the four fields change. After a successful
 * reset, the launcher class read from the intent decides whether the screen finishes, opens
 * another activity or shows a dialog that leads to LoginActivity.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityForgetpasswordBinding;
import com.quavatec.android.client.eventmodel.SliderCheck;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.netapiUtil.VerificationCodeUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.view.ListPopWindow;
import com.quavatec.android.client.widgets.dialog.SingleButtonAlertDialog;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity implements  TextWatcher {

    private ActivityForgetpasswordBinding binding;

    /**
     * Countdown created once in init and started after each successful code send; onDestroy
     * cancels it.
     */
    private TimeCount time;
    private int REQ_RESETPASSWORD = 2;
    /**
     * Class of the screen that launched this one, read by parseIntent; it picks the route after a
     * successful reset, and null falls through to the success dialog.
     */
    private Class clazz;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_forgetpassword);
        init();
        // Runs after init so the binding and the timer exist before the caller class is stored.
        parseIntent(getIntent());

    }

    /**
     * Stores the caller class under the key Class.class.getName(), the same key parseIntent reads
     * back.
     */
    public static void launch(Context context, Class clazz){
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra(Class.class.getName(), clazz);
        context.startActivity(intent);
    }

    /**
     * When an existing instance is reused, the caller class is read again, so the latest launcher
     * decides the route after a reset.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    private void parseIntent(Intent intent) {
        clazz = (Class) intent.getSerializableExtra(Class.class.getName());
    }

    @Override
    public void onDestroy() {
        // Stops pending ticks so the timer no longer writes to the views of a destroyed activity.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }


    private void init() {
        initActionBar(getString(R.string.words_find_password), getResources().getColor(R.color.color_bg_white_convert));
        // 60000 ms in total with a 1000 ms step, so onTick runs about once a second for a minute.
        time = new TimeCount(60000, 1000);
        // Needed for onSliderCheck to receive the slider result.
        registerEventBus();
        initView();

    }

    private void initView() {
        // The shared account/password layout has its confirm-password row and divider switched on
        // for this screen.
        binding.accountPassword.rlConfirmPassword.setVisibility(View.VISIBLE);
        binding.accountPassword.confirmPasswordLine.setVisibility(View.VISIBLE);

        binding.accountPassword.account.setHint(R.string.phone_or_email);
        binding.accountPassword.password.setHint(R.string.words_input_checkpassword);

        // All four inputs share this watcher, so any edit re-evaluates both buttons in
        // afterTextChanged.
        binding.accountPassword.account.addTextChangedListener(this);
        binding.accountPassword.password.addTextChangedListener(this);
        binding.accountPassword.confirmPassword.addTextChangedListener(this);

        binding.layoutCode.code.addTextChangedListener(this);
    }

    /**
     * Last slider value from onSliderCheck; the voice request reuses it without going through the
     * slider again.
     */
    private int xWidth;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }


    /**
     * Recomputes button states from the field lengths alone, whichever field changed.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        binding.accountPassword.cancel.setVisibility(binding.accountPassword.account.length() > 0 ? View.VISIBLE: View.INVISIBLE);
        if(binding.accountPassword.account.length() > 0 && binding.accountPassword.password.length() >= 8 && binding.accountPassword.confirmPassword.length() >= 8){
            binding.layoutCode.getCode.setEnabled(true);
        }else{
            binding.layoutCode.getCode.setEnabled(false);
        }
        // Reset is enabled only with exactly 6 characters of code and get-code enabled, so
        // shortening a password below 8 also disables reset.
        if(binding.layoutCode.code.length() == 6){
            binding.resetPassword.setEnabled(binding.layoutCode.getCode.isEnabled());
        }else{
            binding.resetPassword.setEnabled(false);
        }
    }

    /**
     * Reset to false before each send and set only from a successful result; onFinish reads it to
     * decide whether to offer the voice link.
     */
    private boolean supportVoiceChannel;
    /**
     * Set to 1 by the get-code button and to 2 by the voice dialog, then passed to
     * sendVerificationCode.
     */
    private int channel;
    /**
     * Receives the slider result posted while SliderVerifyActivity was open, keeps its xWidth and
     * sends the code on the current channel.
     */
    @Subscribe
    public void onSliderCheck(SliderCheck sliderCheck){
        if(sliderCheck != null) {
            xWidth = sliderCheck.xWidth;
            getVerificationCode(sliderCheck.xWidth, channel);
        }
    }

    public void onClick(View view){
        LogUtil.e("view:"+view.getId(),DBG);
        switch (view.getId()) {
            case R.id.cancel:
                binding.accountPassword.account.setText("");
                break;
            case R.id.get_code:
                // Avoids starting the slider from an activity that is finishing or already
                // destroyed.
                if(!isFinishing() && !isDestroyed()) {
                    channel = 1;
                    SliderVerifyActivity.launch(this, 1, binding.accountPassword.account.getText().toString().trim());
                }
                break;
            case R.id.reset_password:
                // Holds the new password text, which is passed as the third argument of
                // resetPassword.
                String inviteCode =binding.accountPassword.password.getText().toString();
                String code = binding.layoutCode.code.getText().toString();
                resetPassword(binding.accountPassword.account.getText().toString(), code, inviteCode);
                break;
            case R.id.iv_show_password:
                // Compares by identity with the shared singleton; the first press on a field with
                // any other transformation hides the text.
                if (binding.accountPassword.password.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    binding.accountPassword.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.accountPassword.ivShowPassword.setImageResource(R.drawable.icon_invisible);
                } else {
                    binding.accountPassword.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.accountPassword.ivShowPassword.setImageResource(R.drawable.eye_gone);
                }
                break;
            case R.id.iv_confirm_show_password:
                // Tests the opposite instance from the password toggle, so the first press on a
                // field in any other state shows the text.
                if (binding.accountPassword.confirmPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    binding.accountPassword.confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.accountPassword.ivConfirmShowPassword.setImageResource(R.drawable.eye_gone);
                } else {
                    binding.accountPassword.confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.accountPassword.ivConfirmShowPassword.setImageResource(R.drawable.icon_invisible);
                }
                break;
            case R.id.tv_get_voice_code:
                showVoiceDialog();
                break;
        }
    }

    private void showVoiceDialog() {
        // The voice request reuses the stored xWidth and sets channel to 2 before sending.
        DialogUtils.showMultiButtonDialog(this, R.string.use_voice_call_to_get_verification_code, v -> {
            DialogUtils.dismissDialog();
            channel = 2;
            getVerificationCode(xWidth,2);
        });
    }

    private void showVoiceCodeUI(){
        // Shows the voice link only when no code has been typed; whitespace alone counts as empty.
        if(TextUtils.isEmpty(binding.layoutCode.code.getText().toString().trim())){
            binding.tvGetVoiceCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks run in order: password rule, confirmation match, network, then the request; the first
     * failure stops it.
     */
    private void resetPassword(String account,String code,String inviteCode){

        // Stops when AppUtil.isValidPassword rejects the password; this method shows no message
        // for that case.
        if(!AppUtil.isValidPassword(inviteCode)){
            return;
        }

        // Both sides are trimmed, so "abcd1234 " matches "abcd1234", but the untrimmed password is
        // what gets sent.
        if(!binding.accountPassword.confirmPassword.getText().toString().trim().equals(binding.accountPassword.password.getText().toString().trim())){
            CommonUtils.showShortMessage(mContext, getString(R.string.words_input_not_same));
            return;
        }

        if(!CommonUtils.isNetworkAvailable(mContext)){
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
        }else{
            // The progress dialog is cancelled in both onResponse and onError.
            pd.show();
            ScienerApi.resetPassword(account,code, inviteCode).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean cache, Object o, Request request, Response response) throws IOException, JSONException {
                    pd.cancel();
                    String string = response.body().string();
                    JSONObject obj = new JSONObject(string);
                    // A body without errorCode counts as 0 and takes the success path.
                    int errorCode = obj.optInt("errorCode", 0);
                    if (errorCode != 0) {
                        ErrorUtil.showErrorMsg(obj);
                    } else {
                        if(clazz != null){
                            // These two callers only need this screen closed;
                            // PersonalAccountActivity is started again instead, and any other
                            // caller gets the dialog.
                            if(clazz == PwdVerActivity.class || clazz == ModifyAccountPasswordVerifyActivity.class){
                                MyApplication.appCache.getUserAccount();
                                CommonUtils.showShortMessage(mContext, getResources().getString(R.string.Change_password_successfully));
                                finish();
                            }else if(clazz == PersonalAccountActivity.class){ //修改账号密码
                                MyApplication.appCache.getUserAccount();
                                CommonUtils.showShortMessage(mContext, getResources().getString(R.string.Change_password_successfully));
                                start_activity(clazz);
                            }else{
                                showModifiedDialog();
                            }
                        }else{
                            showModifiedDialog();
                        }
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    pd.cancel();
                    CommonUtils.showShortMessage(mContext, getString(R.string.Network_error_please_try_again));
                }
            });
        }
    }


    private void getVerificationCode(int xWidth, int channel){
        showLoadingDialog();
        String account = binding.accountPassword.account.getText().toString().trim();
        // Blocks repeat taps while the request runs; a failure or null result restores it, and
        // otherwise onFinish restores it when the countdown ends.
        binding.layoutCode.getCode.setClickable(false);
        // Cleared so a voice flag from an earlier send cannot carry over to this one.
        supportVoiceChannel = false;
        VerificationCodeUtil.sendVerificationCode(account, 3, xWidth, channel,result ->{
            dismissLoadingDialog();
            if(result != null) {
                if (result.isSuccess()) {
                    supportVoiceChannel = result.isSupportVoiceChannel();
                    // After a successful voice send, the voice link is hidden.
                    if(channel == 2){
                        binding.tvGetVoiceCode.setVisibility(View.INVISIBLE);
                    }
                    // The countdown starts only on success, so a failed send leaves get-code
                    // usable at once.
                    time.start();
                } else {
                    binding.layoutCode.getCode.setClickable(true);
                    switch (result.getErrorCode()) {
                        // The result carries an account list, which is shown in a chooser; picking
                        // one writes it into the account field.
                        case -1025:
                            showChooseWindow(result.getAccountArray());
                            break;
                        case -3018:
                            // Relaunches the slider with the same account; its next SliderCheck
                            // event repeats this request.
                            SliderVerifyActivity.launch(this, 1, account);
                            break;
                        default:
                            // On other errors, the voice link appears only when the result reports
                            // voice support.
                            if(result.isSupportVoiceChannel()){
                                binding.tvGetVoiceCode.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }
            }else{
               binding.layoutCode.getCode.setClickable(true);
            }
        });
    }


    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Runs once after 60 s: offers the voice link if supported, restores the button and
            // clears any typed code.
            if(supportVoiceChannel){
                showVoiceCodeUI();
            }
            binding.layoutCode.getCode.setText(getString(R.string.get_checkcode));
            binding.layoutCode.getCode.setClickable(true);
            binding.layoutCode.code.setText("");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 42300 ms remaining shows "42" followed by the resend text, because integer
            // division drops the remainder.
            binding.layoutCode.getCode.setText((millisUntilFinished / 1000) + getResources().getString(R.string.second_resend));
        }
    }

    /**
     * Shows the success message; its single button cancels the dialog and opens LoginActivity.
     */
    private void showModifiedDialog() {
        final SingleButtonAlertDialog dialog = new SingleButtonAlertDialog(mContext);
        dialog.show();
        dialog.setContentText(R.string.modify_successfully);
        dialog.setPositiveClickListener(new SingleButtonAlertDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(){
                dialog.cancel();
                Intent intent = new Intent(ForgetPasswordActivity.this, LoginActivity.class);
                start_activity(intent);
            }
        });
    }


    private ListPopWindow mChooseWindow;
    /**
     * The popup is built on first use and kept; each call replaces its data and shows it at the
     * bottom centre, anchored to the toolbar.
     */
    private void showChooseWindow(String[] btns) {
        if (mChooseWindow == null) {
            mChooseWindow = new ListPopWindow(this);
            mChooseWindow.setOnCheckedListener(new ListPopWindow.onCheckedListener() {
                @Override
                public void onChecked(int position, String text) {
                    binding.accountPassword.account.setText(text);
                }
            });
        }
        mChooseWindow.setListData(btns);
        mChooseWindow.showAtLocation(binding.toolbar.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

}
