// Replacement for the OkHttpUtils network library (com.lzy.okhttputils), which no registry serves:
// the members the app calls, doing the real HTTP on OkHttp (served).
package com.lzy.okhttputils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okhttputils.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpUtils {

    private static OkHttpUtils mInstance;
    private static Application context;

    private final Handler mDelivery = new Handler(Looper.getMainLooper());
    private OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    private OkHttpClient okHttpClient;
    private HttpLoggingInterceptor logging;
    private String debugTag;

    public static void init(Application app) {
        context = app;
    }

    public static Context getContext() {
        return context;
    }

    public static OkHttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils();
                }
            }
        }
        return mInstance;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = okHttpClientBuilder.build();
        }
        return okHttpClient;
    }

    private synchronized OkHttpUtils changed() {
        okHttpClient = null;
        return this;
    }

    /** Logs each request and answer under this tag (one logger, however often it is called). */
    public OkHttpUtils debug(final String tag) {
        debugTag = tag;
        if (logging == null) {
            logging = new HttpLoggingInterceptor(message -> android.util.Log.d(debugTag, message));
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClientBuilder.addInterceptor(logging);
        }
        return changed();
    }

    public OkHttpUtils addInterceptor(Interceptor interceptor) {
        okHttpClientBuilder.addInterceptor(interceptor);
        return changed();
    }

    public OkHttpUtils setConnectTimeout(long connectTimeout) {
        okHttpClientBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        return changed();
    }

    public OkHttpUtils setReadTimeOut(long readTimeOut) {
        okHttpClientBuilder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        return changed();
    }

    public OkHttpUtils setWriteTimeOut(long writeTimeout) {
        okHttpClientBuilder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        return changed();
    }

    public OkHttpUtils setCookieStore(CookieJar cookieStore) {
        okHttpClientBuilder.cookieJar(cookieStore);
        return changed();
    }

    public PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Cancels every queued or running call whose request carries this tag. */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
