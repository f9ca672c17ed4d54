/*
 * Asks the server whether a virtual key is still valid and reports a yes/no answer through an
 * OnSuccessListener. With no network it answers false at once without sending a request. Otherwise
 * the JSON reply is parsed into an Error model whose errorCode decides the answer, and a server
 * alert or a network failure is also shown to the user as a long message.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class CyclicUtil {
    public static void checkCyclicValid(VirtualKey key, OnSuccessListener onSuccessListener) {
        if(!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        ScienerApi.checkValid(key.getKeyId()).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean success, Object data, Request request, Response response) throws IOException, JSONException {
                com.quavatec.android.client.model.Error error = GsonUtil.toObject(response.body().string(),
                        com.quavatec.android.client.model.Error.class);
                // Only errorCode 0 counts as valid; any other code shows the server's alert text
                // before reporting false.
                if(error.errorCode == 0) {
                    SuccessListenerUtil.callback(onSuccessListener, true);
                } else {
                    CommonUtils.showLongMessage(error.alert);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                // Transport failures also report false, after the superclass handling, and then
                // show a generic network error.
                super.onError(isFromCache, call, response, e);
                SuccessListenerUtil.callback(onSuccessListener, false);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }
}
