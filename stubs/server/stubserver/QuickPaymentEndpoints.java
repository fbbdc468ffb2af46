package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * QuickPaymentService: the quick payment (withholding) channels of a user with their sign state
 * and deduction order, their signing and unsigning, and the digital-RMB wallet agreements. The
 * electronic account (TFT_PAY) is always signed. WeChat, Alipay and UnionPay are signed on their
 * own pages, which are outside services: the request data for them is made here, and their state
 * stays unsigned; UnionPay also pays with the bank cards bound through its token pay, listed in
 * its group. A digital-RMB wallet is signed here with the SMS code sent to the holder's phone.
 */
final class QuickPaymentEndpoints implements Endpoints.Group {

    /** PaySeqStatus */
    static final String SIGNED = "SIGNED";
    static final String EMPTY = "EMPTY";
    static final String UNSIGN = "UNSIGN";
    static final String TFT_PAY = "TFT_PAY";
    static final String DCEP_SUB_GROUP = "DCEP_SUB_GROUP";
    /** A group too (PaySeqPayType.isUnionPayGroup): the bound bank cards it pays with. */
    static final String UNION_PAY = "UNION_PAY";
    /** The SMS business type of a digital-RMB wallet agreement. */
    static final String SMS_DCEP_SIGN = "dcepSign";

    /** The channels offered, in their first deduction order: payType and its name. */
    static final String[][] CHANNELS = {
            {TFT_PAY, "天府通"},
            {"WX_FAST", "微信"},
            {"ALI_FAST", "支付宝"},
            {UNION_PAY, "银联免密支付"},
            {"ICBC_DCEP_WALLET", "工行数字钱包"},
            {"BOC_DCEP_WALLET", "中行数字钱包"},
            {DCEP_SUB_GROUP, "数字人民币"},
    };
    /** The sub-wallets of the digital-RMB group: payType and its name. */
    static final String[][] SUB_WALLETS = {
            {"ICBC_SUB_WALLET", "工商银行数字人民币子钱包"},
            {"BOC_SUB_WALLET", "中国银行数字人民币子钱包"},
            {"CCB_SUB_WALLET", "建设银行数字人民币子钱包"},
    };

    @Override
    public void register(Routes routes) {
        routes.json("apkp_new/withhold/pay/seq/info", this::seqInfo)
                .json("apkp_new/withhold/pay/seq/update", this::seqUpdate)
                .json("apkp_new/withhold/check/user/sign", this::checkUserSign)
                .result("account-customer-service/user/agreement/page/sign", this::sign)
                .result("account-customer-service/wxpay/user/agreement/sign", this::wxMiniProgramSign)
                .json("apkp_new/withhold/user/agreement/unsign", this::unsign)
                .json("apkp_new/withhold/user/agreement/query", this::query)
                .result("account-customer-service/pay/channel/third/auth", this::dcepSubAuth)
                .json("apkp_new/withhold/dcep/agreement/apply/sign", this::dcepApplySign)
                .json("apkp_new/withhold/dcep/agreement/sign", this::dcepSign);
    }

    static boolean isKnown(String payType) {
        for (String[] channel : CHANNELS) {
            if (channel[0].equals(payType)) {
                return true;
            }
        }
        for (String[] wallet : SUB_WALLETS) {
            if (wallet[0].equals(payType)) {
                return true;
            }
        }
        return false;
    }

    /** The sign state of a channel: the account always signed, the rest as the user left them. */
    static String status(ServerState.UserRecord user, String payType) {
        if (TFT_PAY.equals(payType)) {
            return SIGNED;
        }
        synchronized (user) {
            if (UNION_PAY.equals(payType) && !user.bankCards.isEmpty() && !user.paySigns.containsKey(payType)) {
                // the cards bound through UnionPay's token pay (openCardTokenPay) pay without signing
                return SIGNED;
            }
            return user.paySigns.getOrDefault(payType, EMPTY);
        }
    }

    /** The channels in the user's deduction order. */
    static List<String> order(ServerState.UserRecord user) {
        synchronized (user) {
            if (user.paySeq.isEmpty()) {
                for (String[] channel : CHANNELS) {
                    user.paySeq.add(channel[0]);
                }
            }
            return new java.util.ArrayList<>(user.paySeq);
        }
    }

    static String name(String payType) {
        for (String[][] table : Arrays.asList(CHANNELS, SUB_WALLETS)) {
            for (String[] row : table) {
                if (row[0].equals(payType)) {
                    return row[1];
                }
            }
        }
        return payType;
    }

