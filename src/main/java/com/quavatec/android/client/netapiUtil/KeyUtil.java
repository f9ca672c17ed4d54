/*
 * Removes keys locally and on the server, and sends key updates and remote unlock requests.
 * removeOneTimeKey deletes a one-time key from the local LitePal store and then calls deleteEkey,
 * whose server reply is only logged, so the local row stays deleted whatever the server answers.
 * updateKey and remoteUnlock enqueue Retrofit requests and report a boolean to the listener, and
 * updateKey lets the caller suppress all of its toasts. None of the methods checks connectivity
 * first.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;

public class KeyUtil {

    /**
     * 删除一次性ekey时，将本地数据删除
     *
     * @param key
     */
    public static void removeOneTimeKey(VirtualKey key) {
        if (key == null) {
            return;
        }
        // Keys whose end time is anything other than 1 are left untouched, both locally and on the
        // server.
        if (key.getEndTime() == 1) {//一次性的时候删除
            // The local row is removed before the server request is made; since that request's
            // outcome is only logged, a failed server call does not restore it.
            LitePal.delete(VirtualKey.class, key.getId());
            deleteEkey(key);
        }
    }

    /**
     * A null key is ignored silently; otherwise its uid, lock id and key id identify the key to
     * delete.
     */
    public static void deleteEkey(VirtualKey key) {
        if (key != null)
            deleteEkey(key.getUid(), key.getLockId(), key.getKeyId());
    }

    public static void deleteEkey(int uid, int lockId, int keyId) {
        // The fourth argument is always 0 here; the callback only logs the response body, so
        // callers get no success or failure signal from this method.
        ScienerApi.deleteEkey(uid, lockId, keyId, 0).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isSucc, Object obj, Request request, Response response)
                    throws IOException, JSONException {
                LogUtil.d("response:" + response.body());
            }
        });
    }

    /**
     * showToast governs every toast in this method, including the error ones, so a caller can pass
     * false and still receive the boolean result; no success toast is shown even when the result
     * is true.
     */
    public static void updateKey(boolean showToast, Map<String, String> parama, OnSuccessListener onSuccessListener) {
        RetrofitAPIManager.provideClientApi().updateKey(parama).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, retrofit2.Response<ServerError> response) {
                ServerError objResultModel = response.body();
                if (response.code() != 200 || objResultModel == null) {
                    if (showToast) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    return;
                }
                if (!objResultModel.isSuccess()) {
                    if (showToast) {
                        CommonUtils.showLongMessage(objResultModel.alert);
                    }
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    return;
                }
                SuccessListenerUtil.callback(onSuccessListener, true);
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                if (showToast) {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
                SuccessListenerUtil.callback(onSuccessListener, false);
            }

        });
    }

    /**
     * The map is forwarded unchanged; on success a dedicated remote-unlock message is shown
     * instead of the generic success text, and failures show either the server alert or the
     * network-error message.
     */
    public static void remoteUnlock(Map<String, Object> params, OnSuccessListener onSuccessListener) {
        RetrofitAPIManager.provideClientApi().remoteUnlock(params).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, retrofit2.Response<ServerError> response) {
                ServerError objResultModel = response.body();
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
                CommonUtils.showLongMessage(R.string.remote_unlock_successed);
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
