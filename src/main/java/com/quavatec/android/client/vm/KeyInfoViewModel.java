/*
 * Holds one user key record and changes its settings on the server. Each update method builds a
 * map with the keyId and the field to change, then passes it to updateKey. That call is skipped
 * when no key is set. updateKey posts the map and, once the server reports success, copies the
 * changed fields into the local record with updateValue before notifying the listener and showing
 * a message. initData separately fills items from a string array resource.
 */
package com.quavatec.android.client.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.brirozo.rvmvvmlib.BaseViewModel;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.ServerError;
import com.quavatec.android.client.model.UserEkeyManager;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.netapiUtil.SuccessListenerUtil;
import com.quavatec.android.client.retrofit.RetrofitAPIManager;
import com.quavatec.android.client.utils.CommonUtils;
import com.quavatec.android.client.utils.NetworkUtil;
import com.quavatec.android.client.utils.ResGetUtils;
import com.quavatec.android.client.utils.LogUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KeyInfoViewModel extends BaseViewModel {
    public ObservableArrayList<String> items = new ObservableArrayList<>();
    private UserEkeyManager keyInfo;

    public KeyInfoViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Appends without clearing, so each call adds the whole array again.
     */
    public void initData(){
        String[] item = ResGetUtils.getStrArray(R.array.sound_volume);
        items.addAll(Arrays.asList(item));
    }

    @Override
    public void loadData(boolean isFresh) {

    }

    public UserEkeyManager getKeyInfo() {
        return keyInfo;
    }

    public void setKeyInfo(UserEkeyManager keyInfo) {
        this.keyInfo = keyInfo;
    }

    /**
     * Sends faceAuthentication as 2, with no id number. If no key has been set, nothing is sent
     * and the listener is never called; the same holds for the other update methods.
     */
    public void closeFaceAuth(OnSuccessListener onSuccessListener) {
        if (keyInfo != null) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("keyId", String.valueOf(keyInfo.getKeyId()));
            paramMap.put("faceAuthentication", String.valueOf(2));
            updateKey(paramMap, onSuccessListener);
        }
    }

    /**
     * Sends faceAuthentication as 1 together with the given id number in the same request.
     */
    public void updateID(String idNumber, OnSuccessListener onSuccessListener) {
        if (keyInfo != null) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("keyId", String.valueOf(keyInfo.getKeyId()));
            paramMap.put("faceAuthentication", String.valueOf(1));
            paramMap.put("idNumber", idNumber);
            updateKey(paramMap, onSuccessListener);
        }
    }

    public void updateRemoteUnlock(int remoteUnlock, OnSuccessListener onSuccessListener) {
        if (keyInfo != null) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("keyId", String.valueOf(keyInfo.getKeyId()));
            paramMap.put("isRemoteUnlock", String.valueOf(remoteUnlock));
            updateKey(paramMap, onSuccessListener);
        }
    }

    public void updateCatEyeStatus(int status, OnSuccessListener onSuccessListener) {
        if (keyInfo != null) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("keyId", String.valueOf(keyInfo.getKeyId()));
            paramMap.put("isCameraEnable", String.valueOf(status));
            updateKey(paramMap, onSuccessListener);
        }
    }

    public void updateRightLimited(int limited, OnSuccessListener onSuccessListener) {
        if (keyInfo != null) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("keyId", String.valueOf(keyInfo.getKeyId()));
            paramMap.put("rightLimited", String.valueOf(limited));
            updateKey(paramMap, onSuccessListener);
        }
    }

    /**
     * Any map can be passed, but updateValue only mirrors the five field names it knows. Offline
     * or with no key, the listener gets false at once and no request is made.
     */
    public void updateKey(final Map<String, String> paramMap, final OnSuccessListener onSuccessListener) {
        // Returns early when offline or without a key.
        if (!NetworkUtil.isNetConnected() || keyInfo == null) {
            SuccessListenerUtil.callback(onSuccessListener, false);
            return;
        }
        RetrofitAPIManager.provideClientApi().updateKey(paramMap).enqueue(new Callback<ServerError>() {

            @Override
            public void onResponse(Call<ServerError> call, Response<ServerError> response) {
                LogUtil.d("response:" + response);
                ServerError serverError = response.body();
                // Retrofit gives a null body for non-success HTTP codes as well as for empty
                // bodies, and both cases are shown as a network error.
                if (serverError == null) {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
                    return;
                }
                if (!serverError.isSuccess()) {
                    SuccessListenerUtil.callback(onSuccessListener, false);
                    CommonUtils.showLongMessage(serverError.alert);
                    return;
                }
                // The local record is changed before the listener runs, so the listener already
                // sees the new values.
                updateValue(paramMap);
                SuccessListenerUtil.callback(onSuccessListener, true);
                CommonUtils.showLongMessage(R.string.words_operator_success);
            }

            @Override
            public void onFailure(Call<ServerError> call, Throwable throwable) {
                SuccessListenerUtil.callback(onSuccessListener, false);
                CommonUtils.showLongMessage(R.string.Network_error_please_try_again);
            }
        });

    }

    /**
     * Only non-empty values for known names are copied, and keyId is never copied. For example,
     * {keyId:"12", isRemoteUnlock:"1"} sets just isRemoteUnlock to 1. The numeric fields are
     * parsed with Integer.valueOf, which throws NumberFormatException on text that is not a
     * number.
     */
    private void updateValue(Map<String, String> paramMap) {
        if (keyInfo ==null || paramMap==null){
            return;
        }
        if (!TextUtils.isEmpty(paramMap.get("idNumber"))){
            keyInfo.setIdNumber(paramMap.get("idNumber"));
        }
        if (!TextUtils.isEmpty(paramMap.get("isRemoteUnlock"))){
            keyInfo.setIsRemoteUnlock(Integer.valueOf(paramMap.get("isRemoteUnlock")));
        }
        if (!TextUtils.isEmpty(paramMap.get("faceAuthentication"))){
            keyInfo.setFaceAuthentication(Integer.valueOf(paramMap.get("faceAuthentication")));
        }
        if (!TextUtils.isEmpty(paramMap.get("isCameraEnable"))){
            keyInfo.setIsCameraEnable(Integer.valueOf(paramMap.get("isCameraEnable")));
        }
        if (!TextUtils.isEmpty(paramMap.get("rightLimited"))){
            keyInfo.setRightLimited(Integer.valueOf(paramMap.get("rightLimited")));
        }
    }
}
