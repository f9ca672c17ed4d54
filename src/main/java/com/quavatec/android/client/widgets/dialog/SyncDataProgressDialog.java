/*
 * A bottom-anchored, full-width progress dialog that cannot be cancelled; the caller shows it,
 * pushes percentages through setProgress and must close it itself.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.SyncDataProgressDialogBinding;

public class SyncDataProgressDialog extends Dialog {

    private Context context;
    private SyncDataProgressDialogBinding binding;

    public SyncDataProgressDialog(Context context) {
        super(context);
        this.context = context;
    }

    public SyncDataProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SyncDataProgressDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sync_data_progress_dialog);
        // Binds the layout that setContentView already inflated, found by the id rootView, so that
        // id must be present and be a data-binding layout root.
        binding = DataBindingUtil.bind(findViewById(R.id.rootView));

        init();
    }

    private void init() {
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Back presses and outside touches do not close it; only dismiss or cancel called in code
        // can.
        setCancelable(false);
    }

    /**
     * For example, 45 writes "45%" to the label and moves the bar to 45. The binding exists only
     * after onCreate, so call this after show().
     */
    public void setProgress(int progress) {
        binding.tvProgress.setText(progress + "%");
        binding.progressBar.setProgress(progress);
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
