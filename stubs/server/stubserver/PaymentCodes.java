package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;

/**
 * The consumption (payment) code's platform on the app's websocket
 * (ConsumptionCodeWebSocketService, businessType "consume-qrcode-service"; the app seals what it
 * sends as "sm2WithSm3", the platform answers in plain JSON). The app asks for a code for the
 * channel it pays with (APPLY_QRCODE), changes that channel (UPDATE_DEFAULT_PAYTYPE), and confirms
 * or cancels a payment (USER_CONFIRM_PAY, USER_CANCEL_PAY).
 *
 * The older wallet payment code page (PaymentCodeActivity, WalletWebSocketService) speaks the
 * wallet's protocol on its own socket (businessType "tft-union-wallet-api", AES-sealed requests,
 * the platform's CONNECTION_OK when it opens): C2B_APPLY for a code, C2B_PAY_CONFIRM asking for
 * the password, C2B_PAY and C2B_PAY_RESULT.
 *
 * A merchant's till reading a code (scan, for tests) makes a payment order and asks the app for
 * the payment password (CHECK_PAY_PASS). With the TFT wallet's e-account (零钱) the payment is made
 * here, from its balance, with the payment password; a bound bank card and the digital-RMB
 * wallets are outside services, which decline (the result tells the failure).
 */
public final class PaymentCodes implements RideCodeSockets.Listener {

    static final String BUSINESS = "consume-qrcode-service";
    /** The older wallet payment code's protocol (WsCommand.TFT_UNION_WALLET_API). */
    static final String WALLET_BUSINESS = "tft-union-wallet-api";
    static final String DCEP = "DCEP";
    static final String TFT_WALLET = "TFT_WALLET";
    /** A code is good this long. */
    static final long CODE_MILLIS = 60_000;
    /** RespCode / RespBody codes of the TFT wallet's answers. */
    static final String OK = "1";
    static final String NO_PAY_PASSWORD = "A0201";
    static final String PAY_PASSWORD_LOCKED = "A0202";
    static final String WRONG_PAY_PASSWORD = "A0203";
    static final String ORDER_GONE = "A0301";
    static final String NOT_ENOUGH = "A0804";
    /** PayStatus of PayResultData. */
    static final String PAID = "02";
    static final String NOT_PAID = "00";

    private final ServerState state;

    PaymentCodes(ServerState state) {
        this.state = state;
    }

    // ---- what the app sends

    /** The wallet's socket (no "encrypt" header, unlike the consumption and ride code sockets) is told it is connected. */
    @Override
    public void onOpen(WebSocket conn, String userId, ClientHandshake handshake) {
        if (!handshake.hasFieldValue("encrypt")) {
            JsonObject ok = new JsonObject();
            ok.addProperty("businessType", "CHANNEL_APPLATION");
            ok.addProperty("command", "CONNECTION_OK");
            ok.addProperty("requestId", String.valueOf(System.nanoTime()));
            ok.addProperty("sendTimeSec", System.currentTimeMillis() / 1000);
            ok.add("body", new JsonObject());
            conn.send(ok.toString());
        }
    }

    @Override
    public void onMessage(WebSocket conn, String userId, String message) {
        JsonObject request;
        try {
            request = JsonParser.parseString(open(message)).getAsJsonObject();
        } catch (Exception e) {
            return;
        }
        if (WALLET_BUSINESS.equals(Call.str(request, "businessType"))) {
            onWalletMessage(conn, userId, request);
            return;
        }
        if (!BUSINESS.equals(Call.str(request, "businessType"))) {
            return;
        }
        String command = Call.str(request, "command");
        String requestId = Call.str(request, "requestId");
        JsonObject wrapper = object(request, "body");
        String qrcodeType = Call.str(wrapper, "qrcodeType");
        JsonObject body = object(wrapper, "body");
        ServerState.UserRecord user = user(userId);
        if (user == null) {
            conn.send(message(user, "99", requestId, qrcodeType, new JsonObject()).toString());
            return;
        }
        JsonObject answer;
        synchronized (state) {
            answer = answer(user, command, qrcodeType, body);
        }
        if (answer != null) {
            conn.send(message(user, command, requestId, qrcodeType, answer).toString());
        }
        if (TFT_WALLET.equals(qrcodeType) && "USER_CONFIRM_PAY".equals(command) && answer != null
                && OK.equals(Call.str(answer, "code"))) {
            // The result follows the confirmation, as the platform notifies it.
            conn.send(message(user, "PAY_RESULT_NOTIFY", null, TFT_WALLET, lastResult(user)).toString());
        }
    }

