/*
 * Static helpers that read and buy service credit through the client API: a balance by service
 * type, the packages for sale, a recharge order, order and send record lists, and a Braintree
 * client token. Each network method puts its parameters in a map, enqueues an asynchronous
 * Retrofit call and answers its listener once through SuccessListenerUtil.callback. A result
 * object is passed only when the status is exactly 200, the body was parsed and, for every method,
 * the body reports success. Every other path passes null, and all but the offline early return
 * also show a long toast, so callers can read null as failure without showing their own message.
 * getPayType makes no request and derives an int from the app locale.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.BraintreeObj;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.OrderRecordObj;
import com.quavatec.android.client.model.PurchasePackageObj;
import com.quavatec.android.client.model.SendRecordObj;
import com.quavatec.android.client.model.ServiceBalanceObj;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.pay.model.PayOrderInfoObj;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceBalanceUtil {

    /**
     * 短信
     */
    public static final int SMS = 1;
    /**
     * 人臉識別
     */
    public static final int FACE_AUTH = 3;
    /**
     * email
     */
    public static final int EMAIL = 4;

    /**
     * 获取服务产品余额
     * @param type 服务类型 1:短信验证, 3:人脸识别, 4:邮件通知
     * @param onResultListener callback
     */
    public static void getServiceBalance(int type, final OnResultListener<ServiceBalanceObj> onResultListener) {
        // When offline, the listener gets null at once. No request is sent and no toast is shown,
        // so the caller decides what the user sees.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }

        Map<String, String> map = new HashMap<>();
        // The service type is sent as its decimal text; for example, FACE_AUTH goes out as "3".
        map.put("type", String.valueOf(type));

        RetrofitAPIManager.provideClientApi().getServiceBalance(map)
                .enqueue(new Callback<ServiceBalanceObj>() {
                    @Override
                    public void onResponse(Call<ServiceBalanceObj> call, Response<ServiceBalanceObj> response) {
                        ServiceBalanceObj obj = response.body();
                        // Only status 200 counts. A 201 with a parsed body still takes the generic
                        // network-error branch, and for non-2xx statuses Retrofit leaves body()
                        // null.
                        if (obj != null && response.code() == 200) {
                            if (obj.isSuccess()) {
                                SuccessListenerUtil.callback(onResultListener, obj);
                            } else {
                                // This is a failure reported by the server: its alert text is
                                // shown instead of the generic message, and the listener still
                                // receives null.
                                CommonUtils.showLongMessage(obj.alert);
                                SuccessListenerUtil.callback(onResultListener, null);
                            }
                        } else {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            SuccessListenerUtil.callback(onResultListener, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ServiceBalanceObj> call, Throwable t) {
                        // Transport failures such as timeouts, unreachable hosts or unparseable
                        // bodies end up here, with the same toast and null result as a bad status.
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(onResultListener, null);
                    }
                });
    }

    /**
     * 获取卖的商品对象
     * @param type              服务类型
     * @param onResultListener  callback
     */
    public static void getPackageList(int type, final OnResultListener<List<PurchasePackageObj>> onResultListener) {
        // There is no connectivity check here, so an offline device goes through onFailure and
        // sees the network-error toast, unlike getServiceBalance.
        Map<String, String> map = new HashMap<>(1);
        map.put("type", String.valueOf(type));

        RetrofitAPIManager.provideClientApi().getPackageList(map)
                .enqueue(new Callback<ListObj<PurchasePackageObj>>() {
                    @Override
                    public void onResponse(Call<ListObj<PurchasePackageObj>> call, Response<ListObj<PurchasePackageObj>> response) {
                        ListObj<PurchasePackageObj> obj = response.body();
                        if (obj != null && response.code() == 200) {
                            if (obj.isSuccess()) {
                                List<PurchasePackageObj> purchasePackageObjs = obj.getList();
                                // A success body with no list is treated as a failure, so the
                                // listener gets either a non-null list or null. An empty list
                                // still counts as success and is passed on.
                                if (purchasePackageObjs != null) {
                                    SuccessListenerUtil.callback(onResultListener, purchasePackageObjs);
                                } else {
                                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                                    SuccessListenerUtil.callback(onResultListener, null);
                                }
                            } else {
                                CommonUtils.showLongMessage(obj.alert);
                                SuccessListenerUtil.callback(onResultListener, null);
                            }
                        } else {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            SuccessListenerUtil.callback(onResultListener, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ListObj<PurchasePackageObj>> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(onResultListener, null);
                    }
                });
    }

    /**
     * 服务充值
     * @param onResultListener  callback
     */
    public static void serviceRecharge(int type, int payMethod, final PurchasePackageObj obj,
                                       final OnResultListener<PayOrderInfoObj> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }

        // obj must be non-null, because its price and num are read before any request. Each value
        // is sent as its String.valueOf text, next to the type and payMethod codes given by the
        // caller.
        Map<String, String> map = new HashMap<>();
        map.put("amount", String.valueOf(obj.getPrice()));
        map.put("num", String.valueOf(obj.getNum()));
        map.put("type", String.valueOf(type));
        map.put("payMethod", String.valueOf(payMethod));

        RetrofitAPIManager.provideClientApi().serviceRecharge(map)
                .enqueue(new Callback<PayOrderInfoObj>() {
                    @Override
                    public void onResponse(Call<PayOrderInfoObj> call, Response<PayOrderInfoObj> response) {
                        // Here the status is tested before the body, and the listener is notified
                        // before the toast, the reverse order from getServiceBalance. Both orders
                        // give the same listener result.
                        if (response.code() == 200) {
                            PayOrderInfoObj payOrderInfoObj = response.body();

                            if (payOrderInfoObj != null && payOrderInfoObj.isSuccess()) {
                                SuccessListenerUtil.callback(onResultListener, payOrderInfoObj);
                            } else {
                                SuccessListenerUtil.callback(onResultListener, null);
                                // The server alert is shown only when a body exists; a 200 with an
                                // empty body falls back to the generic network-error message.
                                if (payOrderInfoObj != null) {
                                    CommonUtils.showLongMessage(payOrderInfoObj.alert);
                                } else {
                                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                                }
                            }
                        } else {
                            SuccessListenerUtil.callback(onResultListener, null);
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        }
                    }

                    @Override
                    public void onFailure(Call<PayOrderInfoObj> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(onResultListener, null);
                    }
                });
    }

    /**
     * 服务订单列表
     */
    public static void getOrderList(Map<String, String> map, final OnResultListener<List<OrderRecordObj>> onResultListener) {
        // The map from the caller is sent unchanged, and no connectivity check is made first, so
        // offline cases reach onFailure.
        RetrofitAPIManager.provideClientApi().serviceRecordList(map)
                .enqueue(new Callback<ListObj<OrderRecordObj>>() {
                    @Override
                    public void onResponse(Call<ListObj<OrderRecordObj>> call, Response<ListObj<OrderRecordObj>> response) {
                        ListObj<OrderRecordObj> obj = response.body();
                        if (obj != null && response.code() == 200) {
                            if (obj.isSuccess()) {
                                // Unlike getPackageList, a missing list is passed on as is, so a
                                // success can still reach the listener as null.
                                SuccessListenerUtil.callback(onResultListener, obj.getList());
                            } else {
                                CommonUtils.showLongMessage(obj.alert);
                                SuccessListenerUtil.callback(onResultListener, null);
                            }
                        } else {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            SuccessListenerUtil.callback(onResultListener, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ListObj<OrderRecordObj>> call, Throwable t) {
                        // For transport failures the listener is called before the toast; the
                        // result is the same null as on the other failure paths.
                        SuccessListenerUtil.callback(onResultListener,null);
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                });
    }

    /**
     * 获取邮件 或者 短信  发送记录
     * @param onResultListener callback
     */
    public static void getSendRecordList(Map<String, String> map, final OnResultListener<List<SendRecordObj>> onResultListener){

        // This uses the same handling as getOrderList: the caller's map is passed through, success
        // passes the list (possibly null), and any failure passes null with a toast.
        RetrofitAPIManager.provideClientApi().getSmsOrEmailSendRecord(map)
                .enqueue(new Callback<ListObj<SendRecordObj>>() {
                    @Override
                    public void onResponse(Call<ListObj<SendRecordObj>> call, Response<ListObj<SendRecordObj>> response) {
                        ListObj<SendRecordObj> obj = response.body();
                        if (obj != null && response.code() == 200) {
                            if (obj.isSuccess()) {
                                SuccessListenerUtil.callback(onResultListener, obj.getList());
                            }else {
                                CommonUtils.showLongMessage(obj.alert);
                                SuccessListenerUtil.callback(onResultListener, null);
                            }
                        } else {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            SuccessListenerUtil.callback(onResultListener, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ListObj<SendRecordObj>> call, Throwable t) {
                        SuccessListenerUtil.callback(onResultListener,null);
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                });
    }

    /** 服务充值 pay type*/
    public static int getPayType(){
        // zhCN locale uses pay type 1, all others 3

        int payType;
        // The match is an exact, case-sensitive test against "zhCN". Any other value, including
        // null from getLocaleLanguage, gives the other branch, because equals on a constant never
        // throws.
        String language = AppUtil.getLocaleLanguage(MyApplication.getContext());
        if ("zhCN".equals(language)) {
            payType = 1;
        } else {
            payType = 3;
        }

        return payType;

    }

    /**
     * 获取braintree token
     */
    public static void getBraintreeToken(final OnResultListener<BraintreeObj> onResultListener){
        // Takes no parameters and makes no connectivity check. On success the whole BraintreeObj
        // goes to the listener, and the caller reads what it needs from it.
        RetrofitAPIManager.provideClientApi().getBraintreeClientToken().enqueue(new Callback<BraintreeObj>() {
            @Override
            public void onResponse(Call<BraintreeObj> call, Response<BraintreeObj> response) {
                BraintreeObj obj = response.body();
                if (obj != null && response.code() == 200) {
                    if (obj.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener,obj);
                    }else {
                        CommonUtils.showLongMessage(obj.alert);
                        SuccessListenerUtil.callback(onResultListener,null);
                    }
                }else {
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
}
