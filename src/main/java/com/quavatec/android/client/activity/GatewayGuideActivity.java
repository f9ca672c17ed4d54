/*
 * Adds a gateway to the account. The screen receives a Wi-Fi name, a Wi-Fi password and a gateway
 * name, and pressing the button reads the stored access token, derives md5Password from it and
 * starts SmartLink with the Wi-Fi credentials. When SmartLink reports a module, the connect
 * callback opens a socket to the module's IP on port 8899, writes a fixed sequence of
 * configuration fields, and then asks the server whether the gateway with that name is now bound.
 * On success it builds a Plug, uploads its Wi-Fi name and opens the bound-lock screen. The failure
 * branches of the SmartLink and bind-check callbacks dismiss the progress dialog and restore the
 * idle layout through initUI.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.smartlinklib.ModuleInfo;
import com.example.smartlinklib.SmartLinkManipulator;
import com.lzy.okhttputils.OkHttpUtils;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityGatewayGuideBinding;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.Plug;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.netapiUtil.GatewayUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.ttlock.bl.sdk.util.DigitUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;

public class GatewayGuideActivity extends BaseActivity {

    private ActivityGatewayGuideBinding binding;


    public static final String WIFI_NAME = "wifi_name";
    public static final String WIFI_PWD = "wifi_pwd";

    public static final String GATEWAY_NAME = "gateway_name";

    private String WiFiName;
    private String WiFiPwd;
    private String gatewayName;

    private SmartLinkManipulator mLinkOperater;


    private Socket clientSocket;

    /**
     * TCP port on the module that receives the configuration stream once SmartLink has found the
     * module.
     */
    private final int port = 8899;

    /**
     * Fixed byte length of the gateway name field written to the module; getCorrentNameBytes pads
     * shorter names up to this length.
     */
    private static final int LINK_NAME_LENGTH = 51;                // 设置网关名称的显示字节
    /**
     * Sent first in the configuration stream, encoded by getBytes() with the platform default
     * charset.
     */
    private static final String serverAddress = "IP:2999,plug.gateway.example\r";// 设置服务器地址，必须以\r结尾,可以是域名。
    /**
     * Must be a decimal integer string, since onConnect passes it to Integer.valueOf before
     * writing it to the socket.
     */
    private String operatorUid;
    /**
     * Set in onClick before SmartLink starts, because onConnect writes its bytes right after the
     * UID.
     */
    private String md5Password;

    // 连接网关时的回调
    SmartLinkManipulator.ConnectCallBack callback = new SmartLinkManipulator.ConnectCallBack() {

        // Runs once SmartLink has found the module. The writes below form the stream the module
        // reads, so their order is fixed: server address, UID, md5Password, two zero integers for
        // type and time sync, then the name padded to LINK_NAME_LENGTH bytes.
        @Override
        public void onConnect(ModuleInfo moduleInfo) {
            // smartlink 连接之后的数据回调
            CommonUtils.showLongMessage(R.string.words_connect_gateway_successed);
            String ip = moduleInfo.getModuleIP();

            try {
                // Blocking connect to the IP the module reported; any I/O failure here or in the
                // writes jumps to the catch, which closes the socket and restores the idle layout.
                clientSocket = new Socket(ip, port);

                OutputStream output = clientSocket.getOutputStream();
                // 服务器地址
                output.write(serverAddress.getBytes());

                // 设置UID
                output.write(DigitUtil.integerToByteArray(Integer.valueOf(operatorUid)));

                // 设置提供的MD5
                output.write(md5Password.getBytes());

                // 类型
                output.write(DigitUtil.integerToByteArray(0));

                // 同步时间
                output.write(DigitUtil.integerToByteArray(0));

                // 网关名称
                output.write(getCorrentNameBytes(gatewayName));

                // 发送数据
                output.flush();

                // The stream and socket are closed right after the flush, so the socket is not
                // held open during the server check that follows.
                output.close();
                clientSocket.close();

                // The check is keyed by gatewayName, the same name that was just written to the
                // module.
                ScienerApi.isBindPlugSuccess(gatewayName)
                        .execute(new JsonCallback() {
                            @Override
                            public void onResponse(boolean isFromCache, Object model, Request request, Response response) throws IOException, JSONException {
                                pd.cancel();
                                String str = response.body().string();
                                JSONObject json = new JSONObject(str);
                                // optInt returns 0 when errorCode is absent, so a reply without
                                // that field is handled as success.
                                int errorCode = json.optInt("errorCode");
                                if (errorCode == 0) {
                                    CommonUtils.showLongMessage(R.string.gateway_added);
                                    // The Plug passed on carries only the id from the reply and
                                    // the local name; uploadDetail then sends the Wi-Fi name for
                                    // that id.
                                    int plugId = json.optInt("plugId");
                                    Plug plug = new Plug();
                                    plug.setPlugId(plugId);
                                    plug.setPlugName(gatewayName);
                                    uploadDetail(plug);
                                    GatewayBindedLockActivity.launch((Activity) mContext, plug, true);
                                } else {
                                    initUI();
                                    ErrorUtil.showErrorMsg(json);
                                }
                            }

                            @Override
                            public void onError(boolean isFromCache, Call call, Response response,
                                                Exception e) {
                                super.onError(isFromCache, call, response, e);
                                pd.cancel();
                                initUI();
                                // A 504 status, or an exception whose text contains "timeout", is
                                // reported as a timeout; anything else is reported as a generic
                                // network error.
                                if ((response != null && response.code() == 504)
                                        || (e != null && e.toString().contains("timeout"))) {
                                    CommonUtils.showLongMessage(R.string.common_time_out);
                                } else {
                                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                                }
                            }
                        });
            } catch (IOException e) {
                // Closes the socket if one was assigned; a close error is ignored so that the
                // dialog and layout are still reset below.
                if (clientSocket != null) {
                    try {
                        clientSocket.close();
                    } catch (IOException ignored) {
                    }
                }
                pd.cancel();
                initUI();
                CommonUtils.showLongMessage(R.string.words_operator_fail);
                e.printStackTrace();
            }

        }

        // Called when SmartLink finds no module in time; restoring the layout lets the user press
        // the button again.
        @Override
        public void onConnectTimeOut() {
            // smartlink 连接失败的回调
            pd.cancel();
            initUI();
            CommonUtils.showLongMessage(R.string.words_connect_gateway_time_out);
        }

        // Left empty, since all the work happens in onConnect.
        @Override
        public void onConnectOk() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_gateway_guide);

        init(getIntent());

        operatorUid = MyApplication.appCache.getUserId();

        initActionBar(getString(R.string.words_add_gateway));

        // 自动配置smartlink
        mLinkOperater = SmartLinkManipulator.getInstence();
    }

    /**
     * Packs the three strings under the public extra keys that init reads back; any value not
     * supplied arrives as null.
     */
    public static void launch(Activity activity, String wifiName, String wifiPwd, String gatewayName) {
        Intent intent = new Intent(activity, GatewayGuideActivity.class);
        intent.putExtra(WIFI_NAME, wifiName);
        intent.putExtra(WIFI_PWD, wifiPwd);
        intent.putExtra(GATEWAY_NAME, gatewayName);

        activity.startActivity(intent);
    }

    private void init(Intent intent) {
        WiFiName = intent.getStringExtra(WIFI_NAME);
        WiFiPwd = intent.getStringExtra(WIFI_PWD);
        gatewayName = intent.getStringExtra(GATEWAY_NAME);
    }

    //添加网关
    public void onClick(View v) {
        // Switches to the busy layout first. It then derives md5Password from the stored access
        // token, using an empty string if none is stored, before starting SmartLink, because
        // onConnect writes md5Password.
        addUI();
        String accessToken = (String) SPUtils.get(GatewayGuideActivity.this, "access_token", "");
        md5Password = GatewayUtil.get32Char(accessToken);
        startConnectLink();
    }

    /**
     * Prompts for the app password. An empty entry only shows a not-null message and keeps the
     * dialog open. With no network it returns without closing the dialog; otherwise it closes the
     * dialog and passes the text to checkPwdWithServer.
     */
    private void showCheckPasswordDialog() {
        final MultiButtonDialog dialog = new MultiButtonDialog(this, true);
        dialog.show();
        dialog.setDialogTitle(R.string.words_input_app_password);
        dialog.setEditInputHint(R.string.words_input_app_password);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {
            @Override
            public void onPositiveClick(String inputString) {
                if (CommonUtils.isNotEmpty(inputString)) {
                    if (!NetworkUtil.isNetConnected()) return;
                    dialog.cancel();
                    checkPwdWithServer(inputString);
                } else
                    CommonUtils.showShortMessage(mContext, getString(R.string.common_not_null));
            }
        });
    }

    /**
     * Busy layout: hides the info text and the submit button, so the button cannot be pressed
     * again while adding runs, and shows the progress bar.
     */
    private void addUI() {
        binding.status.setText(R.string.adding);
        binding.info.setVisibility(View.GONE);
        binding.submit.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the idle layout. The view changes are posted to a Handler on the main looper, so
     * this can be called from the network and SmartLink callbacks whatever thread they run on;
     * each call replaces the inherited mHandler.
     */
    private void initUI() {
        mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                binding.status.setText(R.string.press_setting_key);
                binding.info.setVisibility(View.VISIBLE);
                binding.submit.setVisibility(View.VISIBLE);
                binding.progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Verifies the password for operatorUid. On errorCode 0 it calls addUI and startConnectLink,
     * the same steps onClick takes after setting md5Password; any other code restores the layout
     * and shows the server message.
     */
    private void checkPwdWithServer(String inputString) {
        if (!NetworkUtil.isNetConnected()) return;

        pd.show();
        new ScienerApi(this, OkHttpUtils.getInstance());
        ScienerApi.checkPassword(operatorUid, inputString).execute(new JsonCallback(RequestInfo.class) {
            @Override
            public void onResponse(boolean isFromCache, Object model, Request request, Response response) throws IOException, JSONException {
                pd.cancel();
                String str = response.body().string();
                JSONObject json = new JSONObject(str);
                int errorCode = json.optInt("errorCode");
                if (errorCode == 0) {
                    addUI();
                    startConnectLink();
                } else {
                    initUI();
                    ErrorUtil.showErrorMsg(json);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                initUI();
                pd.cancel();
                if ((response != null && response.code() == 504)
                        || (e != null && e.toString().contains("timeout"))) {
                    CommonUtils.showLongMessage(R.string.common_time_out);
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }
        });
    }
    //发送WiFi的名称和密码
    private void startConnectLink() {

        try {
            // If setConnection throws, the error text is shown, but Startconnection is still
            // called below with the callback.
            mLinkOperater.setConnection(WiFiName, WiFiPwd, this);
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.showLongMessage(e.toString());
        }
        mLinkOperater.Startconnection(callback);
        CommonUtils.showLongMessage(R.string.words_scan_gateway);
    }

    /**
     * Sends the new plug id with the Wi-Fi name and passes the other three fields as null. A 200
     * reply whose body has a nonzero errorCode shows the server alert, a non-200 reply or an empty
     * body shows a network error, and success is silent.
     */
    private void uploadDetail(Plug plug) {
        if (!NetworkUtil.isNetConnected()) return;

        // 上传网关详细信息
        retrofit2.Call<com.quavatec.android.client.model.Error> call = RetrofitAPIManager.provideClientApi().
                plugUploadDetail(plug.getPlugId(),
                        null, null, null, WiFiName);
        pd.show();
        call.enqueue(new Callback<com.quavatec.android.client.model.Error>() {
            @Override
            public void onResponse(retrofit2.Call<com.quavatec.android.client.model.Error> call,
                                   retrofit2.Response<com.quavatec.android.client.model.Error> response) {
                pd.cancel();
                if (response.code() == 200 && response.body() != null) {
                    com.quavatec.android.client.model.Error error = response.body();
                    if (error.errorCode != 0) {
                        pd.cancel();
                        CommonUtils.showLongMessage(error.alert);
                    }
                } else CommonUtils.showLongMessage(R.string.Network_error_please_try_again);

            }

            @Override
            public void onFailure(retrofit2.Call<com.quavatec.android.client.model.Error> call, Throwable t) {
                pd.cancel();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });

    }

    /**
     * 获取正确长度的网关命名的字节数组
     */
    private byte[] getCorrentNameBytes(String name) {
        StringBuilder nameBuilder = new StringBuilder(name);
        byte[] sendNameBytes = null;
        try {
            // 将字符然后变成字节，则是UTF8的编码
            sendNameBytes = nameBuilder.toString().getBytes("UTF-8");
            // 如果名称的长度不够指定的长度，则要用换行符来填充
            int trailingLength = LINK_NAME_LENGTH - sendNameBytes.length;
            // Pads by appending '\n' characters, each one byte in UTF-8, so a shorter name comes
            // out at exactly LINK_NAME_LENGTH bytes, while a name of 51 bytes or more is returned
            // as is. For example, "Home" is 4 bytes and gets 47 newlines for 51 bytes, and a
            // two-character Chinese name is 6 bytes and gets 45.
            if (trailingLength > 0) {
                for (int i = 0; i < trailingLength; i++)
                    nameBuilder.append("\n");
                sendNameBytes = nameBuilder.toString().getBytes("UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sendNameBytes;
    }

}
