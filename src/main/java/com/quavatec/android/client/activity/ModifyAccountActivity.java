/*
 * Lets a user replace their account identifier, either an email or a phone number, once a
 * verification code has been sent to the new one. The UserInfoObj extra sets the mode: a user id
 * containing "@" means email mode, and otherwise the typed number gets the current country code,
 * which CityAreaCode events received over EventBus can change. Tapping the code button opens
 * SliderVerifyActivity, and the SliderCheck event it yields supplies xWidth to
 * getVerificationCode, while a voice request reuses the last xWidth. A successful send starts a
 * 60-second TimeCount that holds the code button. Submitting sends account and code, then opens
 * PersonalAccountActivity if accepted.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityModifyAccountBinding;
import com.quavatec.android.client.eventmodel.SliderCheck;
import com.quavatec.android.client.model.CityAreaCode;
import com.quavatec.android.client.model.SendVerificationCodeObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.UserInfoObj;
import com.quavatec.android.client.netapiUtil.AccountUtil;
import com.quavatec.android.client.netapiUtil.VerificationCodeUtil;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.EditTextListener;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.loader.autohideime.HideIMEUtil;

public class ModifyAccountActivity extends BaseActivity implements EditTextListener.TextChangedListener {
    private ActivityModifyAccountBinding binding;

    /**
     * Created in init and cancelled in onDestroy, so a running countdown cannot keep writing to
     * the views after the activity is gone.
     */
    private TimeCount time;
    private UserInfoObj userInfoObj;

    /**
     * Set only in init and never reset; stays false when no UserInfoObj extra was passed.
     */
    private boolean isEmail;
    private String countryCode;
    private String countryName;
    /**
     * Last slider offset from a SliderCheck event; a voice request made before any slider check
     * sends 0.
     */
    private int xWidth;
    /**
     * 1 for a text code (set before launching the slider screen), 2 for a voice call;
     * onSliderCheck reads it to pick the channel for the request.
     */
    private int channel;
    /**
     * Cleared at the start of every request and set only from a successful response, then read by
     * TimeCount.onFinish.
     */
    private boolean supportVoiceChannel;

    public static void launch(Activity activity, UserInfoObj userInfoObj) {
        Intent intent = new Intent(activity, ModifyAccountActivity.class);
        intent.putExtra(UserInfoObj.class.getName(), userInfoObj);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_account);
        HideIMEUtil.wrap(this);
        initActionBar(R.string.modify_account);
        // Must run before events can arrive, or the two @Subscribe handlers are never called.
        registerEventBus();
        init(getIntent());
    }

    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Subscribe
    public void onSelectCountry(CityAreaCode event) {
        this.countryCode = event.getCode();
        this.countryName = event.getName();
        updateCountryCodeUI();
    }

    @Subscribe
    public void onSliderCheck(SliderCheck event) {
        if (event != null) {
            xWidth = event.xWidth;
            getVerificationCode(xWidth, channel);
        }

    }

    private void updateCountryCodeUI() {
        binding.tvCountryCode.setText(countryName + " " + countryCode);
    }

    private void init(Intent intent) {
        userInfoObj = (UserInfoObj) intent.getSerializableExtra(UserInfoObj.class.getName());
        // Saved country name and code, with resource defaults when nothing was stored.
        countryName = (String) SPUtils.get("city", ResGetUtils.getString(R.string.default_country));
        countryCode = (String) SPUtils.get("area_code", ResGetUtils.getString(R.string.default_area_code));
        // 60 s total, ticking each second; it is only started after a successful send.
        time = new TimeCount(60 * 1000, 1000);
        updateCountryCodeUI();
        if (userInfoObj != null) {
            if (userInfoObj.getUserid().contains("@")) {
                this.isEmail = true;
            }


            binding.rclCountryCode.setVisibility(isEmail ? View.GONE : View.VISIBLE);
            binding.etAccount.setHint(isEmail ? R.string.register_email_info : R.string.input_tel);
            binding.etAccount.setInputType(isEmail ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS : InputType.TYPE_CLASS_PHONE);

            // Both fields share afterChanged, which recomputes every button state from both texts
            // regardless of which field changed.
            binding.etAccount.addTextChangedListener(new EditTextListener(binding.etAccount, this));
            binding.etCode.addTextChangedListener(new EditTextListener(binding.etCode, this));
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ftv_icon:
                binding.etAccount.setText("");
                break;
            case R.id.rcl_country_code:
                SelectCity.launch(this, 1);
                break;
            case R.id.tv_get_code:
                String account = binding.etAccount.getText().toString().trim();
                if (isEmail && !AppUtil.isEmail(account)) {
                    CommonUtils.showLongMessage(R.string.register_email_info);
                    return;
                }
                // Phone numbers get the country code prepended with no separator; only email input
                // is format-checked here.
                account = isEmail ? account : this.countryCode + account;
                channel = 1;
                SliderVerifyActivity.launch(this, 1, account);
                break;
            case R.id.tv_get_voice_code:
                showVoiceDialog();
                break;
            case R.id.tv_submit:
                updateAccount();
                break;
        }
    }

    private void updateAccount() {
        showLoadingDialog();
        // Sends country code and the raw typed account as separate values, even in email mode;
        // nothing happens on a false result beyond closing the loading dialog.
        AccountUtil.updateAccount(countryCode, binding.etAccount.getText().toString().trim(), binding.etCode.getText().toString().trim(), aBoolean -> {
            dismissLoadingDialog();
            if (aBoolean) {
                start_activity(PersonalAccountActivity.class);
            }
        });
    }


    private void showVoiceDialog() {
        DialogUtils.showMultiButtonDialog(ModifyAccountActivity.this, R.string.use_voice_call_to_get_verification_code, s -> {
            DialogUtils.dismissDialog();
            channel = 2;
            getVerificationCode(xWidth, channel);
        });
    }


    private void getVerificationCode(int xWidth, int channel) {
        showLoadingDialog();
        String tel = binding.etAccount.getText().toString().trim();
        // Blocks repeat taps while the request runs; it is made clickable again on failure or a
        // null response, or by TimeCount.onFinish after success.
        binding.tvGetCode.setClickable(false);
        // Decides by the typed text, not isEmail, whether to prefix the country code.
        if (!tel.contains("@")) {
            tel = countryCode + tel;
        }
        supportVoiceChannel = false;
        // Effectively final copy so the callback can reuse the exact account sent when it
        // relaunches the slider check.
        String userTel = tel;
        VerificationCodeUtil.sendVerificationCode(tel, 12, xWidth, channel, (SendVerificationCodeObj sendVerificationCodeObj) -> {
            dismissLoadingDialog();
            if (sendVerificationCodeObj != null) {
                if (sendVerificationCodeObj.isSuccess()) {

                    supportVoiceChannel = sendVerificationCodeObj.isSupportVoiceChannel();
                    // A successful voice request hides the voice link so it cannot be retried at
                    // once.
                    if (channel == 2) {
                        binding.tvGetVoiceCode.setVisibility(View.INVISIBLE);
                    }
                    time.start();
                } else {
                    binding.tvGetCode.setClickable(true);
                    // the server asks for a new slider check
                    if (sendVerificationCodeObj.getErrorCode() == ServerError.SLIDER_CHECK_FAILED) {
                        SliderVerifyActivity.launch(this, 1, userTel);
                    } else if (sendVerificationCodeObj.isSupportVoiceChannel()) {
                        binding.tvGetVoiceCode.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                binding.tvGetCode.setClickable(true);
            }
        });
    }

    private void showVoiceCodeUI() {
        // The voice option is offered again only in phone mode and only while no code has been
        // typed.
        if (!isEmail && TextUtils.isEmpty(binding.etCode.getText().toString().trim())) {
            binding.tvGetVoiceCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterChanged(String edit, int which) {
        binding.ftvCancel.setVisibility(binding.etAccount.getText().toString().trim().length() > 0 ? View.VISIBLE : View.GONE);
        binding.tvGetCode.setEnabled(binding.etAccount.getText().toString().trim().length() > 0);
        // Submit is enabled only when both trimmed fields are non-empty.
        if (binding.etAccount.getText().toString().trim().length() > 0 && binding.etCode.getText().toString().trim().length() > 0) {
            binding.tvSubmit.setEnabled(true);
        } else {
            binding.tvSubmit.setEnabled(false);
        }
    }

    /**
     * Inner (non-static) class so the ticks can reach binding and supportVoiceChannel of the
     * activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (supportVoiceChannel)
                showVoiceCodeUI();
            binding.tvGetCode.setText(getString(R.string.get_checkcode));
            binding.tvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, e.g. 45500 ms gives 45 followed by the resend text.
            binding.tvGetCode.setText(millisUntilFinished / 1000 + getString(R.string.second_resend));
        }
    }
}
