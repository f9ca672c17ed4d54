/*
 * Shows lock groups in an expandable list and sends the groups and locks on to
 * BatchSendEKeyActivity. Both lists may come in through the intent. The group list is fetched from
 * the server with type "2" only when it came in null or empty. Locks for a group are loaded by
 * position through getLockListByGroup, and the adapter receives the results. VIP availability is
 * checked on each resume until it has been seen as available, and the value goes to both the
 * layout binding and the adapter.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.SelectLockAndAuthKeyAdapter;
import com.quavatec.android.client.databinding.ActivitySelectLockAndAuthKeyBinding;
import com.quavatec.android.client.model.AuthAdminGroupObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.BatchEKeyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectLockAndAuthKeyActivity extends BaseActivity {

    private ActivitySelectLockAndAuthKeyBinding binding;
    private SelectLockAndAuthKeyAdapter adapter;
    /**
     * -1 means not yet known, 0 means not available and 2 means available.
     */
    private int vipStatus = -1;
    private ArrayList<AuthAdminGroupObj> groupList;
    private ArrayList<List<VirtualKey>> groupLockList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_lock_and_auth_key);
        init(getIntent());
    }

    public static void launch(Activity activity, ArrayList<AuthAdminGroupObj> groupList, ArrayList<List<VirtualKey>> groupLockList) {
        activity.startActivity(new Intent(activity, SelectLockAndAuthKeyActivity.class)
                .putExtra("group_list", groupList)
                .putExtra("lock_list", groupLockList));
    }

    private void init(Intent data) {
        initActionBar(R.string.lock);
        groupList = (ArrayList<AuthAdminGroupObj>) data.getSerializableExtra("group_list");
        groupLockList = (ArrayList<List<VirtualKey>>) data.getSerializableExtra("lock_list");
        adapter = new SelectLockAndAuthKeyAdapter(this, groupList, groupLockList);
        // A null group indicator hides the default expand arrow of the ExpandableListView.
        binding.elvContent.setGroupIndicator(null);
        binding.elvContent.setAdapter(adapter);
        // The server is asked for groups only when the intent supplied none.
        if (groupList == null || groupList.size() == 0) {
            getGroupList();
        }
        // The layout first sees -1, the status before any check has returned.
        binding.setVipStatus(vipStatus);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getVipStatus();
    }

    private void getVipStatus() {
        // Once available, no more checks are made. Status 0 is checked again on each resume, so
        // coming back from VipFunctionActivity picks up a change.
        if (vipStatus == 2) return;
        showLoadingDialog();
        BatchEKeyUtil.isVipAvailable(aBoolean -> {
            // A null result leaves vipStatus as it was; the dialog is dismissed either way.
            if (aBoolean != null) {
                vipStatus = aBoolean ? 2 : 0;
                updateVipUI();
            }
            dismissLoadingDialog();
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_open_vip:
                start_activity(VipFunctionActivity.class);
                break;
            case R.id.tv_submit:
                doSubmit();
                break;
            default:
                break;
        }
    }

    private void doSubmit() {
        // Passes on the groupList and groupLockList fields as held by this activity.
        BatchSendEKeyActivity.launch(this, groupList, groupLockList);
    }

    private void updateVipUI() {
        binding.setVipStatus(vipStatus);
        adapter.updateVipStatus(vipStatus);
    }

    /**
     * 获取分组列表
     */
    private void getGroupList() {
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(2));
        showLoadingDialog();
        BatchEKeyUtil.getGroupList(map, list -> {
            if (list != null) {
                adapter.updateGroupList(list);
                // doWithEmptyView tests the groupList field, not the fetched list; a null field
                // leaves the empty view untouched.
                doWithEmptyView();
            }
            delayDismissLoadingDialog();
        });
    }

    /**
     * 处理空页面
     */
    private void doWithEmptyView() {
        if (groupList != null) {
            if (groupList.size() == 0) {
                showEmptyViewWithIndex(binding.llContent, 0);
            } else {
                removeEmptyView();
            }
        }
    }

    /**
     * 通过组获取锁数据
     */
    public void getLockListByGroup(int position) {
        AuthAdminGroupObj group = adapter.getGroup(position);
        Map<String, String> map = new HashMap<>();
        map.put("keyGroupId", String.valueOf(group.getKeyGroupId()));
        map.put("type", String.valueOf(2));
        showLoadingDialog();
        BatchEKeyUtil.getLockListByGroup(map, list -> {
            if (list != null) {
                adapter.updateGroupLockList(position, list);
            }
            dismissLoadingDialog();
        });
    }

    /**
     * Public, so the submit button's state can be set from outside this class.
     */
    public void setBtnEnable(boolean enable) {
        binding.tvSubmit.setEnabled(enable);
    }
}
