/*
 * Wraps one asynchronous Retrofit call. It checks connectivity, enqueues getCustomerInfo, and
 * sends every outcome to the listener through SuccessListenerUtil, which skips a null listener.
 * Each call reaches the listener exactly once: with the object on success, or with null when
 * offline, when the server refuses, on a non-200 code, on an empty body or on a transport failure.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.CustomerInfoObj;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Customer service contact details for the customer service screen.
 */
public class CustomerUtil {

    /**
     * Gets the contact details; the listener gets null when offline or on an error (whose message
     * is shown).
     */
    public static void getLockFaceAuthTimes(OnResultListener<CustomerInfoObj> onResultListener) {
        // The offline case returns at once, before any request, and unlike the error paths below
        // it shows no message.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        RetrofitAPIManager.provideClientApi().getCustomerInfo().enqueue(new Callback<CustomerInfoObj>() {
            @Override
            public void onResponse(Call<CustomerInfoObj> call, Response<CustomerInfoObj> response) {
                CustomerInfoObj obj = response.body();
                // A reply counts only with both a 200 code and a parsed body; any other code or an
                // empty body takes the network-error branch.
                if (response.code() == 200 && obj != null) {
                    if (obj.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, obj);
                    } else {
                        // The server's alert is shown before the listener hears null, so the
                        // message is already on screen when the listener runs.
                        CommonUtils.showLongMessage(obj.alert);
                        SuccessListenerUtil.callback(onResultListener, null);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onResultListener, null);
                }
            }

            // Retrofit calls this for transport errors such as a timeout, and also when the body
            // cannot be converted.
            @Override
            public void onFailure(Call<CustomerInfoObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }
}
