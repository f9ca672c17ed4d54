/*
 * Lets a user who cannot log in normally prove their identity by answering three security
 * questions for an account, or switch to a slider check followed by code login. The account,
 * mobile and email arrive as intent extras set by launch and read in init. getQuestionList loads
 * the questions into the shared question field, which checkAnswer later fills with the typed
 * answers and submits. When every answer is correct, the returned profile is written to
 * preferences, the app cache and the local user database before the next screen is chosen; when
 * any is wrong, the answers the server flags turn red.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivitySafeQuestionBinding;
import com.quavatec.android.client.eventmodel.SliderCheck;
import com.quavatec.android.client.model.MyQuestion;
import com.quavatec.android.client.model.QuestionObj;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.loader.autohideime.HideIMEUtil;

public class SafeQuestionVerifyActivity extends BaseActivity {

    private ActivitySafeQuestionBinding binding;
    /**
     * Extra key for the account; mobile and email use literal keys, so launch and init must stay
     * in step on all three.
     */
    private static final String RECEIVER_ACCOUNT = "receiver_account";
    private String mobile;
    private String email;
    private String receiverAccount;
    /**
     * Server response holding the question list; it stays null until the first successful fetch
     * and is reused by checkAnswer to carry the answers back.
     */
    private MyQuestion question;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because init attaches watchers to the answer fields
        // it holds.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_safe_question);
        HideIMEUtil.wrap(this);
        // init runs before getQuestionList because the fetch returns early while receiverAccount
        // has not yet been read from the intent.
        init(getIntent());
        getQuestionList();
        registerEventBus();
    }

    public static void launch(Activity context, String account, String mobile, String email) {
        Intent intent = new Intent(context, SafeQuestionVerifyActivity.class);
        intent.putExtra(RECEIVER_ACCOUNT, account);
        intent.putExtra("mobile", mobile);
        intent.putExtra("email", email);
        context.startActivity(intent);
    }

    @Subscribe
    public void onSliderCheck(SliderCheck slider) {
        // receiverEvent is raised only by the verify-with-code click and cleared here on the first
        // slider result, so one click opens at most one code-login screen even if several
        // SliderCheck events arrive.
        if (slider != null && receiverEvent) {
            receiverEvent = false;
            TerifyLoginActivity.launch(this, slider.xWidth, mobile, email, receiverAccount);
        }
    }

    protected void init(Intent intent) {
        initActionBar(R.string.words_safe_terify);
        receiverAccount = intent.getStringExtra(RECEIVER_ACCOUNT);
        mobile = intent.getStringExtra("mobile");
        email = intent.getStringExtra("email");

        // Each of the three watchers rechecks all three fields after any edit, so the submit
        // button follows their combined state rather than only the field that changed.
        binding.answer1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeEnable(binding.answer1);
            }

        });

        binding.answer2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeEnable(binding.answer2);
            }
        });
        binding.answer3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeEnable(binding.answer3);
            }
        });

    }

    private void getQuestionList() {
        // With no connection or no account the screen stays without questions; a later submit
        // retries the fetch through checkAnswer.
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        if (receiverAccount == null) {
            return;
        }
        showLoadingDialog();
        ScienerApi.getMyQuestionList(receiverAccount, 1).execute(new JsonCallback() {
            public void onResponse(boolean isFromCache, Object t, Request request, Response response)
                    throws IOException, JSONException {
                String s = response.body().string().toString();
                LogUtil.d("json:" + s, DBG);
                // The body is parsed straight into MyQuestion; a non-zero errorCode shows the
                // server's alert text instead of filling the question labels.
                question = GsonUtil.toObject(s, MyQuestion.class);
                LogUtil.d("questin:" + GsonUtil.toJson(question), DBG);
                if (question.errorCode != 0) {
                    CommonUtils.showLongMessage(question.alert);
                } else {
                    showQuestion();
                }
                delayDismissLoadingDialog();
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                // Errors close the dialog at once, while a successful response uses the delayed
                // dismissal.
                dismissLoadingDialog();
                CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
            }
        });
    }


    /**
     * Expects the list to hold at least three entries and takes the first three in server order;
     * checkAnswer and errorUI match answer1 to answer3 to these same positions.
     */
    private void showQuestion() {

        binding.question1
                .setText(question.getList().get(0).getQuestion());
        binding.question2
                .setText(question.getList().get(1).getQuestion());
        binding.question3
                .setText(question.getList().get(2).getQuestion());
    }

    /**
     * Compares every question ID returned by the server with the three loaded question IDs and
     * turns the answer at the matching position red. For example, with loaded IDs 10, 12 and 15
     * and a returned array [12], index 1 matches and answer2 turns red; an ID matching none of
     * them changes nothing. judgeEnable restores the normal color once that field is edited.
     */
    private void errorUI(JSONArray array) {
        try {
            //标注错误项
            for (int i = 0; i < array.length(); i++) {
                for (int index = 0; index < 3; index++) {
                    if (array.getInt(i) == question.getList().get(index)
                            .getQuestionId()) {
                        switch (index) {
                            case 0:
                                binding.answer1.setTextColor(mContext
                                        .getResources().getColor(R.color.red));
                                break;
                            case 1:
                                binding.answer2.setTextColor(mContext
                                        .getResources().getColor(R.color.red));
                                break;
                            case 2:
                                binding.answer3.setTextColor(mContext
                                        .getResources().getColor(R.color.red));
                                break;
                        }
                    }
                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                checkAnswer();
                break;
            case R.id.tv_verify_with_code:
                // Arms onSliderCheck before the slider screen opens, so its result event is acted
                // on.
                receiverEvent = true;
                SliderVerifyActivity.launch(this, 1, receiverAccount);
                break;
        }
    }


    private void checkAnswer() {
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        if (receiverAccount == null) {
            return;
        }
        // Without loaded questions there is nothing to attach the answers to, so the tap only
        // refetches and the user must submit again.
        if (question == null || question.getList() == null || question.getList().size() == 0) {
            getQuestionList();
            return;
        }
        // Answers are trimmed and stored on the question objects by position, then the whole list
        // is serialized as JSON for the server to check.
        question.getList().get(0).setAnswer(binding.answer1.getText().toString().trim());
        question.getList().get(1).setAnswer(binding.answer2.getText().toString().trim());
        question.getList().get(2).setAnswer(binding.answer3.getText().toString().trim());
        pd.show();

        ScienerApi.checkAnswer(receiverAccount, GsonUtil.toJson(question.getList())).execute(new JsonCallback() {
            public void onResponse(boolean isFromCache, Object t, Request request, Response response)
                    throws IOException, JSONException {
                pd.cancel();
                String st = response.body().string().toString();
                JSONObject jo = new JSONObject(st);

                // A missing errorCode counts as success through the default of 0. The getString
                // calls below then throw JSONException if any of the six profile fields is absent,
                // while accessToken alone is optional and falls back to an empty string.
                if (jo.optInt("errorCode", 0) == 0) {    // 判断返回码
                    String nickname = jo.getString("nickname");
                    String mobile = jo.getString("mobile");
                    String uid = jo.getString("uid");
                    String headUrl = jo.getString("headUrl");
                    String userId = jo.getString("userid");
                    String email = jo.getString("email");

                    String accessToken = "";
                    if (jo.has("accessToken")) {
                        accessToken = jo.getString("accessToken");
                    }
                    SPUtils.put(mContext,"nickname",nickname);
                    SPUtils.put(mContext,"email",email);
                    SPUtils.put(mContext,"mobile",mobile);
                    SPUtils.put(mContext,"headUrl",headUrl);
                    SPUtils.put(mContext,"isLogin",true);
                    SPUtils.put(mContext,"access_token",accessToken);
                    // The current time in milliseconds is stored under image_signature, so this
                    // value changes on every successful verification.
                    SPUtils.put(mContext,"image_signature",String.valueOf(System.currentTimeMillis()));
                    // 将用户信息保存到本地
                    User user = new User();
                    user.setNickname(nickname);
                    user.setMobile(mobile);
                    user.setAccount(userId);
                    user.setHeadUrl(headUrl);
                    LogUtil.e("uid:"+uid,DBG);

                    // The app cache takes the uid only when it is non-empty; otherwise it keeps
                    // its earlier user ID, which showUserAndStarAct then uses to count keys.
                    if (CommonUtils.isNotEmpty(uid)) {
                        MyApplication.appCache.setUserId(uid);
                        user.setUid(uid);
                    }
                    user.setEmail(email);
                    // The stored record is updated when a user with this uid already exists
                    // locally, and otherwise saved as a new user.
                    if (DBService.getInstance(mContext).isExistCurrentUser(uid)) {
                        DBService.getInstance(mContext).updateUser(user);
                    } else {
                        DBService.getInstance(mContext).saveUser(user);
                    }
                    MyApplication.appCache.setUserAccount(userId);
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    showUserAndStarAct();
                } else {
                    // On failure the response must carry an alert field; the optional
                    // errorQuestionIdList, when present, drives the red marking in errorUI.
                    String alert = jo.getString("alert");
                    LogUtil.d("alert:"+alert,DBG);
                    CommonUtils.showLongMessage(alert);
                    // 判断有没有errorQuestionIdList
                    if (jo.has("errorQuestionIdList")) {
                        JSONArray array = jo
                                .getJSONArray("errorQuestionIdList");
                        errorUI(array);
                    }
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                if (pd != null) {
                    pd.cancel();
                }
                CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
            }
        });
    }

    /**
     * Chooses the landing screen from the number of keys stored locally for the cached user ID.
     * Exactly one key opens that key's control panel in single-page mode, while zero or several
     * keys open MainActivity. finish removes this screen, so pressing back does not return to the
     * questions.
     */
    private void showUserAndStarAct() {
        // 用户只有一把钥匙时跳转到开锁界面，否则跳转到首页
        Intent mIntent;
        boolean existDoorKey = DBService.getInstance(mContext).getKeyCount(
                 MyApplication.appCache.getUserId()) == 1;
        if (existDoorKey) {
            Bundle bundle = new Bundle();
            // 显示第一把钥匙
            List<VirtualKey> list = DBService.getInstance(mContext)
                    .getAllKeyListByUid(MyApplication.appCache.getUserId());
            bundle.putSerializable("mDoorkey", list.get(0));
            bundle.putBoolean("single_page", true);
            mIntent = new Intent(this, DoorkeyControlPanelActivity.class);
            mIntent.putExtras(bundle);
        } else {
            mIntent = new Intent(this, MainActivity.class);
        }
        start_activity(mIntent);
        finish();
    }

    /**
     * Resets the edited field to the normal text color, which clears any red mark set by errorUI.
     * Submit is enabled only when all three answers have at least one character; whitespace-only
     * answers count as filled here, although checkAnswer trims them.
     */
    private void judgeEnable(TextView tv) {
        tv.setTextColor(mContext.getResources().getColor(R.color.textColor3));
        if((binding.answer1.getText().length() > 0) && (binding.answer2.getText().length() > 0)
                && binding.answer3.getText().length() > 0) {
            binding.submit.setEnabled(true);
        }
        else {
            binding.submit.setEnabled(false);
        }
    }

}
