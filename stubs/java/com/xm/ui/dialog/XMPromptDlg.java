// Stand-in for the camera SDK (not served by any registry): shows a view in a plain dialog.
package com.xm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class XMPromptDlg {
    public static Dialog onShow(Context context, View view) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }
}
