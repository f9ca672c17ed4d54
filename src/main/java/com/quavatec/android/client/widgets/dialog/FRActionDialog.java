/*
 * A full-screen bottom sheet with a title and two tappable labels, show and remind, whose click
 * handlers the caller supplies. The views are found in onCreate, so setTitle and the listener
 * setters only work after the dialog has been created; before that the fields are null.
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
import androidx.annotation.StringRes;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavatec.android.client.R;

public class FRActionDialog extends BottomSheetDialog {

    private TextView title;
    private TextView show;
    private TextView remind;

    public FRActionDialog(@NonNull Context context) {
        super(context);
    }

    public FRActionDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected FRActionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fr_action_dialog);
        init();
    }

    private void init() {
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Dim amount 0 keeps the screen behind undarkened even though the window fills the screen.
        window.setDimAmount(0);
        title = findViewById(R.id.tv_title);
        show = findViewById(R.id.tv_show);
        remind = findViewById(R.id.tv_remind);
    }

    /**
     * Overrides Dialog.setTitle(int) to write into the layout's own tv_title view instead of the
     * window title.
     */
    @Override
    public void setTitle(@StringRes int titleId) {
        title.setText(titleId);
    }

    public void setShowListener(View.OnClickListener listener){
        show.setOnClickListener(listener);
    }

    public void setRemindListener(View.OnClickListener listener){
        remind.setOnClickListener(listener);
    }


}
