/*
 * Groups small, independent server calls: a password check, the user's operation records, a
 * country area-code list and the server's current time. Each method checks connectivity, sends one
 * Retrofit request and reports to its listener through SuccessListenerUtil.callback. The password
 * check reports a boolean, and the other calls report their data or null. No state is shared
 * between the calls.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.CityAreaCode;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.TimeObj;
import com.quavatec.android.client.model.UserRecordObj;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.util.DigitUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonApiUtil {

    /**
     * 设置时校验密码是否正确
     * @param password
     * @param onSuccessListener
     */
    public static void checkPassword(String password,final OnSuccessListener onSuccessListener) {
        // When offline, the listener gets false with no message; every later failure also gives
        // false but shows either the server's alert or the check-network text.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Only the MD5 digest from DigitUtil.getMD5 goes into the request, not the password as
        // typed.
        params.put("password", DigitUtil.getMD5(password));
        Call<ServerError> call = RetrofitAPIManager.provideClientApi().checkPassword(params);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError error = response.body();
                if (response.code() == 200 && error != null) {
                    if (error.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(error.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }

    /**
     * 获取客户操作记录
     *
     * @param params
     * @param onSuccessListener
     */
    public static void getUserRecords(Map<String, String> params, final OnResultListener<ArrayList<UserRecordObj>> onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }
        Call<ListObj<UserRecordObj>> call = RetrofitAPIManager.provideClientApi().getUserRecords(params);
        call.enqueue(new Callback<ListObj<UserRecordObj>>() {
            @Override
            public void onResponse(Call<ListObj<UserRecordObj>> call, Response<ListObj<UserRecordObj>> response) {
                ListObj listObj = response.body();
                // A non-200 status and a 200 reply with no body share one branch, and both show
                // the check-network text; the listener gets null on every failure path.
                if (response.code() == 200 && listObj != null) {
                    if (listObj.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, listObj.getList());
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, null);
                        CommonUtils.showLongMessage(listObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, null);
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                }
            }

            @Override
            public void onFailure(Call<ListObj<UserRecordObj>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                SuccessListenerUtil.callback(onSuccessListener, null);
            }
        });
    }

    /**
     * 获取国家区号
     *
     * @param onSuccessListener
     */
    public static void getCountryList(int type, final OnResultListener<ArrayList<CityAreaCode>> onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The type key is sent only for positive values; for example, type 0 sends just the
        // language, while type 2 sends type "2" as well.
        if(type > 0){
            params.put("type", String.valueOf(type));
        }
        // The language comes from the application context's locale, so the server can return names
        // in the user's language.
        params.put("language", AppUtil.getLocaleLanguage(MyApplication.getContext()));
        Call<ListObj<CityAreaCode>> call = RetrofitAPIManager.provideClientApi().getCountryList(params);
        call.enqueue(new Callback<ListObj<CityAreaCode>>() {
            @Override
            public void onResponse(Call<ListObj<CityAreaCode>> call, Response<ListObj<CityAreaCode>> response) {
                ListObj listObj = response.body();
                if (response.code() == 200 && listObj != null) {
                    if (listObj.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, listObj.getList());
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, null);
                        CommonUtils.showLongMessage(listObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, null);
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                }
            }

            @Override
            public void onFailure(Call<ListObj<CityAreaCode>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                SuccessListenerUtil.callback(onSuccessListener, null);
            }
        });
    }

    /**
     * 获取服务器时间
     *
     * @param onSuccessListener
     */
    public static void getServerTime(final boolean showToast, final OnResultListener<Long> onSuccessListener) {
        // This check uses the Bluetooth SDK's NetworkUtil with the application context, unlike the
        // other methods here, which use the app's own NetworkUtil.
        if (!com.ttlock.bl.sdk.util.NetworkUtil.isNetConnected(MyApplication.getInstance().getApplicationContext())) {
            // showToast controls only this offline message and the one in onFailure; server errors
            // and bad statuses inside onResponse always show a message.
            if(showToast) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
            }
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }
        Call<TimeObj> call = RetrofitAPIManager.provideClientApi().getServerTime();
        call.enqueue(new Callback<TimeObj>() {
            @Override
            public void onResponse(Call<TimeObj> call, Response<TimeObj> response) {
                TimeObj timeObj = response.body();
                if (response.code() == 200 && timeObj != null) {
                    if (timeObj.isSuccess()) {
                        // The server date is boxed into a Long for the listener, and null on any
                        // other path means no time was obtained.
                        SuccessListenerUtil.callback(onSuccessListener, Long.valueOf(timeObj.getDate()));
                    } else {
                        SuccessListenerUtil.callback(onSuccessListener, null);
                        CommonUtils.showLongMessage(timeObj.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, null);
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                }
            }

            @Override
            public void onFailure(Call<TimeObj> call, Throwable t) {
                if(showToast) {
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                }
                SuccessListenerUtil.callback(onSuccessListener, null);
            }
        });
    }
}
