/*
 * Sends a create-hotel request with the given name and reports the outcome to a success listener.
 * On success it stores the returned hotel info in shared preferences. Every path calls the
 * listener exactly once, and it gets true only when the body is present and flagged successful.
 * One specific error code sends the user toward the VIP function screen through a dialog instead
 * of showing the server's alert. loadData is an empty override because this view model loads
 * nothing by itself.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.activity.VipFunctionActivity;
import com.quavatec.android.client.model.HotelInfoObj;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.SPUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TurnOnCardIssueViewModel extends BaseViewModel {
    public TurnOnCardIssueViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean isLoadingMore) {

    }

    public void createHotel(BaseActivity activity, String hotelName, OnSuccessListener listener) {
        Call<HotelInfoObj> call = RetrofitAPIManager.provideClientApi().createHotel(hotelName);
        call.enqueue(new Callback<HotelInfoObj>() {
            @Override
            public void onResponse(@NonNull Call<HotelInfoObj> call, @NonNull Response<HotelInfoObj> response) {
                // Retrofit returns a null body for non-2xx replies, so those are handled the same
                // way as a transport failure.
                HotelInfoObj obj = response.body();
                if (obj == null) {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    RetrofitAPIManager.successCallback(listener, false);
                    return;
                }

                if (!obj.isSuccess()) {
                    // For error code -3030 the VIP dialog replaces the alert text; any other
                    // failure shows the server's alert, and both report false.
                    if (obj.errorCode == -3030) {
                        showOpenVipDialog(activity);
                    } else {
                        CommonUtils.showLongMessage(obj.alert);
                    }
                    RetrofitAPIManager.successCallback(listener, false);
                    return;
                }

                // Preferences are written only when hotel info came back, but the success message
                // and the true result are reported either way.
                if (obj.hotelInfo != null) {
                    SPUtils.put("hotel_info", obj.hotelInfo);
                }
                CommonUtils.showLongMessage(R.string.words_operator_success);
                RetrofitAPIManager.successCallback(listener, true);
            }

            @Override
            public void onFailure(@NonNull Call<HotelInfoObj> call, @NonNull Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                RetrofitAPIManager.successCallback(listener, false);
            }
        });
    }

    /**
     * The confirm action closes the dialog before opening VipFunctionActivity from the given
     * activity.
     */
    public void showOpenVipDialog(BaseActivity activity) {
        DialogUtils.showMultiButtonDialog(activity, R.string.this_is_vip_function_please_open_first, R.string.to_open, v -> {
            DialogUtils.dismissDialog();
            activity.start_activity(VipFunctionActivity.class);
        });
    }

}
