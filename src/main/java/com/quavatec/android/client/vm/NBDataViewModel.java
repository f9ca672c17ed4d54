/*
 * Gets a raw string from the server, takes the top-level "list" array and stores its JSON text
 * with MyApplication.appCache.setNBData. The listener may be null. When it is set, it hears true
 * only after the cache is written, and false for a failed call, a missing array or JSON that
 * cannot be parsed.
 */
package com.quavatec.android.client.vm;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NBDataViewModel {
    public static void getNBData(OnSuccessListener onSuccessListener) {
        RetrofitAPIManager.provideClientApiString().getNBData().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String data = response.body();
                LogUtil.d("response:" + response);
                LogUtil.d("json:" + data);
                // A null body or one without "list" is reported as false.
                if (data != null && data.contains("list")) {
                    try {
                        // The contains check only looks at the text, so a body that mentions
                        // "list" but is not an object with a list array makes new JSONObject or
                        // getJSONArray throw. That case ends in the catch and reports false.
                        String res = new JSONObject(data).getJSONArray("list").toString();
                        LogUtil.d("json:" + res);
                        // What gets stored is the array re-serialized by JSONArray.toString, not
                        // the original response body.
                        MyApplication.appCache.setNBData(res);
                        if (onSuccessListener != null) {
                            onSuccessListener.onSuccess(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (onSuccessListener != null) {
                            onSuccessListener.onSuccess(false);
                        }
                    }
                } else if (onSuccessListener != null) {
                    onSuccessListener.onSuccess(false);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                LogUtil.d("call:" + call);
                if (onSuccessListener != null) {
                    onSuccessListener.onSuccess(false);
                }
            }
        });
    }
}
