/*
 * Shown after a lock is added: lets the user rename the lock, then picks the next setup screen
 * from the lock's feature value. launch passes the VirtualKey as a Serializable extra, and init
 * fills in the name. When the lock has feature 16 but getNbIsRegister is not 1, init also shows
 * the getNbOperator and getNbRssi values. The next button rejects names with emoji; otherwise
 * rename sends the new name through ScienerApi, updates the local key record and calls jump. The
 * toolbar back arrow and the back key also call jump, so every way out goes through the same
 * routing.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityAddLockBinding;
import com.quavatec.android.client.model.Error;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.xm.activity.XMWifiConfigureActivity;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class AddLockActivity extends BaseActivity implements TextWatcher {

    private ActivityAddLockBinding binding;
    private VirtualKey key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_lock);

        init(getIntent());
        // The success message appears as soon as the screen opens, before any rename is tried.
        CommonUtils.showLongMessage(R.string.words_add_lock_success_and_name);
    }

    private void init(Intent intent) {
        initActionBar(R.string.menu_item_add_lock);
        getToolBar().setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jump();
            }
        });
        // 基础信息
        key = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        // The watcher is attached before setText, so afterTextChanged runs for the filled-in lock
        // name and cancel becomes visible whenever that name is non-empty.
        binding.name.addTextChangedListener(this);
        binding.name.setText(key.getLockName());
        // The text is the failure string, a space, then operator and rssi joined by a slash; for
        // example, operator X and rssi -90 give the failure text followed by " X/-90".
        if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 16) && key.getNbIsRegister() != 1) {
            String nbInfo = getString(R.string.words_nb_register_failed) + " " + key.getNbOperator() + "/" + key.getNbRssi();
            binding.tvNbUnregister.setText(nbInfo);
            binding.tvNbUnregister.setVisibility(View.VISIBLE);
        }
    }

    public static void launch(Activity activity, VirtualKey key) {
        Intent intent = new Intent(activity, AddLockActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        activity.startActivity(intent);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                binding.name.setText("");
                binding.cancel.setVisibility(View.GONE);
                break;
            case R.id.next:
                // Emoji are checked on the trimmed text; any match stops the request and shows the
                // invalid-character message.
                if (AppUtil.containsEmoji(binding.name.getText().toString().trim())) {
                    CommonUtils.showLongMessage(R.string.invalid_char);
                } else {
                    rename();
                }
                break;
            default:
                break;
        }
    }

    private void rename() {
        String newName = binding.name.getText().toString().trim();
        // An empty or all-space name skips the server call and goes straight to the next screen,
        // so the lock keeps its current name.
        if (TextUtils.isEmpty(newName)) {
            jump();
        } else {
            pd.show();
            ScienerApi.modifyKeyName(MyApplication.appCache.getUserId(), key.getLockId(), key.getKeyId(), newName)
                    .execute(new JsonCallback() {
                        @Override
                        public void onResponse(boolean isFromCache, Object t, Request request, Response response)
                                throws IOException, JSONException {
                            pd.cancel();
                            // The response body is parsed as Error; errorCode 0 is success, and
                            // any other code shows the alert text and leaves the user on this
                            // screen.
                            Error e = GsonUtil.toObject(response.body().string(), Error.class);
                            if (e.errorCode == 0) {
                                // Both the key name and the lock alias take the new name, and the
                                // key is written through DBService so screens that read keys from
                                // the local database see the change.
                                key.setKeyName(newName);
                                key.setLockAlias(newName);
                                DBService.getInstance(AddLockActivity.this).updateKey(key);
                                CommonUtils.showLongMessage(R.string.words_operator_success);
                                jump();
                            } else {
                                CommonUtils.showLongMessage(e.alert);
                            }
                        }

                        @Override
                        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                            // On error the dialog closes and a generic network message is shown;
                            // the user stays here and can press next again.
                            super.onError(isFromCache, call, response, e);
                            pd.cancel();
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        }
                    });
        }
    }

    private void jump() {
        // The checks run in a fixed order: feature 36 comes before all others and opens the
        // unlocking-direction screen. Next, feature 67 goes to the remote unlock switch when 14 is
        // present and 10 is absent, otherwise to XMWifiConfigureActivity with 1. Then feature 56
        // opens WifiLockConfigureNetActivity with 1. For example, a lock with both 36 and 56 goes
        // to the direction screen.
        if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 36)) {
            SetUnlockingDirectionActivity.launch(AddLockActivity.this, key);
        } else {
            if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 67)) {
                if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 14)
                        && !FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 10)) {
                    RemoteUnlockSwitchActivity.launch(AddLockActivity.this, key, true);
                } else {
                    XMWifiConfigureActivity.launch(this, 1, key);
                }
            } else if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 56)) {
                WifiLockConfigureNetActivity.launch(this, 1, key);
            } else {
                // This branch runs only when none of those features apply. Earlier activities are
                // closed first. A stored key count of exactly 1 for the user opens that lock's
                // control panel directly; a count of 2 or more opens MainActivity.
                finishBeforeActivitys();
                int count = DBService.getInstance(this).getKeyCount(MyApplication.appCache.getUserId());
                if (count == 1) {
                    LogUtil.e("只有一把锁", DBG);
                    DoorkeyControlPanelActivity.launch(AddLockActivity.this, key, true);
                } else {
                    start_activity(MainActivity.class);
                }
                finish();
            }
        }
    }

	/* 捕获返回事件 */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down half of back is taken. It runs jump and returns true, so the default
        // back handling never runs; every other key event goes to the superclass.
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

    private void toAddFailedActivity(VirtualKey key) {
        // The name passed on is the lock alias when it is set, and the lock name otherwise.
        AddFailedActivity.launch(this, key, TextUtils.isEmpty(key.getLockAlias()) ? key.getLockName() : key.getLockAlias(), key.getBattery());
    }

    private void toAddSuccessActivity(VirtualKey key) {
        AddSuccessActivity.launch(this, key, TextUtils.isEmpty(key.getLockAlias()) ? key.getLockName() : key.getLockAlias(), key.getBattery());
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the cancel button follows the text here; an empty name is handled in rename, which
        // then skips the server call.
        binding.cancel.setVisibility(binding.name.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

}
