package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * HomeService's phone top-up: the number's carrier and region (from its prefix), the amounts on
 * offer, the order and its payment from the electronic account with the payment password, kept as
 * a consumption among the account's trades.
 */
final class PhoneTopUp {

    /** Face values in yuan and what they cost. */
    private static final String[][] AMOUNTS = {{"10", "9.98"}, {"20", "19.96"}, {"30", "29.94"}, {"50", "49.90"}, {"100", "99.80"}, {"200", "199.60"}};
    private PhoneTopUp() {
    }

    private static String carrier(String phone) {
        String prefix = phone.substring(0, 3);
        if (containsGroupOf3("134135136137138139147150151152157158159178182183184187188198", prefix)) {
            return "中国移动";
        }
        if (containsGroupOf3("130131132145155156166175176185186", prefix)) {
            return "中国联通";
        }
        if (containsGroupOf3("133149153173177180181189199", prefix)) {
            return "中国电信";
        }
        return null;
    }

    /** Whether the 3-digit prefix is one of the 3-digit groups of the list. */
    private static boolean containsGroupOf3(String groups, String prefix) {
        for (int i = 0; i + 3 <= groups.length(); i += 3) {
            if (groups.substring(i, i + 3).equals(prefix)) {
                return true;
            }
        }
        return false;
    }

    static Reply numberInfo(Call call) {
        String phone = Call.str(call.data(), "msisdn");
        if (!phone.matches("1\\d{10}")) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入正确的手机号码");
        }
        String carrier = carrier(phone);
        if (carrier == null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "暂不支持该号码充值");
        }
        JsonObject info = new JsonObject();
        info.addProperty("userName", "");
        info.addProperty("belongsLocation", "云岭" + carrier);
        info.addProperty("balance", "");
        return call.ok(info);
    }

    static Reply amounts(Call call) {
        JsonArray amounts = new JsonArray();
        for (String[] amount : AMOUNTS) {
            JsonObject bean = new JsonObject();
            bean.addProperty("priceId", "P" + amount[0]);
            bean.addProperty("price", amount[1]);
            bean.addProperty("originalPrice", amount[0]);
            amounts.add(bean);
        }
        return call.ok(amounts);
    }

    /** PhoneRechargeOrderParams: msisdn, amount (what is paid) and actualAmout (face value), yuan. */
    static Reply order(Call call) {
        call.requireUser();
        JsonObject data = call.data();
        String phone = Call.str(data, "msisdn");
        if (!phone.matches("1\\d{10}") || carrier(phone) == null) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入正确的手机号码");
        }
        String[] offer = null;
        for (String[] amount : AMOUNTS) {
            if (new BigDecimal(amount[0]).compareTo(new BigDecimal(Call.str(data, "actualAmout"))) == 0
                    && new BigDecimal(amount[1]).compareTo(new BigDecimal(Call.str(data, "amount"))) == 0) {
                offer = amount;
            }
        }
        if (offer == null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "充值金额有误");
        }
        String tn = "HF" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
        synchronized (call.state.phoneTopUpOrders) {
            call.state.phoneTopUpOrders.put(tn, new String[]{phone, new BigDecimal(offer[1]).movePointRight(2).toBigInteger().toString(), offer[0]});
        }
        JsonObject response = new JsonObject();
        response.addProperty("onLineTN", tn);
        return call.ok(response);
    }

    /**
     * Pays an order from the electronic account. Status 1 is a wrong payment password and 8 too
     * many of them (TftPayUtils.handleResponseIfPwdError).
     */
    static Reply pay(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String[] order;
        synchronized (call.state.phoneTopUpOrders) {
            order = call.state.phoneTopUpOrders.get(Call.str(data, "onLineTN"));
        }
        if (order == null || !order[0].equals(Call.str(data, "msisdn"))) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "订单不存在");
        }
        if (!user.hasPayPassword()) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请先设置支付密码");
        }
        if (user.wrongPayPasswords >= ServerState.MAX_WRONG_ATTEMPTS
                || !call.state.checkPayPassword(user, Call.str(data, "tradingPassword"))) {
            return user.wrongPayPasswords >= ServerState.MAX_WRONG_ATTEMPTS
                    ? call.fail(DiscountCardEndpoints.PAY_LOCKED, Codes.RESULT_FAILURE, "支付密码错误次数过多，请明天再试")
                    : call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "支付密码错误");
        }
        long fen = Long.parseLong(order[1]);
        if (user.balanceFen < fen) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "电子账户余额不足");
        }
        user.balanceFen -= fen;
        synchronized (call.state.phoneTopUpOrders) {
            call.state.phoneTopUpOrders.remove(Call.str(data, "onLineTN"));
        }
        Ledger.addTrade(user, Ledger.TYPE_CONSUME, Ledger.SUB_CONVENIENCE_SERVICE, "话费充值" + order[2] + "元",
                Ledger.STATUS_SUCCESS, fen, Ledger.CHANNEL_TFT_ACCOUNT, null).addProperty("onLineTN", Call.str(data, "onLineTN"));
        JsonObject paid = new JsonObject();
        paid.addProperty("onLineTN", Call.str(data, "onLineTN"));
        paid.addProperty("topUpMsisdn", order[0]);
        paid.addProperty("amount", new BigDecimal(fen).movePointLeft(2).toPlainString());
        paid.addProperty("paymentChannel", "3");
        paid.addProperty("tradingStatus", 1);
        paid.addProperty("tradingType", Ledger.SUB_CONVENIENCE_SERVICE);
        paid.addProperty("tradingTypeMsg", "话费充值" + order[2] + "元");
        paid.addProperty("tradingTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        return call.ok(paid);
    }
}
