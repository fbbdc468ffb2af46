package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The ride-code page's other services: FunctionService (the page's function row),
 * ApbaseCustomerService (default pay type, a trip's type, the promotion locked for an order),
 * JTBService (the national interoperable code: its authorisation and sign-up). The ride code's
 * channel order is QuickPaymentService's (QuickPaymentEndpoints).
 */
final class RideCodeEndpoints implements Endpoints.Group {

    /** The pay channels of the ride code (PaySeq payType, desc): only the account is open without signing. */
    static final String[][] PAY_TYPES = {{"TFT_PAY", "电子账户"}, {"WX_FAST", "微信免密支付"}, {"ALI_FAST", "支付宝免密支付"},
            {"UNION_PAY", "银联免密支付"}};

    @Override
    public void register(Routes routes) {
        routes.json("apkpex/app/function/getQrCodePageFunctionList", this::functions)
                .result("apbase-customer-service/paytype/defaultPayType", this::defaultPayType)
                .result("apbase-customer-service/tripconsume/trip/checkTripType", this::tripType)
                .result("apbase-customer-service/tripconsume/trip/lockPromotion", this::lockPromotion)
                .json("tftApp/traffic/api/getJtbAuth", this::jtbAuth)
                .json("tftApp/traffic/api/register", this::jtbRegister)
                // the function row's icons (TftQrcodeFunctionAdapter shows an item with its icon)
                .raw("static/icon/{file}", call -> Reply.raw("image/png", Pictures.plain(call.path, 96, 96)));
    }

    /** The page's function row (TftQrcodeFunctionItem): recharge, my trips, trip tab, lines taking the code. */
    private Reply functions(Call call) {
        JsonArray items = new JsonArray();
        items.add(StartContent.function("006", "充值", "qrcode_page_recharge", "route_path", "/Tft/AccountRecharge", 1));
        items.add(StartContent.function("006", "乘车记录", "qrcode_page_trip", "route_path", "/Tft/MyTrips", 1));
        items.add(StartContent.function("006", "出行", "qrcode_page_travel", "route_path", "/Tft/Trip", 0));
        items.add(StartContent.function("006", "开通线路", "qrcode_page_lines", "route_path", "/Tft/openLines", 0));
        return call.ok(StartContent.withIcons(items, call.baseUrl()));
    }

    static JsonObject paySeq(ServerState.UserRecord user, String[] type) {
        JsonObject seq = new JsonObject();
        seq.addProperty("dataType", type[0]);
        seq.addProperty("payType", type[0]);
        seq.addProperty("payTypeDesc", type[1]);
        seq.addProperty("status", "TFT_PAY".equals(type[0]) ? "1" : "0");
        seq.addProperty("tagLine", "TFT_PAY".equals(type[0]) ? String.format("余额%.2f元", user.balanceFen / 100.0) : "未开通");
        seq.addProperty("isDefaultPayType", type[0].equals(user.payType));
        if ("UNION_PAY".equals(type[0])) {
            seq.addProperty("subPayType", user.unionPayCard);
        }
        return seq;
    }

    static String[] payType(String payType) {
        for (String[] type : PAY_TYPES) {
            if (type[0].equals(payType)) {
                return type;
            }
        }
        return null;
    }

    /** PaySeq: the channel the user's ride code is paid with. */
    private Reply defaultPayType(Call call) {
        ServerState.UserRecord user = call.requireUser();
        return call.ok(paySeq(user, payType(user.payType)));
    }

    /** CheckTripTypeParams (orderNo): "METRO", "BUS" or "RAILWAY" of the user's trip. */
    private Reply tripType(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject trip = TrafficQRJourneyEndpoints.tripByOrder(user, Call.str(call.body, "orderNo"));
        if (trip == null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "订单不存在");
        }
        return call.ok(trip.get("routingType").getAsInt() == Rides.BUS ? "BUS" : "METRO");
    }

    /** LockPromotionParams (orderNo, payType): what the order costs with that channel (no promotion here). */
    private Reply lockPromotion(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject trip = TrafficQRJourneyEndpoints.tripByOrder(user, Call.str(call.body, "orderNo"));
        String[] type = payType(Call.str(call.body, "payType"));
        if (trip == null || type == null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "订单或支付方式不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("amount", trip.get("amountFen").getAsLong());
        data.add("paySeqItem", paySeq(user, type));
        return call.ok(data);
    }

    /** JtbAuthData: signed up (status "1") or not ("0"), with the agreement to sign. */
    private Reply jtbAuth(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = new JsonObject();
        data.addProperty("status", user.jtbRegistered ? "1" : "0");
        data.addProperty("authContent", call.baseUrl() + "jtb/agreement");
        return call.ok(data);
    }

    /** JtbRegisterParams (zgUserId): signs the user up to the interoperable code. */
    private Reply jtbRegister(Call call) {
        ServerState.UserRecord user = call.requireUser();
        if (!user.userId.equals(Call.str(call.body, "zgUserId"))) {
            return call.fail(Codes.JSON_USER_INFO_ERROR, Codes.RESULT_USER_NOT_EXISTS, "用户信息不存在");
        }
        user.jtbRegistered = true;
        return call.ok(new JsonObject());
    }
}
