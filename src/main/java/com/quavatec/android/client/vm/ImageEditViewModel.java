/*
 * A view model for a repair request with up to four photos. It keeps the shown entries, which are
 * local paths or http URLs, in items, and puts each newly added local path in needUploadUrlList.
 * uploadImg first gets an upload token. It then compresses and uploads the first queued photo, and
 * only after that succeeds does it start all the rest together. Each returned key is collected in
 * qiniuImgUrlList, and once the count matches the queued total, uploadImgUrl2Server posts the keys
 * together with the remote URLs kept in items. Every outcome reaches the caller through
 * onRequestResponse.onResult.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.callback.onRequestResponse;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.qiniu.QiniuUploadManager;
import com.quavatec.android.client.qiniu.model.UploadObj;
import com.quavatec.android.client.utils.BitmapUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class ImageEditViewModel extends BaseViewModel implements AndroidImagePicker.OnImagePickCompleteListener {
    //最多加载图片数量
    private final int MAX_COUNT = 4;
    /**
     * Entries shown in the grid, in display order. Newly added local paths sit beside http URLs,
     * and only the http URLs are sent to the server unchanged.
     */
    public ObservableArrayList<String> items = new ObservableArrayList<>();
    // 准备上传到七牛的照片地址
    private ArrayList<String> qiniuImgUrlList = new ArrayList<>();
    // 需要压缩上传的照片列表
    public ArrayList<String> needUploadUrlList = new ArrayList<>();
    /**
     * Saved by uploadImg and read later by uploadImgUrl2Server, which runs from an asynchronous
     * callback.
     */
    private VirtualKey mDoorkey;
    private String description;
    private final ObservableBoolean isImgChanged = new ObservableBoolean();
    /**
     * Reset to false at the start of each upload batch and set at the first failure. After that,
     * success callbacks are dropped and later failures report nothing, so the caller gets a single
     * false.
     */
    private final ObservableBoolean isUploadInterrupt = new ObservableBoolean();
    public final MutableLiveData<Boolean> showAddIcon = new MutableLiveData<>();

    public ImageEditViewModel(@NonNull Application application) {
        super(application);
        // Starts as true because items is empty, and enableAddAction unboxes this value, so it
        // must never be null.
        showAddIcon.setValue(true);
    }

    @Override
    public void loadData(boolean isFresh) {

    }

    public void addImage(String url) {
        items.add(url);
        enableAddAction();

        // Every added path is queued for upload. Removing it goes through deleteImage, which takes
        // it out of the queue as well.
        getCompressImgUrl(url);
        isImgChanged.set(true);
    }

    /**
     * Removes from items and from the upload queue, so a local path deleted by index is not uploaded.
     */
    public void deleteImage(int index) {
        needUploadUrlList.remove(items.remove(index));
        enableAddAction();
    }

    public void deleteImage(String path) {
        items.remove(path);
        enableAddAction();
        if (!needUploadUrlList.isEmpty()) {
            needUploadUrlList.remove(path);
        }
        isImgChanged.set(true);
    }

    public void addImages(List<String> list) {
        items.addAll(list);
        enableAddAction();
    }

    private void enableAddAction() {
        // The icon stays shown unless there are exactly MAX_COUNT entries, and the value is only
        // set when it changes. With four entries it becomes false, and after one is deleted it
        // goes back to true.
        if (showAddIcon.getValue() == (items.size() != MAX_COUNT)) {
            return;
        }
        showAddIcon.setValue(items.size() != MAX_COUNT);
    }

    @Override
    public void onImagePickComplete(List<ImageItem> items) {
        // The parameter hides the items field. A null or empty pick is ignored, and each path is
        // queued and then appended to the grid in one addImages call.
        if (items != null && items.size() > 0) {
            List<String> list = new ArrayList<>();
            for (ImageItem item : items) {
                list.add(item.path);

                getCompressImgUrl(item.path);
            }
            addImages(list);
            isImgChanged.set(true);
        }
    }

    private void getCompressImgUrl(String imgUrl) {
        needUploadUrlList.add(imgUrl);
    }

    /**
     * 压缩照片
     *
     * @param url 本地照片地址
     * @return 压缩后的照片地址
     */
    private String compressPic(String url) {
        // If scaling returns an empty or null path, the original file is uploaded as it is.
        String compressImgPath = BitmapUtil.scalePictureBitmap(url);
        if (!TextUtils.isEmpty(compressImgPath)) {
            return compressImgPath;
        } else {
            return url;
        }
    }

    public void uploadImg(VirtualKey doorKey, String description, final onRequestResponse callBack) {
        this.mDoorkey = doorKey;
        this.description = description;
        // With nothing to upload, the request is sent only if a description was entered. The list
        // is cleared so the post carries just the remote URLs from items.
        if (needUploadUrlList.isEmpty()) {
            if (!TextUtils.isEmpty(description)) {
                qiniuImgUrlList.clear();
                uploadImgUrl2Server(callBack);
            } else {
                callBack.onResult(false);
            }
            return;
        }
        if (!NetworkUtil.isNetConnected()) {
            callBack.onResult(false);
            return;
        }
        qiniuImgUrlList.clear();

        // Taken before any upload starts. The callbacks compare the number of collected keys
        // against it to decide when the batch is complete.
        final int uploadImgSize = needUploadUrlList.size();

        isUploadInterrupt.set(false);

        QiniuUploadManager.getInstance().callApiGetUploadToken("1", new QiniuUploadManager.GetTokenListener() {
            @Override
            public void onGetToken(UploadObj uploadObj) {
                // An errorCode of 0 means the token is usable. The same UploadObj is then reused
                // for every photo in the batch.
                if (uploadObj.errorCode == 0) {
                    uploadFirstPic(uploadObj, uploadImgSize, callBack);
                } else {
                    callBack.onResult(false);
                }
            }

            @Override
            public void onGetTokenNetworkFail(Exception ex) {
                callBack.onResult(false);
            }
        });
    }

    private void uploadFirstPic(final UploadObj uploadObj, final int uploadImgSize, final onRequestResponse callBack) {
        // Compression runs on the calling thread before the upload starts. The first queued entry
        // goes alone, so a failure stops the batch before the others begin.
        String url = compressPic(needUploadUrlList.get(0));
        QiniuUploadManager.getInstance().upload(uploadObj, url, new QiniuUploadManager.FileUploadListener() {
            @Override
            public void uploadSuccess(String uploadKey, final int iPosProgress, final int total) {
                if (isUploadInterrupt.get()) {
                    return;
                }
                qiniuImgUrlList.add(uploadKey);

                int completeCount = qiniuImgUrlList.size();
                // With only one queued photo, the first success completes the batch. Otherwise
                // indices 1 and above are started.
                if (completeCount == uploadImgSize) {
                    uploadImgUrl2Server(callBack);
                } else {
                    uploadLeftPics(uploadObj, uploadImgSize, callBack);
                }
            }

            @Override
            public void uploadFail(String str) {
                // The rest are never started, so the failure is reported here.
                isUploadInterrupt.set(true);
                callBack.onResult(false);
            }
        }, null);
    }

    private void uploadLeftPics(final UploadObj uploadObj, final int uploadImgSize, final onRequestResponse callBack) {
        // Starts every remaining upload without waiting for any of them. Keys are added in the
        // order their callbacks arrive, so with three queued photos the second or the third may
        // land last, and whichever completes the count of 3 sends the request.
        for (int i = 1; i < uploadImgSize; i++) {
            if (isUploadInterrupt.get()) {
                break;
            }
            String url = compressPic(needUploadUrlList.get(i));
            QiniuUploadManager.getInstance().upload(uploadObj, url, new QiniuUploadManager.FileUploadListener() {
                @Override
                public void uploadSuccess(String uploadKey, final int iPosProgress, final int total) {
                    if (isUploadInterrupt.get()) {
                        return;
                    }
                    qiniuImgUrlList.add(uploadKey);

                    int completeCount = qiniuImgUrlList.size();
                    if (completeCount == uploadImgSize) {
                        uploadImgUrl2Server(callBack);
                    }
                }

                @Override
                public void uploadFail(String str) {
                    // Only the first failing upload reports, and the flag makes later failures and
                    // successes silent.
                    if (isUploadInterrupt.get()) {
                        return;
                    }
                    isUploadInterrupt.set(true);
                    callBack.onResult(false);
                }
            }, null);
        }
    }

    private void uploadImgUrl2Server(final onRequestResponse callBack) {
        // The picture list is serialized to JSON from getAllRoomPicUrl, which puts the remote URLs
        // from items in front of the uploaded keys.
        ScienerApi.addRepair(mDoorkey.getKeyId(), mDoorkey.getCompanyId(),
                description, GsonUtil.toJson(getAllRoomPicUrl())).execute(new JsonCallback() {
            @Override
            public void onResponse(boolean flag, Object result, Request request, Response response) throws IOException, JSONException {
                // The raw body is parsed as an Error. An errorCode of 0 counts as success, and
                // otherwise the server's alert is shown before reporting false.
                com.quavatec.android.client.model.Error error = GsonUtil.toObject(response.body().string().trim(),
                        com.quavatec.android.client.model.Error.class);
                if (error.errorCode == 0) {
                    callBack.onResult(true);
                } else {
                    CommonUtils.showLongMessage(error.alert);
                    callBack.onResult(false);
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, Response response, Exception exception) {
                super.onError(isFromCache, call, response, exception);
                callBack.onResult(false);
            }
        });
    }

    private ArrayList<String> getAllRoomPicUrl() {
        // Walks items backwards and inserts each http entry at index 0, which keeps their order
        // ahead of the uploaded keys. For items [http-a, local, http-b] with key k, it yields
        // [http-a, http-b, k]. The returned list is the shared field itself.
        for (int i = items.size() - 1; i > -1; i--) {
            String url = items.get(i);
            if (url.startsWith("http")) {
                qiniuImgUrlList.add(0, url);
            }
        }
        return qiniuImgUrlList;
    }
}
