// Replacement for the OkHttpUtils network library's PersistentCookieStore (com.lzy.okhttputils),
// which no registry serves: the cookies the server sets, kept in the app's SharedPreferences so that
// they outlive a restart until they expire.
package com.lzy.okhttputils.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okhttputils.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Unlike the library's store, which also keeps its cookies in a map in memory, this one holds
 * nothing in memory and rereads the host's saved text from SharedPreferences on every call.
 */
public class PersistentCookieStore implements CookieJar {

    private static final String PREFS = "okhttputils_cookie";

    private SharedPreferences prefs() {
        return OkHttpUtils.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private List<Cookie> load(String host) {
        List<Cookie> cookies = new ArrayList<>();
        String saved = prefs().getString(host, "");
        HttpUrl url = new HttpUrl.Builder().scheme("http").host(host).build();
        for (String line : saved.split("\n")) {
            Cookie cookie = line.isEmpty() ? null : Cookie.parse(url, line);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = load(url.host());
        for (Cookie cookie : cookies) {
            for (int i = kept.size() - 1; i >= 0; i--) {
                Cookie old = kept.get(i);
                if (old.name().equals(cookie.name()) && old.path().equals(cookie.path())) {
                    kept.remove(i);
                }
            }
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                kept.add(cookie);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Cookie cookie : kept) {
            sb.append(cookie.toString()).append('\n');
        }
        prefs().edit().putString(url.host(), sb.toString()).apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : load(url.host())) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }
}
