/*
 * Sends lock record requests to the server: deleting chosen records, clearing all records of a
 * lock and fetching an export for a date range. Each method checks connectivity, builds a form
 * map, enqueues the call from RetrofitAPIManager.provideClientApi() and reports through its
 * listener. It shows the server's alert on refusal and a retry message when no usable reply
 * arrives. The two delete methods report true or false and show the deleted text on success, while
 * getExportRecords hands back the ExportRecordObj or null.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ExportRecordObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.quavatec.android.client.netapiUtil.SuccessListenerUtil.callback;

public class RecordUtil {
    /**
     * recordIdStr is sent unchanged as recordIdList, so the caller must already have joined the
     * ids into the form the server expects. This method neither splits nor checks the string.
     */
    public static void deleteRecord(int lockId, String recordIdStr, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            callback(onSuccessListener, false);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("recordIdList", recordIdStr);
        map.put("lockId", lockId);

        RetrofitAPIManager.provideClientApi().deleteRecord(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                if (response.code() == 200 && serverError != null) {
                    if (!serverError.isSuccess()) {
                        CommonUtils.showLongMessage(serverError.alert);
                        callback(onSuccessListener, false);
                        return;
                    }
                    CommonUtils.showLongMessage(R.string.words_deleted);
                    callback(onSuccessListener, true);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    callback(onSuccessListener, false);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                callback(onSuccessListener, false);
            }
        });
    }

    /**
     * Clears every record of the lock with only lockId in the form. The reply handling matches
     * deleteRecord, including the deleted message on success.
     */
    public static void clearRecords(int lockId, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            callback(onSuccessListener, false);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("lockId", lockId);
        RetrofitAPIManager.provideClientApi().clearRecords(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                if (response.code() == 200 && serverError != null) {
                    if (!serverError.isSuccess()) {
                        CommonUtils.showLongMessage(serverError.alert);
                        callback(onSuccessListener, false);
                        return;
                    }
                    CommonUtils.showLongMessage(R.string.words_deleted);
                    callback(onSuccessListener, true);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    callback(onSuccessListener, false);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                callback(onSuccessListener, false);
            }
        });
    }

    /**
     * Fetches an export for the given range. The listener receives the ExportRecordObj only when
     * the reply is a 200 with a body whose isSuccess() is true. Offline, refused and failed
     * requests all produce null, so null is the only failure signal.
     */
    public static void getExportRecords(int lockId, long startDate, long endDate, final OnResultListener<ExportRecordObj> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            callback(onResultListener, null);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("lockId", lockId);
        // getOffset(now) gives the device zone's current offset from UTC in milliseconds, daylight
        // saving included. A phone in UTC+8 sends 28800000, and one in UTC-5 during daylight time
        // sends -14400000. startDate and endDate are sent as the given long values, without
        // conversion.
        params.put("timezoneRawOffSet", TimeZone.getDefault().getOffset(System.currentTimeMillis()));
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        RetrofitAPIManager.provideClientApi().getExportRecordsLink(params).enqueue(new Callback<ExportRecordObj>() {
            @Override
            public void onResponse(Call<ExportRecordObj> call, Response<ExportRecordObj> response) {
                ExportRecordObj exportRecordObj = response.body();
                if (response.code() == 200 && exportRecordObj != null) {
                    if (!exportRecordObj.isSuccess()) {
                        CommonUtils.showLongMessage(exportRecordObj.alert);
                        callback(onResultListener, null);
                        return;
                    }
                    callback(onResultListener, exportRecordObj);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    callback(onResultListener, null);
                }
            }

            @Override
            public void onFailure(Call<ExportRecordObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                callback(onResultListener, null);
            }
        });
    }
}
