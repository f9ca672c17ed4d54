/*
 * Loads one page of expired-key records from the server into the inherited paged list for display.
 * loadData turns a start offset and page size into a page number and skips the request when
 * offline. On a reply it parses the JSON into a DueKeyObj and swaps in the new list contents. The
 * loading and empty flags inherited from BasePagingViewModel are touched only for the first page
 * (start 0), so later pages load without the full loading state.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.brirozo.rvmvvmlib.BasePagingViewModel;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.model.DueKeyObj;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class DueKeyViewModel extends BasePagingViewModel<DueKeyObj.ListBean> {
    public DueKeyViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData(int start,int pageSize) {
        //检查网络
        if(start==0){
            dataLoading.set(true);
        }
        // When offline no request is made, and only a first-page load had set the loading flag, so
        // only that case clears it again.
        if (!NetworkUtil.isNetConnected()) {
            if(start==0){
                dataLoading.set(false);
            }
            return;
        }
        // Offsets map to 1-based pages: start 20 with pageSize 10 gives page 3. pageSize must be
        // non-zero, or the integer division throws ArithmeticException.
        int pageNo = start / pageSize + 1;

        ScienerApi.getExpireUser(pageNo, pageSize)
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(boolean isFromCache, Object o, Request request, Response response) throws IOException, JSONException {
                        // An OkHttp response body can be read only once, so the string is kept for
                        // both logging and parsing.
                        String json = response.body().string();
                        LogUtil.d("json:" + json, true);
                        if(start==0){
                            dataLoading.set(false);
                        }

                        DueKeyObj keyObj = GsonUtil.toObject(json, new TypeToken<DueKeyObj>() {
                        });
                        // Zero means success. Any other code shows the server's alert text and
                        // leaves the current list unchanged.
                        if (keyObj.errorCode == 0) {
                            /**
                             * 更新列表
                             */
                            items.clear();
                            // The list is replaced, not appended, so after each success only the
                            // latest page is shown.
                            items.addAll(keyObj.getList());
                            if(start==0){
                                empty.setValue(items.isEmpty());
                            }
                        } else {
                            CommonUtils.showLongMessage(keyObj.alert);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The loading flag is still cleared after a failure, so a failed first
                        // load does not leave the spinner running.
                        super.onError(isFromCache, call, response, e);
                        if(start==0){
                            dataLoading.set(false);
                        }
                    }
                });


    }
}
