// Replacement for the OkHttpUtils network library's callback base (com.lzy.okhttputils), which no
// registry serves. BaseRequest calls these on the main looper, except parseNetworkResponse, which
// runs on OkHttp's thread. Each Response handed out has its own readable copy of the body.
package com.lzy.okhttputils.callback;

import androidx.annotation.Nullable;

import com.lzy.okhttputils.request.BaseRequest;

import org.json.JSONException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Before the request is sent. */
    public void onBefore(BaseRequest request) {
    }

    /** Turns the answer into the object handed to onResponse; an exception goes to onError. */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    /** The answer (HTTP 2xx) and what parseNetworkResponse made of it. */
    public abstract void onResponse(boolean isFromCache, T t, Request request, @Nullable Response response) throws IOException, JSONException;

    /** After onResponse returned without an exception. */
    public void onSuccess(T t, Call call, Response response) {
    }

    /** No answer (response null), an HTTP error code, or an exception of parseNetworkResponse. */
    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
    }

    /** Last, after onResponse or onError. */
    public void onAfter(boolean isFromCache, @Nullable T t, Call call, @Nullable Response response, @Nullable Exception e) {
    }
}