    /** The older wallet page's requests: C2B_APPLY (PaymentCodeApply) and C2B_PAY (Pay). */
    private void onWalletMessage(WebSocket conn, String userId, JsonObject request) {
        String command = Call.str(request, "command");
        String requestId = Call.str(request, "requestId");
        JsonObject body = object(request, "body");
        ServerState.UserRecord user = user(userId);
        JsonObject answer;
        synchronized (state) {
            if (user == null) {
                answer = walletAnswer("B0001", "用户未登录");
            } else if ("C2B_APPLY".equals(command)) {
                answer = walletCode(user, body, WALLET_BUSINESS);
            } else if ("C2B_PAY".equals(command)) {
                answer = walletPay(user, body);
            } else {
                return;
            }
        }
        conn.send(walletMessage(user, command, requestId, answer).toString());
        if ("C2B_PAY".equals(command) && OK.equals(Call.str(answer, "code"))) {
            conn.send(walletMessage(user, "C2B_PAY_RESULT", null, lastResult(user)).toString());
        }
    }

    /** The request's text: the app's sealed EncryptTransmitDTO opened, or the text as it is. */
    static String open(String message) throws ServerCipher.DecryptException {
        JsonObject dto;
        try {
            dto = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return message;
        }
        if (!dto.has("encryptValue")) {
            return message;
        }
        boolean component = !dto.has("secretKey") || dto.get("secretKey").isJsonNull();
        return ServerCipher.decrypt(component ? ServerCipher.SM_COMPONENT : ServerCipher.RSA_AES, true, message,
                new ServerCipher.Session[1]);
    }

