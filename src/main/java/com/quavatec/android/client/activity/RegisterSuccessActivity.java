/*
 * Walks the user through picking three security questions and typing an answer to each, then sends
 * all three to the server. The question catalogue is fetched into question when the screen is
 * created, and answers holds one QuestionObj per row; the picker fills each entry's questionId and
 * submit fills its answer. Tapping a question row stores that view's id in selViewId and opens a
 * popup of that row's list. A pick writes the chosen questionId back and clears selViewId. Every
 * answer edit and every pick re-runs judgeEnable, which gates the submit button.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityRegisterSuccessBinding;
import com.quavatec.android.client.eventmodel.SetSafeQuestionEvent;
import com.quavatec.android.client.model.Question;
import com.quavatec.android.client.model.QuestionObj;
import com.quavatec.android.client.netapiUtil.SafeQuestionUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.view.ListPopWindow;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.loader.autohideime.HideIMEUtil;

public class RegisterSuccessActivity extends BaseActivity implements TextWatcher {
    private static final String IS_REGISTER = "is_register";
    private static final String ACCOUNT = "account";
    private ActivityRegisterSuccessBinding binding;
    /**
     * Id of the last clicked view. After a question-row tap it holds that row's id until
     * setProblem resets it, and showProblem and setProblem use it to tell which of the three rows
     * is being edited.
     */
    private int selViewId;
    /**
     * Indexed 0 to 2 in step with answerViews and answers, so index i always means row i+1.
     */
    private TextView[] questionViews;

    private ListPopWindow mChooseWindow;
    private EditText[] answerViews;
    private Question question;
    private List<QuestionObj> answers;
    /**
     * True when opened with the register flag; leaving through the toolbar or the back key then
     * starts MainActivity before closing.
     */
    private boolean isRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_success);
        HideIMEUtil.wrap(this);

        initActionBar(R.string.words_safe_problem_setting);
        // The request starts before init runs, so the catalogue may still be loading when the rows
        // first appear; onNewIntent does not request it again.
        getQuestionList();
        init(getIntent());
        LogUtil.d("", DBG);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        init(intent);
    }

    private void init(Intent intent) {
         // The arrays are rebuilt on every call, including from onNewIntent.
         questionViews = new TextView[3];
         answerViews = new EditText[3];
        questionViews[0] = binding.question1;
        questionViews[1] = binding.question2;
        questionViews[2] = binding.question3;

        answerViews[0] = binding.answer1;
        answerViews[1] = binding.answer2;
        answerViews[2] = binding.answer3;

        binding.answer1.addTextChangedListener(this);
        binding.answer2.addTextChangedListener(this);
        binding.answer3.addTextChangedListener(this);

        // Missing extras fall back to false and null. launch(Activity, boolean) sends no list and
        // launch(Activity, ArrayList) sends no flag, so a screen opened with a list is never in
        // register mode.
        isRegister = intent.getBooleanExtra(IS_REGISTER, false);
        answers = (List<QuestionObj>) intent.getSerializableExtra("list");
        initQuestionUI();
        binding.setShow(isRegister);
        if (isRegister) {
            //注册来的
            getToolBar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaving the registration path this way records has_safe_answer as false
                    // before going to MainActivity.
                    SPUtils.put(mContext, "has_safe_answer", false);
                    start_activity(MainActivity.class);
                    finish();

                }
            });

        }
    }

    private void initQuestionUI() {
        // Any list that does not have exactly three entries, null included, is replaced by three
        // empty QuestionObj, so indexes 0 to 2 are valid later on. For example, a two-entry list
        // is dropped and the rows stay blank.
        if (answers == null || answers.size() != 3) {
            answers = new ArrayList<QuestionObj>();
            answers.add(new QuestionObj());
            answers.add(new QuestionObj());
            answers.add(new QuestionObj());
        } else {
            for (int i = 0; i < 3; i++) {
                questionViews[i].setText(answers.get(i).getQuestion());
                answerViews[i].setText(answers.get(i).getAnswer());

            }
        }
    }


    public static void launch(Activity activity, boolean isRegister) {
        Intent intent = new Intent(activity, RegisterSuccessActivity.class);
        intent.putExtra(IS_REGISTER, isRegister);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, ArrayList<QuestionObj> answerLIst) {
        Intent intent = new Intent(activity, RegisterSuccessActivity.class);
        intent.putExtra("list", answerLIst);
        activity.startActivity(intent);
    }

    /**
     * 获取问题列表
     */
    private void getQuestionList() {
        // When offline it returns without a dialog or message and question stays null; the next
        // row tap goes through showProblem and requests the list again.
        if (!NetworkUtil.isNetConnected())
            return;
        //显示加载框
        showLoadingDialog();

        //获取问题列表的服务并开始请求
        ScienerApi.getQuestionList().execute(new JsonCallback() {
            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                //请求失败 如果弹框还存在就取消掉弹框
                if (pd != null) pd.cancel();

                //展示信息
                CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
            }

            @Override
            public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                String json = response.body().string().toString();

                LogUtil.d("json:" + json, DBG);
                question = GsonUtil.toObject(json, Question.class);

                LogUtil.d("questin:" + GsonUtil.toJson(question), DBG);
                // A nonzero errorCode shows the server alert. Otherwise, if a row was tapped while
                // the list was loading, selViewId is still set and the popup for that row opens
                // now.
                if (question.errorCode != 0) {
                    CommonUtils.showLongMessage(question.alert);
                } else if (selViewId != 0)
                    showProblem();

                delayDismissLoadingDialog();
            }
        });

    }

    public void onClick(View v) {
        // This is recorded for every click, the submit and rtn buttons included, but only the
        // three row ids match in showProblem and setProblem.
        selViewId = v.getId();
        switch (v.getId()) {
            case R.id.rtn:
                SPUtils.put(mContext, "has_safe_answer", false);
                start_activity(MainActivity.class);
                finish();
                break;
            // Each row tap opens the picker and moves focus to that row's answer field.
            case R.id.problem_1:
                showProblem();
                binding.answer1.requestFocus();
                break;
            case R.id.problem_2:
                showProblem();
                binding.answer2.requestFocus();
                break;
            case R.id.problem_3:
                showProblem();
                binding.answer3.requestFocus();
                break;
            case R.id.submit:
                setAnswer();
                break;
        }
    }

    private void setAnswer() {
        if (!NetworkUtil.isNetConnected())
            return;
        // Indexes 0 to 2 rely on initQuestionUI having kept answers at three entries. Answers are
        // trimmed before they are sent.
        answers.get(0).answer = binding.answer1.getText().toString().trim();
        answers.get(1).answer = binding.answer2.getText().toString().trim();
        answers.get(2).answer = binding.answer3.getText().toString().trim();

        showLoadingDialog();
        // The callback gets a success flag. Only on success does it store has_safe_answer as true,
        // post a SetSafeQuestionEvent and close the screen; on failure only the dialog is
        // dismissed and the screen stays open.
        SafeQuestionUtil.setSafeQuestion(answers, isSuccess -> {
            dismissLoadingDialog();
            if (isSuccess) {
                SPUtils.put(mContext, "has_safe_answer", true);
                CommonUtils.showLongMessage(R.string.words_operator_success);
                EventBus.getDefault().post(new SetSafeQuestionEvent());
                finish();
            }
        });
    }


    private void showProblem() {
        // Any missing list counts as not loaded, so the catalogue is requested again. Because
        // selViewId stays set, the response handler calls this method again once the data arrives.
        if (question == null || question.getFirstList() == null || question.getSecondList() == null || question.getThirdList() == null) {
            getQuestionList();
            return;
        }
        List<QuestionObj> list = null;

        switch (selViewId) {
            case R.id.problem_1:
                list = question.getFirstList();
                break;
            case R.id.problem_2:
                list = question.getSecondList();
                break;
            case R.id.problem_3:
                list = question.getThirdList();
                break;
        }
        // The list stays null when selViewId is not one of the three row ids.
        if (list == null)
            return;
        int length = list.size();
        // Question texts are shown in list order, so a popup position is the same index in that
        // row's list when setProblem reads it.
        String[] strs = new String[length];
        for (int i = 0; i < length; i++) {
            strs[i] = list.get(i).getQuestion();
        }
        showChooseWindow(strs);
    }

    private void setProblem(int position, String text) {
        switch (selViewId) {
            case R.id.problem_1:
                // For example, picking position 2 for row 1 copies the questionId of
                // getFirstList().get(2) into answers[0] and shows its text.
                answers.get(0).questionId = question.getFirstList().get(position).getQuestionId();
                binding.question1.setText(text);
                break;
            case R.id.problem_2:
                answers.get(1).questionId = question.getSecondList().get(position).getQuestionId();
                binding.question2.setText(text);
                break;
            case R.id.problem_3:
                answers.get(2).questionId = question.getThirdList().get(position).getQuestionId();
                binding.question3.setText(text);
                break;

        }
        // Cleared so that a catalogue response arriving later does not reopen the picker.
        selViewId = 0;
    }


    private void showChooseWindow(String[] strs) {
        // The popup is created once and reused, with only its data replaced. Its listener reads
        // the current selViewId through setProblem to know which row the pick belongs to.
        if (mChooseWindow == null) {
            mChooseWindow = new ListPopWindow(this);
            mChooseWindow.setWindowTitle(R.string.words_select_problem);

            mChooseWindow.setOnCheckedListener(new ListPopWindow.onCheckedListener() {

                @Override
                public void onChecked(int position, String value) {

                    RegisterSuccessActivity.this.setProblem(position, value);
                    judgeEnable();
                }
            });
        }
        mChooseWindow.setListData(strs);
        mChooseWindow.showAtLocation(binding.toolbar.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                switch (event.getKeyCode()) {
                    // Only the key-down of back is consumed; other keys and actions go to the
                    // default handling. In register mode MainActivity is started first. Unlike the
                    // toolbar and rtn paths, this path does not write has_safe_answer.
                    case KeyEvent.KEYCODE_BACK:
                        if (isRegister)
                            start_activity(MainActivity.class);
                        finish();
                        return true;
                    default:
                        return super.dispatchKeyEvent(event);
                }
            default:
                return super.dispatchKeyEvent(event);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Re-evaluated on every keystroke in any of the three answer fields.
        judgeEnable();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Submit is enabled only when all three entries have a nonzero questionId and all three fields
     * hold text, with questionId 0 treated as not yet picked. For example, three picks with
     * answer3 empty leave the button disabled.
     */
    private void judgeEnable(){
        for(QuestionObj questionObj:answers){
            if(questionObj.getQuestionId()==0){
                binding.submit.setEnabled(false);
                return;
            }
        }
        if(binding.answer1.getText().length()==0){
            binding.submit.setEnabled(false);
            return;
        }
        if(binding.answer2.getText().length()==0){
            binding.submit.setEnabled(false);
            return;
        }
        if(binding.answer3.getText().length()==0){
            binding.submit.setEnabled(false);
            return;
        }
        binding.submit.setEnabled(true);

    }
}
