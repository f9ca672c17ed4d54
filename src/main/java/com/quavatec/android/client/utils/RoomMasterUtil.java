/*
 * Offers the room master mini program for certain keys: a check decides whether the offer applies,
 * a dialog asks the user, and on confirmation the link is fetched from the client API and opened.
 * The fetch runs asynchronously through Retrofit and reports to a listener, passing null when
 * there is no network, the status is not 200 or the request fails.
 */
package com.quavatec.android.client.utils;

import android.text.TextUtils;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.model.RoomMasterObj;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoomMasterUtil {
    /**
     * Whether to offer the room master mini program: company keys of lock type 5,
     * Simplified Chinese, and one of the two app packages only.
     */
    public static boolean needShowRoomMasterMiniProgramDialog(VirtualKey virtualKey) {
        // Keys with no company id, stored as 0, are excluded before any other check.
        if (virtualKey == null || virtualKey.getCompanyId() == 0) {
            return false;
        }
        if (virtualKey.getLockType() != 5) {
            return false;
        }
        if (! AppUtil.isSimplifiedChinese()) {
            return false;
        }
        // Beyond the key and language checks, the offer is limited to these two package names.
        String packageName = AppUtil.getAppPackageName(MyApplication.getContext());
        if ("com.quavatec.android.client".equals(packageName)
                || "com.tongtongsuo.app".equals(packageName)) {
            return true;
        }
        return false;
    }

    /**
     * Shows the room master mini program dialog and opens its link.
     * @param activity
     */
    public static void showRoomMasterMiniProgramDialog(BaseActivity activity) {
        // Returns without effect while a DialogUtils dialog is up, so this prompt does not replace
        // another one.
        if (DialogUtils.isShowing()) {
            return;
        }
        DialogUtils.showMultiButtonDialog(activity, R.string.room_master_mini_program_info, R.string.go, value -> {
            // The loading dialog covers the request; the prompt is dismissed only when a non-empty
            // link comes back, and otherwise stays open after loading ends.
            activity.showLoadingDialog();
            getRoomMasterMiniLink(obj -> {
                activity.dismissLoadingDialog();
                if (obj != null && ! TextUtils.isEmpty(obj.getLinkUrl())) {
                    DialogUtils.dismissDialog();
                    IntentUtils.openUrl(activity, obj.getLinkUrl());
                }
            });
        });
    }

    /**
     * Fetches the room master mini program link; passes null on network failure.
     * @param onResultListener
     */
    public static void getRoomMasterMiniLink(OnResultListener<RoomMasterObj> onResultListener) {
        // isNetConnected has already shown the check-network toast, so the listener just receives
        // null.
        if (! NetworkUtil.isNetConnected()) {
            SuccessListenerUtil.callback(onResultListener, null);
            return;
        }
        Call<RoomMasterObj> call = RetrofitAPIManager.provideClientApi().getRoomMasterMiniLink();
        call.enqueue(new Callback<RoomMasterObj>() {
            @Override
            public void onResponse(Call<RoomMasterObj> call, Response<RoomMasterObj> response) {
                RoomMasterObj obj = response.body();
                // A 200 response with a body reaches the listener even when the server flags
                // failure, after its alert text is toasted, so callers must check isSuccess or the
                // link themselves.
                if (response.code() == 200 && obj != null) {
                    if (! obj.isSuccess()) {
                        CommonUtils.showLongMessage(obj.alert);
                        SuccessListenerUtil.callback(onResultListener, obj);
                    } else {
                        SuccessListenerUtil.callback(onResultListener, obj);
                    }
                } else {
                    // Other status codes or an empty body are handled like a network failure.
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                    SuccessListenerUtil.callback(onResultListener, null);
                }
            }

            @Override
            public void onFailure(Call<RoomMasterObj> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                SuccessListenerUtil.callback(onResultListener, null);
            }
        });
    }
}
