/*
 * Wraps the client API's service-package endpoints: reading the user's package, starting a free
 * trial, creating a recharge order, listing recharge records, pricing a package and checking
 * whether a package is available. Every method has the same shape. It checks connectivity,
 * enqueues a Retrofit call, and in the callback hands one result to the caller's listener through
 * SuccessListenerUtil.callback, showing a long toast on failure. Results arrive asynchronously, so
 * callers must act inside the listener rather than after the call returns. OnResultListener
 * methods report failure as null and OnSuccessListener methods report it as false.
 */
package com.quavatec.android.client.netapiUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.UserPackageObj;
import com.quavatec.android.client.model.VipPackageObj;
import com.quavatec.android.client.model.VipPackagePriceObj;
import com.quavatec.android.client.model.VipRecordObj;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.pay.model.PayOrderInfoObj;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static methods and no fields, so each request is independent of the others.
 */
public class VipUtil {
    /**
     * 获取用户服务包詳情
     *
     * @param onResultListener
     */
    public static void getUserPackage(final OnResultListener<UserPackageObj> onResultListener) {
        // An offline request ends at once with a null result and no message, so the listener is
        // still answered and callers need not check connectivity themselves.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }

        RetrofitAPIManager.provideClientApi().getUserPackage().enqueue(new Callback<UserPackageObj>() {
            @Override
            public void onResponse(Call<UserPackageObj> call, Response<UserPackageObj> response) {
                // Only HTTP 200 counts as a reply; any other status, including other 2xx codes,
                // goes to the network-error branch below.
                if (response.code() == 200) {
                    UserPackageObj userPackageObj = response.body();

                    // An empty 200 body is treated as a failure, reported as null with the
                    // check-network text rather than the network-error text.
                    if (userPackageObj == null) {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }

                    if (userPackageObj.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, userPackageObj);
                    } else {
                        // A refused lookup still hands the object to the listener, so the caller
                        // can read its errorCode and alert; only the toast is skipped, and only
                        // when errorCode is -3030.
                        SuccessListenerUtil.callback(onResultListener, userPackageObj);
                        if (userPackageObj.errorCode != -3030) {
                            CommonUtils.showLongMessage(userPackageObj.alert);
                        }
                    }
                } else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<UserPackageObj> call, Throwable t) {
                // Retrofit lands here for transport failures and for bodies it cannot convert. The
                // toast is shown before the listener is answered, the reverse of the order in the
                // branches above.
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }


    /**
     * 免费体验服务
     *
     * @param onSuccessListener
     */
    public static void freeExperience(final OnSuccessListener onSuccessListener) {
        // The outcome is reduced to a boolean: true only when the server reports success, while
        // offline, HTTP errors, an empty body and a refusal all give false.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }

        RetrofitAPIManager.provideClientApi().vipOnTrial().enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                if (response.code() == 200) {
                    ServerError result = response.body();

                    if (result == null) {
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        return;
                    }

                    if (result.isSuccess()) {
                        SuccessListenerUtil.callback(onSuccessListener, true);
                    } else {
                        // The server's alert is shown for every refusal, with no error code
                        // filtered out as in getUserPackage.
                        SuccessListenerUtil.callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(result.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }

    /**
     * 服务包充值
     *
     * @param params
     * @param onResultListener
     */
    public static void serviceRecharge(Map<String, Object> params, final OnResultListener<PayOrderInfoObj> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }

        // params are sent exactly as the caller built them; the listener receives the order only
        // when the body is present and reports success.
        RetrofitAPIManager.provideClientApi().vipRecharge(params).enqueue(new Callback<PayOrderInfoObj>() {
            @Override
            public void onResponse(Call<PayOrderInfoObj> call, Response<PayOrderInfoObj> response) {
                if (response.code() == 200) {
                    PayOrderInfoObj payOrderInfoObj = response.body();

                    if (payOrderInfoObj != null && payOrderInfoObj.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, payOrderInfoObj);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        // A missing body and a refusal share this branch; the ternary shows the
                        // server alert when there is a body and the check-network text when there
                        // is none.
                        CommonUtils.showLongMessage(payOrderInfoObj != null ? payOrderInfoObj.alert : ResGetUtils.getString(R.string.words_checknetwork));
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
     * 服务包充值
     *
     * @param payMethod 付款方式
     * @param onResultListener
     */
    public static void serviceRecharge(int payMethod, VipPackageObj vipPackageObj,
                                       final OnResultListener<PayOrderInfoObj> onResultListener) {

        // Builds the same request map the Map overload accepts and repeats its response handling
        // as a separate copy.
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }

        // vipPackageObj is read here, so it must be non-null. Every value is converted with
        // String.valueOf, so, for example, payMethod 2 is sent as "2".
        Map<String, Object> params = new HashMap<>();
        params.put("amount", String.valueOf(vipPackageObj.getPrice()));
        params.put("packageId", String.valueOf(vipPackageObj.getPackageId()));
        params.put("payMethod", String.valueOf(payMethod));


        RetrofitAPIManager.provideClientApi().vipRecharge(params).enqueue(new Callback<PayOrderInfoObj>() {
            @Override
            public void onResponse(Call<PayOrderInfoObj> call, Response<PayOrderInfoObj> response) {
                if (response.code() == 200) {
                    PayOrderInfoObj payOrderInfoObj = response.body();

                    if (payOrderInfoObj != null && payOrderInfoObj.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, payOrderInfoObj);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(payOrderInfoObj != null ? payOrderInfoObj.alert : ResGetUtils.getString(R.string.words_checknetwork));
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
     * 获取服务包充值记录
     *
     * @param onResultListener
     */
    public static void getVipRecordList(final OnResultListener<List<VipRecordObj>> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }

        RetrofitAPIManager.provideClientApi().getVipOrderRecordList().enqueue(new Callback<ListObj<VipRecordObj>>() {
            @Override
            public void onResponse(Call<ListObj<VipRecordObj>> call, Response<ListObj<VipRecordObj>> response) {
                if (response.code() == 200) {
                    ListObj<VipRecordObj> result = response.body();

                    if (result != null && result.isSuccess()) {
                        // On success the listener gets only the list unwrapped from ListObj, not
                        // the wrapper with its code and alert.
                        SuccessListenerUtil.callback(onResultListener, result.getList());
                    } else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(result != null ? result.alert : ResGetUtils.getString(R.string.words_checknetwork));
                    }
                } else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ListObj<VipRecordObj>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * 查询服务包价格
     *
     * @param packageId
     * @param yearNum
     * @param onResultListener
     */
    public static void getVipPackagePrice(int packageId, int yearNum, final OnResultListener<VipPackagePriceObj> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }

        // Unlike serviceRecharge, the ids go in as Integer objects rather than strings; for
        // example, packageId 5 and yearNum 2 are put as 5 and 2.
        Map<String, Object> params = new HashMap<>();
        params.put("packageId", packageId);
        params.put("yearNum", yearNum);

        RetrofitAPIManager.provideClientApi().getVipPackagePrice(params).enqueue(new Callback<VipPackagePriceObj>() {
            @Override
            public void onResponse(Call<VipPackagePriceObj> call, Response<VipPackagePriceObj> response) {
                // The body is read before the status check. A 200 with no body therefore falls to
                // the network-error message rather than the check-network text used above.
                VipPackagePriceObj result = response.body();
                if (response.code() == 200 && result != null) {
                    if (result.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, result);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, null);
                        CommonUtils.showLongMessage(result.alert);
                    }
                } else {
                    SuccessListenerUtil.callback(onResultListener, null);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<VipPackagePriceObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

    /**
     * Answers a three-way Boolean: true when the server accepts the package id, false when it
     * answers but refuses, and null when offline or the request fails. It is the only method here
     * that shows a toast when offline.
     */
    public static void isVipAvailable(int vipPackageId, final OnResultListener<Boolean> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }

        RetrofitAPIManager.provideClientApi().isVipAvailable(vipPackageId).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError result = response.body();

                if (response.code() == 200 && result != null) {
                    // A refusal is a normal answer here, so false is delivered without showing the
                    // server's alert.
                    if (!result.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, false);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, true);
                        return;
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onResultListener, null);
                }

            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }

}
