/*
 * Guides the user through enrolling a palm vein on a lock. launch passes a name, a key and a
 * validity period, a tap on the action button starts a Bluetooth add operation, and lock events
 * from the EventBus then drive the screen. Entering add mode switches to the adding state; each
 * collection status plays an error sound, vibrates and shows a hint; the final palm vein id is
 * uploaded to the server before moving on. Failures restore the start state, and the MediaPlayer
 * field is shared by both sound methods and released in onDestroy.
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
import com.quavatec.android.client.databinding.ActivityAddPalmVeinGuideBinding;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.eventmodel.RefreshData;
import com.quavatec.android.client.model.LockOperationEvent;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.netapiUtil.PalmVeinUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.entity.PalmVeinCollectionStatus;
import com.ttlock.bl.sdk.entity.ValidityInfo;
import com.quavatec.android.client.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddPalmVeinGuideActivity extends NewBaseKeyActivity {
    private ActivityAddPalmVeinGuideBinding binding;

    private MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init(getIntent());
    }

    /**
     * Extras are keyed by the class names of VirtualKey and ValidityInfo plus "NAME", and init
     * reads back the same keys, so both sides must change together; init reads both objects as
     * Serializable extras.
     */
    public static void launch(Activity context, String palmVeinName, VirtualKey key, ValidityInfo validityInfo) {
        Intent intent = new Intent(context, AddPalmVeinGuideActivity.class);
        intent.putExtra(VirtualKey.class.getName(), key);
        intent.putExtra("NAME", palmVeinName);
        intent.putExtra(ValidityInfo.class.getName(), validityInfo);
        context.startActivity(intent);
    }

    private void init(Intent intent) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_palm_vein_guide);
        initActionBar(R.string.add_palm_vein);
        // Registration comes after the binding is set, so events handled by onAddPalmVein find the
        // views used by addingUI and recoveryUI already bound.
        registerEventBus();

        mDoorkey = (VirtualKey) intent.getSerializableExtra(VirtualKey.class.getName());
        palmVeinName = intent.getStringExtra("NAME");
        validityInfo = (ValidityInfo) intent.getSerializableExtra(ValidityInfo.class.getName());
    }

    private String palmVeinName;
    private ValidityInfo validityInfo;

    /**
     * Runs on the main thread because every branch touches views or the loading dialog. Only
     * successful events are switched on by type; any unsuccessful event sets opStatus to 0, resets
     * the UI and shows a failure message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPalmVein(LockOperationEvent operationEvent) {
        if (operationEvent.isSuccess()) {
            switch (operationEvent.getEvent()) {
                case ENTER_PALM_VEIN_ADD_MODE:
                    dismissLoadingDialog();
                    addingUI();
                    break;

                // Each such event carries a PalmVeinCollectionStatus, which showWarning maps to a
                // hint while the error sound and vibration signal the problem.
                case PALM_VEIN_COLLECTION_STATUS:
                    errorPlayer();
                    vibrator();
                    showWarning((PalmVeinCollectionStatus) operationEvent.getEventContent());
                    break;

                // The event content is the palm vein id from the lock, cast to Long and unboxed
                // when passed on; the success sound starts right after the upload call returns,
                // without waiting for its callback.
                case ADD_PALM_VEIN:
                    opStatus = 1;
                    Long palmVeinId = (Long) operationEvent.getEventContent();
                    addPalmVein2Server(palmVeinId);
                    successPlayer();
                    break;
            }
        } else {
            dismissLoadingDialog();
            opStatus = 0;
            recoveryUI();
            CommonUtils.showLongMessage(R.string.words_add_failed);
        }
    }

    private void vibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
    }

    private void successPlayer() {
        // Creates a new player each time, releasing any player created by errorPlayer before
        // replacing it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.sound_for_connect);
        mediaPlayer.start();
    }

    /**
     * Unlike successPlayer, this keeps any existing player and skips start while it is still
     * playing, so repeated status events do not restart or overlap the sound.
     */
    private void errorPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.face_error);
        }
        if (mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.start();
    }

    /**
     * Uploads the id with the name and validity period from the launch intent. Only on success
     * does it branch on the application-wide activity op type: 1 opens AddStaffActivity with the
     * id as a string, 2 posts RefreshData.PALM_VEIN on the EventBus and opens the success page;
     * any other type, or a failed upload, leaves this screen as it is.
     */
    private void addPalmVein2Server(long palmVeinId) {
        PalmVeinUtil.addPalmVein(mDoorkey.getLockId(),
                palmVeinName,
                palmVeinId,
                validityInfo,
                success -> {
                    if (success) {
                        switch (MyApplication.getInstance().getActivityOpType()) {
                            case 1:
                                AddStaffActivity.launch(this, String.valueOf(palmVeinId));
                                break;
                            case 2:
                                EventBus.getDefault().post(RefreshData.PALM_VEIN);
                                start_activity(AddPalmVeinSuccessActivity.class);
                                break;
                        }
                    }
                });
    }

    /**
     * Only the cl_action view starts the add; clicks from other ids are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_action:
                doSubmit();
                break;
        }
    }

    private void doSubmit() {
        bleOperate(Operation.ADD_PALM_VEIN);
    }

    /**
     * The validity period is put on the shared BLE session before the base class runs the
     * operation, so that order must hold. Operations other than ADD_PALM_VEIN are not passed to
     * super and do nothing here.
     */
    @Override
    public void doBleAction(Operation operation) {
        switch (operation) {
            case ADD_PALM_VEIN:
                MyApplication.bleSession.setValidityInfo(validityInfo);
                super.doBleAction(operation);
                break;
        }
    }

    private void addingUI() {
        binding.clAction.setBackgroundResource(R.drawable.shape_rectangle_button_bg_light_main_color);
        binding.faceProgressBar.setVisibility(View.VISIBLE);
        binding.tvFaceAction.setText(R.string.adding);
    }

    private void recoveryUI() {
        binding.clAction.setBackgroundResource(R.drawable.shape_rectangle_button_bg);
        binding.faceProgressBar.setVisibility(View.GONE);
        binding.clWarning.setVisibility(View.GONE);
        binding.tvFaceAction.setText(R.string.words_start_add);
    }

    /**
     * Several missing-palm and low-quality statuses share the not-detected hint. A status not
     * listed still makes the warning area visible but leaves its previous text.
     */
    private void showWarning(PalmVeinCollectionStatus status) {
        binding.clWarning.setVisibility(View.VISIBLE);

        switch (status) {
            case NO_PALM_VEIN_DETECTED:
            case PLAM_RECT_CONF_LOW:
            case PLAM_LANDMARK_CONF_LOW:
            case PLAM_BLUR_1:
            case PLAM_BACK:
                binding.tvWarning.setText(R.string.no_palm_vein_detected);
                break;

            case PALM_ANGLE_ROLL_ERROR:
                binding.tvWarning.setText(R.string.palm_angle_roll_error);
                break;

            case PALM_ANGLE_LEAN_ERROR:
                binding.tvWarning.setText(R.string.palm_angle_lean_error);
                break;

            case PALM_BLOCK_1:
                binding.tvWarning.setText(R.string.palm_block);
                break;

        }
    }

    /**
     * Only the UI is reset here; opStatus keeps its current value.
     */
    @Override
    public void doBleFailure() {
        recoveryUI();
    }

    /**
     * Sets opStatus to -1 and disconnects the lock through MyApplication.mTTLockAPI before the
     * activity finishes.
     */
    @Override
    public void onBackPressed() {
        opStatus = -1;
        MyApplication.mTTLockAPI.disconnect();
        LogUtil.d("断开连接");
        super.onBackPressed();
    }

    /**
     * Releases the player shared by both sound methods and nulls the field.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
