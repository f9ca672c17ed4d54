/*
 * Shows one key fob from the intent extras and wires four actions onto the page. Renaming and the
 * firmware check go straight to the server and update the page from their callbacks. Deletion runs
 * in two stages: doBleAction puts the DELETE_KEY_FOB operation and the fob's MAC on the shared
 * Bluetooth session, and the lock's answer comes back as a LockOperationEvent. Only that handler
 * then asks the server to drop the fob, and it closes the page if the server agrees. opStatus,
 * inherited from the base activity, records the outcome of the Bluetooth step.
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
import com.quavatec.android.client.databinding.ActivityWirelessKeyFobDetailBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.KeyFobObj;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.KeyFobUtil;
import com.quavatec.android.client.netapiUtil.OTAUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * Details of one wireless key fob: rename (/wirelessKeyFob/update), unlock records, firmware
 * upgrade (/wirelessKeyFob/upgrade, package download, then KeyFobUpdateActivity) and delete: the
 * fob is removed from the lock over Bluetooth (DELETE_KEY_FOB) and then from the server
 * (/wirelessKeyFob/delete).
 */
public class WirelessKeyFobDetailActivity extends NewBaseKeyActivity {
    private ActivityWirelessKeyFobDetailBinding binding;
    private KeyFobObj keyFobObj;

    /**
     * Both objects travel as serializable extras keyed by their class names, which are the same
     * keys onCreate reads back.
     */
    public static void launch(Activity activity, KeyFobObj keyFobObj, VirtualKey virtualKey) {
        Intent intent = new Intent(activity, WirelessKeyFobDetailActivity.class);
        intent.putExtra(KeyFobObj.class.getName(), keyFobObj);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockOperationEvent(LockOperationEvent event) {
        // Events for any other operation, and any event that arrives while opStatus is -1, are
        // ignored.
        if (event.getEvent() != Operation.DELETE_KEY_FOB || opStatus == -1) {
            return;
        }
        if (event.isSuccess()) {
            // The lock has dropped the fob, so the server record goes next. The page closes only
            // when the server also succeeds; otherwise it stays open with the fob still shown.
            opStatus = 1;
            Map<String, String> map = new HashMap<>();
            map.put("keyId", String.valueOf(keyFobObj.getKeyId()));
            KeyFobUtil.deleteKeyFob(map, success -> {
                dismissLoadingDialog();
                if (success) {
                    finish();
                }
            });
        } else {
            // A failure at the lock skips the server call entirely, so neither the lock nor the
            // server record loses the fob.
            opStatus = 0;
            dismissLoadingDialog();
            CommonUtils.showLongMessage(R.string.words_operator_fail);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wireless_key_fob_detail);
        initActionBar(R.string.wireless_key_fob);
        // keyFobObj is used unguarded from here on, so the page needs the KeyFobObj extra to open.
        keyFobObj = (KeyFobObj) getIntent().getSerializableExtra(KeyFobObj.class.getName());
        mDoorkey = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        binding.setKeyFob(keyFobObj);
        binding.tvMacId.setText(keyFobObj.getMac());
        // The fob list carries no validity or battery, so those rows stay hidden.
        binding.rlValidity.setVisibility(View.GONE);
        binding.llCyclicContent.setVisibility(View.GONE);
        binding.rlBattery.setVisibility(View.GONE);
        // An empty name is rejected with a message, and the dialog stays open for another try.
        binding.rlName.setOnClickListener(v -> DialogUtils.showDialogWithEditHintAndContent(this, R.string.title_modify_name,
                R.string.words_input_name, keyFobObj.getName(), name -> {
                    if (TextUtils.isEmpty(name)) {
                        CommonUtils.showLongMessage(R.string.common_not_null);
                        return;
                    }
                    rename(name);
                }));
        binding.rlRecord.setOnClickListener(v -> KeyFobUnlockRecordActivity.launch(this, keyFobObj, mDoorkey));
        binding.rlUpgrade.setOnClickListener(v -> checkUpgrade());
        // Confirming only closes the dialog and starts the Bluetooth step; the server delete waits
        // for onLockOperationEvent.
        binding.delete.setOnClickListener(v -> DialogUtils.showMultiButtonDialog(this, R.string.words_delete,
                R.string.words_delete, input -> {
                    DialogUtils.dismissDialog();
                    bleOperate(Operation.DELETE_KEY_FOB);
                }));
    }

    /**
     * The dialog is closed and the local name, bound view and title are changed only after the
     * server accepts the name. A failure leaves the dialog up and the old name everywhere else.
     */
    private void rename(String name) {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("keyId", String.valueOf(keyFobObj.getKeyId()));
        map.put("name", name);
        KeyFobUtil.updateKeyFobInfo(map, success -> {
            dismissLoadingDialog();
            if (success) {
                DialogUtils.dismissDialog();
                keyFobObj.setName(name);
                binding.setKeyFob(keyFobObj);
                // The title view may be null, in which case only the bound layout shows the new
                // name.
                if (getTitleView() != null) {
                    getTitleView().setText(name);
                }
            }
        });
    }

    /**
     * Asks the server for newer firmware; when there is one the package is downloaded before the
     * update screen opens.
     */
    private void checkUpgrade() {
        showLoadingDialog();
        OTAUtil.getKeyFobUpgradeInfo(keyFobObj.getKeyId(), info -> {
            // Without upgrade info the wait ends and nothing opens.
            if (info == null) {
                dismissLoadingDialog();
                return;
            }
            // Any value other than 1, including 0, counts as up to date.
            if (info.getNeedUpdate() != 1) {
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.is_the_lastest_version);
                return;
            }
            OTAUtil.downloadUpdatePackage(this, info, info.getUrl(), success -> runOnUiThread(() -> {
                // The download reports from a worker thread.
                dismissLoadingDialog();
                if (success) {
                    // The update screen opens only once the package is on the phone, and it gets
                    // the same fob, key and upgrade info.
                    KeyFobUpdateActivity.launch(this, keyFobObj, mDoorkey, info);
                }
            }));
        });
    }

    @Override
    public void doBleAction(Operation operation) {
        // Only the delete operation puts fob data on the shared session, and it does so before the
        // base class acts. Other operations pass through with the session untouched.
        if (operation == Operation.DELETE_KEY_FOB) {
            MyApplication.bleSession.setOperation(operation);
            MyApplication.bleSession.setKeyFobMac(keyFobObj.getMac());
        }
        super.doBleAction(operation);
    }
}
