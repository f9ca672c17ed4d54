package com.quavatec.android.client;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavatec.android.client.utils.CommonUtils;
import com.ttlock.bl.sdk.api.SimulatedLock;
import com.ttlock.bl.sdk.entity.LockData;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubs.server.CloudServer;

import static org.junit.Assert.assertEquals;

/**
 * What the job tests share: one cloud server replacement on 127.0.0.1 for the test run, with the app's setting
 * (system property cloud.server) pointing at it, and the steps a test takes on it before the app does.
 */
public final class TestEnv {

    private static CloudServer server;

    private TestEnv() {
    }

    /** The running server; started on first use. */
    public static synchronized CloudServer server() {
        if (server == null) {
            server = CloudServer.start(0);
            System.setProperty("cloud.server", server.url());
        }
        return server;
    }

    /** The server's answer to a form post of these name/value pairs (with the account's token, when not null), whatever its errorCode. */
    public static JsonObject post(String path, String token, String... params) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server().url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) {
                c.setRequestProperty("accessToken", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(path, e);
        }
    }

    /** The same, the server having taken it (errorCode 0). */
    public static JsonObject postOk(String path, String token, String... params) {
        JsonObject o = post(path, token, params);
        assertEquals(path + ": " + o, 0, o.get("errorCode").getAsInt());
        return o;
    }

    /** A new e-mail account with this password, registered with the code the server logged; returns its token. */
    public static String register(String account, String password) {
        postOk("/user/sendValidationCode", null, "account", account, "codeType", "1");
        return postOk("/user/register", null, "email", account, "password", CommonUtils.toMD5(password),
                "verificationCode", server().lastCode(account)).get("accessToken").getAsString();
    }

    /** The simulated lock initialised (its admin taken), as the add-lock screens do; returns the data the server binds. */
    public static LockData initialize(SimulatedLock lock) throws Exception {
        Method init = SimulatedLock.class.getDeclaredMethod("initialize", String.class);
        init.setAccessible(true);
        return (LockData) init.invoke(lock, (Object) null);
    }

    /** A rule taking these steps before and after each test, for a test class set up as another one is. */
    public static TestRule around(Runnable before, Runnable after) {
        return new ExternalResource() {
            @Override
            protected void before() {
                before.run();
            }

            @Override
            protected void after() {
                after.run();
            }
        };
    }
}
