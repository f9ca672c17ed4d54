/*
 * Wraps four asynchronous server calls about notifications tied to a keyId or a keyboardPwdId: two
 * fetch a NotifyObj for a type and template, and two send content for a template. Each method
 * builds a string-keyed parameter map and enqueues a Retrofit call from RetrofitAPIManager's
 * client API. Results arrive only through SuccessListenerUtil.callback, never as a return value or
 * an exception. A non-null result means an HTTP 200 with a body, and every other path, including
 * no network, delivers null, so callers must treat null as failure. The methods share no state and
 * can be called in any order.
 */
package com.quavatec.android.client.netapiUtil;

import android.text.TextUtils;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.NotifyObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotifyUtil {
    /**
     * Fetches notification content for keyId. When offline it reports null at once without showing
     * anything, unlike the HTTP failure paths below, which first show a message through
     * CommonUtils.
     */
    public static void getKeyNotifyContent(int keyId, final int type, final int templateId, final OnResultListener<NotifyObj> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        // Every value is sent as a string, so keyId 42 goes out as "42".
        Map<String, String> map = new HashMap<>();
        map.put("keyId", String.valueOf(keyId));
        map.put("type", String.valueOf(type));
        map.put("templateId", String.valueOf(templateId));
        Call<NotifyObj> call = RetrofitAPIManager.provideClientApi().getKeyNotify(map);
        // enqueue returns immediately, so this method finishes before any result exists, and the
        // listener is reached only from one of the two callbacks below.
        call.enqueue(new Callback<NotifyObj>() {
            @Override
            public void onResponse(Call<NotifyObj> call, Response<NotifyObj> response) {
                NotifyObj notifyObj = response.body();
                int status = response.code();
                // A 200 with a null body, or any other code such as 500, falls to the else branch
                // and is reported the same way as a network failure.
                if (status == 200 && notifyObj != null) {
                    // A parsed body can still report failure. Its alert text is shown, and the
                    // listener gets null rather than the failing object.
                    if (notifyObj.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, notifyObj);
                    } else {
                        CommonUtils.showLongMessage(notifyObj.alert);
                        SuccessListenerUtil.callback(onResultListener, null);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onResultListener, null);
                }
            }

            // Transport errors such as no connection, a timeout or an unparseable response end
            // here with the generic message and a null result.
            @Override
            public void onFailure(Call<NotifyObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * Passes a null countryCode, which TextUtils.isEmpty treats as empty, so no countryCode
     * parameter is sent.
     */
    public static void getPasscodeNotifyContent(int keyboardPwdId, final int type, final int templateId, final OnResultListener<NotifyObj> onResultListener) {
        getPasscodeNotifyContent(keyboardPwdId, type, templateId, null, onResultListener);
    }

    /**
     * Same flow as getKeyNotifyContent but keyed by keyboardPwdId. countryCode is added only when
     * it is neither null nor "".
     */
    public static void getPasscodeNotifyContent(int keyboardPwdId, final int type, final int templateId, String countryCode, final OnResultListener<NotifyObj> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("keyboardPwdId", String.valueOf(keyboardPwdId));
        map.put("type", String.valueOf(type));
        map.put("templateId", String.valueOf(templateId));
        if (!TextUtils.isEmpty(countryCode)) {
            map.put("countryCode", countryCode);
        }
        Call<NotifyObj> call = RetrofitAPIManager.provideClientApi().getPasscodeNotify(map);
        call.enqueue(new Callback<NotifyObj>() {
            @Override
            public void onResponse(Call<NotifyObj> call, Response<NotifyObj> response) {
                NotifyObj notifyObj = response.body();
                int status = response.code();
                if (status == 200 && notifyObj != null) {
                    if (notifyObj.isSuccess()) {
                        // Logs the template id of the successful response before handing the
                        // response on.
                        LogUtil.d("notifyObj:" + notifyObj.getTemplateId());
                        SuccessListenerUtil.callback(onResultListener, notifyObj);
                    } else {
                        CommonUtils.showLongMessage(notifyObj.alert);
                        SuccessListenerUtil.callback(onResultListener, null);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onResultListener, null);
                }
            }

            @Override
            public void onFailure(Call<NotifyObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * content is optional: when it is null or empty, the key is left out of the map entirely
     * rather than sent blank.
     */
    public static void sendKeyNotify(int keyId, String content, int templateId, final OnResultListener<ServerError> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("keyId", String.valueOf(keyId));
        map.put("templateId", String.valueOf(templateId));
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        Call<ServerError> call = RetrofitAPIManager.provideClientApi().sendKeyNotify(map);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                int status = response.code();
                // Unlike the fetch methods, a 200 body is passed on without checking isSuccess, so
                // the caller must inspect the ServerError to learn whether the server accepted the
                // request.
                if (status == 200 && serverError != null) {
                    SuccessListenerUtil.callback(onResultListener, serverError);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onResultListener, null);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * receiverAccount goes into the map as given with no empty check, while content is added only
     * when non-empty.
     */
    public static void sendPasscodeNotify(int keyboardPwdId, String receiverAccount, String content, int templateId, final OnResultListener<ServerError> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("keyboardPwdId", String.valueOf(keyboardPwdId));
        map.put("receiverAccount", receiverAccount);
        map.put("templateId", String.valueOf(templateId));
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        Call<ServerError> call = RetrofitAPIManager.provideClientApi().sendPasscodeNotify(map);
        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                int status = response.code();
                if (status == 200 && serverError != null) {
                    SuccessListenerUtil.callback(onResultListener, serverError);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onResultListener, null);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }
}
