package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The start-path content the server holds: ads by position code, the home layout, the function
 * lists of the home, trip, wealth and mine tabs, the latest app version, and the seeded messages.
 * Every list is plain JSON in the shape of the app's entities, kept here so tests and the area
 * endpoints can change it.
 */
public final class StartContent {

    /** The app's own default layout, which the served layout starts from when present. */
    static final String DEFAULT_LAYOUT_ASSET = "src/main/assets/config/config_default_app_layout.json";

    /** The latest app version (AppVersionInfo); the app's own is 60300 (currentVersionName). */
    public final JsonObject latestVersion = new JsonObject();
    /** The home function list (NewMainFunctionData: homeMainFunction, homeOtherFunction). */
    public final JsonObject homeFunctions = new JsonObject();
    /** The mine tab's function list (List<WhiteListInfo>). */
    public final JsonArray myFunctions = new JsonArray();
    /** The trip tab's function list (List<TripFunctionItem>) and column list (List<TripConfigItem>). */
    public final JsonArray tripFunctions = new JsonArray();
    public final JsonArray tripColumns = new JsonArray();
    /** The wealth tab's functions (WealthHomeData). */
    public final JsonObject wealthFunctions = new JsonObject();
    /** The home layouts (List<SkinHomeData>) served as the layout file, or null for none. */
    public JsonArray layouts;
    /** Version of the layout file, part of its URL, so a changed layout is fetched again. */
    public int layoutVersion = 1;

    StartContent(ServerState state) {
        seedAds(state);
        seedVersion();
        seedFunctions();
        seedLayout();
    }

    private void seedAds(ServerState state) {
        JsonArray start = new JsonArray();
        start.add(ad("START", "ad_start_1", "启动页", "static/ad/start.png"));
        state.adsByPosition.put("START", start);
        JsonArray index = new JsonArray();
        index.add(ad("INDEX", "ad_index_1", "首页横幅一", "static/ad/index1.png"));
        index.add(ad("INDEX", "ad_index_2", "首页横幅二", "static/ad/index2.png"));
        state.adsByPosition.put("INDEX", index);
        JsonArray trip = new JsonArray();
        trip.add(ad("TRIP", "ad_trip_1", "行程横幅", "static/ad/trip.png"));
        state.adsByPosition.put("TRIP", trip);
    }

    /** An official ad (AdBanner) with no action; its image path is made absolute per request. */
    private static JsonObject ad(String positionCode, String adId, String name, String imagePath) {
        JsonObject ad = new JsonObject();
        ad.addProperty("adId", adId);
        ad.addProperty("adName", name);
        ad.addProperty("bannerId", adId + "_img");
        ad.addProperty("bannerCode", adId);
        ad.addProperty("advertType", 1);
        ad.addProperty("skipType", 2);
        ad.addProperty("bannerImage", imagePath);
        ad.addProperty("positionCode", positionCode);
        ad.addProperty("shareEnable", false);
        return ad;
    }

    private void seedVersion() {
        latestVersion.addProperty("versionCode", 60300);
        latestVersion.addProperty("versionName", "6.3.0");
        latestVersion.addProperty("versionDesc", "当前已是最新版本");
        latestVersion.addProperty("packageUrl", "static/app/tft-60300.apk");
        latestVersion.addProperty("enforced", "0");
    }

