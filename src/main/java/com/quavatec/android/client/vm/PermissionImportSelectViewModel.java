package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.model.PermissionDataObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Picks the lock whose passcodes and cards go into mDoorkey's lock: the other locks the user
 * administers, filtered by name, then fetches that lock's data (/room/getImportData).
 */
public class PermissionImportSelectViewModel extends BaseViewModel {
    public ObservableArrayList<VirtualKey> items = new ObservableArrayList<>();
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();
    /**
     * The lock the data goes into.
     */
    public VirtualKey mDoorkey;
    /**
     * Row of the picked lock, -1 while none is picked.
     */
    public int selectPos = -1;
    public String searchStr = "";
    /**
     * Lock id the data comes from, set once its data has been fetched.
     */
    public int importLockId;
    public PermissionDataObj permissionDataObj;

    public PermissionImportSelectViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean refresh) {
        getPermissionImportLocks(searchStr);
    }

    /**
     * Lists the user's admin keys of other locks whose name holds searchStr (all when empty).
     */
    public void getPermissionImportLocks(String searchStr) {
        List<VirtualKey> keys = DBService.getInstance(getApplication()).getKeyListByUid(MyApplication.appCache.getUserId());
        items.clear();
        if (keys != null) {
            for (VirtualKey key : keys) {
                if (!key.isAdmin() || (mDoorkey != null && key.getLockId() == mDoorkey.getLockId())) {
                    continue;
                }
                if (!TextUtils.isEmpty(searchStr) && (key.getKeyName() == null || !key.getKeyName().contains(searchStr))) {
                    continue;
                }
                items.add(key);
            }
        }
        empty.setValue(items.isEmpty());
    }

    /**
     * Reports false without a request when no row is picked.
     */
    public void getPermissionImportData(OnSuccessListener listener) {
        if (!NetworkUtil.isNetConnected() || mDoorkey == null || selectPos < 0 || selectPos >= items.size()) {
            SuccessListenerUtil.callback(listener, false);
            return;
        }
        int fromLockId = items.get(selectPos).getLockId();
        RetrofitAPIManager.provideClientApi().getImportData(mDoorkey.getLockId(), fromLockId).enqueue(new Callback<PermissionDataObj>() {
            @Override
            public void onResponse(Call<PermissionDataObj> call, Response<PermissionDataObj> response) {
                PermissionDataObj obj = response.body();
                if (obj != null && obj.isSuccess()) {
                    importLockId = fromLockId;
                    permissionDataObj = obj;
                    SuccessListenerUtil.callback(listener, true);
                } else {
                    if (obj != null) {
                        CommonUtils.showLongMessage(obj.alert);
                    } else {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                    SuccessListenerUtil.callback(listener, false);
                }
            }

            @Override
            public void onFailure(Call<PermissionDataObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(listener, false);
            }
        });
    }
}
