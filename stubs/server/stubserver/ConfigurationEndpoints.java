package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ConfigurationService: the route actions (RouteActionConfigItem) of function codes
 * (FetchRouteConfigParams.functionCodeList); a code the server has no action for is left out.
 */
final class ConfigurationEndpoints implements Endpoints.Group {

    /** Function code: name and the page (on this server) it opens. */
    private static final Map<String, String[]> ROUTES = new LinkedHashMap<>();

    static {
        // The card shops of the physical-card hub (EntityCardsPresenter).
        ROUTES.put("old_age_card_shop_url", new String[]{"老年卡商城", "static/page/old_age_card_shop.html"});
        ROUTES.put("student_card_shop_url", new String[]{"学生卡商城", "static/page/student_card_shop.html"});
        ROUTES.put("card_shop_url", new String[]{"更多新卡", "static/page/card_shop.html"});
    }

    @Override
    public void register(Routes routes) {
        routes.json("apkpex/app/route/getRouteActionList", this::routeActions);
    }

    private Reply routeActions(Call call) {
        JsonElement codes = call.data().get("functionCodeList");
        if (codes == null || !codes.isJsonArray() || codes.getAsJsonArray().size() == 0) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "功能编码不能为空");
        }
        JsonObject actions = new JsonObject();
        for (JsonElement code : codes.getAsJsonArray()) {
            String[] route = ROUTES.get(code.getAsString());
            if (route != null) {
                JsonObject item = new JsonObject();
                item.addProperty("functionId", code.getAsString());
                item.addProperty("functionName", route[0]);
                item.addProperty("actionType", "web");
                item.addProperty("androidAction", call.baseUrl() + route[1]);
                item.addProperty("iosAction", call.baseUrl() + route[1]);
                actions.add(code.getAsString(), item);
            }
        }
        return call.ok(actions);
    }
}
