package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** AppConfigCustomerService: whether the user has unread messages, and which. */
final class AppConfigCustomerEndpoints implements Endpoints.Group {

    private static final String PREFIX = "gateway-customer/appConfig-customer-service/";

    @Override
    public void register(Routes routes) {
        routes.result(PREFIX + "message/unread/index", this::hasUnread)
                .result(PREFIX + "message/unread/my", this::unread);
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

    /** List of TftMessage: the unread ones. */
    private Reply unread(Call call) {
        return call.ok(unreadMessages(user(call)));
    }
}
