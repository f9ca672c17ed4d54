package com.quavatec.android.client.widgets;

import android.app.Dialog;
import android.content.Context;

import com.quavatec.android.client.R;

/**
 * Plain dialog in the app's dialog style (no title, transparent window); the caller gives its
 * content view.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context, R.style.DialogLayout);
    }
}
