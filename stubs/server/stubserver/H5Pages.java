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

    /** The agreements by the type the app's links name (agreementType, or the page's name): name and text. */
    private static final Map<String, String[]> AGREEMENTS = new LinkedHashMap<>();

    static {
        AGREEMENTS.put("1", new String[]{"用户协议", "您注册、登录和使用本应用的服务，即表示同意本协议的各项条款。"});
        AGREEMENTS.put("10", new String[]{"隐私政策", "我们仅为提供服务收集必要的个人信息，并依法保护您的个人信息安全。"});
        AGREEMENTS.put("3", new String[]{"退款须知", "账户余额退回至您本人的银行卡，到账时间以银行处理为准。"});
        AGREEMENTS.put("4", new String[]{"电子发票服务协议", "开通后，您的乘车和充值记录可开具电子发票，发票发送至您填写的邮箱。"});
        AGREEMENTS.put("7", new String[]{"天府通代扣协议", "您同意乘车费用由支付宝免密代扣，扣款结果以支付宝通知为准。"});
        AGREEMENTS.put("9", new String[]{"天府通代扣协议", "您同意乘车费用由微信支付免密代扣，扣款结果以微信支付通知为准。"});
        AGREEMENTS.put("SK_WX_SIGN_AGREEMENT", new String[]{"天府通代扣协议", "您同意乘车费用由微信支付免密代扣，扣款结果以微信支付通知为准。"});
        AGREEMENTS.put("UNION_PAY", new String[]{"天府通代扣协议", "您同意乘车费用由银联免密代扣，扣款结果以银联通知为准。"});
        AGREEMENTS.put("11", new String[]{"人脸识别服务协议", "人脸信息仅用于刷脸乘车和身份核验，您可随时关闭并删除。"});
        AGREEMENTS.put("14", new String[]{"人脸识别服务协议", "办卡前的人脸核验仅用于确认是您本人办理。"});
        AGREEMENTS.put("13", new String[]{"工行数字钱包免密支付协议", "您同意乘车费用从工行数字钱包免密支付。"});
        AGREEMENTS.put("15", new String[]{"中行数字钱包免密支付协议", "您同意乘车费用从中行数字钱包免密支付。"});
        AGREEMENTS.put("16", new String[]{"建行数字钱包免密支付协议", "您同意乘车费用从建行数字钱包免密支付。"});
        AGREEMENTS.put("17", new String[]{"农行数字钱包免密支付协议", "您同意乘车费用从农行数字钱包免密支付。"});
        AGREEMENTS.put("BCM", new String[]{"交行数字钱包免密支付协议", "您同意乘车费用从交行数字钱包免密支付。"});
        AGREEMENTS.put("PSBC", new String[]{"邮储银行数字钱包免密支付协议", "您同意乘车费用从邮储银行数字钱包免密支付。"});
        AGREEMENTS.put("CMB_DCEP_AGREEMENT", new String[]{"招商银行数字钱包免密支付协议", "您同意乘车费用从招商银行数字钱包免密支付。"});
        AGREEMENTS.put("18", new String[]{"优惠卡规则", "优惠卡激活后在有效期内乘车享受优惠，过期未用不退。"});
        AGREEMENTS.put("CGB", new String[]{"付款码服务协议", "开通付款码后，您可在商户出示付款码，从绑定的账户付款。"});
        AGREEMENTS.put("TFT_BANK_PAY_QRCODE", new String[]{"付款码使用说明", "付款码每分钟自动更新，请勿截图或发送给他人。"});
        AGREEMENTS.put("JTB_QRCODE_OPEN_AGREEMENT", new String[]{"交通联合乘车码开通协议", "开通后，您可在支持交通联合的城市扫码乘车。"});
        AGREEMENTS.put("JTB_QRCODE_ALIPAY_SIGN_AGREEMENT", new String[]{"交通联合码代扣协议", "您同意交通联合码的乘车费用由支付宝免密代扣。"});
        AGREEMENTS.put("Introduction_card_face_skin_change", new String[]{"卡面说明", "卡面皮肤只改变手机中卡片的样子，不影响卡内余额和乘车。"});
        AGREEMENTS.put("BIND_CARD_INFO", new String[]{"绑定说明", "绑定实体卡后，可在应用中查询余额和交易记录。"});
        AGREEMENTS.put("STUDENT_CARD_APPLY", new String[]{"学生卡办理须知", "学生卡限在校学生本人办理，需上传学生证。"});
        AGREEMENTS.put("ELDERLY_CARD_APPLY", new String[]{"老年卡办理须知", "老年卡限本市常住老年人本人办理，需完成人脸核验。"});
        AGREEMENTS.put("fastPayAgree", new String[]{"快捷支付服务协议", "您绑定银行卡后，可用该卡快捷支付，每笔支付需验证身份。"});
        AGREEMENTS.put("usage_agreement", new String[]{"二维码使用协议", "乘车二维码仅限您本人使用，请勿截图或转发他人。"});
        AGREEMENTS.put("userAgree", new String[]{"支付协议", "您同意停车费用从您选择的支付方式中扣除。"});
        // the settings' lists and the privacy settings' authorization page
        AGREEMENTS.put("personal_info_list", new String[]{"个人信息收集清单", "手机号、姓名和身份证号用于注册与实名，乘车记录用于扣款和开票。"});
        AGREEMENTS.put("third_party_info", new String[]{"第三方信息共享清单", "支付时向支付机构提供订单号和金额，开票时向开票平台提供抬头和邮箱。"});
        AGREEMENTS.put("personal-authorization-h5", new String[]{"授权管理", "您授权给合作方的登录信息可在此查看，并可随时撤回授权。"});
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
        // the message pages a push opens, and the agreement pages of the app's agreement links
        routes.raw("apkp_new/viewModel/jumpSystemDetails", call -> message(call, 2))
                .raw("apkp_new/viewModel/jumpActivityDetails", call -> message(call, 1))
                .raw("apkp_new/viewModel/tftAgreement", call -> agreement(call, call.query("agreementType")))
                .raw("apkp_new/viewModel/agreement", call -> agreement(call, call.query("agreementType")))
                .raw("viewModel/agreement", call -> agreement(call, call.query("agreementType")))
                .raw("agreement", call -> agreement(call, call.query("agreementType")))
                .raw("statics/usage_agreement/index.html", call -> agreement(call, "usage_agreement"))
                .raw("apkpex/page/agree/{file}", call -> agreement(call, call.path.substring("apkpex/page/agree/".length()).replace(".html", "")))
                .raw("prod/agreement/{file}", call -> agreement(call, call.path.substring("prod/agreement/".length()).replace(".html", "")))
                .raw("prod/personal-authorization-h5/index.html", call -> agreement(call, "personal-authorization-h5"));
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

    /** A message of the user the request names (userId), by its id and type (2 system, 1 activity): its title and content. */
    private Reply message(Call call, int msgType) {
        for (ServerState.UserRecord user : call.state.users()) {
            if (user.userId.equals(call.query("userId"))) {
                for (JsonObject message : user.messages) {
                    if (message.get("messageId").getAsString().equals(call.query("msgId")) && message.get("msgType").getAsInt() == msgType) {
                        return html(message.get("title").getAsString(), "", "<p>" + message.get("content").getAsString() + "</p>");
                    }
                }
            }
        }
        return Reply.notFound(call.path);
    }

    /** An agreement by its type: its name and text. */
    private Reply agreement(Call call, String type) {
        String[] agreement = AGREEMENTS.get(type);
        return agreement == null ? Reply.notFound(call.path) : html(agreement[0], "", "<p>" + agreement[1] + "</p>");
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
