/*
 * Lets the user name a wireless keypad that has just been added, then returns to the keypad list
 * for the door key. launch passes the keypad and the door key as Serializable extras under their
 * class names. init reads them back, and initView fills the name field from the keypad and wires
 * the toolbar back arrow. The next button sends the trimmed name to the server through Retrofit. A
 * successful reply, a back press and a toolbar back all call jump, which opens
 * WirelessKeyboardListActivity and finishes this screen.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAddKeypadSuccessAndNameBinding;
import com.quavatec.android.client.model.Error;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.model.WirelessKeyboardObj;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddKeypadSuccessAndNameActivity extends BaseActivity implements TextWatcher {
	private ActivityAddKeypadSuccessAndNameBinding binding ;
	
	private WirelessKeyboardObj wirelessKeypad;
	private VirtualKey mDoorkey;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_add_keypad_success_and_name);
		init(getIntent());
	}

	private void initView() {
		initActionBar(R.string.add_wireless_keyboard);
		// The text is set before the watcher is added on the lines below, so afterTextChanged does
		// not run for the filled-in name and the cancel and next buttons keep the state the layout
		// gives them until the first edit.
		binding.name.setText(wirelessKeypad.wirelessKeypadName);
		getToolBar().setNavigationOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				jump();
			}
		});
		binding.name.addTextChangedListener(this);
	}

	private void init(Intent intent) {
		wirelessKeypad = (WirelessKeyboardObj) intent.getSerializableExtra(WirelessKeyboardObj.class.getName());
		mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
		initView();
	}

	public static void launch(Activity activity, WirelessKeyboardObj wirelessKeypad,VirtualKey doorKey) {
		Intent intent = new Intent(activity, AddKeypadSuccessAndNameActivity.class);
		intent.putExtra(WirelessKeyboardObj.class.getName(), wirelessKeypad);
		intent.putExtra(VirtualKey.class.getName(), doorKey);
		activity.startActivity(intent);
	}
	
	/** 网络请求*/
	private void name() {
		// With no network connection the method returns without sending a request or showing a
		// message.
		if(NetworkUtil.isNetConnected()){
			pd.show();
			// The name is trimmed before it is sent, which matches the check in afterTextChanged
			// that enables next only for a non-blank name.
			RetrofitAPIManager.provideClientApi().nameWirelessKeyboard(wirelessKeypad.wirelessKeypadId,binding.name.getText().toString().trim()).enqueue(new Callback<Error>() {
				
				@Override
				public void onResponse(Call<Error> call,
						Response<Error> response) {
					// The progress dialog is cancelled first in both callbacks, so it is gone
					// whether the request succeeds, is rejected or fails.
					pd.cancel();
					// Only HTTP 200 is read as a reply. Its Error body has errorCode 0 for
					// success; any other code shows the body's alert text and the user stays here.
					// Any other status shows the generic network error.
					if(response.code()==200){
						Error res=response.body();
						if (res.errorCode==0) {
							CommonUtils.showLongMessage(R.string.words_operator_success);
							jump();
						}else {
							CommonUtils.showLongMessage(res.alert);
						}
					}else{
						CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
					}
				}
				
				@Override
				public void onFailure(Call<Error> call, Throwable t) {
					pd.cancel();
					CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
				}
			});
		}
	}

	/**
	 * Handles clicks by the clicked view's id: cancel empties the name field and next sends the
	 * name.
	 */
	public void onClick(View view){
		switch (view.getId()) {
		case R.id.cancel:
			// Clearing the text also runs afterTextChanged, which hides cancel and disables next.
			binding.name.setText("");
			binding.cancel.setVisibility(View.GONE);
			break;
		case R.id.next:
			name();
			break;
		default:
			break;
		}
	}
	/*---------------------------------------------------------------------------*/
	/* 必须重写的方法 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		// cancel shows for any text, even spaces, while next needs at least one non-space
		// character. For example, two spaces show cancel but leave next disabled.
		binding.cancel.setVisibility(binding.name.getText().length()>0?View.VISIBLE:View.GONE);
		binding.next.setEnabled(binding.name.getText().toString().trim().length()>0?true:false);
	}

	private void jump() {
		WirelessKeyboardListActivity.launch(AddKeypadSuccessAndNameActivity.this,mDoorkey);
		finish();
	}
	
	/* 捕获返回事件 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the key-down half of back is taken. Returning true stops the default back handling,
		// so back always leads to the keypad list; every other key event goes to the superclass.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				jump();
				return true;

			default:
				break;
			}
		}
		return super.dispatchKeyEvent(event);
	}
}
