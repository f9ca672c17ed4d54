/*
 * Wraps the Braintree/PayPal server calls: fetching a client token, creating a recharge order from
 * a package and a payment nonce, and confirming a PayPal payment with the server. Every call
 * reports through a listener, passing null or false on failure, and most failure paths show a
 * toast with either the server's alert or a network error message. The two confirm methods retry
 * once. Called with tag true, a failed confirmation schedules the same call 3000 ms later with tag
 * false, and that call reports false on failure instead of retrying again.
 */
package com.quavatec.android.client.pay;

import android.os.Handler;
import android.os.Looper;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.BraintreeObj;
import com.quavatec.android.client.model.PurchasePackageObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.pay.model.PayOrderInfoObj;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BraintreePaypalUtils {
    private static PurchasePackageObj purchasePackageObj;
    private static int type;
    private static OnSuccessListener onSuccessListener;
    /**
     * 获取浏览器端的Token
     * @param onResultListener
     */
    public static void getBraintreeToken(final OnResultListener<BraintreeObj> onResultListener){
        // Success needs a non-null body, HTTP 200 and isSuccess(). A server-side refusal shows the
        // server's alert text, and every other outcome shows the network error; both pass null.
        RetrofitAPIManager.provideClientApi().getBraintreeClientToken().enqueue(new Callback<BraintreeObj>() {
            @Override
            public void onResponse(Call<BraintreeObj> call, Response<BraintreeObj> response) {
                BraintreeObj obj=response.body();
                // A 200 response with an empty body also lands in the network-error branch.
                if(obj!=null&&response.code()==200){
                    if(!obj.isSuccess()){
                        CommonUtils.showLongMessage(obj.alert);
                        SuccessListenerUtil.callback(onResultListener,null);
                    }else
                        SuccessListenerUtil.callback(onResultListener,obj);
                }else{
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onResultListener,null);
                }
            }

            @Override
            public void onFailure(Call<BraintreeObj> call, Throwable t) {
                SuccessListenerUtil.callback(onResultListener,null);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }

        });
    }

    /**
     * 服务端生成账单
     * @param type
     * @param payMethod
     * @param package1
     * @param paymentMethodNonce
     * @param deviceData
     * @param onResultListener
     */
    public static void serviceRecharge(int type, int payMethod, final PurchasePackageObj package1, String paymentMethodNonce, String deviceData,  final OnResultListener<PayOrderInfoObj> onResultListener){
        // When offline, this returns null at once, with no toast and no request.
        if(!NetworkUtil.isNetConnected()){
            SuccessListenerUtil.callback(onResultListener,null);
            return;
        }
        Map<String,String> map=new HashMap<>();
        // package1 must not be null, since its price and count are read before any request is
        // made.
        map.put("amount", String.valueOf(package1.getPrice()));
        map.put("num", String.valueOf(package1.getNum()));
        map.put("type", String.valueOf(type));
        map.put("payMethod", String.valueOf(payMethod));
        // The nonce and device data are sent as given; a null value is stored in the map as it
        // stands.
        map.put("braintreeNonce",paymentMethodNonce);
        map.put("braintreeDeviceData",deviceData);
        RetrofitAPIManager.provideClientApi().serviceRecharge(map).enqueue(new Callback<PayOrderInfoObj>() {
            @Override
            public void onResponse(Call<PayOrderInfoObj> call, Response<PayOrderInfoObj> response) {
                // Any non-200 code passes null and shows the network error, whatever the body
                // holds.
                if(response.code()==200){
                    PayOrderInfoObj obj=response.body();
                    if(obj!=null&&obj.isSuccess()){
                        SuccessListenerUtil.callback(onResultListener,obj);;
                    }else{
                        SuccessListenerUtil.callback(onResultListener,null);;
                        // A body that exists but is not a success shows the server's own alert; a
                        // missing body shows the generic error.
                        if(obj!=null)
                            CommonUtils.showLongMessage(obj.alert);
                        else
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                }else{
                    SuccessListenerUtil.callback(onResultListener,null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<PayOrderInfoObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener,null);
            }
        });
    }

    /**
     * 回调及时结果
     * @param tag
     * @param transactionRecordId
     * @param paypalOrderId
     * @param onSuccessListener
     */
    public static void paypalSuccess(final boolean tag,final int transactionRecordId, final String paypalOrderId, final OnSuccessListener onSuccessListener){
        // Offline reports false straight away and never retries, even when tag is true.
        if(!NetworkUtil.isNetConnected()){
            SuccessListenerUtil.callback(onSuccessListener,false);
            return;
        }
        Map<String,String> map=new HashMap<>();
        map.put("transactionRecordId",String.valueOf(transactionRecordId));
        map.put("paypalOrderId",paypalOrderId);
        RetrofitAPIManager.provideClientApi().paypalSuccess(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                // Three failure paths share the same rule: a non-success body, a non-200 code and
                // a transport failure all retry when tag is true and report false otherwise.
                if(response.code()==200){
                    ServerError obj=response.body();
                    if(obj!=null&&obj.isSuccess())
                        SuccessListenerUtil.callback(onSuccessListener,true);
                    else{
                        // For example, the first call fails and waits 3 s, then the second call
                        // runs with tag false and reports true or false to the listener.
                        if(tag)
                            paypalTryagain(transactionRecordId,paypalOrderId,onSuccessListener);
                        else SuccessListenerUtil.callback(onSuccessListener,false);
                    }
                }else{
                    if(tag)
                        paypalTryagain(transactionRecordId,paypalOrderId,onSuccessListener);
                    else SuccessListenerUtil.callback(onSuccessListener,false);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                if(tag)
                    paypalTryagain(transactionRecordId,paypalOrderId,onSuccessListener);
                else SuccessListenerUtil.callback(onSuccessListener,false);
            }
        });
    }


    /**
     * Posts a single delayed retry to the calling thread's Looper, so that thread must have one.
     * The retry passes tag false, which caps the chain at two requests.
     */
    public static void paypalTryagain(final int transactionRecordId, final String paypalOrderId, final OnSuccessListener onSuccessListener){
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Passing false here is what stops the retries; passing true would repeat every 3
                // s until the server succeeds.
                paypalSuccess(false,transactionRecordId,paypalOrderId,onSuccessListener);
            }
        },3000);
    }

    /**
     * 回调及时结果
     * @param tag
     * @param transactionRecordId
     * @param paypalOrderId
     * @param onSuccessListener
     */
    public static void vipPaypalSuccess(final boolean tag,final int transactionRecordId, final String paypalOrderId, final OnSuccessListener onSuccessListener){
        // Same flow and retry rule as paypalSuccess, but it calls the VIP confirmation endpoint
        // and retries through vipPaypalTryagain.
        if(!NetworkUtil.isNetConnected()){
            SuccessListenerUtil.callback(onSuccessListener,false);
            return;
        }
        Map<String,String> map=new HashMap<>();
        map.put("transactionRecordId",String.valueOf(transactionRecordId));
        map.put("paypalOrderId",paypalOrderId);
        RetrofitAPIManager.provideClientApi().vipPaypalSuccess(map).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if(response.code()==200){
                    ServerError obj=response.body();
                    if(obj!=null&&obj.isSuccess())
                        SuccessListenerUtil.callback(onSuccessListener,true);
                    else{
                        if(tag)
                            vipPaypalTryagain(transactionRecordId,paypalOrderId,onSuccessListener);
                        else SuccessListenerUtil.callback(onSuccessListener,false);
                    }
                }else{
                    // A non-200 code is handled like a non-success body: one retry when tag is
                    // true.
                    if(tag)
                        vipPaypalTryagain(transactionRecordId,paypalOrderId,onSuccessListener);
                    else SuccessListenerUtil.callback(onSuccessListener,false);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                if(tag)
                    vipPaypalTryagain(transactionRecordId,paypalOrderId,onSuccessListener);
                else SuccessListenerUtil.callback(onSuccessListener,false);
            }
        });
    }


    /**
     * Mirrors paypalTryagain. It waits 3000 ms on the caller's Looper, then makes a final
     * vipPaypalSuccess attempt with tag false.
     */
    public static void vipPaypalTryagain(final int transactionRecordId, final String paypalOrderId, final OnSuccessListener onSuccessListener){
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                vipPaypalSuccess(false,transactionRecordId,paypalOrderId,onSuccessListener);
            }
        },3000);
    }

    public static void clearData(){
        type=-1;
        purchasePackageObj=null;
        onSuccessListener=null;
    }
}
