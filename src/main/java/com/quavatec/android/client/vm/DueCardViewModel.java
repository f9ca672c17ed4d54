/*
 * Loads due cards from the server into the paged list. It also converts a card to ICInfo through
 * JSON and looks up a stored key by lock id. The loading flag and the empty state change only for
 * the first page, where skip is 0.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.model.DueAccessObj;
import com.quavatec.android.client.model.DueCardObj;
import com.quavatec.android.client.model.ICInfo;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.DueAccessUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.util.GsonUtil;

public class DueCardViewModel extends BasePagingViewModel<DueCardObj> {
    public DueCardViewModel(Application application) {
        super(application);
    }

    public void loadData(int skip, int limit) {
        if (skip == 0) {
            dataLoading.set(true);
        }
        // When offline, nothing is requested and no callback follows, so items keep their current
        // contents.
        if (!NetworkUtil.isNetConnected()) {
            if (skip == 0) {
                dataLoading.set(false);
            }
            return;
        }
        // skip and limit become a 1-based page number: skip 20 with limit 10 asks for page 3, and
        // limit 0 throws ArithmeticException. Each non-null page replaces items instead of being
        // appended.
        DueAccessUtil.getDueCardList(skip / limit + 1, limit, list -> {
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

    public ICInfo convert2CardInfo(DueCardObj item) {
        // Copies through a JSON round trip, so only the data whose serialized form matches
        // ICInfo's fields carries over.
        return GsonUtil.toObject(GsonUtil.toJson(item), ICInfo.class);
    }

    public VirtualKey getKeyData(DueAccessObj item) {
        return DBService.getInstance(MyApplication.getInstance()).getKeyByLockId(item.getLockId());
    }
}
