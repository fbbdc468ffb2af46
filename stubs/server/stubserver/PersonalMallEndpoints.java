package stubserver;

import com.google.gson.JsonObject;

/**
 * PersonalService's mall login (Personal.youzanLogin): the cookie that logs the session's user
 * into the Youzan mall pages. Kept apart from the other PersonalService endpoints, which other
 * areas add.
 */
final class PersonalMallEndpoints implements Endpoints.Group {

    /** The mall's login cookie name. */
    static final String COOKIE_KEY = "yz_open_session";

    @Override
    public void register(Routes routes) {
        routes.json("apkp_new/youzan/getCookie", call -> {
            ServerState.UserRecord user = call.requireUser();
            JsonObject result = new JsonObject();
            result.addProperty("cookieKey", COOKIE_KEY);
            result.addProperty("cookieValue", ServerState.md5Hex("youzan:" + user.userId + ":" + call.header("token")));
            result.addProperty("yzOpenId", "yz" + user.userId);
            return call.ok(result);
        });
    }
}
