/*
 * Reads and toggles a lock's privacy lock switch, using the server or gateway path and turning to
 * Bluetooth through the handlers below. The key arrives as a serializable extra, and its
 * privacyLock value drives both the UI and the action: 1 is on, 2 is off, and 0 is first queried
 * through the gateway. Each server call passes three handlers to
 * WifiOrGatewayUtil.doWithServerError: one applies the result locally, one offers a BLE retry
 * dialog and one goes straight to bleOperate. A BLE success arrives as a LockOperationEvent and is
 * then reported to the server.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityPrivacyLockBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SettingUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivacyLockActivity extends BaseKeyActivity {
	
	private ActivityPrivacyLockBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_lock);
		registerBleReceiver();
		init(getIntent());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(LockOperationEvent event) {
		if (event.getError() == com.ttlock.bl.sdk.entity.Error.SUCCESS) {
			switch (event.getEvent()) {
				case SET_PRIVACY_LOCK_SWITCH:
				case GET_PRIVACY_LOCK_SWITCH:
					opStatus = 1;
					// Bit 0x20 of repeatType is set here when the BLE result is saved locally and
					// cleared in updateSwitchSetting once the server path succeeds. For example,
					// 0x03 becomes 0x23 here and returns to 0x03 afterwards.
					mDoorkey.setRepeatType(mDoorkey.getRepeatType() | 0x20);
					mDoorkey.setPrivacyLock((int) event.getEventContent());
					DBService.getInstance(mContext).updateKey(mDoorkey);
					// The server is sent type 1 with the value the lock reported, whereas a click
					// sends type 2.
					updateSwitchSetting(1, (int) event.getEventContent());
					break;
			}
		} else {
			pd.cancel();
			opStatus = 0;
			CommonUtils.showLongMessage(R.string.words_operator_fail);
		}
	}

	private void init(Intent intent) {
		mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());

		initActionBar(R.string.privacy_lock);

		updateUI();

		// Registration happens after the first UI update and is undone in onDestroy, together with
		// the BLE receiver registered in onCreate.
		EventBus.getDefault().register(this);
	}

	private void updateUI() {
		if(mDoorkey != null){
			int privacyLock= mDoorkey.getPrivacyLock();
			switch (privacyLock){
				case 1:
					binding.state.setText(R.string.words_on);
					binding.submit.setText(R.string.words_turn_off);
					break;
				case 2:
					binding.state.setText(R.string.words_off);
					binding.submit.setText(R.string.words_turn_on);
					break;
				default:
					binding.state.setText(R.string.words_unknown);
					binding.submit.setText(R.string.update);
					break;
			}
		}
	}

	public static void launch(Activity activity, VirtualKey mDoorkey) {
		Intent intent = new Intent(activity, PrivacyLockActivity.class);
		intent.putExtra(VirtualKey.class.getName(), mDoorkey);
		activity.startActivity(intent);
	}


	public void onClick(View v) {
		doSubmit();
	}

	private void doSubmit() {
		int privacyLock= mDoorkey.getPrivacyLock();
		// Values outside 0 to 2 match no case, so a click does nothing for them.
		switch (privacyLock){
			case 0:
				gatewayGetLockSetting();
				break;
			case 1:
				updateSwitchSetting(2, 2);//off
				break;
			case 2:
				updateSwitchSetting(2, 1); // on
				break;
		}
	}
	private void updateSwitchSetting(int type, int value) {
		showLoadingDialog();
		SettingUtil.updateSwitchSetting(mDoorkey.getLockId(), type,2, value, error -> {
			WifiOrGatewayUtil.doWithServerError(this, type, error, serverError -> {
				dismissLoadingDialog();
				mDoorkey.setPrivacyLock(value);
				// Clearing bit 0x20 marks the stored switch value as having gone through the
				// server path.
				mDoorkey.setRepeatType(mDoorkey.getRepeatType() & ~0x20);
				DBService.getInstance(mContext).updateKey(mDoorkey);
				updateUI();
			}, result->{
				showUpdateViaBleDialog();
			}, ()->{
				bleOperate();
			});
		});
	}

	private void gatewayGetLockSetting(){
		showLoadingDialog();
		SettingUtil.gatewayGetLockSetting(mDoorkey.getLockId(),2,obj->{
			WifiOrGatewayUtil.doWithServerError(this, 2, obj, serverError -> {
				dismissLoadingDialog();
				mDoorkey.setPrivacyLock(obj.getValue());
				// Unlike the update path, this saves through the key's own update method and
				// leaves repeatType untouched.
				mDoorkey.update(mDoorkey.getId());
				updateUI();
			}, result->{
				showUpdateViaBleDialog();
			}, ()->{
				bleOperate();
			});
		});
	}
	private void showUpdateViaBleDialog() {
		DialogUtils.showMultiButtonDialog(this, R.string.update_via_ble, R.string.update, text -> {
			DialogUtils.dismissDialog();
			bleOperate();
		});
	}

	private void bleOperate(){
		if (!MyApplication.mTTLockAPI.isBLEEnabled(mContext)) {
			MyApplication.getInstance().requestBleEnable();
		} else {
			pd.show();
			opStatus = 2;
			int privacyLock= mDoorkey.getPrivacyLock();
			// The target sent to the lock is the opposite of the stored value: 1 sends 2 and 2
			// sends 1, while 0 only reads the current switch.
			switch (privacyLock){
				case 0:
					MyApplication.getInstance().doActionAndConnect(Operation.GET_PRIVACY_LOCK_SWITCH, mDoorkey.getLockMac());
					break;
				case 1:
					MyApplication.bleSession.setNo(2);
					MyApplication.getInstance().doActionAndConnect(Operation.SET_PRIVACY_LOCK_SWITCH, mDoorkey.getLockMac());
					break;
				case 2:
					MyApplication.bleSession.setNo(1);
					MyApplication.getInstance().doActionAndConnect(Operation.SET_PRIVACY_LOCK_SWITCH, mDoorkey.getLockMac());
					break;
			}
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result for request code 1 that comes back OK retries the BLE operation.
		if(requestCode == 1){
			if(resultCode == RESULT_OK){
				bleOperate();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mReceiver);
		EventBus.getDefault().unregister(this);
	}
	
}
