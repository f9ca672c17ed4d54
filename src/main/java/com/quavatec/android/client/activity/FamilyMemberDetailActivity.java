/*
 * Shows one family member and lets the user change its alert mode, name or unlock mode, or delete
 * it. The held FamilyMemObj is kept current through EventBus: FamilyAlertModeActivity posts the
 * updated member after saving, and a posted LockUserObj updates the unlock fields. Each change
 * rebinds the layout. A deletion posts RefreshData.FAMILY_MEMBER so FamilyHomeActivity reloads,
 * then closes.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityFamilyMemberDetailBinding;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.model.FamilyMemObj;
import com.quavatec.android.client.model.LockUserObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.SceneRemindUtil;
import com.quavatec.android.client.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilyMemberDetailActivity extends BaseActivity {
    private ActivityFamilyMemberDetailBinding binding;
    private FamilyMemObj familyMemObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before the member is read, so updates posted by screens launched from here
        // always arrive while this screen is alive.
        registerEventBus();
        initData(getIntent());
        initView();
    }

    public static void launch(Activity activity, FamilyMemObj familyMemObj, VirtualKey virtualKey) {
        Intent intent = new Intent(activity, FamilyMemberDetailActivity.class);
        intent.putExtra(VirtualKey.class.getName(), virtualKey);
        intent.putExtra(FamilyMemObj.class.getName(), familyMemObj);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateLockUserEvent(LockUserObj lockUserObj) {
        if (lockUserObj != null) {
            this.familyMemObj.setType(lockUserObj.getType());
            this.familyMemObj.setAccessId(lockUserObj.getAccessId());
            this.familyMemObj.setName(lockUserObj.getUsername());
            binding.setFamily(familyMemObj);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFamilyMem(FamilyMemObj familyMemObj) {
        if (familyMemObj != null) {
            this.familyMemObj = familyMemObj;
            binding.setFamily(familyMemObj);
        }
    }

    private void initData(Intent mIntent) {
        familyMemObj = (FamilyMemObj)mIntent.getSerializableExtra(FamilyMemObj.class.getName());
        mDoorkey = (VirtualKey)mIntent.getSerializableExtra(VirtualKey.class.getName());
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_family_member_detail);
        initActionBar(R.string.family_member_detail);
        binding.setFamily(familyMemObj);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_alert_mode:
                // Passes the current member object, whose e-mail and mobile lists seed the
                // alert-mode editor.
                FamilyAlertModeActivity.launch(this, familyMemObj);
                break;

            case R.id.cl_member_name:
                showUpdateNameDialog();
                break;

            case R.id.cl_unlock_mode :
                // Passes the member's current accessId and id; a LockUserObj posted back is
                // handled by onUpdateLockUserEvent.
                MyApplication.getInstance().setActivityOpType(4);
                LockValidUserActivity.launch(this, mDoorkey, familyMemObj.getAccessId(), familyMemObj.getId());
                break;

            case R.id.tv_delete :
                SceneRemindUtil.showDeleteFamilyMemberDialog(this, aBoolean -> {
                    if (aBoolean) {
                        deleteFamilyMember(familyMemObj);
                    }
                });
                break;

            default:break;
        }
    }

    /**
     * The dialog is prefilled with the current name, and the entered text goes to updateName only
     * after the dialog is dismissed.
     */
    private void showUpdateNameDialog() {
        DialogUtils.showDialogWithEditHintAndContent(
                this, R.string.title_modify_name, R.string.words_input_name, familyMemObj.getName(), result -> {
                    DialogUtils.dismissDialog();
                    updateName(result);
                });
    }

    /**
     * Sends only the id and the new name. The local name and binding change only when the server
     * call reports success.
     */
    private void updateName(String name) {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", familyMemObj.getId());
        params.put("name", name);
        showLoadingDialog();
        SceneRemindUtil.updateFamilyMember(this, params, aBoolean -> {
            dismissLoadingDialog();
            if (aBoolean) {
                familyMemObj.setName(name);
                binding.setFamily(familyMemObj);
            }
        });
    }

    /**
     * On success, posts a refresh so the family list drops this member, then closes; on failure
     * the screen stays open.
     */
    private void deleteFamilyMember(FamilyMemObj familyMemObj) {
        showLoadingDialog();
        SceneRemindUtil.deleteFamilyMember(familyMemObj.getId(), aBoolean -> {
            dismissLoadingDialog();
            if (aBoolean) {
                EventBus.getDefault().post(RefreshData.FAMILY_MEMBER);
                finish();
            }
        });
    }
}
