/*
 * Wraps two transfer calls. transferUserConfirm submits a verification code and an int type and
 * yields a User. transferHotel submits a target user id and yields a boolean. Both check
 * connectivity first and report through SuccessListenerUtil.callback, passing null or false on
 * failure, with a network-error toast for HTTP and transport failures.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferUtil {
    /**
     * Type codes as plain ints. The values skip 5 and 6, so they cannot serve as consecutive
     * indexes.
     */
    public static final int TYPE_TRANSFER_LOCK_FOR_PERSION = 1;// 门锁-个人用户
    public static final int TYPE_TRANSFER_LOCK_FOR_APARTMENT = 2;// 门锁-公寓用户
    public static final int TYPE_TRANSFER_PLUG_FOR_PERSION = 3;// 插座-个人用户
    public static final int TYPE_TRANSFER_PLUG_FOR_APARTMENT = 4;// 插座-公寓用户
    public static final int TYPE_TRANSFER_HOTEL_FOR_PERSION = 7;// 酒店-个人用户

    /**
     * Passes on the User from any 200 reply that has a body. No server-status check is made here,
     * unlike in transferHotel, so the caller receives the object whatever status it carries.
     */
    public static void transferUserConfirm(String verificationCode, int type, final OnResultListener<User> onResultListener){
        if(!NetworkUtil.isNetConnected()){
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        RetrofitAPIManager.provideClientApi().transferUserConfirm(verificationCode, type).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User result = response.body();
                int code = response.code();
                // Both conditions fall into the same branch, so a non-200 reply and an empty 200
                // reply look identical to the caller: null plus the network-error toast.
                if(code == 200 && result != null){
                    SuccessListenerUtil.callback(onResultListener, result);
                }else{
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onResultListener, null);
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * Transfers to newUserId and reports true only when HTTP 200, a non-null body and isSuccess
     * all hold. The success message is shown before the callback.
     */
    public static void transferHotel(int newUserId, final OnSuccessListener onSuccessListener){
        if(!NetworkUtil.isNetConnected()){
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        RetrofitAPIManager.provideClientApi().transferHotel(newUserId).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError result = response.body();
                int code = response.code();
                // The body is read before the status code, but both are tested together. This
                // makes the null check safe for non-200 replies, where Retrofit leaves body()
                // null.
                if(result == null || code != 200){
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    return;
                }
                if(!result.isSuccess()){
                    CommonUtils.showLongMessage(result.alert);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    return;
                }
                CommonUtils.showLongMessage(R.string.words_operator_success);
                SuccessListenerUtil.callback(onSuccessListener, true);
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }
}
