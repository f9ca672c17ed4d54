/*
 * Loads the authorised administrators of one lock page by page into the paging base class's items.
 * setLockId must be called before loading, because each request is built from the stored lock id.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.UserEkeyManager;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthAdminViewModel extends BasePagingViewModel<UserEkeyManager> {

    private int lockId;

    public AuthAdminViewModel(Application application) {
        super(application);
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }

    /**
     * Turns the item offset into a 1-based page number: start 40 with pageSize 20 gives page 3.
     * Does nothing while offline.
     */
    @Override
    public void loadData(final int start, int pageSize) {
        if (!NetworkUtil.isNetConnected()) return;
        // Only the first page drives the loading flag and the empty flag.
        if (start == 0) dataLoading.set(true);
        int pageNo = start / pageSize + 1;
        RetrofitAPIManager.provideClientApi().authAdminList(lockId, 1, pageNo, pageSize).enqueue(new Callback<ListObj<UserEkeyManager>>() {
            @Override
            public void onResponse(Call<ListObj<UserEkeyManager>> call, Response<ListObj<UserEkeyManager>> response) {
                if (start == 0) dataLoading.set(false);
                ListObj<UserEkeyManager> result = response.body();
                if (result != null) {
                    if (result.errorCode == 0) {
                        // Each successful response replaces items with that page alone rather than
                        // appending to it. A nonzero errorCode shows the server's alert and leaves
                        // items unchanged.
                        items.clear();
                        items.addAll(result.list);
                        if (start == 0) empty.setValue(items.isEmpty());
                    } else {
                        CommonUtils.showLongMessage(result.alert);
                    }
                }
            }

            @Override
            public void onFailure(Call<ListObj<UserEkeyManager>> call, Throwable t) {
                if (start == 0) dataLoading.set(false);
            }
        });
    }
}
