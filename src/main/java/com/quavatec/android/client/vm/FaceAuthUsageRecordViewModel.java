/*
 * Requests face-authentication usage records page by page from the client API and shows them
 * through the paging base view model. loadData works out a 1-based page from the item offset and
 * passes only the page number and the page size. The asynchronous callback then replaces the item
 * list with the returned page. The loading flag and the empty flag are tied to the first page:
 * they are set only when start is zero, so later page loads do not show the spinner or change the
 * empty state.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.FaceAuthUsageRecordObj;
import com.quavatec.android.client.model.ListObj;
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

public class FaceAuthUsageRecordViewModel extends BasePagingViewModel<FaceAuthUsageRecordObj> {


    public FaceAuthUsageRecordViewModel(Application application) {
        super(application);
    }

    public void loadData(int start, int pageSize) {
        if (start == 0)
            dataLoading.set(true);

        // When offline the method stops before the request and clears the loading flag, so no
        // callback ever runs.
        if (!NetworkUtil.isNetConnected()) {
            dataLoading.set(false);
            return;
        }

        // For example, start 0 with pageSize 10 gives page 1, and start 30 gives 30 / 10 + 1 = 4.
        int curPage = start / pageSize + 1;
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(curPage));
        map.put("pageSize", String.valueOf(pageSize));

        RetrofitAPIManager.provideClientApi().faceAuthUsageRecordList(map).enqueue(new Callback<ListObj<FaceAuthUsageRecordObj>>() {
            @Override
            public void onResponse(Call<ListObj<FaceAuthUsageRecordObj>> call, Response<ListObj<FaceAuthUsageRecordObj>> response) {
                if (start == 0)
                    dataLoading.set(false);
                ListObj<FaceAuthUsageRecordObj> result = response.body();
                // A null body or a reply that is not marked successful is ignored, and no message
                // is shown.
                if (result == null || !result.isSuccess()) return;
                items.clear();
                // A null list in a successful reply is treated as an empty page, so addAll never
                // receives null.
                List<FaceAuthUsageRecordObj> list = result.getList() == null ? new ArrayList<>() : result.getList();
                items.addAll(list);
                if (start == 0) {
                    // Emptiness is judged only on the first page, so an empty later page does not
                    // switch the screen to its empty state.
                    empty.setValue(items.isEmpty());
                }
            }

            @Override
            public void onFailure(Call<ListObj<FaceAuthUsageRecordObj>> call, Throwable t) {
                if (start == 0)
                    dataLoading.set(false);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }
}
