/*
 * Adds an authorized admin to a batch of selected locks, with a permanent tab and a timed tab,
 * each backed by a fragment. The intent delivers the group and lock lists, which are stored in
 * BatchAddAuthAdminViewModel. The view model's tab position decides which fragment receives
 * account, name, city and lock-count updates. doAddAuthAdmin sends the request parameters through
 * AuthAdminUtil. On some errors it offers a choice among several accounts, a country code for an
 * unregistered phone, or an invite to an unregistered email. Contacts from the phone book and
 * CityAreaCode events from EventBus also feed the current fragment.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.SlideViewPageAdapter;
import com.quavatec.android.client.databinding.ActivityBatchAddAuthAdminBinding;
import com.quavatec.android.client.fragment.BaseFragment;
import com.quavatec.android.client.fragment.PermanentAuthAdminFragment;
import com.quavatec.android.client.fragment.TimedAuthAdminFragment;
import com.quavatec.android.client.model.AuthAdminGroupObj;
import com.quavatec.android.client.model.CityAreaCode;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.AuthAdminUtil;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.view.ListPopWindow;
import com.quavatec.android.client.vm.BatchAddAuthAdminViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.loader.autohideime.HideIMEUtil;

public class BatchAddAuthAdminActivity extends BaseActivity {

    private ActivityBatchAddAuthAdminBinding binding;
    private BatchAddAuthAdminViewModel viewModel;

    /**
     * Index 0 is the permanent tab and index 1 the timed tab; this order must match titles and the
     * casts in every method that switches on the tab position.
     */
    private BaseFragment[] fragments = {
            new PermanentAuthAdminFragment(),
            new TimedAuthAdminFragment()
    };
    /**
     * Resolved once, when the activity object is constructed.
     */
    private String[] titles = {
            ResGetUtils.getString(R.string.words_pwd_permanent),
            ResGetUtils.getString(R.string.words_pwd_timed)
    };

    /**
     * parseIntent replaces these lists, and they become null if the intent lacks the extras.
     */
    private ArrayList<AuthAdminGroupObj> groupList = new ArrayList<>();
    private ArrayList<List<VirtualKey>> groupLockList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_batch_add_auth_admin);
        HideIMEUtil.wrap(this);
        // The view model must exist before parseIntent, which pushes the lists to it only when it
        // is not null.
        viewModel = obtainViewModel(BatchAddAuthAdminViewModel.class);
        initActionBar(R.string.add_auth_admin);
        parseIntent(getIntent());
        // Registration lets onSelectCountry receive CityAreaCode events.
        registerEventBus();
        initTab();
    }

    public static void launch(Activity activity, ArrayList<AuthAdminGroupObj> groupList, ArrayList<List<VirtualKey>> groupLockList) {
        Intent intent = new Intent(activity, BatchAddAuthAdminActivity.class);
        intent.putExtra("group_list", groupList);
        intent.putExtra("lock_list", groupLockList);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent reaching this instance replaces the lists and refreshes the current
        // fragment's lock count.
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    @Subscribe
    public void onSelectCountry(CityAreaCode code) {
        if (code != null) {
            updateCity(code);
        }
    }

    private void updateCity(CityAreaCode code) {
        // The tab position selects both the array entry and the cast, so it has to stay 0 or 1.
        BaseFragment fragment = fragments[viewModel.getTabPos()];
        switch (viewModel.getTabPos()) {
            case 0:
                PermanentAuthAdminFragment permanentAuthAdminFragment = (PermanentAuthAdminFragment) fragment;
                permanentAuthAdminFragment.updateCity(code);
                break;
            case 1:
                TimedAuthAdminFragment timedAuthAdminFragment = (TimedAuthAdminFragment) fragment;
                timedAuthAdminFragment.updateCity(code);
                break;
        }
    }

    /**
     * Public so other code can fill the account field of whichever tab is showing.
     */
    public void updateAccount(String account) {
        BaseFragment fragment = fragments[viewModel.getTabPos()];
        switch (viewModel.getTabPos()) {
            case 0:
                PermanentAuthAdminFragment permanentAuthAdminFragment = (PermanentAuthAdminFragment) fragment;
                permanentAuthAdminFragment.updateAccount(account);
                break;
            case 1:
                TimedAuthAdminFragment timedAuthAdminFragment = (TimedAuthAdminFragment) fragment;
                timedAuthAdminFragment.updateAccount(account);
                break;
        }
    }

    public void updateName(String name) {
        BaseFragment fragment = fragments[viewModel.getTabPos()];
        switch (viewModel.getTabPos()) {
            case 0:
                PermanentAuthAdminFragment permanentAuthAdminFragment = (PermanentAuthAdminFragment) fragment;
                permanentAuthAdminFragment.updateName(name);
                break;
            case 1:
                TimedAuthAdminFragment timedAuthAdminFragment = (TimedAuthAdminFragment) fragment;
                timedAuthAdminFragment.updateName(name);
                break;
        }
    }

    private void parseIntent(Intent intent) {
        // A missing extra yields null here, which is then handed to the view model.
        groupList = (ArrayList<AuthAdminGroupObj>) intent.getSerializableExtra("group_list");
        groupLockList = (ArrayList<List<VirtualKey>>) intent.getSerializableExtra("lock_list");
        if (viewModel != null) {
            viewModel.setGroupList(groupList);
            viewModel.setGroupLockList(groupLockList);
            updateFragmentLockData();
        }
    }

    private void updateFragmentLockData() {
        BaseFragment fragment = fragments[viewModel.getTabPos()];
        switch (viewModel.getTabPos()) {
            case 0:
                PermanentAuthAdminFragment permanentAuthAdminFragment = (PermanentAuthAdminFragment) fragment;
                permanentAuthAdminFragment.updateLockCount();
                break;
            case 1:
                TimedAuthAdminFragment timedAuthAdminFragment = (TimedAuthAdminFragment) fragment;
                timedAuthAdminFragment.updateLockCount();
                break;
        }
    }

    /**
     * Public entry point that submits params. Success closes the screen; a null result only
     * dismisses the loading dialog.
     */
    public void doAddAuthAdmin(Map<String, String> params) {
        showLoadingDialog();
        AuthAdminUtil.batchAddAuthAdmin(params, obj -> {
            dismissLoadingDialog();
            if (obj != null) {
                if (obj.isSuccess()) {
                    finish();
                } else {
                    // The userid entry holds the searched account and decides which dialog
                    // follows.
                    String account = params.get("userid");
                    switch (obj.getErrorCode()) {
                        case ServerError.EKEY_CAN_NOT_BE_SENT_TO_UNREGISTERED_ACCOUNT://搜索账号为空
                            // An account that is neither an email nor a simple phone number is
                            // rejected here, with no dialog.
                            if (!AppUtil.isEmail(account) && !AppUtil.isSimplePhone(account)) {
                                CommonUtils.showLongMessage(R.string.invalid_account_enter_phone_or_email);
                                return;
                            }
                            if (!TextUtils.isEmpty(account)) {
                                // A valid account containing @ is handled as an email; any other
                                // valid account is handled as a phone number.
                                if (account.contains("@")) {//该邮箱账号不存在,是否发邮件给对方？
                                    showEmailUnRegisterDialog(params);
                                } else {//该手机号码尚未注册,请选择手机号码的国家/地区代码
                                    showPhoneUnregisterDialog();
                                }
                            }
                            break;
                        case ServerError.MULTIPLE_ACCOUNT://多个账户
                            // Choosing an account only fills it into the current fragment; nothing
                            // is sent again.
                            showChooseAccountWindow(obj.getAccountArray());
                            break;
                    }
                }
            }
        });
    }

    private void showChooseAccountWindow(String[] accounts) {
        ListPopWindow listPopWindow = new ListPopWindow(this);
        listPopWindow.setListData(accounts);
        listPopWindow.setOnCheckedListener(new ListPopWindow.onCheckedListener() {
            @Override
            public void onChecked(int position, String account) {
                updateAccount(account);
            }
        });
        listPopWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showPhoneUnregisterDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.account_not_registed,
                R.string.select, v -> {
                    DialogUtils.dismissDialog();
                    // Lets the user choose the country code for the phone number.
                    start_activity(SelectCity.class);//选择城市
                });
    }

    private void showEmailUnRegisterDialog(Map<String, String> params) {
        String account = params.get("userid");
        DialogUtils.showMultiButtonDialog(this, String.format(Locale.ENGLISH, getString(R.string.is_send_to_unregister_account), account), R.string.words_send, v -> {
            DialogUtils.dismissDialog();
            // The same params map is changed in place and submitted again, so createUser stays set
            // in it.
            params.put("createUser", String.valueOf(1));//允许创建用户
            doAddAuthAdmin(params);
        });
    }

    private void initTab() {
        SlideViewPageAdapter viewPageAdapter = new SlideViewPageAdapter(this, getSupportFragmentManager(), fragments, titles);
        binding.vpContent.setAdapter(viewPageAdapter);
        // A limit of 2 keeps both tab fragments attached while switching tabs.
        binding.vpContent.setOffscreenPageLimit(2);
        // The selected position is written to the view model, which the update methods read to
        // pick the target fragment.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewModel.setTabPos(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.tabLayout.setupWithViewPager(binding.vpContent);
    }

    public void readContactsPermission() {
        showReadContactPermissionDialog(isGrant -> {
            if (isGrant) {
                requestReadContactPermission(isOk -> {
                    // The activity may be gone when the permission result arrives, so the picker
                    // opens only while it is still alive.
                    if (isOk && !BatchAddAuthAdminActivity.this.isDestroyed() && !BatchAddAuthAdminActivity.this.isFinishing()) {
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        // Request code 11 is matched again in onActivityResult.
                        startActivityForResult(intent, 11);
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 11: {
                    // Index 0 holds the contact's name and index 1 the phone number, which is
                    // formatted before it fills the current tab's account field.
                    String[] contacts = AppUtil.getPhoneContacts(data.getData());
                    String phone = contacts[1];
                    updateName(contacts[0]);
                    updateAccount(AppUtil.formatPhone(phone));
                    break;
                }
            }
        }
    }
}