    private ServerState.UserRecord user(String userId) {
        for (ServerState.UserRecord user : state.users()) {
            if (user.userId.equals(userId)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject answer(ServerState.UserRecord user, String command, String qrcodeType, JsonObject body) {
        switch (command) {
            case "APPLY_QRCODE":
                return TFT_WALLET.equals(qrcodeType) ? walletCode(user, body, BUSINESS) : dcepCode(user, body);
            case "UPDATE_DEFAULT_PAYTYPE":
                return updateDefault(user, object(body, "payTypeReceiveVo"));
            case "USER_CONFIRM_PAY":
                return TFT_WALLET.equals(qrcodeType) ? walletPay(user, body) : dcepPay(user, object(body, "userPayReceiveVo"));
            case "USER_CANCEL_PAY":
                cancel(user, Call.str(object(body, "userPayReceiveVo"), "tradeNo"));
                return dcepAnswer(OK, "已取消");
            default:
                return null;
        }
    }

    /**
     * PaymentCodeApply (accNo: a payment method of the wallet, its id or card number; accType;
     * deviceId): PaymentCodeData. The code remembers the protocol its page speaks.
     */
    private JsonObject walletCode(ServerState.UserRecord user, JsonObject apply, String business) {
        if (user.eAccount == null) {
            return walletAnswer("0", "您还未开通零钱账户");
        }
        JsonObject method = method(user, Call.str(apply, "accNo"), Call.str(apply, "accType"));
        if (method == null) {
            return walletAnswer("0", "支付方式已变更，请刷新后重试");
        }
        String code = issue(user, TFT_WALLET, Call.str(method, "payType"), Call.str(method, "payTypeDesc"));
        user.paymentCodes.get(code).addProperty("business", business);
        JsonObject data = walletAnswer(OK, "成功");
        data.addProperty("qrNo", code);
        data.addProperty("qrValidTime", String.valueOf(CODE_MILLIS / 1000));
        return data;
    }

    /** DcepQrcodeReq.applyQrCodeReceiveVo (payChannelId: a signed wallet): DcepQrcodeRespParent. */
    private JsonObject dcepCode(ServerState.UserRecord user, JsonObject request) {
        String wallet = Call.str(object(request, "applyQrCodeReceiveVo"), "payChannelId");
        if (!DcepQrcodeEndpoints.signedWallets(user).contains(wallet)) {
            return dcepAnswer("0", "该数字钱包未开通");
        }
        String code = issue(user, DCEP, wallet, QuickPaymentEndpoints.name(wallet));
        JsonObject data = dcepAnswer(OK, "成功");
        JsonObject result = new JsonObject();
        result.addProperty("qrCode", code);
        result.addProperty("qrCodeInvalid", (int) (CODE_MILLIS / 1000));
        data.add("applyQrCodeResultVo", result);
        return data;
    }

    /** The wallet's method by its id or card number; the e-account for an e-account without a number. */
    private static JsonObject method(ServerState.UserRecord user, String accNo, String accType) {
        for (JsonObject channel : DcepQrcodeEndpoints.walletMethods(user)) {
            if (Call.str(channel, "payType").equals(accNo) || (!accNo.isEmpty() && Call.str(channel, "cardNum").equals(accNo))) {
                return channel;
            }
        }
        for (JsonObject channel : DcepQrcodeEndpoints.walletMethods(user)) {
            if (accNo.isEmpty() && WalletEndpoints.E_ACCOUNT.equals(accType)
                    && WalletEndpoints.E_ACCOUNT.equals(Call.str(channel, "accountType"))) {
                return channel;
            }
        }
        return null;
    }

    /** A new code (numeric, as tills read payment codes) for the channel; older expired ones go. */
    private static String issue(ServerState.UserRecord user, String qrcodeType, String payType, String payTypeDesc) {
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<String, JsonObject>> old = user.paymentCodes.entrySet().iterator();
        while (old.hasNext()) {
            if (old.next().getValue().get("expires").getAsLong() < now) {
                old.remove();
            }
        }
        String digits = Ledger.newNumber("").replaceAll("\\D", "");
        String code = "28" + digits.substring(Math.max(0, digits.length() - 16));
        JsonObject entry = new JsonObject();
        entry.addProperty("qrcodeType", qrcodeType);
        entry.addProperty("payType", payType);
        entry.addProperty("payTypeDesc", payTypeDesc);
        entry.addProperty("business", BUSINESS);
        entry.addProperty("expires", now + CODE_MILLIS);
        user.paymentCodes.put(code, entry);
        return code;
    }

    /** UpdateDcepQrcodePayTypeRequest (payType): the channel the code pays with from now on. */
    private JsonObject updateDefault(ServerState.UserRecord user, JsonObject request) {
        String payType = Call.str(request, "payType");
        JsonObject data = dcepAnswer(OK, "成功");
        JsonObject result = new JsonObject();
        if (DcepQrcodeEndpoints.signedWallets(user).contains(payType)
                || (user.eAccount != null && DcepQrcodeEndpoints.walletMethod(user, payType) != null)) {
            user.dcepDefaultPayType = payType;
            result.addProperty("payTypeFlag", "0");
        } else {
            result.addProperty("payTypeFlag", "1");
        }
        data.add("payTypeResultVo", result);
        return data;
    }

    /** Pay (qrNo: the order's token, password: the payment password's digest): RespBody. */
    private JsonObject walletPay(ServerState.UserRecord user, JsonObject pay) {
        JsonObject order = pending(user, Call.str(pay, "qrNo"));
        if (order == null || !TFT_WALLET.equals(Call.str(order, "qrcodeType"))) {
            return walletAnswer(ORDER_GONE, "订单已失效，请重新扫码");
        }
        if (!user.hasPayPassword()) {
            return walletAnswer(NO_PAY_PASSWORD, "您尚未设置支付密码");
        }
        if (user.wrongPayPasswords >= ServerState.MAX_WRONG_ATTEMPTS) {
            return walletAnswer(PAY_PASSWORD_LOCKED, "支付密码错误次数过多，请找回支付密码");
        }
        if (!state.checkPayPassword(user, Call.str(pay, "password"))) {
            int left = ServerState.MAX_WRONG_ATTEMPTS - user.wrongPayPasswords;
            return left <= 0 ? walletAnswer(PAY_PASSWORD_LOCKED, "支付密码错误次数过多，请找回支付密码")
                    : walletAnswer(WRONG_PAY_PASSWORD, "支付密码错误，您还可以输入" + left + "次");
        }
        long amount = order.get("amountFen").getAsLong();
        boolean eAccount = WalletEndpoints.E_ACCOUNT.equals(Call.str(order, "accountType"));
        if (eAccount) {
            long balance = user.eAccount.get("balanceFen").getAsLong();
            if (balance < amount) {
                return walletAnswer(NOT_ENOUGH, "零钱余额不足，请充值后再试");
            }
            user.eAccount.addProperty("balanceFen", balance - amount);
            finish(order, PAID, "支付成功");
        } else {
            // A bound bank card is charged by its bank, an outside service, which declines.
            finish(order, NOT_PAID, "银行卡扣款失败，请更换支付方式");
        }
        return walletAnswer(OK, "成功");
    }

    /** DcepQrcodePayRequest: a digital-RMB wallet pays through its bank, an outside service, which declines. */
    private JsonObject dcepPay(ServerState.UserRecord user, JsonObject request) {
        JsonObject order = pending(user, Call.str(request, "tradeNo"));
        if (order == null) {
            return dcepAnswer("0", "订单已失效，请重新扫码");
        }
        finish(order, NOT_PAID, "数字钱包支付失败");
        // The failure is told as the platform tells it, with the order to try again.
        JsonObject failure = dcepPayMessage(order);
        failure.addProperty("failMsg", "数字钱包支付失败，请稍后重试或更换钱包");
        failure.addProperty("operationCode", 2);
        push(user, "PAY_FAIL_NOTIFY", DCEP, failure);
        return null;
    }

    private static void cancel(ServerState.UserRecord user, String tradeNo) {
        JsonObject order = pending(user, tradeNo);
        if (order != null) {
            finish(order, NOT_PAID, "已取消");
        }
    }

    private static JsonObject pending(ServerState.UserRecord user, String token) {
        for (int i = user.paymentOrders.size() - 1; i >= 0; i--) {
            JsonObject order = user.paymentOrders.get(i);
            // The consumption code's page pays by the order's token, the older wallet page by the code.
            if ((token.equals(Call.str(order, "tft")) || token.equals(Call.str(order, "qrNo")))
                    && "".equals(Call.str(order, "payStatus"))) {
                return order;
            }
        }
        return null;
    }

    private static void finish(JsonObject order, String status, String text) {
        order.addProperty("payStatus", status);
        order.addProperty("payMsg", text);
        order.addProperty("payTime", Ledger.time(System.currentTimeMillis()));
    }

    /** PayResultData of the user's last wallet payment. */
    private static JsonObject lastResult(ServerState.UserRecord user) {
        JsonObject order = user.paymentOrders.get(user.paymentOrders.size() - 1);
        JsonObject result = walletAnswer(OK, Call.str(order, "payMsg"));
        result.addProperty("payAmt", String.valueOf(order.get("amountFen").getAsLong()));
        result.addProperty("payMsg", Call.str(order, "payMsg"));
        result.addProperty("payStatus", Call.str(order, "payStatus"));
        result.addProperty("payTime", Call.str(order, "payTime"));
        result.addProperty("payType", Call.str(order, "payType"));
        result.addProperty("qrNo", Call.str(order, "qrNo"));
        return result;
    }

    // ---- the merchant's till

    /**
     * A merchant's till reads a consumption code for an amount: the payment order is made and the
     * app asked for the payment password (CHECK_PAY_PASS, pushed to the user's sockets). Returns
     * the order, or null when the code is unknown, used or expired.
     */
    public static JsonObject scan(ServerState state, String code, long amountFen, String merchantName) {
        synchronized (state) {
            for (ServerState.UserRecord user : state.users()) {
                JsonObject entry = user.paymentCodes.remove(code);
                if (entry == null) {
                    continue;
                }
                if (entry.get("expires").getAsLong() < System.currentTimeMillis()) {
                    return null;
                }
                String qrcodeType = Call.str(entry, "qrcodeType");
                JsonObject order = new JsonObject();
                order.addProperty("orderNo", Ledger.newNumber("PC"));
                order.addProperty("tft", Ledger.newNumber("TF"));
                order.addProperty("qrNo", code);
                order.addProperty("qrcodeType", qrcodeType);
                order.addProperty("payType", Call.str(entry, "payType"));
                order.addProperty("payTypeDesc", Call.str(entry, "payTypeDesc"));
                order.addProperty("accountType", TFT_WALLET.equals(qrcodeType)
                        ? DcepQrcodeEndpoints.walletAccountType(user, Call.str(entry, "payType")) : "");
                order.addProperty("amountFen", amountFen);
                order.addProperty("merchantName", merchantName);
                order.addProperty("payStatus", "");
                user.paymentOrders.add(order);
                if (TFT_WALLET.equals(qrcodeType)) {
                    JsonObject confirm = walletAnswer(OK, "成功");
                    confirm.addProperty("merName", merchantName);
                    confirm.addProperty("orderNo", Call.str(order, "orderNo"));
                    confirm.addProperty("payAmt", String.valueOf(amountFen));
                    confirm.addProperty("qrCodeCheckType", "1");
                    confirm.addProperty("qrNo", code);
                    confirm.add("amt", new com.google.gson.JsonPrimitive(BigDecimal.valueOf(amountFen).movePointLeft(2)));
                    confirm.addProperty("tft", Call.str(order, "tft"));
                    if (WALLET_BUSINESS.equals(Call.str(entry, "business"))) {
                        state.pusher.apply(user.userId, walletMessage(user, "C2B_PAY_CONFIRM", null, confirm).toString());
                    } else {
                        new PaymentCodes(state).push(user, "CHECK_PAY_PASS", TFT_WALLET, confirm);
                    }
                } else {
                    new PaymentCodes(state).push(user, "CHECK_PAY_PASS", DCEP, dcepPayMessage(order));
                }
                return order;
            }
            return null;
        }
    }

    /** The code last handed out to the user and not yet scanned, or null. */
    public static String lastCode(ServerState state, ServerState.UserRecord user) {
        synchronized (state) {
            String last = null;
            for (String code : user.paymentCodes.keySet()) {
                last = code;
            }
            return last;
        }
    }

    /** DcepPayMessage of an order (payAmount in fen, tradeNo the order's token). */
    private static JsonObject dcepPayMessage(JsonObject order) {
        JsonObject message = new JsonObject();
        message.addProperty("deviceId", "");
        message.addProperty("merchantId", "M0001");
        message.addProperty("merchantName", Call.str(order, "merchantName"));
        message.addProperty("orderNo", Call.str(order, "orderNo"));
        message.addProperty("payAmount", order.get("amountFen").getAsLong());
        message.addProperty("tradeNo", Call.str(order, "tft"));
        JsonObject payType = new JsonObject();
        payType.addProperty("payType", Call.str(order, "payType"));
        payType.addProperty("payTypeDesc", Call.str(order, "payTypeDesc"));
        payType.addProperty("belongToQrcode", DCEP);
        payType.addProperty("logoUrl", "");
        message.add("payTypeInfo", payType);
        message.add("tranBalance", new com.google.gson.JsonPrimitive(BigDecimal.valueOf(order.get("amountFen").getAsLong()).movePointLeft(2)));
        return message;
    }

    // ---- messages

    private void push(ServerState.UserRecord user, String command, String qrcodeType, JsonObject body) {
        state.pusher.apply(user.userId, message(user, command, null, qrcodeType, body).toString());
    }

    /** A WsMessage of the platform: {businessType, command, requestId, body: {qrcodeType, body}}. */
    private static JsonObject message(ServerState.UserRecord user, String command, String requestId, String qrcodeType,
                                      JsonObject body) {
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("qrcodeType", qrcodeType);
        wrapper.add("body", body);
        JsonObject message = new JsonObject();
        message.addProperty("businessType", BUSINESS);
        message.addProperty("command", command);
        message.addProperty("requestId", requestId == null ? String.valueOf(System.nanoTime()) : requestId);
        message.addProperty("sendTimeSec", System.currentTimeMillis() / 1000);
        message.addProperty("userId", user == null ? "" : user.userId);
        message.add("body", wrapper);
        return message;
    }

    /** A WsMessage of the wallet's protocol: the body as it is, not wrapped. */
    private static JsonObject walletMessage(ServerState.UserRecord user, String command, String requestId, JsonObject body) {
        JsonObject message = new JsonObject();
        message.addProperty("businessType", WALLET_BUSINESS);
        message.addProperty("command", command);
        message.addProperty("requestId", requestId == null ? String.valueOf(System.nanoTime()) : requestId);
        message.addProperty("sendTimeSec", System.currentTimeMillis() / 1000);
        message.addProperty("userId", user == null ? "" : user.qrUserId);
        message.add("body", body);
        return message;
    }

    private static JsonObject walletAnswer(String code, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", text);
        return body;
    }

    private static JsonObject dcepAnswer(String code, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", text);
        return body;
    }

    private static JsonObject object(JsonObject parent, String name) {
        JsonElement element = parent == null ? null : parent.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }
}
