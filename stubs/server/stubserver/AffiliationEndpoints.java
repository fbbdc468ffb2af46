package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** AffiliationService: the group skins of a user for a page. */
final class AffiliationEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.result("apbase-customer-service/affiliation/getAppSkin", this::appSkin);
    }

    /** List of NFCSkin (location, ossUrl) of the session's user for the pageType; none without a login. */
    private Reply appSkin(Call call) {
        ServerState.UserRecord user = call.user();
        if (user == null) {
            return call.ok(new JsonArray());
        }
        String userId = Call.str(call.body, "userId");
        if (!userId.isEmpty() && !userId.equals(user.userId)) {
            return call.fail(Codes.JSON_USER_INFO_ERROR, Codes.RESULT_USER_NOT_EXISTS, "用户信息不存在");
        }
        String pageType = Call.str(call.body, "pageType");
        JsonArray skins = new JsonArray();
        for (JsonObject skin : user.skins) {
            if (pageType.isEmpty() || pageType.equals(Call.str(skin, "pageType"))) {
                JsonObject item = new JsonObject();
                item.add("location", skin.get("location"));
                item.add("ossUrl", skin.get("ossUrl"));
                skins.add(item);
            }
        }
        return call.ok(skins);
    }
}
