package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The aggregate cashier's orders (PaymentService): an order an H5 page of a merchant placed, the
 * ways it can be paid, and what became of it. Nothing is ever paid here: a pay request hands out
 * the pay data of the chosen way, and the order stays unpaid.
 */
public final class CashierState {

    /**
     * The key the app signs cashier requests with: AggregatePaymentPresenter's fixed part followed
     * by the string resource p_sign ("P sign").
     */
    static final String SIGN_KEY = "SIGN_KEY_PLACEHOLDER" + "P sign";

    /** An order of the cashier. */
    public static final class Order {
        public final String payOrderNo;
        public final String nonce;
        public final long amount;
        public final String subject;
        /** "unpaid", "processing" or "success". */
        public String status = "unpaid";
        /** The way of the last pay request ("ifCode/wayCode"), or null. */
        public String lastWay;
        public int payRequests;
        /** The checkout SDK's bank cards of the payer (TFBankCardInfoBean), none by default. */
        public final JsonArray cards = new JsonArray();

        Order(String payOrderNo, String nonce, long amount, String subject) {
            this.payOrderNo = payOrderNo;
            this.nonce = nonce;
            this.amount = amount;
            this.subject = subject;
        }
    }

    /** The ways of paying (AggregatePayment.PayType): name, ifCode, wayCode, enabled. */
    static final String[][] WAYS = {
            {"收银台", "tfpay", "TF_CASHIER", "true"},
            {"支付宝", "alipay", "ALI_APP", "true"},
            {"微信支付", "wxpay", "WX_APP", "true"},
            {"云闪付", "ysfpay", "YSF_APP", "false"},
    };

    /** The merchant the checkout SDK's orders are for. */
    static final String PARTNER = "STANDIN";

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /** The sign of the checkout SDK's sign params handed out for an order, by order number. */
    private final Map<String, String> signs = new LinkedHashMap<>();
    /** The checkout SDK's session tokens. */
    private final Set<String> sdkTokens = new HashSet<>();
    private long nextOrder = 1;

    /** Places an order of the given amount (fen), as a merchant's H5 page does. */
    public synchronized Order placeOrder(long amount, String subject) {
        String payOrderNo = String.format("P%014d", nextOrder++);
        String nonce = Long.toHexString(random.nextLong());
        Order order = new Order(payOrderNo, nonce, amount, subject);
        orders.put(payOrderNo, order);
        return order;
    }

    public synchronized Order order(String payOrderNo) {
        return orders.get(payOrderNo);
    }

    /**
     * New sign params with which the checkout SDK opens the order: the order, its amount and a
     * sign this server keeps, as JSON text.
     */
    synchronized String signParams(Order order) {
        String sign = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        signs.put(order.payOrderNo, sign);
        JsonObject params = new JsonObject();
        params.addProperty("partner", PARTNER);
        params.addProperty("out_trade_no", order.payOrderNo);
        params.addProperty("total_fee", String.format("%.2f", order.amount / 100.0));
        params.addProperty("goods_name", order.subject);
        params.addProperty("sign", sign);
        return params.toString();
    }

    /** The order the checkout SDK's sign params (JSON text) stand for, if their sign is right. */
    public synchronized Order orderOfSignParams(String signParams) {
        try {
            JsonObject params = com.google.gson.JsonParser.parseString(signParams).getAsJsonObject();
            String payOrderNo = Call.str(params, "out_trade_no");
            String sign = signs.get(payOrderNo);
            return sign != null && sign.equals(Call.str(params, "sign")) ? orders.get(payOrderNo) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Opens a checkout SDK session under its token. */
    synchronized void openSdkSession(String token) {
        sdkTokens.add(token);
    }

    synchronized boolean validSdkSession(String token) {
        return token != null && sdkTokens.contains(token);
    }

    /** The order of the checkout SDK's transaction id ("TX" and the order number), or null. */
    synchronized Order orderOfTransaction(String transactionId) {
        return transactionId.startsWith("TX") ? orders.get(transactionId.substring(2)) : null;
    }

    /** The pay types as the app reads them: one JSON array as text. */
    static String payTypeList() {
        JsonArray list = new JsonArray();
        for (String[] way : WAYS) {
            JsonObject type = new JsonObject();
            type.addProperty("name", way[0]);
            type.addProperty("ifCode", way[1]);
            type.addProperty("wayCode", way[2]);
            type.addProperty("icon", "");
            type.addProperty("enable", Boolean.parseBoolean(way[3]));
            list.add(type);
        }
        return list.toString();
    }

    /** The way of an ifCode and wayCode, or null. */
    static String[] way(String ifCode, String wayCode) {
        for (String[] way : WAYS) {
            if (way[1].equals(ifCode) && way[2].equals(wayCode)) {
                return way;
            }
        }
        return null;
    }
}
