/*
 * Lets the user pick locks, grouped by lock group, before moving on to batch adding authorized
 * admins or batch sending eKeys. launch packs the group list, the per-group lock lists and a
 * target activity class into the intent. init reads them back, picks the title from the target
 * class and fills an expandable list through AuthAdminSelectLocksAdapter. If no groups arrive,
 * they are fetched first, and getLockListByGroup loads one group's locks on demand. Submitting
 * hands both lists to the target activity.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.AuthAdminSelectLocksAdapter;
import com.quavatec.android.client.databinding.ActivityAuthAdminSelectLocksBinding;
import com.quavatec.android.client.model.AuthAdminGroupObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.AuthAdminUtil;
import com.quavatec.android.client.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthAdminSelectLocksActivity extends BaseActivity {

    private ActivityAuthAdminSelectLocksBinding binding;
    private ArrayList<AuthAdminGroupObj> groupList;
    /**
     * Entry i holds the locks of group i, since getLockListByGroup stores each result under the
     * group's position.
     */
    private ArrayList<List<VirtualKey>> groupLockList;
    private AuthAdminSelectLocksAdapter adapter;
    private int vipStatus;
    /**
     * Only BatchAddAuthAdminActivity and BatchSendEKeyActivity change the title and the submit
     * action; null or any other class keeps the default title and makes submit do nothing.
     */
    private Class toClazz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_admin_select_locks);
        init(getIntent());
    }

    public static void launch(Activity context, ArrayList<AuthAdminGroupObj> groupList,
                              ArrayList<List<VirtualKey>> groupLockList,
                              Class toClazz) {
        Intent intent = new Intent(context, AuthAdminSelectLocksActivity.class);
        intent.putExtra("group_list", groupList);
        intent.putExtra("lock_list", groupLockList);
        // The key is the name of java.lang.Class, and init reads the class back with the same key.
        intent.putExtra(Class.class.getName(), toClazz);
        context.startActivity(intent);
    }

    private void init(Intent intent) {
        initActionBar(R.string.lock);
        groupList = (ArrayList<AuthAdminGroupObj>) intent.getSerializableExtra("group_list");
        groupLockList = (ArrayList<List<VirtualKey>>) intent.getSerializableExtra("lock_list");
        toClazz = (Class) intent.getSerializableExtra(Class.class.getName());
        if (toClazz != null) {
            if (toClazz == BatchAddAuthAdminActivity.class) {
                binding.tvTitle.setText(R.string.select_auth_lock);
            } else if (toClazz == BatchSendEKeyActivity.class) {
                binding.tvTitle.setText(R.string.select_locks_to_send);
            }
        }
        adapter = new AuthAdminSelectLocksAdapter(this, groupList, groupLockList);
        // 设置 属性
        binding.elvContent.setGroupIndicator(null);
        binding.elvContent.setAdapter(adapter);
        // A null or empty list means the caller had no groups to pass, so they are loaded from the
        // server; otherwise the passed lists are shown as they are.
        if (groupList == null || groupList.size() == 0) {
            getGroupList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The VIP status is read again on every resume, so it is current after returning from
        // VipFunctionActivity.
        updateUI();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                doSubmit();
                break;
            case R.id.tv_to_open_vip://开通VIP
                start_activity(VipFunctionActivity.class);
                break;
        }
    }

    private void doSubmit() {
        if (toClazz == BatchAddAuthAdminActivity.class) {
            BatchAddAuthAdminActivity.launch(this, groupList, groupLockList);
        } else if (toClazz == BatchSendEKeyActivity.class) {
            BatchSendEKeyActivity.launch(this, groupList, groupLockList);
        }
    }

    private void updateUI() {
        // Falls back to 0 when nothing is stored; one value feeds both the layout binding and the
        // adapter.
        vipStatus = (int) SPUtils.get("vipStatus", 0);
        binding.setVipStatus(vipStatus);//是否 显示 VIP
        adapter.updateVipStatus(vipStatus);
    }

    private void getGroupList() {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(3));
        showLoadingDialog();
        AuthAdminUtil.getAuthAdminGroupList(params, list -> {
            // A null result leaves the adapter and the empty view untouched, but the loading
            // dialog is dismissed either way.
            if (list != null) {
                groupList = new ArrayList<>(list);
                adapter.updateGroupList(groupList);
                doWithEmptyView();
            }
            delayDismissLoadingDialog();
        });
    }

    private void doWithEmptyView() {
        if (groupList == null) {
            return;
        }
        if (groupList.size() == 0) {
            showEmptyView(binding.llContent);
        } else {
            removeEmptyView();
        }
    }

    /**
     * Reads the keyGroupId of the group at groupPos from the adapter and stores the returned locks
     * under that same position.
     */
    public void getLockListByGroup(int groupPos) {
        AuthAdminGroupObj authAdminGroupObj = adapter.getGroup(groupPos);
        Map<String, String> params = new HashMap<>();
        params.put("keyGroupId", String.valueOf(authAdminGroupObj.getKeyGroupId()));
        params.put("type", String.valueOf(3));

        showLoadingDialog();
        AuthAdminUtil.getLockListByGroup(params, list -> {
            if (list != null) {
                adapter.updateGroupLockList(groupPos, list);
            }
            dismissLoadingDialog();
        });
    }

    public void setBtnEnable(boolean enable) {
        binding.tvSubmit.setEnabled(enable);
    }
}
