/*
 * Lets a signed-in user change the account password. The three text fields report to
 * afterTextChanged, which toggles each field's clear button and enables submit once the lengths
 * are long enough. Submit runs modifyPwd, which checks the inputs locally and then has
 * sendRequestForServer post them through ScienerApi. The reply arrives in MethodCallBack, which
 * closes BaseActivity's progress dialog pd and either shows an error or closes the screen.
 */
package com.quavatec.android.client.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.DialogCallback;
import com.quavatec.android.client.databinding.ActivityModifyPasswordBinding;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.LogUtil;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.loader.autohideime.HideIMEUtil;

/**
 * 修改密码界面
 */
public class ModifyPasswordActivity extends BaseActivity implements TextWatcher {
	private String newPasswordStr;

	private ActivityModifyPasswordBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);
		HideIMEUtil.wrap(this);
		init();
	}

	private void init() {
		initActionBar(getString(R.string.words_modify_password_title),
				getResources().getColor(R.color.color_bg_white_convert));
		// The activity is the TextWatcher for all three fields, so afterTextChanged cannot tell
		// which field changed and re-evaluates every field each time.
		binding.currentPwd.addTextChangedListener(this);
		binding.newPwd.addTextChangedListener(this);
		binding.confirmPwd.addTextChangedListener(this);
	}

	public void onClick(View view) {
		LogUtil.e("id:" + view.getId(), DBG);
		switch (view.getId()) {
			case R.id.forget_password:
				ForgetPasswordActivity.launch(mContext, PersonalAccountActivity.class);
				break;
			case R.id.submit:
				modifyPwd();
				break;
			// Each clear button hides itself and empties its field. Emptying the field also fires
			// afterTextChanged, which disables submit because that field is now below its minimum
			// length.
			case R.id.cancel_cur_pwd:
				binding.cancelCurPwd.setVisibility(View.INVISIBLE);
				binding.currentPwd.setText("");
				break;
			case R.id.cancel_new_pwd:
				binding.cancelNewPwd.setVisibility(View.INVISIBLE);
				binding.newPwd.setText("");
				break;
			case R.id.cancel_con_pwd:
				binding.cancelConPwd.setVisibility(View.INVISIBLE);
				binding.confirmPwd.setText("");
				break;
			default:
				break;
		}
	}

	private void modifyPwd() {
		String userId = MyApplication.appCache.getUserId();
		// Only the current password is trimmed. The new and confirm values are compared exactly as
		// typed, so leading or trailing spaces count as part of the new password.
		String currentPwd = binding.currentPwd.getText().toString().trim();
		newPasswordStr = binding.newPwd.getText().toString();
		String confirmPwd = binding.confirmPwd.getText().toString();
		long timestamp = System.currentTimeMillis();
		// The checks run in this order: format through AppUtil.isValidPassword (this method shows
		// no message when that fails), then confirm must equal new, then new must differ from
		// current. Example: current "abc12345" with new and confirm both "abc12345" passes the
		// first two checks and stops at the same-as-old message.
		if (AppUtil.isValidPassword(newPasswordStr)) {
			if (!confirmPwd.equals(newPasswordStr)) {
				CommonUtils.showShortMessage(mContext, getString(R.string.words_input_not_same));
			} else if (currentPwd.equals(newPasswordStr)) {
				CommonUtils.showShortMessage(mContext, getString(R.string.words_input_newpassword_sameold));
			} else {
				sendRequestForServer(userId, currentPwd, newPasswordStr, timestamp);
			}
		}
	}

	private void sendRequestForServer(String userId, String currentPwd, String newPwd, long timestamp) {
		// When offline, no request is made and no dialog is shown. When online, pd is shown before
		// the call and is cancelled in MethodCallBack.onResponse.
		boolean isNetworkAvailable = CommonUtils.isNetworkAvailable(mContext);
		if (isNetworkAvailable) {
			pd.show();
			new ScienerApi(mContext, OkHttpUtils.getInstance()).modifyAccont(userId, currentPwd, newPwd, timestamp)
					.execute(new MethodCallBack(this, RequestInfo.class));
		} else {
			CommonUtils.showShortMessage(mContext, getString(R.string.words_checknetwork));
		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	private class MethodCallBack<T> extends DialogCallback<T> {

		public MethodCallBack(Context context, Class<T> clazz) {
			super(context, clazz);
		}

		@Override
		public void onResponse(boolean isFromCache, T t, Request request, Response response) {
			try {
				String jsonStr = response.body().string();
				JSONObject object = new JSONObject(jsonStr);
				// A reply without errorCode defaults to 0 and counts as success. Code -2000 gets
				// its own wrong-password message, and any other code passes the whole JSON object
				// to ErrorUtil.showErrorMsg.
				int errorCode = object.optInt("errorCode", 0);
				object.optString("description", "");
				pd.cancel();
				switch (errorCode) {
					case -2000:// 密码错误
						CommonUtils.showShortMessage(mContext, getString(R.string.password_error));
						break;
					case 0:
						CommonUtils.showShortMessage(mContext, getResources().getString(R.string.Change_password_successfully));
						// The screen closes only on success, so after any error the typed values
						// stay in place for another try.
						ModifyPasswordActivity.this.finish();
						break;
					default:
						ErrorUtil.showErrorMsg(object);
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
				pd.cancel();
				CommonUtils.showLongMessage(R.string.words_operator_fail);
			}
		}

		@Override
		public void onError(boolean isFromCache, Call call, Response response, Exception e) {
			super.onError(isFromCache, call, response, e);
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
		if (binding.currentPwd.length() > 0) {
			binding.cancelCurPwd.setVisibility(View.VISIBLE);
		} else {
			binding.cancelCurPwd.setVisibility(View.INVISIBLE);
		}
		if (binding.newPwd.length() > 0) {
			binding.cancelNewPwd.setVisibility(View.VISIBLE);
		} else {
			binding.cancelNewPwd.setVisibility(View.INVISIBLE);
		}
		if (binding.confirmPwd.length() > 0) {
			binding.cancelConPwd.setVisibility(View.VISIBLE);
		} else {
			binding.cancelConPwd.setVisibility(View.INVISIBLE);
		}

		// Submit is enabled when current has at least 6 characters and both new and confirm have
		// at least 8. Example: lengths 6, 8 and 7 keep it disabled, and one more character in
		// confirm enables it. These lengths only gate the button; the format check happens in
		// modifyPwd.
		if (binding.currentPwd.getText().toString().length() >= 6
				&& binding.newPwd.getText().toString().length() >= 8
				&& binding.confirmPwd.getText().toString().length() >= 8) {
			binding.submit.setEnabled(true);
		} else {
			binding.submit.setEnabled(false);
		}
	}
}
