/*
 * Collects a gateway name and a Wi-Fi password, checks the name, asks the server whether the name
 * is already taken, and on success moves on to the gateway guide screen. The submit button calls
 * onClick, which rejects an empty name or one over the byte limit before judgeIsSameName sends the
 * request. The progress dialog pd is shown before the request and cancelled in both callbacks.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GatewayActivity extends BaseActivity {
    /**
     * The limit is counted in bytes, not characters; see isLengthCorrect.
     */
    private static final int LINK_NAME_LENGTH = 51;
    private Dialog mDialog;
    EditText gatewayName;
    EditText wifiPwd;
    Button submit;
    TextView wifiName;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway);
        gatewayName = findViewById(R.id.gateway_name);
        wifiPwd = findViewById(R.id.wifi_pwd);
        submit = findViewById(R.id.submit);
        wifiName = findViewById(R.id.wifi_name);
        submit.setOnClickListener(v -> onClick());
        initActionBar(getString(R.string.words_add_gateway));
        // This shows the SSID of the connected network, but the guide screen is later given the
        // value of get24GHzSSid instead.
        wifiName.setText(NetworkUtil.getWifiSSid());
    }

    public void onClick() {
        if (TextUtils.isEmpty(gatewayName.getText().toString().trim())) {
            CommonUtils.showLongMessage(R.string.common_not_null);
            return;
        }
        if (!isLengthCorrect(gatewayName.getText().toString().trim())) {
            return;
        }
        judgeIsSameName();
    }

    private void judgeIsSameName() {
        if (!NetworkUtil.isNetConnected()) {
            return;
        }
        pd.show();
        ScienerApi.isSamePlugName(gatewayName.getText().toString().trim()).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean isFromCache, Object cacheData, Request request, Response response) throws IOException, JSONException {
                pd.cancel();
                String result = response.body().string();
                JSONObject obj = new JSONObject(result);
                // optInt yields 0 when errorCode is missing or not a number, so a body without
                // that key also takes this success path.
                if (obj.optInt("errorCode") == 0) {
                    // The callback can arrive after the user has left the screen, so the guide is
                    // launched only while this activity is not finishing.
                    if (!GatewayActivity.this.isFinishing()) {
                        GatewayGuideActivity.launch((Activity) mContext, NetworkUtil.get24GHzSSid(), wifiPwd.getText().toString().trim(),gatewayName.getText().toString().trim());
                    }
                } else {
                    ErrorUtil.showErrorMsg(obj);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                pd.cancel();
                // && binds tighter than ||, so this reads as (a 504 response) or (an exception
                // whose text contains "timeout"); a null response with a timeout exception still
                // gets the time-out message.
                if (response != null && response.code() == 504 || e != null && e.toString().contains("timeout")) {
                    CommonUtils.showLongMessage(R.string.common_time_out);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }
        });
    }

    private boolean isLengthCorrect(String name) {
        // getBytes uses the default charset, which is UTF-8 on Android. A name of 17 three-byte
        // CJK characters is 51 bytes and passes, while 18 such characters make 54 bytes and are
        // rejected.
        if (name.getBytes().length > LINK_NAME_LENGTH) {
            CommonUtils.showLongMessage(R.string.words_name_too_long);
            return false;
        }
        return true;
    }

}
