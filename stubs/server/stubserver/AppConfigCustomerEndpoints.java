package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** AppConfigCustomerService: whether the user has unread messages, the inbox by type, reading all, a page's notice. */
final class AppConfigCustomerEndpoints implements Endpoints.Group {

    private static final String PREFIX = "gateway-customer/appConfig-customer-service/";

    @Override
    public void register(Routes routes) {
        routes.result(PREFIX + "message/unread/index", this::hasUnread)
                .result(PREFIX + "message/unread/my", this::unread)
                .result(PREFIX + "message/read/all", this::readAll)
                .result(PREFIX + "message/page/msg", this::pageMessage)
                // marketing popups and floating notices: none are held for anyone (no data: none shown)
                .result(PREFIX + "message/popup", call -> call.ok())
                .result(PREFIX + "message/float/window", call -> call.ok());
    }

    /** Marks every message of the user read. */
    private Reply readAll(Call call) {
        ServerState.UserRecord user = user(call);
        if (user == null) {
            return call.fail(Codes.JSON_TOKEN_TIMEOUT, Codes.RESULT_LOGIN_EXPIRED, "登录已过期，请重新登录");
        }
        synchronized (call.state) {
            for (JsonObject message : user.messages) {
                message.addProperty("readOrNot", "1");
            }
        }
        return call.ok();
    }

    /**
     * MessagePageMsgData of a page (pushPosition): the newest unread message of the user as the
     * page's notice; none when all are read.
     */
    private Reply pageMessage(Call call) {
        JsonArray unread = unreadMessages(user(call));
        if (unread.size() == 0) {
            return call.ok();
        }
        JsonObject latest = unread.get(unread.size() - 1).getAsJsonObject();
        JsonObject notice = new JsonObject();
        notice.addProperty("messageId", Call.str(latest, "messageId"));
        notice.addProperty("title", Call.str(latest, "title"));
        notice.addProperty("subTitle", Call.str(latest, "content"));
        notice.addProperty("btnName", "查看");
        notice.addProperty("jumpUrl", "");
        return call.ok(notice);
    }

    /** The user of the session, else of the phone in MessageRequestParams; null when neither. */
    private static ServerState.UserRecord user(Call call) {
        ServerState.UserRecord user = call.user();
        return user != null ? user : call.state.user(Call.str(call.body, "phone"));
    }

    private static JsonArray unreadMessages(ServerState.UserRecord user) {
        JsonArray unread = new JsonArray();
        if (user != null) {
            for (JsonObject message : user.messages) {
                if (!"1".equals(Call.str(message, "readOrNot"))) {
                    unread.add(message);
                }
            }
        }
        return unread;
    }

    /** HasUnreadMsgResult. */
    private Reply hasUnread(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("hasUnreadMessage", unreadMessages(user(call)).size() > 0);
        return call.ok(data);
    }

    /**
     * The inbox by type, as the message tab lists it (TftMessage per msgType): the newest message's
     * text and time, and how many of the type are unread (no title: the list names the type).
     */
    private Reply unread(Call call) {
        ServerState.UserRecord user = user(call);
        java.util.Map<Integer, JsonObject> groups = new java.util.TreeMap<>();
        if (user != null) {
            synchronized (call.state) {
                for (JsonObject message : user.messages) {
                    int type = message.get("msgType").getAsInt();
                    JsonObject group = groups.computeIfAbsent(type, t -> {
                        JsonObject g = new JsonObject();
                        g.addProperty("msgType", t);
                        g.addProperty("count", 0);
                        return g;
                    });
                    group.addProperty("content", Call.str(message, "content"));
                    group.addProperty("publishTime", Call.str(message, "publishTime"));
                    if (!"1".equals(Call.str(message, "readOrNot"))) {
                        group.addProperty("count", group.get("count").getAsInt() + 1);
                    }
                }
            }
        }
        JsonArray result = new JsonArray();
        groups.values().forEach(result::add);
        return call.ok(result);
    }
}
