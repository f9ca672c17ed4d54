/*
 * Loads the account's gateways in a single request and keeps the pick state for a transfer screen.
 * On a successful reply, loadData replaces items and transferGatewayObj together and resets
 * checkedNum to zero. isAllChecked and setAllCheckStatus read and change that count, and
 * updateGatewayObj copies it into transferGatewayObj. Code that ticks single rows must keep
 * checkedNum in step itself, since nothing here counts the checked flags.
 */
package com.quavatec.android.client.vm;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.Plug;
import com.quavatec.android.client.model.TransferGatewayObj;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's gateways to pick for a transfer; checkedNum counts the picked ones. The Plug objects
 * are shared with transferGatewayObj, so their checked flags give its plug id list.
 */
public class TransferGatewayListViewModel extends ViewModel {
    /**
     * All gateways come in one page.
     */
    private static final int PAGE_SIZE = 100;

    public ObservableArrayList<Plug> items = new ObservableArrayList<>();
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();
    public TransferGatewayObj transferGatewayObj = new TransferGatewayObj();
    public int checkedNum;
    private Context mContext;

    public TransferGatewayListViewModel(Context context) {
        mContext = context;
    }

    /**
     * Without a connection this returns silently, so items, empty and checkedNum keep their old
     * values. Only page 1 is requested.
     */
    public void loadData() {
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        RetrofitAPIManager.provideClientApi().plugList(1, PAGE_SIZE).enqueue(new Callback<TransferGatewayObj>() {
            @Override
            public void onResponse(Call<TransferGatewayObj> call, Response<TransferGatewayObj> response) {
                TransferGatewayObj obj = response.body();
                // On success the old picks are dropped: checkedNum goes back to 0 before items is
                // refilled, so a count from the previous list cannot exceed the new size. empty is
                // set after filling and is also true when the reply's list is null.
                if (obj != null && obj.isSuccess()) {
                    transferGatewayObj = obj;
                    checkedNum = 0;
                    items.clear();
                    if (obj.getList() != null) {
                        items.addAll(obj.getList());
                    }
                    empty.setValue(items.isEmpty());
                } else if (obj != null) {
                    CommonUtils.showLongMessage(obj.alert);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<TransferGatewayObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

    /**
     * An empty list is never all checked, even though checkedNum 0 equals size 0. With 3 items and
     * checkedNum 3 this gives true.
     */
    public boolean isAllChecked() {
        return !items.isEmpty() && checkedNum == items.size();
    }

    /**
     * Sets every flag and the count in one step, so the two stay consistent.
     */
    public void setAllCheckStatus(boolean checked) {
        for (Plug plug : items) {
            plug.checked = checked;
        }
        checkedNum = checked ? items.size() : 0;
    }

    /**
     * Copies the count into transferGatewayObj before its plug id list is read.
     */
    public void updateGatewayObj() {
        transferGatewayObj.checkedNum = checkedNum;
    }
}
