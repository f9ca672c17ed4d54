/*
 * A full-screen bottom sheet for a daylight-saving action, showing a title, content text and two
 * tappable labels whose text and click handling the caller sets. Views are found in onCreate, so
 * every setter must be called after the dialog has been created, for example after show(); before
 * that the fields are still null.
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
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavatec.android.client.R;

/**
 * 夏令时操作弹窗
 */
public class DaylightSavingDialog extends BottomSheetDialog {

    private TextView enterTv;
    private TextView remind;
    private TextView title;
    private TextView content;

    public DaylightSavingDialog(@NonNull Context context) {
        super(context);
    }

    public DaylightSavingDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected DaylightSavingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daylight_saving_dialog);
        init();
    }

    private void init() {
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Dim amount 0 keeps the screen behind undarkened even though the window is stretched to
        // match the parent in both directions.
        window.setDimAmount(0);
        enterTv = findViewById(R.id.tv_enter);
        remind = findViewById(R.id.tv_remind);
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
    }

    /**
     * Replaces any earlier listener on the enter label; nothing here dismisses the dialog, so the
     * listener must do that if it should close.
     */
    public void setEnterClick(View.OnClickListener listener){
        enterTv.setOnClickListener(listener);
    }

    public void setRemindClick(View.OnClickListener listener){
        remind.setOnClickListener(listener);
    }

    public void setTitleText(int resID){
        title.setText(resID);
    }

    public void setContentText(int resID){
        content.setText(resID);
    }

    public void setEnterText(int resID){
        enterTv.setText(resID);
    }
}
