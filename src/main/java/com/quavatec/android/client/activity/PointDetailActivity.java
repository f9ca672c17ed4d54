/*
 * Shows a point total passed in by the caller and, beneath it, a list of point records fetched
 * from the server. launch puts the integer in the intent, onCreate binds the layout, and init
 * writes the number into the view and then starts the request. The JSON reply is parsed into a
 * PointDetail. An errorCode of 0 fills the recycler, any other code shows the server's alert text,
 * and a network failure shows a retry toast.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavatec.android.client.R;
import com.quavatec.android.client.adapter.PointDetailAdapter;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityPointDetailBinding;
import com.quavatec.android.client.model.PointDetail;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.view.recycler.RecycleViewDivider;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

@Deprecated
public class PointDetailActivity extends BaseActivity {

    public static final String POINT = "point";

    private ActivityPointDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_detail);

        init(getIntent());
    }

    /**
     * Carries the point value as an int extra under POINT. init reads it back with a default of 0,
     * so launching without the extra shows 0.
     */
    public static void launch(Activity activity, int point) {
        Intent intent = new Intent(activity, PointDetailActivity.class);
        intent.putExtra(POINT, point);
        activity.startActivity(intent);
    }

    private void init(Intent intent) {
        initActionBar(R.string.words_point_xiangqing);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        int point = intent.getIntExtra(POINT, 0);
        binding.point.setText(String.valueOf(point));

        getPointDetail();
    }

    private void getPointDetail() {
        // With no connection the method returns before the progress dialog is shown, so the list
        // stays empty and no message appears.
        if(!NetworkUtil.isNetConnected()) return;

        pd.show();
        ScienerApi.getPointRecordList(0).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isFromCache, Object cache, Request request, Response response) throws IOException, JSONException {
                // The dialog is cancelled before the body is read, so it closes even if reading or
                // parsing throws.
                pd.cancel();

                String json = response.body().string().toString();
                LogUtil.d(("json:" + json), DBG);
                PointDetail pointDetail = GsonUtil.toObject(json, PointDetail.class);
                if (pointDetail.errorCode == 0) {
                    PointDetailAdapter PointDetailAdapter = new PointDetailAdapter(pointDetail.getList());
                    // The divider, layout manager and adapter are set only on a reply with
                    // errorCode 0; on any other reply the recycler stays empty.
                    binding.recycler.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL));

                    binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
                    binding.recycler.setAdapter(PointDetailAdapter);
                } else {
                    CommonUtils.showLongMessage(pointDetail.alert);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                CommonUtils.showShortMessage(mContext, getString(R.string.Network_error_please_try_again));
                pd.cancel();
            }
        });
    }


}
