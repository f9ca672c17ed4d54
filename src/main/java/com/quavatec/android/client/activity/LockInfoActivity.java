/*
 * Shows the details of one lock key: name, battery, MAC and lock ID, group, validity period and
 * the admin actions it allows, plus hotel building, floor and sector data when available. onCreate
 * reads the VirtualKey extra and requests hotel info. onResume reloads the key from the local
 * database and redraws the key section. Hotel data arrives asynchronously through HotelUtil and is
 * drawn by updateHotelInfoUI. A sector update is a chain: the dialog starts the SET_SECTOR
 * Bluetooth operation, a successful LockOperationEvent posts the sector to the server, and the
 * server's success updates the shown sector and hides the warning.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.databinding.ActivityLockInfoBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.model.LockVersion;
import com.quavatec.android.client.model.HotelLock;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.HotelUtil;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DateUtil;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.util.DigitUtil;
import com.ttlock.bl.sdk.util.FeatureValueUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 钥匙详情
 */
public class LockInfoActivity extends NewBaseKeyActivity {

    private ActivityLockInfoBinding binding;
    /**
     * Key being shown; onResume replaces it with the database copy that has the same id, so edits
     * made in child screens show up on return.
     */
    private VirtualKey mDoorkey;

    /**
     * Null until the server returns hotel info or onNewIntent supplies one; every hotel UI update
     * and the building/floor click read it.
     */
    private HotelLock hotelLock;
    /**
     * Sector list read from preferences when hotel info loads, defaulting to
     * "1,2,3,4,5,6,7,8,9,10"; shown in the update dialog and sent to the server once the lock
     * accepts it.
     */
    private String hotelSector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because the hotel-info callback started there writes
        // into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_info);
        init(getIntent());
    }

    public static void launch(Activity ctx,VirtualKey virtualKey){
        Intent intent = new Intent(ctx,LockInfoActivity.class);
        intent.putExtra(VirtualKey.class.getName(),virtualKey);
        ctx.startActivity(intent);
    }

    /**
     * This launcher puts only a HotelLock extra, under the class name key that onNewIntent reads.
     */
    public static void launch(Activity ctx, HotelLock hotelLock){
        Intent intent = new Intent(ctx, LockInfoActivity.class);
        intent.putExtra(HotelLock.class.getName(), hotelLock);
        ctx.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extra may be absent; the current hotelLock is then kept.
        HotelLock extraHotel = (HotelLock) intent.getSerializableExtra(HotelLock.class.getName());
        if (extraHotel != null) {
            this.hotelLock = extraHotel;
        }
        updateHotelInfoUI();
    }

    private void init(Intent intent) {

        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        getHotelInfo();
    }

    /**
     * Result of a Bluetooth operation. Success sets opStatus to 1 and, for SET_SECTOR, pushes the
     * new sector to the server. Failure cancels the progress dialog, sets opStatus to 0 and asks
     * the user to retry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent event) {
        if (event.getError() == com.ttlock.bl.sdk.entity.Error.SUCCESS) {
            opStatus = 1;
            switch (event.getEvent()) {
                case SET_SECTOR:
                    updateHotelInfo();
                    break;
                default:
                    break;
            }
        } else {
            pd.cancel();
            opStatus = 0;
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshData action) {
        // Only HOTEL refreshes reload hotel info; other RefreshData values are ignored.
        if (action == RefreshData.HOTEL) {
            getHotelInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a key nothing is drawn, since initUI reads mDoorkey throughout.
        if (mDoorkey != null) {
            VirtualKey savedKey = DBService.getInstance(mContext).getKeyById(mDoorkey.getId());
            if (savedKey != null) {
                mDoorkey = savedKey;
            }
            initUI();
        }
    }

    private void initUI() {
        initActionBar(R.string.lock_info);
        binding.tvLockCode.setText(mDoorkey.getLockName());
        binding.tvKeyName.setText(getKeyName(mDoorkey));

        // 电池电量
        int electricQuantity = VirtualKey.getElectricQuantity(mDoorkey.getBattery());
        // -1 means there is no battery reading to show, so the whole row is hidden.
        if(electricQuantity == -1){
            binding.rlBattery.setVisibility(View.GONE);
        }else{
            binding.rlBattery.setVisibility(View.VISIBLE);
            binding.battery.setText(electricQuantity + "%");
        }

        // The lock is shown as "mac/lockId"; a missing MAC hides the field instead.
        if (TextUtils.isEmpty(mDoorkey.getLockMac())) {
            binding.tvLockMac.setVisibility(View.GONE);
        } else {
            binding.tvLockMac.setText(mDoorkey.getLockMac() + "/" + mDoorkey.getLockId());
        }

        // Group id 0 means no group; otherwise the text comes from the database, looked up by
        // group id and the current user id.
        if (mDoorkey.getGroupId() == 0) {
            binding.tvGroupName.setText(getString(R.string.words_nogroup));
        } else {
            String _groupId = DBService.getInstance(mContext).getKeyGroupIdAndUIdByGroup(mDoorkey.getGroupId()
                    , MyApplication.appCache.getUserId());

            binding.tvGroupName.setText(_groupId);
        }

        String userType = mDoorkey.getUserType();
        // Only user type "110301" is shown as permanent and may keep the admin-code and
        // delete-code rows; every other type gets the period display with both rows hidden.
        if (userType.equals("110301")) {
            binding.tvLimitTime.setText(R.string.words_perminate);  //永久有效
            // The lock type is derived from the lock version stored in the database for this key.
            final LockVersion type = DBService.getInstance(mContext).getLockVersionByLockVersionId(mDoorkey);
            final int keyLockType = VirtualKey.getLockTypeFromLockVersion(type);

            // Type 5 always hides the delete-code row. It keeps the admin-code row only if the key
            // supports passcodes or the wireless keypad has feature bit 0. Types 6 and 8 hide both
            // rows; other types leave them as laid out.
            if (keyLockType == 5) {
                binding.rlDeleteCode.setVisibility(View.GONE);

                if (!DigitUtil.isSupportPasscode(mDoorkey.getFeatureValue()) &&
                        !FeatureValueUtil.isSupportFeature(mDoorkey.getWirelessKeypadFeatureValue(), 0)) {
                    binding.rlAdminCode.setVisibility(View.GONE);
                }
            } else if (keyLockType == 8 || keyLockType == 6) {
                binding.rlAdminCode.setVisibility(View.GONE);
                binding.rlDeleteCode.setVisibility(View.GONE);
            }
        } else {

            periodUI();
            binding.rlAdminCode.setVisibility(View.GONE);
            binding.rlDeleteCode.setVisibility(View.GONE);

            if (userType.equals("110304")) {
            } else if (userType.equals("110302")) {
                // Type "110302" also hides the key-name row; "110304" changes nothing beyond the
                // shared hiding above.
                binding.rlKeyName.setVisibility(View.GONE);
            }
        }
        if (!AppUtil.showWechatQrCode()) {
            binding.rlWechatQrCode.setVisibility(View.GONE);
        }else{
            binding.rlWechatQrCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 周期钥匙的时间
     */
    private void periodUI() {
        // The default strings carry date and time; the cyclic branch overwrites them with separate
        // day and time parts.
        binding.rlTime.setVisibility(View.VISIBLE);
        long startlongtime = mDoorkey.getStartTime();
        long endlongtime = mDoorkey.getEndTime();

        String startTime = DateUtil.getyyMMddHHmm(startlongtime);
        String endtime = DateUtil.getyyMMddHHmm(endlongtime);
        // Key type 4 is cyclic: the date range, the daily time window and the weekday list each
        // fill their own field.
        if (mDoorkey.getKeyType() == 4) {
            binding.llCyclicContent.setVisibility(View.VISIBLE);
            startTime = DateUtil.getyyMMdd(mDoorkey.getStartDay());
            endtime = DateUtil.getyyMMdd(mDoorkey.getEndDay());
            binding.tvLimitTime.setText(startTime + "-" + endtime);

            startTime = DateUtil.getHHmm(mDoorkey.getStartTime());
            endtime = DateUtil.getHHmm(mDoorkey.getEndTime());
            binding.tvValidTime.setText(startTime + "-" + endtime);
            try {
                String[] weekDays = getResources().getStringArray(R.array.simple_day);
                // Weekdays are a JSON array of numbers 1..7 mapped to the 7-entry simple_day
                // array. For example [1,3] picks entries 0 and 2 and joins them with '、'. An empty
                // list, or a resource array that is not 7 long, leaves tvValidDay unchanged.
                JSONArray array = new JSONArray(mDoorkey.getWeekDays());
                if(array.length()>0 && weekDays.length == 7){
                    StringBuilder tempBuilder = new StringBuilder();
                    for (int i = 0; i < array.length(); i++){
                        tempBuilder.append(weekDays[array.getInt(i) - 1]);
                        tempBuilder.append('、');
                    }
                    // Drops the separator appended after the last day.
                    tempBuilder.delete(tempBuilder.length() - 1, tempBuilder.length());
                    binding.tvValidDay.setText(tempBuilder.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Both times must be non-zero for a range; an end time of exactly 1 marks single use.
            // If either time is 0, the key is shown as permanent.
            if (startlongtime != 0 && endlongtime != 0) {
                if(endlongtime == 1){ //单次
                    binding.tvLimitTime.setText(R.string.words_pwd_single);
                }else{
                    binding.tvLimitTime.setText(startTime + " -- " + endtime);  //开始时间到结束时间
                }

            } else {
                binding.tvLimitTime.setText(R.string.words_perminate);  //永久有效
            }
        }
    }

    /**
     * Every child screen below gets the current key under the "mDoorkey" extra.
     */
    public void onClick(View view) {
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.rl_admin_code:
                bundle = new Bundle();
                bundle.putSerializable("mDoorkey", mDoorkey);
                intent = new Intent(mContext, SetAdminPasswordActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_delete_code:
                bundle = new Bundle();
                bundle.putSerializable("mDoorkey", mDoorkey);
                // The screen is chosen from the raw lock version of the key's version id: 5 opens
                // SetDeletePasswordActivity and any other value opens SetClearPasswordActivity.
                final int type = DBService.getInstance(mContext).getLockVersionByLockVersionId(mDoorkey.getLockVersionId());
                if(type == 5){
                    intent = new Intent(mContext, SetDeletePasswordActivity.class);
                }else{
                    intent = new Intent(mContext, SetClearPasswordActivity.class);
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_key_name:
                //修改钥匙名称
                bundle = new Bundle();
                intent = new Intent(this, ModifyKeyNameActivity.class);
                bundle.putSerializable("mDoorkey", mDoorkey);
                intent.putExtras(bundle);
                start_activity(intent);
                break;
            case R.id.rl_create_group:
                intent = new Intent(mContext, MakeGroupActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("mDoorkey", mDoorkey);
                intent.putExtras(bundle);
                start_activity(intent);
                break;
            case R.id.rl_battery:
                BatteryActivity.launch(this, mDoorkey);
                break;
            case R.id.cl_building_floor:
                // This mutates the shared hotelLock, setting status 2 and copying the key's MAC
                // and lock ID before handing it on. The row is made visible only when hotelLock
                // was non-null.
                hotelLock.hotelStatus = 2;
                hotelLock.lockMac = mDoorkey.getLockMac();
                hotelLock.lockId = mDoorkey.getLockId();
                SelectBuildingActivity.launch(this, hotelLock);
                break;
            case R.id.ftv_warning:
                // The warning icon is visible only while the sector is flagged as needing an
                // update.
                showUpdateSectorDialog();
                break;
            case R.id.rl_wechat_qr_code:
                WechatQrCodeActivity.launch(this, mDoorkey);
                break;
        }
    }

    private void getHotelInfo() {
        String hotelInfo = (String) SPUtils.get("hotel_info", "");
        // Hotel info is requested only when the "hotel_info" preference is non-empty and the key
        // is an admin key. A null result from the server leaves the current state untouched.
        if (!TextUtils.isEmpty(hotelInfo) && mDoorkey != null && mDoorkey.isAdmin()) {
            HotelUtil.getHotelInfo(mDoorkey.getLockId(), hotelLock -> {
                if (hotelLock != null) {
                    this.hotelLock = hotelLock;
                    hotelSector = (String) SPUtils.get("sector", "1,2,3,4,5,6,7,8,9,10");
                    updateHotelInfoUI();
                }
            });
        }
    }

    private void updateHotelInfoUI() {
        if (hotelLock != null) {
            binding.tvTitleBuildingFloor.setText(ResGetUtils.getString(R.string.building) + "-" +
                    ResGetUtils.getString(R.string.floor));
            binding.clBuildingFloor.setVisibility(View.VISIBLE);
            binding.tvBuildingFloor.setText(hotelLock.getAppendBuildingFloor());
            binding.clSector.setVisibility(View.VISIBLE);
            binding.tvSector.setText(hotelLock.sector);

            // The warning icon follows isSectorNeedUpdate, so clearing that flag and redrawing
            // hides it.
            binding.ftvWarning.setVisibility(hotelLock.isSectorNeedUpdate ? View.VISIBLE : View.GONE);
        }
    }

    private void showUpdateSectorDialog() {
        // The dialog text includes hotelSector. Confirming closes the dialog and starts the
        // SET_SECTOR operation through bleOperate.
        DialogUtils.showMultiButtonDialog(this, R.string.update_sector,
                ResGetUtils.formatResString(R.string.update_sector_info, hotelSector),
                R.string.update, value -> {
                    DialogUtils.dismissDialog();
                    bleOperate(Operation.SET_SECTOR);
                });
    }

    @Override
    public void doBleAction(Operation currentOperation) {
        // A null operation does nothing. SET_SECTOR marks opStatus 2, shows loading and connects
        // to the key's lock MAC; any other operation resets opStatus to -1 and closes the loading
        // dialog. The outcome arrives as a LockOperationEvent.
        if (currentOperation != null) {
            showLoadingDialog();
            opStatus = 2;
            switch (currentOperation) {
                case SET_SECTOR:
                    MyApplication.getInstance().doActionAndConnect(Operation.SET_SECTOR, mDoorkey.getLockMac());
                    break;
                default:
                    opStatus = -1;
                    dismissLoadingDialog();
                    break;
            }

        }
    }

    /**
     * Runs only after the lock reported success. If the server call fails, only the dialog closes:
     * the local flag and sector are unchanged, so the warning stays visible.
     */
    private void updateHotelInfo() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("lockId", mDoorkey.getLockId());
        map.put("sector", hotelSector);
        HotelUtil.updateHotelInfo(map, success -> {
            dismissLoadingDialog();
            if (success) {
                hotelLock.isSectorNeedUpdate = false;
                hotelLock.sector = hotelSector;
                updateHotelInfoUI();
            }
        });
    }

}
