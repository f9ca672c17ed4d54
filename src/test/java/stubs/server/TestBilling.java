package stubs.server;

import com.google.gson.JsonObject;

/**
 * Test code only: marks an account of the cloud server replacement as paid until a time, or gives it a balance of
 * notices or face authentications, the one way a paid feature or package opens here (the billing stand-in itself
 * never completes a payment).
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

    /** Gives an account this many of a kind of package (type: 1 SMS, 3 face authentication, 4 e-mail), as a paid order would. */
    public static void balance(CloudServer server, String account, int type, long num) {
        synchronized (server) {
            for (JsonObject user : server.store.all("user", u -> AccountPaths.names(u).contains(account))) {
                user.addProperty("balance" + type, num);
            }
        }
    }
}
