/*
 * Builds a request signature from a path, its parameters and a suffix. It sorts the parameter
 * keys, joins key=value pairs after the path and "?", and appends the suffix. It then computes
 * HMAC-SHA256 over that text with the given key and Base64-encodes the result without line breaks.
 * Both getSignature overloads share genReqString and hmac256; the HttpParams overload first copies
 * the URL parameters into a map.
 */
package com.lzy.okhttputils.utils;

import android.util.Base64;

import com.lzy.okhttputils.model.HttpParams;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ScienerSignatureUtil {

    private static final Charset UTF8 = StandardCharsets.UTF_8;

    public static String genReqString(String suffix, String reqPath, Map<String, Object> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        // Sorting fixes the pair order, so the same parameters always give the same string
        // whatever order the map holds them in.
        Collections.sort(keys);
        StringBuilder urlBuilder = new StringBuilder(reqPath);
        urlBuilder.append("?");
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // Each value is cast to String, so a value of any other type throws
            // ClassCastException.
            String val = (String) params.get(key);
            // The last pair gets no trailing "&". For example, path "/p", params {b=2, a=1} and
            // suffix "s" give "/p?a=1&b=2s". An empty map gives "/p?s".
            if (i == keys.size() - 1) {
                urlBuilder.append(key).append("=").append(val);
            } else {
                urlBuilder.append(key).append("=").append(val).append("&");
            }
        }
        urlBuilder.append(suffix);
        return urlBuilder.toString();
    }


    public static String getSignature(final String suffix, final String signatureKey, final String reqPath, HttpParams params) throws Exception {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.putAll(params.urlParamsMap);
        // Only urlParamsMap is signed; any other data held in params is not.
        return byteArrayToBase64(hmac256(signatureKey.getBytes(), genReqString(suffix, reqPath, queryMap)));
    }


    public static String getSignature(final String suffix, final String signatureKey, final String reqPath, Map<String, Object> params) throws Exception {
        return byteArrayToBase64(hmac256(signatureKey.getBytes(), genReqString(suffix, reqPath, params)));
    }


    public static String byteArrayToBase64(byte[] byteArray) {
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }


    public static byte[] hmac256(byte[] key, String msg) throws Exception {
        Mac hmac = Mac.getInstance("HmacSHA256");
        hmac.init(new SecretKeySpec(key, hmac.getAlgorithm()));
        // The message is encoded as UTF-8, while the key bytes come from String.getBytes() with
        // the platform default charset.
        return hmac.doFinal(msg.getBytes(UTF8));
    }
}
