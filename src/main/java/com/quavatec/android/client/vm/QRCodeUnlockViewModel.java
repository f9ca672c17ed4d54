/*
 * Loads pages of QR code entries for one lock into the paging items list, with an optional search
 * filter. isSearch reports whether a filter is active. setKey must be called before loadData, or
 * no request is sent. On the first page, the empty flag is updated after every server response,
 * even an unsuccessful one, while a failed call leaves it as it was.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.TextUtils;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.QRCodeObj;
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

public class QRCodeUnlockViewModel extends BasePagingViewModel<QRCodeObj> {
    private String searchStr;
    private VirtualKey key;

    public QRCodeUnlockViewModel(Application application) {
        super(application);
    }

    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public VirtualKey getKey() {
        return key;
    }

    public void setKey(VirtualKey key) {
        this.key = key;
    }

    public void loadData(int start, int pageSize) {
        if (start == 0) {
            dataLoading.set(true);
        }
        // Unlike the start-0 checks elsewhere, this clears the loading flag for any page, not only
        // the first.
        if (!NetworkUtil.isNetConnected() || key == null) {
            dataLoading.set(false);
            return;
        }
        // Offset to 1-based page number. For example, start 30 with pageSize 15 gives page 3.
        // pageSize must be nonzero.
        int pageNo = start / pageSize + 1;
        Map<String, String> map = new HashMap<>();
        map.put("lockId", String.valueOf(key.getLockId()));
        // A null or empty searchStr leaves the parameter out and requests all entries.
        if (!TextUtils.isEmpty(searchStr)) {
            map.put("searchStr", searchStr);
        }
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        RetrofitAPIManager.provideClientApi().getQRCodeList(map).enqueue(new Callback<ListObj<QRCodeObj>>() {
            @Override
            public void onResponse(Call<ListObj<QRCodeObj>> call, Response<ListObj<QRCodeObj>> response) {
                if (start == 0) {
                    dataLoading.set(false);
                }
                ListObj<QRCodeObj> obj = response.body();
                if (obj != null && obj.isSuccess()) {
                    // Replaces the list with this page only. A null server list yields an empty
                    // list.
                    items.clear();
                    items.addAll(obj.getList() != null ? obj.getList() : new ArrayList<>());
                }
                // Runs whether or not the response succeeded. A rejected first page therefore
                // reports empty only if items was already empty.
                if (start == 0) {
                    empty.setValue(items.isEmpty());
                }
            }

            @Override
            public void onFailure(Call<ListObj<QRCodeObj>> call, Throwable t) {
                if (start == 0) {
                    dataLoading.set(false);
                }
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }

    /**
     * Uses the same emptiness test that decides whether searchStr is sent, so it is true exactly
     * when the last request was filtered.
     */
    public boolean isSearch() {
        return !TextUtils.isEmpty(searchStr);
    }
}
