/*
 * Lets the user change their nickname. The field is prefilled from the "nickname" intent extra.
 * The save menu action sends the text to the server through ScienerApi.updateUserInfo, and
 * MethodCallBack handles the reply. On a zero errorCode the callback writes the new name into the
 * locally stored User, posts a MyEvent carrying it, shows a success toast and closes the screen.
 * The nickName field links the two steps: it is captured before the request, so the callback
 * stores exactly the text that was sent.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.widgets.CommonFragmentDialog;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ModifyNickNameActivity extends BaseActivity implements View.OnClickListener {

    private EditText mNickNameEdit; //昵称

    private String userId;

    private MenuItem menuItem;
    private String nickName;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modify_nickname);
        init();
        // The id is read from the app cache once and reused for every save request, while the
        // callback looks the stored user up again by the cached id.
        userId = MyApplication.appCache.getUserId();
    }

    private void init() {

        initActionBar(getString(R.string.words_modify_nickname), getResources().getColor(R.color.color_bg_white_convert));

        mNickNameEdit = getView(R.id.ic_rename_edit);
        // With no extras the field simply starts empty, and a bundle without a "nickname" entry is
        // caught by the null check below.
        if (getIntent().getExtras() == null) return;
        String nickname = (String) getIntent().getExtras().get("nickname");
        if (null != nickname) {
            mNickNameEdit.setText(nickname);
            // Puts the cursor after the prefilled text, e.g. "Tom" gives selection 3.
            mNickNameEdit.setSelection(nickname.length());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A click on the name field shows a CommonFragmentDialog with an empty tag.
            case R.id.ic_rename_edit:
                CommonFragmentDialog dialog = new CommonFragmentDialog();
                dialog.show(getFragmentManager(), "");
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_myaccount, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menuItem = menu.findItem(R.id.action_save);
        return super.onPrepareOptionsMenu(menu);
    }

    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The text is read for any selected item, so nickName always holds the field's latest
        // value when a request starts.
        nickName = mNickNameEdit.getText().toString();
        switch (item.getItemId()) {
            case R.id.action_save:
                // An empty field shows a message and sends nothing, but a name of only spaces
                // passes, because TextUtils.isEmpty checks length only.
                if (!TextUtils.isEmpty(nickName)) {
                    showLoadingDialog();
                    new ScienerApi(mContext, OkHttpUtils.getInstance())
                            .updateUserInfo(userId, nickName)
                            .execute(new MethodCallBack(this, RequestInfo.class));
                } else {
                    CommonUtils.showLongMessage(this, getString(R.string.common_not_null));
                }
                break;
        }
        // Every item, including save, is still passed to the base class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Parses the raw response body itself and ignores the typed value t passed in.
     */
    private class MethodCallBack<T> extends DialogCallback<T> {

        public MethodCallBack(Context context, Class<T> clazz) {
            super(context, clazz);
        }

        @Override
        public void onResponse(boolean isFromCache, T t, Request request, Response response) {

            // The loading dialog is closed first, whatever the outcome.
            dismissLoadingDialog();
            try {
                String result = response.body().string();
                Log.d(TAG, "onResponse: "+ result.toString());
                JSONObject jsonObject = new JSONObject(result);
                // A reply without errorCode counts as success. A non-zero code leaves the screen
                // open and shows the server's message.
                int errorCode = jsonObject.optInt("errorCode", 0);
                String description = jsonObject.optString("description", "");
                if (0 == errorCode) {
                    DBService dbService = DBService.getInstance(mContext);
                    User user = dbService.getUserByUid(MyApplication.appCache.getUserId());
                    user.setNickname(nickName);

                    DBService.getInstance(mContext).updateUser(user);

                    // Type 2 marks the event for subscribers; it carries the new name.
                    EventBus.getDefault().post(new MyEvent(nickName, 2));

                    CommonUtils.showShortMessage(mContext, getString(R.string.words_operator_success));
                    finish();
                } else {
                    ErrorUtil.showErrorMsg(jsonObject);
                }

            } catch (IOException e) {
                // IO and JSON failures are printed and shown, and the screen stays open.
                e.printStackTrace();
                CommonUtils.showLongMessage(R.string.words_operator_fail);
            } catch (JSONException e) {
                e.printStackTrace();
                CommonUtils.showLongMessage(R.string.words_operator_fail);
            }
        }
    }

}
