/*
 * Sends hotel-related lock requests to the client API and turns each asynchronous Retrofit reply
 * into a single boolean or object result for a listener. Each method first checks connectivity
 * and, when offline, reports failure at once on the calling thread without sending anything.
 * Otherwise the call is enqueued, and the outcome reaches the listener only from onResponse or
 * onFailure, after the method has returned. The update-style methods show a toast on success, and
 * most show one on failure, using the server's alert text when the server rejects the request;
 * getHotelInfo stays silent and signals every failure with null.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.HotelLock;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotelUtil {

    /**
     * The caller's map is passed through as the request parameters without checks or added keys.
     */
    public static void updateHotelInfo(Map<String, Object> parama, OnSuccessListener onSuccessListener) {
        // Offline, the listener gets false synchronously, before this method returns, and no toast
        // is shown, so caller code after this call may run after the listener.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        RetrofitAPIManager.provideClientApi().updateHotelInfo(parama).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                // Retrofit returns a null body for non-2xx statuses as well as for an empty reply,
                // so this one null check also covers HTTP errors; no status code is compared here,
                // unlike modifyHotelName.
                ServerError serverError = response.body();
                if (serverError == null) {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    RetrofitAPIManager.successCallback(onSuccessListener, false);
                    return;
                }
                // A parsed reply can still report rejection; its alert text is shown as is, then
                // false is reported.
                if (!serverError.isSuccess()) {
                    CommonUtils.showLongMessage(serverError.alert);
                    RetrofitAPIManager.successCallback(onSuccessListener, false);
                    return;
                }
                CommonUtils.showLongMessage(R.string.words_operator_success);
                RetrofitAPIManager.successCallback(onSuccessListener, true);
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                // Transport failures such as timeouts or unreachable hosts end here, with the same
                // toast as a missing body.
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                RetrofitAPIManager.successCallback(onSuccessListener, false);
            }

        });
    }

    /**
     * Same flow as updateHotelInfo against another endpoint: offline gives false at once, a null
     * body or transport failure gives the network-error toast, a rejected reply shows its alert,
     * and only an accepted reply gives true.
     */
    public static void setHotelMode(Map<String, Object> params, OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        RetrofitAPIManager.provideClientApi().setHotelMode(params).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                if (serverError == null) {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    RetrofitAPIManager.successCallback(onSuccessListener, false);
                    return;
                }
                if (!serverError.isSuccess()) {
                    CommonUtils.showLongMessage(serverError.alert);
                    RetrofitAPIManager.successCallback(onSuccessListener, false);
                    return;
                }
                CommonUtils.showLongMessage(R.string.words_operator_success);
                RetrofitAPIManager.successCallback(onSuccessListener, true);
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                RetrofitAPIManager.successCallback(onSuccessListener, false);
            }
        });
    }

    /**
     * The listener receives the parsed HotelLock only when the reply is present and flagged
     * successful; offline, missing body, rejection and transport failure all yield null, so
     * callers can't tell these cases apart, and no message is shown to the user.
     */
    public static void getHotelInfo(int lockId, OnResultListener<HotelLock> onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }
        RetrofitAPIManager.provideClientApi().getHotelInfo(lockId).enqueue(new Callback<HotelLock>() {
            @Override
            public void onResponse(Call<HotelLock> call, Response<HotelLock> response) {
                HotelLock hotelInfo = response.body();
                if (hotelInfo == null) {
                    SuccessListenerUtil.callback(onSuccessListener, null);
                    return;
                }
                // HotelLock carries its own success flag, so the status is read from the same
                // object that is handed to the listener.
                if (!hotelInfo.isSuccess()) {
                    SuccessListenerUtil.callback(onSuccessListener, null);
                    return;
                }
                SuccessListenerUtil.callback(onSuccessListener, hotelInfo);
            }

            @Override
            public void onFailure(Call<HotelLock> call, Throwable t) {
                SuccessListenerUtil.callback(onSuccessListener, null);
            }
        });
    }

    /**
     * The single string is sent as is; every failure outcome stays silent, and only success shows
     * a toast before true is reported.
     */
    public static void modifyHotelName(String hotelInfo, OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        RetrofitAPIManager.provideClientApi().modifyHotelName(hotelInfo).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError objResultModel = response.body();
                // Requires exactly status 200, so any other 2xx status with a body is also treated
                // as failure here.
                if (response.code() != 200 || objResultModel == null) {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    return;
                }
                if (!objResultModel.isSuccess()) {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    return;
                }
                CommonUtils.showLongMessage(R.string.words_operator_success);
                SuccessListenerUtil.callback(onSuccessListener, true);
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                SuccessListenerUtil.callback(onSuccessListener, false);
            }

        });
    }

}