    private static JsonObject paySeq(ServerState.UserRecord user, String payType, boolean isDefault) {
        JsonObject seq = new JsonObject();
        seq.addProperty("payType", payType);
        seq.addProperty("payTypeDesc", name(payType));
        seq.addProperty("dataType", payType);
        seq.addProperty("status", status(user, payType));
        seq.addProperty("logo", "");
        seq.addProperty("fold", false);
        seq.addProperty("isDefaultPayType", isDefault);
        if (DCEP_SUB_GROUP.equals(payType)) {
            JsonArray children = new JsonArray();
            for (String[] wallet : SUB_WALLETS) {
                children.add(paySeq(user, wallet[0], false));
            }
            seq.add("child", children);
        }
        if (UNION_PAY.equals(payType)) {
            List<JsonObject> cards = new java.util.ArrayList<>();
            synchronized (user) {
                for (JsonObject card : user.bankCards) {
                    JsonObject child = new JsonObject();
                    child.addProperty("payType", UNION_PAY);
                    child.addProperty("subPayType", Call.str(card, "orderId"));
                    child.addProperty("payTypeDesc", Call.str(card, "credit_card_bankname") + "(" + Ledger.tail(Call.str(card, "cardNo")) + ")");
                    child.addProperty("status", SIGNED);
                    child.addProperty("logo", "");
                    // the card UnionPay pays with comes first (the app takes a group's first child)
                    cards.add(Call.str(card, "orderId").equals(user.unionPayCard) ? 0 : cards.size(), child);
                }
            }
            JsonArray children = new JsonArray();
            cards.forEach(children::add);
            seq.add("child", children);
        }
        return seq;
    }

