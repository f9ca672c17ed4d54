/*
 * Sends a batch change of lock group membership to the server and reports a boolean through the
 * caller's listener. It checks connectivity, posts the group id with the key id list, then shows
 * either a success toast or the server's alert.
 */
package com.quavatec.android.client.netapiUtil;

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

public class GroupManageUtil {

    public static final int TYPE_DELETE = 2;
    public static final int TYPE_ADD = 1;

    /**
     * keyIds goes out unchanged as keyIdList, so the caller must format it as the server expects.
     * Success requires a 200 reply, a body and errorCode 0. A non-200 reply or an empty body
     * reports false without any toast, while a transport failure shows the network message.
     */
    public static void updateLockGroup(final int groupId, String keyIds, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("groupId", String.valueOf(groupId));
        map.put("keyIdList", keyIds);

        Call<ServerError> call = RetrofitAPIManager.provideClientApi().batchModifyGroup(map);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if (response.code() == 200 && response.body() != null) {
                    ServerError serverError = response.body();
                    if (serverError.errorCode == 0) {
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        CommonUtils.showLongMessage(serverError.alert);
                        SuccessListenerUtil.callback(onSuccessListener, false);
                    }

                } else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                SuccessListenerUtil.callback(onSuccessListener, false);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }


}
