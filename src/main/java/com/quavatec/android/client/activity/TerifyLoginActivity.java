/*
 * Checks a code sent to the user's phone or email, either to finish logging in on a new device or
 * to delete the account, depending on which screen launched it. Requesting a code needs a slider
 * width. A positive width from the intent or from a SliderCheck event lets getVerificationCode
 * run; otherwise SliderVerifyActivity is started, and its EventBus event triggers the request. A
 * successful send starts a 60-second countdown that keeps the button disabled and may reveal a
 * voice-call option when it ends. Submitting six characters either deletes the account and clears
 * local data, or stores the returned login data and opens MainActivity.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityTerifyBinding;
import com.quavatec.android.client.eventmodel.SliderCheck;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.netapiUtil.VerificationCodeUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.view.ListPopWindow;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.loader.autohideime.HideIMEUtil;

/**
 * 验证登录界面
 */
public class TerifyLoginActivity extends BaseActivity implements TextWatcher {
    private ActivityTerifyBinding binding;
    public static final String TAG = TerifyLoginActivity.class.getSimpleName();
    /**
     * Created in init. A previous instance is cancelled through resumeUI before being replaced,
     * and onDestroy cancels the current one.
     */
    private TimeCount time;
    private EditText terifyText;
    private Button tfCode, terify_tf;
    private String email, mobile;
    private static final int REQUEST_PERMISSION_REQ_CODE = 1;
    private int REQ_CHECKCODE = 1;
    private int REQ_TERIFY = 2;
    private int RequestType;
    private String selAccount;
    /**
     * Static, so the mode chosen by the last launch call applies to every instance. A caller other
     * than the two checked classes leaves the previous value in place.
     */
    private static boolean isDeleteAccount;
    private String areaCode;
    private ListPopWindow mChooseWindow;
    /**
     * Delivery channel sent with each request: 1 by default and after an account switch, 2 once
     * the voice-call dialog is confirmed.
     */
    private int channel;
    /**
     * Slider width from the intent or the latest SliderCheck. A value of 0 or less means no slider
     * result yet, so the get-code button opens the slider instead.
     */
    private int xWidth;
    private boolean supportVoiceChannel;//是否支持语音验证码


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terify);
        HideIMEUtil.wrap(this);
        init(getIntent());
    }

    /**
     * @param activity
     * @param sliderWidth 滑块验证宽度
     * @param mobile      手机
     * @param email       邮箱
     * @param selAccount  消息接收账号
     */
    public static void launch(Activity activity, int sliderWidth, String mobile, String email, String selAccount) {
        Intent intent = new Intent(activity, TerifyLoginActivity.class);
        Class<?> clazz = activity.getClass();
        if (null != clazz) {
            // The settings screen means account deletion and the login screen means new-device
            // login. The extra keys written below are the ones init reads back.
            if (clazz == SystemSettingActivity.class) {
                isDeleteAccount = true;
            } else if (clazz == LoginActivity.class) {
                isDeleteAccount = false;
            }
        }
        intent.putExtra("slider_width", sliderWidth);
        intent.putExtra("mobile", mobile);
        intent.putExtra("email", email);
        intent.putExtra("selAccount", selAccount);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch reuses this instance, so init runs again with the new extras, which resets
        // channel and the countdown.
        init(intent);
    }

    /**
     * The width is kept so that later code and voice requests reuse it without another slider.
     * This subscriber is registered by registerEventBus in init.
     */
    @Subscribe
    public void onSliderCheck(SliderCheck sc) {
        if (null != sc) {
            this.xWidth = sc.xWidth;
            getVerificationCode(sc.xWidth, channel);
        }
    }

    private void init(Intent intent) {
        areaCode = (String) SPUtils.get(this, "area_code", getString(R.string.default_area_code));
        initActionBar(getString(R.string.words_safe_terify), getResources().getColor(R.color.color_bg_white_convert));
        // -1 when the extra is missing, which defers the code request until the slider reports
        // back.
        xWidth = intent.getIntExtra("slider_width", -1);
        email = intent.getStringExtra("email");
        mobile = intent.getStringExtra("mobile");
        selAccount = intent.getStringExtra("selAccount");
        registerEventBus();
        // On a repeated init, the running countdown is stopped and the button reset before a new
        // timer replaces it.
        if (null != time) {
            resumeUI();
        }
        // 60 s in total with 1 s ticks, so onTick runs about once per second.
        time = new TimeCount(60000, 1000);
        binding.code.addTextChangedListener(this);
        channel = 1;
        if (xWidth > 0) {
            getVerificationCode(xWidth,channel);
        }
        updateAccountUI();
    }

    private void updateAccountUI() {
        // The switch link is hidden unless both addresses exist. It then offers the channel not
        // currently selected. A null selAccount leaves the link as it was.
        if (TextUtils.isEmpty(this.email) || TextUtils.isEmpty(this.mobile)) {
            binding.tvSwitchMethod.setVisibility(View.GONE);
        } else if (null != selAccount) {
            if (mobile.equals(selAccount)) {//当前消息接收方式为短信接收
                binding.tvSwitchMethod.setText(R.string.get_code_via_email);
            } else if (email.equals(selAccount)) {//当前消息接收方式为邮箱接收
                binding.tvSwitchMethod.setText(R.string.get_code_via_phone);
            }
            binding.tvSwitchMethod.setVisibility(View.VISIBLE);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_code:
                if (xWidth > 0) {
                    getVerificationCode(xWidth,channel);
                } else {//此处表示没有滑块认证就直接去发送了验证码，增加滑块认证
                    SliderVerifyActivity.launch(TerifyLoginActivity.this, 1,selAccount);
                }
                break;
            case R.id.tv_get_voice_code:
                showVoiceDialog();
                break;
            case R.id.check:
                //提交验证码
                LogUtil.e("验证",DBG);
                // The static mode decides whether the code deletes the account or completes the
                // login.
                if (isDeleteAccount) {
                    deleteUser();
                } else {
                    verify();
                }
                break;
            case R.id.tv_switch_method:
                // The account is toggled first so that the slider, the labels and the reset
                // countdown all use the new address.
                switchReceiverAccount();
                this.channel = 1;//从选择接收验证码切换接收消息接受时，需要将验证码通道置为SMS
                SliderVerifyActivity.launch(TerifyLoginActivity.this, 1,selAccount);
                updateAccountUI();
                resumeUI();
                break;
            default:
                break;
        }
    }

    private void resumeUI() {
        // Cancelling the countdown and re-enabling the button lets a code be requested for the new
        // account at once.
        binding.tvGetVoiceCode.setVisibility(View.INVISIBLE);//隐藏语音验证码入口
        time.cancel();
        binding.getCode.setText(getString(R.string.get_checkcode));
        binding.getCode.setClickable(true);
    }

    private void switchReceiverAccount() {
        // If selAccount matches neither address, it stays unchanged.
        if (this.mobile.equals(this.selAccount)) {//当前消息接收方式为短信接收
            this.selAccount = email;
        } else if (this.email.equals(selAccount)) {//当前消息接收方式为邮箱接收
            this.selAccount = mobile;
        }
    }

    private void showVoiceDialog() {
        DialogUtils.showMultiButtonDialog(TerifyLoginActivity.this, R.string.use_voice_call_to_get_verification_code, d -> {
            DialogUtils.dismissDialog();
            // Channel stays 2 for later requests until init or an account switch sets it back to
            // 1. The stored slider width is reused.
            channel = 2;
            getVerificationCode(xWidth,channel);
        });
    }

    private void deleteUser() {
        // Runs only with a connection; offline, nothing is shown or sent.
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            ScienerApi.deleteAccount(binding.code.getText().toString().trim()).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                    pd.cancel();
                    String convert = response.body().string().trim();
                    // The body is parsed as the Error model. errorCode 0 means success; anything
                    // else shows the server's alert text.
                    com.quavatec.android.client.model.Error serverResult = GsonUtil.toObject(convert, com.quavatec.android.client.model.Error.class);
                    if (0 == serverResult.errorCode) {
                        //删除用户成功
                        CommonUtils.showLongMessage(R.string.words_account_delete_successful);
                        clearDataAndQuite();
                    } else {
                        //删除用户失败
                        CommonUtils.showLongMessage(serverResult.alert);
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    pd.cancel();
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
                }
            });
        }
    }

    private void clearDataAndQuite() {
        // Login state is dropped first, then cached images. Memory is cleared here, while the disk
        // cache is cleared on a new thread, since Glide requires disk-cache clearing off the main
        // thread.
        SPUtils.put(mContext, "isLogin", false);
        SPUtils.put(mContext, "isCheck", true);//设置为已检测过
        Glide.get(mContext).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(mContext).clearDiskCache();
            }
        }).start();
        //删除数据库中当前用户所有的key
        DBService.getInstance(mContext).deleteAllKeyByUid(MyApplication.appCache.getUserId());
        //发送清除电子钥匙的广播
        MyApplication.getInstance().sendLogoutInfo();
        MyApplication.appCache.setUserAccount("");
        // The key deletion above and this user deletion both use the id still held in appCache,
        // which this method does not reset.
        LogUtil.e("delete user:" + DBService.getInstance(mContext).deleteUser(MyApplication.appCache.getUserId()), true);
        // LoginActivity is started first and then excluded when every other activity is finished.
        start_activity(LoginActivity.class);
        //关闭除登录以外所有Activity
        MyApplication.getInstance().finishActivitysExceptClazz(LoginActivity.class);
    }

    private void getCid() {
        // The raw body is stored as the cid only when it contains both "list" and "cid"; any other
        // body is ignored. No onError is overridden here, so failures go to JsonCallback's own
        // handling.
        ScienerApi.getCid().execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                String cid = response.body().string().toString();
                if (cid.contains("list") && cid.contains("cid")) {
                    MyApplication.appCache.setCid(cid);
                }
            }
        });
    }


    private void verify() {
        // Without a network, only a message is shown.
        if (CommonUtils.isNetworkAvailable(mContext)) {
            showLoadingDialog();
            LogUtil.e("selAccount:" + selAccount,DBG);
            ScienerApi.newDeviceValidation(selAccount, binding.code.getText().toString().trim()).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                    dismissLoadingDialog();
                    String body = response.body().string();
                    JSONObject json = new JSONObject(body);
                    // A missing errorCode counts as 0, so a body without it is treated as success.
                    final int errorCode = json.optInt("errorCode", 0);
                    if (errorCode != 0) {
                        ErrorUtil.showErrorMsg(json);
                    } else {
                        //登录成功
                        String nickname = json.getString("nickname");
                        // Each getString throws JSONException if its field is absent. All of them
                        // run before the first SPUtils.put, so a missing field leaves onResponse
                        // before anything is saved.
                        mobile = json.getString("mobile");
                        String uid = json.getString("uid");
                        String headUrl = json.getString("headUrl");
                        String account = json.getString("userid");
                        email = json.getString("email");
                        String token = json.getString("accessToken");
                        SPUtils.put(mContext, "access_token", token);
                        SPUtils.put(TerifyLoginActivity.this, "userName", account);// 记住登录帐号
                        SPUtils.put(mContext, "nickname", nickname);//保存当前昵称
                        SPUtils.put(mContext, "email", email);
                        SPUtils.put(mContext, "mobile", mobile);
                        SPUtils.put(mContext, "headUrl", headUrl);// 保存头像地址
                        SPUtils.put(mContext, "isLogin", true);//更改登录状态
                        User user = new User();
                        user.setNickname(nickname);
                        user.setMobile(mobile);
                        user.setAccount(account);
                        user.setHeadUrl(headUrl);
                        // The uid is applied to the cache and the user only when non-empty, but
                        // the existence check below uses it either way.
                        if (CommonUtils.isNotEmpty(uid)) {
                            MyApplication.appCache.setUserId(uid);
                            user.setUid(uid);
                        }
                        // getCid runs asynchronously, and its result is not awaited before
                        // MainActivity opens.
                        getCid();
                        user.setEmail(email);
                        //通过本机的uid查询数据库中是否有该用户的信息
                        if (DBService.getInstance(mContext).isExistCurrentUser(uid)) { //存在用户则更新
                            DBService.getInstance(mContext).updateUser(user);
                        } else { //不存在用户则保存
                            DBService.getInstance(mContext).saveUser(user);
                        }
                        MyApplication.appCache.setUserAccount(account);
                        // MainActivity opens, and this screen finishes, only after all login data
                        // is saved.
                        start_activity(MainActivity.class);
                        finish();
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    dismissLoadingDialog();
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
                }
            });
        } else {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
        }
    }

    /**
     * 发送获取验证码请求
     *
     * @param xWidth 滑块验证的宽度
     */
    private void getVerificationCode(int xWidth, int channel) {
        // The parameters shadow the fields, so callers must set the channel field themselves. The
        // button stays unclickable until the callback decides.
        showLoadingDialog();
        binding.getCode.setClickable(false);
        int type;
        // The request type depends only on the static mode: 10 for account deletion, 4 for login.
        if (isDeleteAccount) {
            type = 10;
        } else {
            type = 4;
        }
        this.supportVoiceChannel = false;//每次重新发送验证码，将支持语音验证码的标志置为false
        VerificationCodeUtil.sendVerificationCode(selAccount, type, xWidth, channel, t -> {
            if (null != t) {
                if (t.isSuccess()) {//等待60s后允许重试
                    // Stored for TimeCount.onFinish, which shows the voice entry after the
                    // countdown only when this send reported voice support.
                    this.supportVoiceChannel = t.isSupportVoiceChannel();
                    if (channel == 2) {
                        binding.tvGetVoiceCode.setVisibility(View.INVISIBLE);//使用语音验证码成功后将按钮隐藏
                    }
                    time.start();
                    binding.account.setText(String.format(Locale.ENGLISH, getString(R.string.words_code_send_to), selAccount));
                } else {//发送验证码失败，立即允许重试
                    binding.getCode.setClickable(true);
                    switch (t.getErrorCode()) {
                        // -3018 restarts the slider for the same account, and -1025 opens a
                        // chooser over the returned accounts. Any other failure shows the voice
                        // entry if the server supports it.
                        case -3018:
                            SliderVerifyActivity.launch(TerifyLoginActivity.this, 1,selAccount);//重新进行滑块验证
                            break;
                        case -1025:
                            showChooseWindow(t.getAccountArray());
                            break;
                        default:
                            if (t.isSupportVoiceChannel()) {//支持语音验证码时显示语音验证码入口
                                binding.tvGetVoiceCode.setVisibility(View.VISIBLE);
                            }
                            binding.account.setText(String.format(Locale.ENGLISH, getString(R.string.words_get_verify_code), selAccount));
                            break;
                    }
                }
            } else {//网路异常，立即允许重试
                binding.getCode.setClickable(true);
                binding.account.setText(String.format(Locale.ENGLISH, getString(R.string.words_get_verify_code), selAccount));
            }
            // Runs on every path, including a null result.
            dismissLoadingDialog();
        });
    }

    /**
     * 自定义倒计时
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // After the 60 s the button is re-enabled. The voice entry appears only if the last
            // send reported voice support and the code field is still empty.
            if (supportVoiceChannel) {
                showVoiceCodeUI();
            }
            binding.getCode.setText(getString(R.string.get_checkcode));
            binding.getCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.getCode.setClickable(false);// 设置不能点击
            // Shows whole seconds left; for example, 59,400 ms gives 59 followed by the resend
            // text.
            binding.getCode.setText(millisUntilFinished / 1000 + getString(R.string.second_resend));// 设置倒计时时间
        }

    }

    /**
     * 判断editext长度为6，则使提交按钮可以点击，反之，不可点击
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (binding.code.length() == 6) {
            binding.check.setEnabled(true);
        } else {
            binding.check.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * 展示使用语音验证码获取的UI
     */
    private void showVoiceCodeUI() {
        if (TextUtils.isEmpty(binding.code.getText().toString().trim())) {//当验证码为空时,方可显示使用语音验证码模块
            binding.tvGetVoiceCode.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to the binding after the screen is gone.
        if (null != time) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * The popup and its listener are built once and reused, and each call only replaces the list.
     * Picking an account makes it the target and starts slider verification again, so the next
     * code goes to the picked address.
     */
    private void showChooseWindow(String []accountArray) {
        // 显示自定义popupwindow
        if (null == mChooseWindow) {
            mChooseWindow = new ListPopWindow(this);
            mChooseWindow.setOnCheckedListener(new ListPopWindow.onCheckedListener() {
                @Override
                public void onChecked(int which, String function) {
                    selAccount = function;
                    binding.account.setText(String.format(Locale.ENGLISH, getString(R.string.words_get_verify_code), selAccount));
                    SliderVerifyActivity.launch(TerifyLoginActivity.this, 1,selAccount);
                }
            });
        }
        mChooseWindow.setListData(accountArray);
        // Anchored to the toolbar's root view at the bottom center, with no offset.
        mChooseWindow.showAtLocation(binding.toolbar.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
