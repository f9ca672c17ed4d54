/*
 * Wraps a JsonCallback request in a progress dialog. The dialog is built only when the context is
 * an Activity, shown in onBefore and dismissed in onAfter, and each step first calls the
 * JsonCallback behavior.
 */
package com.quavatec.android.client.callback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.lzy.okhttputils.request.BaseRequest;
import com.quavatec.android.client.utils.AppUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * JsonCallback that shows a progress dialog while the request runs.
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

    protected Dialog dialog;

    public DialogCallback(Context context, Class<T> clazz) {
        super(clazz);
        // Any other context, such as the application context, gets no dialog; the null checks
        // below then skip showing and dismissing.
        if (context instanceof Activity) {
            dialog = AppUtil.greProgressDialog(context);
        }
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        // The isShowing check keeps a dialog that is already up from being shown again.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onAfter(boolean isFromCache, T t, Call call, Response response, Exception e) {
        super.onAfter(isFromCache, t, call, response, e);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
