// Replaces the vendor's cloud server, which cannot be had here: a small working server on
// 127.0.0.1 (the JDK's own HTTP server plus Gson) that answers the paths the app calls
// (the app's OkHttpUtils form posts and its Retrofit ApiService, whose "/lock"
// prefix is dropped here) from the state it keeps while it runs. Verification codes it "sends"
// are written to its log and kept for a test to read (lastCode).
// Start: CloudServer.start(0) in-process, or `java stubs.server.CloudServer [port]`; the app is
// pointed at it with -Dcloud.server=http://127.0.0.1:PORT.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class CloudServer {

    /** A handler for one shape of path; returns the answer object (errorCode 0 added when absent). */
    interface Handler {
        JsonObject handle(Req r);
    }

    /** An answer that ends a handler early, e.g. a refused request. */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String alert) {
            super(alert);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern NUMBER = Pattern.compile("-?(0|[1-9][0-9]{0,17})");

    private final HttpServer http;
    private java.util.concurrent.ExecutorService executor;
    final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    /** Last verification code issued per account name. */
    private final Map<String, String> codes = new HashMap<>();
    /** Access token -> uid. */
    final Map<String, Integer> tokens = new HashMap<>();
    /** Files uploaded to "/" by key, served by GET /<key>. */
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    /** The web pages handed out to the app's WebViews, by path: a plain page of their title. */
    private static final Map<String, String> PAGES = Map.of("/store", "Store", "/question.html", "Common problems",
            "/help/videos", "Operation videos", "/customer", "Customer service", "/point/mall", "Points mall", "/services", "Web services");
    /** Paths answered without a login. */
    private final java.util.Set<String> open = new java.util.HashSet<>();
    /** Paths whose callers read any answer holding "errorCode" as a refusal: their answers carry it only when refused. */
    final java.util.Set<String> bare = new java.util.HashSet<>();
    private final AccountPaths accounts;
    final LockPaths locks;

    private CloudServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "cloud-server");
            t.setDaemon(true);
            return t;
        }));
        accounts = new AccountPaths(this);
        locks = new LockPaths(this);
        new ItemPaths(this);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static CloudServer start(int port) {
        try {
            CloudServer server = new CloudServer(port);
            server.http.start();
            log("started on " + server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cloud server could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for -Dcloud.server. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        log("stopped");
    }

    /** The last verification code issued to this account (e-mail, or country code + mobile), or null. */
    public synchronized String lastCode(String account) {
        return codes.get(account);
    }

    /**
     * Where the gap of the last slider picture sent for this account starts (x in the 280x160
     * picture); /user/isSliderValid takes an xWidth within 6 pixels of it. Null when none was sent.
     */
    public Integer sliderGap(String account) {
        return accounts.sliderGap(account);
    }

    /** The lock maker releases a firmware package (a zip) for locks of this model and hardware revision. */
    public synchronized void publishFirmware(String modelNum, String hardwareRevision, String version, byte[] zip) {
        LockPaths.publishFirmware(this, modelNum, hardwareRevision, version, zip);
    }

    /** The landlord of a company's apartments bills its tenants a month's rent and water fee (to pay: status 1). */
    public synchronized void issueRentBill(String companyId, double rent, double waterFee) {
        JsonObject bill = new JsonObject();
        bill.addProperty("rentCollectRecordId", store.newId());
        bill.addProperty("companyId", companyId);
        bill.addProperty("rent", rent);
        bill.addProperty("waterFee", waterFee);
        bill.addProperty("total", rent + waterFee);
        bill.addProperty("status", 1);
        store.add("rentBill", bill);
    }

    /**
     * The landlord gives the tenant of this lock a fingerprint to add on the lock (status 10: to be added),
     * with the lock's admin code that the tenant's app needs for it (/room/getFingerprint answers it).
     */
    public synchronized void assignTenantFingerprint(String lockId, String name, long startDate, long endDate) {
        JsonObject fr = new JsonObject();
        fr.addProperty("fingerprintId", store.newId());
        fr.addProperty("lockId", lockId);
        fr.addProperty("fingerprintName", name);
        fr.addProperty("startDate", startDate);
        fr.addProperty("endDate", endDate);
        fr.addProperty("status", 10);
        fr.add("adminPwd", store.get("lock", "lockId", lockId).get("adminPwd"));
        store.add("fingerprint", fr);
    }

    public static void main(String[] args) throws InterruptedException {
        CloudServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[cloud] " + line);
        System.out.flush();
    }

    // ---- routing ----

    void on(Handler handler, String... paths) {
        for (String path : paths) {
            routes.put(path, handler);
        }
    }

    /** Same as on(), for paths that need no login. */
    void open(Handler handler, String... paths) {
        on(handler, paths);
        open.addAll(java.util.Arrays.asList(paths));
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/lock/")) {
            path = path.substring("/lock".length());
        }
        byte[] file = ex.getRequestMethod().equals("GET") ? files.get(path.substring(1)) : null;
        String title = ex.getRequestMethod().equals("GET") ? PAGES.get(path) : null;
        if (title != null) {
            file = ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        }
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        JsonObject answer;
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), params);
            }
            answer = answer(path, params, ex.getRequestHeaders().getFirst("accessToken"));
        } catch (RuntimeException e) {
            log(path + " failed: " + e);
            answer = error(-1, "server error: " + e.getMessage());
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        // the storage's form upload tells a refusal by the HTTP status
        ex.sendResponseHeaders(path.equals("/") && answer.get("errorCode").getAsInt() != 0 ? 401 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JsonObject answer(String path, Map<String, String> params, String token) {
        Handler handler = routes.get(path);
        if (handler == null) {
            log("unknown path " + path + " " + params.keySet());
            return error(-1, "unknown path " + path);
        }
        Integer uid = token == null ? null : tokens.get(token);
        if (uid == null && !open.contains(path)) {
            log(path + ": not logged in");
            return error(-4, "login no longer valid");
        }
        Req r = new Req(path, params, uid == null ? null : store.get("user", "uid", uid), token);
        try {
            JsonObject answer = handler.handle(r);
            if (!answer.has("errorCode") && !bare.contains(path)) {
                answer.addProperty("errorCode", 0);
                answer.addProperty("description", "");
                answer.addProperty("alert", "");
            }
            log(path + " -> " + answer.get("errorCode"));
            return answer;
        } catch (Refused e) {
            log(path + " refused: " + e.getMessage());
            return error(e.code, e.getMessage());
        }
    }

    static JsonObject error(int code, String alert) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("description", alert);
        o.addProperty("alert", alert);
        return o;
    }

    static JsonObject ok() {
        return new JsonObject();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** The parts of a multipart form by name; a file part's bytes kept one char a byte (ISO-8859-1). */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int end = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (end > 0 && name.find() && name.start() < end) {
                into.put(name.group(1), part.substring(end + 4, part.length() - 2));
            }
        }
    }

    // ---- verification codes ----

    /** Issues a code to an account: the stand-in for SMS and e-mail is this log. */
    synchronized String issueCode(String account) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(account, code);
        log("code for " + account + ": " + code);
        return code;
    }

    /** True (and the code is used up) when the code was issued to one of these account names. */
    boolean takeCode(String code, String... accounts) {
        for (String account : accounts) {
            if (account != null && !account.isEmpty() && code != null && code.equals(codes.get(account))) {
                codes.remove(account);
                return true;
            }
        }
        return false;
    }

    String newToken(int uid) {
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(token, uid);
        return token;
    }

    // ---- values ----

    /** A form value as JSON: whole numbers and true/false typed, everything else a string. */
    static JsonElement value(String s) {
        if (s == null) {
            return new JsonPrimitive("");
        }
        if (NUMBER.matcher(s).matches()) {
            return new JsonPrimitive(Long.parseLong(s));
        }
        if (s.equals("true") || s.equals("false")) {
            return new JsonPrimitive(Boolean.parseBoolean(s));
        }
        return new JsonPrimitive(s);
    }

    /** A form value under its name: lists the app sends as JSON text (cyclicConfig, xxxList) are kept as JSON. */
    static JsonElement value(String name, String s) {
        if ((name.equals("cyclicConfig") || name.endsWith("List")) && s != null && s.trim().startsWith("[")) {
            JsonElement e = parse(s);
            return e.isJsonArray() && (e.getAsJsonArray().size() > 0 || s.trim().equals("[]")) ? e : value(s);
        }
        return value(s);
    }

    static JsonElement parse(String json) {
        try {
            return json == null || json.isEmpty() ? new JsonArray() : JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    /** One request: its path, form values and the logged-in account (null before login). */
    static final class Req {
        final String path;
        final Map<String, String> params;
        final JsonObject user;
        final String token;

        Req(String path, Map<String, String> params, JsonObject user, String token) {
            this.path = path;
            this.params = params;
            this.user = user;
            this.token = token;
        }

        String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        boolean has(String name) {
            String v = params.get(name);
            return v != null && !v.isEmpty();
        }

        long num(String name) {
            try {
                return Long.parseLong(str(name).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int uid() {
            return user.get("uid").getAsInt();
        }

        int pageNo() {
            return (int) Math.max(1, num("pageNo"));
        }

        int pageSize() {
            return (int) (num("pageSize") > 0 ? num("pageSize") : 20);
        }
    }
}
