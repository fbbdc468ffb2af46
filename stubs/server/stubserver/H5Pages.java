package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The H5 pages the app opens in its web screen (WebActivity), as small pages of this server: each
 * calls the app's JS bridge the way the real pages do, window.android.method(JSON.stringify(
 * {callback, data, extra})), and shows what the app calls back with (callback(extra, result)).
 * Pages at fixed hosts reach this server through the host setting (Hosts.toLocal): the wallet at
 * its path, the points mall at the root.
 */
final class H5Pages implements Endpoints.Group {

    /** The electronic wallet's H5 (the mine tab's and the wealth tab's wallet entry). */
    static final String WALLET_URL = "https://ams-cdn.wallet.example/prod/eAccount/index.html#/";
    /** The Youzan mall (the home tab's mall tile), which opens in the Youzan web screen. */
    static final String MALL_URL = "https://shop.youzan.com/tft-mall/index.html";

    /** A page's title and its buttons: label, bridge method, data (JSON text). */
    private static final Map<String, String[][]> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("wallet", new String[][]{
                {"电子钱包"},
                {"当前用户", "getClearTextUserInfo", "null"},
                {"登录", "callLogin", "null"},
                {"充值成功通知", "inAppNotification", "{\"value\":\"notifyWalletRechargeSuccess\"}"},
        });
        PAGES.put("points", new String[][]{
                {"我的积分"},
                {"是否登录", "isLogin", "null"},
                {"当前用户", "getClearTextUserInfo", "null"},
                {"应用信息", "getAppInfo", "null"},
        });
        PAGES.put("helpers", new String[][]{
                {"原生能力"},
                {"定位", "getLocation", "null"},
                {"相册", "openAlbum", "null"},
                {"通讯录", "openContacts", "null"},
                {"相机权限", "requestCameraPermission", "{\"title\":null,\"message\":null}"},
                {"复制", "clipboard", "{\"content\":\"TFT\"}"},
                {"读取剪贴板", "clipboard", "{\"content\":\"\"}"},
                {"拨号", "dial", "{\"tel\":\"10086\"}"},
                {"NFC信息", "queryNFCInfo", "null"},
                {"身份证人像面", "openScanIdCard", "{\"scanOptions\":0}"},
                {"实名状态", "nativeUpdateRealName", "null"},
                {"用户信息", "zyhQueryUserInfo", "null"},
                {"小程序", "openWeChatMiniProgram", "{\"programId\":\"gh_standin\",\"path\":\"pages/index\",\"type\":0}"},
        });
        PAGES.put("cgb", new String[][]{
                {"银行服务"},
                {"开户查询", "cgbRequest", "{\"productCode\":\"P001\",\"tradeCode\":\"T001\",\"url\":\"/openapi/account/query\",\"paramsJson\":\"{}\"}"},
        });
        PAGES.put("wealth-money", new String[][]{{"零钱"}, {"当前用户", "getClearTextUserInfo", "null"}});
        PAGES.put("wealth-financial", new String[][]{{"理财"}, {"是否登录", "isLogin", "null"}});
        PAGES.put("wealth-funds", new String[][]{{"基金"}, {"是否登录", "isLogin", "null"}});
        PAGES.put("wealth-credit", new String[][]{{"信用额度"}, {"实名状态", "nativeUpdateRealName", "null"}});
        PAGES.put("wealth-loan", new String[][]{{"贷款"}, {"实名状态", "nativeUpdateRealName", "null"}});
        PAGES.put("wealth-insurance", new String[][]{{"保险"}, {"是否登录", "isLogin", "null"}});
        PAGES.put("news", new String[][]{{"资讯"}, {"分享", "shareContent",
                "{\"title\":\"资讯\",\"text\":\"理财资讯\",\"imageUrl\":\"\",\"shareUrl\":\"\"}"}});
        PAGES.put("mall", new String[][]{{"商城"}});
        // a partner's page asking the user to authorize it (login area)
        PAGES.put("partner", new String[][]{{"城市停车"}, {"授权登录", "startAuthorized", "{\"appid\":\"" + ConnectEndpoints.APP_ID + "\"}"}});
        PAGES.put("campaign", new String[][]{{"活动"}, {"是否登录", "isLogin", "null"}});
        // the city railway's page: applying for its ride code (ride-code area)
        PAGES.put("railway", new String[][]{{"市域铁路"}, {"申请乘车码", "railwayApply", "null"}});
    }

    /** The path of a page on this server, e.g. "static/h5/helpers.html". */
    static String path(String name) {
        return "static/h5/" + name + ".html";
    }

    @Override
    public void register(Routes routes) {
        routes.raw("static/h5/order.html", this::order)
                .raw("static/h5/{file}", call -> page(call, call.path.substring("static/h5/".length()).replace(".html", "")))
                .raw("prod/eAccount/index.html", call -> page(call, "wallet"))
                .raw("tft-mall/index.html", call -> page(call, "mall"))
                .raw("", call -> page(call, "points"));
        routes.raw("apkp_new/viewModel/faqPage", this::faqPage);
    }

    private Reply page(Call call, String name) {
        String[][] page = PAGES.get(name);
        if (page == null) {
            return Reply.notFound(call.path);
        }
        StringBuilder buttons = new StringBuilder();
        for (int i = 1; i < page.length; i++) {
            buttons.append(button(page[i][0], page[i][1], page[i][2]));
        }
        return html(page[0][0], buttons.toString(), "");
    }

    /**
     * A merchant's order page: each load places a new order of the amount asked for (fen, 1 yuan
     * by default) and pays it through the app's aggregate cashier.
     */
    private Reply order(Call call) {
        long amount;
        try {
            amount = call.query("amount") == null ? 100 : Long.parseLong(call.query("amount"));
        } catch (NumberFormatException e) {
            amount = 100;
        }
        CashierState.Order order = call.state.cashier.placeOrder(amount, "商户订单");
        JsonObject payData = new JsonObject();
        payData.addProperty("nonce", order.nonce);
        payData.addProperty("payOrderNo", order.payOrderNo);
        payData.addProperty("amount", order.amount);
        payData.addProperty("subject", order.subject);
        JsonObject data = new JsonObject();
        data.addProperty("payData", payData.toString());
        String info = "<p>订单 " + order.payOrderNo + "，金额 " + String.format("%.2f", amount / 100.0) + " 元</p>";
        return html("订单支付", button("去支付", "openAggregatePayment", data.toString()), info);
    }

    /** A question's page (faqId): the question and its answer, as PersonalEndpoints holds them. */
    private Reply faqPage(Call call) {
        String[] faq = PersonalEndpoints.faq(call.query("faqId"));
        if (faq == null) {
            return Reply.notFound(call.path);
        }
        return html(faq[0], "", "<p>" + faq[1] + "</p>");
    }

    private static String button(String label, String method, String data) {
        return "<button onclick='call(\"" + method + "\"," + data.replace("'", "&#39;") + ")'>" + label + "</button><br/>\n";
    }

    private static Reply html(String title, String buttons, String info) {
        String page = "<!DOCTYPE html><html><head><meta charset='utf-8'>"
                + "<meta name='viewport' content='width=device-width,initial-scale=1'><title>" + title + "</title></head><body>\n"
                + "<h3>" + title + "</h3>" + info + "\n" + buttons
                + "<pre id='log'></pre>\n<script>\n"
                + "var n = 0;\n"
                + "function show(text) { document.getElementById('log').textContent += text + '\\n'; }\n"
                + "function call(method, data) {\n"
                + "  var cb = 'cb' + (++n);\n"
                + "  window[cb] = function (extra, result) { show(extra + ': ' + result); };\n"
                + "  if (!window.android) { show('不在应用内'); return; }\n"
                + "  window.android[method](JSON.stringify({callback: cb, data: data, extra: method}));\n"
                + "}\n</script></body></html>";
        return Reply.raw("text/html; charset=utf-8", page);
    }
}
