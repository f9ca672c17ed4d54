/*
 * Fetches one page of passcode, card or DueFrObj records from the client API and hands the list to
 * an OnResultListener. All three methods follow one pattern: when offline they skip the call and
 * return null, otherwise they enqueue an asynchronous Retrofit request with the page number and
 * size. On reply they pass the list only when the body parsed, the HTTP status is 200 and the
 * body's isSuccess flag is true. Every other outcome yields null, so null is the single failure
 * signal callers must handle.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.DueCardObj;
import com.quavatec.android.client.model.DueFrObj;
import com.quavatec.android.client.model.DuePasscodeObj;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DueAccessUtil {

    /**
     * Passes pageNo and pageSize to the server unchanged, with no local range check. The listener
     * is called once per call: right away with null when offline, or later from the Retrofit
     * callback.
     */
    public static void getDuePasscodeList(int pageNo, int pageSize, OnResultListener<List<DuePasscodeObj>> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            // The offline case returns null at once and, unlike the failures further down, shows
            // no message.
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        RetrofitAPIManager.provideClientApi().getDuePasscodeList(pageNo, pageSize).enqueue(new Callback<ListObj<DuePasscodeObj>>() {
            @Override
            public void onResponse(Call<ListObj<DuePasscodeObj>> call, Response<ListObj<DuePasscodeObj>> response) {
                ListObj<DuePasscodeObj> obj = response.body();
                // The body is checked for null before the status because Retrofit leaves
                // response.body() null for a non-2xx reply or a body that failed to convert.
                if (obj != null && response.code() == 200) {
                    // A 200 reply can still carry a server-side refusal, which is reported through
                    // isSuccess; the server's alert text is then shown before null is returned.
                    if (!obj.isSuccess()) {
                        CommonUtils.showLongMessage(obj.alert);
                        SuccessListenerUtil.callback(onResultListener, null);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, obj.getList());
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onResultListener, null);
                }
            }

            @Override
            public void onFailure(Call<ListObj<DuePasscodeObj>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * Same flow as the passcode list, with DueCardObj elements from the card endpoint.
     */
    public static void getDueCardList(int pageNo, int pageSize, OnResultListener<List<DueCardObj>> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        RetrofitAPIManager.provideClientApi().getDueCardList(pageNo, pageSize).enqueue(new Callback<ListObj<DueCardObj>>() {
            @Override
            public void onResponse(Call<ListObj<DueCardObj>> call, Response<ListObj<DueCardObj>> response) {
                ListObj<DueCardObj> obj = response.body();
                if (obj != null && response.code() == 200) {
                    if (!obj.isSuccess()) {
                        CommonUtils.showLongMessage(obj.alert);
                        SuccessListenerUtil.callback(onResultListener, null);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, obj.getList());
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onResultListener, null);
                }
            }

            @Override
            public void onFailure(Call<ListObj<DueCardObj>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * Same flow again, with DueFrObj elements from their own endpoint.
     */
    public static void getDueFrList(int pageNo, int pageSize, OnResultListener<List<DueFrObj>> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        RetrofitAPIManager.provideClientApi().getDueFrList(pageNo, pageSize).enqueue(new Callback<ListObj<DueFrObj>>() {
            @Override
            public void onResponse(Call<ListObj<DueFrObj>> call, Response<ListObj<DueFrObj>> response) {
                ListObj<DueFrObj> obj = response.body();
                if (obj != null && response.code() == 200) {
                    if (!obj.isSuccess()) {
                        CommonUtils.showLongMessage(obj.alert);
                        SuccessListenerUtil.callback(onResultListener, null);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, obj.getList());
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onResultListener, null);
                }
            }

            @Override
            public void onFailure(Call<ListObj<DueFrObj>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }
}
