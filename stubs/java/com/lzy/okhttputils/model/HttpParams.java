// Replacement for the OkHttpUtils network library's HttpParams (com.lzy.okhttputils), which no
// registry serves: the form parameters of a request, in the order they were put.
package com.lzy.okhttputils.model;

import java.util.LinkedHashMap;

public class HttpParams {

    /** Read by ScienerSignatureUtil, which casts each value to String. */
    public LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParamsMap.put(key, value);
        }
    }

    @Override
    public String toString() {
        return urlParamsMap.toString();
    }
}
