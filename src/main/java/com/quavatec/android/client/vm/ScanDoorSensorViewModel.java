/*
 * Collects door sensors reported during scanning and registers one chosen, initialized sensor with
 * the server. Each scanned sensor goes through updateData, which hands it to
 * ScanDeviceUtil.updateData together with the two status lists, mDataList and the UI-bound items.
 * clearData resets the visible lists. addDoorSensor2Server needs setmDoorkey,
 * setWirelessDoorSensor and setInitDoorSensorResult to have been called first. Otherwise the
 * listener gets false and nothing is sent.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.DoorSensorObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.ScanDeviceUtil;
import com.ttlock.bl.sdk.device.WirelessDoorSensor;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;
import com.ttlock.bl.sdk.wirelessdoorsensor.model.InitDoorSensorResult;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanDoorSensorViewModel extends BaseViewModel {
    public ObservableArrayList<WirelessDoorSensor> items = new ObservableArrayList<>();
    /**
     * These two lists are touched only by ScanDeviceUtil.updateData, which decides what each one
     * holds.
     */
    private LinkedList<WirelessDoorSensor> mAddStatusList = new LinkedList<>();
    private LinkedList<WirelessDoorSensor> mNormalStatusList = new LinkedList<>();
    public LinkedList<WirelessDoorSensor> mDataList = new LinkedList<>();

    private VirtualKey mDoorkey;
    private InitDoorSensorResult initDoorSensorResult;
    private WirelessDoorSensor wirelessDoorSensor;

    public ScanDoorSensorViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    /**
     * Only mDataList and items are emptied. The two status lists keep their contents, so later
     * updateData calls still see sensors from earlier scans in them.
     */
    public void clearData() {
        mDataList.clear();
        items.clear();
    }

    /**
     * Synchronized so that scan results arriving on several threads do not interleave their
     * changes to the shared lists.
     */
    public synchronized void updateData(WirelessDoorSensor sensor) {
        ScanDeviceUtil.updateData(sensor, mAddStatusList, mNormalStatusList, mDataList, items);
    }

    public void setmDoorkey(VirtualKey doorkey) {
        this.mDoorkey = doorkey;
    }

    public void setInitDoorSensorResult(InitDoorSensorResult result) {
        this.initDoorSensorResult = result;
    }

    public WirelessDoorSensor getWirelessDoorSensor() {
        return wirelessDoorSensor;
    }

    public void setWirelessDoorSensor(WirelessDoorSensor sensor) {
        this.wirelessDoorSensor = sensor;
    }

    public void addDoorSensor2Server(OnSuccessListener listener) {
        if (mDoorkey != null && wirelessDoorSensor != null && initDoorSensorResult != null) {
            Map<String, String> map = new HashMap<>();
            map.put("lockId", String.valueOf(mDoorkey.getLockId()));
            // The request's name comes from the lock key's name. The sensor's own advertised name
            // is sent as number.
            map.put("name", mDoorkey.getKeyName());
            map.put("electricQuantity", String.valueOf(initDoorSensorResult.getBatteryLevel()));
            // Firmware info is serialized to a JSON string, because the request map holds only
            // strings.
            map.put("firmwareInfo", GsonUtil.toJson(initDoorSensorResult.getFirmwareInfo()));
            map.put("mac", wirelessDoorSensor.getAddress());
            map.put("number", wirelessDoorSensor.getName());

            RetrofitAPIManager.provideClientApi().addDoorSensor(map).enqueue(new Callback<DoorSensorObj>() {
                @Override
                public void onResponse(Call<DoorSensorObj> call, Response<DoorSensorObj> response) {
                    // Success needs HTTP 200, a non-null body and a body reporting success.
                    if (response.code() == 200) {
                        DoorSensorObj obj = response.body();
                        if (obj != null && obj.isSuccess()) {
                            SuccessListenerUtil.callback(listener, true);
                        } else {
                            SuccessListenerUtil.callback(listener, false);
                            if (obj != null) {
                                // The server's alert text is shown when the body reports failure.
                                // The listener has already been told false by then.
                                CommonUtils.showLongMessage(obj.alert);
                            } else {
                                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            }
                        }
                    } else {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(listener, false);
                    }
                }

                @Override
                public void onFailure(Call<DoorSensorObj> call, Throwable t) {
                    // The throwable is logged before the generic message, keeping the cause, which
                    // the user never sees.
                    LogUtil.w("t:" + t);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(listener, false);
                }
            });
        } else {
            // A missing key, sensor or init result fails at once with no message shown.
            SuccessListenerUtil.callback(listener, false);
        }
    }
}
