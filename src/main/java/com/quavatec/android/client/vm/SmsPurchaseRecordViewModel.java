/*
 * Loads SMS purchase order records one page at a time. It turns the list offset from the paging
 * base class into a page number, and the spinner and empty state are driven only by the first
 * page.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.model.OrderRecordObj;
import com.quavatec.android.client.netapiUtil.ServiceBalanceUtil;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

public class SmsPurchaseRecordViewModel extends BasePagingViewModel<OrderRecordObj> {
    public SmsPurchaseRecordViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(int startPosition, int pageSize) {

        // The spinner is shown only for the first page, so loading more pages does not cover the
        // list.
        if (startPosition == 0){
            dataLoading.set(true);
        }

        // When offline, the spinner is cleared for any page and no request is made.
        if (!NetworkUtil.isNetConnected()) {

            dataLoading.set(false);
            return;
        }
        // Page numbers start at 1: offset 40 with page size 20 gives page 3. pageSize must be
        // positive; zero throws ArithmeticException.
        int currentPage = startPosition / pageSize + 1;
        Map<String, String> params = new HashMap<>();
        // The request type is fixed at 1.
        params.put("type", String.valueOf(1));
        params.put("pageNo", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(pageSize));
        ServiceBalanceUtil.getOrderList(params, list -> {
            if (startPosition == 0){
                dataLoading.set(false);
            }
            if (list != null) {
                // items is replaced with the fetched page, not appended to, so it holds only the
                // latest page.
                items.clear();
                items.addAll(list);
                // empty is set only from the first page; a null list leaves items and empty
                // unchanged.
                if(startPosition == 0){
                    empty.setValue(items.isEmpty());
                }
            }
        });
    }
}
