/*
 * Requests a QR code object for the key's lock and hands it to a result listener. The listener
 * receives the object only when the reply is HTTP 200 with a body flagged successful. Every other
 * path gives it null, including being offline or having no key, so callers treat null as failure.
 * Messages appear only for server or transport failures, not for the offline or missing-key case.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.model.WechatQrCodeObj;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WechatQrCodeViewModel extends BaseViewModel {
    private VirtualKey key;

    public WechatQrCodeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean isLoadingMore) {
    }

    public void setKey(VirtualKey key) {
        this.key = key;
    }

    public void getQrCodeImage(OnResultListener<WechatQrCodeObj> listener) {
        // Both checks come before any request, so nothing is sent without a connection or without
        // a key set through setKey.
        if (!NetworkUtil.isNetConnected() || key == null) {
            SuccessListenerUtil.callback(listener, null);
            return;
        }

        Map<String, String> map = new HashMap<>();
        // The lock id is sent as a string value in the request map.
        map.put("lockId", String.valueOf(key.getLockId()));
        Call<WechatQrCodeObj> call = RetrofitAPIManager.provideClientApi().getWeChatQrCode(map);
        call.enqueue(new Callback<WechatQrCodeObj>() {
            @Override
            public void onResponse(@NonNull Call<WechatQrCodeObj> call, @NonNull Response<WechatQrCodeObj> response) {
                WechatQrCodeObj obj = response.body();
                if (response.code() != 200 || obj == null) {
                    // On each failure path the listener gets null before the message is shown.
                    SuccessListenerUtil.callback(listener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    return;
                }

                // A parsed reply that reports failure shows the server's alert text instead of the
                // generic network message.
                if (!obj.isSuccess()) {
                    SuccessListenerUtil.callback(listener, null);
                    CommonUtils.showLongMessage(obj.alert);
                    return;
                }

                SuccessListenerUtil.callback(listener, obj);
            }

            @Override
            public void onFailure(@NonNull Call<WechatQrCodeObj> call, @NonNull Throwable t) {
                SuccessListenerUtil.callback(listener, null);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

}
