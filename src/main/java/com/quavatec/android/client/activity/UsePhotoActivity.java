/*
 * Adds a face credential to a lock from a photo instead of a live scan. The user picks a picture
 * from the camera or the album, and submitting uploads a scaled copy on a worker thread to obtain
 * feature data. addFace sends that data with the name and validity period to the server as add
 * type 2. The server-error helper then leads to the success screen, a prompt to add via Bluetooth,
 * or direct Bluetooth delivery. When the lock reports ADD_FACE over Bluetooth, the returned face
 * number is registered again as add type 1. picPath, featureData, faceName and validityInfo are
 * shared across these steps.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityUsePhotoBinding;
import com.quavatec.android.client.databinding.PopwindowDownUpPicSelectBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.FaceLockUtil;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.BitmapUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.view.DownUpPopupWindow;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.ttlock.bl.sdk.service.ThreadPool;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UsePhotoActivity extends NewBaseKeyActivity {

    /**
     * These codes let onActivityResult tell the camera result apart from other results.
     */
    private static final int PHOTO_REQUEST_CAMERA = 200;
    private static final int PHOTO_REQUEST_ALBUM = 400;

    private ActivityUsePhotoBinding binding;
    private DownUpPopupWindow mPicChooseWindow;

    private String faceName;
    private ValidityInfo validityInfo;
    private String picPath;
    private String featureData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
        initView();
    }

    /**
     * Extra keys must match those read in initData: the class names for the key and validity, and
     * "NAME" for the face name.
     */
    public static void launch(Activity activity, String faceName, VirtualKey key, ValidityInfo validityInfo) {
        Intent it = new Intent(activity, UsePhotoActivity.class);
        it.putExtra(VirtualKey.class.getName(), key);
        it.putExtra("NAME", faceName);
        it.putExtra(ValidityInfo.class.getName(), validityInfo);
        activity.startActivity(it);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddFace(LockOperationEvent e) {

        if (e.isSuccess()) {
            switch (e.getEvent()) {
                case ADD_FACE:
                    opStatus = 1;
                    // The event content is cast to Long, so an ADD_FACE success must carry the
                    // face number as a Long.
                    long faceNumber = (Long) e.getEventContent();
                    addFace(1, faceNumber);
                    break;
            }
        } else {
            dismissLoadingDialog();
            opStatus = 0;

            // A duplicate-data error gets its own message; every other failure shows the generic
            // add-failed text.
            if (e.getError() == com.ttlock.bl.sdk.entity.Error.DUPLICATE_DATA) {
                CommonUtils.showLongMessage(R.string.exist_same_face_data);
            } else {
                CommonUtils.showLongMessage(R.string.words_add_failed);
            }
        }
    }

    private void initData(Intent it) {
        faceName = it.getStringExtra("NAME");
        mDoorkey = (VirtualKey) it.getSerializableExtra(VirtualKey.class.getName());
        validityInfo = (ValidityInfo) it.getSerializableExtra(ValidityInfo.class.getName());
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_use_photo);

        initActionBar(R.string.use_photo);

        String requirement1 = ResGetUtils.getString(R.string.photo_requirement1);
        String requirement2 = ResGetUtils.getString(R.string.photo_requirement2);
        String requirement3 = ResGetUtils.getString(R.string.photo_requirement3);
        // Joins the three requirement strings with line breaks, including one after the last line.
        String requirement = requirement1 + "\n" + requirement2 + "\n" + requirement3 + "\n";
        binding.tvContent.setText(requirement);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_photo:
            case R.id.tv_select_again:
                showPicChooseWindow();
                break;
            case R.id.tv_submit:
                uploadPic();
                break;
        }
    }

    private void uploadPic() {
        showLoadingDialog();
        // Scaling the bitmap and uploading run on the SDK thread pool, so decoding the picture
        // stays off the main thread.
        ThreadPool.getThreadPool().execute(() -> {
            FaceLockUtil.uploadPhoto(BitmapUtil.scalePictureBitmap(picPath, 800), featureData -> {
                // An empty or null feature result ends the attempt by hiding the loading dialog,
                // with no message.
                if (!TextUtils.isEmpty(featureData)) {
                    UsePhotoActivity.this.featureData = featureData;
                    // The photo path sends add type 2 with face number 0, so no faceNumber
                    // parameter is sent.
                    addFace(2, 0);
                } else {
                    dismissLoadingDialog();
                }
            });
        });
    }

    private void addFace(int addType, long faceNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("lockId", String.valueOf(mDoorkey.getLockId()));
        params.put("name", faceName);
        // faceNumber is sent only when it is non-zero, so it appears only on the Bluetooth path,
        // where the lock has assigned one.
        if (faceNumber != 0) {
            params.put("faceNumber", String.valueOf(faceNumber));
        }
        params.put("type", String.valueOf(validityInfo.type));
        params.put("startDate", String.valueOf(validityInfo.startDate));
        params.put("endDate", String.valueOf(validityInfo.endDate));
        // cyclicConfig is added only for validity type 4; other types send just the type and the
        // start and end dates.
        if (validityInfo.type == 4) {
            params.put("cyclicConfig", validityInfo.cyclicConfig);
        }
        params.put("featureData", featureData);
        params.put("addType", String.valueOf(addType));

        // The helper receives three callbacks: success opens the success screen and closes this
        // one; needBle offers a Bluetooth-add dialog; the third starts Bluetooth delivery of the
        // feature data at once.
        FaceLockUtil.addFace(params, err -> {
            WifiOrGatewayUtil.doWithServerError(this, addType, err, success -> {
                dismissLoadingDialog();
                start_activity(AddFaceSuccessActivity.class);
                finish();
            }, needBle -> {
                dismissLoadingDialog();
                showAddViaBleDialog();
            }, () -> {
                dismissLoadingDialog();
                bleOperate(Operation.DELIVER_FACE_FEATURE_DATA);
            });
        });
    }

    private void showAddViaBleDialog() {
        DialogUtils.showMultiButtonDialog(this, R.string.add_via_ble, s -> bleOperate(Operation.DELIVER_FACE_FEATURE_DATA));
    }

    @Override
    public void doBleAction(Operation operation) {
        // Before the shared base flow runs, the feature data and validity are placed on the shared
        // Bluetooth session so the delivery step can read them. Other operations pass straight
        // through.
        switch (operation) {
            case DELIVER_FACE_FEATURE_DATA:
                MyApplication.bleSession.setValidityInfo(validityInfo);
                MyApplication.bleSession.setData(featureData);
                break;
        }
        super.doBleAction(operation);
    }

    private void showPicChooseWindow() {
        // The window is built on demand, but dismissPicPopDlg sets it back to null, so each
        // opening inflates a fresh one.
        if (mPicChooseWindow == null) {
            View view = getLayoutInflater().inflate(R.layout.popwindow_down_up_pic_select, null);
            mPicChooseWindow = new DownUpPopupWindow(this, view);

            PopwindowDownUpPicSelectBinding downUpBinding = DataBindingUtil.bind(view);

            downUpBinding.setClickListener(v -> {
                switch (v.getId()) {
                    // 拍照
                    case R.id.tv_photograph:
                        pickPicFromCamera();
                        break;

                    // 打开相册
                    case R.id.tv_album:
                        pickPicFromAlbum();
                        break;
                }

                // Any click inside the window closes it, including clicks that match neither
                // option.
                dismissPicPopDlg();
            });
        }

        mPicChooseWindow.showAtLocation(binding.clBottomBtn, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void dismissPicPopDlg() {
        if (mPicChooseWindow != null) {
            mPicChooseWindow.dismiss();
            mPicChooseWindow = null;
        }
    }

    private void pickPicFromAlbum() {
        // Each step runs only if the previous one returned true. The explanation dialog comes
        // first, then the system request, and a refusal at either step stops silently.
        showWriteStoragePermissionDialog(result -> {
            if (result) {
                requestStoragePermission((onPermissionGranted1) -> {
                    if (onPermissionGranted1) {
                        AndroidImagePicker.getInstance().pickSingle(this, false, imageItems -> {
                            if (null != imageItems && imageItems.size() > 0) {
                                // Only the first picked item is used, since pickSingle is asked
                                // for a single image.
                                picPath = ((ImageItem) imageItems.get(0)).path;
                                updatePicUI();
                                LogUtil.d("size:" + imageItems.size());
                            }
                        });
                    }

                });
            }

        });
    }

    private void pickPicFromCamera() {
        showCameraPermissionDialog(r -> {
            if (r) {
                // The camera needs both the camera and the storage permission, each behind its own
                // explanation dialog. The picture path is collected later in onActivityResult, and
                // an IOException is only printed.
                requestCameraPermission(result -> {
                    if (result) {
                        showWriteStoragePermissionDialog(r1 -> {
                            if (r1) {
                                requestStoragePermission(onPermissionGranted -> {
                                    if (onPermissionGranted) {
                                        try {
                                            AndroidImagePicker.getInstance().takePicture(this, PHOTO_REQUEST_CAMERA);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                        });
                    }

                });
            }

        });
    }

    private void updatePicUI() {
        Glide.with(mContext).load(picPath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .error(R.mipmap.ic_bg_photo)
                .into(binding.ivPhoto);

        // The bottom button area becomes visible once a picture has been chosen.
        binding.clBottomBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PHOTO_REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            // The camera result carries no path here; the path comes from the picker, which
            // recorded where takePicture saved the photo.
            picPath = AndroidImagePicker.getInstance().getCurrentPhotoPath();
            updatePicUI();
        }
    }
}
