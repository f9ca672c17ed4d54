/*
 * Asks the server for the real state of a transaction record and reduces it to a boolean for the
 * caller. The response body is parsed into PayResult, and only the pay-success status counts as
 * paid. Created, timed-out and cancelled orders all report false.
 */
package com.quavatec.android.client.pay;

import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.network.ScienerApi;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class PayResultQueryUtils {
    /**
     * Server status codes for a transaction. Only STATUS_PAY_SUCCESS (2) leads to a true result,
     * so for example status 3 reports false.
     */
    public static final int STATUS_TRADE_CREATE = 1;
    public static final int STATUS_PAY_SUCCESS = 2;
    public static final int STATUS_TRADE_TIME_OUT = 3;
    public static final int STATUS_TRADE_CANCEL = 4;

    public interface PayResultResponse{
        void onPayResult(boolean paySuccess);
    }
    /**
     * 查询真实的支付结果
     * @param transactionRecordId  账单ID
     * @param resultResponse   查询结果回调接口
     */
    public static void getRealPayResult(int transactionRecordId, final PayResultResponse resultResponse){
        ScienerApi.payResult(transactionRecordId).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean b, Object o, Request request, Response response) throws IOException, JSONException {
                // The raw body is read and trimmed before parsing, because JSON parsing is done
                // here with GsonUtil rather than by the callback.
                String resultString =  response.body().string().trim();
                PayResult result=GsonUtil.toObject(resultString,PayResult.class);
                boolean paySuccess = (result.getStatus() == STATUS_PAY_SUCCESS);
                // A null listener is allowed; the query still runs and the result is dropped.
                if(resultResponse!=null)
                    resultResponse.onPayResult(paySuccess);
            }
        });
    }
}
