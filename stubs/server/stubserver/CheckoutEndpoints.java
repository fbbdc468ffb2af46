package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The checkout SDK's own backend (com.jalbenex.pay, its network/* calls under the host setting's
 * "tfpay/"): the key exchange (the server's RSA public key, then a session token sealed under the
 * client's AES key), the order's pay channels, and a pay request. Nothing is paid: WeChat gets
 * its pay parameters (and WeChat is not reached), any other channel is refused.
 */
final class CheckoutEndpoints implements Endpoints.Group {

    /** The SDK's success code (TFConstants.HTTP_SUCCESS_TAG). */
    static final String SUCCESS = "0000";

    private final KeyPair keyPair = rsaKeyPair();
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Routes routes) {
        routes.raw("tfpay/tianfupay/sdk/getSdkPublicKey", this::publicKey)
                .raw("tfpay/tianfupay/sdk/getSdkToken", this::token)
                .raw("tfpay/epaygate/sdk/signAuth", this::channels)
                .raw("tfpay/epaygate/sdk/reservatePay", this::reservePay);
    }

    /** TFGetTFPayPKeyBackBean: the public key, for sign params this server handed out. */
    private Reply publicKey(Call call) {
        if (call.state.cashier.orderOfSignParams(Call.str(call.body, "signParams")) == null) {
            return answer(fail("1001", "签名参数无效"));
        }
        JsonObject answer = ok();
        answer.addProperty("public_key", Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()));
        return answer(answer);
    }

    /** TFGetTFPayTokenBackBean: a new session token, AES-sealed under the client's key. */
    private Reply token(Call call) throws Exception {
        byte[] key;
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            key = rsa.doFinal(Base64.getMimeDecoder().decode(Call.str(call.body, "encrypt_key")));
        } catch (Exception e) {
            return answer(fail("1002", "密钥交换失败"));
        }
        if (key.length != 16) {
            return answer(fail("1002", "密钥交换失败"));
        }
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        call.state.cashier.openSdkSession(token);
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        JsonObject answer = ok();
        answer.addProperty("token", Base64.getEncoder().encodeToString(aes.doFinal(token.getBytes(StandardCharsets.UTF_8))));
        return answer(answer);
    }

    /** TFGetPayChannelsBackBean: the order and its channels (WeChat; the purse, empty) and cards. */
    private Reply channels(Call call) {
        if (!call.state.cashier.validSdkSession(call.header("tk"))) {
            return answer(fail("1003", "会话已失效，请重新支付"));
        }
        CashierState.Order order = call.state.cashier.orderOfSignParams(Call.str(call.body, "sign_params"));
        if (order == null) {
            return answer(fail("1001", "签名参数无效"));
        }
        JsonObject answer = ok();
        answer.addProperty("out_trade_no", order.payOrderNo);
        answer.addProperty("total_fee", order.amount / 100.0);
        answer.addProperty("goods_name", order.subject);
        answer.addProperty("transaction_id", transactionId(order));
        answer.addProperty("wx_trans_channel", "wx");
        answer.addProperty("purse_trans_channel", "coin_purse");
        answer.addProperty("purse_name", "零钱");
        answer.addProperty("purse_useable", 1);
        answer.addProperty("purse_balance", 0.0);
        answer.addProperty("purse_balance_not_enough", true);
        answer.addProperty("purse_recharge_url", call.baseUrl() + "prod/eAccount/index.html#/");
        JsonArray channels = new JsonArray();
        channels.add(channel("wx", 0));
        channels.add(channel("coin_purse", 1));
        answer.add("trans_channels", channels);
        answer.add("card_infos", order.cards.deepCopy());
        return answer(answer);
    }

    /** TFPayBackBean: WeChat's pay parameters (trade state 3, WeChat to be called); others refused. */
    private Reply reservePay(Call call) {
        if (!call.state.cashier.validSdkSession(call.header("tk"))) {
            return answer(fail("1003", "会话已失效，请重新支付"));
        }
        CashierState.Order order = call.state.cashier.orderOfTransaction(Call.str(call.body, "transaction_id"));
        if (order == null) {
            return answer(fail("1004", "订单不存在"));
        }
        String channel = Call.str(call.body, "trans_channel");
        if (!"wx".equals(channel)) {
            return answer(fail("1005", "该支付方式暂不可用"));
        }
        synchronized (call.state.cashier) {
            order.lastWay = "tfpay/wx";
            order.payRequests++;
        }
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "stand-in");
        wx.addProperty("partnerid", CashierState.PARTNER);
        wx.addProperty("prepayid", "wx" + order.payOrderNo);
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("noncestr", order.nonce);
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", ServerState.md5Hex("prepayid=wx" + order.payOrderNo + "&noncestr=" + order.nonce));
        JsonObject answer = ok();
        answer.addProperty("transaction_id", transactionId(order));
        answer.addProperty("trans_channel", "wx");
        answer.addProperty("trade_state", 3);
        answer.addProperty("out_trade_no", order.payOrderNo);
        answer.addProperty("total_fee", order.amount / 100.0);
        answer.addProperty("goods_name", order.subject);
        answer.addProperty("returnMsg", wx.toString());
        return answer(answer);
    }

    static String transactionId(CashierState.Order order) {
        return "TX" + order.payOrderNo;
    }

    private static JsonObject channel(String channel, int showDefault) {
        JsonObject item = new JsonObject();
        item.addProperty("trans_channel", channel);
        item.addProperty("show_default", showDefault);
        return item;
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("retCode", SUCCESS);
        answer.addProperty("retMsg", "成功");
        return answer;
    }

    private static JsonObject fail(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("retCode", code);
        answer.addProperty("retMsg", message);
        return answer;
    }

    private static Reply answer(JsonObject answer) {
        return Reply.raw("application/json; charset=utf-8", answer.toString());
    }

    private static KeyPair rsaKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
