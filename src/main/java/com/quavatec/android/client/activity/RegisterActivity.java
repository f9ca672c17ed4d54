/*
 * Drives account registration by phone number or email: it resolves a country and area code,
 * requests a verification code, then submits the password and code to create the account. Sending
 * a code takes several steps: tapping get-code launches a slider check, the slider posts a
 * SliderCheck event carrying xWidth, and onSliderCheck calls getVerificationCode with the current
 * channel. A voice-channel retry reuses the stored xWidth without a new slider check. The fields
 * channel, xWidth, areaCode, countryId and supportVoiceChannel are shared between these callbacks
 * and the TimeCount countdown. A successful registration stores the session in preferences, the
 * app cache and the local user database, then opens the main screen.
 */
package com.quavatec.android.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityRegisterBinding;
import com.quavatec.android.client.eventmodel.SetSafeQuestionEvent;
import com.quavatec.android.client.eventmodel.SliderCheck;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.CityAreaCode;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.netapiUtil.CountryInfoUtil;
import com.quavatec.android.client.netapiUtil.VerificationCodeUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.PrivacyPolicyDialogUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.vm.NBDataViewModel;
import com.quavatec.android.client.widgets.dialog.ClauseDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.loader.autohideime.HideIMEUtil;

/**
 * As the TextWatcher for the account, password, confirm-password and code fields, any edit in one
 * of them reruns afterTextChanged, which re-evaluates every button state.
 */
