/*
 * Shows the user's three saved security questions with their answers. onCreate registers for
 * events, sets the action bar and fetches the list. The JSON reply is mapped to MyQuestion and, on
 * success, copied into three fixed question and answer fields. The always-shown modify action
 * passes the loaded list to RegisterSuccessActivity, and a SetSafeQuestionEvent closes this
 * screen.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityShowSafeQuestionBinding;
import com.quavatec.android.client.eventmodel.SetSafeQuestionEvent;
import com.quavatec.android.client.model.MyQuestion;
import com.quavatec.android.client.model.QuestionObj;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class ShowSafeQuestionActivity extends BaseActivity {

    private ActivityShowSafeQuestionBinding binding;
    /**
     * Latest parsed reply; it is null until a fetch succeeds, and showQuestion and the options
     * menu both read it.
     */
    private MyQuestion question;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_safe_question);
        // Registered before the request starts, so the subscriber below is already active.
        registerEventBus();
        init();
        getQuestionList();
    }

    protected void init() {
        this.initActionBar(R.string.words_safe_problem);
    }

    @Subscribe
    public void onSetSafeQuestion(SetSafeQuestionEvent event) {
        // Any non-null SetSafeQuestionEvent closes this screen.
        if (event != null) {
            finish();
        }
    }


    private void getQuestionList() {
        // With no connection the method returns before the loading dialog, so nothing is shown and
        // the fields stay empty.
        if (!NetworkUtil.isNetConnected()) {
            return;
        }

        showLoadingDialog();

        ScienerApi.getMyQuestionList(2).execute(new JsonCallback() {

            @Override
            public void onResponse(boolean b, Object o, Request request, Response response) throws IOException, JSONException {
                // The body is read once and mapped by Gson onto MyQuestion.
                String json = response.body().string().toString();
                LogUtil.d("json:" + json, DBG);
                question = GsonUtil.toObject(json, MyQuestion.class);
                LogUtil.d("questin:" + GsonUtil.toJson(question), DBG);

                // A non-zero errorCode shows the server's alert and leaves the fields unchanged.
                if (question.errorCode != 0)
                    CommonUtils.showLongMessage(question.alert);
                else {
                    showQuestion();
                }

                // The loading dialog is dismissed on both the error and the success branch.
                delayDismissLoadingDialog();

            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                // The base error handling runs first; then the loading dialog is dismissed and a
                // network message is shown.
                if (pd != null) delayDismissLoadingDialog();
                CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
            }
        });
    }

    private void showQuestion() {
        // Only a list of exactly three fills the fields, one per fixed slot; any other size leaves
        // them blank.
        if (question.getList().size() == 3) {
            binding.question1.setText(question.getList().get(0).getQuestion());
            binding.answer1.setText(question.getList().get(0).getAnswer());

            binding.question2.setText(question.getList().get(1).getQuestion());
            binding.answer2.setText(question.getList().get(1).getAnswer());

            binding.question3.setText(question.getList().get(2).getQuestion());
            binding.answer3.setText(question.getList().get(2).getAnswer());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item id is checked here before the loaded questions are handed on.
        if (question != null)
            RegisterSuccessActivity.launch(this, (ArrayList<QuestionObj>) question.getList());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The single menu item is added in code with id 0 rather than from a menu resource.
        menu.add(0, 0, 0, R.string.words_modify);
        menu.findItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);//始终显示在操作栏
        return super.onCreateOptionsMenu(menu);
    }


}
