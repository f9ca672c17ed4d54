/*
 * Loads due face-recognition-style records, typed DueFrObj, from the server into the paged list.
 * It offers a JSON conversion to FRInfo and a stored-key lookup by lock id. The loading flag and
 * the empty state change only when skip is 0.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.model.DueAccessObj;
import com.quavatec.android.client.model.DueFrObj;
import com.quavatec.android.client.model.FRInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.DueAccessUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.util.GsonUtil;

public class DueFrViewModel extends BasePagingViewModel<DueFrObj> {
    public DueFrViewModel(Application application) {
        super(application);
    }

    public void loadData(int skip, int limit) {
        if (skip == 0) {
            dataLoading.set(true);
        }
        // Without a connection, the method returns before any request, so items stay as they were.
        if (!NetworkUtil.isNetConnected()) {
            if (skip == 0) {
                dataLoading.set(false);
            }
            return;
        }
        // The page number is skip / limit + 1, so skip 0 with limit 10 is page 1; limit 0 throws
        // ArithmeticException. A non-null result replaces items wholesale.
        DueAccessUtil.getDueFrList(skip / limit + 1, limit, list -> {
            if (skip == 0) {
                dataLoading.set(false);
            }
            if (list != null) {
                items.clear();
                items.addAll(list);
                if (skip == 0) {
                    empty.setValue(items.isEmpty());
                }
            }
        });
    }

    public FRInfo convert2FrInfo(DueFrObj item) {
        // Serializes the item and parses it as FRInfo, so only data whose serialized form matches
        // FRInfo's fields carries over.
        return GsonUtil.toObject(GsonUtil.toJson(item), FRInfo.class);
    }

    public VirtualKey getKeyData(DueAccessObj item) {
        return DBService.getInstance(MyApplication.getInstance()).getKeyByLockId(item.getLockId());
    }
}
