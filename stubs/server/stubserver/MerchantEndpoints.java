package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * MerchantService (tft_gateway): a merchant logs in with its number and reserved phone and an SMS
 * code, then gets its collection QR code, today's count and its collections. A missing or stale
 * merchant login is a failure with its message (status 2000 is taken by the app's HTTP handler for
 * an account being deleted, so it is not used here).
 */
final class MerchantEndpoints implements Endpoints.Group {

    private static final String PREFIX = "appToqrcode/tft-qrcode-api/api/merchantapply/";
    /** Business type of the merchant login's SMS codes. */
    static final String SMS_TYPE = "merchantLogin";
    /** IMerchantTransactionStatus.STATUS_SUCCESS */
    private static final int STATUS_SUCCESS = 2;

    @Override
    public void register(Routes routes) {
        routes.json(PREFIX + "sendSms", this::sendSms)
                .json(PREFIX + "login", this::login)
                .json(PREFIX + "qrcode", this::qrcode)
                .json(PREFIX + "todayCount", this::todayCount)
                .json(PREFIX + "accountBookList", this::accountBookList)
                .json(PREFIX + "accountBookInfo", this::accountBookInfo);
    }

    /** The demo merchant, whose reserved phone is the demo user's, with three collections. */
    static void seed(ServerState state) {
        MerchantRecord merchant = new MerchantRecord("M202400001", ServerState.DEMO_PHONE, "示例便利店");
        state.merchants.put(merchant.merchantNo, merchant);
        long now = System.currentTimeMillis();
        // two of today, however soon after midnight the server starts
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long back = Math.min(40 * 60_000L, now - midnight);
        collect(merchant, "13900001111", 1_250, "早餐", now - back);
        collect(merchant, "13700002222", 3_800, "", now - back / 4);
        collect(merchant, "13600003333", 990, "", now - 35L * 24 * 3_600_000L);
    }

    /** A collection received by the merchant (a DCEP payment by scanning its QR code). */
    static JsonObject collect(MerchantRecord merchant, String payerPhone, long amountFen, String remark, long time) {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
        JsonObject collection = new JsonObject();
        collection.addProperty("id", "T" + merchant.merchantNo.substring(1) + String.format("%04d", merchant.collections.size() + 1));
        collection.addProperty("msisdn", payerPhone);
        collection.addProperty("consumptionStatus", STATUS_SUCCESS);
        collection.addProperty("consumptionTime", date);
        collection.addProperty("createTime", date);
        collection.addProperty("payAmount", amountFen);
        collection.addProperty("orderAmount", amountFen);
        collection.addProperty("orderDesc", "扫码收款");
        collection.addProperty("orderRemark", remark);
        collection.addProperty("payChannelId", "DCEP");
        collection.addProperty("month", new SimpleDateFormat("yyyy年M月", Locale.CHINA).format(new Date(time)));
        merchant.collections.add(collection);
        return collection;
    }

    private MerchantRecord merchant(Call call) {
        String merchantNo = Call.str(call.body, "merchantNo");
        if (merchantNo.isEmpty()) {
            throw call.failure(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入商户号");
        }
        MerchantRecord merchant = call.state.merchants.get(merchantNo);
        if (merchant == null) {
            throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "商户号不存在");
        }
        return merchant;
    }

    /** The merchant of a call that needs its login: with a token, that token must be the current one. */
    private MerchantRecord loggedIn(Call call) {
        MerchantRecord merchant = merchant(call);
        String token = Call.str(call.body, "loginToken");
        if (merchant.loginToken == null || (call.body.has("loginToken") && !merchant.loginToken.equals(token))) {
            throw call.failure(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "商户登录已失效，请重新登录");
        }
        return merchant;
    }

    private Reply sendSms(Call call) {
        MerchantRecord merchant = merchant(call);
        String phone = Call.str(call.body, "phoneNo");
        if (!phone.matches("1\\d{10}")) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请输入正确的手机号");
        }
        if (!phone.equals(merchant.phone)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "手机号与商户预留手机号不一致");
        }
        call.state.sendSmsCode(phone, SMS_TYPE);
        return call.ok();
    }

    private Reply login(Call call) {
        MerchantRecord merchant = merchant(call);
        String phone = Call.str(call.body, "phoneNo");
        String code = Call.str(call.body, "verifyCode");
        if (!phone.equals(merchant.phone)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "手机号与商户预留手机号不一致");
        }
        switch (call.state.checkSmsCode(phone, code, SMS_TYPE, true)) {
            case RIGHT:
                break;
            case NONE:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请先获取验证码");
            case EXPIRED:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "验证码已失效，请重新获取");
            case LOCKED:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "验证码错误次数过多，请重新获取");
            default:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "验证码错误");
        }
        merchant.loginToken = UUID.randomUUID().toString().replace("-", "");
        merchant.userId = Call.str(call.body, "userid");
        JsonObject data = new JsonObject();
        data.addProperty("merchantNo", merchant.merchantNo);
        data.addProperty("loginToken", merchant.loginToken);
        return call.ok(data);
    }

    /** The collection QR code's content: the merchant number with a check value of it. */
    private Reply qrcode(Call call) {
        MerchantRecord merchant = loggedIn(call);
        String check = ServerState.md5Hex("merchant-qrcode/" + merchant.merchantNo).substring(0, 8);
        return call.ok("https://qr.transit.example/pay?merchantNo=" + merchant.merchantNo + "&check=" + check);
    }

    private static boolean today(JsonObject collection) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        return collection.get("consumptionTime").getAsString().startsWith(today);
    }

    private Reply todayCount(Call call) {
        MerchantRecord merchant = loggedIn(call);
        int total = 0;
        long amount = 0;
        for (JsonObject collection : merchant.collections) {
            if (today(collection) && collection.get("consumptionStatus").getAsInt() == STATUS_SUCCESS) {
                total++;
                amount += collection.get("payAmount").getAsLong();
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("total", total);
        count.addProperty("amount", amount);
        return call.ok(count);
    }

    /** The collections, newest first, one page (1-based) of MerchantTransactionData. */
    private Reply accountBookList(Call call) {
        MerchantRecord merchant = loggedIn(call);
        int page = call.body.has("page") ? call.body.get("page").getAsInt() : 1;
        int size = call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 20;
        List<JsonObject> newestFirst = new ArrayList<>(merchant.collections);
        java.util.Collections.reverse(newestFirst);
        JsonArray rows = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < newestFirst.size() && i < page * size; i++) {
            JsonObject collection = newestFirst.get(i);
            JsonObject row = new JsonObject();
            for (String name : new String[]{"id", "msisdn", "consumptionStatus", "consumptionTime", "payAmount", "month"}) {
                row.add(name, collection.get(name));
            }
            row.addProperty("userId", merchant.merchantNo);
            row.addProperty("type", 1);
            rows.add(row);
        }
        return call.ok(rows);
    }

    private Reply accountBookInfo(Call call) {
        MerchantRecord merchant = loggedIn(call);
        String tradeTn = Call.str(call.body, "tradeTn");
        for (JsonObject collection : merchant.collections) {
            if (collection.get("id").getAsString().equals(tradeTn)) {
                JsonObject detail = new JsonObject();
                for (String name : new String[]{"consumptionTime", "createTime", "msisdn", "orderAmount", "orderDesc",
                        "orderRemark", "payAmount", "payChannelId"}) {
                    detail.add(name, collection.get(name));
                }
                detail.addProperty("consumptionStatus", collection.get("consumptionStatus").getAsString());
                detail.addProperty("orderNo", tradeTn);
                return call.ok(detail);
            }
        }
        return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "交易不存在");
    }
}
