/*
 * Uploads images to Qiniu storage through one shared UploadManager. Callers either fetch a token
 * with callApiGetUploadToken and then call upload(UploadObj, ...), or let getTokenAndUpload fetch
 * the token and upload in one step. Both build the object key from the token's directory, the user
 * id and the current time, and both report a URL built from the returned key. The lower-level
 * overloads take a file path or byte array plus a key and token, and pass an optional progress
 * handler through UploadOptions.
 */
package com.quavatec.android.client.qiniu;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.qiniu.model.UploadObj;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;


public class QiniuUploadManager {
    /**
     * 报修图片
     */
    public static final String IMG_TYPE_REPAIR = "1";
    /**
     * 用户头像
     */
    public static final String IMG_TYPE_PORTRAIT = "2";

    /**
     * Shared by every upload call and configured once in the constructor.
     */
    UploadManager mUploadManager;
    public static QiniuUploadManager getInstance() {
        return SingletonHolder.instance;
    }
    /**
     * The holder class defers creating the instance until getInstance is first called, and JVM
     * class initialization makes that creation happen once even across threads.
     */
    static class SingletonHolder {
        static final QiniuUploadManager instance = new QiniuUploadManager();
    }

    QiniuUploadManager() {
        // With the setting cloud.server (see RetrofitAPIManager.toCloudServer), uploads go to its host and port.
        okhttp3.HttpUrl server = okhttp3.HttpUrl.parse(System.getProperty("cloud.server", ""));
        // An empty or unparsable cloud.server makes HttpUrl.parse return null, so the zone falls
        // back to FixedZone.zone0. Otherwise the zone is a single host:port pair, and a URL
        // without a port uses the scheme default, for example 443 for https. responseTimeout is in
        // seconds.
        Configuration config = new Configuration.Builder()
                .responseTimeout(60)
                .zone(server == null ? FixedZone.zone0 : new FixedZone(new String[]{server.host() + ":" + server.port()}))
                .build();

        mUploadManager = new UploadManager(config);
    }

    /**
     * 上传文件，文件路径
     *
     * @param filePath
     * @param key         文件保存名称
     * @param token
     * @param handler     上传结果
     */
    public void upload(String filePath, String key, String token, UpCompletionHandler handler) {
        // Progress reporting is optional here, so null is passed as the progress handler.
        upload(filePath, key, token, handler, null);
    }

    /**
     * 上传文件，文件路径
     *
     * @param filePath
     * @param key         文件保存名称
     * @param token
     * @param handler     上传结果
     * @param progressHandler  进度回调
     */
    public void upload(String filePath, String key, String token, UpCompletionHandler handler, UpProgressHandler progressHandler) {

        // UploadOptions carries only the progress handler, with no custom params, no MIME type,
        // CRC checking off and no cancellation signal.
        mUploadManager.put(filePath, key, token,
                handler, new UploadOptions(null, null, false,
                        progressHandler, null));
    }

    /**
     * @param nbyte       上传文件字节数组
     * @param key         文件名
     * @param token       token
     * @param handler     上传结果回调
     */
    public void upload(byte[] nbyte, String key, String token, UpCompletionHandler handler) {
        upload(nbyte, key, token, handler, null);
    }

    /**
     * @param nbyte       上传文件字节数组
     * @param key         文件名
     * @param token       token
     * @param handler     上传结果回调
     * @param progressHandler  进度回调
     */
    public void upload(byte[] nbyte, String key, String token, UpCompletionHandler handler, UpProgressHandler progressHandler) {

        // Uses the same options as the file-path overload, applied to an in-memory byte array.
        mUploadManager.put(nbyte,key,token, handler,new UploadOptions(null, null, false, progressHandler, null));
    }


