/*
 * Resolves which key to show from the intent, the user's stored keys or the last key, and builds
 * the unlock fragment, title, battery row and ad banner around it. Each onResume rereads that key
 * from the database, pushes it into the fragment and rebuilds the module grid from the key's role
 * and feature value; tapping a cell opens that module's screen. Pull to refresh syncs data and
 * then reruns onResume, and the fragment reports renames back through sendMessage.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.customview.FontTextView;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityDoorkeyControllerBinding;
import com.quavatec.android.client.fragment.ControlVirtualKeyFragment;
import com.quavatec.android.client.model.AdObj;
import com.quavatec.android.client.model.CompanyAttendance;
import com.quavatec.android.client.model.ModuleItem;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.AdUtil;
import com.quavatec.android.client.netapiUtil.SyncDataUtils;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DisplayUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.view.BannerViewFactory;
import com.quavatec.android.client.xm.activity.XMVideoActivity;
import com.ttlock.bl.sdk.util.DigitUtil;
import com.ttlock.bl.sdk.util.FeatureValueUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

/**
 * The panel of one key: the unlock control (ControlVirtualKeyFragment), battery, ads and a grid of
 * modules for managing the lock. With a single key it is the home page (single_page) and carries
 * the drawer of the main screen.
 */
public class DoorkeyControlPanelActivity extends BaseActivity implements ControlVirtualKeyFragment.MyCallback {

    /**
     * The key of the panel open last; screens opened from the panel read it.
     */
    public static VirtualKey mDoorkey;

    private ActivityDoorkeyControllerBinding binding;
    /**
     * In single-page mode the drawer can be opened and Back sends the task to the background.
     */
    private boolean singlePage;
    /**
     * Rebuilt in initModules on every resume; the grid adapter reads positions straight from this
     * list.
     */
    private final List<ModuleItem> modules = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> moduleAdapter;
    private ControlVirtualKeyFragment fragment;

    /**
     * init reads the extras back under the same two names.
     */
    public static void launch(Activity activity, VirtualKey key, boolean singlePage) {
        Intent intent = new Intent(activity, DoorkeyControlPanelActivity.class);
        intent.putExtra("mDoorkey", key);
        intent.putExtra("single_page", singlePage);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doorkey_controller);
        init(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new key rather than the
        // first one.
        setIntent(intent);
        init(intent);
    }

