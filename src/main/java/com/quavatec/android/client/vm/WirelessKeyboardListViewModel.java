/*
 * Loads the wireless keypads bound to the lock in key and shows them in items, with empty telling
 * whether there are none. setKey must come before loadData. With no key or no network, the call
 * returns without a request and without a message. Unlike the key fob list, there is no loading
 * flag, and the request passes only the lock id, with no paging.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.model.WirelessKeyboardListObj;
import com.quavatec.android.client.model.WirelessKeyboardObj;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The wireless keypads of one lock (/wirelessKeypad/listByLock).
 */
public class WirelessKeyboardListViewModel extends BaseViewModel {
    public ObservableArrayList<WirelessKeyboardObj> items = new ObservableArrayList<>();
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();
    private VirtualKey key;

    public WirelessKeyboardListViewModel(@NonNull Application application) {
        super(application);
    }

    public VirtualKey getKey() {
        return key;
    }

    public void setKey(VirtualKey key) {
        this.key = key;
    }

    @Override
    public void loadData(boolean refresh) {
        if (!NetworkUtil.isNetConnected() || key == null) {
            return;
        }
        // refresh is not read, and each call fetches the whole list for the lock.
        RetrofitAPIManager.provideClientApi().wirelessKeyboardList(key.getLockId()).enqueue(new Callback<WirelessKeyboardListObj>() {
            @Override
            public void onResponse(Call<WirelessKeyboardListObj> call, Response<WirelessKeyboardListObj> response) {
                WirelessKeyboardListObj obj = response.body();
                // Success replaces items, and a null list leaves it empty with empty set to true.
                if (obj != null && obj.isSuccess()) {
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
            public void onFailure(Call<WirelessKeyboardListObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }
}
