/*
 * Sends key fob update and delete requests and reports each outcome to a listener after the
 * asynchronous reply arrives. Only updateKeyFobInfoByType checks connectivity first and hands the
 * caller the server's reply object, so a rejection can be inspected; the other two methods enqueue
 * the request even when offline and reduce the result to a boolean. Every method shows a toast on
 * success, while failures in the boolean methods show either the server alert or a generic
 * network-error message.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.R;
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

public class KeyFobUtil {

    /**
     * The listener gets null for offline, HTTP error, missing body or transport failure, but gets
     * the reply object itself whether the server accepts or rejects the change, so callers must
     * check isSuccess on a non-null result rather than treat non-null as success.
     */
    public static void updateKeyFobInfoByType(Map<String, String> parama, OnResultListener<ServerError> onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }

        RetrofitAPIManager.provideClientApi().updateKeyFobInfo(parama).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError objResultModel = response.body();
                // Only status 200 with a parsed body continues; this branch shows the
                // check-network message, whereas onFailure shows the network-error message.
                if (response.code() != 200 || objResultModel == null) {
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                    SuccessListenerUtil.callback(onSuccessListener, null);
                    return;
                }
                // No toast here: the caller receives the rejected reply and decides how to present
                // its alert.
                if (!objResultModel.isSuccess()) {
                    SuccessListenerUtil.callback(onSuccessListener, objResultModel);
                    return;
                }
                CommonUtils.showLongMessage(R.string.words_operator_success);
                SuccessListenerUtil.callback(onSuccessListener, objResultModel);
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, null);
            }

        });
    }

    /**
     * No connectivity check is made, so the request is enqueued even when offline and the outcome
     * is left to the callbacks below.
     */
    public static void updateKeyFobInfo(Map<String, String> parama, OnSuccessListener onSuccessListener) {
        RetrofitAPIManager.provideClientApi().updateKeyFobInfo(parama).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if (response.code() == 200 && response.body() != null) {
                    // A 200 response without a body is handled like any other failed status.
                    ServerError objResultModel = (response.body());
                    if (objResultModel.isSuccess()) {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        // In both failure branches the listener is called before the toast, the
                        // reverse of the success branch, so a listener reacting to false runs
                        // before the message appears.
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(objResultModel.alert);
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
     * Same reply handling as updateKeyFobInfo, sent to the delete endpoint with the caller's map;
     * true is reported only for status 200 with a body flagged successful.
     */
    public static void deleteKeyFob(Map<String, String> parama, OnSuccessListener onSuccessListener) {
        RetrofitAPIManager.provideClientApi().deleteKeyFob(parama).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if (response.code() == 200 && response.body() != null) {
                    ServerError objResultModel = (response.body());
                    if (objResultModel.isSuccess()) {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(objResultModel.alert);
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
