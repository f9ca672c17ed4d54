// Stand-in for the Bluetooth lock SDK (not served by any registry): JSON helpers on Gson and
// org.json. The getJson*Value helpers answer 0, 0L or "" for a missing or unreadable key.
package com.ttlock.bl.sdk.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T toObject(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static <T> T toObject(String json, TypeToken<T> typeToken) {
        try {
            return gson.fromJson(json, typeToken.getType());
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static JSONObject getJsonObject(JSONArray array, int index) {
        return array == null ? null : array.optJSONObject(index);
    }

    public static JSONObject getJsonObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static JSONArray getJsonArray(JSONObject json, String key) {
        return json == null ? null : json.optJSONArray(key);
    }

    public static int getJsonIntegerValue(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key, 0);
    }

    public static long getJsonLongValue(JSONObject json, String key) {
        return json == null ? 0L : json.optLong(key, 0L);
    }

    public static String getJsonStringValue(JSONObject json, String key) {
        if (json == null || json.isNull(key)) return "";
        return json.optString(key, "");
    }
}
