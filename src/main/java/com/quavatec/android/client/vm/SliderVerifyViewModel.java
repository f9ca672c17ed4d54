/*
 * Runs a two-step slider check against the server for an account. getSliderVerifyImg asks for the
 * puzzle and keeps the response in sliderObj for the view to draw. sliderVerify then sends the
 * user's slider offset, xWidth, with the same account and type. account and type must be set
 * before either call. Both methods report the result through the listener, and any non-200
 * response shows the generic network message.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.SliderObj;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SliderVerifyViewModel extends BaseViewModel {
    /**
     * Sent with both requests; set by the screen through setType.
     */
    private int type;
    /**
     * Overwritten by every HTTP 200 response to getSliderVerifyImg, including responses that
     * report failure.
     */
    public SliderObj sliderObj;
    /**
     * Public and assigned directly by the caller; sent unchanged with both requests.
     */
    public String account;

    public SliderVerifyViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void getSliderVerifyImg(OnSuccessListener onSuccessListener) {
        // Sized for the two parameters.
        Map<String, String> params = new HashMap<>(2);
        params.put("account", account);
        params.put("type", String.valueOf(type));
        RetrofitAPIManager.provideClientApi().getSliderVerifyImg(params).enqueue(new Callback<SliderObj>() {
            @Override
            public void onResponse(Call<SliderObj> call, Response<SliderObj> response) {

                // A non-200 response reports false and leaves sliderObj as it was.
                if (response.code() != 200) {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    return;
                }
                // The body is stored before the success check, so a failed response still replaces
                // the previous sliderObj.
                sliderObj=response.body();
                if (!sliderObj.isSuccess()) {
                    CommonUtils.showLongMessage(sliderObj.alert);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, true);
                }
            }

            @Override
            public void onFailure(Call<SliderObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }

    /**
     * xWidth is the horizontal position the user dragged the slider to; the server decides whether
     * it passes, and this method only relays that result.
     */
    public void sliderVerify(int xWidth, OnSuccessListener onSuccessListener){
        Map<String, String> params = new HashMap<>(4);
        params.put("account", account);
        params.put("type", String.valueOf(type));
        params.put("xWidth", String.valueOf(xWidth));
        RetrofitAPIManager.provideClientApi().sliderVerify(params).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {

                // Same handling as the image request: a non-200 response reports false, then the
                // body's isSuccess picks the result, and a failure shows the server's alert.
                if (response.code() != 200) {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    return;
                }
                ServerError serverError = response.body();
                if (!serverError.isSuccess()) {
                    CommonUtils.showLongMessage(serverError.alert);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, true);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });

    }
}
