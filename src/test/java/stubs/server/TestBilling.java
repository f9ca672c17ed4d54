package stubs.server;

import com.google.gson.JsonObject;

/**
 * Test code only: marks an account of the cloud server replacement as paid until a time, the one way a paid
 * feature opens here (the billing stand-in itself never completes a payment).
 */
public final class TestBilling {

    private TestBilling() {
    }

    public static void paidUntil(CloudServer server, String account, long until) {
        synchronized (server) {
            for (JsonObject user : server.store.all("user", u -> AccountPaths.names(u).contains(account))) {
                user.addProperty("paidUntil", until);
            }
        }
    }
}
