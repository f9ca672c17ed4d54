/*
 * Runs account/password login, including the privacy-clause gate, new-device verification and
 * automatic forwarding for users already logged in. onCreate applies a saved locale, binds the
 * layout and prefills the last account, then leaves straight for the key screens when the
 * "isLogin" preference is set. A login tap either opens the clause dialog or calls doLogin, which
 * sends the trimmed credentials to the server. The response code then decides between storing the
 * profile and moving on, offering a list of matching accounts, or asking to verify a new device.
 * That verification goes either to the safe-question screen or to a slider screen, whose result
 * returns as a SliderCheck event that opens TerifyLoginActivity.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityLoginBinding;
import com.quavatec.android.client.eventmodel.SliderCheck;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.PrivacyPolicyDialogUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.view.ListPopWindow;
import com.quavatec.android.client.vm.NBDataViewModel;
import com.quavatec.android.client.widgets.dialog.ClauseDialog;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.loader.autohideime.HideIMEUtil;

public class LoginActivity extends BaseActivity implements TextWatcher {
    private static final String TAG = "LoginActivity";
    private ActivityLoginBinding binding;
    /**
     * email and mobile are filled from the latest server response and passed to the verification
     * screens. clearData resets them before each attempt.
     */
    private String email;
    private String mobile;
    private String password;
    private Intent intent;
    private ListPopWindow mChooseWindow;
    /**
     * Chooses the verification route in terifyNewDevice. It is refreshed from every response that
     * carries it.
     */
    private boolean haveSafeAnswer;
    /**
     * Whether the clause is accepted. It is loaded from the "check_clause" preference and set true
     * by the dialog's agree button; a successful login also stores it as true.
     */
    private boolean check = false;
    /**
     * Account text of the last attempt, reused by the verification screens.
     */
    private String userName;
    /**
     * True when the user owns exactly one key; it is only used inside showUserAndStarAct.
     */
    private boolean singlePage;
    /**
     * Request code that onRequestPermissionsResult matches before retrying the login.
     */
    private static final int REQUEST_PERMISSION_REQ_CODE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved locale is applied before the layout is inflated, so the inflated strings use
        // it.
        setLanguage();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        HideIMEUtil.wrap(this);
        init();
        // Runs after init, so an auto-login can forward at once and finish this screen without
        // showing the form.
        checkIsAutoLoginAndGesture();
        // Registration lets onSliderCheck receive slider results.
        registerEventBus();

        Log.e("tag", "installer:" + getPackageManager().getInstallerPackageName(getPackageName()));
    }

    @Subscribe
    public void onSliderCheck(SliderCheck event) {
        // receiverEvent is set true in terifyNewDevice when the slider route is chosen and is
        // cleared here, so a repeated event does not open a second screen.
        if (event == null || !receiverEvent) {
            return;
        }
        int xWidth = event.xWidth;
        receiverEvent = false;
        TerifyLoginActivity.launch(this, xWidth, mobile, email, userName);
    }

    public static void launch(Activity from) {
        Intent intent = new Intent(from, LoginActivity.class);
        from.startActivity(intent);
    }

    private void setLanguage() {
        // Both values default to empty. The locale changes only when a language was saved; the
        // country may still be empty.
        String language = (String) SPUtils.get(this, "language", "");
        String country = (String) SPUtils.get(this, "country", "");
        if (!TextUtils.isEmpty(language)) {
            LogUtil.d("lan:" + language + "-" + country);
            AppUtil.setLan(this, new Locale(language, country));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Bringing an existing instance back with a new intent clears the account field; the
        // password is left as it is.
        binding.accountPassword.account.setText("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.words_register);
        // findItem(0) finds the register item because menu.add without an id gives that item id 0.
        menu.findItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every option item opens registration; the item id is not checked.
        start_activity(RegisterActivity.class);
        return true;
    }

    //创建用户协议对话框
    private void showClauseDialog() {
        ClauseDialog dialog = new ClauseDialog(this);
        dialog.show();
        // Agreeing counts as ticking the clause box and goes straight on into the login the user
        // asked for.
        dialog.setOnAgreeListener(() -> {
            dialog.dismiss();
            check = true;
            binding.layoutClause.setCheck(check);
            doLogin();
        });
    }

    /**
     * Runs before every login attempt; the application init runs only the first time, while the
     * cached agreement flag is still unset.
     */
    private void setAgree() {
        //首次同意隐私政策时初始化应用
        if (!MyApplication.appCache.isAgreePrivacyPolicy()) {
            MyApplication.appCache.setAgreePrivacyPolicy();
            MyApplication.getInstance().init();
        }
    }

    private void doLogin() {
        setAgree();
        //账号
        this.clearData();
        // Both fields are trimmed here. The login button only enables with at least six password
        // characters, counted before trimming.
        userName = binding.accountPassword.account.getText().toString().trim();
        password = binding.accountPassword.password.getText().toString().trim();
        // 发送到服务器进行验证
        sendRequestForServer(userName, password);
    }

    public void onClick(View view) {
        LogUtil.e("id:" + view.getId(), DBG);
        switch (view.getId()) {
            case R.id.cancel:
                binding.accountPassword.account.setText("");
                break;
            case R.id.forget_password:
                ForgetPasswordActivity.launch(mContext, LoginActivity.class);
                break;
            case R.id.iv_show_password:
                // Toggles by comparing with the shared PasswordTransformationMethod instance.
                // Masked text becomes plain with the icon_invisible image, and anything else is
                // masked again with eye_gone.
                if (binding.accountPassword.password.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    binding.accountPassword.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.accountPassword.ivShowPassword.setImageResource(R.drawable.icon_invisible);

                } else {
                    binding.accountPassword.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.accountPassword.ivShowPassword.setImageResource(R.drawable.eye_gone);
                }
                break;
            case R.id.login:
                // With the clause unticked, the dialog opens and login continues only from its
                // agree button.
                if (!check) {
                    showClauseDialog();
                    return;
                }
                doLogin();
                break;

        }
    }

    /**
     * 清空默认数据
     */
    private void clearData() {
        mobile = null;
        email = null;
    }

    /**
     * 判断用户是否为自动登录 如果是 直接显示用户的钥匙列表
     */
    private void checkIsAutoLoginAndGesture() {
        try {
            // isLogin is written true on a successful login. A failing lookup or cast only prints
            // the stack trace and leaves the form shown.
            if ((boolean) SPUtils.get(mContext, "isLogin", false)) {
                showUserAndStarAct();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        initActionBar(R.string.title_activity_login);
        HideIMEUtil.wrap(this);
        binding.accountPassword.tvPasswordInfo.setVisibility(View.GONE);
        binding.accountPassword.account.setHint(R.string.phone_or_email);
        binding.accountPassword.account.addTextChangedListener(this);
        binding.accountPassword.password.addTextChangedListener(this);
        // The navigation icon is transparent and its click does nothing, so the toolbar has no
        // working back button on this screen.
        ColorDrawable transparent = new ColorDrawable(Color.TRANSPARENT);
        mToolBar.setNavigationIcon(transparent);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        PrivacyPolicyDialogUtil.doWithAgreementView(this, binding.layoutClause.tvAgreement);
        // Restores the clause state saved by a successful login. Tapping the tick icon toggles it
        // only in memory.
        check = (Boolean) SPUtils.get(mContext, "check_clause", false);
        binding.layoutClause.setCheck(check);
        binding.layoutClause.ftvCheck.setOnClickListener(v -> {
            check = !check;
            binding.layoutClause.setCheck(check);
        });
        // Prefills the account stored on a successful login. This local shadows the userName
        // field, which stays unset until a login attempt.
        String userName = MyApplication.appCache.getUserAccount();
        if (!TextUtils.isEmpty(userName)) {
            binding.accountPassword.account.setText(userName);
        }
    }

    /**
     * 使用okHttpUtils
     *
     * @param userName   //用户名:(手机、邮箱、用户名)
     * @param password   //密码
     */
    private void sendRequestForServer(String userName, final String password) {
        // Without a network only a short message is shown; no progress dialog or request follows.
        if (!CommonUtils.isNetworkAvailable(mContext)) {
            CommonUtils.showShortMessage(this, getString(R.string.words_checknetwork));
            return;
        }
        // The progress dialog is cancelled in both onResponse and onError.
        pd.show();
        ScienerApi.login(userName, password)
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, Object data, Request request, Response response) throws IOException, JSONException {
                        if (pd != null) {
                            pd.cancel();
                        }
                        // The body is read once as a string and parsed. A missing errorCode counts
                        // as 0 and takes the success branch.
                        String responseString = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseString);
                        int result = jsonObject.optInt("errorCode", 0);
                        switch (result) {
                            case 0:
                                // The success branch reads each field with getString or
                                // getBoolean, so a missing key throws JSONException and the rest
                                // of this branch is skipped.
                                final String nickname = jsonObject.getString("nickname");
                                mobile = jsonObject.getString("mobile");
                                final String uid = jsonObject.getString("uid");
                                final String headUrl = jsonObject.getString("headUrl");
                                final String userid = jsonObject.getString("userid");
                                email = jsonObject.getString("email");
                                final String accessToken = jsonObject.getString("accessToken");
                                haveSafeAnswer = jsonObject.getBoolean("haveSafeAnswer");
                                // Stores the profile in preferences. isLogin true makes the next
                                // launch skip this form, and image_signature gets the current time
                                // in milliseconds.
                                SPUtils.put(mContext, "has_safe_answer", haveSafeAnswer);

                                SPUtils.put(LoginActivity.this, "userName", userid);
                                SPUtils.put(LoginActivity.this, "userName", userid);
                                SPUtils.put(mContext, "nickname", nickname);
                                SPUtils.put(mContext, "email", email);
                                SPUtils.put(mContext, "mobile", mobile);
                                SPUtils.put(mContext, "headUrl", headUrl);
                                SPUtils.put(mContext, "isLogin", true);
                                SPUtils.put(mContext, "access_token", accessToken);
                                SPUtils.put(mContext, "image_signature", String.valueOf(System.currentTimeMillis()));
                                SPUtils.put(mContext, "check_clause", true);
                                // The same profile also goes into the local database: it updates
                                // the row when one exists for this uid and inserts one otherwise.
                                User user = new User();
                                user.setNickname(nickname);
                                user.setMobile(mobile);
                                user.setAccount(userid);
                                user.setHeadUrl(headUrl);
                                LogUtil.e("uid:" + uid, DBG);
                                // The uid is cached only when it is non-empty. showUserAndStarAct
                                // later counts keys by that cached id.
                                if (CommonUtils.isNotEmpty(uid)) {
                                    MyApplication.appCache.setUserId(uid);
                                    LogUtil.e("getUserId:" + MyApplication.appCache.getUserId(), DBG);
                                    user.setUid(uid);
                                }
                                // getCid completes in its own callback and does not hold up the
                                // navigation below.
                                getCid();
                                NBDataViewModel.getNBData(null);
                                user.setEmail(email);
                                if (DBService.getInstance(mContext).isExistCurrentUser(uid)) {
                                    DBService.getInstance(mContext).updateUser(user);
                                } else {
                                    DBService.getInstance(mContext).saveUser(user);
                                }
                                MyApplication.appCache.setUserAccount(userid);
                                CommonUtils.showShortMessage(LoginActivity.this, getString(R.string.words_login_success));
                                showUserAndStarAct();
                                break;
                            // For -1025 the account strings are collected in server order and
                            // offered in a popup. Picking one only fills the account field, so the
                            // user has to tap login again.
                            case -1025:
                                if (jsonObject.has("accountList")) {
                                    JSONArray accounts = jsonObject.getJSONArray("accountList");
                                    int length = accounts.length();
                                    String[] accountList = new String[length];
                                    for (int i = 0; i < length; i++) {
                                        accountList[i] = ((JSONObject) accounts.get(i)).getString("account");
                                    }
                                    showChooseWindow(accountList);
                                }
                                haveSafeAnswer = jsonObject.getBoolean("haveSafeAnswer");
                                SPUtils.put(mContext, "has_safe_answer", haveSafeAnswer);
                                break;
                            // For -1014, mobile and email are taken when present, and a dialog
                            // asks to verify this device; the route then depends on
                            // haveSafeAnswer.
                            case -1014:
                                if (jsonObject.has("mobile")) {
                                    mobile = jsonObject.getString("mobile");
                                }
                                if (jsonObject.has("email")) {
                                    email = jsonObject.getString("email");
                                }
                                haveSafeAnswer = jsonObject.getBoolean("haveSafeAnswer");
                                SPUtils.put(mContext, "has_safe_answer", haveSafeAnswer);
                                LoginActivity.this.showNewDeviceDialog();
                                break;
                            default:
                                // Every other code is passed to ErrorUtil to show its message.
                                ErrorUtil.showErrorMsg(jsonObject);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        if (pd != null) {
                            pd.cancel();
                        }
                        // The network error message is shown unless the response text contains
                        // 400; a null response always shows it.
                        if (response == null || !response.toString().contains("400")) {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        }
                    }
                });

    }


    private void getCid() {
        ScienerApi.getCid()
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, Object data, Request request, Response response) throws IOException, JSONException {
                        // The raw body is cached as the cid only when it contains both "list" and
                        // "cid"; otherwise the cached value is kept.
                        String result = response.body().string();
                        if (result.contains("list") && result.contains("cid")) {
                            MyApplication.appCache.setCid(result);
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty arrays, as Android delivers when a permission request is interrupted, are ignored.
        if (permissions == null || grantResults == null || permissions.length == 0 || grantResults.length == 0) {
            return;
        }
        if (requestCode == REQUEST_PERMISSION_REQ_CODE) {
            // Only the first result is checked. A grant retries the login with the current field
            // contents.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sendRequestForServer(binding.accountPassword.account.getText().toString().trim(), binding.accountPassword.password.getText().toString().trim());
            } else {
                CommonUtils.showLongMessage(mContext, getString(R.string.read_device_info_note));
                LogUtil.w("Permission denied.", true);
            }
        }
    }

    private void showNewDeviceDialog() {
        MultiButtonDialog multiButtonDialog = new MultiButtonDialog(mContext, false);
        multiButtonDialog.show();
        multiButtonDialog.setContentText(R.string.new_device_login_in);
        // A positive tap starts device verification and then dismisses the dialog.
        multiButtonDialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String text) {
                LoginActivity.this.terifyNewDevice();
                multiButtonDialog.dismiss();
            }
        });
    }

    /**
     * @param root   布局根结点
     * @param scroll 滚动的View
     */
    public void addLayoutListener(final View root, final View scroll) {
        // Keeps scroll visible above the soft keyboard by adjusting root's scroll on every layout
        // pass.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int roodViewHeight = root.getRootView().getHeight();
                // Height of the root view outside the visible frame. Example: a root of 2000 px
                // with a frame bottom of 1200 gives 800, which is above 2000 / 4 = 500, so the
                // keyboard counts as shown.
                int heightDiff = root.getRootView().getHeight() - (rect.bottom);
                //若不可视区域高度大于1/4屏幕高度,则键盘显示
                if (heightDiff > roodViewHeight / 4) {
                    int[] location = new int[2];
                    scroll.getLocationInWindow(location);
                    //计算root滚动高度,使scroll显示在可见区域
                    int srollHeight = (location[1] + scroll.getHeight()) - rect.bottom;
                    root.scrollTo(0, srollHeight);
                } else {
                    //标记为初始化
                    root.scrollTo(0, 0);
                }
            }
        });
    }

    private void terifyNewDevice() {
        // Falls back to the current account text, untrimmed, when no login attempt has set
        // userName.
        if (TextUtils.isEmpty(userName)) {
            userName = binding.accountPassword.account.getText().toString();
        }
        // Users with a safety answer go to the question screen and slider events are ignored. All
        // others go to the slider, whose result arrives in onSliderCheck.
        if (haveSafeAnswer) {
            receiverEvent = false;
            SafeQuestionVerifyActivity.launch(LoginActivity.this, userName, mobile, email);
        } else {
            receiverEvent = true;
            SliderVerifyActivity.launch(LoginActivity.this, 1, userName);
        }
    }


    private void showUserAndStarAct() {
        // Exactly one key opens that key's control panel in single-page mode. Zero or several
        // keys, or an empty list despite a count of one, open MainActivity.
        int keyCount = DBService.getInstance(mContext).getKeyCount(MyApplication.appCache.getUserId());
        singlePage = (keyCount == 1);
        if (singlePage) {
            Bundle bundle = new Bundle();
            List<VirtualKey> keyList = DBService.getInstance(mContext).getAllKeyListByUid(MyApplication.appCache.getUserId());
            if (keyList.size() == 0) {
                intent = new Intent(LoginActivity.this, MainActivity.class);
            } else {
                bundle.putSerializable("mDoorkey", keyList.get(0));
                bundle.putBoolean("single_page", true);
                intent = new Intent(LoginActivity.this, DoorkeyControlPanelActivity.class);
                intent.putExtras(bundle);
            }
        } else {
            intent = new Intent(LoginActivity.this, MainActivity.class);
        }
        start_activity(intent);
        // Finishing removes the login screen, so back does not return to it.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries all JPush tags with sequence 1 each time the screen returns to the foreground.
        JPushInterface.getAllTags(this, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged /user/login when the screen is destroyed.
        OkHttpUtils.getInstance().cancelTag("/user/login");
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    /*account 和 password 输入变化时 调整按钮状态*/
    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher, so any edit recomputes the button from both lengths.
        // Example: account "a" with a 5-character password keeps login disabled, and a sixth
        // character enables it.
        binding.accountPassword.cancel.setVisibility(binding.accountPassword.account.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (binding.accountPassword.account.length() > 0 && binding.accountPassword.password.length() >= 6) {
            binding.login.setEnabled(true);
        } else {
            binding.login.setEnabled(false);
        }
    }

    private void showChooseWindow(String[] accountList) {
        // The popup and its listener are created once and reused. Each call only replaces the list
        // and shows the popup again at the bottom centre of the window.
        if (mChooseWindow == null) {
            mChooseWindow = new ListPopWindow(this);
            mChooseWindow.setOnCheckedListener(
                    new ListPopWindow.onCheckedListener() {

                        @Override
                        public void onChecked(int postion, String string) {
                            binding.accountPassword.account.setText(string);
                        }
                    });
        }
        mChooseWindow.setListData(accountList);
        mChooseWindow.showAtLocation(binding.toolbar.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
