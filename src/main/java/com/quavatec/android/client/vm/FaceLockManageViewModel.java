/*
 * Lists the faces registered on one lock, optionally filtered by a search string, as a paged list.
 * setKey must be called before loadData, because the lock id in every request comes from that key.
 * setSearchStr can change the filter between loads. Each call sends the lock id, the filter when
 * it is non-empty, and a page number derived from the item offset. The reply replaces the item
 * list, and only a first-page load toggles the loading and empty flags.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.TextUtils;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.FaceLockObj;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaceLockManageViewModel extends BasePagingViewModel<FaceLockObj> {

    /**
     * Optional filter that is sent with each request; null or empty means the request carries no
     * searchStr parameter.
     */
    private String searchStr;
    /**
     * Supplies the lock id for the request; while it is null, loadData sends nothing.
     */
    private VirtualKey key;

    public FaceLockManageViewModel(Application application) {
        super(application);
    }

    public void setKey(VirtualKey key) {
        this.key = key;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public String getSearchStr() {
        return searchStr;
    }

    public void loadData(int start, int pageSize) {
        if (start == 0)
            dataLoading.set(true);

        // Both early exits clear the loading flag only for a first-page request, the same case
        // that set it above.
        if (!NetworkUtil.isNetConnected()) {
            if (start == 0)
                dataLoading.set(false);
            return;
        }
        // Without a key there is no lock id to query, so the load ends quietly with no message.
        if (key == null) {
            if (start == 0)
                dataLoading.set(false);
            return;
        }
        // Offset 60 with pageSize 20 gives page 60 / 20 + 1 = 4.
        int curPage = start / pageSize + 1;
        Map<String, String> map = new HashMap<>();
        map.put("lockId", String.valueOf(key.getLockId()));
        // TextUtils.isEmpty is true for both null and "", so in either case the searchStr
        // parameter is left out of the request.
        if (!TextUtils.isEmpty(searchStr))
            map.put("searchStr", searchStr);
        map.put("pageNo", String.valueOf(curPage));
        map.put("pageSize", String.valueOf(pageSize));

        RetrofitAPIManager.provideClientApi().getFaceList(map).enqueue(new Callback<ListObj<FaceLockObj>>() {
            @Override
            public void onResponse(Call<ListObj<FaceLockObj>> call, Response<ListObj<FaceLockObj>> response) {
                if (start == 0)
                    dataLoading.set(false);
                ListObj<FaceLockObj> result = response.body();
                // A missing or unsuccessful reply leaves the list as it was, and no message is
                // shown.
                if (result == null || !result.isSuccess()) return;
                items.clear();
                List<FaceLockObj> list = result.getList() == null ? new ArrayList<>() : result.getList();
                items.addAll(list);
                // Only the first page decides whether the empty view is shown.
                if (start == 0) {
                    empty.setValue(items.isEmpty());
                }
            }

            @Override
            public void onFailure(Call<ListObj<FaceLockObj>> call, Throwable t) {
                if (start == 0)
                    dataLoading.set(false);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }
}
