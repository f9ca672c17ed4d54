package com.quavatec.android.client.callback;

import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.activity.NewBaseKeyActivity;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.netapiUtil.WifiOrGatewayUtil;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.DialogUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * JsonCallback of a request that answers a ServerError on a screen that shows its loading dialog
 * while the request runs: a failed request closes that dialog and says so.
 */
public abstract class ServerErrorCallback extends JsonCallback<ServerError> {
    private final BaseActivity activity;

    public ServerErrorCallback(BaseActivity activity) {
        super(ServerError.class);
        this.activity = activity;
    }

    /**
     * On success closes the open dialog, runs success and says so; otherwise shows the server's
     * alert.
     */
    public static ServerErrorCallback onSuccess(BaseActivity activity, Runnable success) {
        return new ServerErrorCallback(activity) {
            @Override
            public void onResponse(boolean isFromCache, ServerError result, Request request, Response response) {
                activity.dismissLoadingDialog();
                if (result != null && result.isSuccess()) {
                    DialogUtils.dismissDialog();
                    success.run();
                    CommonUtils.showLongMessage(R.string.words_operator_success);
                } else {
                    CommonUtils.showLongMessage(result == null ? activity.getString(R.string.Network_error_please_try_again) : result.alert);
                }
            }
        };
    }

    /**
     * Way 2 asked the server to reach the lock; when it cannot, the operation runs over Bluetooth
     * (after asking with bleMessage where needed). Any other way records what the lock already did.
     * On success closes the open dialog, says so and runs success.
     */
    public static ServerErrorCallback orBluetooth(NewBaseKeyActivity activity, int way, int bleMessage, int bleButton,
                                                  Operation operation, Runnable success) {
        return new ServerErrorCallback(activity) {
            @Override
            public void onResponse(boolean isFromCache, ServerError result, Request request, Response response) {
                WifiOrGatewayUtil.doWithServerError(activity, way == 2 ? 2 : 1, result,
                        done -> {
                            DialogUtils.dismissDialog();
                            CommonUtils.showLongMessage(R.string.words_operator_success);
                            success.run();
                        },
                        show -> DialogUtils.showMultiButtonDialog(activity, bleMessage, bleButton, dialog -> activity.bleOperate(operation)),
                        () -> activity.bleOperate(operation));
            }
        };
    }

    @Override
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        super.onError(isFromCache, call, response, e);
        activity.dismissLoadingDialog();
        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
    }
}
