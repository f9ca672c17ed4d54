/*
 * Static helpers for two client API calls: fetching a SkillObj for a given type, and changing the
 * user's security code. Both check connectivity first, enqueue an asynchronous Retrofit request
 * and answer their listener once. getSillName passes the body only when the response is 200 and
 * the body reports success, and null otherwise. updateSecurityCode reports a boolean, and on
 * success it stores the new code in the application cache before notifying.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.SkillObj;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SkillUtil{
    /**
     * 获取技能名称
     * @param type 类型
     * @param onSuccessListener callback
     */
    public static void getSillName(int type, final OnResultListener<SkillObj> onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, null);
            return;
        }

        Map<String, String> map = new HashMap<>();
        // The type is sent as its decimal text, for example 2 becomes "2".
        map.put("type", String.valueOf(type));

        RetrofitAPIManager.provideClientApi().getSkillName(map)
                .enqueue(new Callback<SkillObj>() {
                    @Override
                    public void onResponse(Call<SkillObj> call, Response<SkillObj> response) {
                        SkillObj obj = response.body();
                        if (response.code() == 200 && obj != null) {
                            if (obj.isSuccess()) {
                                SuccessListenerUtil.callback(onSuccessListener, obj);
                            } else {
                                // A failure reported by the server shows its alert and passes
                                // null, so the listener never gets a SkillObj with isSuccess()
                                // false.
                                CommonUtils.showLongMessage(obj.alert);
                                SuccessListenerUtil.callback(onSuccessListener, null);
                            }
                        } else {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            SuccessListenerUtil.callback(onSuccessListener, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<SkillObj> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(onSuccessListener, null);
                    }
                });
    }

    /**
     * 修改用户安全码
     * @param securityCode 安全码
     * @param onSuccessListener 回调方法
     */
    public static void updateSecurityCode(String securityCode, final OnSuccessListener onSuccessListener){
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Only the securityCode key is sent through updateUserInfo; no other user fields are in
        // the map.
        map.put("securityCode", securityCode);
        RetrofitAPIManager.provideClientApi().updateUserInfo(map)
                .enqueue(new Callback<ServerError>() {
                    @Override
                    public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                        ServerError obj = response.body();
                        if (response.code() == 200 && obj != null) {
                            if (obj.isSuccess()) {
                                CommonUtils.showLongMessage(R.string.words_operator_success);
                                // The cache changes only after the server confirms and before the
                                // listener runs, so the listener already sees the new code in
                                // appCache. The parameter is captured by this anonymous class and
                                // must stay effectively final.
                                MyApplication.appCache.setSecurityCode(securityCode);
                                SuccessListenerUtil.callback(onSuccessListener, true);
                            } else {
                                CommonUtils.showLongMessage(obj.alert);
                                SuccessListenerUtil.callback(onSuccessListener, false);
                            }
                        } else {
                            // Here the listener is told false before the toast. A non-200 status
                            // or an empty body uses words_checknetwork, while transport failures
                            // below use the generic network-error text.
                            SuccessListenerUtil.callback(onSuccessListener, false);
                            CommonUtils.showLongMessage(R.string.words_checknetwork);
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
