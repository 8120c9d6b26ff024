package com.selvovik.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Backend stand-in for the bank's servers, which can't be had here. All host names the app uses are
 * mapped to 127.0.0.1 (stubs/server/hosts via -Djdk.net.hosts.file); this server answers them on
 * port 80 (http) and 443 (https, self-signed certificate made by stubs/server/make-cert.sh).
 * <p>
 * Paths under /microbank/api/v3/ are routed by the rest of the path (e.g. "member.login.php",
 * "member_app/change.password.by.sms.php"); other paths (web pages, uploads, downloads) by their full
 * path (keys starting with "/", a trailing "*" matches a prefix) and finally by the "*" route.
 * <p>
 * System properties: stub.data (seed file, default stubs/server/data.json), stub.keystore (default
 * target/stub-cert/keystore.jks, or keystore.jks next to javax.net.ssl.trustStore), stub.http.port
 * (80), stub.https.port (443).
 */
public final class StubServer {
    public static final String API_PREFIX = "/microbank/api/v3/";
    private static final String[] ROUTE_CLASSES = {
            "EntryRoutes", "UserRoutes", "AccountRoutes",
            "LoanRoutes", "SavingsRoutes", "InsuranceRoutes", "CreditRoutes", "BillRoutes"};

    private static StubServer instance;

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Path dataFile;
    private volatile Store store;
    private HttpServer http;
    private HttpsServer https;

    private StubServer(Path dataFile) throws Exception {
        this.dataFile = dataFile;
        this.store = Store.load(dataFile);
        for (String name : ROUTE_CLASSES) {
            try {
                Class<?> c = Class.forName("com.selvovik.stub." + name);
                java.lang.reflect.Method m = c.getDeclaredMethod("register", Map.class);
                m.setAccessible(true);
                m.invoke(null, routes);
            } catch (ClassNotFoundException e) {
                // that group isn't written: its endpoints answer 404
            }
        }
    }

    /** Binds 80 (http) and 443 (https); idempotent. */
    public static StubServer start() {
        return start(System.getProperty("stub.data", defaultDataFile()));
    }

    /** Same with a custom seed (tests may write their own copy); an already running server reloads it. */
    public static synchronized StubServer start(String dataFile) {
        Path p = Paths.get(dataFile).toAbsolutePath();
        try {
            if (instance != null) {
                if (!instance.dataFile.equals(p)) {
                    instance.close();
                    instance = null;
                } else {
                    return instance;
                }
            }
            StubServer s = new StubServer(p);
            s.bind();
            instance = s;
            return s;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start: " + e, e);
        }
    }

    public Store store() {
        return store;
    }

    public Map<String, Route> routes() {
        return routes;
    }

    /** Reload seed data (tests call this between tests). */
    public void reset() {
        try {
            store = Store.load(dataFile);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops listening. */
    public synchronized void close() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        http = null;
        https = null;
        synchronized (StubServer.class) {
            if (instance == this) instance = null;
        }
    }

    /** Runs until killed. */
    public static void main(String[] a) throws Exception {
        StubServer s = a.length > 0 ? start(a[0]) : start();
        System.out.println("stub server: " + s.routes.size() + " routes, data " + s.dataFile
                + ", http " + port("stub.http.port", 80) + (s.https != null ? ", https " + port("stub.https.port", 443) : ", no https"));
        Thread.currentThread().join();
    }

    private static String defaultDataFile() {
        for (String c : new String[]{"stubs/server/data.json", "../stubs/server/data.json"}) {
            if (Files.exists(Paths.get(c))) return c;
        }
        return "stubs/server/data.json";
    }

    /** The address to listen on: this machine's loopback, the one the hosts file names. */
    private static String address() {
        return System.getProperty("stub.address", "127.0.0.1");
    }

    private static int port(String prop, int def) {
        return Integer.getInteger(prop, def);
    }

    private void bind() throws Exception {
        http = HttpServer.create(new InetSocketAddress(address(), port("stub.http.port", 80)), 64);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(daemon()));
        http.start();
        Path ks = keystore();
        if (ks != null) {
            KeyStore store = KeyStore.getInstance("JKS");
            try (InputStream in = new FileInputStream(ks.toFile())) {
                store.load(in, "changeit".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, "changeit".toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress(address(), port("stub.https.port", 443)), 64);
            https.setHttpsConfigurator(new HttpsConfigurator(ctx));
            https.createContext("/", this::serve);
            https.setExecutor(Executors.newCachedThreadPool(daemon()));
            https.start();
        } else {
            System.err.println("stub server: no keystore found (run stubs/server/make-cert.sh target); https is off");
        }
    }

    private static Path keystore() {
        String prop = System.getProperty("stub.keystore");
        if (prop != null) return Paths.get(prop);
        String trust = System.getProperty("javax.net.ssl.trustStore");
        if (trust != null) {
            Path p = Paths.get(trust).resolveSibling("keystore.jks");
            if (Files.exists(p)) return p;
        }
        for (String c : new String[]{"target/stub-cert/keystore.jks", "../target/stub-cert/keystore.jks"}) {
            if (Files.exists(Paths.get(c))) return Paths.get(c);
        }
        return null;
    }

    private static java.util.concurrent.ThreadFactory daemon() {
        return r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        };
    }

    /** Answers one request in-process (tests may call the routes without a socket). */
    public Reply dispatch(Req req) {
        String path = req.path == null ? "/" : req.path;
        Route route;
        String key;
        if (path.startsWith(API_PREFIX)) {
            key = path.substring(API_PREFIX.length());
            route = routes.get(key);
            if (route == null) return Reply.fail(404, "no such endpoint: " + key);
        } else {
            key = path;
            route = routes.get(path);
            if (route == null) {
                String best = null;
                for (String k : routes.keySet()) {
                    if (k.startsWith("/") && k.endsWith("*") && path.startsWith(k.substring(0, k.length() - 1))
                            && (best == null || k.length() > best.length())) best = k;
                }
                route = best != null ? routes.get(best) : routes.get("*");
            }
            if (route == null) return Reply.raw(404, "text/plain", ("not found: " + path).getBytes());
        }
        Store s = store;
        try {
            synchronized (s) {
                Reply r = route.handle(req, s);
                return r != null ? r : Reply.ok(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Reply.fail(500, "stub error in " + key + ": " + e);
        }
    }

    private void serve(HttpExchange ex) {
        try {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = Req.readAll(in);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            Req req = new Req(ex.getRequestMethod(), host, ex.getRequestURI().getPath(),
                    ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
            req.tls = ex instanceof com.sun.net.httpserver.HttpsExchange;
            Reply r = dispatch(req);
            ex.getResponseHeaders().set("Content-Type", r.contentType);
            boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
            ex.sendResponseHeaders(r.status, head ? -1 : r.body.length);
            if (!head) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(r.body);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }
}
