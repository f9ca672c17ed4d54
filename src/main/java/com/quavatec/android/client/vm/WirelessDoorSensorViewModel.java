/*
 * Loads, renames and deletes the single door sensor tied to a lock key by calling the server, and
 * keeps the loaded sensor in memory for the other calls. setKey must come before getDoorSensor. A
 * successful getDoorSensor (or setDoorSensor) stores the sensor that the rename, delete, battery
 * and conversion methods work on. Each network method calls its listener once on every path
 * through the code shown, and shows a toast on failure. The `empty` LiveData tells observers
 * whether a sensor currently exists.
 */
package com.quavatec.android.client.vm;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.DoorSensorObj;
import com.quavatec.android.client.model.KeyFobObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.ttlock.bl.sdk.entity.AccessoryInfo;
import com.ttlock.bl.sdk.entity.AccessoryType;
import com.quavatec.android.client.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WirelessDoorSensorViewModel extends ViewModel {

  public ObservableArrayList<KeyFobObj> items = new ObservableArrayList<>();

  /**
   * Set to true when the server answers with errorCode -1 or after a successful delete, and to
   * false after a successful load; other errors leave it as it was.
   */
  public final MutableLiveData<Boolean> empty = new MutableLiveData<>();

  private VirtualKey key;
  private DoorSensorObj doorSensor;

  public void setKey(VirtualKey key) {
    this.key = key;
  }

  public DoorSensorObj getDoorSensor() {
    return doorSensor;
  }

  public void setDoorSensor(DoorSensorObj doorSensor) {
    this.doorSensor = doorSensor;
  }

  /**
   * Changes only the in-memory sensor and sends nothing to the server; it does nothing when no
   * sensor is loaded yet.
   */
  public void updateBattery(int battery) {
    if (doorSensor != null) {
      doorSensor.setElectricQuantity(battery);
    }
  }

  /**
   * Needs a non-null doorSensor, because it reads the MAC from it without a check. The battery
   * comes from the cached value, so an earlier updateBattery call shows up here.
   */
  public AccessoryInfo convertToAccessoryInfo() {
    AccessoryInfo info = new AccessoryInfo();
    info.setAccessoryType(AccessoryType.DOOR_MAGNET);
    info.setAccessoryMac(doorSensor.getMac());
    info.setAccessoryBattery(doorSensor.getElectricQuantity());
    return info;
  }

  /**
   * Queries the server by the key's lock id. The listener gets the sensor on success and null in
   * every other case, including when no key was set.
   */
  public void getDoorSensor(OnResultListener<DoorSensorObj> onResultListener) {
    if (key == null) {
      SuccessListenerUtil.callback(onResultListener, null);
      return;
    }
    Map<String, String> map = new HashMap<>();
    map.put("lockId", String.valueOf(key.getLockId()));
    RetrofitAPIManager.provideClientApi().getDoorSensor(map)
        .enqueue(new Callback<DoorSensorObj>() {
          @Override
          public void onResponse(Call<DoorSensorObj> call, Response<DoorSensorObj> response) {
            LogUtil.d("response:" + response);
            // Only HTTP 200 bodies are read; any other status is treated like a transport failure.
            if (response.code() == 200) {
              DoorSensorObj doorSensorObj = response.body();
              if (doorSensorObj != null && doorSensorObj.isSuccess()) {
                // Caching the sensor here is what lets updateDoorSensorName and deleteDoorSensor
                // run afterwards instead of reporting false at once.
                doorSensor = doorSensorObj;
                empty.setValue(false);
                SuccessListenerUtil.callback(onResultListener, doorSensorObj);
              } else {
                SuccessListenerUtil.callback(onResultListener, null);
                // Error code -1 only flips `empty` to true and shows no message. Any other failure
                // shows the server's alert text, or the generic network message when the body is
                // null.
                if (doorSensorObj != null && doorSensorObj.errorCode == -1) {
                  //未找到
                  empty.setValue(true);
                } else {
                  CommonUtils.showLongMessage(doorSensorObj != null ?
                      doorSensorObj.alert : ResGetUtils.getString(R.string.Network_error_please_try_again));
                }
              }
            } else {
              SuccessListenerUtil.callback(onResultListener, null);
              CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
          }

          @Override
          public void onFailure(Call<DoorSensorObj> call, Throwable throwable) {
            // Covers transport-level failures such as no connection or timeouts, where no response
            // object exists.
            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            SuccessListenerUtil.callback(onResultListener, null);
          }
        });
  }

  /**
   * A null or empty name is rejected before any request is made. The cached name changes only
   * after the server confirms, so a failed call keeps the old name.
   */
  public void updateDoorSensorName(String name, OnSuccessListener onSuccessListener) {
    if (doorSensor == null || TextUtils.isEmpty(name)) {
      SuccessListenerUtil.callback(onSuccessListener, false);
      return;
    }

    Map<String, String> map = new HashMap<>();
    map.put("doorSensorId", String.valueOf(doorSensor.getDoorSensorId()));
    map.put("name", name);
    RetrofitAPIManager.provideClientApi().updateDoorSensor(map).enqueue(new Callback<ServerError>() {
      @Override
      public void onResponse(Call<ServerError> call, Response<ServerError> response) {
        LogUtil.d("response:" + response);
        if (response.code() == 200) {
          ServerError error = response.body();
          if (error != null && error.isSuccess()) {
            // `name` is the value captured when the request was sent, and it is written to
            // whatever sensor the field holds when the reply arrives.
            doorSensor.setName(name);
            SuccessListenerUtil.callback(onSuccessListener, true);
          } else {
            SuccessListenerUtil.callback(onSuccessListener, false);
            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
          }
        } else {
          SuccessListenerUtil.callback(onSuccessListener, false);
          CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
        }
      }

      @Override
      public void onFailure(Call<ServerError> call, Throwable t) {
        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
        SuccessListenerUtil.callback(onSuccessListener, false);
      }
    });
  }

  /**
   * Deletes the loaded sensor by its id. The listener gets true only on a 200 response with a body
   * whose isSuccess is true.
   */
  public void deleteDoorSensor(OnSuccessListener onSuccessListener) {
    if (doorSensor == null) {
      SuccessListenerUtil.callback(onSuccessListener, false);
      return;
    }
    Map<String, String> map = new HashMap<>();
    map.put("doorSensorId", String.valueOf(doorSensor.getDoorSensorId()));
    RetrofitAPIManager.provideClientApi().deleteDoorSensor(map).enqueue(new Callback<ServerError>() {
      @Override
      public void onResponse(Call<ServerError> call, Response<ServerError> response) {
        // A 200 response with a null body takes the network-error branch, the same as a non-200
        // status.
        if (response.code() == 200 && response.body() != null) {
          ServerError deleteDoor = response.body();
          if (deleteDoor.isSuccess()) {
            // Marks the sensor as gone for observers before the listener learns the result.
            empty.setValue(true);
            CommonUtils.showLongMessage(R.string.words_operator_success);
            SuccessListenerUtil.callback(onSuccessListener, true);
          } else {
            SuccessListenerUtil.callback(onSuccessListener, false);
            // Server-side refusals show the server's own alert text rather than the generic
            // message.
            CommonUtils.showLongMessage(deleteDoor.alert);
          }
        } else {
          SuccessListenerUtil.callback(onSuccessListener, false);
          CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
        }
      }

      @Override
      public void onFailure(Call<ServerError> call, Throwable t) {
        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
        SuccessListenerUtil.callback(onSuccessListener, false);
      }
    });
  }
}
