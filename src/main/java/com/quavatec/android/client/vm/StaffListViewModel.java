/*
 * Fetches the staff list of one attendance company and exposes it to data binding through an
 * observable list and an emptiness flag. The activity and company are fixed at construction, and
 * loadData is the only entry point. It shows the activity's progress dialog until the asynchronous
 * response or error arrives. A successful reply replaces the list contents wholesale, while an
 * error body or a network failure leaves the previous items untouched and only shows a message.
 */
package com.quavatec.android.client.vm;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.CompanyAttendance;
import com.quavatec.android.client.model.Staff;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffListViewModel {

    /**
     * Cleared before each new result is added, so entries never accumulate across reloads.
     */
    public ObservableArrayList<Staff> items = new ObservableArrayList<>();
    /**
     * Set only after a successful parse, so it stays unset until the first good response.
     */
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();

    private BaseActivity activity;
    private CompanyAttendance companyAttendance;


    public StaffListViewModel(BaseActivity activity, CompanyAttendance companyAttendance) {

        this.activity = activity;
        this.companyAttendance = companyAttendance;
    }


    public void loadData() {
        // With no connection nothing happens at all: no dialog, no message, and items and empty
        // keep their values.
        if (NetworkUtil.isNetConnected()) {
            activity.pd.show();
            ScienerApi.staffList(companyAttendance.getCompanyIdForSciener()).execute(new JsonCallback() {
                @Override
                public void onResponse(boolean cacheData, Object data, Request request, Response response) throws IOException, JSONException {
                    // The dialog is dismissed before parsing, so an exception thrown while parsing
                    // cannot leave it showing.
                    activity.pd.cancel();
                    String json = response.body().string().trim();
                    // Any body containing the text errorCode is treated as a failure, even if it
                    // also carries a list.
                    if (json.contains("errorCode")) {
                        ErrorUtil.showErrorMsg(json);
                    } else {
                        JSONObject jsonObject = new JSONObject(json);
                        // The array is turned back into a string so GsonUtil can deserialize it
                        // into Staff objects, with the generic element type captured by the
                        // TypeToken.
                        String list = jsonObject.getJSONArray("list").toString();
                        items.clear();
                        items.addAll(GsonUtil.toObject(list, new TypeToken<ArrayList<Staff>>() {
                        }));
                        empty.setValue(items.isEmpty());
                    }
                }

                @Override
                public void onError(boolean cacheData, Call call, Response response, Exception e) {
                    super.onError(cacheData, call, response, e);
                    activity.pd.cancel();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            });
        }
    }


}
