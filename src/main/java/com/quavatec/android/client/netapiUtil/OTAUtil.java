/*
 * Supports firmware upgrades for key fobs and door sensors. For each device kind it can query the
 * server for a DeviceUpdateInfo and report a finished upgrade. downloadUpdatePackage fetches a
 * package from a URL, decrypts it on a worker thread with the key carried by a DeviceUpdateInfo,
 * and stores the resulting path back into that same object. Info queries deliver a
 * DeviceUpdateInfo or null, while upgrade reports and the download deliver true or false. Every
 * failure path also shows a message to the user. clearFile removes a local file, such as a stored
 * package, by path.
 */
package com.quavatec.android.client.netapiUtil;

import android.app.Activity;

import com.quavatec.android.client.R;
import com.quavatec.android.client.model.DeviceUpdateInfo;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.service.ThreadPool;
import com.ttlock.bl.sdk.util.AESUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTAUtil {

    /**
     * Queries upgrade info for keyId. Here, unlike NotifyUtil, the offline check also shows the
     * check-network message before reporting null.
     */
    public static void getKeyFobUpgradeInfo (int keyId, final OnResultListener<DeviceUpdateInfo> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            CommonUtils.showLongMessage(R.string.words_checknetwork);
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("keyId", String.valueOf(keyId));

        Call<DeviceUpdateInfo> call = RetrofitAPIManager.provideClientApi().getKeyFobUpdateInfo(map);

        call.enqueue(new Callback<DeviceUpdateInfo>() {
            @Override
            public void onResponse(Call<DeviceUpdateInfo> call, Response<DeviceUpdateInfo> response) {
                DeviceUpdateInfo deviceUpdateInfo = response.body();
                int status = response.code();
                // Only a 200 with a body whose isSuccess is true reaches the listener as a result.
                // A failing body shows its alert, a non-200 or empty body shows the check-network
                // text, and both then report null.
                if (status == 200 && deviceUpdateInfo != null) {
                    if (deviceUpdateInfo.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, deviceUpdateInfo);
                    } else {
                        CommonUtils.showLongMessage(deviceUpdateInfo.alert);
                        SuccessListenerUtil.callback(onResultListener, null);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                    SuccessListenerUtil.callback(onResultListener, null);

                }
            }

            @Override
            public void onFailure(Call<DeviceUpdateInfo> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                SuccessListenerUtil.callback(onResultListener, null);

            }
        });
    }

    /**
     * Reports that the key fob with keyId finished upgrading. Any 200 with a non-null body counts
     * as success and shows the success message. The body's contents are not examined, so the
     * listener learns only whether the server answered.
     */
    public static void keyFobUpgradeSuccess (int keyId, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            CommonUtils.showLongMessage(R.string.words_checknetwork);
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("keyId", String.valueOf(keyId));

        Call<ServerError> call = RetrofitAPIManager.provideClientApi().keyFobUpgradeSuccess(map);

        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                int status = response.code();
                if (status == 200 && serverError != null) {
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    SuccessListenerUtil.callback(onSuccessListener, true);
                } else {
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                    SuccessListenerUtil.callback(onSuccessListener, false);

                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                SuccessListenerUtil.callback(onSuccessListener, false);

            }
        });
    }

    /**
     * Door-sensor counterpart of getKeyFobUpgradeInfo: it sends doorSensorId instead of keyId and
     * calls getDoorSensorUpdateInfo, with identical result handling.
     */
    public static void getDoorSensorUpgradeInfo (int doorSensorId, final OnResultListener<DeviceUpdateInfo> onResultListener) {
        if (!NetworkUtil.isNetConnected()) {
            CommonUtils.showLongMessage(R.string.words_checknetwork);
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("doorSensorId", String.valueOf(doorSensorId));

        Call<DeviceUpdateInfo> call = RetrofitAPIManager.provideClientApi().getDoorSensorUpdateInfo(map);

        call.enqueue(new Callback<DeviceUpdateInfo>() {
            @Override
            public void onResponse(Call<DeviceUpdateInfo> call, Response<DeviceUpdateInfo> response) {
                DeviceUpdateInfo deviceUpdateInfo = response.body();
                int status = response.code();
                if (status == 200 && deviceUpdateInfo != null) {
                    if (deviceUpdateInfo.isSuccess()) {
                        SuccessListenerUtil.callback(onResultListener, deviceUpdateInfo);
                    } else {
                        CommonUtils.showLongMessage(deviceUpdateInfo.alert);
                        SuccessListenerUtil.callback(onResultListener, null);
                    }
                } else {
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                    SuccessListenerUtil.callback(onResultListener, null);

                }
            }

            @Override
            public void onFailure(Call<DeviceUpdateInfo> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                SuccessListenerUtil.callback(onResultListener, null);

            }
        });
    }

    /**
     * Door-sensor counterpart of keyFobUpgradeSuccess, following the same true/false rules.
     */
    public static void doorSensorUpgradeSuccess (int doorSensorId, final OnSuccessListener onSuccessListener) {
        if (!NetworkUtil.isNetConnected()) {
            CommonUtils.showLongMessage(R.string.words_checknetwork);
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("doorSensorId", String.valueOf(doorSensorId));

        Call<ServerError> call = RetrofitAPIManager.provideClientApi().doorSensorUpgradeSuccess(map);

        call.enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                int status = response.code();
                if (status == 200 && serverError != null) {
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                    SuccessListenerUtil.callback(onSuccessListener, true);
                } else {
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                    SuccessListenerUtil.callback(onSuccessListener, false);

                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                SuccessListenerUtil.callback(onSuccessListener, false);

            }
        });
    }

    /**
     * Returns at once, because all the work runs on a ThreadPool thread, so onSuccessListener is
     * called from that worker thread and not the caller's. The file is buffered fully in memory,
     * decrypted, and written to the app cache directory. True means the decrypted file is on disk
     * and its path is in deviceUpdateInfo.updateFilePath.
     */
    public static void downloadUpdatePackage (Activity activity, final DeviceUpdateInfo deviceUpdateInfo, final String fileUrl, final OnSuccessListener onSuccessListener) {
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // Streams are declared outside the try so that the finally block can close
                // whichever ones were opened before a failure.
                ByteArrayOutputStream byteArrayOutputStream = null;
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    URL url = new URL(fileUrl);

                    URLConnection urlConnection = url.openConnection();
                    // getInputStream opens the connection and throws IOException on connection
                    // errors, which the catch below turns into a false result. getContentLength
                    // then returns -1 when no length is sent, in which case the buffer grows on
                    // demand instead of being presized.
                    inputStream = urlConnection.getInputStream();

                    // Get the file size in advance
                    int length = urlConnection.getContentLength();
                    // Create an output stream that caches byte arrays
                    byteArrayOutputStream = length < 0 ? new ByteArrayOutputStream() : new ByteArrayOutputStream(length);

                    // Read up to 1024 bytes of data each time
                    byte[] buffer = new byte[1024];
                    int len;
                    // Reads until read returns -1 at end of stream. Any read can return fewer than
                    // 1024 bytes, so only len bytes are copied each time.
                    while ((len = inputStream.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, len);
                    }
                    // Get the byte array in the buffer after reading
                    byte[] data = byteArrayOutputStream.toByteArray();

                    // The key string is turned into bytes with the platform default charset. A
                    // null result from aesDecrypt becomes an IOException, so it takes the same
                    // error path as a failed download.
                    byte[] realData = AESUtil.aesDecrypt(data, deviceUpdateInfo.getDecryptionKey().getBytes());
                    if (realData == null) {
                        throw new IOException("decrypt update package failed");
                    }
                    // The file name is fixed, so each download overwrites the previous package in
                    // the cache directory.
                    String updatePackagePath = activity.getCacheDir().getAbsolutePath() + File.separator + "realUpdate.zip";

                    fileOutputStream = new FileOutputStream(updatePackagePath);

                    //Write to local system
                    fileOutputStream.write(realData);
                    // close the stream
                    fileOutputStream.close();
                    inputStream.close();

                    // The path is set only after the write has completed, so a failed download
                    // leaves updateFilePath as it was.
                    deviceUpdateInfo.updateFilePath = updatePackagePath;

                    SuccessListenerUtil.callback(onSuccessListener, true);
                } catch (IOException e) {
                    // A bad fileUrl raises MalformedURLException, which is an IOException
                    // subclass, so it also ends here with the download-error message and false.
                    e.printStackTrace();
                    CommonUtils.showLongMessage(R.string.firmware_download_error);
                    SuccessListenerUtil.callback(onSuccessListener, false);
                } finally {
                    // Errors while closing are only printed, so they cannot change the result
                    // already reported to the listener.
                    try {
                        if (byteArrayOutputStream != null) {
                            byteArrayOutputStream.close();
                        }
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Deletes the file only if it exists and reports nothing either way, including when the file
     * is missing.
     */
    public static void clearFile (String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }
}
