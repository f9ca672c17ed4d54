package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.FirmwareUpdateDialogBinding;

/**
 * 固件升级进度对话框: shows the update state with a progress bar. It cannot be cancelled; back is
 * reported to OnDialogBackPressListener, which decides whether to stop the update.
 */
public class FirmwareUpdateDialog extends Dialog {

    private final FirmwareUpdateDialogBinding binding;
    private final OnDialogBackPressListener backPressListener;

    public interface OnDialogBackPressListener {
        void onDialogBackPressed();
    }

    public FirmwareUpdateDialog(Context context, OnDialogBackPressListener backPressListener) {
        super(context, R.style.DialogLayout);
        this.backPressListener = backPressListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FirmwareUpdateDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(false);
        binding.tvTitle.setText(R.string.lock_update_title);
        binding.tvOk.setVisibility(View.GONE);
    }

    public void setContentText(int resId) {
        binding.tvContent.setText(resId);
    }

    /** true while the progress is unknown, e.g. while the update is being cancelled. */
    public void setProgressIndeterminate(boolean indeterminate) {
        binding.progressbarFile.setIndeterminate(indeterminate);
    }

    @Override
    public void onBackPressed() {
        if (backPressListener != null) {
            backPressListener.onDialogBackPressed();
        }
    }
}
