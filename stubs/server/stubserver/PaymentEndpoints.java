package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * PaymentService: the aggregate cashier of H5 orders. The order's pay types, and a pay request
 * that answers with the pay data of the chosen way (for the checkout SDK, Alipay or WeChat); the
 * order itself stays unpaid. Requests are signed as AggregatePaymentPresenter signs them.
 */
final class PaymentEndpoints implements Endpoints.Group {

    @Override
    public void register(Routes routes) {
        routes.result("cashier/order/info", this::info)
                .result("cashier/order/pay", this::pay);
    }

    /** AggregatePayment: the order's amount, subject, status and pay types. */
    private Reply info(Call call) {
        CashierState.Order order = signedOrder(call);
        JsonObject data = new JsonObject();
        data.addProperty("payOrderNo", order.payOrderNo);
        data.addProperty("amount", order.amount);
        data.addProperty("subject", order.subject);
        data.addProperty("body", order.subject);
        data.addProperty("status", order.status);
        data.addProperty("payTypeList", CashierState.payTypeList());
        return call.ok(data);
    }

    /** PaymentResult: the pay data of the chosen way and its type. */
    private Reply pay(Call call) {
        CashierState.Order order = signedOrder(call);
        String ifCode = Call.str(call.body, "ifCode");
        String wayCode = Call.str(call.body, "wayCode");
        String[] way = CashierState.way(ifCode, wayCode);
        if (way == null) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "不支持的支付方式");
        }
        if (!Boolean.parseBoolean(way[3])) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, way[0] + "暂不可用");
        }
        if ("success".equals(order.status)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "订单已支付");
        }
        synchronized (call.state.cashier) {
            order.lastWay = ifCode + "/" + wayCode;
            order.payRequests++;
        }
        JsonObject result = new JsonObject();
        switch (ifCode) {
            case "tfpay":
                result.addProperty("payDataType", "tfsdk.view");
                result.addProperty("payData", call.state.cashier.signParams(order));
                break;
            case "alipay":
                result.addProperty("payDataType", "aliapp");
                result.addProperty("payData", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no="
                        + order.payOrderNo + "&total_amount=" + String.format("%.2f", order.amount / 100.0));
                break;
            default:
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", "stand-in");
                wx.addProperty("partnerid", "stand-in");
                wx.addProperty("prepayid", "wx" + order.payOrderNo);
                wx.addProperty("noncestr", order.nonce);
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.addProperty("package", "Sign=WXPay");
                wx.addProperty("sign", ServerState.md5Hex("prepayid=wx" + order.payOrderNo + "&noncestr=" + order.nonce));
                result.addProperty("payDataType", "wxapp");
                result.addProperty("payData", wx.toString());
                break;
        }
        return call.ok(result);
    }

    /** The order of a request whose sign, order number and nonce are right; otherwise a failure. */
    private static CashierState.Order signedOrder(Call call) {
        String payOrderNo = Call.str(call.body, "payOrderNo");
        String nonce = Call.str(call.body, "nonce");
        if (payOrderNo.isEmpty() || nonce.isEmpty()) {
            throw call.failure(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "订单号和随机数不能为空");
        }
        if (!sign(call.body).equalsIgnoreCase(Call.str(call.body, "sign"))) {
            throw call.failure(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "签名错误");
        }
        CashierState.Order order = call.state.cashier.order(payOrderNo);
        if (order == null || !order.nonce.equals(nonce)) {
            throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "订单不存在");
        }
        return order;
    }

    /** MD5 of "k=v&" over the sorted parameters but the sign, then "key=" and the sign key. */
    static String sign(JsonObject params) {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            if (!"sign".equals(entry.getKey()) && !entry.getValue().isJsonNull()) {
                sorted.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        text.append("key=").append(CashierState.SIGN_KEY);
        return ServerState.md5Hex(text.toString());
    }
}
