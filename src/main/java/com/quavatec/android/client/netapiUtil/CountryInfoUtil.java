/*
 * Fetches country information for a numeric type from the server and hands the whole reply, or
 * null, to the listener.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.CountryInfo;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountryInfoUtil {

    /**
     * 获取国家信息
     * @param type
     * @param onSuccessListener
     */
    public static void getCountryInfo(final int type, final OnResultListener<CountryInfo> onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The type is always sent as a string, even when it is zero or negative.
        params.put("type", String.valueOf(type));
        Call<CountryInfo> call = RetrofitAPIManager.provideClientApi().getCountryInfo(params);
        call.enqueue(new Callback<CountryInfo>() {
            @Override
            public void onResponse(Call<CountryInfo> call, Response<CountryInfo> response) {
                CountryInfo countryInfo = response.body();
                if (response.code() == 200 && countryInfo != null) {
                    if (countryInfo.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, countryInfo);
                    } else {
                        // When the server reports failure, the listener gets null without any
                        // message, while HTTP and transport failures show the network-error text.
                        SuccessListenerUtil.callback(onSuccessListener, null);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, null);
                }
            }

            @Override
            public void onFailure(Call<CountryInfo> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, null);
            }
        });
    }
}
