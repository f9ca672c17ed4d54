/*
 * Lets the user replace a lock's delete passcode. init takes the key from the intent and also
 * assigns it to the base activity's mDoorkey, and onResume shows the current code, decoding it
 * when it is not plain digits. Tapping the code opens a digits-only input; judge requires 7 to 9
 * digits that differ from the admin code. A confirm dialog then puts SET_DELETE_PASSWORD, the lock
 * MAC and the password into the shared bleSession. Events received on the main thread close the
 * progress dialog and finish the activity on success.
 */
package com.quavatec.android.client.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.ttlock.bl.sdk.util.DigitUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetClearPasswordActivity extends BaseKeyActivity {
	public final static String TAG=SetClearPasswordActivity.class.getSimpleName();
	private VirtualKey key;
	private TextView deleteCodeView;
	private Dialog mydialog;

	@Override
	public void onCreate(Bundle bundle) {
		isRequestBle=true;
		super.onCreate(bundle);
		setContentView(R.layout.activity_setdeletepassword);
		registerBleReceiver();
		EventBus.getDefault().register(this);
		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen, so the shown code reflects the key as it is now;
		// non-numeric stored values are decoded first.
		String pwd=key.getDeletePs();
		if(pwd!=null && !AppUtil.isNumeric(pwd)){
			pwd= DigitUtil.decodeLockData(pwd);
		}
		deleteCodeView.setText(pwd);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mReceiver);
		EventBus.getDefault().unregister(this);
	}

	private void init(){
		try {
			 // Any exception here, such as missing extras, is only printed.
			 mDoorkey=key = (VirtualKey) getIntent().getExtras().getSerializable("mDoorkey");
			initActionBar(getString(R.string.words_del_password) ,  getResources().getColor(R.color.color_bg_white_convert));
			deleteCodeView =  getView(R.id.tv_code);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(MyEvent event) {
		// A successful REFRESH_UI finishes the activity, while a failed one leaves it open with
		// opStatus 0. SET_DELETE_KEYBOARD_PASSWORD_SUCCESSED always finishes it.
		Log.e(TAG, "evnet----->"+event.getOperator());
		if (event.getOperator() == EventOperator.REFRESH_UI) {
			if (pd != null) {
				pd.dismiss();
			}
			if (event.isSuccess()) {
				opStatus=1;
				finish();
			}else {
				opStatus=0;
			}

		}else if (event.getOperator() == EventOperator.SET_DELETE_KEYBOARD_PASSWORD_SUCCESSED) {
			opStatus=1;
			if (pd != null) {
				pd.dismiss();
			}
			finish();
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_code:{
			showInputPasscodeDialog();
		}break;
		default:
			break;
		}
	}


	private void showInputPasscodeDialog(){
		final MultiButtonDialog dialog=new MultiButtonDialog(this,true);
		dialog.show();
		dialog.setInputTypeNumber();
		// The maximum of 9 matches the upper length bound in judge.
		dialog.setInputMaxLength(9);
		dialog.setInputCharacteristic("0123456789");
		dialog.setEditInputHint(R.string.words_input_checkpassword);
		//清空密码
		dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
			@Override
			public void onPositiveClick(String passcode) {
				dialog.cancel();
				judge(passcode);
			}
		});
	}

	private void judge(String s) {
		if (TextUtils.isEmpty(s)) {
			CommonUtils.showShortMessage(mContext, getString(R.string.common_not_null));
			return;
		}
		// For example, "123456" is rejected for length, while "1234567" passes unless it equals
		// the decoded admin code.
		if (s.length() < 7 || s.length() > 9) {
			CommonUtils.showShortMessage(mContext, getString(R.string.check_adminpassword_length));

		}else if(s.equals(DigitUtil.decodeLockData(key.getAdminKeyboardPs()))){
			CommonUtils.showLongMessage(mContext, getString(R.string.words_admin_code_not_same_erase_code));
		}else {
			showDialog(s);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * 显示修改密码框
	 */
	private void showDialog(final String password) {
		mydialog = new Dialog(mContext, R.style.dialog);
		mydialog.setCanceledOnTouchOutside(false);
		View view = View.inflate(mContext, R.layout.dialog_anotherplace_login, null);
		TextView title = getView(view, R.id.dialog_title);
		TextView remind = view.findViewById(R.id.remind_info);
		remind.setText(getString(R.string.words_touch_keyborad_info));
		TextView sure = getView(view, R.id.btn_sure);
		title.setText("");
		sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mydialog.dismiss();
				pd.show();
				// opStatus 2 marks an operation in progress. The operation, lock MAC and password
				// are stored in the shared session for the Bluetooth layer.
				opStatus=2;
				MyApplication.bleSession.setOperation(Operation.SET_DELETE_PASSWORD);
				MyApplication.bleSession.setLockmac(key.getLockMac());
				MyApplication.bleSession.setPassword(password);
			}
		});
		mydialog.setContentView(view);
		mydialog.show();
	}


}
