/*
 * Loads, for one lock, the fingerprints the server returns as valid non-coerce entries, optionally
 * filtered by search text, into the bound items. setKey must be called before loadData, because
 * the lock id is read from the key. dataLoading and empty tell the screen when to show a spinner
 * and when to show the empty state.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.FingerPrintObj;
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

public class SelectNonCoerceFingerPrintViewModel extends BaseViewModel {

    /**
     * Sent as searchStr only when non-empty; otherwise the unfiltered list is requested.
     */
    private String searchContent;
    private VirtualKey key;
    public ObservableList<FingerPrintObj> items = new ObservableArrayList<>();
    public ObservableBoolean dataLoading = new ObservableBoolean(false);
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();


    public SelectNonCoerceFingerPrintViewModel(Application application) {
        super(application);
    }

    public void setKey(VirtualKey key) {
        this.key = key;
    }

    /**
     * Lets the screen tell a search result apart from the full list, for example when choosing the
     * empty-state text.
     */
    public boolean isEmptySearchContent(){
        return TextUtils.isEmpty(searchContent);
    }

    @Override
    public void loadData(boolean isRefresh) {
        dataLoading.set(true);
        // When offline, the spinner is turned off and the method returns with no message; items
        // and empty keep their previous values.
        if (!NetworkUtil.isNetConnected()) {
            dataLoading.set(false);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("lockId", key.getLockId());
        if(!TextUtils.isEmpty(searchContent)){
            params.put("searchStr",searchContent);
        }
        RetrofitAPIManager.provideClientApi().getValidNonCoerceFingerPrintList(params).enqueue(new Callback<ListObj<FingerPrintObj>>() {
            @Override
            public void onResponse(Call<ListObj<FingerPrintObj>> call, Response<ListObj<FingerPrintObj>> response) {
                dataLoading.set(false);

                ListObj<FingerPrintObj> result = response.body();
                // Only HTTP 200 with a body goes on; a body reporting failure shows its alert and
                // leaves items and empty unchanged.
                if (response.code() == 200 && result != null ) {
                    if(!result.isSuccess()){
                        CommonUtils.showLongMessage(result.alert);
                        return;
                    }
                    // The whole list is replaced, not appended, so each load or search shows only
                    // the latest result.
                    items.clear();
                    items.addAll(result.list);
                    // empty is updated only on a successful response.
                    empty.setValue(items.isEmpty());
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }

            @Override
            public void onFailure(Call<ListObj<FingerPrintObj>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                dataLoading.set(false);
            }
        });
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
