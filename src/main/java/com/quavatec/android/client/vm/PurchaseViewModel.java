/*
 * Holds the purchasable packages of one type, tracks one checked package and builds unit and price
 * labels for display. setType should come before getFacePackageList, because type is sent as the
 * request parameter and also picks the unit labels. getFacePackageList fills items and preselects
 * the first package. setNewCheckedItem then moves the selection, and getTotalFee reads the price
 * of whatever is selected. loadData does nothing, so packages arrive only through
 * getFacePackageList.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.PurchasePackageObj;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.ResGetUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseViewModel extends BaseViewModel {
    public ObservableArrayList<PurchasePackageObj> items = new ObservableArrayList<>();
    private int type;

    private PurchasePackageObj checkedItem;

    public PurchaseViewModel(Application application) {
        super(application);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Plural unit label for types 1, 3 and 4, and an empty string for any other type. Type 3
     * returns the same string here and in getUnitString.
     */
    public String getUnitsString() {
        switch (type) {
            case 1:
                return ResGetUtils.getString(R.string.tiaos);
            case 3:
                return ResGetUtils.getString(R.string.per_time);
            case 4:
                return ResGetUtils.getString(R.string.fengs);
            default:
                return "";
        }
    }

    /**
     * Singular unit label, used inside getPriceString after the slash.
     */
    public String getUnitString() {
        switch (type) {
            case 1:
                return ResGetUtils.getString(R.string.tiao);
            case 3:
                return ResGetUtils.getString(R.string.per_time);
            case 4:
                return ResGetUtils.getString(R.string.feng);
            default:
                return "";
        }
    }

    /**
     * Shows the total price rounded to no decimals, then the unit price with two decimals. For
     * example, price 30 and unit price 0.3 give currency symbol + "30 (" + currency symbol +
     * "0.30/" + unit + ")". The default locale decides the decimal separator.
     */
    public String getPriceString(PurchasePackageObj obj) {
        return String.format("%s%.0f (%s%.2f/%s)", ResGetUtils.getString(R.string.pay_unit), obj.getPrice(), ResGetUtils.getString(R.string.pay_unit), obj.getUnitPrice(), getUnitString());
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    public PurchasePackageObj getCheckedItem() {
        return checkedItem;
    }

    /**
     * Only a different previous selection is unchecked, so passing the current item again keeps it
     * checked. newChecked must be non-null, since it is dereferenced at the end.
     */
    public void setNewCheckedItem(PurchasePackageObj newChecked) {
        if (checkedItem != null && checkedItem != newChecked) {
            checkedItem.setChecked(false);
        }
        checkedItem = newChecked;
        newChecked.setChecked(true);
    }

    /**
     * Returns 0 when nothing is selected. Otherwise it returns the full package price, not the
     * unit price.
     */
    public double getTotalFee() {
        if (checkedItem != null) {
            return checkedItem.getPrice();
        }
        return 0;
    }

    public void getFacePackageList(OnSuccessListener listener) {
        // Capacity 1, because type is the only parameter.
        Map<String, String> map = new HashMap<>(1);
        map.put("type", String.valueOf(type));

        RetrofitAPIManager.provideClientApi().getPackageList(map).enqueue(new Callback<ListObj<PurchasePackageObj>>() {
            @Override
            public void onResponse(Call<ListObj<PurchasePackageObj>> call, Response<ListObj<PurchasePackageObj>> response) {
                ListObj<PurchasePackageObj> obj = response.body();
                // Success here means HTTP 200 and a non-null body. The body's own success flag is
                // not consulted.
                if (obj != null && response.code() == 200) {
                    List<PurchasePackageObj> list = obj.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            // The first package is preselected, so getTotalFee returns its price
                            // straight after loading. An empty list leaves checkedItem holding
                            // whatever it held before.
                            checkedItem = list.get(0);
                            checkedItem.setChecked(true);
                        }
                        items.clear();
                        items.addAll(list);
                        // The listener is told of success only after items has been replaced, so
                        // it sees the new list.
                        SuccessListenerUtil.callback(listener, true);
                    } else {
                        // A body without a list counts as failure and the old items stay.
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        SuccessListenerUtil.callback(listener, false);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(listener, false);
                }
            }

            @Override
            public void onFailure(Call<ListObj<PurchasePackageObj>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, false);
            }
        });
    }
}
