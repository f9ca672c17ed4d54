/*
 * Sends camera device details to the server and fetches a camera's share account, each through a
 * Retrofit call that runs only when connected. One method reports a success flag and the other
 * hands back the whole reply object or null.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.xm.model.CameraAccountObj;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CameraUtil {

    public static final int TYPE_MEARI = 1;
    public static final int TYPE_XM = 2;

    /**
     * 上传设备信息
     *
     * @param params
     * @param onSuccessListener
     */
    public static void uploadCameraInfo(Map<String, Object> params, final OnSuccessListener onSuccessListener) {
        // The result is a plain flag: true only for a 200 reply whose body reports success, and
        // false otherwise. Failures after the request show either the server's alert or the
        // check-network text.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Call<ServerError> call = RetrofitAPIManager.provideClientApi().uploadCameraInfo(params);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError error = response.body();
                if (response.code() == 200 && error != null) {
                    if (error.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        CommonUtils.showLongMessage(error.alert);
                        SuccessListenerUtil.callback(onSuccessListener, false);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });

    }

    /**
     * 获取设备得分享账号
     */
    public static void getCameraShareAccount(Map<String, Object> params, final OnResultListener<CameraAccountObj> onSuccessListener) {
        // On success the whole CameraAccountObj reply is handed back, so the account fields are
        // read from the same object that carries isSuccess; when offline, the listener gets null
        // with no message.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }
        Call<CameraAccountObj> call = RetrofitAPIManager.provideClientApi().getCameraShareAccount(params);
        call.enqueue(new Callback<CameraAccountObj>() {
            @Override
            public void onResponse(Call<CameraAccountObj> call, Response<CameraAccountObj> response) {
                // When the server reports failure, the alert is shown and the listener is called
                // with null.
                CameraAccountObj error = response.body();
                if (response.code() == 200 && error != null) {
                    if (error.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, error);
                    } else {
                        CommonUtils.showLongMessage(error.alert);
                        SuccessListenerUtil.callback(onSuccessListener, null);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, null);
                }
            }

            @Override
            public void onFailure(Call<CameraAccountObj> call, Throwable t) {
                // A transport failure gives null with the generic network-error message, the same
                // as a non-200 status or a missing body.
                SuccessListenerUtil.callback(onSuccessListener, null);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }


}
