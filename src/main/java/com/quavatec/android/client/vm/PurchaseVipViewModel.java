/*
 * Fetches the VIP package list, which takes no request parameters, preselects the first available
 * package and tracks one checked package for pricing. type is stored and exposed but not used
 * anywhere in this class. setNewCheckedItem and getTotalFee follow the same selection rules as in
 * the purchase model: one checked item, and 0 as the total when nothing is selected. loadData does
 * nothing, so data comes only through getVipPackageList.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.VipPackageObj;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseVipViewModel extends BaseViewModel {
    public ObservableArrayList<VipPackageObj> items = new ObservableArrayList<>();
    private int type;

    private VipPackageObj checkedItem;

    public PurchaseVipViewModel(Application application) {
        super(application);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    public VipPackageObj getCheckedItem() {
        return checkedItem;
    }

    /**
     * Unchecks the old selection only when it is a different object. A null argument throws when
     * it is marked checked.
     */
    public void setNewCheckedItem(VipPackageObj newChecked) {
        if (checkedItem != null && checkedItem != newChecked) {
            checkedItem.setChecked(false);
        }
        checkedItem = newChecked;
        newChecked.setChecked(true);
    }

    /**
     * The price of the selected package, or 0 when none is selected.
     */
    public double getTotalFee() {
        if (checkedItem != null) {
            return checkedItem.getPrice();
        }
        return 0;
    }

    public void getVipPackageList(OnSuccessListener listener) {
        RetrofitAPIManager.provideClientApi().getVipPackageList().enqueue(new Callback<ListObj<VipPackageObj>>() {
            @Override
            public void onResponse(Call<ListObj<VipPackageObj>> call, Response<ListObj<VipPackageObj>> response) {
                ListObj<VipPackageObj> obj = response.body();
                // A missing body or any status other than 200 is reported as failure and leaves
                // items unchanged.
                if (obj == null || response.code() != 200) {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(listener, false);
                } else {
                    List<VipPackageObj> list = obj.getList();
                    if (list != null) {
                        // The first package whose isAvailable is true becomes checked. If none is
                        // available, checkedItem keeps its previous value, so on a first load
                        // getTotalFee stays 0.
                        for (VipPackageObj item : list) {
                            if (item.isAvailable()) {
                                checkedItem = item;
                                item.setChecked(true);
                                break;
                            }
                        }
                        // Every package is listed, including unavailable ones. Only the
                        // preselection skips them.
                        items.clear();
                        items.addAll(list);
                        SuccessListenerUtil.callback(listener, true);
                    } else {
                        // A body without a list is treated like a network error.
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(listener, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ListObj<VipPackageObj>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, false);
            }
        });
    }
}
