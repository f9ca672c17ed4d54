/*
 * Collects wireless key fobs found by Bluetooth scanning into two lists, one for fobs in setting
 * mode and one for the rest, and drops entries not refreshed within five seconds. The merged list,
 * with setting-mode fobs first, is copied to the bound items at most once every 500 ms. The screen
 * then stores the chosen fob, the virtual key of its lock, a name, the validity, the battery level
 * and the init result through the setters. addKeyFob2Server sends all of these in one request and
 * reports the outcome through the listener, so every setter must run before that call.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.device.WirelessKeyFob;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;
import com.ttlock.bl.sdk.wirelesskeyfob.model.InitKeyFobResult;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanWirelessKeyFobViewModel extends BaseViewModel {

    /**
     * Virtual key whose lock id the fob is registered against; addKeyFob2Server reports failure
     * without a request while it is null.
     */
    private VirtualKey mDoorkey;
    private WirelessKeyFob keyFob;
    /**
     * Init result of the fob; its firmware info is serialized into the upload, so it must be set
     * before addKeyFob2Server.
     */
    private InitKeyFobResult initKeyFobResult;
    private String keyFobName;
    private ValidityInfo validityInfo;
    /**
     * Battery level, sent as electricQuantity.
     */
    private int electricQuantity;
    @Override
    public void loadData(boolean isRefresh) {

    }

    public ScanWirelessKeyFobViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Empties the merged list and the bound items but not the two status lists, so the next
     * published update refills the screen from them.
     */
    public void clearData() {
        mDataList.clear();
        items.clear();
    }
    /**
     * 超时时间（毫秒）
     */
    private final static int TIMEOUT = 5000;

    public ObservableArrayList<WirelessKeyFob> items = new ObservableArrayList<>();

    /**
     * Time of the last publish; starting at 0 makes the very first updateData call publish at
     * once.
     */
    private long lastSyncTimeStamp = 0;


    /**
     * Fobs reported in setting mode, kept ahead of normal ones in the merged list.
     */
    private LinkedList<WirelessKeyFob> mAddStatusList = new LinkedList<>();

    private LinkedList<WirelessKeyFob> mNormalStatusList = new LinkedList<>();

    /**
     * Rebuilt on each publish as setting-mode fobs followed by normal fobs.
     */
    public LinkedList<WirelessKeyFob> mDataList = new LinkedList<>();

    /**
     * synchronized, so scan callbacks on different threads cannot change the lists at the same
     * time.
     */
    public synchronized void updateData(WirelessKeyFob wirelessKeyFob) {

        if (wirelessKeyFob == null) return;

        // The fob is added or refreshed in the list for its current mode and removed from the
        // other one, so a fob that changes mode moves between the lists.
        if (wirelessKeyFob.isSettingMode()) {
            addOrSortLock(wirelessKeyFob, mAddStatusList);
            removeOtherStatusLock(wirelessKeyFob, mNormalStatusList);

        } else {
            addOrSortLock(wirelessKeyFob, mNormalStatusList);
            removeOtherStatusLock(wirelessKeyFob, mAddStatusList);
        }

        long currentSyncTimeStamp = System.currentTimeMillis();
        // Throttle: calls at t, t+300 and t+600 ms publish only at t and t+600; the update from
        // t+300 stays in the status lists and shows at the next publish.
        if (currentSyncTimeStamp - lastSyncTimeStamp >= 500) {

            if (!mDataList.isEmpty()) {
                mDataList.clear();
            }
            // Inserting at index 0 of the just-cleared list puts the setting-mode fobs first.
            mDataList.addAll(0, mAddStatusList);
            mDataList.addAll(mNormalStatusList);


            lastSyncTimeStamp = currentSyncTimeStamp;

            // items is refilled in full rather than diffed, so bound views see a clear followed by
            // an addAll.
            if (!items.isEmpty()) {
                items.clear();
            }
            items.addAll(mDataList);
        }
    }

    /**
     * Stamps the incoming fob with the current time and matches it against the list by address. A
     * matching entry is either replaced by the new object at the head or refreshed in place.
     * Non-matching entries at TIMEOUT age or older are removed. A fob with no match is put at the
     * head if its RSSI beats the head's, otherwise at the end. For example, with a head at -70 a
     * new fob at -55 goes first and one at -80 goes last.
     */
    private void addOrSortLock(WirelessKeyFob lock, LinkedList<WirelessKeyFob> list) {
        int preBleSize = list.size();
        boolean isExist = false;
        lock.setDate(System.currentTimeMillis());
        if (preBleSize > 0) {
            // The head is read once before the loop, so all RSSI comparisons use the head as it
            // was on entry.
            WirelessKeyFob bleFirst = list.get(0);


            for (int i = 0; i < preBleSize; i++) {
                if (i >= preBleSize) continue;
                WirelessKeyFob preBle = list.get(i);
                // 如已经存在，更新状态
                if (lock.getAddress().equals(preBle.getAddress())) {
                    // Example: list [A -60, B -75] and B seen again at -50; B is at index 1 and
                    // -50 > -60, so B is removed and the new object is put first, giving [B, A].
                    if (i != 0 && lock.getRssi() > bleFirst.getRssi()) {
                        list.remove(i);
                        list.add(0, lock);
                    } else {
                        // Otherwise the stored object is kept and only its date and RSSI are
                        // copied from the new reading.
                        preBle.setDate(System.currentTimeMillis());
                        preBle.setRssi(lock.getRssi());
                        list.set(i, preBle);
                    }

                    isExist = true;

                } else if (System.currentTimeMillis() - preBle.getDate() >= TIMEOUT) {
                    list.remove(i);
                    preBleSize = list.size();
                }
            }

            if (!isExist) {
                if (lock.getRssi() > bleFirst.getRssi()) {
                    list.add(0, lock);
                } else {
                    list.add(lock);
                }
            }
        } else {
            list.add(lock);
        }
    }

    public void setInitKeyFobResult(InitKeyFobResult initKeyFobResult) {
        this.initKeyFobResult = initKeyFobResult;
    }




    /*************************************移除其他状态的门禁******************************************/

    private void removeOtherStatusLock(WirelessKeyFob lock, LinkedList<WirelessKeyFob> linkedList) {
        // Removes from the other-mode list the entry with the same address as the fob just seen,
        // plus any entry whose date is TIMEOUT ms or older.
        if (!linkedList.isEmpty()) {
            int bleSize = linkedList.size();
            for (int i = 0; i < bleSize; i++) {
                WirelessKeyFob preLock = linkedList.get(i);
                // 将另一列表中的同一门禁移除
                if (preLock.getAddress().equals(lock.getAddress())) {
                    linkedList.remove(i);
                    bleSize = linkedList.size();

                    continue;
                }
                // 移除5秒未refresh的门禁
                if ((System.currentTimeMillis() - preLock.getDate()) >= TIMEOUT) {
                    linkedList.remove(i);
                    bleSize = linkedList.size();
                }
            }
        }
    }

    public void setmDoorkey(VirtualKey mDoorkey) {
        this.mDoorkey = mDoorkey;
    }

    public void setKeyFob(WirelessKeyFob keyFob) {
        this.keyFob = keyFob;
    }

    public void setKeyFobName(String keyFobName) {
        this.keyFobName = keyFobName;
    }

    public void setValidityInfo(ValidityInfo validityInfo) {
        this.validityInfo = validityInfo;
    }

    public void setElectricQuantity(int electricQuantity) {
        this.electricQuantity = electricQuantity;
    }

    /**
     * Builds the form parameters from the stored state: keyNumber is the name the fob broadcasts,
     * name is the user-given name, mac is its Bluetooth address. Validity dates and type are sent
     * as strings. On a missing key, fob or validity, the listener gets false and nothing is sent.
     */
    public void addKeyFob2Server(OnSuccessListener onSuccessListener) {
        if (mDoorkey == null || keyFob == null || validityInfo == null) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("lockId", String.valueOf(mDoorkey.getLockId()));
        params.put("keyNumber", keyFob.getName());
        params.put("name", keyFobName);
        params.put("mac", keyFob.getAddress());
        params.put("startDate",String.valueOf(validityInfo.startDate));
        params.put("endDate", String.valueOf(validityInfo.endDate));
        params.put("type", String.valueOf(validityInfo.type));
        // cyclicConfig is sent only when non-empty.
        if (!TextUtils.isEmpty(validityInfo.cyclicConfig))
            params.put("cyclicConfig", validityInfo.cyclicConfig);
        params.put("electricQuantity", String.valueOf(electricQuantity));
        // Firmware info is sent as a JSON string built with Gson.
        params.put("firmwareInfo", GsonUtil.toJson(initKeyFobResult.getFirmwareInfo()));


        LogUtil.w("params:" + params);
        RetrofitAPIManager.provideClientApi()
                .addKeyFob(params)
                .enqueue(new Callback<ServerError>() {
                    @Override
                    public void onResponse(@NonNull Call<ServerError> call, @NonNull Response<ServerError> response) {

                        // Success needs HTTP 200 and a body whose isSuccess is true; only then is
                        // the success toast shown and true passed to the listener.
                        if (response.code() == 200) {
                            ServerError result = response.body();
                            if (result != null && result.isSuccess()) {
                                CommonUtils.showLongMessage(R.string.words_operator_success);
                                SuccessListenerUtil.callback(onSuccessListener, true);
                            } else {
                                SuccessListenerUtil.callback(onSuccessListener, false);
                                // A body that reports failure shows the server's alert; a missing
                                // body falls back to the generic network message.
                                if (result != null) {
                                    CommonUtils.showLongMessage(result.alert);
                                } else {
                                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                                }
                            }
                        } else {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            SuccessListenerUtil.callback(onSuccessListener, false);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ServerError> call, @NonNull Throwable t) {
                        // A transport failure is logged, then reported as false with the generic
                        // network message.
                        LogUtil.w("t:" + t);
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(onSuccessListener, false);
                    }
                });
    }
}
