/*
 * Shows a passcode in a scaled, fading-in dialog with a single OK button. The views are looked up
 * in onCreate, so setPasscode needs the dialog to have been shown first. OK and the back key both
 * end in close, which dismisses the dialog.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.AnimationTools;

public class OncePasscodeDialog extends Dialog {

    private TextView passcodeView, okView;

    private Context context;

    public OncePasscodeDialog(Context context) {
        this(context, R.style.DialogLayout);
    }

    public OncePasscodeDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_once_passcode);
        init();
    }

    public void setPasscode(String passcode) {
        // A null or empty passcode leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(passcode)) {
            passcodeView.setText(passcode);
        }
    }

    private void init() {
        passcodeView = findViewById(R.id.passcode);
        okView = findViewById(R.id.btn_ok);
        okView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                close();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Animates after super.show, so the decor view belongs to a window that is already
        // showing.
        AnimationTools.ScaleAndAlpha(getWindow().getDecorView(), true);
    }

    public void close() {
        this.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed to close, and returning true stops default handling.
        // Other keys take the normal path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
