/*
 * Shows one sent eKey from the UserEkeyManager in the intent, binds it to the layout and lets an
 * admin edit it. Name, delete and menu changes go to the server and touch keyInfo only once the
 * call succeeds; after that the screen rebinds, finishes or rebuilds the menu. The switches go
 * through KeyInfoViewModel, which holds the same keyInfo object, and a switch is reverted if the
 * save fails. Validity edits happen on other screens, whose changed key comes back over the event
 * bus into onEventMainThread, and showValidity then redraws the period text.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.BaseRequest;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.ServerErrorCallback;
import com.quavatec.android.client.databinding.ActivityKeyInfoBinding;
import com.quavatec.android.client.model.UserEkeyManager;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.vm.KeyInfoViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * Details of one eKey an admin has sent: name, receiver, validity and the per-key switches (remote
 * unlock, face verification with an ID number, camera, limited rights), which KeyInfoViewModel
 * saves through /key/update. The name is changed with /key/modifyKeyNameForAdmin, the validity on
 * ModifyEkeyTimeActivity or, for cyclic keys, CyclicKeyPeriodActivity, and the key is deleted with
 * /key/delete. The menu freezes or unfreezes the key (/key/freeze, /key/unfreeze) and authorises its
 * receiver as admin or cancels that (/key/authorize, /key/unauthorize).
 */
public class KeyInfoActivity extends BaseActivity {
    /**
     * Item ids for the options menu; onPrepareOptionsMenu adds two of them and
     * onOptionsItemSelected switches on them.
     */
    private static final int FREEZE = 0, UNFREEZE = 1, AUTHORIZE = 2, UNAUTHORIZE = 3;

    private ActivityKeyInfoBinding binding;
    private KeyInfoViewModel viewModel;
    /**
     * One object shared by the binding, the view model and every handler here; changes are made to
     * it in place.
     */
    private UserEkeyManager keyInfo;

    public static void launch(Activity activity, UserEkeyManager userEkeyManager) {
        Intent intent = new Intent(activity, KeyInfoActivity.class);
        intent.putExtra(UserEkeyManager.class.getName(), userEkeyManager);
        activity.startActivity(intent);
    }

