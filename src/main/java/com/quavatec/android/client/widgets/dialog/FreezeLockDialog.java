/*
 * Shows a full-window bottom sheet from freeze_lock_dialog whose only wired control is a close
 * text. The window fills the screen without dimming what lies behind it. Closing goes through
 * cancel, so any cancel listener is notified.
 */
package com.quavatec.android.client.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavatec.android.client.R;

public class FreezeLockDialog extends BottomSheetDialog {

    private TextView tvClose;

    public FreezeLockDialog(@NonNull Context context) {
        super(context);
    }

    public FreezeLockDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected FreezeLockDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freeze_lock_dialog);
        init();
    }

    private void init(){
        Window window = this.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // An amount of 0 turns off dimming behind the sheet, so the content below stays at full
        // brightness.
        window.setDimAmount(0.0f);
        tvClose = findViewById(R.id.tv_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses cancel rather than dismiss, so an OnCancelListener, such as one passed to
                // the protected constructor, runs as the sheet closes.
                cancel();
            }
        });
    }
}