    /**
     * 获取token
     * @param imgType
     * @param getTokenListener
     */
    public void callApiGetUploadToken(String imgType, GetTokenListener getTokenListener) {

        // A non-zero errorCode shows the server's alert, but the listener still gets the UploadObj
        // either way and must check errorCode itself. Request failures reach onGetTokenNetworkFail
        // after the base callback's handling.
        ScienerApi.getUpToken(imgType)
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(boolean fromCache, Object data, Request request, Response response) throws IOException, JSONException {
                        String rstring = response.body().string().trim();
                        UploadObj uploadObj = GsonUtil.toObject(rstring, UploadObj.class);
                        if(uploadObj.errorCode != 0){
                            CommonUtils.showLongMessage(uploadObj.alert);
                        }

                        if (getTokenListener != null) {
                            getTokenListener.onGetToken(uploadObj);
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        // Like onResponse, this checks the listener for null.
                        if (getTokenListener != null) {
                            getTokenListener.onGetTokenNetworkFail(e);
                        }
                    }
                });
    }

    /**
     * @param imageType  上传类型
     * @param path       图片文件路径
     * @param upLoadListener 上传回调
     */
    public void getTokenAndUpload(String imageType, String path, UpLoadListener upLoadListener) {
        // With errorCode 0 the file upload starts asynchronously; any other code sends the server
        // alert to uploadFail. In both cases onGetToken is called right after, so it can run
        // before the upload result arrives.
        ScienerApi
                .getUpToken(imageType)
                .execute(new JsonCallback() {
                    @Override
                    public void onResponse(boolean fromCache, Object data, Request request, Response response) throws IOException, JSONException {
                        String rstring = response.body().string().trim();
                        UploadObj uploadObj = GsonUtil.toObject(rstring, UploadObj.class);
                        if (uploadObj.errorCode == 0) {

                            String targetPath = getKey(uploadObj.getDir() + File.separator );

                            QiniuUploadManager.getInstance().upload(path, targetPath, uploadObj.getUpToken(), (k, info, response1) -> {
                                if (info.isOK()) {
                                    // The URL joins the fixed files host with the returned key and
                                    // is then passed through RetrofitAPIManager.toCloudServer.
                                    // Width and height are reported as 0.
                                    String url = RetrofitAPIManager.toCloudServer(okhttp3.HttpUrl.get(String.format("%s/%s", "https://files.example", k))).toString();
                                    if (upLoadListener != null) {
                                        upLoadListener.uploadSuccess(url,0,0);
                                    }
                                } else {
                                    if (upLoadListener != null) {
                                        upLoadListener.uploadFail(info.error);
                                    }
                                }
                            }, (k, percent) -> LogUtil.d("v:"+percent));

                        } else {
                            // This path checks the listener for null, like the other listener calls.
                            if (upLoadListener != null) {
                                upLoadListener.uploadFail(uploadObj.alert);
                            }
                        }

                        if (upLoadListener != null) {
                            upLoadListener.onGetToken(uploadObj);
                        }

                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        if (upLoadListener != null) {
                            upLoadListener.onGetTokenNetworkFail(e);
                        }
                    }
                });
    }

    /**
     * Uses a token already fetched through callApiGetUploadToken, so errorCode is not checked
     * here. The caller supplies the progress handler and gets the same URL form as
     * getTokenAndUpload.
     */
    public void upload(UploadObj uploadObj, String path, FileUploadListener fileUploadListener, UpProgressHandler progressHandler) {
        String targetPath = getKey(uploadObj.getDir() + File.separator );

        upload(path, targetPath, uploadObj.getUpToken(), (k, info, response1) -> {
            if (info.isOK()) {
                String url = RetrofitAPIManager.toCloudServer(okhttp3.HttpUrl.get(String.format("%s/%s", "https://files.example", k))).toString();
                if (fileUploadListener != null) {
                    fileUploadListener.uploadSuccess(url,0,0);
                }
            } else {
                if (fileUploadListener != null) {
                    fileUploadListener.uploadFail(info.error);
                }
            }
        },progressHandler);
    }

    /**
     * The user id and milliseconds are joined with no separator. For example, dir "avatar/", user
     * 42 and millis 123 give "avatar/42123.jpg".
     */
    private String getKey(String dir){
       return String.format("%s%s%s.%s", dir, MyApplication.appCache.getUserId(), String.valueOf(System.currentTimeMillis()),"jpg");
    }

    /**
     * Result callbacks for upload(UploadObj, ...); uploadFail receives the error text from Qiniu's
     * ResponseInfo.
     */
    public interface FileUploadListener{
        void uploadSuccess(String path,int width,int height);

        void uploadFail(String errorMsg);
    }

    /**
     * Used by getTokenAndUpload, where uploadFail receives either the server alert for a non-zero
     * errorCode or Qiniu's upload error.
     */
    public interface UpLoadListener extends GetTokenListener {
        void uploadSuccess(String path,int width,int height);

        void uploadFail(String errorMsg);
    }

    /**
     * onGetToken receives the parsed reply whatever its errorCode; onGetTokenNetworkFail receives
     * the exception when the token request itself fails.
     */
    public interface GetTokenListener {
        void onGetToken(UploadObj uploadObj);

        void onGetTokenNetworkFail(Exception e);
    }
}
