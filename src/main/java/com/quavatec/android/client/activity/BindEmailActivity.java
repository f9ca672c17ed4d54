/*
 * Lets the signed-in user attach an email address to their account or remove the one already
 * attached, choosing the mode in init from the "email" extra. In bind mode the user types an
 * address and taps get-code, which opens SliderVerifyActivity. A SliderCheck event then drives
 * getCode, and a successful request starts the 60-second TimeCount that blocks resending.
 * afterTextChanged enables bind only for a valid address plus a 6-digit code, and bind posts both
 * with userId. In unbind mode the address is locked, the button becomes delete, and a confirmation
 * dialog leads to unbind. registerBind, set by launch, sends back and up navigation and the
 * post-bind destination to MainActivity.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityBindEmailBinding;
import com.quavatec.android.client.eventmodel.SliderCheck;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the click listener and also the TextWatcher for both the address field and the
 * code field, so each edit in either field runs afterTextChanged.
 */
public class BindEmailActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    private static final String TAG = "BindEmailActivity";
    private ActivityBindEmailBinding binding;
    /**
     * The timer is created only in bind mode, so it stays null when an existing email is shown,
     * which is why onDestroy checks it before cancelling.
     */
    private TimeCount time;
    private int REQ_SAVE = 1;
    private int REQ_UNBIND = 2;
    private String userId;
    private String email;
    private String emailTxt;
    private boolean registerBind;
    private int RequestType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityBindEmailBinding) DataBindingUtil.setContentView(this, R.layout.activity_bind_email);
        init();
    }

    /**
     * Only registerBind is put into the intent, so a screen started here has no "email" extra and
     * opens in bind mode.
     */
    public static void launch(Activity activity, Boolean registerBind) {
        Intent intent = new Intent(activity, BindEmailActivity.class);
        intent.putExtra("registerBind", registerBind);
        activity.startActivity(intent);
    }

    /**
     * Handles a SliderCheck arriving through the EventBus registered in init, passing the event's
     * xWidth on with the code request. The address is re-read from the field at this moment rather
     * than taken from what was passed to the slider screen.
     */
    @Subscribe
    public void onSliderCheck(SliderCheck event) {
        if (event != null) {
            getCode(binding.accountPassword.account.getText().toString().trim(), event.xWidth);
        }
    }

    private void init() {
        initActionBar(getString(R.string.email), getResources().getColor(R.color.color_bg_white_convert));
        userId = MyApplication.appCache.getUserId();
        // A missing or empty value selects bind mode below, and any non-empty value selects unbind
        // mode.
        email = (String) getIntent().getExtras().get("email");
        registerBind = getIntent().getBooleanExtra("registerBind", false);
        registerEventBus();
        // When binding during registration, the toolbar up arrow opens MainActivity instead of the
        // default navigation.
        if (registerBind) {
            getToolBar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    start_activity(MainActivity.class);
                }
            });
        }
        binding.accountPassword.account.setHint(R.string.register_email_info);
        binding.accountPassword.rlPassword.setVisibility(View.GONE);
        binding.accountPassword.tvPasswordInfo.setVisibility(View.GONE);
        if (TextUtils.isEmpty(email)) {
            // Listeners and the timer are set up only in this branch, so the unbind screen never
            // reacts to text edits.
            binding.accountPassword.account.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            binding.accountPassword.account.addTextChangedListener(this);
            binding.layoutCode.code.addTextChangedListener(this);
            // The timer runs 60000 ms with 1000 ms ticks, giving roughly one label update per
            // second until onFinish.
            time = new TimeCount(60000, 1000);
            binding.accountPassword.ivAccount.setVisibility(View.GONE);
            binding.accountPassword.passwordLine.setVisibility(View.GONE);
        } else {
            binding.accountPassword.account.setText(email);
            binding.accountPassword.account.setEnabled(false);
            // Hiding the code row also hides the get-code button, so getCode and time.start cannot
            // be reached in this mode.
            binding.layoutCode.llCode.setVisibility(View.GONE);
            binding.bind.setText(R.string.words_delete);
            // The delete button is enabled outright because no input needs to be checked before
            // the unbind dialog.
            binding.bind.setEnabled(true);
            binding.info.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (time != null)
            time.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                binding.accountPassword.account.setText("");
                break;
            case R.id.get_code:
                // The slider screen is opened with 1 and the trimmed address, and getCode runs
                // only after the SliderCheck event comes back.
                SliderVerifyActivity.launch(this, 1, binding.accountPassword.account.getText().toString().trim());
                break;
            case R.id.bind:
                // The same button binds or deletes depending on the mode chosen in init.
                if (TextUtils.isEmpty(email)) {
                    bind();
                } else {
                    showUnbindConfirmDialog();
                }
                break;
        }
    }

    /**
     * Makes get-code unclickable while the request runs to stop duplicate sends. It is made
     * clickable again on a server error or a network error, or by TimeCount.onFinish after a
     * success. The value 8 is sent as given.
     */
    private void getCode(String email, int xWidth) {

        if (CommonUtils.isNetworkAvailable(mContext)) {
            pd.show();
            binding.layoutCode.getCode.setClickable(false);
            ScienerApi.getVerfixCode(email, 8, xWidth).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean isFromCache, Object obj, Request request, Response response) throws IOException, JSONException {
                    if (pd != null)
                        pd.cancel();
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    // A reply without errorCode counts as 0 and is handled as success.
                    if (jsonObject.optInt("errorCode", 0) != 0) {
                        binding.layoutCode.getCode.setClickable(true);
                        ErrorUtil.showErrorMsg(jsonObject);
                    } else {
                        // This starts the resend countdown, and the button stays unclickable until
                        // onFinish.
                        time.start();
                        CommonUtils.showShortMessage(mContext, getString(R.string.checkcode_hassend));
                    }
                }

                @Override
                public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                    super.onError(isFromCache, call, response, e);
                    if (pd != null)
                        pd.cancel();
                    binding.layoutCode.getCode.setClickable(true);
                    CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
                }


            });
        } else {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
        }

    }

    /**
     * bind the entered email
     */
    private void bind() {
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            // Sends userId, the trimmed address and the trimmed code, and bind can only be tapped
            // once afterTextChanged has checked the last two.
            ScienerApi.phoneBindEmail(
                    userId,
                    binding.accountPassword.account.getText().toString().trim(),
                    binding.layoutCode.code.getText().toString().trim()
            ).execute(new JsonCallback() {
                        @Override
                        public void onResponse(boolean isFromCache, Object obj, Request request, Response response) throws IOException, JSONException {
                            if (pd != null)
                                pd.cancel();
                            String json = response.body().string();
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.optInt("errorCode", 0) != 0) {
                                ErrorUtil.showErrorMsg(jsonObject);
                            } else {
                                // The check skips navigation when the activity is already
                                // finishing, so no new screen is started from one the user has
                                // left.
                                if (!isFinishing()) {
                                    CommonUtils.showLongMessage(R.string.words_operator_success);
                                   // After a registration bind the user goes on to MainActivity,
                                   // and otherwise returns to PersonalAccountActivity.
                                   Class target = registerBind?MainActivity.class:PersonalAccountActivity.class;
                                    start_activity(target);
                                    finish();
                                } else {
                                    LogUtil.w("activity is finishing", DBG);
                                }
                            }
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                            super.onError(isFromCache, call, response, e);
                            if (pd != null)
                                pd.cancel();
                            CommonUtils.showShortMessage(R.string.Network_error_please_try_again);
                        }

                    }
            );
        } else {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
        }
    }

    /**
     * unbind
     */
    private void unbind() {
        if (NetworkUtil.isNetConnected()) {
            pd.show();
            // Only userId is sent, and the server decides which address is removed.
            ScienerApi.unbindEmail(userId).execute(new JsonCallback() {
                        @Override
                        public void onResponse(boolean isFromCache, Object obj, Request request, Response response) throws IOException, JSONException {
                            if (pd != null)
                                pd.cancel();
                            String json = response.body().string();
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.optInt("errorCode", 0) != 0) {
                                ErrorUtil.showErrorMsg(jsonObject);
                            } else {
                                if (!isFinishing()) {
                                    CommonUtils.showShortMessage(mContext, getResources().getString(R.string.words_operator_success));
                                    // Clears the email cached in SPUtils after a successful
                                    // unbind, so the stored value matches the account.
                                    SPUtils.put(mContext, "email", "");
                                    start_activity(PersonalAccountActivity.class);
                                    finish();
                                } else {
                                    LogUtil.w("activity is finishing", DBG);
                                }
                            }
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                            super.onError(isFromCache, call, response, e);
                            if (pd != null)
                                pd.cancel();
                            CommonUtils.showShortMessage(R.string.Network_error_please_try_again);
                        }

                    }
            );
        } else {
            CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
        }
    }

    /* 计时器 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 总时长,计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            binding.layoutCode.getCode.setText(getString(R.string.get_checkcode));
            binding.layoutCode.getCode.setClickable(true);
            // Clearing the code also fires afterTextChanged, which disables bind until a new
            // 6-digit code is typed.
            binding.layoutCode.code.setText("");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates the time, so 42500 ms left shows as "42" followed by the
            // second_resend text.
            binding.layoutCode.getCode.setText(millisUntilFinished / 1000 + getString(R.string.second_resend));
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_save);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything leaves the options menu empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after edits to either field, so the button states always reflect both fields together.
     */
    @Override
    public void afterTextChanged(Editable s) {
        LogUtil.e("s:" + s, DBG);
        // The clear button appears only while the address field has text, and INVISIBLE keeps its
        // layout space.
        binding.accountPassword.cancel.setVisibility(binding.accountPassword.account.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        // get-code is enabled only when AppUtil.isEmail accepts the trimmed address.
        if (AppUtil.isEmail(binding.accountPassword.account.getText().toString().trim())) {
            binding.layoutCode.getCode.setEnabled(true);
        } else {
            binding.layoutCode.getCode.setEnabled(false);
        }
        if (binding.layoutCode.getCode.isEnabled() && binding.layoutCode.code.length() == 6) {
            binding.bind.setEnabled(binding.layoutCode.getCode.isEnabled());
        } else {
            binding.bind.setEnabled(false);
        }
    }

    /**
     * The dialog shows first and is then filled with the delete prompt and button text. Confirming
     * closes it and calls unbind, which checks the network itself.
     */
    private void showUnbindConfirmDialog() {
        MultiButtonDialog dialog = new MultiButtonDialog(this);
        dialog.show();
        dialog.setContentText(R.string.words_delete_info);
        dialog.setRightBtnText(R.string.words_delete);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String value) {
                dialog.cancel();
                if (NetworkUtil.isNetConnected())
                    pd.show();
                unbind();

            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Handles only the back key's ACTION_DOWN and consumes it in both branches, so the system
        // back handling never runs. During a registration bind it opens MainActivity, and
        // otherwise it finishes this screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (registerBind)
                    start_activity(MainActivity.class);
                else finish();
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }


}
