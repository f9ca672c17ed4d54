/*
 * Uploads a lock's feature value, building the request from the cached user id, the lock id and
 * the given value, and reports true or false to the listener once the asynchronous reply has been
 * handled.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LockFeatureValueUtil {

    /**
     * Offline, false is delivered at once with no toast; otherwise the request is enqueued and the
     * result arrives later through the callbacks.
     */
    public static void updateFeatureValue(int lockId, String featureValue, OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The operator id is read from the app-wide cache at call time, so the request carries
        // whatever user id the cache holds when this runs.
        params.put("operatorUid", MyApplication.appCache.getUserId());
        // Every value is sent as a string, so the int is converted; for example lockId 42 is sent
        // as "42".
        params.put("lockId", String.valueOf(lockId));
        params.put("featureValue", featureValue);
        RetrofitAPIManager.provideClientApi().updateFeatureValue(params).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError objResultModel = response.body();
                // Exactly status 200 with a parsed body is required; any other reply is reported
                // as a network error.
                if (response.code() != 200 || objResultModel == null) {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    return;
                }
                if (!objResultModel.isSuccess()) {
                    CommonUtils.showLongMessage(objResultModel.alert);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    return;
                }
                CommonUtils.showLongMessage(R.string.words_operator_success);
                SuccessListenerUtil.callback(onSuccessListener, true);
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }

        });
    }

}
