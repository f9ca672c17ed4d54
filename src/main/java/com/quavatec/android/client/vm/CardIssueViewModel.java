/*
 * Backs a paged list of hotel locks and the account's hotel settings, using asynchronous Retrofit
 * calls. loadData turns an item offset into a page request and fills the inherited items list. The
 * first page replaces that list and later pages are appended to it. getHotelData stores the
 * server's hotel info in hotelInfoObj, which the name, sector and URL getters read later. The mode
 * change and the delete call each show a message and report success or failure to the caller's
 * listener.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.TextUtils;

import com.brirozo.rvmvvmlib.ObserverBasePagingViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.HotelInfoObj;
import com.quavatec.android.client.model.HotelLock;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.User;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.LogUtil;
import com.quavatec.android.client.utils.SPUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardIssueViewModel extends ObserverBasePagingViewModel<HotelLock> {

    /**
     * Values for setType; the code shown here only stores the value and returns it.
     */
    public static final int TYPE_TRANSFER_HOTEL=1;
    public static final int TYPE_DELETE_HOTEL=2;

    private int type;
    private User user;
    /**
     * Stays null until getHotelData gets a response body; the getters below treat null as having
     * no data.
     */
    public HotelInfoObj hotelInfoObj;

    public CardIssueViewModel(Application application) {
        super(application);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    /**
     * Only the first page (start 0) toggles dataLoading, so the loading indicator does not show
     * while later pages are fetched.
     */
    public void loadData(int start, int limit) {
        if (start == 0) {
            dataLoading.set(true);
        }
        // Turns the item offset into a 1-based page number: start 0 gives 1, and start 40 with
        // limit 20 gives 3. An offset that is not a multiple of limit rounds down, and limit must
        // not be 0.
        int pageSize=start/limit+1;
        RetrofitAPIManager.provideClientApi().getHotelLockList(pageSize,limit)
                .enqueue(new Callback<ListObj<HotelLock>>() {
                    @Override
                    public void onResponse(Call<ListObj<HotelLock>> call, Response<ListObj<HotelLock>> response) {
                        if (start == 0) {
                            dataLoading.set(false);
                        }
                        // A null body, for example from a non-2xx response, is shown as a network
                        // error and leaves the list unchanged.
                        ListObj<HotelLock> listObj = response.body();
                        if (null == listObj) {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            return;
                        }
                        if (!listObj.isSuccess()) {
                            CommonUtils.showLongMessage(listObj.alert);
                            return;
                        }
                        // The first page replaces the whole list and a later page is appended to
                        // it. A null list leaves the current items and the empty flag unchanged.
                        if (listObj.list!=null){
                            if (start == 0) {
                                items.clear();
                            }
                            items.addAll(listObj.list);
                            empty.setValue(items.size()==0);
                        }
                        LogUtil.d("tag", "size:" + items.size());
                    }

                    @Override
                    public void onFailure(Call<ListObj<HotelLock>> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        if (start == 0) {
                            dataLoading.set(false);
                        }
                    }
                });

    }

    /**
     * The listener gets false when the call fails, when the body is null or when the server
     * reports no success; it gets true only after the sector has been saved.
     */
    public void getHotelData(OnSuccessListener listener) {
        RetrofitAPIManager.provideClientApi().getHotelData()
                .enqueue(new Callback<HotelInfoObj>() {
                    @Override
                    public void onResponse(Call<HotelInfoObj> call, Response<HotelInfoObj> response) {
                        // The body is stored before it is checked, so a non-null body that reports
                        // failure still replaces hotelInfoObj.
                        hotelInfoObj = response.body();
                        if (hotelInfoObj == null) {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            RetrofitAPIManager.successCallback(listener, false);
                            return;
                        }
                        if (!hotelInfoObj.isSuccess()) {
                            CommonUtils.showLongMessage(hotelInfoObj.alert);
                            RetrofitAPIManager.successCallback(listener, false);
                            return;
                        }
                        // Saves the sector in shared preferences under "sector" so that it can be
                        // read outside this view model.
                        SPUtils.put("sector",hotelInfoObj.sector);
                        RetrofitAPIManager.successCallback(listener, true);
                    }

                    @Override
                    public void onFailure(Call<HotelInfoObj> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        RetrofitAPIManager.successCallback(listener, false);
                    }
                });


    }

    /**
     * Passes freq together with the fixed value 1 to setHotelMode, then reports the outcome to the
     * listener.
     */
    public void turnOnHotelMode(int freq, OnSuccessListener listener) {
        RetrofitAPIManager.provideClientApi().setHotelMode(freq, 1)
                .enqueue(new Callback<ServerError>() {
                    @Override
                    public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                        ServerError serverError = response.body();
                        if (null == serverError) {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            RetrofitAPIManager.successCallback(listener, false);
                            return;
                        }
                        if (!serverError.isSuccess()) {
                            CommonUtils.showLongMessage(serverError.alert);
                            RetrofitAPIManager.successCallback(listener, false);
                            return;
                        }
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        RetrofitAPIManager.successCallback(listener, true);
                    }

                    @Override
                    public void onFailure(Call<ServerError> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        RetrofitAPIManager.successCallback(listener, false);
                    }
                });
    }

    /**
     * Follows the same response handling as turnOnHotelMode: a null body or a failure flag shows a
     * message and reports false, and success shows a confirmation and reports true.
     */
    public void delteHotel(OnSuccessListener listener) {
        RetrofitAPIManager.provideClientApi().deleteHotel()
                .enqueue(new Callback<ServerError>() {
                    @Override
                    public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                        ServerError serverError = response.body();
                        if (null == serverError) {
                            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                            RetrofitAPIManager.successCallback(listener, false);
                            return;
                        }
                        if (!serverError.isSuccess()) {
                            CommonUtils.showLongMessage(serverError.alert);
                            RetrofitAPIManager.successCallback(listener, false);
                            return;
                        }
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                        RetrofitAPIManager.successCallback(listener, true);
                    }

                    @Override
                    public void onFailure(Call<ServerError> call, Throwable t) {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        RetrofitAPIManager.successCallback(listener, false);
                    }
                });
    }

    /**
     * True when no hotel info has loaded yet or when its name is null or an empty string.
     */
    public boolean isNameEmpty() {
        return hotelInfoObj == null || TextUtils.isEmpty(hotelInfoObj.name);
    }

    public boolean isUrlEmpty(){
        return hotelInfoObj == null || TextUtils.isEmpty(hotelInfoObj.downloadUrl);
    }

    /**
     * Returns null both before any load and when the name is empty, so callers cannot tell these
     * two cases apart.
     */
    public String getHotelName() {
        return isNameEmpty() ? null : hotelInfoObj.name;
    }

    /**
     * Changes only the local copy; nothing is sent to the server, and the call does nothing before
     * hotel info has loaded.
     */
    public void updateHotelName(String name) {
        if (hotelInfoObj != null) {
            hotelInfoObj.name = name;
        }
    }

    public String getHotelSector() {
        return hotelInfoObj != null ? hotelInfoObj.sector : null;
    }

    public String getDownloadUrl(){
        return isUrlEmpty()?null:hotelInfoObj.downloadUrl;
    }

}
