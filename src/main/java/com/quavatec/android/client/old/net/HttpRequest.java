/*
 * Sends blocking HTTP GET and POST requests through HttpURLConnection and returns the reply body
 * as one string. GET calls append a query built by getParamUrl. Every POST overload goes through
 * post, which re-bases the URL path, adds app, token and signature headers, writes the body and
 * reads the reply. The signature uses a class-wide params map that only the synchronized
 * map-and-version sendPost refreshes. Failures are printed and yield what was read so far, usually
 * "".
 */
package com.quavatec.android.client.old.net;

import com.lzy.okhttputils.utils.ScienerSignatureUtil;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.AppUtil;
import com.quavatec.android.client.utils.SPUtils;
import com.quavatec.android.client.utils.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求
 */
public class HttpRequest {
    private static final String TAG = "HttpRequest";
    /**
     * Shared by all callers and rewritten by one sendPost overload under the class lock; other
     * overloads sign whatever it last held.
     */
    private static Map<String, Object> params = new HashMap<>();
    private static boolean debug = true;
    /**
     * Read from string resources when the class loads, so MyApplication.getInstance() must already
     * be usable. Both values go out as headers and feed the signature.
     */
    private static final String appId = MyApplication.getInstance().getString(R.string.app_id);
    private static final String appSecret = MyApplication.getInstance().getString(R.string.app_secret);

    public static void main(String[] args) {
        // add proxy parameter
        System.getProperties().setProperty("http.proxyHost", "10.22.40.32");
        System.getProperties().setProperty("http.proxyPort", "8080");
    }

    /**
     * 请求url拼接
     * @param params
     * @return
     */
    private static String getParamUrl(Map<String, String> params) {
        // Builds key=value pairs joined by '&' in the map's iteration order. Keys are appended raw
        // and only values are percent-encoded. Example: {a=1, b=x y} gives "a=1&b=x%20y&" before
        // the trailing '&' is cut.
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (String key : params.keySet()) {
                sb.append(key).append("=").append(encodeValue(params.get(key))).append("&");
            }
            // Removes the trailing '&'. A null or empty map leaves the builder empty, so nothing
            // is removed and "" is returned.
            if (sb.length() > 1) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        return sb.toString();
    }

