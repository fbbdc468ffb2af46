package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend: the JDK's HttpServer on 127.0.0.1, started in-process by the
 * tests and the start. Requests are routed by path (Endpoints), bodies opened and replies sealed
 * in the mode of the request's "encrypt" header (ServerCipher), and the answers computed from the
 * in-memory ServerState.
 * <p>
 * One port serves both the HTTP interfaces and the app's websockets (Front, RideCodeSockets).
 * <p>
 * The app reaches it through its host setting (Hosts.API_HOST_PROPERTY = the base URL below):
 * the base URL serves the calls without a Domain-Name header, and the domain X is the base URL
 * plus "X/", so the first path segment names the domain a call was sent to.
 */
public final class StubServer {

    /** System property with a fixed port; without it the port is a free one. */
    public static final String PORT_PROPERTY = "tft.stub.port";

    private static StubServer instance;

    private final HttpServer server;
    private final RideCodeSockets sockets;
    private final Front front;
    private final ExecutorService executor;
    private final ServerState state;
    private final Routes routes;

    private StubServer(int port) throws IOException {
        state = new ServerState();
        routes = Endpoints.routes(state);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        sockets = new RideCodeSockets();
        try {
            front = new Front(port, server.getAddress().getPort(), sockets.startAndWait());
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        state.pusher = sockets::push;
        sockets.listeners.add(new PaymentCodes(state));
        state.openSockets = sockets::openSockets;
    }

    /** Starts the server once (later calls return the running one) and returns its base URL. */
    public static synchronized String start() {
        if (instance == null) {
            try {
                instance = new StubServer(Integer.parseInt(System.getProperty(PORT_PROPERTY, "0")));
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server does not start", e);
            }
        }
        return baseUrl();
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.front.stop();
            try {
                instance.sockets.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            instance.server.stop(0);
            instance.executor.shutdownNow();
            instance = null;
        }
    }

    /** "http://127.0.0.1:port/", ending in a slash like the app's hosts. */
    public static synchronized String baseUrl() {
        if (instance == null) {
            throw new IllegalStateException("stand-in server not started");
        }
        return "http://127.0.0.1:" + instance.front.port() + "/";
    }

    /** The server's state, for tests that read what was "sent" or set up a case. */
    public static synchronized ServerState state() {
        if (instance == null) {
            throw new IllegalStateException("stand-in server not started");
        }
        return instance.state;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            String path = normalize(URLDecoder.decode(rawPath, "UTF-8"));
            String domain = "";
            int slash = path.indexOf('/');
            String first = slash < 0 ? path : path.substring(0, slash);
            if (Endpoints.DOMAINS.contains(first)) {
                domain = first;
                path = slash < 0 ? "" : path.substring(slash + 1);
            }
            Routes.Route route = routes.find(path);
            if (route == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "no such interface: " + path, null);
                return;
            }
            String mode = ServerCipher.mode(exchange.getRequestHeaders().getFirst("encrypt"));
            String body = readBody(exchange.getRequestBody());
            ServerCipher.Session[] session = new ServerCipher.Session[1];
            String plain;
            Call call;
            Reply reply;
            try {
                plain = ServerCipher.decrypt(mode, "tft_gateway".equals(domain), body, session);
                call = new Call(route, domain, path, exchange, parse(plain), state);
                reply = call.handle();
            } catch (ServerCipher.DecryptException e) {
                call = new Call(route, domain, path, exchange, new JsonObject(), state);
                reply = call.fail(Codes.JSON_DECRYPT_ERROR, Codes.RESULT_SYSTEM_ERROR, "请求参数解密异常");
            }
            if (reply.isRaw()) {
                send(exchange, reply.httpStatus, reply.contentType, reply.bytes, null);
                return;
            }
            String last = path.substring(path.lastIndexOf('/') + 1);
            if (Endpoints.PLAIN_REPLIES.contains(last)) {
                send(exchange, 200, "application/json; charset=utf-8", reply.body, null);
            } else {
                ServerCipher.Session replySession = ServerCipher.forReply(session[0]);
                send(exchange, 200, "application/json; charset=utf-8",
                        ServerCipher.encrypt(replySession, reply.body), replySession.mode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e), null);
        }
    }

    /** Drops empty segments, so "/tft//apkpex/a" and "tft/apkpex/a" route alike. */
    private static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append('/');
                }
                sb.append(segment);
            }
        }
        return sb.toString();
    }

    private static JsonObject parse(String plain) {
        if (plain == null || plain.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            com.google.gson.JsonElement element = JsonParser.parseString(plain);
            if (element.isJsonArray()) {
                JsonObject wrapper = new JsonObject();
                wrapper.add(Call.ARRAY_BODY, element);
                return wrapper;
            }
            return element.getAsJsonObject();
        } catch (RuntimeException e) {
            // A form body (the partner platform's calls); a body that is no JSON object (an SDK's
            // own sealed body) is kept as "raw" too.
            JsonObject form = parseForm(plain);
            if (!form.has("raw")) {
                form.addProperty("raw", plain);
            }
            return form;
        }
    }

    /** A form body (a=1&b=2, the partner platform's calls) as an object of strings. */
    private static JsonObject parseForm(String plain) {
        JsonObject form = new JsonObject();
        for (String pair : plain.trim().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    form.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException ignored) {
                    // UTF-8 is always there
                }
            }
        }
        return form;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body, String encryptTag) throws IOException {
        send(exchange, status, contentType, body.getBytes(StandardCharsets.UTF_8), encryptTag);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes, String encryptTag) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        if (encryptTag != null) {
            exchange.getResponseHeaders().set("encrypt", encryptTag);
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