    /** QpSeqInfoData: the channels in deduction order; the first signed one pays first. */
    static JsonObject seqInfoData(ServerState.UserRecord user) {
        JsonArray list = new JsonArray();
        JsonArray current = new JsonArray();
        boolean defaultGiven = false;
        for (String payType : order(user)) {
            boolean signed = SIGNED.equals(status(user, payType));
            JsonObject seq = paySeq(user, payType, signed && !defaultGiven);
            defaultGiven |= signed;
            list.add(seq);
            if (signed) {
                current.add(seq);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", user.userId);
        data.add("paySeqList", list);
        data.add("jtbSeqList", new JsonArray());
        data.add("currentPaySeqList", current);
        return data;
    }

    private Reply seqInfo(Call call) {
        return call.ok(seqInfoData(call.requireUser()));
    }

    /**
     * Moves a signed channel to the front of the deduction order (QpSeqUpdateParams: payType, and
     * for UnionPay the bound card chosen in its group as subPayType).
     */
    private Reply seqUpdate(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String payType = Call.str(call.data(), "payType");
        if (!isKnown(payType)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "不支持的支付方式");
        }
        if (!SIGNED.equals(status(user, payType))) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, name(payType) + "未开通");
        }
        String card = Call.str(call.data(), "subPayType");
        if (UNION_PAY.equals(payType) && !card.isEmpty()) {
            if (Ledger.findCard(user, card) == null) {
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "银行卡不可用，请重新选择");
            }
            user.unionPayCard = card;
        }
        order(user);
        synchronized (user) {
            user.paySeq.remove(payType);
            user.paySeq.add(0, payType);
            if (RideCodeEndpoints.payType(payType) != null) {
                // The ride code is paid by the first channel too (RideCodeEndpoints.defaultPayType).
                user.payType = payType;
            }
        }
        return call.ok(seqInfoData(user));
    }

    /** Whether the user may sign a channel now (QpCheckUserSignParams: payType). */
    private Reply checkUserSign(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String payType = Call.str(call.data(), "payType");
        if (!isKnown(payType)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "不支持的支付方式");
        }
        if (!"0".equals(user.realNameStatus)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请先完成实名认证");
        }
        if (SIGNED.equals(status(user, payType))) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, name(payType) + "已开通");
        }
        return call.ok();
    }

    /**
     * The request the channel's own sign page takes (QpSignData.form): WeChat's pre-entrust id,
     * Alipay's sign form, UnionPay's sign page. The channel never confirms here, so the state
     * stays as it was.
     */
    private Reply sign(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String payType = Call.str(call.body, "payType");
        if (!isKnown(payType) || TFT_PAY.equals(payType)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "不支持的支付方式");
        }
        if (SIGNED.equals(status(user, payType))) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, name(payType) + "已开通");
        }
        String number = Ledger.newNumber("SG");
        JsonObject data = new JsonObject();
        switch (payType) {
            case "WX_FAST":
                data.addProperty("form", "entrust" + number);
                break;
            case "ALI_FAST":
                data.addProperty("form", "<form name=\"sign\" action=\"" + call.baseUrl()
                        + "alipay/agreement\" method=\"post\"><input type=\"hidden\" name=\"external_agreement_no\" value=\""
                        + number + "\"/></form>");
                break;
            case "UNION_PAY":
                data.addProperty("form", call.baseUrl() + "unionpay/agreement?agreementNo=" + number);
                break;
            default:
                data.addProperty("form", number);
                break;
        }
        data.addProperty("tn", number);
        return call.ok(data);
    }

    /** WeChat withholding re-signed through its mini program: the mini program's request data. */
    private Reply wxMiniProgramSign(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = new JsonObject();
        String number = Ledger.newNumber("WX");
        data.addProperty("form", "pages/entrust/index?contract_code=" + number + "&user=" + user.userId);
        data.addProperty("tn", number);
        return call.ok(data);
    }

    /** Unsigns a signed channel (QpPayTypeParams: payType, subPayType); the account itself stays. */
    private Reply unsign(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject params = call.data();
        String payType = Call.str(params, "subPayType").isEmpty() ? Call.str(params, "payType") : Call.str(params, "subPayType");
        if (!isKnown(payType)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "不支持的支付方式");
        }
        if (TFT_PAY.equals(payType)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "电子天府通卡不可关闭");
        }
        if (!SIGNED.equals(status(user, payType))) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, name(payType) + "未开通");
        }
        synchronized (user) {
            user.paySigns.put(payType, UNSIGN);
        }
        String now = Ledger.time(System.currentTimeMillis());
        JsonObject data = new JsonObject();
        data.addProperty("id", Ledger.newNumber("US"));
        data.addProperty("userId", user.userId);
        data.addProperty("payType", payType);
        data.addProperty("signStatus", UNSIGN);
        data.addProperty("createTime", now);
        data.addProperty("updateTime", now);
        return call.ok(data);
    }

    /** QpSignDetailData: the channels signed now (payTypeList). */
    private Reply query(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonArray signed = new JsonArray();
        for (String payType : order(user)) {
            if (SIGNED.equals(status(user, payType))) {
                signed.add(payType);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", user.userId);
        data.add("payTypeList", signed);
        data.add("jtbTypeList", new JsonArray());
        return call.ok(data);
    }

    /** The link that opens a sub-wallet's authorisation in the digital-RMB app (DcepSubAuthParams: payType). */
    private Reply dcepSubAuth(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String payType = Call.str(call.body, "payType");
        if (payType.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "支付方式不能为空");
        }
        return call.ok("dcep://uniwallet/auth?payType=" + payType + "&userId=" + user.userId);
    }

    /**
     * Applies for a digital-RMB wallet agreement (DcepApplySignParams: PHONENO, USERNAME,
     * IDNUMBER, payType): the holder must be the user, and the SMS code goes to the phone.
     */
    private Reply dcepApplySign(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String payType = Call.str(data, "payType");
        String phone = Call.str(data, "PHONENO");
        if (!payType.endsWith("_DCEP_WALLET") || !isKnown(payType)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "不支持的数字钱包");
        }
        if (!phone.matches("1\\d{10}")) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请填写正确手机号");
        }
        if (!user.realName.isEmpty() && !user.realName.equals(Call.str(data, "USERNAME"))
                || !user.idCardNo.isEmpty() && !user.idCardNo.equalsIgnoreCase(Call.str(data, "IDNUMBER"))) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "钱包持有人信息与实名信息不一致");
        }
        if (SIGNED.equals(status(user, payType))) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, name(payType) + "已开通");
        }
        call.state.sendSmsCode(phone, SMS_DCEP_SIGN);
        JsonObject apply = new JsonObject();
        apply.addProperty("SERIALNO", Ledger.newNumber("SN"));
        apply.addProperty("APPLYID", payType + "-" + user.userId);
        return call.ok(apply);
    }

    /** Signs the agreement with the SMS code (DcepSignParams: PHONENO, APPLYID, VERIFYCODE, payType). */
    private Reply dcepSign(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String payType = Call.str(data, "payType");
        if (!Call.str(data, "APPLYID").equals(payType + "-" + user.userId)) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请先获取验证码");
        }
        switch (call.state.checkSmsCode(Call.str(data, "PHONENO"), Call.str(data, "VERIFYCODE"), SMS_DCEP_SIGN, true)) {
            case RIGHT:
                synchronized (user) {
                    user.paySigns.put(payType, SIGNED);
                }
                return call.ok();
            case NONE:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "请先获取验证码");
            case EXPIRED:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "验证码已失效，请重新获取");
            case LOCKED:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "验证码错误次数过多，请重新获取");
            default:
                return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "验证码错误");
        }
    }
}
