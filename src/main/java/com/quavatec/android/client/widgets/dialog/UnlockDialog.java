/*
 * A centered dialog, shifted up from the middle, that shows a lock name, a time or authorization
 * line and an info message. Its close icon dismisses it and notifies an OnCloseListener. Every
 * setter writes to the binding made in onCreate, so call them after show().
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.UnlockDialogBinding;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnCloseListener;

/**
 * Unlock dialog.
 */
public class UnlockDialog extends Dialog {
    public static final String TAG = "UnlockDialog";
    private Context mContext;
    private OnCloseListener onCloseListener;
    private boolean isAuth;
    private UnlockDialogBinding binding;

    public UnlockDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; window features cannot be requested once content has
        // been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.unlock_dialog);

        binding = DataBindingUtil.bind(findViewById(R.id.rootView));

        initViews();
    }

    private void initViews() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);

        //  调整 Window 的位置
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // With CENTER gravity, y is an offset from the center, so -100 moves the window up by 100
        // pixels.
        layoutParams.y = -100;
        window.setAttributes(layoutParams);

        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Dismisses first, then calls the listener if one is set.
        binding.ftvClose.setOnClickListener(v -> {
            dismiss();
            if (onCloseListener != null) {
                onCloseListener.onClose();
            }
        });
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /**
     * @param time the time need to be displayed.
     */
    public void setTime(String time) {
        binding.time.setText(time);
    }

    /**
     *
     * @param content content string.
     */
    public void setContent(String content) {
        if (binding.info != null) {
            binding.info.setText(content);
        }
    }

    /**
     *
     * @param resId content resource id.
     */
    public void setContent(int resId) {
        if (binding.info != null) {
            binding.info.setText(resId);
        }
    }

    public void setKey(VirtualKey key) {
        // A null key leaves the lock name as it was.
        if (key != null) {
            binding.tvLockName.setText(key.getKeyName());
        }
    }

    public void setAuth(boolean isAuth) {
        this.isAuth = isAuth;
        // When authorized, replaces any time text set earlier; calling setTime afterwards overwrites this message.
        if (isAuth) {
            binding.time.setText(R.string.auth_info);
        }
    }
}
