/*
 * Saves the user's security questions and answers on the server in a single request and reports
 * true or false through OnSuccessListener. It shows the server's alert on refusal, a success
 * message on success and a retry message when no usable reply arrives.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.QuestionObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.quavatec.android.client.netapiUtil.SuccessListenerUtil.callback;

public class SafeQuestionUtil {
    /**
     * The whole list goes into one form field as JSON from GsonUtil, so the server receives every
     * question and answer pair in one request rather than one request per pair. When offline, the
     * listener gets false and nothing is sent.
     */
    public static void setSafeQuestion(List<QuestionObj> list, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            callback(onSuccessListener, false);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("questionAndAnswerList", GsonUtil.toJson(list));
        RetrofitAPIManager.provideClientApi().setSafeAnswer(params).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                // Only an HTTP 200 reply with a body is treated as a server reply. Any other
                // status, or an empty body, is reported as a network problem.
                if (response.code() == 200 && serverError != null) {
                    if (!serverError.isSuccess()) {
                        CommonUtils.showLongMessage(serverError.alert);
                        callback(onSuccessListener, false);
                        return;
                    }
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    callback(onSuccessListener, true);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    callback(onSuccessListener, false);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                callback(onSuccessListener, false);
            }
        });
    }
}
