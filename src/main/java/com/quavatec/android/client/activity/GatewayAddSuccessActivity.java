/*
 * Confirms a newly added gateway and, for plug versions 3 and 4, lets the user rename it before
 * going to the gateway list. The Plug arrives as a parcelable extra keyed by its class name.
 * updateUI picks the message and shows the name row according to the version, and submit either
 * returns to the list or sends the rename request first. Back press and the toolbar's navigation
 * button both go to the gateway list through toGatewayListPage rather than simply finishing.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityGatewayAddSuccessBinding;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.Plug;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//网关添加成功界面
public class GatewayAddSuccessActivity extends BaseActivity {

    private Plug plug;
    private ActivityGatewayAddSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    /**
     * Stores the plug under Plug's class name, the same key init reads back.
     */
    public static void launch(Activity activity, Plug plug) {
        Intent intent = new Intent(activity, GatewayAddSuccessActivity.class);
        intent.putExtra(Plug.class.getName(), plug);
        activity.startActivity(intent);
    }

    public void init(Intent intent) {
        // The content view is bound here rather than in onCreate, so binding is usable only after
        // init has run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gateway_add_success);
        initActionBar(R.string.words_add_gateway);
        // The toolbar arrow leads to the gateway list, the same target as onBackPressed.
        mToolBar.setNavigationOnClickListener(v -> toGatewayListPage());
        plug = intent.getParcelableExtra(Plug.class.getName());
        updateUI();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                submit();
                break;
        }
    }

    public void submit() {
        // Without a plug, submit does nothing; versions other than 2, 3 and 4 also pass through
        // the switch with no action.
        if (plug == null)
            return;
        switch (plug.getPlugVersion()) {
            case 2:
                //返回网关列表界面
                toGatewayListPage();
                break;
            case 3:
            case 4:
                //去modify网关
                rename(binding.etName.getText().toString().trim());
                break;
        }
    }

    private void rename(String name) {
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        pd.show();
        // On success the local plug gets the new name before the screen leaves for the list; on an
        // error body the user stays here and can try again.
        ScienerApi.modifyPlugInfo(MyApplication.appCache.getUserId(), plug.getPlugId(), name).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isFromCache, Object cacheData, Request request, Response response) throws IOException, JSONException {
                pd.cancel();
                String result = response.body().string();
                JSONObject obj = new JSONObject(result);
                if (obj.optInt("errorCode") == 0) {
                    plug.setPlugName(name);
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    //返回网关列表界面
                    toGatewayListPage();
                } else {
                    ErrorUtil.showErrorMsg(obj);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                pd.cancel();
                // A 504 response, or an exception whose text contains "timeout", selects the
                // time-out message; every other failure shows the general network error.
                if (response != null && response.code() == 504 || e != null && e.toString().contains("timeout")) {
                    CommonUtils.showLongMessage(R.string.common_time_out);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }
        });
    }

    public void updateUI() {
        if (plug == null)
            return;
        // The current name goes into the field for every version, including 2, where its row is
        // hidden.
        binding.etName.setText(plug.getPlugName());
        switch (plug.getPlugVersion()) {
            case 2:
                binding.tvSuccess.setText(R.string.words_add_success);//网关添加成功
                binding.rlName.setVisibility(View.GONE);
                break;
            case 3:
            case 4:
                binding.tvSuccess.setText(R.string.add_success_and_name);//网关添加成功,请立即修改
                binding.rlName.setVisibility(View.VISIBLE);
                // The text listener is attached only for versions 3 and 4, the only ones whose
                // submit reads the field.
                initTextListener();
                break;
        }
    }

    public void initTextListener() {
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text is empty after trim, so "  " keeps submit disabled.
                binding.submit.setEnabled(binding.etName.getText().toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable edit) {

            }
        });
        binding.cancel.setOnClickListener(view -> {
            // Clearing the field fires onTextChanged, which in turn disables submit.
            binding.etName.setText("");
        });
    }

    @Override
    public void onBackPressed() {
        toGatewayListPage();
    }

    public void toGatewayListPage(){
        // Submit, back press, the toolbar arrow and a successful rename all end here.
        start_activity(GatewayListActivity.class);
    }

}
