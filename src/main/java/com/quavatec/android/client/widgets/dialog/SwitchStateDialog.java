/*
 * Shows the result of reading a lock's switch state in a centered, full-width dialog with a
 * transparent window background. The caller first calls initUI to show the loading layout, then
 * calls setLockSwitchState with the key and the result. updateUI then does one of three things: it
 * fills the status panel with the lock icon and text, plus a door row when the key supports a
 * sensor; or it turns the loading panel into a warning; or it dismisses the dialog and passes the
 * alert to CommonUtils.showLongMessage. The binding is created in onCreate, so both public methods
 * must be called after the dialog has been shown.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.DialogLockSwitchStateBinding;
import com.quavatec.android.client.model.LockSwitchState;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.utils.CommonUtils;

/**
 * 锁开关状态
 */
public class SwitchStateDialog extends Dialog {

    /**
     * Inflated in onCreate; every later method reaches its views through this binding.
     */
    private DialogLockSwitchStateBinding binding;
    /**
     * The latest values passed to setLockSwitchState; updateUI reads both of them.
     */
    private LockSwitchState lockSwitchState;
    private VirtualKey key;

    public SwitchStateDialog(@NonNull Context context) {
        super(context, R.style.DialogLayout);
    }

    public SwitchStateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SwitchStateDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_lock_switch_state, null, false);
        setContentView(binding.getRoot());

        initView();
    }

    private void initView() {
        // Runs after setContentView so it applies to the shown content: the window is centered,
        // fills the width and takes its height from the content.
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // cancel() rather than dismiss(), so an OnCancelListener, such as one passed to the
        // protected constructor, is notified.
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * Stores both values and redraws at once; a null state leaves the loading layout in place,
     * apart from making the cancel button visible.
     */
    public void setLockSwitchState(VirtualKey key, LockSwitchState lockSwitchState) {
        this.key = key;
        this.lockSwitchState = lockSwitchState;
        updateUI();
    }

    private void updateUI() {
        // Made visible before the null check, so the user can still close the dialog when updateUI
        // returns early.
        binding.cancel.setVisibility(View.VISIBLE);
        if (lockSwitchState == null) {
            return;
        }


        // A state value outside 0 to 2 matches no case and leaves the lock icon and text as they
        // were.
        if (lockSwitchState.isSuccess()) {
            switch (lockSwitchState.state) {
                // 已上锁
                case 0:
                    binding.ftvLockStatus.setText(R.string.icon_lock_status_lock);
                    binding.tvLockStatus.setText(R.string.locked);
                    break;
                // 已开锁
                case 1:
                    binding.ftvLockStatus.setText(R.string.icon_lock_status_unlock);
                    binding.tvLockStatus.setText(R.string.unlocked);
                    break;
                // 未知
                case 2:
                    binding.ftvLockStatus.setText(R.string.icon_lock_status_lock);
                    binding.tvLockStatus.setText(R.string.words_unknown);
                    break;
            }

            // The door row shows only when a key is given, it reports sensor support and
            // sensorState is 0, 1 or 2; for example, sensorState 3 falls to default and hides the
            // row.
            if (key != null && key.isSupportSensor()) {
                switch (lockSwitchState.sensorState) {
                    // 门已开
                    case 0:
                        binding.clDoor.setVisibility(View.VISIBLE);
                        binding.ftvDoorStatus.setText(R.string.icon_door_status_unlock);
                        binding.tvDoorStatus.setText(R.string.door_open);
                        break;
                    // 门已关
                    case 1:
                        binding.clDoor.setVisibility(View.VISIBLE);
                        binding.ftvDoorStatus.setText(R.string.icon_door_status_lock);
                        binding.tvDoorStatus.setText(R.string.door_close);
                        break;
                    // 未知
                    case 2:
                        binding.clDoor.setVisibility(View.VISIBLE);
                        binding.ftvDoorStatus.setText(R.string.icon_door_status_lock);
                        binding.tvDoorStatus.setText(R.string.words_unknown);
                        break;

                    default:
                        binding.clDoor.setVisibility(View.GONE);
                        break;
                }
            } else {
                binding.clDoor.setVisibility(View.GONE);
            }

            // The info line and the door row never show together: tvInfo appears only when clDoor
            // ended up GONE.
            binding.tvInfo.setVisibility(binding.clDoor.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

            showStatusUI(true);
        } else {
            // On failure the loading panel stays up. For -2012 the spinner becomes a warning icon
            // with a fixed failure string, and for -4043 with the state's alert text; any other
            // code closes the dialog and shows the alert as a long message instead.
            if (lockSwitchState.errorCode == -2012) {
                binding.icon.setTextColor(0xFFF97331);
                binding.icon.setText(R.string.icon_warning);
                binding.tvState.setText(R.string.read_lock_switch_state_failed);
                binding.progressBar.setVisibility(View.GONE);
                binding.icon.setVisibility(View.VISIBLE);
            } else if (lockSwitchState.errorCode == -4043) {
                binding.icon.setTextColor(0xFFF97331);
                binding.icon.setText(R.string.icon_warning);
                binding.tvState.setText(lockSwitchState.alert);
                binding.progressBar.setVisibility(View.GONE);
                binding.icon.setVisibility(View.VISIBLE);
            } else {
                dismiss();
                CommonUtils.showLongMessage(lockSwitchState.alert);
            }
        }
    }

    /**
     * true shows the status panel and hides the loading panel; false does the reverse.
     */
    private void showStatusUI(boolean show) {
        binding.llLoading.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.llStatus.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets to the loading look before a new read: spinner on, warning icon off, status panel
     * hidden. The cancel button becomes INVISIBLE, keeping its space, until updateUI shows it
     * again.
     */
    public void initUI() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.cancel.setVisibility(View.INVISIBLE);
        binding.icon.setVisibility(View.GONE);
        binding.llLoading.setVisibility(View.VISIBLE);
        binding.llStatus.setVisibility(View.GONE);
    }
}
