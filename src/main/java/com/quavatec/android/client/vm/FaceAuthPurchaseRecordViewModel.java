/*
 * Fetches the current user's face-authentication purchase records from the client API, one page at
 * a time, into the item list of the paging base view model. loadData turns an item offset into a
 * page number and sends it with the page size and the fixed type value "3". Each successful reply
 * replaces the item list with that page. The loading and empty flags change only for a request at
 * offset zero, so later pages load without the loading indicator.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.OrderRecordObj;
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

public class FaceAuthPurchaseRecordViewModel extends BasePagingViewModel<OrderRecordObj> {


    public FaceAuthPurchaseRecordViewModel(Application application) {
        super(application);
    }

    public void loadData(int start, int pageSize) {
        if (start == 0)
            dataLoading.set(true);

        // With no connection the loading flag is cleared and no request is sent, so the current
        // items stay as they are.
        if (!NetworkUtil.isNetConnected()) {
            dataLoading.set(false);
            return;
        }

        // Converts the item offset into a 1-based page number; for example, start 40 with pageSize
        // 20 gives 40 / 20 + 1 = 3, and start 45 also gives 3 because integer division rounds
        // down.
        int curPage = start / pageSize + 1;
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        map.put("pageNo", String.valueOf(curPage));
        map.put("pageSize", String.valueOf(pageSize));

        RetrofitAPIManager.provideClientApi().serviceRecordList(map).enqueue(new Callback<ListObj<OrderRecordObj>>() {
            @Override
            public void onResponse(Call<ListObj<OrderRecordObj>> call, Response<ListObj<OrderRecordObj>> response) {
                if (start == 0)
                    dataLoading.set(false);
                ListObj<OrderRecordObj> result = response.body();
                // A missing body or an unsuccessful result returns silently and leaves the current
                // items in place.
                if (result == null || !result.isSuccess()) return;
                // Clearing first makes each reply replace the shown records rather than append to
                // them.
                items.clear();
                List<OrderRecordObj> list = result.getList() == null ? new ArrayList<>() : result.getList();
                items.addAll(list);
                if (start == 0) {
                    empty.setValue(items.isEmpty());
                }
            }

            @Override
            public void onFailure(Call<ListObj<OrderRecordObj>> call, Throwable t) {
                if (start == 0)
                    dataLoading.set(false);
                // The loading flag is cleared above before the toast, so the indicator cannot stay
                // on after a failed first page.
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }
}
