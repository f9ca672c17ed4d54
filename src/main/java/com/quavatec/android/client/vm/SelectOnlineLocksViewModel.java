/*
 * Shows the user's valid locks from the local database and lets them mark which ones need online
 * unlocking, stored per lock as appUnlockMustOnline with 1 for marked and 2 for unmarked. The
 * isAllLock flag, set by setAllCheck or isAllCheck, decides whether setOnlineLock sends only an
 * all-locks flag or also a list of lock ids. getAllLocks must run first, and one of the two check
 * methods should run before setOnlineLock so the flag matches the current marks.
 */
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
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectOnlineLocksViewModel extends BaseViewModel {

    public ObservableArrayList<VirtualKey> items = new ObservableArrayList<>();

    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();
    /**
     * items holds the same lock objects as this list, so marks set here through setAllCheck are
     * visible through items.
     */
    public List<VirtualKey> allLocks=new ArrayList<>();
    private boolean isAllLock;
    public SelectOnlineLocksViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    public void getAllLocks(){
        // Replaces allLocks with a fresh database query and refills items from it; a null result
        // leaves items empty and sets empty to true.
        allLocks=DBService.getInstance(MyApplication.getInstance()).getAllValidLocksByUid();
        items.clear();
        if(allLocks!=null){
           items.addAll(allLocks);
        }
        empty.setValue(items.size() == 0);
    }
    public void setAllCheck(boolean checked){
        if (allLocks!=null){
            isAllLock=checked;
            // Checked maps to 1 and unchecked to 2, the same values getOnlineLocksData and
            // isAllCheck test.
            int status=checked?1:2;
            for(VirtualKey virtualKey:allLocks){
                virtualKey.setAppUnlockMustOnline(status);
            }
        }
    }
    /**
     * Returns true only when the list is non-empty and no lock has the value 2, and stores the
     * result in isAllLock. Examples: [1, 1] gives true, [1, 2] gives false, and an empty or null
     * list gives false.
     */
    public boolean isAllCheck(){
        if (allLocks!=null&&allLocks.size()!=0){
            for(VirtualKey virtualKey:allLocks){
                if(virtualKey.getAppUnlockMustOnline()==2) {
                    isAllLock=false;
                    return false;
                }
            }
            isAllLock=true;
        }else {
            isAllLock=false;
            return false;
        }
        return true;
    }
    /**
     * Case-insensitive substring match on key names over items, skipping locks with no name;
     * "door" matches "Front Door". An empty keyword returns an empty list, not all locks.
     */
    public ArrayList<VirtualKey>getSearchLocks(String keyword){
        ArrayList<VirtualKey> list=new ArrayList<>();
        if (!TextUtils.isEmpty(keyword)){
            for(VirtualKey lock:items){
                if(!TextUtils.isEmpty(lock.getKeyName())&&lock.getKeyName().toLowerCase().contains(keyword.toLowerCase())){
                    list.add(lock);
                }
            }
            return list;
        }else return list;
    }
    /**
     * Collects the ids of locks marked 1 and serializes them with Gson, for example "[12,37]".
     */
    public String getOnlineLocksData() {
        List<Integer> list = new ArrayList<>();
        for (VirtualKey virtualKey : items) {
            if (virtualKey.getAppUnlockMustOnline() == 1) {
                list.add(virtualKey.getLockId());
            }
        }
        return GsonUtil.toJson(list);
    }
    public void setOnlineLock(OnSuccessListener onSuccessListener){
        Map<String, Object> params = new HashMap<>();
        params.put("isAllLock", isAllLock);
        // When all locks are selected, no id list is sent and the server receives only isAllLock.
        if(!isAllLock){
            params.put("lockIdList", getOnlineLocksData());
        }
        RetrofitAPIManager.provideClientApi().setOnlineLock(params).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                LogUtil.d("response:"+response);
                ServerError e = response.body();
                // The HTTP code is not checked here; a missing body counts as failure, otherwise
                // the body's isSuccess decides.
                if (e == null) {
                    SuccessListenerUtil.callback(onSuccessListener,false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);

                } else if (!e.isSuccess()) {
                    SuccessListenerUtil.callback(onSuccessListener,false);
                    CommonUtils.showLongMessage(e.alert);
                } else {
                    SuccessListenerUtil.callback(onSuccessListener,true);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                SuccessListenerUtil.callback(onSuccessListener,false);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }
}
