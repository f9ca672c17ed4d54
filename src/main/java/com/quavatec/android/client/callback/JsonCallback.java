package com.quavatec.android.client.callback;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lzy.okhttputils.callback.AbsCallback;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.model.Error;
import com.quavatec.android.client.utils.LogUtil;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * OkHttpUtils callback that parses the server's JSON into the class (or type) it is given, with
 * Gson. Without a class the screen gets the server's error object (model.Error: errorCode 0 is
 * success). An answer with errorCode -4 (the login is no longer valid) logs the user out. A body
 * that does not parse gives null, and the screen still reads response.body() itself.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private static final Gson JSON_CALLBACK_GSON = new Gson();

    private Type parseType;

    public JsonCallback() {
    }

    public JsonCallback(Class<T> clazz) {
        this.parseType = clazz;
    }

    public JsonCallback(Type type) {
        this.parseType = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T parseNetworkResponse(Response response) throws Exception {
        String body = response.body() == null ? "" : response.body().string();
        Error error = null;
        try {
            error = JSON_CALLBACK_GSON.fromJson(body, Error.class);
        } catch (Exception e) {
            LogUtil.d("JsonCallback", "not an object: " + body);
        }
        if (error != null && error.errorCode == -4) {
            new Handler(Looper.getMainLooper()).post(() -> MyApplication.getInstance().logout());
        }
        if (parseType == null) {
            return (T) error;
        }
        try {
            return JSON_CALLBACK_GSON.fromJson(body, parseType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        LogUtil.e("JsonCallback", "request failed: " + (response == null ? "no answer" : "HTTP " + response.code())
                + (e == null ? "" : " " + e));
    }
}
