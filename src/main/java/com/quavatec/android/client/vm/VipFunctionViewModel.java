/*
 * Holds the state of the VIP purchase screen: the lock packages and year discounts on offer, the
 * one selected in each list, the current price and the chosen payment method. getVipPackageList
 * fills both lists and preselects the entries matching the server's default package price, which
 * also becomes the initial price. getVipPackagePrice then fetches the price for the current
 * selection, and getPayParam builds the payment request from it. Each item carries its own checked
 * flag, and the setters keep a single checked item per list.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.VipFunPackageObj;
import com.quavatec.android.client.model.VipPackagePriceObj;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.netapiUtil.VipUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipFunctionViewModel extends BaseViewModel {
    private int type;
    /**
     * The currently checked package; getVipPackagePrice and getPayParam dereference it, so a
     * package list must have been loaded or a package chosen first.
     */
    private VipFunPackageObj.Package lockPackageCheckedItem;
    private VipFunPackageObj.YearDiscount yearCheckedItem;
    /**
     * Starts as a copy of the default package price and is replaced by each successful price
     * lookup.
     */
    private VipPackagePriceObj vipPrice;
    public ObservableArrayList<VipFunPackageObj.Package> lockItems = new ObservableArrayList<>();
    public ObservableArrayList<VipFunPackageObj.YearDiscount> yearItems = new ObservableArrayList<>();
    private int payType;

    public VipFunctionViewModel(@NonNull Application application) {
        super(application);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLockPackageCheckedItem(VipFunPackageObj.Package item) {
        // The previous item is unchecked only when a different one is picked, so reselecting the
        // same item keeps it checked; item must be non-null.
        if (lockPackageCheckedItem != null && lockPackageCheckedItem != item) {
            lockPackageCheckedItem.setChecked(false);
        }

        lockPackageCheckedItem = item;
        item.setChecked(true);
    }

    public void setYearCheckedItem(VipFunPackageObj.YearDiscount item) {
        // Same single-choice rule as for packages, applied to the year list.
        if (yearCheckedItem != null && yearCheckedItem != item) {
            yearCheckedItem.setChecked(false);
        }

        yearCheckedItem = item;
        item.setChecked(true);
    }

    @Override
    public void loadData(boolean isLoadingMore) {
    }

    public void getVipPackageList(OnSuccessListener listener) {
        Call<VipFunPackageObj> call;
        call = RetrofitAPIManager.provideClientApi().getVipPackages();
        call.enqueue(new Callback<VipFunPackageObj>() {
            @Override
            public void onResponse(@NonNull Call<VipFunPackageObj> call, @NonNull Response<VipFunPackageObj> response) {
                VipFunPackageObj obj = response.body();
                // A missing body or a non-200 status shows the network message and reports false
                // without changing any state.
                if (obj == null || response.code() != 200) {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(listener, false);
                    return;
                }

                if (!obj.isSuccess()) {
                    CommonUtils.showLongMessage(obj.alert);
                    SuccessListenerUtil.callback(listener, false);
                    return;
                }

                // When packageList is null, nothing is updated and the listener is called with false.
                if (obj.getPackageList() != null) {
                    for (VipFunPackageObj.Package item : obj.getPackageList()) {
                        // Preselects the first package whose id matches the default price's
                        // package id; if none matches, the previous selection stays as it was.
                        if (item.getPackageId() == obj.getDefaultPackagePrice().getPackageId()) {
                            lockPackageCheckedItem = item;
                            item.setChecked(true);
                            break;
                        }
                    }

                    // Likewise preselects the first year discount whose year count matches the
                    // default price; this loop needs the year list to be non-null whenever
                    // packageList is.
                    for (VipFunPackageObj.YearDiscount item : obj.getYearDiscountList()) {
                        if (item.getYearNum() == obj.getDefaultPackagePrice().getYearNum()) {
                            yearCheckedItem = item;
                            item.setChecked(true);
                            break;
                        }
                    }

                    // Converts the default price into a VipPackagePriceObj by serialising and
                    // reparsing it, which carries over the fields the two types share.
                    vipPrice = GsonUtil.toObject(GsonUtil.toJson(obj.getDefaultPackagePrice()), VipPackagePriceObj.class);
                    // The lists are replaced after the selections are set, so the bound items
                    // already carry their checked flags when shown.
                    lockItems.clear();
                    lockItems.addAll(obj.getPackageList());
                    yearItems.clear();
                    yearItems.addAll(obj.getYearDiscountList());
                    SuccessListenerUtil.callback(listener, true);
                } else {
                    SuccessListenerUtil.callback(listener, false);
                }
            }


            @Override
            public void onFailure(@NonNull Call<VipFunPackageObj> call, @NonNull Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, false);
            }
        });
    }

    public void getVipPackagePrice(OnResultListener<VipPackagePriceObj> listener) {
        // Needs both selections set. The fetched price is cached before the listener receives it,
        // so a later getPayParam uses the latest price.
        VipUtil.getVipPackagePrice(lockPackageCheckedItem.getPackageId(), yearCheckedItem.getYearNum(), vipPrice -> {
            this.vipPrice = vipPrice;
            SuccessListenerUtil.callback(listener, vipPrice);
        });
    }

    public VipPackagePriceObj getVipPrice() {
        return vipPrice;
    }


    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Builds the payment parameters from the cached price's real amount, the selected package id,
     * year count and payType; vipPrice and both selections must be non-null.
     */
    public Map<String, Object> getPayParam() {
        Map<String, Object> param = new HashMap<>();
        param.put("amount", vipPrice.getRealAmount());
        param.put("packageId", lockPackageCheckedItem.getPackageId());
        param.put("payMethod", payType);
        param.put("yearNum", yearCheckedItem.getYearNum());
        return param;
    }

}
