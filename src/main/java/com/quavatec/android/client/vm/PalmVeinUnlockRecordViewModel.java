/*
 * Fetches pages of unlock records for one palm vein entry on one lock through
 * CommonApiUtil.getUserRecords and puts them into the paging items list. Both setKey and
 * setPalmVeinObj must be called first, or loadData returns without a request. The loading and
 * empty flags are only changed for the first page.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.model.PalmVeinObj;
import com.quavatec.android.client.model.UserRecordObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.CommonApiUtil;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class PalmVeinUnlockRecordViewModel extends BasePagingViewModel<UserRecordObj> {
    private VirtualKey key;
    private PalmVeinObj palmVeinObj;

    public PalmVeinUnlockRecordViewModel(Application application) {
        super(application);
    }

    public void setKey(VirtualKey key) {
        this.key = key;
    }

    public void setPalmVeinObj(PalmVeinObj palmVeinObj) {
        this.palmVeinObj = palmVeinObj;
    }

    public void loadData(int start, int pageSize) {
        if (start == 0) {
            dataLoading.set(true);
        }
        if (!NetworkUtil.isNetConnected() || key == null || palmVeinObj == null) {
            if (start == 0) {
                dataLoading.set(false);
            }
            return;
        }
        // Offset to 1-based page. For example, start 20 with pageSize 10 gives page 3. pageSize
        // must be nonzero.
        int pageNo = start / pageSize + 1;
        Map map = new HashMap<>();
        map.put("operatorUid", MyApplication.appCache.getUserId());
        map.put("lockId", String.valueOf(key.getLockId()));
        // The palm vein entry's number is sent as the search string, which narrows the records to
        // that entry.
        map.put("searchStr", palmVeinObj.getNumber());
        map.put("recordType", String.valueOf(-6));
        map.put("startDate", "0");
        map.put("endDate", "0");
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        // Milliseconds that the device's default time zone differs from UTC at this moment.
        // Daylight saving is included when it applies, so the value can change across the year.
        map.put("timezoneRawOffSet", String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis())));
        CommonApiUtil.getUserRecords(map, list -> {
            if (start == 0) {
                dataLoading.set(false);
            }
            // A null list leaves items and the empty flag as they were. The loading flag is still
            // cleared for a first-page request.
            if (list != null) {
                items.clear();
                items.addAll(list);
                if (start == 0) {
                    empty.setValue(items.isEmpty());
                }
            }
        });
    }
}
