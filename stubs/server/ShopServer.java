/*
 * Stand-in for the shop backend the app talks to: one JDK HttpServer that answers the catering
 * JSON endpoints, the four form-encoded "supermarket" scan-pay endpoints, the server-sent event
 * stream, the customer-display banners and the public app-release list, all from the in-memory
 * ShopState, and the banners' placeholder image (GET /banners/<file>, a file beside the seed).
 * It also serves GET /gateway/pay?out_trade_no=..[&result=failed], the page a gateway QR code
 * points at: opening it settles (or declines) the pending payment, as a customer would.
 *
 * Run: java -cp gson-2.11.0.jar:<classes> server.ShopServer [port]   (default 8750, or -Dshop.port)
 * Seed: -Dshop.seed=path (default stubs/server/seed.json, relative to the working directory).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each request goes through handle, which reads the path, query and "token" header. A few GET
 * paths are answered directly, while POST bodies go to the shared ShopState, form-decoded for the
 * SUPERMARKET paths and parsed as one JSON object for the rest. An unknown token gets HTTP 401 on
 * the event stream but a 200 envelope with code 2 on POST paths. An ApiError with code -404
 * becomes an HTTP 404, and any other code comes back in a 200 envelope. Logins and event streams
 * lock on the ShopState object, and stream sleeps on its monitor for up to HEARTBEAT_MS. So stop
 * clears running and calls notifyAll there to end open streams before it stops the server and its
 * daemon thread pool.
 */
public final class ShopServer {
    static final Set<String> SUPERMARKET = Set.of("/supermarket/queryOrder", "/Supermarket/fwsgetOrderInformation",
            "/supermarket/revokeOrder", "/Supermarket/fwscancelanOrder");
    static final long HEARTBEAT_MS = Long.getLong("shop.heartbeatMs", 15000);

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final ShopState state;
    final HttpServer http;
    final Path files; // the seed's directory, where the banner images are
    final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "shop-server");
        t.setDaemon(true);
        return t;
    });
    volatile boolean running = true;

    private ShopServer(int port, String seedJson, Path files) throws IOException {
        this.files = files;
        state = ShopState.load(seedJson, gson);
        http = HttpServer.create(new InetSocketAddress(port), 64);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("shop.port", 8750);
        ShopServer s = start(port);
        System.out.println("Shop server on http://127.0.0.1:" + s.port() + " (user demo / demo123)");
    }

    /** Starts in-process; port 0 picks a free port. The seed comes from -Dshop.seed or stubs/server/seed.json. */
    public static ShopServer start(int port) throws IOException {
        return start(port, Path.of(System.getProperty("shop.seed", "stubs/server/seed.json")));
    }

    public static ShopServer start(int port, Path seed) throws IOException {
        Path dir = seed.toAbsolutePath().getParent();
        return new ShopServer(port, Files.readString(seed, StandardCharsets.UTF_8), dir);
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        running = false;
        synchronized (state) { state.notifyAll(); }
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------------------------------

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            String token = ex.getRequestHeaders().getFirst("token");
            boolean known = state.userOf(token) != null;
            if (method.equals("GET")) {
                switch (path) {
                    case "/api/public/v1/app-releases":
                        send(ex, 200, state.releases(query.getOrDefault("app", "")));
                        return;
                    case "/gateway/pay": {
                        String status = state.gatewayPay(query.get("out_trade_no"), !"failed".equals(query.get("result")));
                        text(ex, 200, "Payment " + query.get("out_trade_no") + ": " + status + "\n");
                        return;
                    }
                    case "/events/stream":
                        if (!known) { send(ex, 401, ShopState.envelope(2, "Login expired, please sign in again", null)); return; }
                        stream(ex, state.shopOf(query.get("shop_id")).id, parseLong(query.get("last_id")));
                        return;
                    default:
                        String name = path.startsWith("/banners/") ? path.substring(9) : "";
                        if (name.matches("[\\w-]+\\.png") && Files.isRegularFile(files.resolve(name))) {
                            byte[] png = Files.readAllBytes(files.resolve(name));
                            ex.getResponseHeaders().set("Content-Type", "image/png");
                            ex.sendResponseHeaders(200, png.length);
                            ex.getResponseBody().write(png);
                            return;
                        }
                        send(ex, 404, ShopState.envelope(0, "Not found: GET " + path, null));
                        return;
                }
            }
            if (!method.equals("POST")) { send(ex, 405, ShopState.envelope(0, "Method not allowed", null)); return; }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (SUPERMARKET.contains(path)) {
                if (!known) { send(ex, 200, ShopState.envelope(2, "Login expired, please sign in again", null)); return; }
                send(ex, 200, state.supermarket(path, form(body)));
                return;
            }
            JsonObject b = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            switch (path) {
                case "/scancode/banners": // sent without a token
                    send(ex, 200, ShopState.envelope(1, "ok", state.banners(ShopState.str(b, "shop_id"), base(ex))));
                    return;
                case "/auth/login": {
                    JsonObject data;
                    synchronized (state) { data = state.login(b); }
                    send(ex, 200, ShopState.envelope(1, "ok", data));
                    return;
                }
                default:
                    if (!known) { send(ex, 200, ShopState.envelope(2, "Login expired, please sign in again", null)); return; }
                    if (path.equals("/checkout/pay")) { send(ex, 200, state.pay(b, base(ex))); return; }
                    send(ex, 200, ShopState.envelope(1, "ok", state.call(path, b, base(ex))));
            }
        } catch (ShopState.ApiError e) {
            if (e.code == -404) send(ex, 404, ShopState.envelope(0, e.getMessage(), null));
            else send(ex, 200, ShopState.envelope(e.code, e.getMessage(), null));
        } catch (RuntimeException e) { // malformed JSON and the like
            send(ex, 200, ShopState.envelope(0, "Bad request: " + e.getMessage(), null));
        } catch (IOException e) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    /** Server-sent events for one shop: "id:" + "data: {json}" + blank line per event, ": ping" heartbeats. */
    void stream(HttpExchange ex, long shopId, long lastId) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        out.write(": connected\n\n".getBytes(StandardCharsets.UTF_8));
        out.flush();
        long cursor;
        synchronized (state) { cursor = lastId > 0 ? lastId : state.lastEventId(); }
        streamsOpened.incrementAndGet();
        while (running) {
            List<ShopState.Event> batch;
            synchronized (state) {
                batch = state.eventsAfter(cursor, shopId);
                if (batch.isEmpty()) {
                    try { state.wait(HEARTBEAT_MS); } catch (InterruptedException e) { return; }
                    batch = state.eventsAfter(cursor, shopId);
                }
            }
            if (!running) return;
            StringBuilder sb = new StringBuilder();
            if (batch.isEmpty()) sb.append(": ping\n\n");
            for (ShopState.Event e : batch) {
                sb.append("id: ").append(e.id).append('\n').append("data: ").append(gson.toJson(e)).append("\n\n");
                cursor = e.id;
            }
            out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port() : host);
    }

    void send(HttpExchange ex, int status, JsonElement json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    void text(HttpExchange ex, int status, String s) throws IOException {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static long parseLong(String s) {
        try { return s == null ? 0 : Long.parseLong(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    // display group: streams that have reached their starting event, so a test knows that an
    // event it causes next reaches the app.
    final java.util.concurrent.atomic.AtomicInteger streamsOpened = new java.util.concurrent.atomic.AtomicInteger();

    public int streamsOpened() { return streamsOpened.get(); }
}