    private static String encodeValue(String value) {
        try {
            // URLEncoder turns a space into '+' and a real '+' into %2B, so the replace only
            // touches spaces: "a b+c" becomes "a+b%2Bc", then "a%20b%2Bc". A null value becomes
            // the text "null".
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * GET
     *
     * @param url URL
     * @param param  URL 参数
     * @return
     */
    public static String sendGet(String url, String param) {
        StringBuilder result = new StringBuilder();
        BufferedReader in = null;
        try {
            String urlNameString = url + "?" + param;
            URL realUrl = new URL(urlNameString);
            //打开和URL之间的连接
            HttpURLConnection connection = (HttpURLConnection) realUrl.openConnection();
            //建立实际的连接
            connection.connect();
            //定义 BufferedReader输入流来读取URL的响应
            in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                result.append(line);
            }
            connection.disconnect();
        } catch (Exception e) {
            System.out.println("发送GET请求出现异常！ " + e);
            e.printStackTrace();
        } finally {//使用finally块来关闭输入流
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // Returns whatever was read before any failure, typically "" when the request fails, so
        // callers cannot tell an error from an empty body.
        return result.toString();
    }

    /**
     * GET
     *
     * @param url    URL
     * @param params URL 参数
     * @return
     */
    public static String sendGet(String url, Map<String, String> params) {
        return sendGet(url, getParamUrl(params));

    }
    /**
     * POST
     *
     * @param url   URL
     * @param param URL 参数
     * @return
     */
    private static String post(String url, String version, String param, String contentType) {
        StringBuilder result = new StringBuilder();
        PrintWriter out = null;
        BufferedReader in = null;
        try {
            // Keeps only the path of the given URL, dropping host and query, appends it under a
            // fixed base whose path begins with /lock, and maps that through
            // RetrofitAPIManager.toCloudServer. For example, /room/uploadPwd becomes
            // /lock/room/uploadPwd before mapping.
            url = com.quavatec.android.client.retrofit.RetrofitAPIManager.toCloudServer(okhttp3.HttpUrl.get("https://servlet.ttlock.com/lock" + new URL(url).getPath())).toString();
            URL realUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) realUrl.openConnection();

            // Connecting gives up after 5 seconds and reading after 50. Either timeout lands in
            // the catch below and yields an empty or partial result.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(50000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setInstanceFollowRedirects(true);

            conn.setRequestProperty("accept", "*/*");
            conn.setRequestProperty("connection", "Keep-Alive");
            conn.setRequestProperty("user-agent", "Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/38.0.2125.111 Safari/537.36");


            String platName  = "Android-"+ AppUtil.getAppVersion();


            conn.setRequestProperty("appId", appId);                   //标识应用ID
            conn.setRequestProperty("appSecret",appSecret);            //标识应用密钥
            conn.setRequestProperty("platform", platName);             //标识客户端平台
            conn.setRequestProperty("version",version);            //标识请求版本
            conn.setRequestProperty("operatorUid", MyApplication.appCache.getUserId()); //操作者Uid
            // The stored access token, or "" when none is saved, is sent with every request.
            String token = (String) SPUtils.get(MyApplication.getInstance(), "access_token", "");
            conn.setRequestProperty("accessToken", token);
            conn.setRequestProperty("language", AppUtil.getLocaleLanguage(MyApplication.getInstance()));
            conn.setRequestProperty("packageName", AppUtil.getAppPackageName(MyApplication.getInstance()));   //app 包名
            // Signs the path of the rewritten URL together with the shared params map, not the
            // body written below. Signature and body come from the same map only when the call
            // came through the synchronized map-and-version sendPost.
            conn.setRequestProperty("signature", ScienerSignatureUtil.getSignature(appId, appSecret, realUrl.getPath(), params));

            // A null contentType means a form body. The JSON and XML overloads pass their own type
            // and so skip the '+' escaping below.
            if (contentType == null) {
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            } else {
                conn.setRequestProperty("Content-Type", contentType);
            }

            //获取URLConnection对象对应的输出流
            out = new PrintWriter(conn.getOutputStream());
            // A literal "+" would read as a space in form encoding, so it is escaped in form
            // bodies only.
            if (contentType == null) {
                param = param.replaceAll("\\+", "%2B");
            }
            //发送请求参数
            out.print(param);
            //flush输出流的缓冲
            out.flush();


            LogUtil.d("url : " + url, debug);
            LogUtil.d("body : " + param, debug);
            // getResponseCode sends the request and waits for the status. For an error status,
            // getInputStream below throws, so an error reply's body is never read and the result
            // stays empty.
            LogUtil.d("响应码：" + conn.getResponseCode(), debug);
            //定义BufferedReader输入流来读取URL的响应
            in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                result.append(line);
            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return result.toString();
    }

    public static String sendPost(String url, String param) {
        return post(url, null, param,null);
    }
    public static String sendPost(String url, String version, String param) {
        return post(url, version, param,null);
    }

    public static String sendPost(String url, Map<String, String> paramMaps) {
        return post(url, null, getParamUrl(paramMaps),null);
    }
    /**
     * synchronized keeps the rewrite of the shared params map and the post that signs it together,
     * but only against other calls of this overload. The caller's map gets a "d" entry with the
     * current epoch milliseconds, so it must be mutable.
     */
    public static synchronized String sendPost(String url, String version, Map<String, String> paramMaps) {
        paramMaps.put("d", String.valueOf(System.currentTimeMillis()));
        params.clear();
        params.putAll(paramMaps);
        return post(url, version, getParamUrl(paramMaps),null);
    }

    public static String sendPostWithJson(String url, String version, String param) {
        return post(url, version, param,"application/json;charset=utf-8");
    }
    public static String sendPostWithJson(String url, String param) {
        return post(url, null, param,"application/json;charset=utf-8");
    }

    public static String sendPostWithXml(String url, String param) {
        return post(url, null, param, "text/xml");
    }

}
