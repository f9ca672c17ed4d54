/*
 * Guides the user through enrolling a face on a lock over Bluetooth and then registering that face
 * with the server. launch packs the key, a name and validity info into the Intent, and init reads
 * them back under the same keys. A tap on the action button runs the inherited bleOperate path
 * into doBleAction, which hands the validity info to the shared BLE session and connects by lock
 * MAC. Progress then arrives as LockOperationEvents on the main thread. Entering add mode switches
 * the UI to its adding state, and collection-status reports sound, vibrate and show a hint. The
 * final face number is uploaded before the next screen opens.
 */
package com.quavatec.android.client.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityAddFaceGuideBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.FaceLockUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.entity.FaceCollectionStatus;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.quavatec.android.client.utils.LogUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddFaceGuideActivity extends NewBaseKeyActivity {

    private ActivityAddFaceGuideBinding binding;
    private String faceName;
    private ValidityInfo validityInfo;
    /**
     * Shared by both sound helpers and released in onDestroy; errorPlayer creates one only when
     * none exists yet, while successPlayer always assigns a new one.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getIntent());
    }

    /**
     * The extra keys here must match those read in init: the VirtualKey and ValidityInfo class
     * names, and "NAME" for the face name.
     */
    public static void launch(Activity activity,String faceName, VirtualKey mDoorkey, ValidityInfo validityInfo) {
        Intent intent = new Intent(activity, AddFaceGuideActivity.class);
        intent.putExtra(VirtualKey.class.getName(), mDoorkey);
        intent.putExtra("NAME", faceName);
        intent.putExtra(ValidityInfo.class.getName(), validityInfo);
        activity.startActivity(intent);
    }

    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_face_guide);
        initActionBar(R.string.add_face);
        // Registering here is what lets onAddFace receive the lock events posted on the EventBus.
        registerEventBus();
        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        faceName = intent.getStringExtra("NAME");
        validityInfo = (ValidityInfo) intent.getSerializableExtra(ValidityInfo.class.getName());
    }

    /**
     * Delivered on the main thread, so the handler can touch views directly. Only successful
     * events are switched on. Any failure, whatever its stage, dismisses the dialog, sets opStatus
     * to 0 and restores the start button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddFace(LockOperationEvent event) {
        if (event.isSuccess()) {
            switch (event.getEvent()) {
                case ENTER_FACE_ADD_MODE:
                    dismissLoadingDialog();
                    addingUI();
                    break;
                case ADD_FACE:
                    // opStatus is an inherited field; this path sets it to 1, a failed event sets
                    // it to 0 and onBackPressed sets it to -1.
                    opStatus = 1;
                    // For this event the content carries the lock's face number as a Long; it is
                    // unboxed and handed to the server upload.
                    long faceNum = (Long) event.getEventContent();
                    addFace2Server(faceNum);
                    successPlayer();
                    break;
                case FACE_COLLECTION_STATUS:
                    // Each status report plays the error sound, vibrates and replaces the hint, so
                    // repeated reports during collection repeat this feedback.
                    errorPlayer();
                    vibrator();
                    FaceCollectionStatus status = (FaceCollectionStatus) event.getEventContent();
                    showWarning(status);
                    break;
            }

        } else {
            dismissLoadingDialog();
            opStatus = 0;
            recoveryUI();
            CommonUtils.showLongMessage(R.string.words_add_failed);
        }
    }

    private void vibrator(){
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Vibrates for 100 milliseconds.
        vibrator.vibrate(100);
    }

    private void successPlayer(){
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.sound_for_connect);
        mediaPlayer.start();
    }

    private void errorPlayer(){
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.face_error);
        }

        // Starts only when not already playing, so a burst of status events does not restart the
        // sound over itself.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * Uploads the face under the lock id, chosen name and validity. On success the next screen
     * depends on the app-wide activity op type: 1 opens AddStaffActivity with the face number as
     * text, 2 opens AddFaceSuccessActivity, and any other value stays on this screen. A failed
     * upload does nothing further in this callback.
     */
    private void addFace2Server(long faceNum) {
        FaceLockUtil.addFace(mDoorkey.getLockId(), faceName, faceNum, validityInfo, success->{
            if (success) {
                switch (MyApplication.getInstance().getActivityOpType()) {
                    case 1: {
                        AddStaffActivity.launch(this, String.valueOf(faceNum));
                        break;
                    }
                    case 2: {
                        start_activity(AddFaceSuccessActivity.class);
                        break;
                    }
                }
            }
        });
    }

    public void onClick(View v) {
        if (v.getId() == R.id.cl_action) {
            doSubmit();
        }
    }

    private void doSubmit() {
        bleOperate(Operation.ADD_FACE);
    }

    @Override
    public void doBleAction(Operation operation) {
        // For ADD_FACE, validityInfo is stored in the shared BLE session before super starts the
        // connection by the key's lock MAC. Other operations start nothing.
        switch (operation) {
            case ADD_FACE:
                MyApplication.bleSession.setValidityInfo(validityInfo);
                super.doBleAction(operation);
                break;
        }
    }

    /**
     * Shows the button as busy, with the light background and a visible progress bar, while the
     * lock collects the face.
     */
    private void addingUI(){
        binding.clAction.setBackgroundResource(R.drawable.shape_rectangle_button_bg_light_main_color);
        binding.faceProgressBar.setVisibility(View.VISIBLE);
        binding.tvFaceAction.setText(R.string.adding);
    }

    /**
     * Returns the screen to its start state and also hides any collection warning; used both for
     * failed events and for BLE failure.
     */
    private void recoveryUI(){
        binding.clAction.setBackgroundResource(R.drawable.shape_rectangle_button_bg);
        binding.faceProgressBar.setVisibility(View.GONE);
        binding.clWarning.setVisibility(View.GONE);
        binding.tvFaceAction.setText(R.string.words_start_add);
    }

    /**
     * Makes the warning area visible and maps each collection status to its hint; a status not
     * listed here leaves the previous text in place.
     */
    private void showWarning(FaceCollectionStatus status){
        binding.clWarning.setVisibility(View.VISIBLE);
        switch (status){
            case NO_FACE_DETECTED: //未检测到脸部
                binding.tvWarning.setText(R.string.no_face_detected);
                break;
            case FACE_IS_TOO_CLOSE_TO_THE_UPPER_EDGE: //脸距离上边缘太近
                binding.tvWarning.setText(R.string.too_close_to_the_top);
                break;
            case FACE_IS_TOO_CLOSE_TO_THE_LOWER_EDGE: //脸距离下边缘太近
                binding.tvWarning.setText(R.string.too_close_to_the_bottom);
                break;
            case FACE_IS_TOO_CLOSE_TO_THE_LEFT_EDGE: //脸距离左边缘太近
                binding.tvWarning.setText(R.string.too_close_to_the_left);
                break;
            case FACE_IS_TOO_CLOSE_TO_THE_RIGHT_EDGE: //脸距离右边缘太近
                binding.tvWarning.setText(R.string.too_close_to_the_right);
                break;
            case FACE_DISTANCE_IS_TOO_FAR: //脸距离摄像头太远
                binding.tvWarning.setText(R.string.too_far_away);
                break;
            case FACE_DISTANCE_IS_TOO_CLOOSE: //脸距离摄像头太近
                binding.tvWarning.setText(R.string.too_close);
                break;
            case EYEBROW_OCCLUSION: //眉毛被遮挡
                binding.tvWarning.setText(R.string.the_eyebrows_are_covered);
                break;
            case EYE_OCCLUSION:  //眼睛被遮挡
                binding.tvWarning.setText(R.string.the_eyes_are_covered);
                break;
            case FACE_OCCLUSION: //脸被遮挡
                binding.tvWarning.setText(R.string.the_face_is_covered);
                break;
            case INPUT_FACE_DIRECTION_ERROR: //录入脸部朝向错误
                binding.tvWarning.setText(R.string.wrong_face_direction);
                break;
            case EYE_OPENING_DETECTED_IN_CLOSED_MODE: //闭眼模式下检测到睁眼
                binding.tvWarning.setText(R.string.eye_opening_detected);
                break;
            case CLOSED_EYE_STATE: //闭眼状态
                binding.tvWarning.setText(R.string.eyes_closed_status);
                break;
            case OPEN_AND_CLOSED_EYE_STATE_CAN_NOT_BE_DETECTED: //睁闭眼状态无法检测
                binding.tvWarning.setText(R.string.failed_to_detect_eye_open_and_close_status);
                break;
            case NEED_TO_TURN_LEFT: //需要左转
                binding.tvWarning.setText(R.string.turn_your_head_to_the_left);
                break;
            case NEED_TO_TURN_RIGHT: //需要右转
                binding.tvWarning.setText(R.string.turn_your_head_to_the_right);
                break;
            case HEAD_UP_REQUIRED: //需要抬头
                binding.tvWarning.setText(R.string.raise_your_head);
                break;
            case NEED_TO_BOW_YOUR_HEAD: //需要低头
                binding.tvWarning.setText(R.string.lower_your_head);
                break;
            case TILT_YOUR_HEAD_TO_THE_LEFT: //头往左侧歪
                binding.tvWarning.setText(R.string.tilt_your_head_to_the_left);
                break;
            case TILT_YOUR_HEAD_TO_THE_RIGHT: //头往右侧歪
                binding.tvWarning.setText(R.string.tilt_your_head_to_the_right);
                break;
        }
    }

    @Override
    public void doBleFailure() {
        recoveryUI();
    }

    @Override
    public void onBackPressed() {
        // Sets opStatus to -1 and drops the lock connection before super finishes the activity.
        opStatus = -1;
        MyApplication.mTTLockAPI.disconnect();
        LogUtil.d("断开连接");
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources; the null check covers exits before any sound was
        // played.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