    private void seedFunctions() {
        JsonArray main = new JsonArray();
        main.add(function("001", "行程信息", "mf_trip_info", "route_path", "/Tft/Trip", 0));
        main.add(function("001", "乘车优惠", "mf_ride_discount", "route_path", "/Tft/discountCardMall", 0));
        main.add(function("001", "账户", "mf_tft_account", "route_path", "/Tft/accountDealing", 1));
        main.add(function("001", "卡务服务", "mf_tft_card_service", "route_path", "/Tft/cardService", 0));
        main.add(function("001", "话费充值", "mf_phone_recharge", "route_path", "/Tft/phoneRecharge", 1));
        main.add(function("001", "无感停车", "mf_nosense_parking", "route_path", "/Tft/parking_lot", 1));
        main.add(function("001", "商城", "mf_tft_mall", "web", H5Pages.MALL_URL, 0));
        main.add(app(function("001", "更多", "mf_more", "", "home/More", 0)));
        JsonArray other = new JsonArray();
        other.add(function("001", "动态布局", "home_dynamic_layout", "", "home/dynamic/changeSkin", 0));
        other.add(app(function("001", "扫一扫", "home_scan", "", "home/scan", 1)));
        other.add(app(function("001", "付款码", "home_payment_code", "", "home/paymentCode", 1)));
        JsonObject wallet = function("002", "零钱", "tftWallet", "web", H5Pages.WALLET_URL, 1);
        other.add(wallet);
        homeFunctions.add("homeMainFunction", main);
        homeFunctions.add("homeOtherFunction", other);

        myFunctions.add(function("003", "我的卡券", "myTickets", "route_path", "my/myTickets", 1));
        myFunctions.add(function("003", "电子发票", "invoice", "", "my/invoice", 1));
        myFunctions.add(function("003", "免密支付", "quickpay", "", "my/quickpay", 1));
        myFunctions.add(function("003", "我的车辆", "myCar", "route_path", "my/myCar", 1));
        myFunctions.add(function("003", "联名硬件钱包", "digitCard", "route_path", "/Tft/digitCardList", 1));
        myFunctions.add(function("003", "商户收款", "merchantApp", "route_path", "my/merchantApp", 1));
        myFunctions.add(function("003", "我的积分", "myPoints", "route_path", "my/myPoints", 1));
        myFunctions.add(function("003", "党费交纳", "duesPay", "", "home/duesPay", 1));
        // the rest of the app's built-in list (MineFragment.ServiceAdapter.setDefaultFunction)
        myFunctions.add(function("003", "我的银行卡", "myBankCard", "route_path", "/Tft/MyBankCard", 1));
        myFunctions.add(function("003", "智能客服", "smartService", "route_path", "home/smartService", 0));
        myFunctions.add(function("003", "意见反馈", "feedback", "route_path", "/Tft/FeedBack", 1));
        myFunctions.add(function("003", "实验室", "library", "route_path", "/Tft/library", 1));
        myFunctions.add(function("003", "商务合作", "cooperation", "route_path", "/Tft/cooperation", 0));
        myFunctions.add(function("003", "分享应用", "shareApp", "route_path", "/Tft/getshareInfo", 0));
        myFunctions.add(function("003", "关于我们", "aboutUs", "route_path", "/Tft/aboutUs", 0));
        myFunctions.add(function("003", "设置", "settings", "route_path", "/Tft/settingMore", 0));

        tripFunctions.add(function("004", "乘车码", "trip_qrcode", "route_path", "/Tft/TFTQR", 1));
        tripFunctions.add(function("004", "乘车记录", "trip_record", "route_path", "/Tft/MyTrips", 1));
        tripFunctions.add(function("004", "线路查询", "trip_line", "web", "https://transit.example/line", 0));

        JsonArray top = new JsonArray();
        top.add(wealth(function("005", "信用额度", "wealthData_marketing", "web", H5Pages.path("wealth-credit"), 1), "最高5万元"));
        top.add(wealth(function("005", "贷款", "wealthData_loan", "web", H5Pages.path("wealth-loan"), 1), "随借随还"));
        top.add(wealth(function("005", "保险", "wealthData_insurance", "web", H5Pages.path("wealth-insurance"), 1), "出行保障"));
        JsonArray grid = new JsonArray();
        grid.add(function("005", "零钱", "tftWallet", "web", H5Pages.WALLET_URL, 1));
        grid.add(function("005", "积分", "myPoints", "route_path", "my/myPoints", 1));
        JsonArray tabs = new JsonArray();
        tabs.add(function("005", "推荐", "wealth_recommend", "", "wealth/recommend", 0));
        JsonArray columns = new JsonArray();
        columns.add(function("005", "大财经", "wealthColumn_financialInformation", "", "", 0));
        columns.add(function("005", "理财科普", "wealthColumn_financePopularization", "", "", 0));
        wealthFunctions.add("topAssetFunction", top);
        wealthFunctions.add("gridFunction", grid);
        wealthFunctions.add("recommendTabFunction", tabs);
        wealthFunctions.add("columnFunction", columns);
    }

