/*
 * Shows whether remote unlock is on for the key from the intent and toggles it over Bluetooth. The
 * submit button starts MODIFY_REMOTE_UNLOCK_SWITCH, and doBleAction puts the opposite of the
 * current state into the shared bleSession. onEventMainThread takes the lock's reply, saves it on
 * the key in the local database and on the server, then redraws. When opened with isAddLock, the
 * screen shows a skip button and moves on to XMWifiConfigureActivity after a skip or a successful
 * toggle.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityRemoteUnlockSwitchBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.LockFeatureValueUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.xm.activity.XMWifiConfigureActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Turns the lock's remote unlock on or off over Bluetooth (MODIFY_REMOTE_UNLOCK_SWITCH). The lock
 * answers with its new feature value, in which feature 10 means remote unlock is on; the value is
 * stored on the key and sent to the server. During lock setup (adding) the screen can be skipped
 * and then goes on to the Wi-Fi setup of the lock's camera.
 */
public class RemoteUnlockSwitchActivity extends NewBaseKeyActivity {
    private ActivityRemoteUnlockSwitchBinding binding;
    /**
     * True only when the screen is opened as part of adding a lock; it is read once from the
     * intent.
     */
    private boolean isAddLock;

    /**
     * The default launch outside lock setup, so there is no skip button and no follow-on screen.
     */
    public static void launch(Activity activity, VirtualKey key) {
        launch(activity, key, false);
    }

    public static void launch(Activity activity, VirtualKey key, boolean isAddLock) {
        Intent intent = new Intent(activity, RemoteUnlockSwitchActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra("isAddLock", isAddLock);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        // Handles only this screen's operation, and nothing while opStatus is -1.
        if (opStatus == -1 || event.getOperator() != EventOperator.MODIFY_REMOTE_UNLOCK_SWITCH) {
            return;
        }
        opStatus = event.isSuccess() ? 1 : 0;
        // A success without a message counts as a failure, because the message is the new feature
        // value to store.
        if (!event.isSuccess() || TextUtils.isEmpty(event.getMsg())) {
            dismissLoadingDialog();
            CommonUtils.showLongMessage(R.string.words_operator_fail);
            return;
        }
        // The key and the local database are updated before the server call. The success message
        // and the redraw wait for that call's callback.
        mDoorkey.setFeatureValue(event.getMsg());
        DBService.getInstance(mContext).updateKey(mDoorkey);
        LockFeatureValueUtil.updateFeatureValue(mDoorkey.getLockId(), event.getMsg(), success -> {
            dismissLoadingDialog();
            CommonUtils.showLongMessage(R.string.words_operator_success);
            updateUI();
            if (isAddLock) {
                next();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remote_unlock_switch);
        initActionBar(R.string.words_remote_unlock);
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        isAddLock = getIntent().getBooleanExtra("isAddLock", false);
        binding.tvSkip.setVisibility(isAddLock ? View.VISIBLE : View.GONE);
        binding.tvSkip.setOnClickListener(v -> next());
        binding.tvSubmit.setOnClickListener(v -> bleOperate(Operation.MODIFY_REMOTE_UNLOCK_SWITCH));
        updateUI();
    }

    private void updateUI() {
        // The displayed state comes from the key; the button always offers the opposite action.
        boolean on = mDoorkey.isSupportRemoteUnlock();
        binding.state.setText(on ? R.string.words_on : R.string.words_off);
        binding.tvSubmit.setText(on ? R.string.words_turn_off : R.string.words_turn_on);
    }

    /**
     * Lock setup continues with the Wi-Fi setup of the lock's camera.
     */
    private void next() {
        // Opens the Wi-Fi setup with 1 and the same key, then closes this screen so back does not
        // return here.
        XMWifiConfigureActivity.launch(this, 1, mDoorkey);
        finish();
    }

    @Override
    public void doBleAction(Operation operation) {
        // Session fields are set only for this operation; any other operation goes straight to the
        // base class.
        if (operation == Operation.MODIFY_REMOTE_UNLOCK_SWITCH) {
            MyApplication.bleSession.setOperation(operation);
            // 1 turns remote unlock on, 0 turns it off.
            MyApplication.bleSession.setNo(mDoorkey.isSupportRemoteUnlock() ? 0 : 1);
        }
        super.doBleAction(operation);
    }
}
