/*
 * Shows a hotel lock's building-floor and sector settings and, when a lock is being added, passes
 * them on to the next setup screen. The screen opens either with a HotelLock for an existing lock
 * or with a DeviceFilter for the add flow. In the add flow it builds a default lock and shows a
 * submit button. The hotel-wide sector is stored in SPUtils under "sector". When the lock's sector
 * differs, a warning appears, and tapping it runs a Bluetooth SET_SECTOR through doBleAction. The
 * success event then calls updateHotelInfo, which saves the sector on the server, posts
 * RefreshData.HOTEL and redraws the sector row.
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
import com.quavatec.android.client.databinding.ActivityHotelInfoBinding;
import com.quavatec.android.client.enumtype.DeviceFilter;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.model.HotelLock;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.HotelUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.entity.HotelData;
import com.ttlock.bl.sdk.util.DigitUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotelInfoActivity extends NewBaseKeyActivity {

    private ActivityHotelInfoBinding binding;
    /**
     * In the add flow this is a placeholder lock with hotelStatus 1, building 1 and floor 1.
     */
    private HotelLock hotelLock;
    /**
     * Set only by the DeviceFilter launch overload; it decides whether the submit button shows and
     * which screen submit opens.
     */
    private DeviceFilter deviceFilter;
    /**
     * Compared to the lock's sector as a plain string, so "1,2,3" and "1, 2, 3" count as
     * different.
     */
    private String hotelSector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
        initView();
    }

    public static void launch(Activity activity, HotelLock hotelLock) {
        Intent intent = new Intent(activity, HotelInfoActivity.class);
        // The class name is the extra key; initData and onNewIntent read it back with
        // getSerializableExtra.
        intent.putExtra(HotelLock.class.getName(), hotelLock);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, DeviceFilter deviceFilter) {
        Intent intent = new Intent(activity, HotelInfoActivity.class);
        intent.putExtra("DEVICE_FILTER", deviceFilter);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent lockOperationEvent) {
        // The opStatus values set in this class are 2 when an operation starts, 1 on a success
        // event, 0 on failure and -1 for an unsupported operation.
        if (lockOperationEvent.getError() == com.ttlock.bl.sdk.entity.Error.SUCCESS) {
            opStatus = 1;
            // Only SET_SECTOR goes on to the server update; any other successful event just sets
            // opStatus to 1.
            switch (lockOperationEvent.getEvent()) {
                case SET_SECTOR:
                    updateHotelInfo();
                    break;
            }
        } else {
            pd.cancel();
            opStatus = 0;
            CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the building-floor text and the sector row are refreshed; deviceFilter keeps its
        // value from the first launch.
        hotelLock = (HotelLock) intent.getSerializableExtra(HotelLock.class.getName());
        binding.tvBuildingFloor.setText(hotelLock.getAppendBuildingFloor());
        updateSectorUI();
    }

    private void initData(Intent intent) {
        hotelLock = (HotelLock) intent.getSerializableExtra(HotelLock.class.getName());
        if (hotelLock == null) {//针对添加门锁时
            hotelLock = new HotelLock();
            hotelLock.hotelStatus = 1;
            hotelLock.buildingNumber = 1;
            hotelLock.floorNumber = 1;
        }
        deviceFilter = (DeviceFilter) intent.getSerializableExtra("DEVICE_FILTER");
        // If nothing is stored, the default "1,2,3,4,5,6,7,8,9,10" is used.
        hotelSector = (String) SPUtils.get("sector", "1,2,3,4,5,6,7,8,9,10");
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_info);
        initActionBar(R.string.hotel_info);

        binding.tvTitleBuildingFloor.setText(ResGetUtils.getString(R.string.building) + "-" + ResGetUtils.getString(R.string.floor));
        binding.tvBuildingFloor.setText(hotelLock.getAppendBuildingFloor());
        // The submit button exists only in the add flow, when deviceFilter is set.
        binding.tvSubmit.setVisibility(deviceFilter == null ? View.GONE : View.VISIBLE);
        updateSectorUI();
    }

    private void updateSectorUI() {
        // If the lock has no sector, the whole sector row is hidden instead of the warning.
        if (!TextUtils.isEmpty(hotelLock.sector)) {
            binding.tvSector.setText(hotelLock.sector);
            // The warning shows only when the lock's sector text differs from the stored hotel
            // sector.
            binding.ftvWarning.setVisibility(hotelSector.equals(hotelLock.sector) ? View.GONE : View.VISIBLE);
        } else {
            binding.clSector.setVisibility(View.GONE);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_building_floor:
                SelectBuildingActivity.launch(this, hotelLock);
                break;
            case R.id.ftv_warning:
                showUpdateSectorDialog();
                break;
            case R.id.tv_submit:
                // HotelData is handed to the BLE session only when "hotel_info" is stored and not
                // empty. Otherwise the next screen still opens, but without hotel data.
                String hotelInfo = (String) SPUtils.get("hotel_info", "");
                if (!TextUtils.isEmpty(hotelInfo)) {
                    HotelData hotelData = new HotelData();
                    hotelData.setHotelInfo(hotelInfo);
                    hotelData.buildingNumber = hotelLock.buildingNumber;
                    hotelData.floorNumber = hotelLock.floorNumber;
                    // The stored sector string is read again here and passed through
                    // DigitUtil.calSectorValue, rather than using the hotelSector field.
                    hotelData.sector = DigitUtil.calSectorValue((String) SPUtils.get("sector", "1,2,3,4,5,6,7,8,9,10"));
                    MyApplication.bleSession.setHotelData(hotelData);
                }
                // DOORLOCK goes to the add-lock guide; every other filter goes to the device scan
                // screen.
                if (deviceFilter == DeviceFilter.DOORLOCK) {
                    AddLockGuideActivity.launch(this, deviceFilter);
                } else {
                    FoundDeviceActivity.launch(this, deviceFilter);
                }
                break;
        }
    }

    private void showUpdateSectorDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.update_sector,
                ResGetUtils.formatResString(R.string.update_sector_info, hotelSector), R.string.update, v -> {
                    DialogUtils.dismissDialog();
                    bleOperate(Operation.SET_SECTOR);
                });
    }

    @Override
    public void doBleAction(Operation operation) {
        // A null operation does nothing: no dialog and no change to opStatus.
        if (operation != null) {
            showLoadingDialog();
            opStatus = 2;
            switch (operation) {
                case SET_SECTOR:
                    // mDoorkey is filled from this lock first, because doActionAndConnect receives
                    // only the operation and the MAC.
                    convertKey(hotelLock);
                    MyApplication.getInstance().doActionAndConnect(Operation.SET_SECTOR, hotelLock.lockMac);
                    break;
                default:
                    opStatus = -1;
                    dismissLoadingDialog();
                    break;
            }
        }
    }

    public void convertKey(HotelLock hotelLock) {
        // A new VirtualKey replaces any earlier one on each call, so its fields always come from
        // the lock passed in.
        mDoorkey = new VirtualKey();
        mDoorkey.setLockId(hotelLock.lockId);
        mDoorkey.setLockName(hotelLock.lockName);
        mDoorkey.setLockMac(hotelLock.lockMac);
        mDoorkey.setLockAlias(hotelLock.lockAlias);
        mDoorkey.setUnLockKey(hotelLock.lockKey);
        mDoorkey.setLockFlagPos(hotelLock.lockFlagPos);
        mDoorkey.setAesKeyStr(hotelLock.aesKeyStr);
        mDoorkey.setAdminPs(hotelLock.adminPwd);
    }

    /**
     * Sends the lockId and the stored hotel sector. The local sector and the UI change only when
     * the callback reports true; on false the dialog closes with no message.
     */
    private void updateHotelInfo() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("lockId", hotelLock.lockId);
        map.put("sector", hotelSector);
        HotelUtil.updateHotelInfo(map, result -> {
            dismissLoadingDialog();
            if (result) {
                // Posted before the local update, so other EventBus subscribers are told to reload
                // hotel data.
                EventBus.getDefault().post(RefreshData.HOTEL);
                hotelLock.sector = hotelSector;
                updateSectorUI();
            }
        });
    }

}