    /** An entry the app opens itself (point WhiteList.POINT_APP): its url is one of WhiteFunctionManager's. */
    private static JsonObject app(JsonObject function) {
        function.addProperty("point", "2");
        return function;
    }

    /** A wealth function (WealthInfo): a function entry with its subtitle. */
    private static JsonObject wealth(JsonObject function, String subtitle) {
        function.addProperty("subtitle", subtitle);
        return function;
    }

    /** Copies of the functions with their icons on this server: a plain picture each, its colour from the function's code. */
    static JsonArray withIcons(JsonArray functions, String baseUrl) {
        JsonArray served = functions.deepCopy();
        for (JsonElement item : served) {
            item.getAsJsonObject().addProperty("icon", baseUrl + "static/icon/" + item.getAsJsonObject().get("functionCode").getAsString() + ".png");
        }
        return served;
    }

    /** A function entry (WhiteListInfo). logon "1" means it needs a login. */
    static JsonObject function(String module, String name, String functionCode, String actionType, String url, int logon) {
        JsonObject item = new JsonObject();
        item.addProperty("module", module);
        item.addProperty("name", name);
        item.addProperty("icon", "");
        item.addProperty("url", url);
        item.addProperty("androidAction", url);
        item.addProperty("auth", 0);
        item.addProperty("logon", String.valueOf(logon));
        item.addProperty("functionCode", functionCode);
        item.addProperty("actionType", actionType);
        return item;
    }

    /**
     * The served layout starts from the app's default layout (when the tree holds it), made
     * current: an id, in effect, open, and valid from an hour ago for a year.
     */
    private void seedLayout() {
        Path asset = Paths.get(DEFAULT_LAYOUT_ASSET);
        if (!Files.exists(asset)) {
            layouts = null;
            return;
        }
        try {
            JsonElement parsed = JsonParser.parseString(new String(Files.readAllBytes(asset), StandardCharsets.UTF_8));
            JsonObject layout = parsed.isJsonArray() ? parsed.getAsJsonArray().get(0).getAsJsonObject() : parsed.getAsJsonObject();
            long now = System.currentTimeMillis();
            layout.addProperty("id", 1);
            layout.addProperty("templateName", "stand-in");
            layout.addProperty("effect", "yes");
            layout.addProperty("openFlag", "yes");
            layout.addProperty("startTime", now - 3_600_000L);
            layout.addProperty("endTime", now + 365L * 24 * 3_600_000L);
            layout.remove("isDefault");
            // the unpaid ride order card, under the core functions (shown while the user owes fares)
            JsonObject unpaid = new JsonObject();
            unpaid.addProperty("modelId", 1011);
            unpaid.addProperty("modelType", "unpaidOrder");
            unpaid.addProperty("displayId", 10011);
            unpaid.addProperty("displayType", "unpaidOrder");
            unpaid.addProperty("ratio", 0.33);
            JsonArray modules = layout.getAsJsonArray("content");
            JsonArray withUnpaid = new JsonArray();
            for (int i = 0; i < modules.size(); i++) {
                withUnpaid.add(modules.get(i));
                if (i == 1) {
                    withUnpaid.add(unpaid);
                }
            }
            layout.add("content", withUnpaid);
            layouts = new JsonArray();
            layouts.add(layout);
        } catch (IOException | RuntimeException e) {
            layouts = null;
        }
    }

    /** Seeds the demo user's inbox: one unread system message and one read activity message. */
    void seedMessages(ServerState.UserRecord user) {
        user.messages.add(message("M1001", 2, "系统通知", "欢迎使用。", false));
        user.messages.add(message("M1002", 1, "活动消息", "乘车优惠活动进行中。", true));
    }

    public static JsonObject message(String id, int type, String title, String content, boolean read) {
        JsonObject message = new JsonObject();
        message.addProperty("messageId", id);
        message.addProperty("type", type);
        message.addProperty("msgType", type);
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("readOrNot", read ? "1" : "0");
        message.addProperty("publishTime", "2024-01-01 08:00:00");
        return message;
    }
}