    /**
     * A period changed on the period screens comes back here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserEkeyManager changed) {
        // Matched by keyId; only the five period fields are copied over, and the rest of keyInfo
        // stays as it is.
        if (changed != null && keyInfo != null && changed.getKeyId() == keyInfo.getKeyId()) {
            keyInfo.setStartDate(changed.getStartDate());
            keyInfo.setEndDate(changed.getEndDate());
            keyInfo.setStartDay(changed.getStartDay());
            keyInfo.setEndDay(changed.getEndDay());
            keyInfo.setWeekDays(changed.getWeekDays());
            showValidity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_key_info);
        initActionBar(R.string.ekey);
        keyInfo = (UserEkeyManager) getIntent().getSerializableExtra(UserEkeyManager.class.getName());
        viewModel = ViewModelProviders.of(this).get(KeyInfoViewModel.class);
        // The view model gets the same instance, so its switch updates and this screen see one
        // key.
        viewModel.setKeyInfo(keyInfo);
        binding.setKeyInfo(keyInfo);
        // Needed for onEventMainThread to receive changed keys.
        registerEventBus();
        showValidity();
        initListener();
    }

    private void showValidity() {
        // Rebinding first refreshes the other bound fields too, since this also runs after a
        // period event.
        binding.setKeyInfo(keyInfo);
        // Key type 4 is cyclic: a day range, a daily time window and weekdays, shown in the extra
        // block.
        if (keyInfo.getKeyType() == 4) {
            binding.llCyclicContent.setVisibility(View.VISIBLE);
            binding.textValidity.setText(DateUtil.getyyMMdd(keyInfo.getStartDay()) + "-" + DateUtil.getyyMMdd(keyInfo.getEndDay()));
            binding.tvValidTime.setText(DateUtil.getHHmm(keyInfo.getStartDate()) + "-" + DateUtil.getHHmm(keyInfo.getEndDate()));
            try {
                String[] days = getResources().getStringArray(R.array.simple_day);
                // weekDays holds a JSON array of day numbers starting at 1; for example [1,3]
                // gives days[0], the 、 separator, then days[2].
                JSONArray array = new JSONArray(keyInfo.getWeekDays());
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < array.length(); i++) {
                    builder.append(days[array.getInt(i) - 1]).append(i < array.length() - 1 ? "、" : "");
                }
                binding.tvValidDay.setText(builder.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.llCyclicContent.setVisibility(View.GONE);
            // Both dates 0 means a permanent key.
            if (keyInfo.getStartDate() == 0 && keyInfo.getEndDate() == 0) {
                binding.textValidity.setText(R.string.words_pwd_permanent);
            } else {
                binding.textValidity.setText(DateUtil.getFormatTimeString(keyInfo.getStartDate(), "yyyy.MM.dd HH:mm")
                        + "-" + DateUtil.getFormatTimeString(keyInfo.getEndDate(), "yyyy.MM.dd HH:mm"));
            }
        }
    }

    private void initListener() {
        binding.rlName.setOnClickListener(v -> DialogUtils.showDialogWithEditHintAndContent(this, R.string.title_modify_name,
                R.string.words_input_name, keyInfo.getKeyname(), name -> {
                    if (TextUtils.isEmpty(name)) {
                        CommonUtils.showLongMessage(R.string.common_not_null);
                        return;
                    }
                    modifyName(name);
                }));
        binding.rlValidity.setOnClickListener(v -> {
            // Set on the shared key before either period screen receives it.
            keyInfo.setFromKeyInfo(true);
            if (keyInfo.getKeyType() == 4) {
                CyclicKeyPeriodActivity.launch(this, keyInfo);
            } else {
                ModifyEkeyTimeActivity.launch(this, keyInfo);
            }
        });
        binding.cbRemoteUnlock.setOnClickListener(v -> {
            // The click has already toggled the box, so checked is the new state; 1 asks to enable
            // and 2 to disable, and a failed save puts the old state back.
            boolean checked = binding.cbRemoteUnlock.isChecked();
            viewModel.updateRemoteUnlock(checked ? 1 : 2, success -> {
                if (!success) binding.cbRemoteUnlock.setChecked(!checked);
            });
        });
        binding.cbCatEye.setOnClickListener(v -> {
            boolean checked = binding.cbCatEye.isChecked();
            // Same 1/2 scheme and rollback as remote unlock.
            viewModel.updateCatEyeStatus(checked ? 1 : 2, success -> {
                if (!success) binding.cbCatEye.setChecked(!checked);
            });
        });
        binding.cbRightLimited.setOnClickListener(v -> {
            boolean checked = binding.cbRightLimited.isChecked();
            // Same 1/2 scheme and rollback as remote unlock.
            viewModel.updateRightLimited(checked ? 1 : 2, success -> {
                if (!success) binding.cbRightLimited.setChecked(!checked);
            });
        });
        binding.cbFaceAuth.setOnClickListener(v -> {
            if (binding.cbFaceAuth.isChecked()) {
                // Turning face verification on needs the receiver's ID number.
                binding.cbFaceAuth.setChecked(false);
                // The box stays cleared until the update returns. An empty ID number leaves the
                // dialog open, because dismissDialog is only reached after a non-empty entry.
                DialogUtils.showEditDialog(this, R.string.face_auth, R.string.face_auth_info, idNumber -> {
                    if (TextUtils.isEmpty(idNumber)) {
                        CommonUtils.showLongMessage(R.string.common_not_null);
                        return;
                    }
                    DialogUtils.dismissDialog();
                    // Success or not, rebinding redraws the views from keyInfo as it stands after
                    // the call.
                    viewModel.updateID(idNumber, success -> binding.setKeyInfo(keyInfo));
                });
            } else {
                // Switching off needs no ID number; the views are redrawn from keyInfo once the
                // call returns.
                viewModel.closeFaceAuth(success -> binding.setKeyInfo(keyInfo));
            }
        });
        binding.rlRecord.setOnClickListener(v -> UserUnlockRecordActivity.launch(this, keyInfo));
        // The key is deleted only after confirmation in the dialog.
        binding.delete.setOnClickListener(v -> DialogUtils.showMultiButtonDialog(this, R.string.words_delete_ekey_info,
                R.string.words_delete, input -> deleteKey()));
    }

    /**
     * A frozen or freezing key offers unfreeze, any other freeze; an authorised admin's key offers to
     * cancel that, any other to authorise.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Cleared first because this runs again after every invalidateOptionsMenu, which would
        // otherwise add a second pair of items.
        menu.clear();
        boolean frozen = "110404".equals(keyInfo.getKeyStatus()) || "110405".equals(keyInfo.getKeyStatus());
        // Orders 0 and 1 keep the freeze item before the authorise item.
        menu.add(0, frozen ? UNFREEZE : FREEZE, 0, frozen ? R.string.words_unfreeze : R.string.words_block);
        menu.add(0, keyInfo.isAuthAdmin() ? UNAUTHORIZE : AUTHORIZE, 1, keyInfo.isAuthAdmin() ? R.string.words_unAuthorize : R.string.words_authorize);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // operator, uid, lockId and keyId are captured when the item is chosen, before the
        // confirmation dialog opens.
        String operator = MyApplication.appCache.getUserId();
        String uid = String.valueOf(keyInfo.getUid());
        ScienerApi api = new ScienerApi(this, OkHttpUtils.getInstance());
        int lockId = keyInfo.getLockId(), keyId = keyInfo.getKeyId();
        switch (item.getItemId()) {
            // Freeze stores status 110404 and unfreeze 110406 while keeping the key's right;
            // authorise and unauthorise keep the status and set the right to 1 or 0.
            case FREEZE:
                DialogUtils.showMultiButtonDialog(this, R.string.is_freeze, R.string.words_block,
                        input -> change(ScienerApi.freezeEkey(operator, uid, lockId, keyId, 0), "110404", keyInfo.getKeyRight()));
                break;
            case UNFREEZE:
                DialogUtils.showMultiButtonDialog(this, R.string.is_unfreeze, R.string.words_unfreeze,
                        input -> change(api.unfreezeEKey(operator, uid, lockId, keyId, 0), "110406", keyInfo.getKeyRight()));
                break;
            case AUTHORIZE:
                DialogUtils.showMultiButtonDialog(this, R.string.send_auth_admin_info, R.string.words_authorize,
                        input -> change(ScienerApi.authorizeKeyForUser(operator, lockId, keyId), keyInfo.getKeyStatus(), 1));
                break;
            case UNAUTHORIZE:
                DialogUtils.showMultiButtonDialog(this, R.string.is_cancel_auth, R.string.words_unAuthorize,
                        input -> change(api.unAuthorizeKeyForUser(operator, lockId, keyId), keyInfo.getKeyStatus(), 0));
                break;
        }
        // Returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the change; once the server took it, the key and the menu show it.
     */
    private void change(BaseRequest request, String keyStatus, int keyRight) {
        // For example, confirming freeze on a key with right 1 stores status 110404 and right 1,
        // and the rebuilt menu then offers unfreeze.
        showLoadingDialog();
        request.execute(ServerErrorCallback.onSuccess(this, () -> {
            keyInfo.setKeyStatus(keyStatus);
            keyInfo.setKeyRight(keyRight);
            invalidateOptionsMenu();
        }));
    }

    private void modifyName(String name) {
        showLoadingDialog();
        // keyInfo and the binding change only after the server accepted the new name.
        ScienerApi.modifyKeynameForAdmin(keyInfo.getKeyId(), name).execute(ServerErrorCallback.onSuccess(this, () -> {
            keyInfo.setKeyname(name);
            binding.setKeyInfo(keyInfo);
        }));
    }

    private void deleteKey() {
        showLoadingDialog();
        // The screen closes only through the success action.
        ScienerApi.deleteEkey(keyInfo.getUid(), keyInfo.getLockId(), keyInfo.getKeyId(), 0).execute(ServerErrorCallback.onSuccess(this, this::finish));
    }

}
