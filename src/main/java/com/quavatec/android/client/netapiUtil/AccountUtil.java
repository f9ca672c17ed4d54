/*
 * Sends account-related requests asynchronously through Retrofit and reports each outcome through
 * SuccessListenerUtil.callback, using null or false to signal failure. Each method first checks
 * NetworkUtil.isNetConnected and, when offline, calls back at once with no request and no message.
 * A response is used only when the HTTP code is 200 and the body is non-null; the body's
 * isSuccess() then decides between the success and failure paths. Only updateAccount has a side
 * effect beyond the callback: on success it rewrites the stored "userName" preference.
 */
package com.quavatec.android.client.netapiUtil;

import android.text.TextUtils;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.AdminAccountObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.UserInfoObj;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountUtil {
    /**
     * Requests the current user's info using the user id from MyApplication.appCache; the listener
     * gets the object only when the server reports success, otherwise null after a toast showing
     * either the server's alert text or a generic network error.
     */
    public static void getUserInfo(OnResultListener<UserInfoObj> onSuccessListener) {
        // The offline path returns null silently, while the HTTP-error and transport-failure paths
        // also show a toast.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("operatorUid", MyApplication.appCache.getUserId());
        RetrofitAPIManager.provideClientApi().getUserInfo(params).enqueue(new Callback<UserInfoObj>() {
            @Override
            public void onResponse(Call<UserInfoObj> call, Response<UserInfoObj> response) {
                UserInfoObj result = response.body();
                // Both checks are needed because Retrofit leaves the body null for error
                // responses, so a 200 code alone does not guarantee an object to read.
                if (response.code() == 200 && result != null) {
                    if (!result.isSuccess()) {
                        CommonUtils.showLongMessage(result.alert);
                        SuccessListenerUtil.callback(onSuccessListener, null);
                        return;
                    }
                    SuccessListenerUtil.callback(onSuccessListener, result);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, null);
                }
            }

            @Override
            public void onFailure(Call<UserInfoObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, null);
            }
        });
    }

    /**
     * Unlike getUserInfo, a server-reported failure still hands the result object to the listener
     * with no toast, so the caller must check isSuccess() itself; null arrives only when offline,
     * on a non-200 or empty response, or on transport failure.
     */
    public static void getLockBindedAdminAccount(String lockMac, OnResultListener<AdminAccountObj> onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("lockMac", lockMac);
        RetrofitAPIManager.provideClientApi().getAdminAccount(map).enqueue(new Callback<AdminAccountObj>() {
            @Override
            public void onResponse(Call<AdminAccountObj> call, Response<AdminAccountObj> response) {
                AdminAccountObj result = response.body();
                if (response.code() == 200 && result != null) {
                    if (!result.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, result);
                        return;
                    }
                    SuccessListenerUtil.callback(onSuccessListener, result);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, null);
                }
            }

            @Override
            public void onFailure(Call<AdminAccountObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, null);
            }
        });
    }

    /**
     * Changes the account to a new email or phone number using a verification code and reports
     * true or false; on success it also updates the stored login name and shows a success toast.
     */
    public static void updateAccount(String countryCode, String newAccount, String verificationCode, OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // An account containing "@" is treated as an email and sent without a country code; any
        // other value is sent as a phone number together with countryCode.
        if (!newAccount.contains("@")) {
            map.put("countryCode", countryCode);
        }
        map.put("newAccount", newAccount);
        map.put("verificationCode", verificationCode);
        map.put("uniqueid", CommonUtils.getUUID());

        RetrofitAPIManager.provideClientApi().updateAccount(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError result = response.body();
                if (response.code() == 200 && result != null) {
                    // The listener is told false before the server's alert is shown, so a caller
                    // reacting to the callback runs before the toast appears.
                    if (!result.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(result.alert);
                        return;
                    }
                    // The saved user name follows the same email test as the request. For a phone
                    // number, the code is prefixed unless it is empty or "+86": countryCode "+44"
                    // with "7700900123" stores "+447700900123", while "+86" stores the number
                    // alone.
                    if (newAccount.contains("@")) {
                        SPUtils.put("userName", newAccount);
                    } else {
                        if (!TextUtils.isEmpty(countryCode) && !"+86".equals(countryCode)) {
                            SPUtils.put("userName", countryCode + newAccount);
                        } else {
                            SPUtils.put("userName", newAccount);
                        }
                    }
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    SuccessListenerUtil.callback(onSuccessListener, true);
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    // These failure paths use the words_checknetwork message rather than the
                    // Network_error text used by the other two methods.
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
}
