package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.SlideViewPageAdapter;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.fragment.BaseFragment;
import com.quavatec.android.client.fragment.EkeyusermanagerFragment;
import com.quavatec.android.client.fragment.FRManageFragment;
import com.quavatec.android.client.fragment.ICManageFragment;
import com.quavatec.android.client.fragment.PasswordManagermentFragment;
import com.quavatec.android.client.model.ModuleItem;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.DialogUtils;
import com.ttlock.bl.sdk.util.DigitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The users of one lock in tabs: eKeys, then passcodes, cards and fingerprints as far as the lock
 * supports them. The module the panel was opened from picks the first tab shown. The menu's reset
 * clears the current tab's eKeys, passcodes, cards or fingerprints on the lock; the tab takes the
 * lock's answer to the server.
 */
public class UserManagerManagementActivity extends BaseKeyActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private final List<Integer> modules = new ArrayList<>();
    private BaseFragment[] tabs;

    /**
     * moduleId is one of ModuleItem's KEY/PASSCODE/IC/FR_MANAGE ids.
     */
    public static void launch(Activity activity, VirtualKey key, int moduleId) {
        Intent intent = new Intent(activity, UserManagerManagementActivity.class);
        intent.putExtra("mDoorkey", key);
        intent.putExtra(ModuleItem.MODULE_ID, moduleId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manager_management);
        init(getIntent());
    }

    /**
     * Screens that added a card or a fingerprint come back here without a key; the tabs then
     * reload their lists when they resume.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        uploadData();
    }

    private void init(Intent intent) {
        mDoorkey = (VirtualKey) intent.getSerializableExtra("mDoorkey");
        // Started without a key (by a screen returning here): the key of the open panel.
        if (mDoorkey == null) {
            mDoorkey = DoorkeyControlPanelActivity.mDoorkey;
        }
        if (mDoorkey == null) {
            finish();
            return;
        }
        initActionBar(getKeyName(mDoorkey));
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        modules.clear();
        modules.add(ModuleItem.MODULE_KEY_MANAGE);
        String featureValue = mDoorkey.getFeatureValue();
        if (DigitUtil.isSupportPasscode(featureValue)) {
            modules.add(ModuleItem.MODULE_PASSCODE_MANAGE);
        }
        if (DigitUtil.isSupportIC(featureValue)) {
            modules.add(ModuleItem.MODULE_IC_MANAGE);
        }
        if (DigitUtil.isSupportFingerPrint(featureValue)) {
            modules.add(ModuleItem.MODULE_FR_MANAGE);
        }
        int moduleId = intent.getIntExtra(ModuleItem.MODULE_ID, ModuleItem.MODULE_KEY_MANAGE);
        initTab(Math.max(0, modules.indexOf(moduleId)));
    }

    private void initTab(int position) {
        BaseFragment[] fragments = new BaseFragment[modules.size()];
        String[] titles = new String[modules.size()];
        for (int i = 0; i < modules.size(); i++) {
            switch (modules.get(i)) {
                case ModuleItem.MODULE_PASSCODE_MANAGE:
                    fragments[i] = new PasswordManagermentFragment();
                    titles[i] = getString(R.string.tab_item_passcode);
                    break;
                case ModuleItem.MODULE_IC_MANAGE:
                    fragments[i] = new ICManageFragment();
                    titles[i] = getString(R.string.tab_item_ic);
                    break;
                case ModuleItem.MODULE_FR_MANAGE:
                    fragments[i] = new FRManageFragment();
                    titles[i] = getString(R.string.tab_item_finger_print);
                    break;
                default:
                    fragments[i] = new EkeyusermanagerFragment();
                    titles[i] = getString(R.string.ekey);
                    break;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("mDoorkey", mDoorkey);
            fragments[i].setArguments(bundle);
        }
        tabs = fragments;
        viewPager.setAdapter(new SlideViewPageAdapter(this, getSupportFragmentManager(), fragments, titles));
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidateOptionsMenu();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, R.string.words_reset);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(0).setVisible(reset() != null);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The operation stays in operation, so that the tab starts it again once Bluetooth is turned on.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            DialogUtils.showMultiButtonDialog(this, R.string.words_clear_info, R.string.words_reset, msg -> {
                DialogUtils.dismissDialog();
                operation = reset();
                if (MyApplication.mTTLockAPI.isBLEEnabled(this)) {
                    showLoadingDialog();
                    MyApplication.getInstance().doActionAndConnect(operation, mDoorkey.getLockMac());
                } else {
                    MyApplication.getInstance().requestBleEnable();
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each tab's list reads a context menu choice by its row's index, so the choice goes to the shown tab alone.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        tabs[viewPager.getCurrentItem()].onContextItemSelected(item);
        return true;
    }

    /**
     * The reset of the current tab on the lock.
     */
    private Operation reset() {
        switch (modules.get(viewPager.getCurrentItem())) {
            case ModuleItem.MODULE_KEY_MANAGE:
                return Operation.RESET_EKEY;
            case ModuleItem.MODULE_PASSCODE_MANAGE:
                return Operation.RESET_KEYBOARD_PASSWORD;
            case ModuleItem.MODULE_IC_MANAGE:
                return Operation.CLEAR_IC_CARD;
            case ModuleItem.MODULE_FR_MANAGE:
                return Operation.CLEAR_FR;
            default:
                return null;
        }
    }

    /**
     * Called by the tabs on pull to refresh: records kept on the phone go to the server first, so
     * the lists show them.
     */
    public void uploadData() {
        MyApplication.getInstance().uploadRecords();
    }
}
