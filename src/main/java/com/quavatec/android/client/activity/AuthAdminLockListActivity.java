/*
 * Lists the lock groups of an authorized administrator, with each group's locks loaded when
 * requested by position. Groups are fetched once on creation and again whenever the event bus
 * delivers AUTH_ADMIN, which AuthAdminKeyManageActivity posts after a successful add or delete.
 * The two menu items open that screen in add or delete mode, passing their item id as its type.
 * When a load finds no groups, it posts DELETE_AUTH_ADMIN_ALL_KEYS so AuthAdminDetailActivity
 * closes, and shows the empty view here.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.AuthAdminGroupListAdapter;
import com.quavatec.android.client.databinding.ActivityAuthAdminLockListBinding;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.model.AuthAdminDetailObj;
import com.quavatec.android.client.model.AuthAdminGroupObj;
import com.quavatec.android.client.netapiUtil.AuthAdminUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AuthAdminLockListActivity extends BaseActivity {


    private ActivityAuthAdminLockListBinding binding;
    private List<AuthAdminGroupObj> groupList = new ArrayList<>();
    private AuthAdminDetailObj authAdminDetail;
    private AuthAdminGroupListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_admin_lock_list);
        init(getIntent());
    }

    public static void launch(Activity activity, AuthAdminDetailObj authAdminDetail) {
        Intent intent = new Intent(activity, AuthAdminLockListActivity.class);
        intent.putExtra(AuthAdminDetailObj.class.getName(), authAdminDetail);
        activity.startActivity(intent);
    }

    private void init(Intent intent) {
        initActionBar(R.string.lock);
        registerEventBus();
        authAdminDetail = (AuthAdminDetailObj) intent.getSerializableExtra(AuthAdminDetailObj.class.getName());
        adapter = new AuthAdminGroupListAdapter(this, groupList);
        binding.elvContent.setGroupIndicator(null);
        binding.elvContent.setAdapter(adapter);
        getGroupList();
    }

    @Subscribe
    public void onUpdateDataEvent(RefreshData event) {
        // Other RefreshData values, including the one this screen posts itself, are ignored.
        if (event == RefreshData.AUTH_ADMIN) {
            getGroupList();
        }
    }

    /**
     * 获取管理员的分组的信息
     */
    private void getGroupList() {
        if (authAdminDetail == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(authAdminDetail.getUid()));
        // Always type 2, the same value the delete mode of AuthAdminKeyManageActivity sends.
        map.put("type", String.valueOf(2));
        showLoadingDialog();
        AuthAdminUtil.getAuthAdminGroupList(map, groups -> {
            if (groups != null) {
                adapter.updateGroupList(groups);
                // Collapsing after each load leaves no group expanded over the replaced data.
                collapseGroup();
                doWithEmptyView();
            }
            delayDismissLoadingDialog();
        });
    }

    private void collapseGroup() {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            binding.elvContent.collapseGroup(i);
        }
    }

    private void doWithEmptyView() {
        if (adapter.getGroupCount() == 0) {
            // Posted on every empty result, the first load included, so opening this screen for an
            // administrator with no groups also closes the detail screen behind it.
            EventBus.getDefault().post(RefreshData.DELETE_AUTH_ADMIN_ALL_KEYS);
            showEmptyView((ViewGroup) binding.getRoot());
        } else {
            removeEmptyView();
        }
    }

    /**
     * 获取分组的门锁信息
     */
    public void getLockListByGroup(int pos) {
        AuthAdminGroupObj group = adapter.getGroup(pos);
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(authAdminDetail.getUid()));
        map.put("keyGroupId", String.valueOf(group.getKeyGroupId()));
        // Same fixed type as the group list, so the lock lists match the groups shown.
        map.put("type", String.valueOf(2));
        showLoadingDialog();
        AuthAdminUtil.getLockListByGroup(map, lockList -> {
            if (lockList != null) {
                adapter.updateGroupLockList(pos, lockList);
            }
            // Dismissed even when no list came back.
            dismissLoadingDialog();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Ids 1 and 2 double as the add and delete types of AuthAdminKeyManageActivity; Menu.FIRST
        // orders delete after add.
        menu.add(Menu.NONE, 1, Menu.NONE, R.string.add);
        menu.add(Menu.NONE, 2, Menu.FIRST, R.string.words_delete);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only ids 1 and 2 are forwarded as a type; other items, such as the home button, are left
        // to the base handling.
        if (item.getItemId() == 1 || item.getItemId() == 2) {
            AuthAdminKeyManageActivity.launch(this, authAdminDetail, item.getItemId());
        }
        return super.onOptionsItemSelected(item);
    }

}
