/*
 * A full-screen state overlay for daylight-saving operations that exposes its cancel button, icon,
 * progress bar and state text as public fields, which the caller updates directly. The fields are
 * assigned in onCreate, so they stay null until the dialog has been created. Tapping cancel calls
 * cancel(), which also fires any cancel listener passed to the protected constructor or set later.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;
import com.quavatec.android.client.customview.FontTextView;

/**
 * 夏令时state dialog
 */
public class DaylightSavingStateDialog extends Dialog {

    public FontTextView cancel;
    public FontTextView icon;
    public ProgressBar progressBar;
    public TextView stateView;

    public DaylightSavingStateDialog(@NonNull Context context) {
        super(context, R.style.DialogLayout);
    }

    public DaylightSavingStateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DaylightSavingStateDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_daylight_saving_state);
        initView();
    }


    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(-1, -1);
        // ARGB color set as the window background, replacing the theme's background behind the
        // centered layout that fills the screen (-1, -1).
        ColorDrawable dw = new ColorDrawable(0x50000000);
        getWindow().setBackgroundDrawable(dw);
        stateView = findViewById(R.id.tv_state);
        cancel = findViewById(R.id.cancel);
        icon = findViewById(R.id.icon);
        progressBar = findViewById(R.id.progressBar);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

}
