/*
 * Stand-in for the app's backend server (the remote service behind the Retrofit interfaces in
 * com.brivator.bican.mvp.model.api and com.pelvodor.fumin.mvp.api), for local runs and tests only.
 * A small HTTP server on 127.0.0.1 that answers the endpoints the app calls in the app's envelope
 * {"status":"000000","msg":...,"data":...} (BaseJson; pages are BasePage {list,pageCount,rowsCount}),
 * keeping in memory what the app posts (see Store). Handlers live one file per API interface
 * (MainApiHandler, UserApiHandler, ...), each a class with static install(Backend) adding its routes
 * through route(); the server finds them by name (APIS), so a new handler file needs no other edit.
 * Port: system property backend.port (default 18080, 0 = any free port, see port()).
 * Debug routes for tests and the start command: _debug/authCode?tel= (last SMS code sent to a phone,
 * as a gateway stand-in would log it) and _debug/seed/TABLE (stores the posted fields as one row, for
 * the tables in SEEDED alone: what an administrator fills and no app call makes; a bulletin gets its
 * pubTime then). Rows that app calls make, paid or funded ones among them, only test code adds (store.add).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {

    /** Result codes the app reads (ApiEndpoints). */
    public static final String OK = "000000";
    public static final String RE_LOGIN = "100001";
    public static final String FAIL = "300001";

    /** One endpoint: returns the data of a successful reply, or throws Fail. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failed call: answered as an envelope with this status and message. */
    public static final class Fail extends RuntimeException {
        final String status;

        public Fail(String status, String msg) {
            super(msg);
            this.status = status;
        }

        public Fail(String msg) {
            this(FAIL, msg);
        }
    }

    static final Gson GSON = new Gson();

    public final Store store = new Store();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService pool;

    /** The app's API interfaces; the handler of X is class backend.XHandler with static install(Backend). */
    private static final String[] APIS = {"MainApi", "UserApi", "TaskApi", "CompositionApi", "MessageApi",
            "PrivateMessageApi", "FamousTeacherApi", "HotTopicApi", "BeautifulEssayApi", "ConclusionAnnotationApi",
            "ProductApi", "OrderApi", "ArticleApi", "PayApi", "HomeApi"};

    /**
     * The tables _debug/seed takes: those an administrator fills and no app call makes. A seeded "certificate"
     * is the administrator's verdict on a teacher's application (status 1 passed, 0 rejected), which the app's
     * application call (FamousTeacherApiHandler) leaves under review.
     */
    static final java.util.Set<String> SEEDED = new java.util.HashSet<>(java.util.Arrays.asList("guidePicture",
            "banner", "famousBanner", "pelvodorBanner", "studiesEntry", "bulletin", "release", "city", "school", "class",
            "articleType", "read", "beautiful", "weeklyTask", "recommendLimit", "conclusionLabel", "product", "review",
            "teacher", "refundReason", "honor", "album", "articleStudies", "certificate", "flower"));

    private Backend() {
        for (String api : APIS) {
            Class<?> handler;
            try {
                handler = Class.forName("backend." + api + "Handler");
            } catch (ClassNotFoundException notYetWritten) {
                continue;
            }
            try {
                java.lang.reflect.Method install = handler.getDeclaredMethod("install", Backend.class);
                install.setAccessible(true);
                install.invoke(null, this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot install " + handler, e);
            }
        }
        route("_debug/authCode", r -> store.lastAuthCode(r.get("tel")));
        route("_debug/seed/*", r -> {
            String table = r.path.substring("_debug/seed/".length());
            if (!SEEDED.contains(table)) {
                throw new Fail("不能预置: " + table);
            }
            Map<String, String> row = r.fields();
            if (table.equals("bulletin")) {
                row.putIfAbsent("pubTime", ConclusionAnnotationApiHandler.now());
            }
            return store.add(table, row);
        });
    }

    /** Adds an endpoint; a path ending in "/*" matches every path under it. */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** Starts a server on the port named by system property backend.port (default 18080). */
    public static Backend start() throws IOException {
        return start(Integer.getInteger("backend.port", 18080));
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port); its threads are daemons. */
    public static Backend start(int port) throws IOException {
        final Backend b = new Backend();
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.pool = Executors.newFixedThreadPool(4, run -> {
            Thread t = new Thread(run, "backend");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.pool);
        b.server.createContext("/", b::serve);
        // the server's dispatcher thread takes the daemon flag of the thread that starts it
        Thread starter = new Thread(b.server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return b;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base address to give the app (system property bican.api.base). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last SMS code sent to this phone, or null. */
    public String lastAuthCode(String tel) {
        return store.lastAuthCode(tel);
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            Req r = new Req(this, ex);
            Handler h = routes.get(r.path);
            for (int i = r.path.lastIndexOf('/'); h == null && i > 0; i = r.path.lastIndexOf('/', i - 1)) {
                h = routes.get(r.path.substring(0, i) + "/*");
            }
            if (h == null) {
                send(ex, 404, "{\"status\":\"404\",\"msg\":\"no such endpoint: " + r.path + "\"}");
                return;
            }
            Object data = h.handle(r);
            if (data instanceof byte[]) {
                // a file, sent as it is (a download)
                ex.sendResponseHeaders(200, ((byte[]) data).length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write((byte[]) data);
                }
                return;
            }
            reply.addProperty("status", OK);
            reply.addProperty("msg", "请求成功");
            reply.add("data", data == null ? JsonNull.INSTANCE
                    : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (Fail f) {
            reply.addProperty("status", f.status);
            reply.addProperty("msg", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply.addProperty("status", FAIL);
            reply.addProperty("msg", String.valueOf(e));
        }
        send(ex, 200, reply.toString());
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Posts form fields (name, value, name, value ...) to base + path and returns the reply body. */
    public static String post(String base, String path, String... nameValues) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(nameValues[i], "UTF-8"))
                    .append('=').append(URLEncoder.encode(nameValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    /**
     * Runs the server alone until the process is stopped. Each argument "-seed FILE" posts the
     * lines of FILE to the running server, one request a line: "path name=value&name=value"
     * (values URL-encoded), e.g. "_debug/seed/banner title=Spring&picture=a.png".
     */
    public static void main(String[] args) throws Exception {
        Backend b = start();
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (!"-seed".equals(args[i])) {
                continue;
            }
            for (String line : Files.readAllLines(Paths.get(args[i + 1]), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                int sp = line.indexOf(' ');
                String path = sp < 0 ? line : line.substring(0, sp);
                Map<String, String> form = new HashMap<>();
                Req.parseForm(sp < 0 ? "" : line.substring(sp + 1).trim(), form);
                String[] nv = new String[form.size() * 2];
                int k = 0;
                for (Map.Entry<String, String> e : form.entrySet()) {
                    nv[k++] = e.getKey();
                    nv[k++] = e.getValue();
                }
                System.out.println("[backend] seed " + path + " -> " + post(b.baseUrl(), path, nv));
            }
        }
        System.out.println("[backend] listening on " + b.baseUrl());
        Thread.currentThread().join();
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
