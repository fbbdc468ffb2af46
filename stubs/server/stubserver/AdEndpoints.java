package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** AdService: the official ads of a position code, and the show, stay and click counts. */
final class AdEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.result("tftapp/tft-ams/api/appAd/getOfficialAndBakAdvByPositionCode", this::ads)
                .result("tftapp/tft-ams/api/appAd/saveShow", call -> count(call, "shows"))
                .result("tftapp/tft-ams/api/appAd/saveStayTime", call -> count(call, "stays"))
                .result("tftapp/tft-ams/api/appAd/saveClick", call -> count(call, "clicks"));
    }

    /** AdDataBak: the position's ads, each as the official ad of a banner entry. */
    private Reply ads(Call call) {
        String positionCode = Call.str(call.body, "positionCode");
        if (positionCode.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "广告位编码不能为空");
        }
        JsonArray banners = new JsonArray();
        JsonArray ads = call.state.adsByPosition.get(positionCode);
        if (ads != null) {
            for (JsonElement element : ads) {
                JsonObject ad = element.getAsJsonObject().deepCopy();
                String image = Call.str(ad, "bannerImage");
                if (!image.isEmpty() && !image.startsWith("http")) {
                    ad.addProperty("bannerImage", call.baseUrl() + image);
                }
                JsonObject banner = new JsonObject();
                banner.addProperty("bakToOfficialFlag", false);
                banner.add("officialAdvertResultVo", ad);
                banner.add("bakAdvertResultVo", JsonNull.INSTANCE);
                banners.add(banner);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("realIp", "127.0.0.1");
        data.add("banner", banners);
        return call.ok(data);
    }

    /** Counts a show (each entry of pageViewList), a stay or a click of an ad. */
    private Reply count(Call call, String what) {
        JsonElement views = call.body.get("pageViewList");
        if (views != null && views.isJsonArray()) {
            for (JsonElement view : views.getAsJsonArray()) {
                call.state.countAd(Call.str(view.getAsJsonObject(), "adId"), what);
            }
            return call.ok();
        }
        String adId = Call.str(call.body, "adId");
        if (adId.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "广告编号不能为空");
        }
        call.state.countAd(adId, what);
        return call.ok();
    }
}
