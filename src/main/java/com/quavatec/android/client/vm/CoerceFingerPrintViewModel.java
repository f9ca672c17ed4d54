/*
 * Loads and shows the coerce-fingerprint list for one lock. The activity must call setKey and
 * setRefreshLayout before loadData, because a load reads the key's lock id and drives the refresh
 * spinner. Each successful response replaces the whole items list and updates the empty flag.
 * remove drops a single entry locally and keeps that flag in step.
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
import com.quavatec.android.client.model.CoerceFingerPrintObj;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoerceFingerPrintViewModel extends BaseViewModel {

    /**
     * Bound list; each successful load clears and refills it instead of appending to it.
     */
    public ObservableList<CoerceFingerPrintObj> items = new ObservableArrayList<>();

    /**
     * Set to true when the list ends up with no entries after a load or a removal.
     */
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();


    private BaseActivity activity;
    private VirtualKey key;
    private SwipeRefreshLayout refreshLayout;

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setKey(VirtualKey key) {
        this.key = key;
    }

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout=refreshLayout;
    }

    public CoerceFingerPrintViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean refresh){
        // Without a network connection it returns at once and never starts the spinner, so the
        // list keeps its current contents.
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        refreshLayout.setRefreshing(true);
        RetrofitAPIManager.provideClientApi()
                .getCoerceFingerPrintList(key.getLockId())
                .enqueue(new Callback<ListObj<CoerceFingerPrintObj>>() {
                    @Override
                    public void onResponse(Call<ListObj<CoerceFingerPrintObj>> call, Response<ListObj<CoerceFingerPrintObj>> response) {
                        ListObj<CoerceFingerPrintObj> listObj=response.body();
                        // The spinner is stopped before the checks below, so it stops on every
                        // response path, including errors.
                        refreshLayout.setRefreshing(false);
                        // A non-200 status or a missing body both show the same check-network
                        // message and keep the current items.
                        if (response.code() != 200 || listObj==  null) {
                            CommonUtils.showLongMessage(R.string.words_checknetwork);
                            return;
                        }
                        if (!listObj.isSuccess()) {
                            CommonUtils.showLongMessage(listObj.alert);
                            return;
                        }
                        items.clear();
                        items.addAll(listObj.getList());
                        empty.setValue(items.size()==0);
                    }

                    @Override
                    public void onFailure(Call<ListObj<CoerceFingerPrintObj>> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.words_checknetwork);
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Removes only the local entry at pos, which must be a valid index; no server call is made
     * here.
     */
    public void remove(int pos){
        items.remove(pos);
        empty.setValue(items.size()==0);
    }

}
