/*
 * Loads and shows the family members of one lock and keeps the pull-to-refresh spinner in step
 * with the request. Before loadData is called, the caller must supply the lock key and the
 * SwipeRefreshLayout, because loadData uses both without a null check. A successful reply replaces
 * the members list and updates the empty flag. A failed or rejected reply shows a message instead.
 * remove deletes one member locally and recomputes the empty flag, with no request to the server.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.model.FamilyMemObj;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.SceneAlertInfoObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FamilyHomeViewModel extends BaseViewModel {

    public ObservableList<FamilyMemObj> items = new ObservableArrayList<>();
    /**
     * True when the member list is empty; it is updated after each successful load and after each
     * local removal.
     */
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();

    private SwipeRefreshLayout refreshLayout;
    private BaseActivity activity;
    private VirtualKey key;
    /**
     * Held for the caller through its getter and setter; nothing else in this class reads it.
     */
    private SceneAlertInfoObj sceneAlertInfo;

    public FamilyHomeViewModel(Application application) {
        super(application);
    }


    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setKey(VirtualKey key) {
        this.key = key;
    }

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public SceneAlertInfoObj getSceneAlertInfo() {
        return sceneAlertInfo;
    }

    public void setSceneAlertInfo(SceneAlertInfoObj sceneAlertInfo) {
        this.sceneAlertInfo = sceneAlertInfo;
    }

    @Override
    public void loadData(boolean b) {
        // Offline, the method returns before the spinner is started, so no message is shown and
        // the list is unchanged.
        if (!NetworkUtil.isNetConnected())
            return;

        refreshLayout.setRefreshing(true);
        RetrofitAPIManager.provideClientApi().getFamilyList(key.getLockId()).enqueue(new Callback<ListObj<FamilyMemObj>>() {
            @Override
            public void onResponse(Call<ListObj<FamilyMemObj>> call, Response<ListObj<FamilyMemObj>> response) {
                ListObj<FamilyMemObj> result = response.body();
                // The spinner is stopped before the body is checked, so every path through the
                // reply ends the refresh.
                refreshLayout.setRefreshing(false);
                // Any HTTP status other than 200, or a missing body, is reported with the generic
                // check-network message.
                if (response.code() != 200 || result == null) {
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                    return;
                }
                // A reply that arrives but is not successful shows the server's own alert text
                // instead of the generic message.
                if (result.isSuccess()) {
                    items.clear();
                    items.addAll(result.getList());
                    // The boolean parameter of loadData is ignored, and every load replaces the
                    // whole list.
                    empty.setValue(items.size() == 0);
                }
                else {
                    CommonUtils.showLongMessage(result.alert);
                }
            }

            @Override
            public void onFailure(Call<ListObj<FamilyMemObj>> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                refreshLayout.setRefreshing(false);
            }
        });
    }

    //删除一个成员后，更新UI
    public void remove(int pos) {
        // The position must be a valid index in items, or the removal throws.
        items.remove(pos);
        empty.setValue(items.size() == 0);
    }
}
