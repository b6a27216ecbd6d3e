/*
 * Runs two loopback HTTP servers on daemon threads: one matches app requests against registered
 * path patterns and runs the handler under a single shared lock, the other keeps S3-style objects
 * as files in a temp directory and also answers two Cognito Identity actions. reset() rebuilds all
 * in-memory state from the JSON data file and reseeds the objects. Tests read the recorded side
 * effects, the request log and the stored objects through the public getters.
 */
package com.tornedex.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Replacement of the dispatcher app's backend for tests and the start command; not the real
 * service. One plain JDK HTTP server answers every host the app names (the TMS API at
 * AppConstants.BASE_URL, the prime/eld/ets services), all pointed here by the system property
 * {@code dispatcher.server}; a second one on its own port replaces AWS S3 (path-style
 * {@code /<bucket>/<key>}, system property {@code dispatcher.s3}).
 *
 * State lives in memory, loaded from {@code stubserver-data.json} on {@link #reset()}; each area
 * registers its routes from one {@code *Routes} class.
 */
public final class StubServer {

    /** One endpoint: gets the request, answers with a {@link Res}. */
    public interface Handler {
        Res handle(Req req) throws Exception;
    }

    /** Gson used for every answer and for {@link Req#as}: nulls are written, HTML is not escaped. */
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final class Route {
        final String method;
        final String pattern;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.parts = split(pattern);
            this.handler = handler;
        }
    }

    /** Stored S3 object: its file, content type and ETag. */
    private static final class S3Object {
        Path file;
        String contentType;
        String etag;
        long length;
        long lastModified;
    }

    private final Object lock = new Object();
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final List<Runnable> resetHooks = new CopyOnWriteArrayList<>();
    private final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    private final List<String> requestLog = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, S3Object> s3Objects = new HashMap<>();
    private final AtomicInteger threadCount = new AtomicInteger();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stubserver-" + threadCount.incrementAndGet());
        t.setDaemon(true);
        return t;
    });
    private HttpServer api;
    private HttpServer s3;
    private Path s3Dir;
    private Store store;
    private volatile boolean quiet = Boolean.getBoolean("stubserver.quiet");

    private StubServer() {
    }

    // ------------------------------------------------------------------ routes of every area

    /** One line per area; each class adds its routes. */
    private void registerRoutes() {
        LoginRoutes.register(this);
        DashboardRoutes.register(this);
        LoadRoutes.register(this);
        AssignRoutes.register(this);
        DetailsRoutes.register(this);
        LogsRoutes.register(this);
        DocumentRoutes.register(this);
        ChatRoutes.register(this);
        RateConRoutes.register(this);
        DashcamRoutes.register(this);
    }

    // ------------------------------------------------------------------ life cycle

    /** Starts the API on {@code port} (0 = a free port) and S3 on a free port, bound to 127.0.0.1. */
    public static StubServer start(int port) {
        return start(port, 0);
    }

    /** Starts the API on {@code port} and S3 on {@code s3Port} (0 = a free port). */
    public static StubServer start(int port, int s3Port) {
        StubServer s = new StubServer();
        try {
            s.s3Dir = Files.createTempDirectory("stubserver-s3");
            Path dir = s.s3Dir;
            Runtime.getRuntime().addShutdownHook(new Thread(() -> deleteTree(dir)));
            s.registerRoutes();
            s.reset();
            InetAddress loopback = InetAddress.getLoopbackAddress();
            s.api = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            s.api.createContext("/", s::handleApi);
            s.api.setExecutor(s.pool);
            s.s3 = HttpServer.create(new InetSocketAddress(loopback, s3Port), 0);
            s.s3.createContext("/", s::handleS3);
            s.s3.setExecutor(s.pool);
            // The servers' dispatcher threads take the daemon flag of the thread that starts them,
            // so a test JVM can exit without stop().
            Thread starter = new Thread(() -> {
                s.api.start();
                s.s3.start();
            });
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (Exception e) {
            throw new IllegalStateException("StubServer could not start: " + e, e);
        }
        return s;
    }

    /** Stops both servers and deletes the stored S3 objects. */
    public void stop() {
        if (api != null) api.stop(0);
        if (s3 != null) s3.stop(0);
        pool.shutdownNow();
        deleteTree(s3Dir);
    }

    /** The API base, e.g. "http://127.0.0.1:PORT/" (the value of {@code dispatcher.server}). */
    public String url() {
        return "http://127.0.0.1:" + api.getAddress().getPort() + "/";
    }

    /** The S3 endpoint, e.g. "http://127.0.0.1:PORT" (the value of {@code dispatcher.s3}). */
    public String s3Url() {
        return "http://127.0.0.1:" + s3.getAddress().getPort();
    }

    public int port() {
        return api.getAddress().getPort();
    }

    public int s3Port() {
        return s3.getAddress().getPort();
    }

    /**
     * Reloads all state from the data file (the classpath resource /stubserver-data.json, or the
     * file named by the system property {@code stubserver.data}), forgets recorded side effects and
     * the request log, empties S3 and stores its seed objects, then runs the reset hooks.
     */
    public void reset() {
        synchronized (lock) {
            store = new Store(loadData());
            records.clear();
            requestLog.clear();
            tokens.clear();
            for (JsonObject u : store.all("users")) {
                String t = Store.str(u, "Token");
                if (!Store.blank(t)) tokens.put(t, u);
            }
            s3Objects.clear();
            deleteTree(s3Dir);
            try {
                Files.createDirectories(s3Dir);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            for (JsonObject o : store.all("s3Objects")) seedS3(o);
            for (Runnable r : resetHooks) r.run();
        }
    }

    private static JsonObject loadData() {
        String file = System.getProperty("stubserver.data");
        try {
            if (file != null) {
                try (Reader r = Files.newBufferedReader(new File(file).toPath(), StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
            InputStream in = StubServer.class.getResourceAsStream("/stubserver-data.json");
            if (in == null) {
                File f = new File("stubs/server/stubserver-data.json");
                if (!f.exists()) throw new IllegalStateException("stubserver-data.json not found on the classpath");
                in = Files.newInputStream(f.toPath());
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("stubserver-data.json unreadable: " + e, e);
        }
    }

    /** Runs after every reset (and once at start), under the server's lock. */
    public void onReset(Runnable hook) {
        resetHooks.add(hook);
    }

    /** Silences the per-request log lines on stderr. */
    public void setQuiet(boolean quiet) {
        this.quiet = quiet;
    }

    /**
     * Starts the servers (args: [apiPort [s3Port]], default free ports), prints the URLs and runs
     * until killed.
     */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int s3Port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        StubServer s = start(port, s3Port);
        System.out.println("dispatcher.server=" + s.url());
        System.out.println("dispatcher.s3=" + s.s3Url());
        System.out.flush();
        new CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------ state for routes and tests

    /** The data loaded from the data file, as changed by the requests since the last reset. */
    public Store data() {
        return store;
    }

    /** The lock every request runs under; hold it to read {@link #data()} while requests may run. */
    public Object lock() {
        return lock;
    }

    /** Makes {@code token} valid for {@code user} (login answers each user's own "Token"). */
    public void issueToken(String token, JsonObject user) {
        synchronized (lock) {
            tokens.put(token, user);
        }
    }

    /** The user a token (with or without "Bearer ") belongs to, or null. */
    public JsonObject userOfToken(String authorization) {
        if (authorization == null) return null;
        String t = authorization.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        synchronized (lock) {
            return tokens.get(t);
        }
    }

    /** Keeps a side effect the tests check (kind e.g. "push", "email", "sms", "deviceTokenSync"). */
    public void record(String kind, JsonObject what) {
        synchronized (lock) {
            records.computeIfAbsent(kind, k -> new ArrayList<>()).add(what);
        }
    }

    /** Copies of the side effects of one kind, oldest first. */
    public List<JsonObject> records(String kind) {
        synchronized (lock) {
            List<JsonObject> l = records.get(kind);
            List<JsonObject> out = new ArrayList<>();
            if (l != null) for (JsonObject o : l) out.add(o.deepCopy());
            return out;
        }
    }

    /** Push notifications sent (kind "push"). */
    public List<JsonObject> pushesSent() {
        return records("push");
    }

    /** E-mails sent (kind "email"). */
    public List<JsonObject> emailsSent() {
        return records("email");
    }

    /** Text messages sent (kind "sms"). */
    public List<JsonObject> smsSent() {
        return records("sms");
    }

    /** Every devicetoken/syncdevicetoken call's body, in order (kind "deviceTokenSync"). */
    public List<JsonObject> deviceTokenSyncs() {
        return records("deviceTokenSync");
    }

    /** The device tokens now registered ({Token, User_Id, Type}). */
    public List<JsonObject> deviceTokens() {
        synchronized (lock) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : store.all("deviceTokens")) out.add(o.deepCopy());
            return out;
        }
    }

    /** "METHOD /path status" of every request since the last reset (S3 ones start with "S3 "). */
    public List<String> requestLog() {
        synchronized (lock) {
            return new ArrayList<>(requestLog);
        }
    }

    /** The bytes stored in S3 under bucket/key, or null. */
    public byte[] s3Object(String bucket, String key) {
        synchronized (lock) {
            S3Object o = s3Objects.get(bucket + "/" + key);
            try {
                return o == null ? null : Files.readAllBytes(o.file);
            } catch (IOException e) {
                return null;
            }
        }
    }

    /** The keys stored in one S3 bucket, sorted. */
    public List<String> s3Keys(String bucket) {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            for (String k : s3Objects.keySet()) if (k.startsWith(bucket + "/")) out.add(k.substring(bucket.length() + 1));
            out.sort(Comparator.naturalOrder());
            return out;
        }
    }

    /** Stores bytes in S3 as a PUT would (for seeding from routes or tests). */
    public void putS3Object(String bucket, String key, String contentType, byte[] bytes) {
        synchronized (lock) {
            try {
                Path dir = s3Dir.resolve(safeName(bucket));
                Files.createDirectories(dir);
                Path f = dir.resolve(safeName(key));
                Files.write(f, bytes);
                S3Object o = new S3Object();
                o.file = f;
                o.contentType = contentType == null ? "application/octet-stream" : contentType;
                o.etag = md5Hex(bytes);
                o.length = bytes.length;
                o.lastModified = System.currentTimeMillis();
                s3Objects.put(bucket + "/" + key, o);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void seedS3(JsonObject o) {
        String bucket = Store.str(o, "bucket");
        String key = Store.str(o, "key");
        byte[] bytes;
        if (o.has("text")) {
            bytes = Store.str(o, "text").getBytes(StandardCharsets.UTF_8);
        } else if (o.has("base64")) {
            bytes = Base64.getDecoder().decode(Store.str(o, "base64"));
        } else if (o.has("resource")) {
            try (InputStream in = StubServer.class.getResourceAsStream("/" + Store.str(o, "resource"))) {
                if (in == null) throw new IllegalStateException("s3Objects: no resource " + Store.str(o, "resource"));
                bytes = in.readAllBytes();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        } else {
            bytes = new byte[0];
        }
        putS3Object(bucket, key, Store.str(o, "contentType"), bytes);
    }

    // ------------------------------------------------------------------ router

    /** Adds a route; {@code pattern} is the URL path without the host, e.g. "workorder/getLoadsList_App"
     *  or "eld/api/driver/getDriverElogState/{driverId}"; a last segment "{name*}" takes the rest. */
    public void route(String method, String pattern, Handler handler) {
        Route r = new Route(method.toUpperCase(Locale.ROOT), pattern, handler);
        for (Route old : routes) {
            if (old.method.equals(r.method) && String.join("/", old.parts).equalsIgnoreCase(String.join("/", r.parts))) {
                System.err.println("[stubserver] WARNING: route " + r.method + " " + pattern + " registered twice; the later one wins");
                routes.remove(old);
            }
        }
        routes.add(r);
    }

    public void get(String pattern, Handler h) {
        route("GET", pattern, h);
    }

    public void post(String pattern, Handler h) {
        route("POST", pattern, h);
    }

    public void put(String pattern, Handler h) {
        route("PUT", pattern, h);
    }

    public void delete(String pattern, Handler h) {
        route("DELETE", pattern, h);
    }

    private static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String p : path.split("/")) if (!p.isEmpty()) out.add(p);
        return out.toArray(new String[0]);
    }

    private static Map<String, String> match(Route r, String[] segs) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < r.parts.length; i++) {
            String p = r.parts[i];
            if (p.startsWith("{") && p.endsWith("*}")) {
                if (i >= segs.length) return null;
                params.put(p.substring(1, p.length() - 2), String.join("/", java.util.Arrays.copyOfRange(segs, i, segs.length)));
                return params;
            }
            if (i >= segs.length) return null;
            if (p.startsWith("{") && p.endsWith("}")) {
                params.put(p.substring(1, p.length() - 1), segs[i]);
            } else if (!p.equalsIgnoreCase(segs[i])) {
                return null;
            }
        }
        return r.parts.length == segs.length ? params : null;
    }

    private void handleApi(HttpExchange ex) throws IOException {
        long t0 = System.currentTimeMillis();
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        URI uri = ex.getRequestURI();
        String rawPath = uri.getRawPath() == null ? "/" : uri.getRawPath();
        String[] rawSegs = split(rawPath);
        String[] segs = new String[rawSegs.length];
        for (int i = 0; i < rawSegs.length; i++) segs[i] = decode(rawSegs[i]);
        String path = String.join("/", segs);
        Res res;
        try {
            byte[] body = readAll(ex.getRequestBody());
            Route found = null;
            Map<String, String> params = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Map<String, String> m = match(r, segs);
                if (m == null) continue;
                pathKnown = true;
                if (r.method.equals(method) || r.method.equals("*")) {
                    found = r;
                    params = m;
                    break;
                }
            }
            if (found == null) {
                res = Res.error(pathKnown ? 405 : 404, "No route for " + method + " /" + path);
                System.err.println("[stubserver] NO ROUTE: " + method + " /" + path);
            } else {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                JsonObject user = auth == null ? null : userOfToken(auth);
                if (auth != null && user == null) {
                    res = Res.error(401, "Unauthorized");
                } else {
                    Req req = new Req(this, ex, method, path, params, body, user);
                    synchronized (lock) {
                        res = found.handler.handle(req);
                    }
                    if (res == null) res = Res.status(204);
                }
            }
        } catch (Exception e) {
            System.err.println("[stubserver] ERROR in " + method + " /" + path + ": " + e);
            e.printStackTrace();
            res = Res.error(500, String.valueOf(e));
        }
        send(ex, method, res);
        log(method + " /" + path + " " + res.status, t0);
    }

    private void log(String line, long t0) {
        synchronized (lock) {
            requestLog.add(line);
        }
        if (!quiet) System.err.println("[stubserver] " + line + " (" + (System.currentTimeMillis() - t0) + " ms)");
    }

    private static void send(HttpExchange ex, String method, Res res) throws IOException {
        Headers h = ex.getResponseHeaders();
        for (Map.Entry<String, String> e : res.headers.entrySet()) h.set(e.getKey(), e.getValue());
        if (res.contentType != null) h.set("Content-Type", res.contentType);
        boolean noBody = method.equals("HEAD") || res.status == 204 || res.status == 304 || res.body == null;
        if (noBody) {
            ex.sendResponseHeaders(res.status, -1);
        } else {
            ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(res.body);
            }
        }
        ex.close();
    }

    // ------------------------------------------------------------------ S3

    private void handleS3(HttpExchange ex) throws IOException {
        long t0 = System.currentTimeMillis();
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        URI uri = ex.getRequestURI();
        String raw = uri.getRawPath() == null ? "" : uri.getRawPath();
        while (raw.startsWith("/")) raw = raw.substring(1);
        int slash = raw.indexOf('/');
        String bucket = decode(slash < 0 ? raw : raw.substring(0, slash));
        String key = slash < 0 ? "" : decode(raw.substring(slash + 1));
        Map<String, String> query = parseQuery(uri.getRawQuery());
        Res res;
        try {
            byte[] body = readAll(ex.getRequestBody());
            String target = ex.getRequestHeaders().getFirst("X-Amz-Target");
            if (target != null && target.startsWith("AWSCognitoIdentityService.")) {
                res = cognito(target.substring(target.indexOf('.') + 1), body);
                bucket = "cognito";
                key = target;
            } else if (bucket.isEmpty()) {
                res = s3Error(400, "InvalidRequest", "Path-style requests only: /<bucket>/<key>", bucket, key);
            } else if (query.containsKey("uploads") || query.containsKey("uploadId")) {
                // Multipart uploads are refused with 501 here, unlike S3, so a client must send
                // each object in one single PUT.
                res = s3Error(501, "NotImplemented", "Multipart uploads are not served here", bucket, key);
            } else if (key.isEmpty()) {
                res = s3Bucket(method, bucket, query);
            } else {
                synchronized (lock) {
                    res = s3Key(ex, method, bucket, key, body);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            res = s3Error(500, "InternalError", String.valueOf(e), bucket, key);
        }
        send(ex, method, res);
        log("S3 " + method + " /" + bucket + "/" + key + " " + res.status, t0);
    }

    private Res s3Bucket(String method, String bucket, Map<String, String> query) {
        // A PUT or HEAD on any bucket name answers 200 without creating or checking anything, and
        // objects can be stored under a bucket never created; S3 answers 404 for a bucket that
        // does not exist.
        if (method.equals("PUT") || method.equals("HEAD")) return Res.status(200);
        // DELETE on a bucket falls to this 405, whereas S3 deletes an empty bucket and answers
        // 204.
        if (!method.equals("GET")) return s3Error(405, "MethodNotAllowed", "Not allowed on a bucket", bucket, "");
        String prefix = query.getOrDefault("prefix", "");
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ListBucketResult xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\">");
        // MaxKeys is fixed at 1000 and IsTruncated is always false, so every matching key comes
        // back in one page. S3 pages listings at max-keys and honours delimiter and continuation
        // tokens, which this listing ignores. It also answers in the version 1 layout even when
        // list-type=2 is asked.
        sb.append("<Name>").append(xml(bucket)).append("</Name><Prefix>").append(xml(prefix)).append("</Prefix><MaxKeys>1000</MaxKeys><IsTruncated>false</IsTruncated>");
        synchronized (lock) {
            for (String k : s3Keys(bucket)) {
                if (!k.startsWith(prefix)) continue;
                S3Object o = s3Objects.get(bucket + "/" + k);
                sb.append("<Contents><Key>").append(xml(k)).append("</Key><LastModified>").append(isoDate(o.lastModified))
                        .append("</LastModified><ETag>&quot;").append(o.etag).append("&quot;</ETag><Size>").append(o.length)
                        .append("</Size><StorageClass>STANDARD</StorageClass></Contents>");
            }
        }
        sb.append("</ListBucketResult>");
        return Res.bytes(200, "application/xml", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Res s3Key(HttpExchange ex, String method, String bucket, String key, byte[] body) throws IOException {
        Headers in = ex.getRequestHeaders();
        switch (method) {
            case "PUT": {
                byte[] data = body;
                String sha = in.getFirst("x-amz-content-sha256");
                String enc = in.getFirst("Content-Encoding");
                if ((sha != null && sha.startsWith("STREAMING-")) || (enc != null && enc.contains("aws-chunked"))) {
                    data = decodeAwsChunked(body);
                }
                String type = in.getFirst("Content-Type");
                // Headers other than Content-Type, such as x-amz-meta-* user metadata or
                // Content-MD5, are neither stored nor checked here, unlike S3, so a later GET or
                // HEAD returns no user metadata.
                putS3Object(bucket, key, type, data);
                return Res.status(200).header("ETag", "\"" + md5Hex(data) + "\"");
            }
            case "GET":
            case "HEAD": {
                S3Object o = s3Objects.get(bucket + "/" + key);
                if (o == null) return s3Error(404, "NoSuchKey", "The specified key does not exist.", bucket, key);
                byte[] data = method.equals("GET") ? Files.readAllBytes(o.file) : null;
                int status = 200;
                // Conditional headers such as If-None-Match and If-Modified-Since are not read, so
                // this never answers 304 or 412 as S3 does.
                String range = in.getFirst("Range");
                Res res;
                if (data != null && range != null && range.startsWith("bytes=")) {
                    String[] p = range.substring(6).split("-", -1);
                    long start = p[0].isEmpty() ? 0 : Long.parseLong(p[0]);
                    long end = p.length > 1 && !p[1].isEmpty() ? Math.min(Long.parseLong(p[1]), data.length - 1) : data.length - 1;
                    if (start >= data.length) {
                        return s3Error(416, "InvalidRange", "The requested range is not satisfiable", bucket, key);
                    }
                    byte[] part = java.util.Arrays.copyOfRange(data, (int) start, (int) end + 1);
                    res = Res.bytes(206, o.contentType, part).header("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
                } else {
                    res = Res.bytes(status, o.contentType, data);
                    if (data == null) res.header("Content-Length", String.valueOf(o.length));
                }
                return res.header("ETag", "\"" + o.etag + "\"")
                        .header("Last-Modified", httpDate(o.lastModified))
                        .header("Accept-Ranges", "bytes");
            }
            case "DELETE": {
                S3Object o = s3Objects.remove(bucket + "/" + key);
                if (o != null) Files.deleteIfExists(o.file);
                return Res.status(204);
            }
            default:
                return s3Error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.", bucket, key);
        }
    }

    /**
     * Stand-in of Amazon Cognito Identity on the S3 port (JSON protocol, POST / with X-Amz-Target):
     * GetId and GetCredentialsForIdentity answer a fixed identity and temporary credentials, so
     * the SDK's Cognito credentials provider works when its identity client's endpoint is s3Url().
     * The S3 replacement checks no signature, so any credentials do.
     */
    private static Res cognito(String action, byte[] body) {
        JsonObject in;
        try {
            in = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            in = new JsonObject();
        }
        // GetId ignores IdentityPoolId and Logins and, unless the body names an IdentityId, gives
        // every caller the same fixed identity, while Cognito issues identities per pool and user.
        String identity = in.has("IdentityId") ? in.get("IdentityId").getAsString() : "us-west-2:00000000-0000-4000-8000-000000000001";
        JsonObject out = new JsonObject();
        out.addProperty("IdentityId", identity);
        if (action.equals("GetCredentialsForIdentity")) {
            JsonObject c = new JsonObject();
            // These credentials are the same fixed strings on every call, with an Expiration one
            // hour ahead in epoch seconds, unlike Cognito, which issues fresh temporary keys.
            c.addProperty("AccessKeyId", "ASIASTUBSERVER000001");
            c.addProperty("SecretKey", "stubserver-secret-key");
            c.addProperty("SessionToken", "stubserver-session-token");
            c.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
            out.add("Credentials", c);
        } else if (!action.equals("GetId")) {
            JsonObject e = new JsonObject();
            e.addProperty("__type", "InvalidParameterException");
            e.addProperty("message", "Not served by the stand-in: " + action);
            return Res.bytes(400, "application/x-amz-json-1.1", e.toString().getBytes(StandardCharsets.UTF_8));
        }
        return Res.bytes(200, "application/x-amz-json-1.1", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Body of an aws-chunked upload: "<hex size>;chunk-signature=...\r\n<bytes>\r\n" ... "0;...\r\n\r\n". */
    static byte[] decodeAwsChunked(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < body.length) {
            int eol = indexOf(body, i);
            if (eol < 0) break;
            String header = new String(body, i, eol - i, StandardCharsets.US_ASCII);
            int semi = header.indexOf(';');
            int size = Integer.parseInt((semi < 0 ? header : header.substring(0, semi)).trim(), 16);
            i = eol + 2;
            if (size == 0) break;
            out.write(body, i, size);
            i += size + 2;
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] b, int from) {
        for (int i = from; i + 1 < b.length; i++) if (b[i] == '\r' && b[i + 1] == '\n') return i;
        return -1;
    }

    private static Res s3Error(int status, String code, String message, String bucket, String key) {
        String x = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + xml(message)
                + "</Message><BucketName>" + xml(bucket) + "</BucketName><Key>" + xml(key) + "</Key><RequestId>"
                + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase(Locale.ROOT)
                + "</RequestId><HostId>stubserver</HostId></Error>";
        return Res.bytes(status, "application/xml", x.getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ helpers

    static byte[] readAll(InputStream in) throws IOException {
        try (InputStream i = in) {
            return i.readAllBytes();
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                out.put(k, v);
            }
        }
        return out;
    }

    static String md5Hex(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String safeName(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static String xml(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String isoDate(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(t));
    }

    private static String httpDate(long t) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(t));
    }

    private static void deleteTree(Path p) {
        if (p == null || !Files.exists(p)) return;
        try (java.util.stream.Stream<Path> s = Files.walk(p)) {
            s.sorted(Comparator.reverseOrder()).forEach(x -> {
                try {
                    Files.deleteIfExists(x);
                } catch (IOException ignored) {
                }
            });
        } catch (IOException ignored) {
        }
    }

    /** A JSON array of the given elements (convenience for answers). */
    public static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
