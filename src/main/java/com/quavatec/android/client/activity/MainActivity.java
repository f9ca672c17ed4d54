package com.quavatec.android.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.ExpandDoorKeyListAdapter;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityMainBinding;
import com.quavatec.android.client.databinding.NavHeaderMainBinding;
import com.quavatec.android.client.eventmodel.EventOperator;
import com.quavatec.android.client.eventmodel.MyEvent;
import com.quavatec.android.client.model.KeyParent;
import com.quavatec.android.client.model.Message;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.AdUtil;
import com.quavatec.android.client.netapiUtil.SyncDataUtils;
import com.quavatec.android.client.utils.DisplayUtil;
import com.quavatec.android.client.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: the user's keys grouped by key group, with search, pull to sync from the server, an
 * empty view with "+" to add a lock, and a drawer for the account and the screens reached from
 * nowhere else. A tapped key opens its control panel.
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;
    private ExpandDoorKeyListAdapter adapter;
    private final List<KeyParent> keyParents = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        EventBus.getDefault().register(this);
        initActionBar(R.string.app_name);
        mToolBar.setNavigationOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        updateMessageIcon();
        initNavView(this, binding.navView, binding.drawerLayout);

        adapter = new ExpandDoorKeyListAdapter(this, keyParents);
        binding.activityMainExpanddoorkeylist.setAdapter(adapter);
        binding.activityMainExpanddoorkeylist.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            DoorkeyControlPanelActivity.launch(this, adapter.getChild(groupPosition, childPosition), false);
            return true;
        });
        binding.activityMainSearchview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                showKeyList();
            }
        });
        binding.swipteRefresh.setOnRefreshListener(this::syncData);
        binding.llAdd.setOnClickListener(v -> start_activity(ScanningDeviceActivity.class));
        binding.activityMainNokeyview.setOnClickListener(v -> start_activity(ScanningDeviceActivity.class));

        showKeyList();
        syncData();
    }

    /**
     * Started again (after a key was added or deleted, or with a "mDoorkey" extra after a lock
     * change): the list is rebuilt from the database.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showKeyList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The touch-unlock handler in MyApplication acts on scan results while this screen is on top.
        ((MyApplication) getApplication()).startScan();
        showKeyList();
        updateMessageIcon();
    }

    /**
     * Fetches the changed key data; the list is then rebuilt from the database.
     */
    private void syncData() {
        binding.swipteRefresh.setRefreshing(true);
        // The result may come on the network thread.
        SyncDataUtils.syncData(this, 1, result -> runOnUiThread(() -> {
            binding.swipteRefresh.setRefreshing(false);
            showKeyList();
            // the sync stores "hasMoreService", which the drawer reads
            initNavView(this, binding.navView, binding.drawerLayout);
        }));
        AdUtil.getCommendation(recommendation -> AdUtil.doWithCommendation(this, binding.navView, recommendation));
    }

    /**
     * The user's keys whose name holds the search text, grouped by key group; without any group
     * they stand in one list without a header.
     */
    private void showKeyList() {
        if (isFinishing() || adapter == null) {
            return;
        }
        String uid = MyApplication.appCache.getUserId();
        List<VirtualKey> keys = DBService.getInstance(mContext).getKeyListByUid(uid);
        if (keys == null) {
            keys = new ArrayList<>();
        }
        String searchStr = binding.activityMainSearchview.getText().toString().trim();
        List<VirtualKey> shown = new ArrayList<>();
        for (VirtualKey key : keys) {
            if (TextUtils.isEmpty(searchStr) || getKeyName(key).contains(searchStr)) {
                shown.add(key);
            }
        }
        boolean noGrouping = DBService.getInstance(mContext).getGroupListByUid(uid).isEmpty();
        keyParents.clear();
        keyParents.addAll(VirtualKey.parseListForLocalKeyParent(shown, mContext, uid, noGrouping));
        adapter.notifyDataSetChanged();
        for (int i = 0; i < keyParents.size(); i++) {
            binding.activityMainExpanddoorkeylist.expandGroup(i);
        }
        boolean noKey = keys.isEmpty();
        binding.activityMainNokeyview.setVisibility(noKey ? View.VISIBLE : View.GONE);
        binding.activityMainExpanddoorkeylist.setVisibility(noKey ? View.GONE : View.VISIBLE);
    }

    /**
     * A red point on the drawer button while a message is unread.
     */
    private void updateMessageIcon() {
        if (mToolBar == null) {
            return;
        }
        if (hasUnreadMessage()) {
            mToolBar.setNavigationIcon(getRedDrawable(getResources().getDrawable(R.mipmap.ic_more)));
        } else {
            mToolBar.setNavigationIcon(R.mipmap.ic_more);
        }
    }

    static boolean hasUnreadMessage() {
        List<Message> messages = DBService.getInstance(MyApplication.getContext()).getMessageListFromUid(MyApplication.appCache.getUserId());
        if (messages != null) {
            for (Message message : messages) {
                if (!message.isReaded()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        if (event.getOperator() == EventOperator.REFRESH_MAIN_KEYLIST) {
            syncData();
        } else if (event.getOperator() == EventOperator.REFRESH_MESSAGE_ICON) {
            updateMessageIcon();
            initNavView(this, binding.navView, binding.drawerLayout);
        }
    }

    /**
     * BaseActivity swallows the back key-down here, so back is handled on key-up: it closes the
     * drawer, else sends the app to the background.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                moveTaskToBack(true);
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills the drawer: the account (to PersonalAccountActivity), then adding a lock, gateways,
     * messages (marked while one is unread), customer service, settings, more services (when the
     * account has them), the points mall, the store and VIP. Shared with the single-key control panel, which
     * uses the same drawer. Calling it again rebuilds the entries.
     */
    public static void initNavView(BaseActivity activity, NavHeaderMainBinding navView, DrawerLayout drawerLayout) {
        LinearLayout root = (LinearLayout) navView.getRoot();
        LinearLayout menu = root.findViewWithTag("drawer_menu");
        if (menu == null) {
            menu = new LinearLayout(activity);
            menu.setOrientation(LinearLayout.VERTICAL);
            menu.setTag("drawer_menu");
            root.addView(menu, 0);
        }
        menu.removeAllViews();
        User user = DBService.getInstance(activity).getUserByUid(MyApplication.appCache.getUserId());
        String account = user == null ? MyApplication.appCache.getUserAccount()
                : (TextUtils.isEmpty(user.getNickname()) ? user.getAccount() : user.getNickname());
        addDrawerItem(activity, drawerLayout, menu, account, PersonalAccountActivity.class);
        addDrawerItem(activity, drawerLayout, menu, activity.getString(R.string.menu_item_add_lock), ScanningDeviceActivity.class);
        addDrawerItem(activity, drawerLayout, menu, activity.getString(R.string.words_gateway), GatewayListActivity.class);
        TextView message = addDrawerItem(activity, drawerLayout, menu, activity.getString(R.string.words_message), MessageActivity.class);
        if (hasUnreadMessage()) {
            message.append("  \u25CF");
        }
        addDrawerItem(activity, drawerLayout, menu, activity.getString(R.string.words_customer), CustomerActivity.class);
        addDrawerItem(activity, drawerLayout, menu, activity.getString(R.string.words_setting), SystemSettingActivity.class);
        if ((boolean) SPUtils.get(activity, "hasMoreService", false)) {
            addDrawerItem(activity, drawerLayout, menu, activity.getString(R.string.more_service), MoreServiceActivity.class);
        }
        addDrawerItem(activity, drawerLayout, menu, activity.getString(R.string.words_point_mall), PointMallActivity.class);
        addDrawerItem(activity, drawerLayout, menu, activity.getString(R.string.store), MallActivity.class);
        addDrawerItem(activity, drawerLayout, menu, activity.getString(R.string.open_vip_function), PurchaseVipActivity.class);
    }

    private static TextView addDrawerItem(BaseActivity activity, DrawerLayout drawerLayout, LinearLayout menu, String text, Class<?> target) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DisplayUtil.dip2px(16f);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(v -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            activity.start_activity(target);
        });
        menu.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return item;
    }
}
