// Replacement for the OkHttpUtils network library's HttpHeaders (com.lzy.okhttputils), which no
// registry serves: the headers of a request, in the order they were put.
package com.lzy.okhttputils.model;

import java.util.LinkedHashMap;

public class HttpHeaders {

    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    @Override
    public String toString() {
        return headersMap.toString();
    }
}
