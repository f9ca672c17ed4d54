/*
 * Lets the user add locks to or remove locks from an authorized administrator, with the mode set
 * by an integer type extra, 1 for add and 2 for delete. Groups for that mode are loaded when the
 * screen is created, a group's locks are loaded on request by position, and the adapter collects
 * the group and lock ids that submit sends. A successful submit posts AUTH_ADMIN on the event bus
 * so the lock list screen reloads, then finishes. The VIP status is reread from preferences on
 * each resume and passed to both the binding and the adapter.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.AuthAdminKeyManageAdapter;
import com.quavatec.android.client.databinding.ActivityAuthAdminKeyManageBinding;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.model.AuthAdminDetailObj;
import com.quavatec.android.client.model.AuthAdminGroupObj;
import com.quavatec.android.client.netapiUtil.AuthAdminUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.CommonContentCheckDialog;
import com.quavatec.android.client.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AuthAdminKeyManageActivity extends BaseActivity {



    private ActivityAuthAdminKeyManageBinding binding;
    private AuthAdminKeyManageAdapter adapter;
    /**
     * The same list instance is handed to the adapter in init and checked by doWithEmptyView.
     */
    private List<AuthAdminGroupObj> groupList = new ArrayList<>();
    private AuthAdminDetailObj authAdminDetail;
    private int vipStatus;
    private int type;//1 添加,2.删除



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_admin_key_manage);
        init(getIntent());
    }

    public static void launch(Activity activity, AuthAdminDetailObj authAdminDetail, int type) {
        Intent intent = new Intent(activity, AuthAdminKeyManageActivity.class);
        intent.putExtra(AuthAdminDetailObj.class.getName(), authAdminDetail);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    private void init(Intent intent) {
        authAdminDetail = (AuthAdminDetailObj) intent.getSerializableExtra(AuthAdminDetailObj.class.getName());
        // A missing extra reads back as 0, which titles the screen as delete yet makes doSubmit do
        // nothing.
        type = intent.getIntExtra("type", 0);
        initActionBar(type == 1 ? R.string.add : R.string.words_delete);
        binding.setOpType(type);
        adapter = new AuthAdminKeyManageAdapter(this, groupList);
        // Null removes the default expand indicator of the expandable list.
        binding.elvContent.setGroupIndicator(null);
        binding.elvContent.setAdapter(adapter);
        // Groups are fetched once here rather than on resume.
        getGroupList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereading on resume lets a change to the stored vipStatus, e.g. after visiting
        // VipFunctionActivity from this screen, take effect on return.
        updateUI();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_open_vip:
                start_activity(VipFunctionActivity.class);
                break;
            case R.id.tv_submit:
                doSubmit();
                break;
        }
    }

    private void doSubmit() {
        switch (type) {//1 添加,2.删除
            case 1:
                authAdminAddLock();
                break;
            case 2:
                showDeleteAuthAdminDialog();
                break;
        }

    }

    /**
     * 添加授权管理员钥匙
     */
    private void authAdminAddLock() {
        showLoadingDialog();
        // Sends the administrator uid plus the group and lock ids the adapter has collected; on
        // failure the screen stays open and nothing is reset.
        AuthAdminUtil.authAdminAddLocks(authAdminDetail.getUid(), adapter.getGroupIdList(),
                adapter.getLockIdList(), status -> {
                    dismissLoadingDialog();
                    if (status) {
                        notifyAndFinish();
                    }
                });
    }

    /**
     * Gates the submit view that leads to doSubmit.
     */
    public void setBtnEnable(boolean enable) {
        binding.tvSubmit.setEnabled(enable);
    }

    private void showDeleteAuthAdminDialog() {
        // A new dialog per request, dismissed before the request starts rather than after it
        // succeeds.
        final CommonContentCheckDialog commonContentCheckDialog = new CommonContentCheckDialog(mContext);
        commonContentCheckDialog.show();
        commonContentCheckDialog.setTitle(R.string.words_delete_info);
        commonContentCheckDialog.setContext(R.string.words_delete_auth_admin_key_info);
        commonContentCheckDialog.setRightText(R.string.words_delete);
        commonContentCheckDialog.setPositiveClickListener(new CommonContentCheckDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(boolean isLeft) {
                commonContentCheckDialog.dismiss();
                // isLeft sends 1, which per the comment below deletes all historical keys,
                // otherwise 0.
                authAdminDeleteLock(isLeft ? 1 : 0);
            }
        });
    }

    /**
     * 删除授权管理员钥匙
     *
     * @param deleteAll 是否删除所有历史钥匙
     */
    private void authAdminDeleteLock(int deleteAll) {
        showLoadingDialog();
        // Same selection as adding, plus the deleteAll flag.
        AuthAdminUtil.authAdminDeleteLocks(authAdminDetail.getUid(), adapter.getGroupIdList(), adapter.getLockIdList(), deleteAll, status -> {
            dismissLoadingDialog();
            if (status) {
                notifyAndFinish();
            }
        });
    }

    private void notifyAndFinish() {
        // AuthAdminLockListActivity reloads its groups when it receives this event.
        EventBus.getDefault().post(RefreshData.AUTH_ADMIN);
        finish();
    }

    private void updateUI() {
        // A missing preference reads as 0; the cast expects the stored value to be an int.
        vipStatus = (int) SPUtils.get("vipStatus", 0);
        binding.setVipStatus(vipStatus);
        adapter.updateVipStatus(vipStatus);
    }

    /**
     * 请求管理员 分组接口
     */
    private void getGroupList() {
        if (authAdminDetail == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(authAdminDetail.getUid()));
        // The mode goes to the server as it is, so add and delete request their own group lists.
        map.put("type", String.valueOf(type));
        showLoadingDialog();
        AuthAdminUtil.getAuthAdminGroupList(map, groups -> {
            LogUtil.d("grouplist:" + groups);
            // A null result leaves the adapter and empty view untouched, but the loading dialog is
            // dismissed either way.
            if (groups != null) {
                adapter.updateGroupList(groups);
                doWithEmptyView();
            }
            delayDismissLoadingDialog();
        });
    }

    private void doWithEmptyView() {
        if (groupList == null) return;
        if (groupList.size() == 0) {
            showEmptyView(binding.llContent);
        } else {
            removeEmptyView();
        }
    }

    /**
     * 请求分组关联的门锁接口
     */
    public void getLockListByGroup(int pos) {
        AuthAdminGroupObj group = adapter.getGroup(pos);
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(authAdminDetail.getUid()));
        map.put("keyGroupId", String.valueOf(group.getKeyGroupId()));
        // Any type other than 1 is sent as 2, e.g. the default 0 from a missing extra queries as
        // delete.
        map.put("type", String.valueOf(type == 1 ? 1 : 2));
        showLoadingDialog();
        AuthAdminUtil.getLockListByGroup(map, lockList -> {
            if (lockList != null) {
                adapter.updateGroupLockList(pos, lockList);
            }
            // Dismissed whether or not a list came back.
            dismissLoadingDialog();
        });
    }
}
