/*
 * Hosts a tabbed screen for sending an electronic key, or for granting admin rights when launched
 * with "status" true. The key comes from the launching intent, and the lock's version decides
 * which module tabs the pager shows. Each tab's SendEKeyFragment is recorded in map by tab
 * position as the adapter creates it, and type tracks the selected tab. Face-auth payment events,
 * new intents, activity results and back presses are all forwarded to the fragment at
 * map.get(type).
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.SendEkeyBinding;
import com.quavatec.android.client.eventmodel.FaceAuthPaySuccessEvent;
import com.quavatec.android.client.fragment.SendEKeyFragment;
import com.quavatec.android.client.model.CityAreaCode;
import com.quavatec.android.client.model.EKeyTypeModule;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.loader.autohideime.HideIMEUtil;

public class SendEkeyActivity extends BaseActivity implements TextWatcher {

    private FragmentPagerAdapter mPageAdapter;
    private SendEkeyBinding binding;
    /**
     * Filled lazily by the adapter's getItem, so a tab the user has never reached has no entry,
     * and every forwarding method checks for null first.
     */
    private Map<Integer, SendEKeyFragment> map = new HashMap<>();
    private VirtualKey mDoorkey;

    private boolean isAuthAdmin;
    private boolean hasPaidFeature;

    private static final int PICK_CONTACT_RESULT = 1;// 联系人返回

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dropping the support library's saved fragment state stops the FragmentManager from
        // restoring old fragments, so the adapter has to call getItem again and map gets refilled
        // with the live instances.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.send_ekey);
        LogUtil.d("savedInstanceState:" + savedInstanceState, DBG);
        EventBus.getDefault().register(this);
        init(getIntent());
        initTab();

        HideIMEUtil.wrap(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FaceAuthPaySuccessEvent event) {
        if (event == null)
            return;
        if (map.get(type) == null)
            return;
        map.get(type).checkFaceAuth(true);
    }

    private void init(Intent intent) {
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        isAuthAdmin = intent.getBooleanExtra("status", false);
        // The paid flag is read once here and reused by updateBatchUI; batch entry points show
        // only when it is true, and the admin one only in admin mode.
        hasPaidFeature = (boolean) SPUtils.get("has_paid_feature", false);

        if (isAuthAdmin) {
            binding.tvBatchAuth.setVisibility(hasPaidFeature ? View.VISIBLE : View.GONE);
            initActionBar(R.string.auth_admin_key);
        }else {
            binding.tvBatchSendKey.setVisibility(hasPaidFeature ? View.VISIBLE : View.GONE);
            binding.tvBatchAuth.setVisibility(View.GONE);
            initActionBar(R.string.words_send_key);
        }
    }

    public void hideBatchUI() {
        binding.tvBatchAuth.setVisibility(View.GONE);
        binding.tvBatchSendKey.setVisibility(View.GONE);
    }

    /**
     * Restores the batch entry that init chose for the current mode after hideBatchUI has hidden
     * both.
     */
    public void updateBatchUI() {
        if (isAuthAdmin)
            binding.tvBatchAuth.setVisibility(hasPaidFeature ? View.VISIBLE : View.GONE);
        else
            binding.tvBatchSendKey.setVisibility(hasPaidFeature ? View.VISIBLE : View.GONE);
    }

    private List<EKeyTypeModule> eKeyTypeModules = new ArrayList<>();

    private void initTab() {
        // With no key in the intent no tabs are built and the pager keeps no adapter.
        if (mDoorkey == null) {
            return;
        }
        LockVersion lockVersion = DBService.getInstance(mContext)
                .getLockVersionByLockVersionId(mDoorkey);
        int lockType = VirtualKey.getLockTypeFromLockVersion(lockVersion);
        // Lock types 8 and 6 and scene 10 offer no module type 2
        if (lockType == 8 ||
                lockType == 6 ||
                lockVersion.getScene() == 10) {
            eKeyTypeModules.add(EKeyTypeModule.getInstance(0));
            eKeyTypeModules.add(EKeyTypeModule.getInstance(1));
            if (!isAuthAdmin) {
                eKeyTypeModules.add(EKeyTypeModule.getInstance(3));
            }
        } else {
            eKeyTypeModules.add(EKeyTypeModule.getInstance(0));
            eKeyTypeModules.add(EKeyTypeModule.getInstance(1));
            if (!isAuthAdmin) {
                eKeyTypeModules.add(EKeyTypeModule.getInstance(2));
                eKeyTypeModules.add(EKeyTypeModule.getInstance(3));
            }
        }
        // Replaces the map from the field initializer, so entries are kept only for fragments this
        // adapter creates.
        map = new HashMap<>();
        mPageAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The fragment receives the tab position, not the module type; getType converts
                // one to the other.
                SendEKeyFragment sendEKeyFragment = SendEKeyFragment.newInstance(mDoorkey, position, isAuthAdmin);
                map.put(position, sendEKeyFragment);
                return sendEKeyFragment;
            }

            @Override
            public int getCount() {
                return eKeyTypeModules.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return eKeyTypeModules.get(position).getTitle();
            }
        };
        binding.viewPager.setAdapter(mPageAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // type starts at 0, which matches the first tab being selected when the pager is
                // first shown.
                type = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Leaves out "status", so the screen opens in send-key mode with isAuthAdmin false.
     */
    public static void launch(Activity activity, VirtualKey doorkey) {
        Intent intent = new Intent(activity, SendEkeyActivity.class);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, VirtualKey doorkey, boolean status) {
        Intent intent = new Intent(activity, SendEkeyActivity.class);
        intent.putExtra(VirtualKey.class.getName(), doorkey);
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new key is handed only to the current tab's fragment, and the tab list built from
        // the old key is not rebuilt.
        if (intent.hasExtra(VirtualKey.class.getName())) {
            mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
            if (map.get(type) != null)
                map.get(type).updateKey(mDoorkey);
        }
        if (intent.hasExtra(CityAreaCode.class.getName())) {
            // An area code returned through a new intent goes to the visible fragment's
            // setCountry; if there is no code or no fragment, nothing happens.
            CityAreaCode areaCode = intent.getParcelableExtra(CityAreaCode.class.getName());
            if (areaCode == null)
                return;
            if (map.get(type) == null)
                return;
            map.get(type).setCountry(areaCode);
        }
    }

    /**
     * First shows the explanation dialog, then asks for the permission, and opens the contact
     * picker only if access is granted and the activity is still alive; the pick result comes back
     * through onActivityResult.
     */
    public void readContactsPermission() {

        showReadContactPermissionDialog(confirmed -> requestReadContactPermission(granted -> {
            if (granted && !isDestroyed() && !isFinishing()) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, PICK_CONTACT_RESULT);
            }
        }));
    }

    /**
     * Each batch entry replaces this screen: it starts the batch activity and then finishes this
     * one.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_batch_send_key:
                start_activity(BatchSendEKeyActivity.class);
                finish();
                break;
            case R.id.tv_batch_auth:
                BatchAddAuthAdminActivity.launch(this, new ArrayList<>(), new ArrayList<>());
                finish();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the key under the same name used for the intent extra.
        outState.putSerializable(VirtualKey.class.getName(), mDoorkey);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including PICK_CONTACT_RESULT, is passed to the current tab's fragment,
        // which must check requestCode itself.
        if (map.get(type) == null)
            return;
        map.get(type).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When the current tab has a fragment, that fragment handles back entirely; the default
        // behaviour runs only if none has been recorded.
        SendEKeyFragment fragment = map.get(type);
        if (fragment != null) {
            fragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Position of the selected tab, written by the tab listener and used as the key into map.
     */
    private int type;

    /**
     * Positions and module types differ once module 2 is dropped: on a type 8 lock, position 2
     * returns module 3.
     */
    public int getType(int position) {
        return eKeyTypeModules.get(position).getModuleType();
    }

}
