/*
 * Searches the users of keys page by page. It turns a list offset into a page number and replaces
 * items with each returned page. Only the first page drives the loading indicator and the empty
 * state.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.model.UserObj;
import com.quavatec.android.client.netapiUtil.BatchEKeyUtil;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

public class LockUserSearchViewModel extends BasePagingViewModel<UserObj> {

    public LockUserSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData(int start, int pageSize, String searchContent) {
        if (start == 0) {
            dataLoading.set(true);
        }
        // With no connection or an empty search string, the loading flag is cleared and no query
        // is made.
        if (!NetworkUtil.isNetConnected() || TextUtils.isEmpty(searchContent)) {
            dataLoading.set(false);
            return;
        }
        // For example, start 40 with pageSize 20 gives page 3.
        int pageNo = (start / pageSize) + 1;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("searchStr", searchContent);
        BatchEKeyUtil.getKeyUserList(map, list -> {
            if (start == 0) {
                dataLoading.set(false);
            }
            // A null list leaves the current items as they are. Otherwise the page replaces the
            // items rather than being appended to them.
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
