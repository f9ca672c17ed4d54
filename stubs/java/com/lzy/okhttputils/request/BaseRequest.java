// Replacement for the OkHttpUtils network library's BaseRequest (com.lzy.okhttputils), which no
// registry serves: builds the request, runs it on OkHttp (served) and hands the answer to the
// callback on the main looper.
package com.lzy.okhttputils.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpHeaders;
import com.lzy.okhttputils.model.HttpParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseRequest {

    private static String userAgent;

    protected String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();

    public BaseRequest(String url) {
        this.url = url;
    }

    public static void setUserAgent(String agent) {
        userAgent = agent;
    }

    public BaseRequest params(HttpParams params) {
        this.params.urlParamsMap.putAll(params.urlParamsMap);
        return this;
    }

    public BaseRequest headers(HttpHeaders headers) {
        this.headers.headersMap.putAll(headers.headersMap);
        return this;
    }

    public BaseRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** Sets the method and body of the request. */
    protected abstract void generateRequest(Request.Builder builder);

    private Request buildRequest() {
        // Only this request's own headers and params are sent here; the library also adds the
        // common headers and params set on OkHttpUtils.
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        if (userAgent != null) {
            builder.header("User-Agent", userAgent);
        }
        generateRequest(builder);
        return builder.build();
    }

    /** Runs the request asynchronously; every callback method runs on the main looper. */
    public <T> void execute(final AbsCallback<T> callback) {
        final Handler main = OkHttpUtils.getInstance().getDelivery();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start(callback, main);
        } else {
            main.post(() -> start(callback, main));
        }
    }

    private <T> void start(final AbsCallback<T> callback, final Handler main) {
        callback.onBefore(this);
        final Call call;
        try {
            call = OkHttpUtils.getInstance().getOkHttpClient().newCall(buildRequest());
        } catch (RuntimeException e) {
            // a malformed URL or header
            callback.onError(false, null, null, e);
            callback.onAfter(false, null, null, null, e);
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> deliverError(callback, call, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final Buffered buffered;
                try {
                    buffered = new Buffered(response);
                } catch (IOException e) {
                    main.post(() -> deliverError(callback, call, null, e));
                    return;
                }
                if (!response.isSuccessful()) {
                    final Exception e = new IllegalStateException("HTTP " + response.code() + " " + response.message());
                    main.post(() -> deliverError(callback, call, buffered.copy(), e));
                    return;
                }
                final T t;
                try {
                    t = callback.parseNetworkResponse(buffered.copy());
                } catch (Exception e) {
                    main.post(() -> deliverError(callback, call, buffered.copy(), e));
                    return;
                }
                main.post(() -> deliverSuccess(callback, call, buffered, t));
            }
        });
    }

    private static <T> void deliverError(AbsCallback<T> callback, Call call, Response response, Exception e) {
        // Every callback here gets isFromCache false because this stub has no response cache; the
        // library can answer from its cache, following the request's cache mode, and then passes
        // true.
        callback.onError(false, call, response, e);
        callback.onAfter(false, null, call, response, e);
    }

    private static <T> void deliverSuccess(AbsCallback<T> callback, Call call, Buffered buffered, T t) {
        Response response = buffered.copy();
        Exception thrown = null;
        try {
            callback.onResponse(false, t, call.request(), response);
            callback.onSuccess(t, call, buffered.copy());
        } catch (Exception e) {
            // an exception of the app's onResponse ends that handler only, as it would in a listener
            e.printStackTrace();
            thrown = e;
        }
        callback.onAfter(false, t, call, buffered.copy(), thrown);
    }

    /** The response with its body read once, handing out fresh readable copies. */
    private static class Buffered {
        private final Response response;
        private final byte[] bytes;
        private final MediaType contentType;

        Buffered(Response response) throws IOException {
            this.response = response;
            ResponseBody body = response.body();
            try {
                this.bytes = body == null ? new byte[0] : body.bytes();
                this.contentType = body == null ? null : body.contentType();
            } finally {
                response.close();
            }
        }

        @SuppressWarnings("deprecation")
        Response copy() {
            return response.newBuilder().body(ResponseBody.create(contentType, bytes)).build();
        }
    }
}
