/*
 * Lets the user pick a floor from 1 to 128 for a hotel lock, then either passes the choice to
 * HotelInfoActivity or writes it to the lock over Bluetooth and afterwards to the server. The
 * choice is held as the zero-based index selPos, and every floor number sent anywhere is selPos +
 * 1. When the lock has an id, onClick hands SET_HOTEL_INFO to bleOperate, and doBleAction fills
 * hotelData, rebuilds mDoorkey and starts the action on the lock's MAC. A successful
 * SET_HOTEL_INFO event then calls setHotelMode or updateHotelInfo, chosen by hotelStatus. Each of
 * these posts RefreshData.HOTEL on success before opening the next screen.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivitySelectFloorBinding;
import com.quavatec.android.client.databinding.ItemCommonSingleCheckBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.model.HotelLock;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.HotelUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.entity.HotelData;
import com.ttlock.bl.sdk.util.DigitUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectFloorActivity extends NewBaseKeyActivity {

    private ActivitySelectFloorBinding binding;
    private CommomRvAdapter<Integer> adapter;
    /**
     * Floor numbers shown in the list; index i holds i + 1, so a list position is the same value
     * as selPos.
     */
    private Integer[] data;
    /**
     * Zero-based selected row, first taken from hotelLock.floorNumber - 1. For example,
     * floorNumber 3 gives selPos 2, so the third row is checked; floorNumber 0 gives -1, so no row
     * is checked.
     */
    private int selPos;
    private HotelLock hotelLock;
    /**
     * Comma-separated sector list from SPUtils, defaulting to "1,2,3,4,5,6,7,8,9,10". setHotelMode
     * sends it as this string, while doBleAction converts it with DigitUtil.calSectorValue.
     */
    private String hotelSector;
    /**
     * Stays null when no "hotel_info" is stored; doBleAction then skips filling it and passes null
     * to setHotelData.
     */
    private HotelData hotelData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
        initView();
    }

    public static void launch(Activity activity, HotelLock hotelLock) {
        Intent intent = new Intent(activity, SelectFloorActivity.class);
        intent.putExtra(HotelLock.class.getName(), hotelLock);
        activity.startActivity(intent);
    }

    /**
     * Only a successful SET_HOTEL_INFO leads on: hotelStatus 1 calls setHotelMode, 2 calls
     * updateHotelInfo, and any other status does nothing more. Any error cancels pd, sets opStatus
     * to 0 and asks the user to retry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockOperationEvent event) {
        if (event.getError() == com.ttlock.bl.sdk.entity.Error.SUCCESS) {
            opStatus = 1;
            switch (event.getEvent()) {
                case SET_HOTEL_INFO:
                    switch (hotelLock.hotelStatus) {
                        case 1:
                            setHotelMode();
                            break;
                        case 2:
                            updateHotelInfo();
                            break;
                        default:
                            break;
                    }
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

    private void initData(Intent intent) {
        hotelLock = (HotelLock) intent.getSerializableExtra(HotelLock.class.getName());
        hotelSector = (String) SPUtils.get("sector", "1,2,3,4,5,6,7,8,9,10");
        // A floorNumber of 0 yields -1 here, which leaves submit disabled in initView.
        selPos = hotelLock.floorNumber - 1;
        data = new Integer[128];
        for (int i = 0; i < data.length; i++) {
            data[i] = i + 1;
        }
        String hotelInfo = (String) SPUtils.get("hotel_info", "");
        if (!TextUtils.isEmpty(hotelInfo)) {
            hotelData = new HotelData();
            hotelData.setHotelInfo(hotelInfo);
        }
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_floor);
        initActionBar(R.string.floor);
        // Submit starts enabled only when a floor is already selected; a row tap enables it.
        binding.tvSubmit.setEnabled(selPos >= 0);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommomRvAdapter<Integer>(Arrays.asList(data), R.layout.item_common_single_check) {
            @Override
            public void onBind(CommomViewHolder holder, Integer integer, int position) {
                ItemCommonSingleCheckBinding itemBinding = (ItemCommonSingleCheckBinding) holder.getItemBinding();
                itemBinding.tvTitle.setText(integer.toString());
                // The activated checkbox marks the selected row.
                itemBinding.checkbox.setActivated(position == selPos);
                itemBinding.getRoot().setOnClickListener(v -> {
                    // The listener keeps the bound position. notifyDataSetChanged rebinds every
                    // row, so the old row loses its mark and the new one gains it.
                    selPos = position;
                    adapter.notifyDataSetChanged();
                    binding.tvSubmit.setEnabled(true);
                });
            }
        };
        binding.rvContent.setAdapter(adapter);
    }

    /**
     * With lockId 0 the floor is only stored on hotelLock and HotelInfoActivity is opened, with no
     * Bluetooth step; otherwise the floor is written to the lock first.
     */
    public void onClick(View view) {
        if (hotelLock.lockId == 0) {
            hotelLock.floorNumber = selPos + 1;
            HotelInfoActivity.launch(this, hotelLock);
        } else {
            bleOperate(Operation.SET_HOTEL_INFO);
        }
    }

    @Override
    public void doBleAction(Operation operation) {
        if (operation != null) {
            switch (hotelLock.hotelStatus) {
                case 1:
                    if (hotelData != null) {
                        hotelData.buildingNumber = hotelLock.buildingNumber;
                        hotelData.floorNumber = selPos + 1;
                        hotelData.sector = DigitUtil.calSectorValue(hotelSector);
                    }
                    break;
                case 2:
                    if (hotelData != null) {
                        hotelData.buildingNumber = hotelLock.buildingNumber;
                        hotelData.floorNumber = selPos + 1;
                    }
                    break;
                default:
                    break;
            }
            // mDoorkey is rebuilt from this lock before connecting, and opStatus 2 is set before
            // the connection starts.
            convertKey(hotelLock);
            opStatus = 2;
            MyApplication.bleSession.setHotelData(hotelData);
            showLoadingDialog();
            MyApplication.getInstance().doActionAndConnect(operation, hotelLock.lockMac);
        }
    }

    /**
     * Replaces mDoorkey with a new VirtualKey that carries this lock's id, names, MAC, keys and
     * admin password.
     */
    public void convertKey(HotelLock lock) {
        mDoorkey = new VirtualKey();
        mDoorkey.setLockId(lock.lockId);
        mDoorkey.setLockName(lock.lockName);
        mDoorkey.setLockMac(lock.lockMac);
        mDoorkey.setLockAlias(lock.lockAlias);
        mDoorkey.setUnLockKey(lock.lockKey);
        mDoorkey.setLockFlagPos(lock.lockFlagPos);
        mDoorkey.setAesKeyStr(lock.aesKeyStr);
        mDoorkey.setAdminPs(lock.adminPwd);
    }

    /**
     * 修改酒店信息
     */
    private void updateHotelInfo() {
        showLoadingDialog();
        // The server gets lockId, buildingNumber and floorNumber = selPos + 1.
        Map<String, Object> map = new HashMap<>();
        map.put("lockId", hotelLock.lockId);
        map.put("buildingNumber", hotelLock.buildingNumber);
        map.put("floorNumber", selPos + 1);
        HotelUtil.updateHotelInfo(map, aBoolean -> {
            dismissLoadingDialog();
            // On success the local floorNumber is updated. An empty adminPwd then opens
            // LockInfoActivity, otherwise HotelInfoActivity. On failure only the dialog is
            // dismissed.
            if (aBoolean) {
                EventBus.getDefault().post(RefreshData.HOTEL);
                hotelLock.floorNumber = selPos + 1;
                if (TextUtils.isEmpty(hotelLock.adminPwd)) {
                    LockInfoActivity.launch(this, hotelLock);
                } else {
                    HotelInfoActivity.launch(this, hotelLock);
                }
            }
        });
    }

    /**
     * 设置为酒店模式
     */
    private void setHotelMode() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("lockId", hotelLock.lockId);
        // hotelMode is sent as 1, with the sector as the stored string rather than its computed
        // value.
        map.put("hotelMode", 1);
        map.put("buildingNumber", hotelLock.buildingNumber);
        map.put("floorNumber", selPos + 1);
        map.put("sector", hotelSector);
        HotelUtil.setHotelMode(map, aBoolean -> {
            dismissLoadingDialog();
            // On success the next screen is CardIssueActivity; on failure the user stays here.
            if (aBoolean) {
                EventBus.getDefault().post(RefreshData.HOTEL);
                start_activity(CardIssueActivity.class);
            }
        });
    }
}
