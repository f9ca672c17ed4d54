/*
 * Lets the user choose which kind of device to add and routes each choice to the matching flow.
 * Door, parking and safe locks open the add-lock guide, and the other types open the device
 * finder. For door locks and the all-locks option, a non-empty saved hotel_info value first sends
 * the user to the hotel info screen.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quavatec.android.client.R;
import com.quavatec.android.client.enumtype.DeviceFilter;
import com.quavatec.android.client.utils.SPUtils;

/**
 * 选择要扫描的设备类型
 */
public class ScanningDeviceActivity extends BaseKeyActivity {

    /**
     * Read once in init from preferences with "" as the default, so a change made while this
     * screen is open is not seen until it is recreated.
     */
    private String hotelInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery);
        init();
    }

    private void init() {
        initActionBar(getString(R.string.words_select_type), getResources().getColor(R.color.color_bg_white_convert));
        hotelInfo = (String) SPUtils.get("hotel_info", "");
    }

    private void scanDevice(DeviceFilter deviceFilter) {
        // Only DOORLOCK, PARKLOCK and SAFELOCK take the guide flow. For example, PADLOCK or
        // REMOTE_CONTROL go straight to FoundDeviceActivity.
        boolean isHasWifi = deviceFilter == DeviceFilter.DOORLOCK || deviceFilter == DeviceFilter.PARKLOCK || deviceFilter == DeviceFilter.SAFELOCK;
        if (isHasWifi) {
            AddLockGuideActivity.launch(this, deviceFilter);
        } else {
            FoundDeviceActivity.launch(this, deviceFilter);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // An empty hotelInfo means the device filter is passed on directly. Otherwise the
            // filter is handed to HotelInfoActivity, which receives the same value.
            case R.id.activity_discory_adddoorkey: {
                if (TextUtils.isEmpty(hotelInfo)) {
                    scanDevice(DeviceFilter.DOORLOCK);
                } else {
                    HotelInfoActivity.launch(this, DeviceFilter.DOORLOCK);
                }
            }
            break;
            case R.id.activity_discory_parklock: {          //车闸
                scanDevice(DeviceFilter.PARKLOCK);
            }
            break;
            case R.id.activity_discory_padlock: {               //挂锁
                scanDevice(DeviceFilter.PADLOCK);
            }
            break;
            case R.id.activity_safe_lock: {                   //保险箱
                scanDevice(DeviceFilter.SAFELOCK);
            }
            break;
            case R.id.activity_discory_cylinder: {            //锁筒
                scanDevice(DeviceFilter.CYLINDER);
            }
            break;
            case R.id.activity_bicycle_lock: {              //单车锁
                scanDevice(DeviceFilter.BICYCLELOCK);
            }
            break;
            // Same hotel check as the door lock entry, but with ALLLOCK as the filter.
            case R.id.ll_all_lock: {
                if (TextUtils.isEmpty(hotelInfo)) {
                    scanDevice(DeviceFilter.ALLLOCK);
                } else {
                    HotelInfoActivity.launch(this, DeviceFilter.ALLLOCK);
                }
            }
            break;
            case R.id.rl_remote_control: {
                scanDevice(DeviceFilter.REMOTE_CONTROL);
            }
            break;
        }
    }
}
