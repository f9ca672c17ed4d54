package com.quavatec.android.client;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

import stubs.server.CloudServer;

/**
 * What the job tests share: one cloud server replacement on 127.0.0.1 for the test run, with the app's setting
 * (system property cloud.server) pointing at it.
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
