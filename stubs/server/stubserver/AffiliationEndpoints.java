package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** AffiliationService: the group skins of a user for a page. */
final class AffiliationEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.result("apbase-customer-service/affiliation/getAppSkin", this::appSkin);
        // mine tab and ride code: the user's group (none unless a company enrolled him)
        routes.result("apbase-customer-service/affiliation/member", this::member)
                .result("apbase-customer-service/affiliation/bubble", call -> call.ok(call.user() != null && call.user().affiliation != null))
                .result("apbase-customer-service/affiliation/popupAck", call -> {
                    call.requireUser();
                    return call.ok();
                })
                .result("apbase-customer-service/group_promotion/display_info", this::groupPromotion);
        // the home's group popup: shown to a member of a group, closed by its X
        routes.result("apbase-customer-service/affiliation/popup", this::popup)
                .result("apbase-customer-service/affiliation/closePopupByX", call -> {
                    call.requireUser();
                    return call.ok();
                });
    }

    /** AffiliationPopupData: a popup for a member of a group (his group's ride offer, no coupon templates); none for others. */
    private Reply popup(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject popup = new JsonObject();
        popup.addProperty("popupFlag", user.affiliation != null);
        popup.addProperty("couponTemplateNum", 0);
        popup.add("couponTemplateList", new com.google.gson.JsonArray());
        return call.ok(popup);
    }

    /** AffiliationMemberData of the user's group, or no data when he belongs to none. */
    private Reply member(Call call) {
        ServerState.UserRecord user = call.requireUser();
        return user.affiliation == null ? call.ok() : call.ok(user.affiliation);
    }

    /** GroupPromotionDisplay of the user's group (groupNo = its appId). */
    private Reply groupPromotion(Call call) {
        ServerState.UserRecord user = call.requireUser();
        if (user.affiliation == null || !Call.str(user.affiliation, "appId").equals(Call.str(call.body, "groupNo"))) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "未加入该团体");
        }
        JsonObject display = new JsonObject();
        display.addProperty("userId", user.userId);
        display.addProperty("displayText", Call.str(user.affiliation, "name") + "员工乘车享优惠");
        return call.ok(display);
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
