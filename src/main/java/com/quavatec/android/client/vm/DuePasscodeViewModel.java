/*
 * Pages through due passcode records and offers two helpers for the screens that show them.
 * loadData follows the same first-page loading and empty-flag pattern as the other paged view
 * models. It fetches through DueAccessUtil and replaces the list with each returned page.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.model.DueAccessObj;
import com.quavatec.android.client.model.DuePasscodeObj;
import com.quavatec.android.client.model.UserPasswordManager;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.DueAccessUtil;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.util.GsonUtil;

public class DuePasscodeViewModel extends BasePagingViewModel<DuePasscodeObj> {

    public DuePasscodeViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData(int start,int pageSize) {
        //检查网络
        if(start==0){
            dataLoading.set(true);
        }
        if (!NetworkUtil.isNetConnected()) {
            if(start==0){
                dataLoading.set(false);
            }
            return;
        }
        // For example, start 0 with pageSize 20 requests page 1, and start 40 requests page 3.
        int pageNo = start / pageSize + 1;
        DueAccessUtil.getDuePasscodeList(pageNo, pageSize, list -> {
            if(start==0){
                dataLoading.set(false);
            }
            // A null list is taken as a failed request: the previous items stay and the empty flag
            // is not changed.
            if(list==null){
                return;
            }
            items.clear();
            items.addAll(list);
            if(start==0){
                empty.setValue(items.isEmpty());
            }
        });
    }

    public UserPasswordManager convert2PasscodeInfo(DuePasscodeObj duePasscodeObj) {
        // Round-trips through JSON, so fields whose JSON names match in UserPasswordManager are
        // copied and the rest keep their defaults.
        String duePasscodeJson = GsonUtil.toJson(duePasscodeObj);
        return GsonUtil.toObject(duePasscodeJson, UserPasswordManager.class);
    }

    public VirtualKey getKeyData(DueAccessObj obj) {
        // Reads the locally stored key for the record's lock from the app database rather than
        // from the server.
        return DBService.getInstance(MyApplication.getInstance()).getKeyByLockId(obj.getLockId());
    }
}
