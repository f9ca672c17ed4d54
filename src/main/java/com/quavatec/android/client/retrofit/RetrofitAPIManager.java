/*
 * Builds Retrofit ApiService instances whose OkHttp client rewrites, stamps and signs every
 * request before it goes out. A request passes through the client's interceptors in the order they
 * are added. First its path gets a "/lock" prefix and the optional cloud.server override. Next a
 * "d" timestamp is added to the form body or query. Then a signature is computed over the
 * resulting path and parameters and sent with app, user and device headers, and finally the
 * request is logged. Responses are decoded by GsonDConverterFactory or, in provideClientApiString,
 * returned as raw text after an errorCode -4 check that logs the user out.
 */
package com.quavatec.android.client.retrofit;

import android.content.Context;
import android.webkit.WebSettings;

import com.lzy.okhttputils.utils.ScienerSignatureUtil;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.constant.Constant;
import com.quavatec.android.client.myinterface.OnSuccessListener;
import com.quavatec.android.client.retrofit.factory.GsonDConverterFactory;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Class used to obtain Retrofit clients.
 *
 */
public class RetrofitAPIManager {

    /** Answers come on the main thread, as Retrofit's Android platform delivers them (also where it is not detected). */
    private static final java.util.concurrent.Executor MAIN_THREAD = command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command);
    /**
     * Base URL for every ApiService built here; the interceptors later put "/lock" in front of its
     * paths and may swap its scheme, host and port through toCloudServer.
     */
    public static final String SERVER_URL = "https://servlet.ttlock.com";

    /**
     * The system property cloud.server (e.g. http://127.0.0.1:8080), when set, replaces the scheme,
     * host and port of every server URL; unset, the URL stays as it is.
     */
    public static HttpUrl toCloudServer(HttpUrl url) {
        // HttpUrl.parse returns null both for the empty default and for any value that is not a
        // full http or https URL, so either case falls back to the original url.
        HttpUrl server = HttpUrl.parse(System.getProperty("cloud.server", ""));
        return server == null ? url : url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    /**
     * Provides an ApiService implementation.
     */
    public static ApiService provideClientApi() {
        // Each call builds a new OkHttpClient and Retrofit instance and nothing is cached; "2.2"
        // is the value sent in the version header.
        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .callbackExecutor(MAIN_THREAD)
                        .baseUrl(SERVER_URL)
                        .client(genericClient("2.2"))
                        .addConverterFactory(GsonDConverterFactory.create());

        Retrofit retrofit = builder.build();
        return retrofit.create(ApiService.class);
    }

    /**
     * Same as the no-argument overload, except that the given version goes into the version header
     * of every request made through the returned service.
     */
    public static ApiService provideClientApi(String version) {
        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .callbackExecutor(MAIN_THREAD)
                        .baseUrl(SERVER_URL)
                        .client(genericClient(version))
                        .addConverterFactory(GsonDConverterFactory.create());

        Retrofit retrofit = builder.build();
        return retrofit.create(ApiService.class);
    }




    /**
     * Its converter ignores the declared response type and always hands back the body text as a
     * String, so it fits service methods that declare String results.
     */
    public static ApiService provideClientApiString() {
        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .callbackExecutor(MAIN_THREAD)
                        .baseUrl(SERVER_URL)
                        .client(genericClient("2.2"))
                        .addConverterFactory(new Converter.Factory() {
                            @Override
                            public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                                return new Converter<ResponseBody, String>() {
                                    @Override
                                    public String convert(ResponseBody value) throws IOException {
                                        // string() reads the whole body into memory and closes it,
                                        // so the body is read only once, here.
                                        String json = value.string();
                                        LogUtil.d("json:" + json);
                                        try {
                                            // A parse failure, or a null result that makes the
                                            // errorCode read throw, is caught below; the raw text
                                            // is returned either way.
                                            com.quavatec.android.client.model.Error error = GsonUtil.toObject(json, com.quavatec.android.client.model.Error.class);
                                            // errorCode -4 logs the app user out, but the response
                                            // text is still returned to the caller afterwards.
                                            if (error.errorCode == -4) {
                                                MyApplication.getInstance().logout();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return json;
                                    }
                                };
                            }
                        });// check error

        Retrofit retrofit = builder.build();
        return retrofit.create(ApiService.class);
    }

    /**
     * Generates an OkHttpClient
     *
     * @return {@link OkHttpClient}
     */
    public static OkHttpClient genericClient(final String version) {
        // The application context feeds the user agent, app version, package name, locale and
        // stored access token into the header interceptor below.
        final Context context = MyApplication.getInstance();
        // Headers carry the app secret and access token, so they are kept out of the log
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {
                android.util.Log.d("zcb", "OkHttp====Message:" + s);
            }
        };
        // This interceptor is added last to the chain, so at BASIC level it logs the method and
        // the final rewritten URL, then the response code, timing and size.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(logger);
        httpLoggingInterceptor.setLevel(level);

        // Interceptors run in the order they are added, each handing its rewritten request to the
        // next through chain.proceed. The signing interceptor therefore sees the "/lock" path and
        // the "d" parameter added before it, and both are covered by the signature. Connect, read
        // and write each time out after 35 seconds.
        OkHttpClient.Builder okhttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(35, TimeUnit.SECONDS)
                .readTimeout(35, TimeUnit.SECONDS)
                .writeTimeout(35, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        HttpUrl httpUrl = request.url();
                        // Adds "/lock" in front of the path, so a call to "/user/list" goes to
                        // "/lock/user/list". Scheme, host and port are kept unless cloud.server is set.
                        httpUrl = toCloudServer(httpUrl.newBuilder()
                                .encodedPath("/lock" + httpUrl.encodedPath())
                                .scheme(httpUrl.scheme())
                                .host(httpUrl.host())
                                .port(httpUrl.port())
                                .build());
                        return chain.proceed(request.newBuilder().url(httpUrl).build());
                    }
                })
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {

                        // Adds the "d" timestamp parameter as described at getRequestParam.
                        return chain.proceed(getRequestParam(chain.request()));
                    }
                })
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The signature is computed before the headers are added, so it covers
                        // only the path and parameters, not headers such as date or accessToken.
                        String signature = signFn(chain.request());
                        // The date header reads the clock again, separately from the "d"
                        // parameter, so the two values can differ slightly. accessToken is sent as
                        // "" when no token is stored.
                        Request request = chain.request()
                                .newBuilder()
                                .removeHeader("User-Agent")//移除旧的
                                .addHeader("User-Agent", WebSettings.getDefaultUserAgent(context))//添加真正的头部
                                .addHeader("appId", Constant.appId)
                                .addHeader("appSecret", Constant.appSecret)
                                .addHeader("version", version)
                                .addHeader("platform", "Android-" + AppUtil.getAppVersion(context))
                                .addHeader("language", AppUtil.getLocaleLanguage(context))
                                .addHeader("packageName", AppUtil.getAppPackageName(context))
                                .addHeader("date", String.valueOf(System.currentTimeMillis()))
                                .addHeader("accessToken", (String) SPUtils.get(context, "access_token", ""))
                                .addHeader("operatorUid", MyApplication.appCache.getUserId())
                                .addHeader("signature", signature)
                                .build();
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(httpLoggingInterceptor);

        return okhttpClientBuilder.build();
    }

    /**
     * Forwards the result only when a listener is given; a null listener makes this a no-op.
     */
    public static void successCallback(OnSuccessListener successListener, boolean success) {
        if (successListener != null) {
            successListener.onSuccess(success);
        }
    }

    /**
     * Only POST and GET requests are changed; any other method passes through unchanged.
     */
    public static Request getRequestParam(Request request) {

        if (isPost(request)) {
            // POSTs to any path containing face/getFeatureDataByPhoto are sent unchanged, with no
            // "d" field and without being rebuilt as a form.
            if (request.url().encodedPath().contains("face/getFeatureDataByPhoto")){
                return request;
            }
            FormBody.Builder newFormBody = new FormBody.Builder();

            if(request.body() instanceof FormBody){
                FormBody oldFormBody = (FormBody) request.body();

                // addEncoded keeps each name and value in its existing percent-encoding instead of
                // encoding it a second time, and field order is preserved.
                for (int i = 0; i < oldFormBody.size(); i++) {
                    newFormBody.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                }
            }
                       // "d" is appended after the copied fields, so a form that already has a "d"
                       // ends up with two; bodyToMap then keeps the later, new one.
                       newFormBody.addEncoded("d", String.valueOf(System.currentTimeMillis()));
            FormBody formBody = newFormBody.build();
            request = request.newBuilder().post(formBody).build();

        } else if (isGet(request)) {
            // addQueryParameter encodes the value and appends it to any existing query, so
            // /lock/user/list?page=1 becomes /lock/user/list?page=1&d=<current millis>.
            HttpUrl url = request.url().newBuilder().addQueryParameter("d", String.valueOf(System.currentTimeMillis())).build();
            request = request.newBuilder().url(url).build();
        }

        return request;
    }

    public static boolean isGet(Request request) {
        return request.method().equals("GET") && request.url() != null;
    }

    public static boolean isPost(Request request) {
        return request.method().equals("POST");
    }

    /**
     * Passes the app id, app secret, encoded path and a parameter map to
     * ScienerSignatureUtil.getSignature. A GET without a query, and any method other than GET or
     * POST, is signed with an empty map. If signing throws, the signature is "" and the request
     * still goes out.
     */
    public static String signFn(Request request) {
        Map<String, Object> params = new HashMap<>();
        String method = request.method();
        // query() is null when the URL has no "?", and that case skips the loop.
        if (method.equals("GET") && request.url().query() != null) {

            HttpUrl url = request.url();
            for (int i = 0; i < url.querySize(); i++) {
                // A key with no "=" maps to "". Names and values are decoded, as in bodyToMap.
                String value = url.queryParameterValue(i);
                // Repeated names collapse into one map entry with the last value winning, so
                // ?a=1&a=2 is signed as a=2.
                params.put(url.queryParameterName(i), value != null ? value : "");
            }
        } else if (method.equals("POST")) {
            params = bodyToMap(request);
        }
        String signaturel;
        try {
            // encodedPath already includes the "/lock" prefix added by the first interceptor.
            signaturel = ScienerSignatureUtil.getSignature(Constant.appId, Constant.appSecret, request.url().encodedPath(), params);
        } catch (Exception e) {
            e.printStackTrace();
            signaturel = "";
        }
        return signaturel;
    }

    /**
     * Only FormBody bodies contribute, and any other body yields an empty map. name(i) and
     * value(i) return decoded text, and a repeated field keeps its last value.
     */
    public static HashMap<String, Object> bodyToMap(Request request) {
        HashMap<String, Object> paramsMap = new HashMap();
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                paramsMap.put(body.name(i), body.value(i));
            }
        }

        return paramsMap;
    }
}
