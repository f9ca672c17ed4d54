/*
 * Shows whether the invalid-access setting is on or off and lets the user switch it on the server.
 * init reads the flag from MyApplication.appCache, and updateUI labels the state and the button
 * from it. A submit click sends the opposite value through updateSettings. Only when the server
 * returns HTTP 200 with errorCode 0 is the new value written back to the cache and the screen
 * closed.
 */
package com.quavatec.android.client.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityHideInvalidAccessBinding;
import com.quavatec.android.client.model.ResponseResult;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HideInvalidAccessActivity extends BaseActivity {

    private ActivityHideInvalidAccessBinding binding;
    /**
     * Copy of the cached flag taken once in init; 1 means on and every other value is shown as
     * off.
     */
    private int currentAccessFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hide_invalid_access);
        initActionBar(R.string.hide_invalid_access);
        currentAccessFlag = MyApplication.appCache.getInvalidAccessFlag();
        updateUI();
    }


    private void updateUI() {
        // Any value other than 1, including an unset 0, is shown as off and offers turn on.
        if (currentAccessFlag == 1) {
            binding.state.setText(ResGetUtils.getString(R.string.colon) + ResGetUtils.getString(R.string.words_on));
            binding.submit.setText(R.string.words_turn_off);
        } else {
            binding.state.setText(ResGetUtils.getString(R.string.colon) + ResGetUtils.getString(R.string.words_off));
            binding.submit.setText(R.string.words_turn_on);
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            setInvalidAccess();
        }
    }

    private void setInvalidAccess() {
        // Without a connection the click returns with no request and no dialog.
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        // Toggle the flag: 1 becomes 2, anything else becomes 1
        int setValue = currentAccessFlag == 1 ? 2 : 1;
        // The second argument is sent as the constant 2 on every call.
        Call<ResponseResult<String>> call = RetrofitAPIManager.provideClientApi().updateSettings(setValue,
                2);
        showLoadingDialog();
        call.enqueue(new Callback<ResponseResult<String>>() {
            @Override
            public void onResponse(Call<ResponseResult<String>> call, Response<ResponseResult<String>> response) {
                dismissLoadingDialog();
                // A non-200 status only dismisses the dialog; no message is shown and the cache is
                // unchanged.
                if (response.code() == 200 && response.body() != null) {
                    ResponseResult result = response.body();
                    if (result.errorCode == 0) {
                        // The cache is updated only after the server accepts the change, so the
                        // next time the screen opens it shows the value the server holds.
                        MyApplication.appCache.setInvalidAccessFlag(setValue);
                        finish();
                        CommonUtils.showLongMessage(R.string.words_operator_success);
                    } else {
                        CommonUtils.showLongMessage(result.alert);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseResult<String>> call, Throwable t) {
                dismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }
}
