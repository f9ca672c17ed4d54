/*
 * Pages through send records of type 4 through ServiceBalanceUtil. Each page replaces the list,
 * and the empty flag is set only when the first page arrives.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.model.SendRecordObj;
import com.quavatec.android.client.netapiUtil.ServiceBalanceUtil;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

public class EmailUsageRecordViewModel extends BasePagingViewModel<SendRecordObj> {
    public EmailUsageRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData(int start, int pageSize) {
        if (start == 0) {
            dataLoading.set(true);
        }
        // The loading flag is cleared here for any offset, even though it is set only for the
        // first page.
        if (!NetworkUtil.isNetConnected()) {
            dataLoading.set(false);
            return;
        }
        // For example, start 0 gives page 1, and start 50 with pageSize 25 gives page 3.
        int pageNo = start / pageSize + 1;
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(4));
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));

        ServiceBalanceUtil.getSendRecordList(map, list -> {
            if (start == 0) {
                dataLoading.set(false);
            }
            // A null list means the fetch failed, so the previous items and the empty flag stay
            // unchanged.
            if (list == null) {
                return;
            }
            items.clear();
            items.addAll(list);
            if(start==0){
                empty.setValue(items.isEmpty());
            }
        });
    }
}