public class RegisterActivity extends BaseActivity implements TextWatcher, RadioGroup.OnCheckedChangeListener {
    /**
     * Mirrors the terms checkbox; it starts from the "check_clause" preference, and register()
     * runs directly only while it is true.
     */
    private boolean check = false;
    private static final int REQUEST_PERMISSION_REQ_CODE = 1;
    private ActivityRegisterBinding binding;
    private String defaultCountryCode;
    private String defaultCountryName;
    private String city;
    private String areaCode;
    /**
     * -1 means no country has been resolved; it is set by getCountryInfo or updateCity and passed
     * unchanged to the register request.
     */
    private int countryId = -1;
    /**
     * Created in init, so onDestroy and clearTimeUI depend on init having run first.
     */
    private TimeCount time; // 验证码计时
    /**
     * Set to 1 by the get-code button and to 2 by the voice dialog; onSliderCheck sends with
     * whichever value was set last.
     */
    private int channel; //验证码获取通道
    /**
     * Reset to false before each send and set only from a successful result; TimeCount.onFinish
     * reads it to decide on offering the voice link.
     */
    private boolean supportVoiceChannel; //支持语音通道验证码
    /**
     * Kept from the last slider check so a voice-channel resend can reuse it without another
     * slider round.
     */
    private int xWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        // These stored values are used only when the country lookup returns null in phone mode; a
        // successful registration overwrites the same keys.
        defaultCountryCode = (String) SPUtils.get(this, "area_code", getString(R.string.default_area_code));
        defaultCountryName = (String) SPUtils.get(this, "city", getString(R.string.default_country));
        // Subscribing before init ensures the city-picker and slider events posted later reach the
        // @Subscribe methods below.
        registerEventBus();
        init();
    }

    @Subscribe
    public void onSelectCountry(CityAreaCode event) {
        if (event != null) {
            updateCity(event);
        }
    }

    @Subscribe
    public void onSetSafeQuestion(SetSafeQuestionEvent event) {
        if (event != null) {
            start_activity(MainActivity.class);
        }
    }

    private void updateCity(CityAreaCode camera) {
        if (camera != null) {
            countryId = camera.getCountryId();
            areaCode = camera.getCode();
            city = camera.getName();
            if (binding.layoutRadio.phone.isChecked()) {
                binding.selCity.city.setText(city + " " + areaCode);
            } else {
                binding.selCity.city.setText(city);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        time.cancel();
        super.onDestroy();
    }

    @Subscribe
    public void onSliderCheck(SliderCheck sliderCheck) {
        if (sliderCheck != null) {
            xWidth = sliderCheck.xWidth;
            //本次获取验证码的通道
            getVerificationCode(xWidth, channel);
        }
    }


    private void init() {
        int barColor = getResources().getColor(R.color.color_bg_white_convert);
        initActionBar(getString(R.string.words_register), barColor);
        HideIMEUtil.wrap(this);
        // 60000 ms in 1000 ms steps, so the button counts down whole seconds for one minute before
        // becoming clickable again.
        time = new TimeCount(60000, 1000);// 构造TimeCount对象
        // The confirm-password row is shown because register() requires both passwords to match.
        binding.accountPassword.rlConfirmPassword.setVisibility(View.VISIBLE);
        binding.accountPassword.confirmPasswordLine.setVisibility(View.VISIBLE);

        binding.accountPassword.account.addTextChangedListener(this);
        binding.accountPassword.password.addTextChangedListener(this);
        binding.accountPassword.confirmPassword.addTextChangedListener(this);
        binding.layoutCode.code.addTextChangedListener(this);
        binding.layoutRadio.radioGroup.setOnCheckedChangeListener(this);
        binding.accountPassword.account.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.accountPassword.account.setHint(R.string.input_tel);
        binding.accountPassword.password.setHint(R.string.words_input_checkpassword);
        PrivacyPolicyDialogUtil.doWithAgreementView(this, binding.layoutClause.tvAgreement);
        // Only the saved agreement is restored here; toggling the box changes the field in memory,
        // and the preference is written as true only after a successful registration.
        check = (boolean) SPUtils.get(mContext, "check_clause", false);
        binding.layoutClause.setCheck(check);
        binding.layoutClause.ftvCheck.setOnClickListener(v -> {
            check = !check;
            binding.layoutClause.setCheck(check);
        });
        // Applies the phone or email hints and input type for whichever radio button the layout
        // starts with.
        if (binding.layoutRadio.phone.isChecked()) {
            phoneCheckedUI();
        } else if (binding.layoutRadio.email.isChecked()) {
            emailCheckedUI();
        }
        //默认结果
        getCountryInfo();
    }

    private void getCountryInfo() {
        // Type 1 asks for phone-mode country data (with area code), 2 for email mode; the callback
        // fills countryId, city and areaCode.
        int type = binding.layoutRadio.phone.isChecked() ? 1 : 2; //当前类型
        CountryInfoUtil.getCountryInfo(type, countryInfo -> {
            String cityStr = "";
            if (countryInfo != null) {
                countryId = countryInfo.getCountryId();
                cityStr = countryInfo.getCountryName();
                city = cityStr;
                if (binding.layoutRadio.phone.isChecked()) {
                    areaCode = countryInfo.getCountryCode();
                    cityStr += " " + areaCode;
                }
            } else {
                // In email mode with no result, cityStr stays empty and city is left unchanged, so
                // the label is not filled.
                countryId = -1;
                //默认值
                if (binding.layoutRadio.phone.isChecked()) {
                    city = defaultCountryName;
                    areaCode = defaultCountryCode;
                    cityStr = city + " " + areaCode;
                }
            }
            // The label is filled only when empty, so a country the user picked earlier is not
            // overwritten; doClear empties it on a mode switch so the new mode's default can show.
            if (TextUtils.isEmpty(binding.selCity.city.getText().toString().trim())) {
                binding.selCity.city.setText(cityStr);
            }
        });
    }

    /**
     * Setting the text fields to empty also fires afterTextChanged, which disables the get-code
     * and register buttons.
     */
    private void doClear() {
        binding.selCity.city.setText("");
        binding.accountPassword.account.setText("");
        binding.accountPassword.password.setText("");
        binding.accountPassword.confirmPassword.setText("");
        binding.layoutCode.code.setText("");
        binding.tvGetVoiceCode.setVisibility(View.INVISIBLE);
        city = "";
        areaCode = "";
        clearTimeUI();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clearing comes first so getCountryInfo finds an empty label, and it reads the radio
        // state, which is already updated when this listener runs.
        doClear();
        getCountryInfo();
        switch (checkedId) {
            case R.id.phone:
                phoneCheckedUI();
                break;
            case R.id.email:
                emailCheckedUI();
                break;
        }
    }

    private void phoneCheckedUI() {
        binding.accountPassword.ivAccount.setImageResource(R.mipmap.ic_account);
        binding.accountPassword.account.setHint(R.string.input_tel);
        binding.accountPassword.account.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    private void emailCheckedUI() {
        binding.accountPassword.ivAccount.setImageResource(R.mipmap.ic_account);
        binding.accountPassword.account.setHint(R.string.register_email_info);
        binding.accountPassword.account.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_city:
                SelectCity.launch(this, binding.layoutRadio.phone.isChecked() ? 1 : 2);
                break;
            case R.id.get_code:
                // Phone numbers are prefixed with the area code, emails are sent as typed; for
                // example areaCode "44" and "7700900123" give "447700900123".
                String accountStr = binding.accountPassword.account.getText().toString().trim();
                String account = accountStr;
                if (!accountStr.contains("@")) {
                    account = areaCode + accountStr;
                }
                // The slider result later arrives through onSliderCheck, which sends over this
                // channel.
                channel = 1;
                SliderVerifyActivity.launch(this, 1, account);
                break;
            case R.id.iv_show_password:
                // HideReturnsTransformationMethod means the password is currently visible, so this
                // branch masks it again; otherwise it is revealed.
                if (binding.accountPassword.password.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    binding.accountPassword.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.accountPassword.ivShowPassword.setImageResource(R.drawable.eye_gone);
                } else {
                    binding.accountPassword.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.accountPassword.ivShowPassword.setImageResource(R.drawable.icon_invisible);
                }
                break;
            case R.id.iv_confirm_show_password:
                if (binding.accountPassword.confirmPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    binding.accountPassword.confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.accountPassword.ivConfirmShowPassword.setImageResource(R.drawable.eye_gone);
                } else {
                    binding.accountPassword.confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.accountPassword.ivConfirmShowPassword.setImageResource(R.drawable.icon_invisible);
                }
                break;
            case R.id.register:
                // Without agreement the terms dialog is shown, and agreeing there sets the
                // checkbox and registers in one step.
                if (!check) {
                    showClauseDialog();
                } else {
                    register();
                }
                break;
            case R.id.tv_get_voice_code:
                //使用语音通道获取验证码
                showVoiceDialog();
                break;
            case R.id.cancel:
                binding.accountPassword.account.setText("");
                break;
            default:
                break;
        }
    }

    private void showVoiceDialog() {
        // Agreeing sets channel to 2 and resends immediately with the stored xWidth, skipping the
        // slider.
        DialogUtils.showMultiButtonDialog(this, R.string.use_voice_call_to_get_verification_code, v -> {
            DialogUtils.dismissDialog();
            channel = 2;
            getVerificationCode(xWidth, 2);
        });
    }

    private void showVoiceCodeUI() {
        // The voice link is offered only in phone mode and only while no code has been typed.
        if (binding.layoutRadio.phone.isChecked()) {
            if (TextUtils.isEmpty(binding.layoutCode.code.getText().toString().trim())) {
                binding.tvGetVoiceCode.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showClauseDialog() {
        ClauseDialog dialog = new ClauseDialog(this);
        dialog.show();
        dialog.setOnAgreeListener(() -> {
            dialog.dismiss();
            check = true;
            binding.layoutClause.setCheck(check);
            register();
        });
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode(int xWidth, int channel) {
        showLoadingDialog();
        String accountStr = binding.accountPassword.account.getText().toString().trim();
        // The button stays unclickable for the request; it becomes clickable again on any failure,
        // or after the countdown when the send succeeded.
        binding.layoutCode.getCode.setClickable(false);
        String account = accountStr;
        if (!accountStr.contains("@")) {
            account = areaCode + accountStr;
        }
        supportVoiceChannel = false;
        // account is reassigned above, so this copy gives the lambda an effectively final value to
        // capture, as Java requires.
        String fullAccount = account;
        VerificationCodeUtil.sendVerificationCode(account, 1, xWidth, channel, result -> {
            dismissLoadingDialog();
            if (result != null) {
                if (result.isSuccess()) {
                    supportVoiceChannel = result.isSupportVoiceChannel();
                    // After a successful voice send the voice link is hidden, so it is not offered
                    // again until the next timer finish.
                    if (channel == 2) {
                        //使用语音获取验证码
                        binding.tvGetVoiceCode.setVisibility(View.INVISIBLE);
                    }
                    time.start();
                } else {
                    binding.layoutCode.getCode.setClickable(true);
                    // A failed slider check launches a fresh slider, which posts SliderCheck again
                    // and repeats the send.
                    if (result.getErrorCode() == ServerError.SLIDER_CHECK_FAILED) {
                        SliderVerifyActivity.launch(this, 1, fullAccount);
                    } else {
                        // Other failures show the voice link at once when the server reports voice
                        // support for this account.
                        if (result.isSupportVoiceChannel()) {
                            //主通道，并可能支持语音通道
                            binding.tvGetVoiceCode.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                binding.layoutCode.getCode.setClickable(true);
            }
        });
    }

    private void setAgree() {
        // Marks the privacy policy as agreed and runs application init only the first time this is
        // reached.
        if (!MyApplication.appCache.isAgreePrivacyPolicy()) {
            MyApplication.appCache.setAgreePrivacyPolicy();
            MyApplication.getInstance().init();
        }
    }

    /**
     * 注册
     */
    private void register() {
        // Runs before any validation, so even an attempt rejected below records the agreement.
        setAgree();
        String password = binding.accountPassword.password.getText().toString().trim();

        // isValidPassword is checked on the trimmed password, the same value that is compared and
        // sent.
        if (!AppUtil.isValidPassword(password)) {
            return;
        }
        String confirmPassword = binding.accountPassword.confirmPassword.getText().toString().trim();
        // Both fields are trimmed, so this check compares the same value that is sent.
        if (!confirmPassword.equals(password)) {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_input_not_same));
            return;
        }

        // Offline attempts only show a message; no loading dialog is opened and no request is
        // sent.
        if (!CommonUtils.isNetworkAvailable(mContext)) {
            CommonUtils.showShortMessage(this, getString(R.string.words_checknetwork));
        } else {
            // type 1为手机号码，2为邮箱
            int type = binding.layoutRadio.phone.isChecked() ? 1 : 2;
            String tel = "";
            String email = "";
            if (type == 1) {
                tel = binding.accountPassword.account.getText().toString().trim();
            } else {
                if (binding.layoutRadio.email.isChecked()) {
                    email = binding.accountPassword.account.getText().toString().trim();
                }
            }
            showLoadingDialog();
            // The password is re-read and trimmed, and countryId can still be -1 if no country was
            // resolved.
            ScienerApi.register(countryId, areaCode, tel, binding.accountPassword.password.getText().toString().trim(), email, binding.layoutCode.code.getText().toString().trim()).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isFromCache, Object result, Request request, Response response) throws IOException, JSONException {
                    if (pd != null) {
                        dismissLoadingDialog();
                    }
                    // A missing errorCode counts as 0 and is treated as success; any non-zero
                    // value is shown as a server error.
                    String message = response.body().string();
                    JSONObject jsonObject = new JSONObject(message);
                    int errorCode = jsonObject.optInt("errorCode", 0);
                    if (errorCode != 0) {
                        ErrorUtil.showErrorMsg(jsonObject);
                    } else {
                        // getString throws JSONException if "uid" is absent, and an empty uid ends
                        // the callback without any message.
                        String uid = jsonObject.getString("uid");
                        if (CommonUtils.isNotEmpty(uid)) {
                            //标记未设置密保问题
                            SPUtils.put(mContext, "has_safe_answer", false);
                            MyApplication.appCache.setUserId(uid);
                            MyApplication.appCache.setLogin(true);
                            String userName = jsonObject.getString("userid");
                            String token = jsonObject.getString("accessToken");
                            SPUtils.put(mContext, "access_token", token);
                            SPUtils.put(mContext, "userName", userName);
                            MyApplication.appCache.setUserAccount(userName);
                            CommonUtils.showShortMessage(mContext, getString(R.string.words_register_success));
                            // The nickname is the part before '@', so "user@host" becomes "user";
                            // a phone account keeps the whole name.
                            String nickName = userName;
                            if (userName.contains("@"))
                                nickName = userName.substring(0, userName.indexOf('@'));

                            SPUtils.put(mContext, "nickname", nickName);
                            SPUtils.put(mContext, "isLogin", true);
                            // Saving area_code and city makes them the defaults read in onCreate
                            // next time.
                            SPUtils.put(mContext, "area_code", areaCode);
                            SPUtils.put(mContext, "city", city);
                            SPUtils.put(mContext, "check_clause", true);
                            User user = new User();
                            user.setNickname(nickName);
                            user.setAccount(userName);
                            if (CommonUtils.isNotEmpty(uid)) {
                                MyApplication.appCache.setUserId(uid);
                                user.setUid(uid);
                            }
                            getCid();
                            //首次进入，更新设备侧信息
                            NBDataViewModel.getNBData(null);
                            // The same uid updates the existing local user row instead of
                            // inserting a second one.
                            if (DBService.getInstance(mContext).isExistCurrentUser(uid)) {
                                DBService.getInstance(mContext).updateUser(user);
                            } else {
                                DBService.getInstance(mContext).saveUser(user);
                            }
                            // The login screen is closed so going back from the main screen does
                            // not return to it.
                            MyApplication.getInstance().finishActivity(LoginActivity.class);
                            start_activity(MainActivity.class);
                            finish();
                        }
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    if (pd != null) {
                        dismissLoadingDialog();
                    }
                    // Re-enabling the code button lets the user retry after a network failure.
                    binding.layoutCode.getCode.setClickable(true);
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
                }
            });
        }
    }

    private void getCid() {
        // Runs without blocking the registration flow; its response only updates the app cache.
        ScienerApi.getCid().execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isFromCache, Object result, Request request, Response response) throws IOException, JSONException {
                String cid = response.body().string().toString();
                // The raw body is cached only when it contains both "list" and "cid"; otherwise
                // the previous value stays.
                if (cid.contains("list") && cid.contains("cid")) {
                    MyApplication.appCache.setCid(cid);
                }
            }
        });
    }

    private void clearTimeUI() {
        // Stops any running countdown and restores the button text and clickability immediately.
        time.cancel();
        binding.layoutCode.getCode.setText(getString(R.string.get_checkcode));
        binding.layoutCode.getCode.setClickable(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The condition is checked but leads to no action.
        if (permissions != null && grantResults != null && permissions.length != 0 && grantResults.length == 0) {
            //do nothing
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
        /* 是否显示清除按钮 */
        int cancelVis = binding.accountPassword.account.length() > 0 ? View.VISIBLE : View.INVISIBLE;
        binding.accountPassword.cancel.setVisibility(cancelVis);
        /* 是否有效输入 */
        if (binding.accountPassword.account.length() > 0) {
            // Phone mode accepts any non-empty account; email mode also requires AppUtil.isEmail,
            // so "abc" leaves get-code disabled.
            if (binding.layoutRadio.phone.isChecked() ||
                    (binding.layoutRadio.email.isChecked() && AppUtil.isEmail(binding.accountPassword.account.getText().toString()))) {
                binding.layoutCode.getCode.setEnabled(true);
            } else {
                binding.layoutCode.getCode.setEnabled(false);
            }
        } else {
            binding.layoutCode.getCode.setEnabled(false);
        }
        /* 是否可提交 */
        if (binding.layoutCode.code.length() > 0) {
            // Register follows the get-code button's enabled state once a code is typed; the
            // countdown toggles clickable, not enabled, so register stays usable during it.
            binding.register.setEnabled(binding.layoutCode.getCode.isEnabled());
        } else {
            binding.register.setEnabled(false);
        }
    }

    /**
     * The class is inner, not static, because its callbacks update the activity's binding and read
     * supportVoiceChannel.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            //millisInFuture表示以毫秒为单位 倒计时的总数
            //countDownInterval表示 间隔 多少毫秒 调用一次onTick()
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds are shown by integer division; for example 45300 ms remaining shows 45
            // followed by the resend text.
            binding.layoutCode.getCode.setText((millisUntilFinished / 1000) + getString(R.string.second_resend));
        }

        @Override
        public void onFinish() {
            // After a successful main-channel send, the voice link is offered when the timer ends,
            // if the code field is still empty.
            if (supportVoiceChannel) {
                //验证码，主通道还可以尝试语音通道
                showVoiceCodeUI();
            }
            binding.layoutCode.getCode.setText(getString(R.string.get_checkcode));
            binding.layoutCode.getCode.setClickable(true);
        }

    }
}
