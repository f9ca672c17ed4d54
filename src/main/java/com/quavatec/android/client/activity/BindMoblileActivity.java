/*
 * Binds a phone number to the current user or, when started with a "mobile" extra, removes the
 * bound number. To bind, the user types a number and taps get_code, which opens
 * SliderVerifyActivity. The slider result comes back as a SliderCheck event, which sends the code
 * through VerificationCodeUtil and starts a 60-second resend countdown. Once a 6-character code is
 * entered, bind posts emailbindPhone. MethodCallBack reads the shared RequestType to decide
 * whether a success means bound or unbound. With registerBind set, back and toolbar navigation
 * open MainActivity instead of simply finishing.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.databinding.ActBindMobileBinding;
import com.quavatec.android.client.eventmodel.SliderCheck;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.CityAreaCode;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.netapiUtil.VerificationCodeUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.view.WheelPopWindow;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.quavatec.android.client.widgets.wheel.WheelView;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机号
 */
public class BindMoblileActivity extends BaseActivity implements TextWatcher {
    /**
     * Delivery channel for the next code request: 1 after a get_code tap, 2 from the voice dialog.
     * onSliderCheck reads it when the slider event arrives later.
     */
    private int channel;
    /**
     * Resend countdown, created in init and cancelled in onDestroy so it cannot tick into a
     * destroyed view.
     */
    private TimeCount time;
    private ActBindMobileBinding binding;
    private WheelPopWindow mChooseWindow;
    /**
     * Last account list given to showChooseWindow. The wheel listener indexes into this field, so
     * a reused window sees each new list.
     */
    private String[] mAccountArray;
    private String userId, mobile, userName, areaCode, city;
    /**
     * Reset to false before every send and set from a successful reply. TimeCount.onFinish reads
     * it to decide whether to offer the voice link.
     */
    private boolean supportVoiceChannel;
    /**
     * Request in flight, set just before each emailbindPhone call. MethodCallBack acts only on
     * REQ_BINDSUCC and REQ_RESOLVEBIND.
     */
    private int RequestType = 0;
    private int REQ_CHECKCODE = 1;
    private int REQ_BINDSUCC = 3;
    private int REQ_RESOLVEBIND = 4;
    private boolean registerBind;
    /**
     * Slider offset from the last SliderCheck event, kept so a later voice-code request can reuse
     * it. It stays 0 if no event has arrived.
     */
    private int xWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_bind_mobile);
        // Saved area code and city fall back to the default string resources when nothing is
        // stored.
        areaCode = (String) SPUtils.get(this, "area_code", getString(R.string.default_area_code));
        city = (String) SPUtils.get(this, "city", getString(R.string.default_country));
        init();
    }

    public static void launch(Activity activity, Boolean registerBind) {
        Intent intent = new Intent(activity, BindMoblileActivity.class);
        intent.putExtra("registerBind", registerBind);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without a CityAreaCode leaves the area code and city unchanged. One with it
        // replaces the prefix used for later code requests and the bind request.
        CityAreaCode data = intent.getParcelableExtra(CityAreaCode.class.getName());
        if (data != null) {
            areaCode = data.getCode();
            city = data.getName();
            binding.selCity.city.setText(city + " " + areaCode);
        }
    }

    @Subscribe
    public void onSliderCheck(SliderCheck entity) {
        // Sends the code on whichever channel the last get_code tap or voice confirmation stored.
        if (entity != null) {
            xWidth = entity.xWidth;
            getVerificationCode(xWidth, channel);
        }
    }

    private void init() {
        initActionBar(getResources().getString(R.string.mobilephone), getResources().getColor(R.color.color_bg_white_convert));
        userId = MyApplication.appCache.getUserId();
        // 60000 ms total with 1000 ms ticks, so the label counts down from about 60 seconds.
        time = new TimeCount(60000, 1000);
        // getExtras() must not be null. launch always adds registerBind, so extras exist, and a
        // missing mobile gives null here, which selects bind mode.
        mobile = (String) getIntent().getExtras().get("mobile");
        userName = (String) SPUtils.get(mContext, "userName", "");
        registerBind = getIntent().getBooleanExtra("registerBind", false);
        // Registration is what lets onSliderCheck receive slider results.
        registerEventBus();
        if (registerBind) {
            // Replaces the toolbar's default navigation so a user arriving from registration lands
            // on MainActivity.
            getToolBar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    start_activity(MainActivity.class);
                }
            });
        }
        // Only the account field of the shared account/password layout is used, so the password
        // parts are hidden.
        binding.accountPassword.rlPassword.setVisibility(View.GONE);
        binding.accountPassword.ivAccount.setVisibility(View.GONE);
        binding.accountPassword.tvPasswordInfo.setVisibility(View.GONE);
        // With no mobile extra, the screen binds a new number. With one, the number is shown
        // read-only and the bind button becomes a delete button, which unbinds after the
        // confirmation in showUnbindConfirmDialog.
        if (TextUtils.isEmpty(mobile)) {
            binding.accountPassword.passwordLine.setVisibility(View.GONE);
            binding.selCity.city.setText(city + " " + areaCode);
            binding.accountPassword.account.addTextChangedListener(this);
            binding.accountPassword.account.setInputType(InputType.TYPE_CLASS_PHONE);
            binding.layoutCode.code.addTextChangedListener(this);
        } else {
            binding.accountPassword.account.setText(mobile);
            binding.accountPassword.account.setEnabled(false);
            binding.info.setVisibility(View.GONE);
            binding.selCity.rlCity.setVisibility(View.GONE);
            binding.layoutCode.llCode.setVisibility(View.GONE);
            binding.bind.setText(R.string.words_delete);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_save);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                String account = binding.accountPassword.account.getText().toString().trim();
                // charAt(0) needs a non-empty field. get_code is enabled only at 6 or more
                // characters (see afterTextChanged). Numbers not starting with '+' get the area
                // code prepended as-is; for example, areaCode "+1" and "5551234" give "+15551234".
                if (account.charAt(0) != '+') {
                    account = areaCode + account;
                }
                channel = 1;
                // The code is not sent here. It is sent once the slider check posts its
                // SliderCheck event.
                SliderVerifyActivity.launch(BindMoblileActivity.this, 1, account);
                break;
            case R.id.bind:
                if (TextUtils.isEmpty(mobile)) {
                    // RequestType is set before sending so the callback treats success as a bind.
                    // The area code and the bare number go as separate arguments.
                    RequestType = REQ_BINDSUCC;
                    new ScienerApi(mContext, OkHttpUtils.getInstance()).emailbindPhone(MyApplication.appCache.getUserId(),
                            areaCode,
                            binding.accountPassword.account.getText().toString().trim(),
                            binding.layoutCode.code.getText().toString().trim()
                    ).execute(new MethodCallBack(mContext, RequestInfo.class));
                } else {
                    showUnbindConfirmDialog();
                }
                break;
            case R.id.rl_city:
                SelectCity.launch(BindMoblileActivity.this, BindMoblileActivity.class);
                break;
            case R.id.cancel:
                // Clearing fires afterTextChanged, which hides the cancel icon and disables
                // get_code and bind.
                binding.accountPassword.account.setText("");
                break;
            case R.id.tv_get_voice_code:
                showVoiceDialog();
                break;
        }
    }

    private void showVoiceDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.use_voice_call_to_get_verification_code,
                (str) -> {
                    DialogUtils.dismissDialog();
                    // Reuses xWidth from the last slider check rather than running the slider
                    // again.
                    channel = 2;
                    getVerificationCode(xWidth, channel);
                });
    }

    private void getVerificationCode(int xWidth, int channel) {
        showLoadingDialog();
        String account = binding.accountPassword.account.getText().toString().trim();
        if (account.charAt(0) != '+') {
            account = areaCode + account;
        }
        String finalAccount = account;
        // get_code stays unclickable while a request or countdown runs. Each failure branch below
        // re-enables it, and success leaves that to TimeCount.onFinish.
        binding.layoutCode.getCode.setClickable(false);
        supportVoiceChannel = false;
        // The argument 5 is passed through unchanged to VerificationCodeUtil.
        VerificationCodeUtil.sendVerificationCode(account, 5, xWidth, channel, obj -> {
            dismissLoadingDialog();
            if (obj != null) {
                if (obj.isSuccess()) {
                    supportVoiceChannel = obj.isSupportVoiceChannel();
                    if (channel == 2) {
                        // After a voice call has been placed, the voice link is hidden so it
                        // cannot be requested again during this countdown.
                        binding.tvGetVoiceCode.setVisibility(View.INVISIBLE);
                    }
                    time.start();
                } else {
                    binding.layoutCode.getCode.setClickable(true);
                    switch (obj.getErrorCode()) {
                        // The number matches several accounts, so the user picks one on a wheel
                        // and then taps get_code again.
                        case ServerError.MULTIPLE_ACCOUNT:
                            showChooseWindow(obj.getAccountArray());
                            break;
                        case ServerError.SLIDER_CHECK_FAILED:
                            // Reruns the slider with the same prefixed number, which again ends in
                            // onSliderCheck.
                            SliderVerifyActivity.launch(BindMoblileActivity.this, 1, finalAccount);
                            break;
                        default:
                            // For any other error, the voice link is offered only when the reply
                            // says voice delivery is supported.
                            if (obj.isSupportVoiceChannel()) {
                                binding.tvGetVoiceCode.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }
            } else {
                binding.layoutCode.getCode.setClickable(true);
            }
        });
    }

    private void showVoiceCodeUI() {
        // Shows the voice link only while the code field is empty. onFinish calls this before
        // clearing the field, so an already typed code suppresses it.
        String account = binding.layoutCode.code.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            binding.tvGetVoiceCode.setVisibility(View.VISIBLE);
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Runs before the code field is cleared below, so the empty check in showVoiceCodeUI
            // sees what the user typed.
            if (supportVoiceChannel) {
                showVoiceCodeUI();
            }
            binding.layoutCode.getCode.setText(getString(R.string.get_checkcode));
            binding.layoutCode.getCode.setClickable(true);
            // Clearing the code triggers afterTextChanged, which disables bind until a new
            // 6-character code is entered.
            binding.layoutCode.code.setText("");

        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Whole seconds left plus a suffix; for example, 42500 ms shows "42" followed by the
            // second_resend text.
            binding.layoutCode.getCode.setText(millisUntilFinished / 1000 + getString(R.string.second_resend));
        }
    }


    private void showUnbindConfirmDialog() {
        final MultiButtonDialog dialog = new MultiButtonDialog(this);
        dialog.show();
        dialog.setContentText(R.string.words_delete_info);
        dialog.setRightBtnText(R.string.words_delete);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String value) {
                // pd is shown only on this path, which is why MethodCallBack cancels it only for
                // REQ_RESOLVEBIND.
                dialog.cancel();
                pd.show();
                RequestType = REQ_RESOLVEBIND;
                // Sends the same emailbindPhone request as binding, with the user id and three
                // empty strings.
                new ScienerApi(mContext, OkHttpUtils.getInstance()).emailbindPhone(MyApplication.appCache.getUserId(),
                        "",
                        "",
                        ""
                ).execute(new MethodCallBack(mContext, RequestInfo.class));
            }
        });
    }


    /**
     * Handles replies for both bind and unbind. It reads the raw body instead of the parsed
     * analysis argument.
     */
    private class MethodCallBack<T> extends DialogCallback<T> {
        public MethodCallBack(Context context, Class<T> clazz) {
            super(context, clazz);
        }

        @Override
        public void onResponse(boolean isFromCache, T analysis, Request request, Response response) throws IOException, JSONException {
            // An OkHttp response body can be read only once, so it is read here and parsed from
            // the string.
            String val = response.body().string();
            JSONObject jsonObject = new JSONObject(val);
            // optInt returns 0 when errorCode is absent, so such a reply counts as success.
            int errorCode = jsonObject.optInt("errorCode");
            if (errorCode != 0) {
                if (RequestType == REQ_RESOLVEBIND) {
                    pd.cancel();
                }
                ErrorUtil.showErrorMsg(jsonObject);
            } else {

                if (RequestType == REQ_BINDSUCC) {
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_success));
                    // Both success paths clear the saved "mobile" value and finish the screen. A
                    // bind that came from registration opens MainActivity first.
                    SPUtils.put(mContext, "mobile", "");
                    if (registerBind) {
                        start_activity(MainActivity.class);
                    }
                    finish();
                }
                if (RequestType == REQ_RESOLVEBIND) {
                    pd.cancel();
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_success));
                    SPUtils.put(mContext, "mobile", "");
                    finish();
                }

            }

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
        // Shared by the account and code fields, so each edit re-evaluates both buttons.
        binding.accountPassword.cancel.setVisibility(binding.accountPassword.account.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.accountPassword.ivShowPassword.setVisibility(binding.accountPassword.password.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        // get_code needs at least 6 characters in the account field.
        if (binding.accountPassword.account.length() >= 6) {
            binding.layoutCode.getCode.setEnabled(true);
        } else {
            binding.layoutCode.getCode.setEnabled(false);

        }
        // bind needs get_code enabled and a code of exactly 6 characters; for example, an 11-digit
        // number with a 5-character code leaves bind disabled.
        if (binding.layoutCode.getCode.isEnabled() && (binding.layoutCode.code.length() == 6)) {
            binding.bind.setEnabled(binding.layoutCode.getCode.isEnabled());
        } else {
            binding.bind.setEnabled(false);
        }

    }

    private void showChooseWindow(String[] accountArray) {
        mAccountArray = accountArray;
        // The window and its listener are created once and reused. Only the wheel data is replaced
        // on each call.
        if (mChooseWindow == null) {
            mChooseWindow = new WheelPopWindow(this);
            mChooseWindow.addOnWheelChangeListener(new WheelPopWindow.onWheelViewChangeListener() {
                @Override
                public void onChanged(WheelView wheelView, int oldValue, int newValue) {
                    // Picking a wheel entry writes that account into the number field, which runs
                    // afterTextChanged.
                    binding.accountPassword.account.setText(mAccountArray[newValue]);
                }
            });
        }
        mChooseWindow.setWheelData(accountArray);
        mChooseWindow.showAtLocation(binding.toolbar.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // The back key-down is always consumed. Opened from registration, it opens
                // MainActivity instead of finishing; otherwise it just finishes.
                if (registerBind) {
                    start_activity(MainActivity.class);
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
