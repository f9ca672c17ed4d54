/*
 * Lists the valid users of one lock page by page. setLockId and, if wanted, setSearchContent must
 * be called before loadData, because both values are read when the request is built. Each
 * successful page replaces items. Only the request for offset 0 touches the loading flag and the
 * empty state, and errors are shown as messages.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.LockUserObj;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LockValidUserViewModel extends BasePagingViewModel<LockUserObj> {

    private int lockId;
    private String searchContent;


    public LockValidUserViewModel(@NonNull Application application) {
        super(application);
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }

    public void setSearchContent(String content) {
        this.searchContent = content;
    }

    public boolean isEmptySearchContent() {
        return TextUtils.isEmpty(searchContent);
    }

    /**
     * With start 0 the loading flag is set, and every path back clears it again, including an
     * early return when offline.
     */
    public void loadData(final int start, int pageSize) {
        if (start == 0) {
            dataLoading.set(true);
        }
        if (!NetworkUtil.isNetConnected()) {
            if (start == 0) {
                dataLoading.set(false);
            }
            return;
        }
        // The offset becomes a 1-based page number, so start 0 with pageSize 10 is page 1 and
        // start 10 is page 2.
        int pageNo = (start / pageSize) + 1;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("lockId", lockId);
        paramMap.put("pageNo", pageNo);
        paramMap.put("pageSize", pageSize);
        // Sending no username asks for all valid users of the lock.
        if (!TextUtils.isEmpty(searchContent)) {
            paramMap.put("username", searchContent);
        }
        RetrofitAPIManager.provideClientApi().getValidLockUserList(paramMap).enqueue(new Callback<ListObj<LockUserObj>>() {
            @Override
            public void onResponse(Call<ListObj<LockUserObj>> call, Response<ListObj<LockUserObj>> response) {
                if (start == 0) {
                    dataLoading.set(false);
                }
                ListObj<LockUserObj> serverErrorListObj = response.body();
                // A non-200 code or a missing body shows the generic network error, and the
                // server's alert is shown when success is false.
                if (response.code() != 200 || serverErrorListObj == null) {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    return;
                }
                if (!serverErrorListObj.isSuccess()) {
                    CommonUtils.showLongMessage(serverErrorListObj.alert);
                    return;
                }
                // Each page replaces the current items, and empty is only updated for the first
                // page.
                items.clear();
                items.addAll(serverErrorListObj.list);
                if (start == 0) {
                    empty.setValue(items.isEmpty());
                }
            }

            @Override
            public void onFailure(Call<ListObj<LockUserObj>> call, Throwable throwable) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                if (start == 0) {
                    dataLoading.set(false);
                }
            }
        });
    }
}
