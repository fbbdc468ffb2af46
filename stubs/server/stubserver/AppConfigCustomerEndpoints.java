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
                .result(PREFIX + "message/page/msg", this::pageMessage);
        // the home's campaigns: popup and floating messages by page, the bulletin, a tap on one
        routes.result(PREFIX + "message/popup", call -> campaign(call, "popup"))
                .result(PREFIX + "message/float/window", call -> campaign(call, "float"))
                .result(PREFIX + "message/index/last", this::bulletin)
                .result(PREFIX + "message/user/click", this::click);
    }

    /** The campaigns a new server runs: a picture popup on the home page, a floating picture on the Mine tab. */
    static void seed(ServerState state) {
        JsonObject popup = new JsonObject();
        popup.addProperty("messageId", "P0001");
        popup.addProperty("kind", "popup");
        popup.addProperty("pushPosition", "INDEX");
        popup.addProperty("style", "IMG");
        popup.addProperty("imgUrl", "static/ad/popup-index.png");
        popup.addProperty("jumpUrl", H5Pages.path("campaign"));
        popup.addProperty("content", "新用户乘车优惠");
        popup.addProperty("btnName", "去看看");
        popup.addProperty("countDown", 0);
        popup.addProperty("autoClose", false);
        state.campaignMessages.add(popup);
        JsonObject floating = new JsonObject();
        floating.addProperty("messageId", "F0001");
        floating.addProperty("kind", "float");
        floating.addProperty("pushPosition", "MY");
        floating.addProperty("imgUrl", "static/ad/float-my.png");
        floating.addProperty("jumpUrl", H5Pages.path("campaign"));
        floating.addProperty("position", "BR");
        floating.addProperty("countDown", 0);
        floating.addProperty("autoClose", false);
        state.campaignMessages.add(floating);
    }

    /**
     * MessagePopupResult / MessageFloatResult of the page asked for (pushPosition): the first
     * campaign of that kind on that page the phone has not tapped yet; none for an unknown phone.
     */
    private Reply campaign(Call call, String kind) {
        ServerState.UserRecord user = user(call);
        if (user == null) {
            return call.ok();
        }
        String page = Call.str(call.body, "pushPosition");
        synchronized (call.state) {
            java.util.Set<String> clicked = call.state.clickedMessages.getOrDefault(user.phone, java.util.Collections.emptySet());
            for (JsonObject message : call.state.campaignMessages) {
                if (kind.equals(Call.str(message, "kind")) && Call.str(message, "pushPosition").equals(page)
                        && !clicked.contains(Call.str(message, "messageId"))) {
                    JsonObject answer = message.deepCopy();
                    answer.remove("kind");
                    answer.remove("pushPosition");
                    answer.addProperty("imgUrl", call.baseUrl() + Call.str(message, "imgUrl"));
                    answer.addProperty("jumpUrl", call.baseUrl() + Call.str(message, "jumpUrl"));
                    return call.ok(answer);
                }
            }
        }
        return call.ok();
    }

    /** The bulletin (TftMessage): the user's newest unread message; none when all are read. */
    private Reply bulletin(Call call) {
        JsonArray unread = unreadMessages(user(call));
        return unread.size() == 0 ? call.ok() : call.ok(unread.get(unread.size() - 1));
    }

    /** A tap on a campaign (MessageClickRequestParams): the message is not shown to the phone again. */
    private Reply click(Call call) {
        ServerState.UserRecord user = user(call);
        String messageId = Call.str(call.body, "messageId");
        if (user == null || messageId.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "参数错误");
        }
        synchronized (call.state) {
            call.state.clickedMessages.computeIfAbsent(user.phone, p -> new java.util.HashSet<>()).add(messageId);
        }
        return call.ok();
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

    /** The types of the messages this server makes: activity (1), system (2), feedback (3). */
    private static final int[] MESSAGE_TYPES = {1, 2, PersonalEndpoints.MSG_TYPE_FEEDBACK};

    /**
     * The inbox by type, as the message tab lists it (TftMessage per msgType): a row for each type
     * served and any other the user has, with the newest message's text and time, and how many of
     * the type are unread (no title: the list names the type; count 0 and no text where none).
     */
    private Reply unread(Call call) {
        ServerState.UserRecord user = user(call);
        java.util.Map<Integer, JsonObject> groups = new java.util.TreeMap<>();
        for (int type : MESSAGE_TYPES) {
            groups.put(type, group(type));
        }
        if (user != null) {
            synchronized (call.state) {
                for (JsonObject message : user.messages) {
                    int type = message.get("msgType").getAsInt();
                    JsonObject group = groups.computeIfAbsent(type, AppConfigCustomerEndpoints::group);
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

    private static JsonObject group(int type) {
        JsonObject group = new JsonObject();
        group.addProperty("msgType", type);
        group.addProperty("count", 0);
        return group;
    }
}