    /**
     * Shared by onCreate and onNewIntent, so each call sets the screen up again from the given
     * intent.
     */
    private void init(Intent intent) {
        VirtualKey key = (VirtualKey) intent.getSerializableExtra("mDoorkey");
        singlePage = intent.getBooleanExtra("single_page", false);
        if (key == null) {
            // Started without extras: the user's only key, else the panel's last key.
            List<VirtualKey> keys = DBService.getInstance(mContext).getAllKeyListByUid(MyApplication.appCache.getUserId());
            // Exactly one stored key opens it in single-page mode even if the caller did not ask
            // for that; with none or several, the last panel key is used, and it may still be
            // null.
            if (keys != null && keys.size() == 1) {
                key = keys.get(0);
                singlePage = true;
            } else {
                key = mDoorkey;
            }
        }
        // With no key at all, the main screen takes over.
        if (key == null) {
            start_activity(MainActivity.class);
            finish();
            return;
        }
        // Set before anything else here, since updateKeyUI and the fragment setup read the
        // resolved key.
        setKey(key);

        initActionBar(getKeyName(key));
        if (singlePage) {
            mToolBar.setNavigationIcon(R.mipmap.ic_more);
            mToolBar.setNavigationOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
            // Unlocked only in single-page mode; otherwise the drawer is kept closed and cannot be
            // swiped open.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            MainActivity.initNavView(this, binding.navView, binding.drawerLayout);
            AdUtil.getCommendation(recommendation -> AdUtil.doWithCommendation(this, binding.navView, recommendation));
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        // A fresh fragment replaces any earlier one on each init; commitAllowingStateLoss lets
        // this also run from onNewIntent after the activity state was saved.
        fragment = new ControlVirtualKeyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mDoorkey", key);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.doorkey_frgament, fragment).commitAllowingStateLoss();

        binding.swipe.setOnRefreshListener(this::syncKey);
        updateKeyUI();
        updateAdUI();
        // The first-use guides point at views of this screen, so they start once it is laid out.
        binding.recyclerGridView.post(() -> {
            // The transaction is committed asynchronously, so the guide is shown only once the
            // fragment is attached.
            if (fragment.isAdded()) {
                fragment.showGuide();
            }
        });
        // Stored ads are already shown above; the banner is redrawn only if fetching a newer list
        // succeeded.
        AdUtil.getAdList(success -> {
            if (success) {
                updateAdUI();
            }
        });
    }

    private void setKey(VirtualKey key) {
        // The static field shares the key with other screens; the cast on the next line reaches
        // BaseActivity's own mDoorkey, which this static field hides, so both hold the same key.
        mDoorkey = key;
        ((BaseActivity) this).mDoorkey = key;
    }

    /**
     * Public: the application calls it to refresh the panel after the key changed elsewhere. The
     * key is read again from the database when it is stored there, and its modules follow it.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The touch-unlock handler in MyApplication acts on scan results while this screen is on top.
        ((MyApplication) getApplication()).startScan();
        // init may have finished early without a key or layout, so nothing else is refreshed in
        // that case.
        if (mDoorkey == null || binding == null) {
            return;
        }
        // If the key is not in the database, the current object stays in use.
        VirtualKey key = DBService.getInstance(mContext).getCurrentKeyByUidAndKeyId(MyApplication.appCache.getUserId(), mDoorkey.getKeyId());
        if (key != null) {
            setKey(key);
            if (fragment != null) {
                fragment.updateKey(key);
            }
        }
        // Rebuilt on every resume so a changed role or feature value shows up; this also creates
        // the grid adapter, which does not exist before the first resume.
        initModules();
        updateKeyUI();
    }

    /**
     * Pull to refresh: fetches the changed key data, then shows the key as stored.
     */
    private void syncKey() {
        // The views are touched only inside runOnUiThread; calling onResume again rereads the
        // synced key and rebuilds the grid.
        SyncDataUtils.syncData(this, 1, result -> runOnUiThread(() -> {
            binding.swipe.setRefreshing(false);
            onResume();
        }));
    }

    private void updateKeyUI() {
        VirtualKey key = mDoorkey;
        if (getTitleView() != null) {
            getTitleView().setText(getKeyName(key));
        }
        binding.tvLockName.setText(getKeyName(key));
        // A negative battery hides the row; 0 still shows "0%".
        if (key.getBattery() >= 0) {
            binding.llBattery.setVisibility(View.VISIBLE);
            binding.tvBattery.setText(key.getBattery() + "%");
        } else {
            binding.llBattery.setVisibility(View.GONE);
        }
        // The unable marker is visible while the key is disabled.
        binding.unable.setVisibility(key.isDisable() ? View.VISIBLE : View.GONE);
    }

    /**
     * Ads stored by AdUtil, unless the user closed them.
     */
    public void updateAdUI() {
        List<AdObj> ads = null;
        // The JSON list saved under "ad_list"; the empty default means there are no ads to show.
        String json = (String) SPUtils.get("ad_list", "");
        if (!TextUtils.isEmpty(json)) {
            ads = com.ttlock.bl.sdk.util.GsonUtil.toObject(json, new TypeToken<List<AdObj>>() {
            });
        }
        // The banner is stopped before it is hidden, so it does not keep cycling while invisible.
        if (MyApplication.appCache.isCloseAd() || ads == null || ads.isEmpty()) {
            binding.banner.stop();
            binding.banner.setVisibility(View.GONE);
            return;
        }
        binding.banner.setVisibility(View.VISIBLE);
        binding.banner.setViewFactory(new BannerViewFactory(this));
        binding.banner.setDataList(ads);
        binding.banner.start();
    }

    /**
     * Admins (and authorised admins) manage the lock; other keys see the records and the settings.
     * Passcodes, cards, fingerprints and the camera follow the lock's features.
     */
    private void initModules() {
        VirtualKey key = mDoorkey;
        String featureValue = key.getFeatureValue();
        modules.clear();
        // The order of adding is the grid order: for admins the first cell is key management, for
        // other keys it is the unlock record.
        if (key.isAdmin() || key.isAuthAdmin()) {
            modules.add(new ModuleItem(ModuleItem.MODULE_KEY_MANAGE));
            if (DigitUtil.isSupportPasscode(featureValue)) {
                modules.add(new ModuleItem(ModuleItem.MODULE_PASSCODE_MANAGE));
                modules.add(new ModuleItem(ModuleItem.MODULE_GET_SINGLE_PASSCODE));
            }
            if (DigitUtil.isSupportIC(featureValue)) {
                modules.add(new ModuleItem(ModuleItem.MODULE_IC_MANAGE));
            }
            if (DigitUtil.isSupportFingerPrint(featureValue)) {
                modules.add(new ModuleItem(ModuleItem.MODULE_FR_MANAGE));
            }
            if (DigitUtil.isSupportWristband(featureValue)) {
                modules.add(new ModuleItem(ModuleItem.MODULE_WRIST_MANAGE));
            }
            modules.add(new ModuleItem(ModuleItem.MODULE_UNLOCK_RECORD));
            // Only a full admin gets the cell for sending authorised-admin keys.
            if (key.isAdmin()) {
                modules.add(new ModuleItem(ModuleItem.MODULE_AUTH_ADMIN));
            }
            // Attendance and staff appear only when getIsAttendance returns exactly 1.
            if (key.getIsAttendance() == 1) {
                modules.add(new ModuleItem(ModuleItem.MODULE_ATTENDANCE));
                modules.add(new ModuleItem(ModuleItem.MODULE_STAFF_MANAGE));
            }
            modules.add(new ModuleItem(ModuleItem.MODULE_QR_CODE));
            modules.add(new ModuleItem(ModuleItem.MODULE_FACE));
            modules.add(new ModuleItem(ModuleItem.MODULE_PALM_VEIN));
            modules.add(new ModuleItem(ModuleItem.MODULE_KEY_FOB));
        } else {
            modules.add(new ModuleItem(ModuleItem.MODULE_UNLOCK_RECORD));
            // a tenant's key of a lock an apartment company manages (companyId > 0, as the unlock's key-age check reads it)
            if (key.getCompanyId() > 0) {
                modules.add(new ModuleItem(ModuleItem.MODULE_APART_ASSISTANT));
            }
        }
        // The cat eye needs both XM support and a non-empty camera serial, whatever the key's
        // role.
        if (key.isSupportXM() && !TextUtils.isEmpty(key.getCameraSerialNumber())) {
            modules.add(new ModuleItem(ModuleItem.MODULE_CAT_EYE));
        }
        // Settings is always the last cell.
        modules.add(new ModuleItem(ModuleItem.MODULE_SETTING));

        // Four cells per row; e.g. 10 modules fill two rows and half of a third.
        binding.recyclerGridView.setLayoutManager(new GridLayoutManager(this, 4));
        moduleAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Every cell is built in code by createModuleView; the empty subclass is needed
                // because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(createModuleView()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ModuleItem item = modules.get(position);
                // The child indexes follow createModuleView: the icon view first, the name second.
                LinearLayout cell = (LinearLayout) holder.itemView;
                ((TextView) cell.getChildAt(0)).setText(item.get_img_Id());
                ((TextView) cell.getChildAt(1)).setText(item.getString_Id());
                // The click passes the module's category id, which onModuleClick switches on.
                cell.setOnClickListener(v -> onModuleClick(item.getCategory_Id()));
            }

            @Override
            public int getItemCount() {
                return modules.size();
            }
        };
        binding.recyclerGridView.setAdapter(moduleAdapter);
    }

    /**
     * One grid cell: the module's icon (a font glyph) over its name.
     */
    private View createModuleView() {
        LinearLayout cell = new LinearLayout(this);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        // 10 dp of vertical padding, converted to pixels.
        int padding = DisplayUtil.dip2px(10f);
        cell.setPadding(0, padding, 0, padding);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FontTextView icon = new FontTextView(this);
        icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        icon.setTextColor(ResGetUtils.getColor(R.color.scienerblue));
        icon.setGravity(Gravity.CENTER);
        cell.addView(icon);
        TextView name = new TextView(this);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setGravity(Gravity.CENTER);
        cell.addView(name);
        return cell;
    }

    private void onModuleClick(int moduleId) {
        VirtualKey key = mDoorkey;
        switch (moduleId) {
            case ModuleItem.MODULE_KEY_MANAGE:
            case ModuleItem.MODULE_PASSCODE_MANAGE:
            case ModuleItem.MODULE_IC_MANAGE:
            case ModuleItem.MODULE_FR_MANAGE:
                // These four modules open one management screen and are told apart by moduleId.
                UserManagerManagementActivity.launch(this, key, moduleId);
                break;
            case ModuleItem.MODULE_GET_SINGLE_PASSCODE:
                Intent intent = new Intent(this, SendPasswordActivity.class);
                intent.putExtra("mDoorkey", key);
                start_activity(intent);
                break;
            case ModuleItem.MODULE_UNLOCK_RECORD:
                OperateRecordActivity.launch(this, key);
                break;
            case ModuleItem.MODULE_AUTH_ADMIN:
                SendEkeyActivity.launch(this, key, true);
                break;
            case ModuleItem.MODULE_ATTENDANCE:
                // A lock with a company opens its attendance; with companyId 0 the user is first
                // sent to create a company for this lock.
                if (key.getCompanyId() != 0) {
                    AttendanceActivity.launch(this, key.getCompanyId());
                } else {
                    CompanyAttendance companyAttendance = new CompanyAttendance();
                    companyAttendance.setLockId(key.getLockId());
                    CreateCompanyActivity.launch(this, companyAttendance);
                }
                break;
            case ModuleItem.MODULE_STAFF_MANAGE:
                toStaff(key);
                break;
            case ModuleItem.MODULE_QR_CODE:
                QRCodeUnlockActivity.launch(this, key);
                break;
            case ModuleItem.MODULE_FACE:
                FaceLockManageActivity.launch(this, key);
                break;
            case ModuleItem.MODULE_PALM_VEIN:
                PalmVeinManageActivity.launch(this, key);
                break;
            case ModuleItem.MODULE_KEY_FOB:
                WirelessKeyFobActivity.launch(this, key);
                break;
            case ModuleItem.MODULE_WRIST_MANAGE:
                WristbandManageActivity.launch(this, key);
                break;
            case ModuleItem.MODULE_CAT_EYE:
                XMVideoActivity.launch(this, key, key.getCameraSerialNumber(), false);
                break;
            case ModuleItem.MODULE_APART_ASSISTANT:
                ApartRepairActivity.launch(this, key);
                break;
            case ModuleItem.MODULE_SETTING:
                DoorKeySettingActivity.launch(this, key, DoorkeyControlPanelActivity.class);
                break;
        }
    }

    /**
     * The staff list needs the company of the lock (/companyForSciener/query).
     */
    private void toStaff(VirtualKey key) {
        // Without a network connection nothing happens and no message is shown.
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        // The progress dialog is cancelled in both onResponse and onError.
        pd.show();
        ScienerApi.queryCompany(key.getCompanyId()).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                pd.cancel();
                // The body is read as a string and parsed; errorCode 0 opens the staff list, any
                // other code shows the server's alert, and a body that parses to null shows
                // nothing.
                CompanyAttendance companyAttendance = com.ttlock.bl.sdk.util.GsonUtil.toObject(response.body().string(), CompanyAttendance.class);
                if (companyAttendance != null && companyAttendance.errorCode == 0) {
                    StaffActivity.launch(DoorkeyControlPanelActivity.this, key, companyAttendance);
                } else if (companyAttendance != null) {
                    CommonUtils.showLongMessage(companyAttendance.alert);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                pd.cancel();
            }
        });
    }

    /**
     * The fragment reports a renamed key.
     */
    @Override
    public void sendMessage(VirtualKey key) {
        // A null key from the fragment leaves the panel unchanged.
        if (key == null) {
            return;
        }
        setKey(key);
        updateKeyUI();
    }

    /**
     * The lock state row, target of the switch-state guide while it is shown.
     */
    public View getSwitchView() {
        return binding.layoutStatus.getRoot();
    }

    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeView() {
        return binding.swipe;
    }

    /**
     * The first module cell (the eKeys), target of the send-eKey guide; null before the grid is
     * laid out.
     */
    public View getGuideView() {
        return binding.recyclerGridView.getChildCount() > 0 ? binding.recyclerGridView.getChildAt(0) : null;
    }

    public String getCurrentMac() {
        // Null while no key has been set.
        return mDoorkey == null ? null : mDoorkey.getLockMac();
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first, and that press does nothing else.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (singlePage) {
            // In single-page mode this screen is the home page, so Back hides the task instead of
            // finishing the activity.
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }
}
