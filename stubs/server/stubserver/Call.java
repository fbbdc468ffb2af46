package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

/**
 * One request as an endpoint sees it: the opened body, the common headers the app adds
 * (token, userId, deviceNumber...), the session's user, and the envelope helpers of its route.
 */
final class Call {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Thrown by an endpoint to answer with a failure envelope at once. */
    static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    final String domain;
    final String path;
    final String method;
    final JsonObject body;
    final ServerState state;
    private final Routes.Route route;
    private final HttpExchange exchange;

    Call(Routes.Route route, String domain, String path, HttpExchange exchange, JsonObject body, ServerState state) {
        this.route = route;
        this.domain = domain;
        this.path = path;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.body = body;
        this.state = state;
    }

    Reply handle() throws Exception {
        try {
            return route.endpoint.handle(this);
        } catch (Failure f) {
            return f.reply;
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The query parameter of a GET, or null. */
    String query(String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (key.equals(name)) {
                try {
                    return java.net.URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    /** The base URL the app reached this server by, e.g. "http://127.0.0.1:port/". */
    String baseUrl() {
        String host = header("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + "/";
    }

    /** "data" of a RequestBody wrapper (apkp interfaces), or an empty object. */
    JsonObject data() {
        JsonElement data = body.get("data");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    /** The member under which a body that is a JSON array (a posted list) is kept. */
    static final String ARRAY_BODY = "@array";

    /** The body when it was a JSON array (a posted list), or null. */
    com.google.gson.JsonArray bodyArray() {
        JsonElement array = body.get(ARRAY_BODY);
        return array != null && array.isJsonArray() ? array.getAsJsonArray() : null;
    }

    /** A string member of an object, or "" when absent or null. */
    static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    /** The user of the request's session token, or null. */
    ServerState.UserRecord user() {
        return state.userByToken(header("token"));
    }

    /**
     * The session's user; a call without one is answered as the app's "login expired". While the
     * account is frozen for deletion (or its deletion failed), BaseJson calls other than the
     * deletion's own are answered with the codes MyGlobalHttpHandler routes to the progress (2000)
     * or result (2001, the reason as data) screen.
     */
    ServerState.UserRecord requireUser() {
        ServerState.UserRecord user = user();
        if (user == null) {
            throw new Failure(fail(Codes.JSON_TOKEN_TIMEOUT, Codes.RESULT_LOGIN_EXPIRED, "登录已过期，请重新登录"));
        }
        if (route.kind == Routes.Kind.JSON && !DeleteAccountEndpoints.PATHS.contains(path)) {
            if (DeleteAccountEndpoints.STATUS_FROZEN.equals(user.userStatus)) {
                throw new Failure(fail(Codes.JSON_ACCOUNT_APPLIED_DELETE, Codes.RESULT_FAILURE, "您的账户正在注销中"));
            }
            if (DeleteAccountEndpoints.STATUS_FAILED.equals(user.userStatus)) {
                throw new Failure(Reply.envelope("{\"status\":" + Codes.JSON_ACCOUNT_DELETE_FAILED
                        + ",\"message\":\"账户注销失败\",\"data\":" + GSON.toJson(user.deleteReason) + "}"));
            }
        }
        return user;
    }

    Reply ok() {
        return ok(null);
    }

    Reply ok(Object data) {
        return envelope(route.kind == Routes.Kind.JSON ? Codes.JSON_SUCCESS : Codes.RESULT_SUCCESS, "成功", data);
    }

    /** A failure in the route's envelope: the number for BaseJson, the string for BaseResult. */
    Reply fail(int jsonStatus, String resultStatus, String message) {
        return envelope(route.kind == Routes.Kind.JSON ? jsonStatus : resultStatus, message, null);
    }

    /** A BaseResult envelope with a status that a page reads itself, and data to go with it. */
    Reply result(String status, String message, Object data) {
        return envelope(status, message, data);
    }

    /** A BaseJson failure that carries data for the page (status and message as in fail). */
    Reply failWith(int jsonStatus, String message, Object data) {
        return envelope(jsonStatus, message, data);
    }

    /** Answers at once with a failure (see fail). */
    Failure failure(int jsonStatus, String resultStatus, String message) {
        return new Failure(fail(jsonStatus, resultStatus, message));
    }

    private static Reply envelope(Object status, String message, Object data) {
        JsonObject json = new JsonObject();
        if (status instanceof Integer) {
            json.addProperty("status", (Integer) status);
        } else {
            json.addProperty("status", (String) status);
        }
        json.addProperty("message", message);
        JsonElement tree = data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
        if (!tree.isJsonNull()) {
            json.add("data", tree);
        }
        return Reply.envelope(json.toString());
    }
}
