package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * PersonalService, the real-name part: the verification channels offered, the Alipay channel's
 * authorization parameters and its result, the bank card's SMS code, whether a card is bound, the
 * bound cards.
 */
final class RealNameEndpoints implements Endpoints.Group {

    /** The business type of the bank card's SMS code (sent to the card's reserved phone). */
    static final String TYPE_BANK_CARD = "bank";

    @Override
    public void register(Routes routes) {
        routes.json("apkp_new/userModule/channelInfo", this::channels)
                .json("apkp_new/userModule/getAppParam", this::alipayParams)
                .json("apkp_new/userModule/requestCert", this::alipayResult)
                .json("apkp_new/accountModule/openCardSms", this::bankCardCode)
                .json("apkp_new/accountModule/queryBankCardStatus", this::bankCardStatus)
                .json("apkp_new/accountModule/getUserBandingBankCardInfo", this::bankCards);
    }

    static boolean isBankCard(String number) {
        return number.matches("\\d{16,19}");
    }

    /** A valid 18-digit ID number: its check digit matches (GB 11643). */
    static boolean isIdNumber(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** AuthChannelInfo: "02" bank card, "03" Alipay, "05" change account. */
    private Reply channels(Call call) {
        call.requireUser();
        JsonArray list = new JsonArray();
        for (String[] channel : new String[][]{{"02", "推荐"}, {"03", ""}, {"05", ""}}) {
            JsonObject item = new JsonObject();
            item.addProperty("channelId", channel[0]);
            item.addProperty("remark", channel[1]);
            list.add(item);
        }
        return call.ok(list);
    }

    /** The Alipay authorization request ("authParams"), with a grant code the result must carry back. */
    private Reply alipayParams(Call call) {
        ServerState.UserRecord user = call.requireUser();
        user.alipayGrantCode = UUID.randomUUID().toString().replace("-", "");
        JsonObject data = new JsonObject();
        data.addProperty("authParams", "apiname=com.alipay.account.auth&app_id=stand-in&biz_type=openservice"
                + "&method=alipay.open.auth.sdk.code.get&scope=kuaijie&target_id=" + user.alipayGrantCode);
        return call.ok(data);
    }

    /**
     * The Alipay result (RealNameResultParams): verified only with the grant code this server gave
     * out, a name and a valid ID number.
     */
    private Reply alipayResult(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String name = Call.str(data, "realName");
        String id = Call.str(data, "idCard");
        if (user.alipayGrantCode == null || !user.alipayGrantCode.equals(Call.str(data, "grantCode"))) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "支付宝授权未完成");
        }
        if (name.isEmpty() || !isIdNumber(id)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "姓名或身份证号有误");
        }
        user.alipayGrantCode = null;
        verify(user, name, id);
        JsonObject result = new JsonObject();
        result.addProperty("authResult", "T");
        return call.ok(result);
    }

    static void verify(ServerState.UserRecord user, String name, String id) {
        user.realName = name;
        user.idCardNo = id.toUpperCase();
        user.realNameStatus = "0";
    }

    /** GetBindCardVerifyCodeParams: the card's reserved phone gets a code. */
    private Reply bankCardCode(Call call) {
        call.requireUser();
        JsonObject data = call.data();
        String phone = Call.str(data, "phoneNo");
        if (!isBankCard(Call.str(data, "bankCard"))) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请输入正确的银行卡号");
        }
        if (!phone.matches("1\\d{10}")) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请输入正确的银行预留手机号");
        }
        call.state.sendSmsCode(phone, TYPE_BANK_CARD);
        return call.ok();
    }

    /** BindStatus: 0 when the user has a bound bank card, 1 when none. */
    private Reply bankCardStatus(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject status = new JsonObject();
        status.addProperty("bindStatus", user.bankCards.isEmpty() ? 1 : 0);
        return call.ok(status);
    }

    private Reply bankCards(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonArray list = new JsonArray();
        user.bankCards.forEach(list::add);
        return call.ok(list);
    }
}
