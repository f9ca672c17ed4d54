/*
 * Turns a response body into the requested type with Gson after checking it for errorCode -4,
 * which logs the user out. The body is read once into a string that both parses use, and it is
 * closed in the finally block. A failed parse into the target type yields null instead of an
 * exception.
 */
package com.quavatec.android.client.retrofit.factory;

import android.util.Log;

import com.google.gson.Gson;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.utils.LogUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = value.string();
        LogUtil.d("response:" + response);
        try {
            try {
                // A non-JSON body, or one Gson parses to null, throws here; the exception is only
                // logged and the target parse still runs.
                com.quavatec.android.client.model.Error error = gson.fromJson(response, com.quavatec.android.client.model.Error.class);
                if (error.errorCode == -4) {
                    MyApplication.getInstance().logout();
                }
            } catch (Exception e) {
                try {
                    Log.d("exception", "response:" + response);
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    // null comes from this branch only if the logging itself throws.
                    return null;
                }
            }

            try {
                // Gson returns null for an empty body, so callers get null then as well as on a
                // parse error.
                return gson.fromJson(response, type);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } finally {
             value.close();
        }
    }
}
