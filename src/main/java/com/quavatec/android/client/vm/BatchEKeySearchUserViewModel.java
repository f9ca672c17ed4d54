/*
 * Runs a user search for the batch e-key flow and tracks which results are checked, keyed by uid,
 * together with a live count of checked users. setCheckMap stores the given map itself, so a map
 * handed over by another screen is shared with it. updateCnt sets the starting count.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.model.UserObj;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.netapiUtil.BatchEKeyUtil;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 该页面只是为了支持搜索 二次选择功能
 */
public class BatchEKeySearchUserViewModel extends BasePagingViewModel<UserObj> {

    private Map<Integer, Boolean> checkMap = new HashMap<>();
    public final MutableLiveData<Integer> userCnt = new MutableLiveData<>();


    public BatchEKeySearchUserViewModel(Application application) {
        super(application);
    }

    /**
     * Turns the offset into a 1-based page: start 0 with pageSize 20 is page 1.
     */
    public void loadData(final int start, int pageSize, String searchStr) {
        if (start == 0) {
            dataLoading.set(true);
        }
        // If the device is offline or the search string is empty, the loading flag is turned off
        // and no request is sent.
        if (!NetworkUtil.isNetConnected() || TextUtils.isEmpty(searchStr)) {
            dataLoading.set(false);
            return;
        }

        int pageNo = start / pageSize + 1;
        Map<String, Object> data = new HashMap<>();
        data.put("pageNo", pageNo);
        data.put("pageSize", pageSize);
        data.put("searchStr", searchStr);
        BatchEKeyUtil.getKeyUserList(data, new OnResultListener<List<UserObj>>() {
            @Override
            public void success(List<UserObj> o) {
                if (start == 0) {
                    dataLoading.set(false);
                }
                if (o != null) {
                    // Each page replaces items rather than being appended; only the first page
                    // updates the empty flag.
                    items.clear();
                    items.addAll(o);
                    if (start == 0) empty.setValue(items.isEmpty());
                }
            }
        });
    }


    public boolean isCheck(UserObj key) {
        if (key == null) return false;
        Boolean check = checkMap.get(key.getUid());
        return check != null ? check : false;
    }

    /**
     * Changes the count by one per call, so userCnt must already hold a value, for example from
     * updateCnt, before the first call.
     */
    public void setCheck(UserObj key, boolean check) {
        checkMap.put(key.getUid(), check);
        if (check) {
            userCnt.setValue(userCnt.getValue() + 1);
        } else {
            userCnt.setValue(userCnt.getValue() - 1);
        }
    }

    public void clearCheck() {
        checkMap.clear();
    }

    public void setCheckMap(Map<Integer, Boolean> checkMap) {
        this.checkMap = checkMap;
    }

    public void updateCnt(int cnt) {
        userCnt.setValue(cnt);
    }


}
