/*
 * Collects a gateway's name and network settings, sends them to the gateway through the gateway
 * SDK, and then registers the result with the server. launch passes in the Bluetooth device, an
 * optional network MAC and a static-IP support flag. initView restores the last saved static-IP
 * configuration and, for gateway type 2, can open a Wi-Fi chooser whose scan results come back as
 * SCAN_GATEWAY events. Submitting runs doSubmit, isLengthCorrect, judgeIsSameName and configure in
 * turn; the CONFIGURE_GATEWAY event then leads through isBindSuccess to uploadDetail, which opens
 * GatewayAddSuccessActivity. Every SDK result reaches onEventMainThread through EventBus, and
 * gatewayInfo, networkConfiguration, useStaticIp and the progress dialog pd are shared by all
 * these steps.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.databinding.ActivityConfigureGatewayBinding;
import com.quavatec.android.client.enumtype.GatewayOp;
import com.quavatec.android.client.exception.ErrorUtil;
import com.quavatec.android.client.model.GatewayOperationEvent;
import com.quavatec.android.client.model.Plug;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.netapiUtil.GatewayUtil;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.retrofit.ApiService;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.ttlock.GatewayApiHelper;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.widgets.dialog.ChooseNetDialog;
import com.ttlock.bl.sdk.entity.WiFi;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;
import com.ttlock.gateway.sdk.model.ConfigureGatewayInfo;
import com.ttlock.gateway.sdk.model.DeviceInfo;
import com.ttlock.gateway.sdk.model.GatewayError;
import com.ttlock.gateway.sdk.model.NetworkConfiguration;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.loader.autohideime.HideIMEUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigureGatewayActivity extends BaseActivity implements TextWatcher {
    private ActivityConfigureGatewayBinding binding;
    private ChooseNetDialog dialog;
    private ExtendedBluetoothDevice device;

    /**
     * Built up in updateSsid and configure and then passed to initializeGateway; isBindSuccess
     * reads its plugName again to query the server.
     */
    private ConfigureGatewayInfo gatewayInfo;

    /**
     * Restored from SPUtils in initView, or newly created when nothing is saved. doSubmit fills it
     * from the form, and configure attaches it to gatewayInfo only when useStaticIp is set.
     */
    private NetworkConfiguration networkConfiguration;
    private boolean supportStaticIp;
    /**
     * Starts false and is flipped by the tv_static_ip click. It decides whether the IP fields gate
     * the submit button and are validated, saved, sent to the gateway and uploaded.
     */
    private boolean useStaticIp;
    private String networkMac;

    /**
     * The upper limit for the gateway name in UTF-8 bytes, not characters, checked in
     * isLengthCorrect.
     */
    private static final int LINK_NAME_LENGTH = 49;
    // Format: "IP:" + port + "," + server host + "\r"
    private static final String SERVER_INFO = "IP:2999,gw.host.example\r";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configure_gateway);
        HideIMEUtil.wrap(this);
        gatewayInfo = new ConfigureGatewayInfo();
        init(getIntent());
        // Must stay paired with the unregister in onDestroy, because onEventMainThread receives
        // every gateway SDK result while the activity is registered.
        EventBus.getDefault().register(this);
    }

    private void init(Intent intent) {
        // Read with the class name as the key, matching launch. initView tolerates a null device,
        // but btnEnable, configure, chooseWifiDialog and uploadDetail call it directly, so launch
        // must pass one.
        device = intent.getParcelableExtra(ExtendedBluetoothDevice.class.getName());
        supportStaticIp = intent.getBooleanExtra("flag", false);
        networkMac = intent.getStringExtra("DEVICE_MAC");
        binding.setSupportStaticIp(supportStaticIp);
        binding.setUseStaticIp(useStaticIp);
        initView();
    }

    /**
     * On SUCCESS, the event content is cast according to the event type: a List<WiFi> for
     * SCAN_GATEWAY and a DeviceInfo for CONFIGURE_GATEWAY. On any other error, the progress dialog
     * closes first and a message is picked by error code. An unmatched error on a DISCONNECT event
     * also closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GatewayOperationEvent event) {
        LogUtil.d(event.getEvent() + ":" + event.getError());
        if (event.getError() == GatewayError.SUCCESS) {
            switch (event.getEvent()) {
                case SCAN_GATEWAY:
                    findSelectWifi((List<WiFi>) event.getEventContent());
                    break;
                case CONFIGURE_GATEWAY:
                    DeviceInfo deviceInfo = (DeviceInfo) event.getEventContent();
                    isBindSuccess(deviceInfo);
                    break;
                default:
                    break;
            }
        } else {
            pd.cancel();
            switch (event.getError()) {
                case BAD_WIFI_NAME:
                    CommonUtils.showLongMessage(R.string.bad_wifi_name);
                    break;
                case BAD_WIFI_PASSWORD:
                    CommonUtils.showLongMessage(R.string.bad_wifi_password);
                    break;
                case NO_CABLE:
                    CommonUtils.showLongMessage(R.string.no_cable_inserted);
                    break;
                case FAILED_TO_CONFIGURE_ROUTER:
                    CommonUtils.showLongMessage(R.string.unable_to_connect_the_router);
                    break;
                default:
                    if (event.getEvent() == GatewayOp.DISCONNECT) {
                        CommonUtils.showLongMessage(R.string.plug_out_of_setting_mode);
                        finish();
                    } else {
                        CommonUtils.showLongMessage(R.string.operate_failed_and_retry);
                    }
                    break;
            }
        }
    }

    /**
     * 上传网关版本，型号等信息
     */
    private void uploadDetail(Plug plugInfo, DeviceInfo deviceInfo) {
        // Does nothing when offline. It sends the plug id, the DeviceInfo model and revision
        // fields, and, when present, the network MAC, the Wi-Fi name for gateway type 2, and the
        // static IP settings with any non-empty DNS entries.
        if(NetworkUtil.isNetConnected()){
            ApiService apiService = RetrofitAPIManager.provideClientApi();
            Map<String, String> data = new HashMap<>();
            data.put("plugId", String.valueOf(plugInfo.getPlugId()));
            data.put("modelNum", deviceInfo.modelNum);
            data.put("hardwareRevision", deviceInfo.hardwareRevision);
            data.put("firmwareRevision", deviceInfo.firmwareRevision);
            if (!TextUtils.isEmpty(networkMac)) {
                data.put("networkMac", networkMac);
            }
            if (device.getGatewayType() == 2) {
                data.put("networkName", binding.wifiName.getText().toString());
            }

            if (useStaticIp) {
                data.put("ip", networkConfiguration.getIpAddress());
                data.put("subnetMask", networkConfiguration.getSubnetMask());
                data.put("defaultGateway", networkConfiguration.getRouter());
                if (!TextUtils.isEmpty(networkConfiguration.getDns1())) {
                    data.put("preferredDns", networkConfiguration.getDns1());
                }
                if (!TextUtils.isEmpty(networkConfiguration.getDns2())) {
                    data.put("alternateDns", networkConfiguration.getDns2());
                }
            }

            Call<ServerError> call = apiService.plugUploadDetail(data);
            pd.show();
            call.enqueue(new Callback<ServerError>() {
                @Override
                public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                    pd.cancel();
                    // Success needs HTTP 200, a body and errorCode 0. Only then is the plug
                    // version set to 2 and the success screen opened with plugInfo, after which
                    // this screen finishes.
                    if (response.code() == 200 && response.body() != null) {
                        ServerError serverError = response.body();
                        if (serverError.errorCode == 0) {
                            plugInfo.setPlugVersion(2);
                            GatewayAddSuccessActivity.launch((Activity) mContext, plugInfo);
                            finish();
                        } else {
                            pd.cancel();
                            CommonUtils.showLongMessage(serverError.alert);
                        }
                    } else {
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    }
                }

                @Override
                public void onFailure(Call<ServerError> call, Throwable t) {
                    pd.cancel();
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            });
        }

    }

    /**
     * Runs after the gateway reports it is configured. It asks the server about the entered
     * gateway name together with the Bluetooth device name. On success the progress dialog stays
     * up into uploadDetail; each failure path here cancels it and shows a message.
     */
    private void isBindSuccess(DeviceInfo deviceInfo) {
        if(NetworkUtil.isNetConnected()){
            ApiService apiService = RetrofitAPIManager.provideClientApi();
           Call<Plug> call = apiService.isBindSuccess(gatewayInfo.plugName, device.getName());
           pd.show();
           call.enqueue(new Callback<Plug>() {
               @Override
               public void onResponse(Call<Plug> call, Response<Plug> response) {
                   if (response.code() == 200 && response.body() != null) {
                       Plug plugInfo = response.body();
                       // Copies the name the user entered onto the returned plug, so the later
                       // upload and success screen carry it.
                       plugInfo.setPlugName(gatewayInfo.plugName);
                       if (plugInfo.errorCode == 0) {
                           // The reply can arrive after the user has left the screen, so this
                           // stops before starting the upload from a finishing or destroyed
                           // activity.
                           if (isDestroyed() || isFinishing()) {
                               return;
                           }
                           uploadDetail(plugInfo, deviceInfo);
                       } else {
                           pd.cancel();
                           CommonUtils.showLongMessage(plugInfo.alert);
                       }
                   } else {
                       pd.cancel();
                       CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                   }
               }

               @Override
               public void onFailure(Call<Plug> call, Throwable t) {
                   pd.cancel();
                   CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
               }
           });
        } else {
            pd.cancel();
            CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
        }
    }

    /**
     * Moves the network already typed in the Wi-Fi name field to the top of the scanned list and
     * tells the dialog whether it was found. For example, scanned [A, B, C] with field text C
     * becomes [C, A, B] with found true, while an empty field passes the list unchanged with found
     * false. dialog is set here because scans start only from chooseWifiDialog, which creates the
     * dialog first.
     */
    private void findSelectWifi(List<WiFi> ssIds) {
        boolean found = false;
        String ssid = binding.wifiName.getText().toString().trim();

        if (!TextUtils.isEmpty(ssid)) {
            for (int i = 0; i < ssIds.size(); i++) {
                WiFi info = ssIds.get(i);
                if (info.ssid.equals(ssid)) {
                    // Move the selected network to the top
                    ssIds.remove(info);
                    ssIds.add(0, info);
                    found = true;
                    break;
                }
            }
            dialog.updateWiFi(ssIds, found);
        } else {
            dialog.updateWiFi(ssIds, false);
        }
    }

    private void initView() {
        initActionBar(R.string.configure_net);
        // Gateway types other than 2 hide the Wi-Fi name, password and info rows; configure then
        // sends fixed Wi-Fi values for these types.
        if (device != null && device.getGatewayType() != 2) {
            binding.rlWifiName.setVisibility(View.GONE);
            binding.rlWifiPassword.setVisibility(View.GONE);
            binding.tvWifiInfo.setVisibility(View.GONE);
        }
        // Reuses the static IP settings that the last valid doSubmit saved under the same key, so
        // the form opens already filled.
        String configJson = (String) SPUtils.get("network_configuration", "");
        if (!TextUtils.isEmpty(configJson)) {
            networkConfiguration = GsonUtil.toObject(configJson, NetworkConfiguration.class);
            binding.layoutNetworkConfiguration.setNetwork(networkConfiguration);
            binding.layoutDnsConfigure.etDns1.setText(networkConfiguration.getDns1());
            binding.layoutDnsConfigure.etDns2.setText(networkConfiguration.getDns2());
        } else {
            networkConfiguration = new NetworkConfiguration();
        }

        // When the phone is on Wi-Fi, the field is prefilled with its 2.4 GHz SSID. If the field
        // is still empty for gateway type 2, the chooser opens right away.
        if (com.ttlock.bl.sdk.util.NetworkUtil.isWifiConnected(this)) {
            updateSsid(NetworkUtil.get24GHzSSid());
        }

        if (device != null && device.getGatewayType() == 2 && TextUtils.isEmpty(binding.wifiName.getText().toString())) {
            chooseWifiDialog();
        }

        // Listeners are attached after the fields are prefilled, so those setText calls do not
        // trigger updateBtnStatus; the explicit call at the end sets the button's first state.
        binding.wifiName.addTextChangedListener(this);
        binding.wifiPwd.addTextChangedListener(this);
        binding.gatewayName.addTextChangedListener(this);
        binding.layoutNetworkConfiguration.etIpAddress.addTextChangedListener(this);
        binding.layoutNetworkConfiguration.etSubnetMask.addTextChangedListener(this);
        binding.layoutNetworkConfiguration.etRouter.addTextChangedListener(this);
        binding.tvNetworkMac.setText(networkMac);
        // The MAC row appears only when launch passed a non-empty network MAC.
        binding.rlNetworkMac.setVisibility(!TextUtils.isEmpty(networkMac) ? View.VISIBLE : View.GONE);
        initDnsUI();
        updateBtnStatus();
    }

    /**
     * Turning on automatic DNS hides both DNS rows. The listener is set before setChecked(true),
     * so any change from the layout's default state runs it and refreshes the submit button.
     */
    private void initDnsUI() {
        binding.layoutDnsConfigure.etDns1.addTextChangedListener(this);
        binding.layoutDnsConfigure.etDns2.addTextChangedListener(this);
        binding.layoutDnsConfigure.cbAutoDns.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.layoutDnsConfigure.clDns1.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            binding.layoutDnsConfigure.clDns2.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            updateBtnStatus();
        });

        binding.layoutDnsConfigure.cbAutoDns.setChecked(true);
    }

    /**
     * Keeps the text field, gatewayInfo.ssid and the dialog's selected network in step. It is
     * called with the phone's current SSID and with each choice made in the dialog.
     */
    private void updateSsid(String ssid) {
        binding.wifiName.setText(ssid);
        gatewayInfo.ssid = ssid;
        if (dialog != null) {
            dialog.setSelWifiSSid(ssid);
        }

    }

    /**
     * The extra keys here must match those read in init: the class name for the device,
     * "DEVICE_MAC" for the MAC and "flag" for static IP support.
     */
    public static void launch(Activity activity, ExtendedBluetoothDevice device, String networkMac, boolean supportStaticIp) {
        Intent intent = new Intent(activity, ConfigureGatewayActivity.class);
        intent.putExtra(ExtendedBluetoothDevice.class.getName(), device);
        intent.putExtra("DEVICE_MAC", networkMac);
        intent.putExtra("flag", supportStaticIp);
        activity.startActivity(intent);
    }

    /**
     * Dispatches by view id. The Wi-Fi row opens the chooser, and submit starts doSubmit. The
     * static IP label toggles useStaticIp and, when it turns on, focuses the IP field with the
     * cursor at its end.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wifi_name:
                chooseWifiDialog();
                break;
            case R.id.submit:
                doSubmit();
                break;
            case R.id.tv_static_ip:
                useStaticIp = !useStaticIp;
                binding.setUseStaticIp(useStaticIp);
                if (useStaticIp) {
                    binding.layoutNetworkConfiguration.etIpAddress.requestFocus();
                    binding.layoutNetworkConfiguration.etIpAddress.setSelection(binding.layoutNetworkConfiguration.etIpAddress.length());
                }
                updateBtnStatus();
                break;
            default:
                break;
        }
    }

    /**
     * With static IP on, the form is read into networkConfiguration and saved to SPUtils only if
     * isValidData passes; invalid data stops the submit here. The name length check then gates the
     * server name check.
     */
    private void doSubmit() {
        if (useStaticIp) {
            networkConfiguration.setType(0);
            networkConfiguration.setIpAddress(binding.layoutNetworkConfiguration.etIpAddress.getText().toString().trim());
            networkConfiguration.setSubnetMask(binding.layoutNetworkConfiguration.etSubnetMask.getText().toString().trim());
            networkConfiguration.setRouter(binding.layoutNetworkConfiguration.etRouter.getText().toString().trim());

            if (!binding.layoutDnsConfigure.cbAutoDns.isChecked()) {
                networkConfiguration.setDns1(binding.layoutDnsConfigure.etDns1.getText().toString().trim());
                if (TextUtils.isEmpty(networkConfiguration.getDns1())) {
                    networkConfiguration.setDns1(binding.layoutDnsConfigure.etDns2.getText().toString().trim());
                    networkConfiguration.setDns2("");
                } else {
                    networkConfiguration.setDns2(binding.layoutDnsConfigure.etDns2.getText().toString().trim());
                }
            } else {
                // With automatic DNS, both entries are blanked, so uploadDetail leaves out the DNS
                // keys.
                networkConfiguration.setDns1("");
                networkConfiguration.setDns2("");
            }

            if (networkConfiguration.isValidData()) {
                SPUtils.put("network_configuration", GsonUtil.toJson(networkConfiguration));
            } else {
                CommonUtils.showLongMessage(R.string.invalid_ip);
                return;
            }
        }
        String gatewayName = binding.gatewayName.getText().toString().trim();
        if(isLengthCorrect(gatewayName)){
            judgeIsSameName();
        }
    }

    /**
     * Asks the server whether the name is acceptable and goes on to configure only on errorCode 0;
     * other codes are shown through ErrorUtil. When offline it returns before showing any
     * progress.
     */
    private void judgeIsSameName() {
        if(!NetworkUtil.isNetConnected()) return;
        pd.show();
        ScienerApi.isSamePlugName(binding.gatewayName.getText().toString().trim()).execute(new JsonCallback(){
            @Override
            public void onResponse(boolean isFromCache, Object t, Request request, okhttp3.Response response) throws IOException, JSONException {
                pd.cancel();
                String responseData = response.body().string();
                JSONObject jsonObject = new JSONObject(responseData);
                if(jsonObject.optInt("errorCode") == 0){
                    configure();
                }else {
                    ErrorUtil.showErrorMsg(jsonObject);
                }
            }

            @Override
            public void onError(boolean isFromCache, okhttp3.Call call, okhttp3.Response response, Exception e) {
                super.onError(isFromCache, call, response, e);
                pd.cancel();
                // A 504 reply, or an exception whose text contains "timeout", shows the timeout
                // message; all other failures show the generic network error.
                if((response != null && response.code() == 504) || (e != null && e.toString().contains("timeout"))){
                    CommonUtils.showLongMessage(R.string.common_time_out);
                }else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
            }
        });
    }

    /**
     * Counts UTF-8 bytes, so multi-byte names reach the limit sooner. For example, 49 ASCII
     * letters pass, while 17 CJK characters take 51 bytes and are refused. UTF-8 is a standard
     * charset, so the catch does not run in practice, and the result would stay true if it did.
     */
    private boolean isLengthCorrect(String name) {
        boolean canContinue = true;
        try {
            if(name.getBytes("UTF-8").length > LINK_NAME_LENGTH){
                CommonUtils.showLongMessage(R.string.words_name_too_long);
                canContinue = false;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return canContinue;
    }

    /**
     * Fills gatewayInfo from the form and from app state, then hands it to the gateway SDK. The
     * outcome comes back later to onEventMainThread as a CONFIGURE_GATEWAY event or an error.
     */
    private void configure() {
        if (device.getGatewayType() == 2) {
            gatewayInfo.wifiPwd = binding.wifiPwd.getText().toString().trim();
        } else {
            // These gateway types show no Wi-Fi fields, so fixed values are sent in place of user
            // input.
            gatewayInfo.ssid = "123";
            gatewayInfo.wifiPwd = "123";
        }
        gatewayInfo.plugName = binding.gatewayName.getText().toString().trim();
        // Integer.valueOf throws NumberFormatException if the cached user id is not numeric.
        gatewayInfo.uid = Integer.valueOf(MyApplication.appCache.getUserId());
        gatewayInfo.userPwd = GatewayUtil.get32Char((String) SPUtils.get(this, "access_token",""));
        gatewayInfo.plugVersion = device.getGatewayType();
        // substring(8, length-1) skips "IP:2999," and drops the trailing "\r", giving
        // "gw.host.example"; substring(3,7) gives "2999". Both offsets hold only while the port
        // has exactly four digits.
        gatewayInfo.server = SERVER_INFO.substring(8,SERVER_INFO.length()-1);
        gatewayInfo.port = Integer.valueOf(SERVER_INFO.substring(3,7));
        com.quavatec.android.client.utils.LogUtil.d("tag", "gatewayInfo.server:" + gatewayInfo.server);
        com.quavatec.android.client.utils.LogUtil.d("tag", "gatewayInfo.port:" + gatewayInfo.port);

        // Static IP settings go to the gateway only when the option is on; otherwise the gateway
        // gets no networkConfiguration from this screen.
        if (useStaticIp) {
            gatewayInfo.networkConfiguration = networkConfiguration;
        }
        pd.show();
        GatewayApiHelper.getInstance().mGatewayApi.initializeGateway(gatewayInfo);
    }

    /**
     * Creates the dialog once and reuses it afterwards. Each call marks the current field text as
     * selected, starts a Wi-Fi scan on the gateway by its Bluetooth address, and shows the dialog;
     * the list is filled when SCAN_GATEWAY arrives.
     */
    private void chooseWifiDialog() {
        if (dialog == null) {
            dialog = new ChooseNetDialog(this);
            dialog.setOnSelectListener(new ChooseNetDialog.OnSelectListener() {
                @Override
                public void onSelect(WiFi sSid) {
                    updateSsid(sSid.ssid);
                }
            });
        }
        dialog.setSelWifiSSid(binding.wifiName.getText().toString().trim());
        GatewayApiHelper.getInstance().mGatewayApi.scanWiFiByGateway(device.getAddress());
        dialog.show();
    }

    /**
     * Cancels the chooser dialog so its window does not outlive the activity, and unregisters from
     * EventBus so events stop reaching a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Each watched field re-checks the submit button after every edit.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateBtnStatus();
    }

    /**
     * Requires a gateway name, plus a Wi-Fi name for gateway type 2. With static IP on, it also
     * requires IP, mask and router, and either automatic DNS or at least one DNS entry. For
     * example, static IP with automatic DNS off and both DNS boxes empty keeps the button
     * disabled.
     */
    private boolean btnEnable() {
        if (binding.gatewayName.getText().toString().trim().length() == 0) {
            return false;
        }
        if (device.getGatewayType() == 2 && binding.wifiName.getText().toString().trim().length() == 0) {
            return false;
        }
        if (useStaticIp) {
            return binding.layoutNetworkConfiguration.etIpAddress.getText().toString().trim().length() != 0
                    && binding.layoutNetworkConfiguration.etSubnetMask.getText().toString().trim().length() != 0
                    && binding.layoutNetworkConfiguration.etRouter.getText().toString().trim().length() != 0
                    && (binding.layoutDnsConfigure.cbAutoDns.isChecked()
                    || binding.layoutDnsConfigure.etDns1.getText().toString().trim().length() != 0
                    || binding.layoutDnsConfigure.etDns2.getText().toString().trim().length() != 0
            );
        } else {
            return true;
        }
    }

    private void updateBtnStatus() {
        boolean isEnable = btnEnable();
        binding.submit.setEnabled(isEnable);

    }
}
