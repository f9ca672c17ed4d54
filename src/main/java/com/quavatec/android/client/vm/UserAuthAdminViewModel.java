/*
 * Loads pages of authorised-admin entries for the paging base class. It converts the offset and
 * page size it receives into the page number and size the API expects. Only the first page (start
 * 0) toggles dataLoading and updates empty, so the loading indicator and the empty state reflect
 * the initial load. Apart from a message for a bad reply, failures end quietly.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.AuthAdminObj;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAuthAdminViewModel extends BasePagingViewModel<AuthAdminObj> {

    public UserAuthAdminViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(int start, int pageSize) {
        // dataLoading is raised only for start 0, so every path that ends the request lowers it
        // under the same condition.
        if (start == 0) {
            dataLoading.set(true);
        }

        // Offline, the request is skipped and the flag reset, with no message shown.
        if (!NetworkUtil.isNetConnected()) {
            if (start == 0) {
                dataLoading.set(false);
            }
            return;
        }

        // Turns a zero-based offset into a one-based page number. With pageSize 20, start 0 gives
        // page 1 and start 40 gives page 3, while integer division also maps start 30 to page 2.
        int pageNo = start / pageSize + 1;
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        Call<ListObj<AuthAdminObj>> call = RetrofitAPIManager.provideClientApi().userAuthAdminList(map);
        call.enqueue(new Callback<ListObj<AuthAdminObj>>() {
            @Override
            public void onResponse(@NonNull Call<ListObj<AuthAdminObj>> call, @NonNull Response<ListObj<AuthAdminObj>> response) {
                if (start == 0) {
                    dataLoading.set(false);
                }

                ListObj<AuthAdminObj> obj = response.body();
                // A non-200 status or a missing body shows the check-network message without
                // touching items.
                if (response.code() != 200 || obj == null) {
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                    return;
                }

                if (obj.isSuccess()) {
                    items.clear();
                    // A null list is treated as an empty one.
                    items.addAll(obj.getList() == null ? new ArrayList<>() : obj.getList());
                    if (start == 0) {
                        empty.setValue(items.isEmpty());
                    }
                } else {
                    CommonUtils.showLongMessage(obj.alert);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ListObj<AuthAdminObj>> call, @NonNull Throwable t) {
                // Transport failures only reset the flag and show nothing.
                if (start == 0) {
                    dataLoading.set(false);
                }
            }
        });
    }
}
