/*
 * Fetches the current user's gateways page by page through the Sciener API and fills the paging
 * list of the base view model. loadData derives a 1-based page from the item offset and requests
 * it for the user id held in the application cache. JsonCallback receives the raw response, and
 * its body is parsed with Gson into a list object. An errorCode of 0 means success: that page
 * replaces the items, and any other code shows the server's alert.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.model.ListObj;
import com.quavatec.android.client.model.Plug;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class GatewayListViewModel extends BasePagingViewModel<Plug> {


    public GatewayListViewModel(Application application) {
        super(application);
    }

    public void loadData(int start, int pageSize) {
        // The connectivity check comes before the loading flag is set, so an offline call leaves
        // both the flag and the list untouched.
        if (!NetworkUtil.isNetConnected())
            return;

        if (start == 0)
            dataLoading.set(true);

        // For example, offset 20 with pageSize 10 requests page 3.
        int curPage = start / pageSize + 1;

        ScienerApi.getPlugList(
                MyApplication.appCache.getUserId(),
                curPage, pageSize)
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, Object t, Request request, Response response) throws IOException, JSONException {
                        if (start == 0)
                            dataLoading.set(false);

                        // The body is read as a string here, which can throw the IOException the
                        // method declares; the TypeToken keeps the generic Plug type so that Gson
                        // can fill the list.
                        ListObj<Plug> result = GsonUtil.toObject(response.body().string(),
                                new TypeToken<ListObj<Plug>>(){});
                        if (result == null)
                            return;
                        // errorCode 0 is treated as success; any other value keeps the current
                        // items and shows the server's alert text.
                        if (result.errorCode == 0) {
                            items.clear();
                            items.addAll(result.list);
                            if (start == 0)
                                empty.setValue(items.isEmpty());
                        }
                        else
                            CommonUtils.showLongMessage(result.alert);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // The parent callback handles the error first, and then the loading flag
                        // is cleared for a first-page request.
                        super.onError(isFromCache, call, response, e);
                        if (start == 0)
                            dataLoading.set(false);
                    }
                });
    }
}
