/*
 * Requests a verification code for an account. The request map combines the caller's arguments
 * with an id from CommonUtils.getUUID and the app's locale language, and is sent through the
 * client API obtained with the argument "2.3". The listener gets null when offline and on HTTP or
 * transport failure. Otherwise it gets the response object, even when the server rejects the
 * request.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.SendVerificationCodeObj;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerificationCodeUtil {

    /**
     * useCase travels as "codeType", e.g. useCase 3 is sent as "3". xWidth and channel are also
     * sent as decimal strings.
     */
    public static void sendVerificationCode(String account, int useCase, int xWidth, int channel, final OnResultListener<SendVerificationCodeObj> onResultListener){
        if(!NetworkUtil.isNetConnected()){
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("uniqueid", CommonUtils.getUUID());
        map.put("codeType", String.valueOf(useCase));
        map.put("xWidth", String.valueOf(xWidth));
        //验证码发送渠道
        map.put("channel", String.valueOf(channel));
        //验证码语言环境
        map.put("language", AppUtil.getLocaleLanguage(MyApplication.getContext()));
        RetrofitAPIManager.provideClientApi("2.3").sendVerificationCode(map)
                .enqueue(new Callback<SendVerificationCodeObj>() {
                    @Override
                    public void onResponse(Call<SendVerificationCodeObj> call, Response<SendVerificationCodeObj> response) {
                        SendVerificationCodeObj result = response.body();
                        int code = response.code();
                        // A non-200 reply and a missing body are merged: both produce null and the
                        // network-error toast.
                        if(code != 200 || result == null){
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            SuccessListenerUtil.callback(onResultListener, null);
                            return;
                        }
                        // A non-null result therefore does not mean success, and callers must
                        // check isSuccess or getErrorCode themselves.
                        if(result.isSuccess()){
                            CommonUtils.showLongMessage(R.string.checkcode_hassend);
                            SuccessListenerUtil.callback(onResultListener, result);
                        }else {
                            // these two error codes are not shown as a message here
                            if (result.getErrorCode() != -1025 &&
                                    result.getErrorCode() != -3018) {
                                CommonUtils.showLongMessage(result.alert);
                            }
                            // The rejected result is still passed on, so the caller can read its
                            // error code, including the two codes whose alert is suppressed above.
                            SuccessListenerUtil.callback(onResultListener, result);
                        }
                    }

                    @Override
                    public void onFailure(Call<SendVerificationCodeObj> call, Throwable t) {
                        // Transport failures give null, as the offline case does, but only this
                        // path shows a toast.
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(onResultListener, null);
                    }
                });
    }
}
