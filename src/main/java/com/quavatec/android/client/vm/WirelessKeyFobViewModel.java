/*
 * Fetches the key fobs of the lock held in key and shows them in items. setKey must come before
 * loadData, which returns at once while key is null. dataLoading is true only while a request is
 * in flight and is cleared on each path: early return, reply or failure. A successful reply
 * replaces the list, and any other outcome shows an alert or a network error.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.KeyFobObj;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The wireless key fobs of one lock (/wirelessKeyFob/list).
 */
public class WirelessKeyFobViewModel extends BaseViewModel {
    /**
     * All key fobs of a lock come in one page.
     */
    private static final int PAGE_SIZE = 100;

    public ObservableArrayList<KeyFobObj> items = new ObservableArrayList<>();
    public ObservableBoolean dataLoading = new ObservableBoolean(false);
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();
    private VirtualKey key;

    public WirelessKeyFobViewModel(@NonNull Application application) {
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
        // dataLoading is cleared here too, so a refresh indicator stops even when no request is
        // sent. The refresh flag is not read, and every call loads page 1.
        if (!NetworkUtil.isNetConnected() || key == null) {
            dataLoading.set(false);
            return;
        }
        dataLoading.set(true);
        // The query goes as a string map: lockId is the decimal text of the key's lock id, with
        // pageNo "1" and pageSize "100".
        Map<String, String> map = new HashMap<>();
        map.put("lockId", String.valueOf(key.getLockId()));
        map.put("pageNo", "1");
        map.put("pageSize", String.valueOf(PAGE_SIZE));
        RetrofitAPIManager.provideClientApi().getKeyFobList(map).enqueue(new Callback<ListObj<KeyFobObj>>() {
            @Override
            public void onResponse(Call<ListObj<KeyFobObj>> call, Response<ListObj<KeyFobObj>> response) {
                // Cleared before the body is looked at, so the indicator stops whatever the reply
                // holds.
                dataLoading.set(false);
                ListObj<KeyFobObj> obj = response.body();
                // items is replaced only on success. empty becomes true when the list is missing
                // or has no entries.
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
            public void onFailure(Call<ListObj<KeyFobObj>> call, Throwable t) {
                dataLoading.set(false);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }
}
