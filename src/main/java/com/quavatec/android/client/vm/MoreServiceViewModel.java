/*
 * Gets the list of extra services with one request and puts the returned entries into items. empty
 * is set to whether the list came back with nothing. The listener is only ever called with false,
 * on a failed call, a null body or list, or a server error. A successful load shows up only
 * through items and empty.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.MoreServiceObj;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreServiceViewModel extends BaseViewModel {
    public ObservableArrayList<MoreServiceObj> items = new ObservableArrayList<>();
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();

    public MoreServiceViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(boolean isFresh) {

    }

    public void getMoreService(OnSuccessListener onSuccessListener) {
        RetrofitAPIManager.provideClientApi().getMoreService().enqueue(new Callback<ListObj<MoreServiceObj>>() {

            @Override
            public void onResponse(Call<ListObj<MoreServiceObj>> call, Response<ListObj<MoreServiceObj>> response) {
                ListObj<MoreServiceObj> serverError = response.body();
                // A missing list counts the same as a missing body, because addAll needs a
                // non-null collection.
                if (serverError == null || serverError.getList() == null) {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    return;
                }
                if (!serverError.isSuccess()) {
                    CommonUtils.showLongMessage(serverError.alert);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    return;
                }
                items.clear();
                items.addAll(serverError.getList());
                // An empty but successful list sets empty to true and leaves items cleared.
                empty.setValue(items.size() == 0);
            }

            @Override
            public void onFailure(Call<ListObj<MoreServiceObj>> call, Throwable throwable) {
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }
}
