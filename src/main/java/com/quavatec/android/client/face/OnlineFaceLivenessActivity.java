/*
 * Runs a face liveness check on top of the SDK's FaceLivenessActivity, then verifies the captured
 * face online for a given key. On creation it reads the key from the intent, starts a chain of
 * camera and storage permission prompts, and configures and initializes the face SDK. When the SDK
 * reports a completed check, the highest-scoring source image is sent with the key id through
 * FaceAuthUtil. On success it records the time, posts FaceAuthSuccessEvent and closes.
 * Initialization, timeout and verification failures all go through showErrorAlertDialog, which
 * clears FaceAuthUtil data and closes the screen once the user taps its button.
 */
package com.quavatec.android.client.face;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.eventmodel.FaceAuthSuccessEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.FaceAuthUtil;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 在线人脸活体认证
 */

public class OnlineFaceLivenessActivity extends FaceLivenessActivity {

    /**
     * Read from the intent extra named by VirtualKey's class name; it is null when the caller
     * supplied none, and verification then reports a failure.
     */
    private VirtualKey key;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        key = (VirtualKey) getIntent().getSerializableExtra(VirtualKey.class.getName());
        checkPermission();
        // This runs as soon as checkPermission returns, which can be before the user has answered
        // any prompt, because the prompts continue through callbacks.
        initLicense();
    }


    /**
     * Reports true in both branches: without camera permission it first shows an explanatory
     * dialog and reports only after a button tap, otherwise it reports at once; the real grant is
     * decided later by requestCameraPermission.
     */
    public void showCameraPermissionDialog(OnSuccessListener onSuccessListener) {
        if (!PermissionsManager.hasPermission(this, Manifest.permission.CAMERA)) {
            DialogUtils.showMultiButtonDialog(this, R.string.turn_on_camera_permission_info, (position) -> {
                DialogUtils.dismissDialog();
                SuccessListenerUtil.callback(onSuccessListener, true);
            });
        } else {
            SuccessListenerUtil.callback(onSuccessListener, true);

        }
    }


    /**
     * 申请写存储权限前先提示用户
     */
    public void showWriteStoragePermissionDialog(OnSuccessListener onSuccessListener) {
        // As with the camera prompt, the result is true either way, and the dialog only delays the
        // callback until the user responds.
        if (!PermissionsManager.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DialogUtils.showMultiButtonDialog(this, R.string.grant_write_external_storage_permission, (position) -> {
                DialogUtils.dismissDialog();
                SuccessListenerUtil.callback(onSuccessListener, true);
            });
        } else {
            SuccessListenerUtil.callback(onSuccessListener, true);

        }
    }


    /**
     * PermissionsManager skips the system request when the permission is already held. A denial
     * shows a long message and reports false. The answer arrives only after
     * onRequestPermissionsResult forwards the system result.
     */
    public void requestCameraPermission(OnSuccessListener onSuccessListener) {
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, new String[]{Manifest.permission.CAMERA}, new PermissionsResultAction() {
            @Override
            public void onGranted() {
                SuccessListenerUtil.callback(onSuccessListener, true);
            }

            @Override
            public void onDenied(String permission) {

                CommonUtils.showLongMessage(OnlineFaceLivenessActivity.this, getResources().getText(R.string.words_permission_deny));
                SuccessListenerUtil.callback(onSuccessListener, false);
            }
        });
    }

    /**
     * Same as requestCameraPermission, but for write storage and with its own denial message.
     */
    public void requestStoragePermission(OnSuccessListener onSuccessListener) {
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionsResultAction() {
            @Override
            public void onGranted() {
                SuccessListenerUtil.callback(onSuccessListener, true);

            }

            @Override
            public void onDenied(String permission) {
                CommonUtils.showLongMessage(OnlineFaceLivenessActivity.this, getResources().getText(R.string.access_device_storage_note));
                SuccessListenerUtil.callback(onSuccessListener, false);

            }
        });
    }


    /**
     * Each step starts only inside the previous step's callback, so a camera denial stops the
     * chain and the storage prompt never appears. The final storage result is only logged and does
     * not gate the liveness flow.
     */
    private void checkPermission() {
        showCameraPermissionDialog((success) -> {

            if (success) {
                LogUtil.d("success:" + success);
                requestCameraPermission((grantCameraSuccess) -> {
                    if (grantCameraSuccess) {
                        LogUtil.d("grantCameraSuccess:" + grantCameraSuccess);
                        showWriteStoragePermissionDialog((storeSuccess) -> {
                            LogUtil.d("storeSuccess:" + storeSuccess);
                            if (storeSuccess) {
                                requestStoragePermission((grantStoreSuccess) -> {
                                    LogUtil.d("grantStoreSuccess:" + grantStoreSuccess);
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    private void showErrorAlertDialog(String msg) {
        // FaceAuthUtil data is cleared before the dialog appears, and the dialog's single button
        // finishes the activity, so each failure ends this screen.
        FaceAuthUtil.clearData();
        DialogUtils.showSingleButtonDialog(this,
                com.quavatec.android.client.R.string.face_auth_failed, msg, () -> finish());
    }

    private void initLicense() {
        // 应用上下文
        // 申请License取得的APPID
        // assets目录下License文件名
        try {
            setFaceConfig();
            FaceSDKManager.getInstance().initialize(this, "",
                    "idl-license.face-android", new IInitCallback() {
                        @Override
                        public void initSuccess() {
                            // Success only logs, posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e(TAG, "初始化成功");
                                }
                            });
                        }

                        @Override
                        public void initFailure(int errCode, final String errMsg) {
                            // This may be called off the UI thread. The dialog call is posted
                            // to the UI thread, like the success path.
                            runOnUiThread(() -> showErrorAlertDialog("初始化失败 = " + errCode + " " + errMsg));
                        }
                    });
        } catch (Exception e) {
            // An exception from configuration or initialization is only printed: no dialog is
            // shown and the activity stays open.
            e.printStackTrace();
        }
    }

    /**
     * 设置人脸识别参数
     *
     * @return boolean
     */
    private boolean setFaceConfig() {
        // 获取FaceSDKManager对象
        FaceSDKManager sdkManager = FaceSDKManager.getInstance();
        // 获取FaceConfig对象
        FaceConfig config = sdkManager.getFaceConfig();

        // One occlusion value, 0.8, is applied below to all seven face regions, and brightness
        // must fall between 40 and 220.
        float blurness = 0.7f;
        float brightness = 40f;
        float brightMaxConfig = 220f;
        float occlusion = 0.8f;

        config.setBlurnessValue(blurness);
        // 设置模糊度阈值
        config.setBrightnessValue(brightness);
        // 设置光照阈值（范围0-255）
        config.setBrightnessMaxValue(brightMaxConfig);
        // 设置光照阈值（范围0-255） 代表全脸的像素值大于BrightnessValue 并且不大于BrightnessMaxValue就通过，否则提示环境过亮
        config.setOcclusionLeftEyeValue(occlusion);
        // 设置左眼遮挡阈值
        config.setOcclusionRightEyeValue(occlusion);
        // 设置右眼遮挡阈值
        config.setOcclusionNoseValue(occlusion);
        // 设置鼻子遮挡阈值
        config.setOcclusionMouthValue(occlusion);
        // 设置嘴巴遮挡阈值
        config.setOcclusionLeftContourValue(occlusion);
        // 设置左脸颊遮挡阈值
        config.setOcclusionRightContourValue(occlusion);
        // 设置右脸颊遮挡阈值
        config.setOcclusionChinValue(occlusion);
        // 设置下颚遮挡阈值

        config.setHeadPitchValue(20);
        // 设置俯仰角角度阈值
        config.setHeadYawValue(18);
        // 设置偏航角度阈值
        config.setHeadRollValue(20);
        // 设置翻滚角度阈值
        config.setMinFaceSize(200);
        // 设置最小人脸大小
        config.setNotFaceValue(0.6f);
        // 设置非人脸阈值
        config.setEyeClosedValue(0.7f);
        // 设置闭眼阀值（人眼睛闭合度比例，如果人眼的一半被闭上的话比例为0.5，一般阀值的范围在0.5~0.8）
        config.setCacheImageNum(3);
        // 设置抠图数目，范围（1，4）
        List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
        livenessTypeList.add(LivenessTypeEnum.Mouth);
        livenessTypeList.add(LivenessTypeEnum.Eye);
        livenessTypeList.add(LivenessTypeEnum.HeadUp);
        livenessTypeList.add(LivenessTypeEnum.HeadDown);
        livenessTypeList.add(LivenessTypeEnum.HeadLeft);
        livenessTypeList.add(LivenessTypeEnum.HeadRight);

        // 随机取两个活体动作
        Collections.shuffle(livenessTypeList);

        // subList keeps indexes 0 and 1 of the shuffled six, so each launch uses two distinct
        // actions; for example, a shuffle starting Eye, HeadLeft yields exactly those two.
        config.setLivenessTypeList(livenessTypeList.subList(0, 2));

        config.setLivenessRandom(true);// 设置是否为随机活体，活体个数
        config.setSound(true);

        config.setScale(1.0f);

        // 设置抠图尺寸
        config.setCropHeight(640);
        config.setCropWidth(480);

        // 根据摄像头大小、识别距离（x）、模板的尺寸（y），由扩大倍数（z）确定截取图片的最小框(x+y) * z
        config.setEnlargeRatio(1.5f);

        // 设置活体安全等级 0 普通 1 安全
        config.setSecType(0);
        // 动作活体时间，单位ms
        config.setTimeDetectModule(15000);
        // 小脸过滤设置，默认不过滤，如设置过滤需大于.4
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1.0f);

        // The modified config is written back to the manager; the method always returns true, and
        // initLicense ignores the result.
        FaceSDKManager.getInstance().setFaceConfig(config);

        return true;
    }


    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {

        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap,
                currentLivenessCount);
        // The base class handles the callback first, and its mIsCompletion flag then gates image
        // selection, so an OK status with that flag false does nothing here.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            showErrorAlertDialog(ResGetUtils.getString(R.string.auth_time_out));
        }

    }

    /**
     * Keys are split on underscores and the third part is parsed as a float score, so every key
     * needs at least three parts with a numeric third part, or sorting throws.
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap) {
        HashMap<String, ImageInfo> bestMap = null;
        if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
            bestMap = base64ImageCropMap;
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<Map.Entry<String, ImageInfo>>(bestMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String int1 = o1.getKey().split("_")[2];
                    return Float.valueOf(o2.getKey().split("_")[2]).compareTo(Float.valueOf(int1));
                }
            });

        }

        // When both maps are present, the image that is sent comes from this source map, since
        // bestMap is reassigned here.
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            // 原始图
            bestMap = base64ImageSrcMap;
            List<Map.Entry<String, ImageInfo>> list1 = new ArrayList<Map.Entry<String, ImageInfo>>(bestMap.entrySet());
            // 按key中的分值降序排列，取第一张
            Collections.sort(list1, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String int1 = o1.getKey().split("_")[2];
                    // Comparing o2 against o1 sorts in descending order: keys scored 0.92 and 0.85
                    // put 0.92 first.
                    return Float.valueOf(o2.getKey().split("_")[2]).compareTo(Float.valueOf(int1));
                }
            });


            // The map was checked as non-empty above, so index 0 exists.
            Map.Entry<String, ImageInfo> stringImageInfoEntry =list1.get(0);

            ImageInfo value = stringImageInfoEntry.getValue();
            onlineFaceAuth(value.getBase64());
        }
    }

    /*** 在线人脸认证 */
    private void onlineFaceAuth(String base64) {
        // Both a key and a non-empty image are required; if either is missing, the failure dialog
        // appears at once without calling FaceAuthUtil.faceAuth.
        if (key!=null && TextUtils.isEmpty(base64)==false){
            FaceAuthUtil.faceAuth(key.getKeyId(), base64, obj -> {
                if (obj != null) {
                    if(obj.isSuccess()){
                        // This activity is removed from MyApplication before finishing, and
                        // FaceAuthSuccessEvent reaches EventBus subscribers.
                        MyApplication.getInstance().removeActivity(OnlineFaceLivenessActivity.this);
                        FaceAuthUtil.setAuthSuccessTime(System.currentTimeMillis());  //在线人脸验证成功时间
                        EventBus.getDefault().post(new FaceAuthSuccessEvent());
                        finish();
                    }else{
                        // An unsuccessful response shows its alert text, while a null response
                        // falls back to a generic failure message.
                        showErrorAlertDialog(obj.alert);
                    }
                }else  {
                    showErrorAlertDialog(ResGetUtils.getString(R.string.words_operator_fail));
            }
            });
        }else{
            showErrorAlertDialog(ResGetUtils.getString(R.string.words_operator_fail));
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result so the pending PermissionsResultAction from
        // requestCameraPermission or requestStoragePermission receives onGranted or onDenied;
        // without this, those callbacks and the rest of the prompt chain would not run.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
        if (permissions != null && grantResults != null && permissions.length != 0 && grantResults.length == 0) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The authing flag in FaceAuthUtil is cleared whenever the screen is destroyed, whether
        // verification succeeded, failed or was abandoned.
        FaceAuthUtil.setFaceAuthing(false);
    }
}
