/*
 * Shows a full-window, undimmed bottom sheet from passage_mode_dialog with two text actions,
 * tv_show and tv_remind. The caller supplies the click handling for both. init finds the two views
 * in onCreate, so the two setters only work after the dialog has been shown; before that the
 * fields are null. The sheet never closes itself on these clicks, so a handler that should close
 * it must call dismiss.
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

public class PassageModeDialog extends BottomSheetDialog {

    private TextView showPassageMode;
    private TextView remindPassageMode;
    public PassageModeDialog(@NonNull Context context) {
        super(context);
    }

    public PassageModeDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected PassageModeDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passage_mode_dialog);
        init();
    }

    private void init(){
        Window window = this.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // An amount of 0 keeps the screen behind the sheet undimmed.
        window.setDimAmount(0.0f);
        showPassageMode = findViewById(R.id.tv_show);
        remindPassageMode = findViewById(R.id.tv_remind);
    }

    /**
     * Replaces any listener already set on tv_show. Passing null leaves the view with no click
     * handler.
     */
    public void setShowPassageMode(View.OnClickListener onClickListener){
        showPassageMode.setOnClickListener(onClickListener);
    }

    public void setRemindPassageMode(View.OnClickListener onClickListener){
        remindPassageMode.setOnClickListener(onClickListener);
    }
}
