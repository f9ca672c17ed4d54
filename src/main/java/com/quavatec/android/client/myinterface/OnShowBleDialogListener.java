/*
 * Callback interface receiving one boolean flag, showDoActionNow.
 */
package com.quavatec.android.client.myinterface;

public interface OnShowBleDialogListener {
    void onShowBleDialog(boolean showDoActionNow);
}
