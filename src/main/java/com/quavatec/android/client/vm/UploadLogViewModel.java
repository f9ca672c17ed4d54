/*
 * Drives a data sync with a lock. It decides from the key's feature value which reads to perform,
 * hands them out one at a time, and uploads each result to the server. The caller must call setKey
 * before genOperationQueue or any upload. It then takes operations with getOperationAndRemove
 * until isFinish reports the queue empty, performs each read and calls the matching upload method.
 * Each upload parses the reply as ServerError and reports success or failure to the optional
 * listener through callback.
 */
package com.quavatec.android.client.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.callback.JsonCallback;
import com.quavatec.android.client.enumtype.Operation;
import com.quavatec.android.client.model.RequestInfo;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.VirtualKey;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.network.ScienerApi;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.ttlock.bl.sdk.util.FeatureValueUtil;
import com.ttlock.bl.sdk.util.GsonUtil;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

public class UploadLogViewModel extends BaseViewModel {

    public ObservableArrayList<ExtendedBluetoothDevice> items = new ObservableArrayList<>();
    private VirtualKey key;
    /**
     * A FIFO queue, so operations come out in the order genOperationQueue added them.
     */
    public Queue<Operation> operationQueue = new LinkedList<>();

    public UploadLogViewModel(@NonNull Application application) {
        super(application);
    }

    public void setKey(VirtualKey key) {
        this.key = key;
    }


    /**
     * True both before the queue has been generated and after the last operation has been polled.
     */
    public boolean isFinish() {
        return operationQueue.size() == 0;
    }

    public Operation getOperationAndRemove() {
        // Returns null instead of throwing when the queue is empty, so callers check isFinish
        // first or handle null.
        return operationQueue.poll();
    }

    @Override
    public void loadData(boolean isLoadingMore) {
    }

    // Builds the ordered list of lock reads based on the features the key's lock supports
    public void genOperationQueue() {
        // Without a key there are no features to inspect; the return comes before the clear, so
        // the queue keeps its previous contents.
        if (key == null) return;

        // Cleared so that regenerating, for example for another key, does not append to leftover
        // operations.
        operationQueue.clear();
        // The admin code read is queued only when feature 18 is supported and the key's user type
        // equals this exact literal, and it is then placed first.
        if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 18)
                && "110301".equals(key.getUserType())) {
            operationQueue.add(Operation.GET_ADMIN_CODE);
        }

        // Lock configuration is read for every key, whatever its features.
        operationQueue.add(Operation.GET_LOCK_CONFIG);

        if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 11)) {
            operationQueue.add(Operation.GET_FREEZE_LOCK_STATUS);
        }

        if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 0)) {
            operationQueue.add(Operation.GET_PASSCODE_DATA);
        }

        if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 1)) {
            operationQueue.add(Operation.GET_IC_DATA);
        }
        // Either feature 2 or feature 37 enables the FR read, so it is queued at most once even
        // when both are supported.
        if (FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 2)
                || FeatureValueUtil.isSupportFeature(key.getFeatureValue(), 37)) {
            operationQueue.add(Operation.GET_FR_DATA);
        }

        // The operation log read always comes last. For example, a key supporting only features 0
        // and 11 yields GET_LOCK_CONFIG, GET_FREEZE_LOCK_STATUS, GET_PASSCODE_DATA,
        // READ_OPERATE_LOG.
        operationQueue.add(Operation.READ_OPERATE_LOG);
    }


    /**
     * Posts the passcode payload for the key's lock. The listener receives true only when the body
     * parses to a successful ServerError; otherwise the server alert is shown and false is passed.
     */
    public void uploadPasscode(String passcodes, OnSuccessListener listener) {
        ScienerApi.uploadPasscodeInfo(key.getLockId(), passcodes).execute(new JsonCallback(RequestInfo.class) {

            @Override
            public void onResponse(boolean cacheData, Object data, Request request, Response response) throws IOException, JSONException {
                String json = response.body().string();
                // ServerError supplies both the success flag and the alert text shown on failure.
                ServerError serverError = GsonUtil.toObject(json, ServerError.class);
                if (serverError.isSuccess()) {
                    callback(listener, true);
                } else {
                    CommonUtils.showLongMessage(serverError.alert);
                    callback(listener, false);
                }
            }

            @Override
            public void onError(boolean cacheData, Call call, Response response, Exception e) {
                // The base handler runs first; then the network message is shown and the listener
                // gets false.
                super.onError(cacheData, call, response, e);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                callback(listener, false);
            }
        });
    }

    /**
     * Same flow as uploadPasscode, posting IC data for the key's lock.
     */
    public void uploadIC(String json, OnSuccessListener listener) {
        ScienerApi.uploadICInfo(key.getLockId(), json).execute(new JsonCallback(RequestInfo.class) {

            @Override
            public void onResponse(boolean cacheData, Object data, Request request, Response response) throws IOException, JSONException {
                String json = response.body().string();
                ServerError serverError = GsonUtil.toObject(json, ServerError.class);
                if (serverError.isSuccess()) {
                    callback(listener, true);
                } else {
                    CommonUtils.showLongMessage(serverError.alert);
                    callback(listener, false);
                }
            }

            @Override
            public void onError(boolean cacheData, Call call, Response response, Exception e) {
                super.onError(cacheData, call, response, e);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                callback(listener, false);
            }
        });
    }

    /**
     * Same flow as uploadPasscode, posting FR data for the key's lock.
     */
    public void uploadFR(String json, OnSuccessListener listener) {
        ScienerApi.uploadFRInfo(key.getLockId(), json).execute(new JsonCallback(RequestInfo.class) {

            @Override
            public void onResponse(boolean cacheData, Object data, Request request, Response response) throws IOException, JSONException {
                String json = response.body().string();
                ServerError serverError = GsonUtil.toObject(json, ServerError.class);
                if (serverError.isSuccess()) {
                    callback(listener, true);
                } else {
                    CommonUtils.showLongMessage(serverError.alert);
                    callback(listener, false);
                }
            }

            @Override
            public void onError(boolean cacheData, Call call, Response response, Exception e) {
                super.onError(cacheData, call, response, e);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                callback(listener, false);
            }
        });
    }

    /**
     * Unlike the other uploads, this one also sends the current user id from the app cache and
     * shows a success message when the server accepts the records.
     */
    public void uploadLockRecords(String json, OnSuccessListener listener) {
        ScienerApi
                .sendLockRecords(MyApplication.appCache.getUserId(), key.getLockId(), json)
                .execute(new JsonCallback(RequestInfo.class) {

                    @Override
                    public void onResponse(boolean cacheData, Object data, Request request, Response response) throws IOException, JSONException {
                        String json = response.body().string();
                        ServerError serverError = GsonUtil.toObject(json, ServerError.class);
                        if (serverError.isSuccess()) {
                            CommonUtils.showLongMessage(R.string.words_operator_success);
                            callback(listener, true);
                        } else {
                            CommonUtils.showLongMessage(serverError.alert);
                            callback(listener, false);
                        }
                    }

                    @Override
                    public void onError(boolean cacheData, Call call, Response response, Exception e) {
                        super.onError(cacheData, call, response, e);
                        CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                        callback(listener, false);
                    }
                });
    }

    /**
     * Null-safe wrapper, so every upload can be called without a listener.
     */
    public void callback(OnSuccessListener listener, boolean success) {
        if (listener != null) {
            listener.onSuccess(success);
        }
    }
}
