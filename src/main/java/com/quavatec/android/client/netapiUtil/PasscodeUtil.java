/*
 * Sends passcode changes to the server and replays changes stored locally. uploadPwdData reads the
 * pending ModifyPwdData rows from DBService on a ThreadPool thread and resubmits each one through
 * modifyAdminOrDeletePasscode, deleting a row only once the server has settled it.
 * modifyAdminPasscode and deletePasscode serve direct requests and report true or false.
 * deletePasscode hands the reply to WifiOrGatewayUtil.doWithServerError. All requests are enqueued
 * asynchronously, so results arrive only through the listeners.
 */
package com.quavatec.android.client.netapiUtil;

import android.content.Context;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.activity.BaseActivity;
import com.quavatec.android.client.dao.DBService;
import com.quavatec.android.client.model.ModifyPwdData;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnDoBleActionListener;
import com.quavatec.android.client.myinterface.OnResultListener;
import com.quavatec.android.client.myinterface.OnSelectListener;
import com.quavatec.android.client.myinterface.OnShowBleDialogListener;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.service.ThreadPool;
import com.ttlock.bl.sdk.util.NetworkUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.quavatec.android.client.netapiUtil.SuccessListenerUtil.callback;

public class PasscodeUtil {
    /**
     * Requests for all rows are enqueued back to back without waiting for each other, so replies
     * and row deletions can arrive in any order. A row stays in the database and is sent again on
     * the next call if its request failed, was refused with another error code, or was skipped
     * while offline. An empty table sends nothing.
     */
    public static void uploadPwdData() {
        ThreadPool.getThreadPool().execute(() -> {
            Context applicationContext = MyApplication.getInstance().getApplicationContext();
            List<ModifyPwdData> allPwdDatas = DBService.getInstance(applicationContext).getAllPwdDatas();

            for (ModifyPwdData modifyPwdData : allPwdDatas) {
                modifyAdminOrDeletePasscode(modifyPwdData.getLockId(), modifyPwdData.getPassword(), modifyPwdData.getPasswordType(),
                        serverError -> {
                            // -2003: the passcode no longer exists on the server
                            if (serverError != null && (serverError.isSuccess() || serverError.getErrorCode() == -2003)) {
                                DBService.getInstance(applicationContext).deletePwdData(modifyPwdData);
                            }
                        });
            }
        });
    }

    public static void modifyAdminOrDeletePasscode(int lockId, String password, int type, final OnResultListener<ServerError> callback) {
        // Uses the SDK's NetworkUtil with the application context, not the app's own NetworkUtil
        // that the other methods here use.
        if (!NetworkUtil.isNetConnected(MyApplication.getInstance().getApplicationContext())) {
            callback(callback, null);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("lockId", lockId);
        params.put("password", password);
        params.put("passwordType", type);
        // The parameter named callback and the statically imported callback method do not clash,
        // because Java keeps method names and variable names apart. The body is passed on without
        // a status check. Retrofit gives no body for a non-2xx reply, so such a reply arrives as
        // null and the row in uploadPwdData is kept.
        RetrofitAPIManager.provideClientApi().modifyAdminCode(params).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                callback(callback, serverError);
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                callback(callback, null);
            }
        });
    }

    /**
     * Sets a lock's admin passcode, and the passcode type is fixed here, so callers cannot choose
     * another kind. On refusal the listener is called before the server alert is shown. Both
     * failure paths show the check-network text rather than the retry text that PalmVeinUtil and
     * RecordUtil use.
     */
    public static void modifyAdminPasscode(int lockId, String password, final OnSuccessListener onSuccessListener) {
        if (!com.quavatec.android.client.utils.NetworkUtil.isNetConnected()) {
            callback(onSuccessListener, false);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("lockId", lockId);
        params.put("password", password);
        // 1: admin passcode
        params.put("passwordType", 1);
        RetrofitAPIManager.provideClientApi().modifyAdminCode(params).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                if (response.code() == 200 && serverError != null) {
                    if (!serverError.isSuccess()) {
                        callback(onSuccessListener, false);
                        CommonUtils.showLongMessage(serverError.alert);
                        return;
                    }
                    callback(onSuccessListener, true);
                } else {
                    callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.words_checknetwork);
                }
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                callback(onSuccessListener, false);
            }
        });
    }

    /**
     * Deletes a passcode by id, passing passcodeId and deleteType directly rather than in a form
     * map. Only the offline and transport-failure cases are settled here, with false. Every
     * received reply, including a non-200 one with a null body, goes to
     * WifiOrGatewayUtil.doWithServerError together with the activity, the key and all four
     * listeners. What the listeners receive then depends on that method.
     */
    public static void deletePasscode(final BaseActivity context, VirtualKey virtualKey, int passcodeId, final int deleteType,
            OnSuccessListener onSuccessListener, OnSelectListener onSelectListener, OnShowBleDialogListener onShowBleDialogListener, OnDoBleActionListener onDoBleActionListener) {

        if (!com.quavatec.android.client.utils.NetworkUtil.isNetConnected()) {
            callback(onSuccessListener, false);
            return;
        }

        RetrofitAPIManager.provideClientApi().deletePasscode(passcodeId, deleteType).enqueue(new Callback<ServerError>() {
            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                ServerError serverError = response.body();
                WifiOrGatewayUtil.doWithServerError(context, virtualKey, deleteType, serverError,
                        onSuccessListener, onSelectListener, onShowBleDialogListener, onDoBleActionListener);
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable t) {
                CommonUtils.showLongMessage(R.string.words_checknetwork);
                callback(onSuccessListener, false);
            }
        });
    }
}
