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

/**
 * Changes fields of the user's profile on the server (/user/updateUserInfo).
 */
public class UpdateUserInfoUtil {

    /**
     * How often a face check is asked for (the position in the frequency list plus one).
     */
    public static void updateFaceAuthFrequency(int faceAuthFrequence, OnSuccessListener onSuccessListener) {
        Map<String, String> map = new HashMap<>();
        map.put("faceAuthFrequence", String.valueOf(faceAuthFrequence));
        updateUserInfo(map, onSuccessListener);
    }

    /**
     * Sends the given fields; the listener gets true when the server took them, false otherwise
     * (with the server's or the network message shown).
     */
    public static void updateUserInfo(Map<String, String> map, OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            CommonUtils.showLongMessage(R.string.words_checknetwork);
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        RetrofitAPIManager.provideClientApi().updateUserInfo(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError obj = response.body();
                if (response.code() == 200 && obj != null) {
                    if (!obj.isSuccess()) {
                        CommonUtils.showLongMessage(obj.alert);
                    }
                    SuccessListenerUtil.callback(onSuccessListener, obj.isSuccess());
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, false);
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
