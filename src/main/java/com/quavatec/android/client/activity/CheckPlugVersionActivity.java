/*
 * Shows the firmware upgrade state of a plug passed in the launching intent and carries out the
 * upgrade when the user confirms it. When online, the activity fetches update info from the
 * server, binds it to the layout, and reveals the update button only when an update is needed.
 * Confirming downloads the package on a worker thread, decrypts it, writes it into the cache
 * directory and stores the path on the update info. The server is then asked to put the plug into
 * DFU mode. A zero error code opens PlugUpgradeActivity; any other reply or a failure opens
 * PlugUpgradeGuideActivity. deviceUpdateInfo is filled by the info request and read by the
 * download path, so an upgrade relies on that request having succeeded first.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityCheckPlugVersionBinding;
import com.quavatec.android.client.model.DeviceUpdateInfo;
import com.quavatec.android.client.model.Plug;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.widgets.dialog.MultiButtonDialog;
import com.ttlock.bl.sdk.service.ThreadPool;
import com.ttlock.bl.sdk.util.AESUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckPlugVersionActivity extends BaseActivity {

    private ActivityCheckPlugVersionBinding binding;
    /**
     * Absolute path of the decrypted package in the cache directory, set on the download thread
     * just before the DFU request.
     */
    private String mUpdateFilePath;
    /**
     * Server reply from getUpgradeInfo; it supplies the download URL and decryption key and is
     * handed on to the upgrade screens.
     */
    private DeviceUpdateInfo deviceUpdateInfo;
    private Plug plug;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_plug_version);
        init(getIntent());
    }

    /**
     * A relaunch with a new intent re-reads the plug and fetches its update info again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        init(intent);
    }

    /**
     * The plug is stored under its class name, the same key init reads it back with.
     */
    public static void launch(Activity activity, Plug plug) {
        Intent intent = new Intent(activity, CheckPlugVersionActivity.class);
        intent.putExtra(Plug.class.getName(), plug);
        activity.startActivity(intent);
    }

    /**
     * If the intent has no plug, only the action bar is set up and no request is made.
     */
    private void init(Intent intent) {
        initActionBar(R.string.gateway_upgrade);
        plug = intent.getParcelableExtra(Plug.class.getName());
        if (plug != null) {
            getUpgradeInfo();
        }
    }

    /**
     * Click handler for the update button; it only asks for confirmation before anything is
     * downloaded.
     */
    public void update(View view) {
        upgradeDialog();
    }

    private void upgradeDialog() {
        MultiButtonDialog dialog = new MultiButtonDialog(this, false);
        dialog.show();
        dialog.setContentText(R.string.is_upgrade);
        dialog.setPositiveClickListener(new MultiButtonDialog.PositiveClickListener() {

            @Override
            public void onPositiveClick(String text) {
                dialog.cancel();
                // Reads the URL from the update info current at click time.
                downloadUpdatePackage(deviceUpdateInfo.getUrl());
            }
        });
    }

    private void downloadUpdatePackage(final String fileUrl) {
        // The loading dialog opened here stays up through the download and the DFU request. It is
        // dismissed on a download error, by enterDFUByServer when offline, or in that method's
        // callbacks.
        showLoadingDialog();
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                OutputStream baos = null;
                try {
                    URL url = new URL(fileUrl);
                    URLConnection conn = url.openConnection();
                    is = conn.getInputStream();
                    // getContentLength returns -1 when the server sends no length; the default
                    // buffer size is used in that case.
                    int contentLength = conn.getContentLength();
                    // Presizes the buffer to the reported length, so a 200000-byte body fills one
                    // 200000-byte array without regrowing; data is copied in 1024-byte chunks.
                    baos = contentLength < 0 ? new ByteArrayOutputStream() : new ByteArrayOutputStream(contentLength);
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        baos.write(buffer, 0, len);
                    }
                    // The whole package is decrypted in memory. A null result is turned into an
                    // IOException so it takes the same error path as a failed download.
                    byte[] data = AESUtil.aesDecrypt(((ByteArrayOutputStream) baos).toByteArray(), deviceUpdateInfo.getDecryptionKey().getBytes());
                    if (data == null) {
                        throw new IOException("decrypt update package failed");
                    }
                    // Fixed file name, so each download overwrites the previous package.
                    mUpdateFilePath = getCacheDir().getAbsolutePath() + File.separator + "realUpdate.zip";
                    LogUtil.d("mUpdateFilePath:" + mUpdateFilePath, DBG);
                    // Reuses the baos variable for the file stream so the finally block closes it
                    // too.
                    baos = new FileOutputStream(mUpdateFilePath);
                    baos.write(data);
                    baos.close();
                    is.close();
                    // The path travels with deviceUpdateInfo into whichever upgrade screen is
                    // launched next.
                    deviceUpdateInfo.updateFilePath = mUpdateFilePath;
                    enterDFUByServer();
                } catch (IOException e) {
                    e.printStackTrace();
                    dismissLoadingDialog();
                    CommonUtils.showLongMessage(R.string.firmware_download_error);

                } finally {
                    try {
                        if (baos != null) {
                            baos.close();
                        }
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void enterDFUByServer() {
        // When offline the method dismisses the loading dialog opened for the download and
        // returns.
        if(!NetworkUtil.isNetConnected() || plug == null) {
            dismissLoadingDialog();
            return;
        }
        // enqueue runs the request asynchronously; Retrofit delivers the callbacks on the Android
        // main thread, so they can launch activities.
        retrofit2.Call<com.quavatec.android.client.model.Error> call = RetrofitAPIManager.provideClientApi().plugEnterDFU(plug.getPlugId());
        call.enqueue(new Callback<com.quavatec.android.client.model.Error>() {
            @Override
            public void onResponse(Call<com.quavatec.android.client.model.Error> call, Response<com.quavatec.android.client.model.Error> response) {//重写响应成功的函数
                dismissLoadingDialog();
                LogUtil.d("response:" + response);
                // Only HTTP 200 with errorCode 0 goes straight to the upgrade screen. Every other
                // code, a non-zero errorCode, or a failure leads to the guide screen.
                if (response.code() == 200) {
                    if(response.body().errorCode == 0) {
                        PlugUpgradeActivity.launch(CheckPlugVersionActivity.this, plug, deviceUpdateInfo);
                    }else {
                        PlugUpgradeGuideActivity.launch(CheckPlugVersionActivity.this, plug, deviceUpdateInfo);
                    }
                } else {
                    PlugUpgradeGuideActivity.launch(CheckPlugVersionActivity.this, plug, deviceUpdateInfo);
                }
            }

            @Override
            public void onFailure(Call<com.quavatec.android.client.model.Error> call, Throwable t) {
                dismissLoadingDialog();
                PlugUpgradeGuideActivity.launch(CheckPlugVersionActivity.this, plug, deviceUpdateInfo);
            }
        });
    }

    /**
     * Offline or without a plug it returns silently, with no message and no loading dialog.
     */
    private void getUpgradeInfo() {
        if(!NetworkUtil.isNetConnected() || plug == null)
            return;
        retrofit2.Call<DeviceUpdateInfo> call = RetrofitAPIManager.provideClientApi().plugUpgrade(plug.getPlugId());
        showLoadingDialog();
        call.enqueue(new Callback<DeviceUpdateInfo>() {
            @Override
            public void onResponse(Call<DeviceUpdateInfo> call, Response<DeviceUpdateInfo> response) {//重写响应成功的函数
                // needUpdate 0 means latest, 1 shows the update button, and 2 shows an
                // unknown-version message. Any other value leaves the title unchanged but still
                // binds the info.
                if (response.code() == 200 && response.body() != null) {//请求成功
                    deviceUpdateInfo = response.body();
                    Log.d("plug", "plugUpdateInfo:" + deviceUpdateInfo);
                    if(deviceUpdateInfo.errorCode == 0) {
                        switch (deviceUpdateInfo.getNeedUpdate()) {
                            case 0:
                                deviceUpdateInfo.setTitle(ResGetUtils.getString(R.string.is_the_lastest_version));
                                break;
                            case 1:
                                binding.update.setVisibility(View.VISIBLE);
                                deviceUpdateInfo.setTitle(ResGetUtils.getString(R.string.new_version_found));
                                break;
                            case 2:
                                CommonUtils.showLongMessage(R.string.unknown_plug_version);
                                deviceUpdateInfo.setTitle(ResGetUtils.getString(R.string.unknown_lock_version));
                                break;
                            default:
                        }
                        binding.setUpdateInfo(deviceUpdateInfo);
                    }else {
                        // A non-zero errorCode shows the server's alert text, skips binding, and
                        // leaves the update button hidden.
                        CommonUtils.showLongMessage(deviceUpdateInfo.alert);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                }
                // Both the success and error branches end with a delayed dismissal of the loading
                // dialog.
                delayDismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<DeviceUpdateInfo> call, Throwable t) {
                delayDismissLoadingDialog();
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });
    }
}
