/*
 * Loads one page at a time of palm vein entries for a single lock from the server into the paging
 * base class's items list, optionally filtered by a search string. setKey must be called before
 * loadData, or loadData returns without sending a request. setSearchStr changes the filter used by
 * the next load. The loading and empty flags are only changed when the first page (start 0) is
 * requested.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.TextUtils;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.PalmVeinObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PalmVeinManageViewModel extends BasePagingViewModel<PalmVeinObj> {
    private VirtualKey key;
    private String searchStr;

    public PalmVeinManageViewModel(Application application) {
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
        if (start == 0) {
            dataLoading.set(true);
        }
        // When offline or without a key, the loading flag raised just above is cleared again so it
        // does not stay on. No message is shown in this case.
        if (!NetworkUtil.isNetConnected() || key == null) {
            if (start == 0) {
                dataLoading.set(false);
            }
            return;
        }
        // Converts the item offset to a 1-based page number. For example, start 40 with pageSize
        // 20 asks for page 3. pageSize must be nonzero, because integer division by zero throws.
        int pageNo = start / pageSize + 1;
        Map<String, String> map = new HashMap<>();
        map.put("lockId", String.valueOf(key.getLockId()));
        // TextUtils.isEmpty treats null and "" alike, so either one leaves searchStr out and
        // requests the unfiltered list.
        if (!TextUtils.isEmpty(searchStr)) {
            map.put("searchStr", searchStr);
        }
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        RetrofitAPIManager.provideClientApi().getPalmVeinList(map).enqueue(new Callback<ListObj<PalmVeinObj>>() {
            @Override
            public void onResponse(Call<ListObj<PalmVeinObj>> call, Response<ListObj<PalmVeinObj>> response) {
                if (start == 0) {
                    dataLoading.set(false);
                }
                ListObj<PalmVeinObj> obj = response.body();
                if (obj != null && obj.isSuccess()) {
                    // Items are cleared first, so the list holds only the latest page instead of
                    // adding to earlier ones. A null list from the server leaves it empty. A
                    // missing body or an unsuccessful result leaves items untouched.
                    items.clear();
                    items.addAll(obj.getList() != null ? obj.getList() : new ArrayList<>());
                    if (start == 0) {
                        empty.setValue(items.isEmpty());
                    }
                }
            }

            @Override
            public void onFailure(Call<ListObj<PalmVeinObj>> call, Throwable t) {
                if (start == 0) {
                    dataLoading.set(false);
                }
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }
}
