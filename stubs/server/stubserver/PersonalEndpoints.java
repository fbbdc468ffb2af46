/*
 * Serves the app's profile, inbox, feedback, help, share, real-name and electronic-account
 * requests: register maps each path to a handler, and most handlers start with call.requireUser(),
 * read call.data() or call.body, and answer with call.ok or call.fail, or abort by throwing
 * call.failure. State lives on ServerState.UserRecord (balanceFen, orders, trades, bankCards,
 * messages, refundInProgress) and is changed under synchronized(user) or synchronized(call.state),
 * while Ledger supplies numbers, trade records, formatting and lookups. rechargeOrder and
 * quickPayOrder add unpaid orders that payStatus then reports, and nothing in this class marks
 * such an order paid. A refund runs refundCheck and then refund, which takes the whole balance and
 * sets refundInProgress until it is cleared elsewhere. Owed ride fares are paid by payOwedRides
 * from the account balance, with TFT_PAY and the trade password.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * PersonalService. The real-name part: the verification channels offered, the Alipay channel's
 * authorization parameters and its result, the bank card's SMS code, whether a card is bound. The
 * account part: the electronic account (balance, recharge orders and their pay status, refunds
 * to a bank card), paying owed ride fares with the account, trade details, a deleted card's
 * refund (its amount, its transfer to a bound bank card), the real-name
 * summary, the bound bank cards a page at a time and their unbinding (binding is
 * DockerCustomerApkpEndpoints.openCardTokenPay), the withholding tip; computed in the Ledger.
 */
final class PersonalEndpoints implements Endpoints.Group {

    /** MessageUtils.MSG_TYPE_FEEDBACK: feedback and its reply sit in the inbox under this type. */
    static final int MSG_TYPE_FEEDBACK = 3;
    /** Below this balance (fen) the ride code reminds the user to recharge. */
    static final long LOW_BALANCE_FEN = 500;
    /** Longest nickname the profile screen lets through (BasicInfoActivity: 40 / 2 chars). */
    static final int MAX_NICKNAME = 20;

    /** The feedback types (Type: typeId, typeDesc) and the FAQ groups with their questions. */
    static final String[][] FEEDBACK_TYPES = {{"1", "乘车码"}, {"2", "充值与退款"}, {"3", "卡片服务"}, {"4", "其他"}};
    static final String[][] FAQ_GROUPS = {
            {"RIDE", "乘车码", "乘车码为什么刷不出来？", "乘车码怎样切换支付方式？"},
            {"ACCOUNT", "账户与充值", "充值后余额没有变化怎么办？", "如何申请账户退款？"},
            {"TRIP", "行程与票据", "行程缺少进出站记录怎么补登？", "如何开具电子行程单？"}};
    /** The quick payment page's own questions (支付说明), asked without a group. */
    static final String[] FAST_PAY_FAQ = {"FAST_PAY", "免密支付", "什么是免密支付？", "乘车后从哪个渠道扣款？",
            "扣款失败会怎样？", "如何关闭免密支付？"};
    /** The answers of FAQ_GROUPS' questions and of FAST_PAY_FAQ's, in their order (faqPage). */
    static final String[][] FAQ_ANSWERS = {
            {"乘车码需要登录并开通至少一种支付渠道后才能生成；网络不通时请检查网络后下拉刷新。",
                    "在乘车码页面点按当前支付方式，从已开通的渠道中选择一个即可切换。"},
            {"充值到账可能稍有延迟，请稍后在账户余额中刷新查看；仍未到账请在意见反馈中提交订单号。",
                    "在 我的 › 电子账户 中点按退款，按提示填写退款金额和收款银行卡后提交申请。"},
            {"在行程记录中点按缺少记录的行程，按提示选择进站或出站站点后提交补登。",
                    "在 电子发票 中选择已完成的行程，填写抬头后即可开具电子行程单。"}};
    static final String[] FAST_PAY_ANSWERS = {
            "免密支付是乘车后无需输入密码，由您签约的支付渠道自动扣除车费的服务。",
            "按您在扣款顺序中设置的渠道依次扣款，第一个渠道扣款失败时使用下一个。",
            "所有渠道扣款失败时该笔车费记为欠费，补缴前乘车码暂停使用。",
            "在 免密支付 页面点按已开通的渠道，确认解约后即关闭该渠道的免密支付。"};
    /** The questions the app opens by a fixed faqId: id, question, answer. */
    static final String[][] FIXED_FAQ = {
            {"usecouponsstrategy", "优惠券使用规则", "乘车优惠券在有效期内乘车时自动抵扣车费，每次乘车限用一张，不找零、不兑现。"},
            {"kaipiaoguize", "开票规则", "可为近一年内已完成支付的行程和充值开具电子发票，每笔订单只能开具一次。"},
            {"frequentlyaskedquestionstrip2fill", "列车补票", "乘车未正常出站产生的欠费，可在电子账户中补缴，补缴后乘车码恢复使用。"}};
    /**
     * A phone NFC card's opening notes (开通说明), asked by the card's applyType (NfcCardType: the
     * SIM cards 2, 3, 9, the wallets 1, 6, 7, 10): the types, id, question, answer.
     */
    static final String[][] NFC_CARD_FAQ = {
            {",2,3,9,", "nfc-sim", "开通需要什么条件？", "需使用支持NFC的手机和运营商NFC-SIM卡，并插在卡槽1。"},
            {",1,6,7,10,", "nfc-wallet", "开通需要什么条件？", "需使用支持NFC的手机，并安装登录手机钱包。"},
            {",1,2,3,6,7,9,10,", "nfc-fee", "开卡费用可以退吗？", "开卡费用在开通成功后不退。"}};


    /** A business failure of a pay flow: not 1 or 8, which the pay sheets read as password errors. */
    private static final int PAY_FAILURE = 2;
    /** The business type of the bank card's SMS code (sent to the card's reserved phone). */
    static final String TYPE_BANK_CARD = "bank";

    @Override
    public void register(Routes routes) {
        // profile, messages, feedback, help, share, the balance reminder
        routes.json("apkp_new/userModule/uploadUserInfo", this::modifyUserInfo)
                .raw("avatar/{file}", this::headPicture)
                .result("account-customer-service/account/accountBalanceRemind", this::balanceRemind)
                .result("account-customer-service/welfare/account", call -> {
                    call.requireUser();
                    return call.ok();
                })
                .json("apkp_new/marketingModule/messages", this::messages)
                .json("apkp_new/marketingModule/readMessage", this::readMessage)
                .json("apkp_new/marketingModule/feedBack", this::feedBack)
                .json("apkp_new/marketingModule/faqTypeList", this::faqGroups)
                .json("apkp_new/marketingModule/faqList", this::faqList)
                .json("apkp_new/marketingModule/faqListForFastPay", call -> call.ok(questions(FAST_PAY_FAQ)))
                .json("apkp_new/marketingModule/shareInfo", this::shareInfo)
                .json("apkp_new/marketingModule/rechargeShareInfo", this::tradeShareInfo)
                .json("apkp_new/marketingModule/consumeShareInfo", this::tradeShareInfo);
        routes.json("apkp_new/userModule/channelInfo", this::channels)
                .json("apkp_new/userModule/getAppParam", this::alipayParams)
                .json("apkp_new/userModule/requestCert", this::alipayResult)
                .json("apkp_new/accountModule/openCardSms", this::bankCardCode)
                .json("apkp_new/accountModule/queryBankCardStatus", this::bankCardStatus);
        routes.result("account-customer-service/account/accountBalance", this::accountBalance)
                .result("account-customer-service/pay/channel/scene/list", this::payChannels)
                .json("apkp_new/accountModule/rechargeOnLineOrder", this::rechargeOrder)
                .json("apkp_new/accountModule/applyQuickPayOrder", this::quickPayOrder)
                .json("apkp_new/accountModule/tokenConsume", this::tokenConsume)
                .json("apkp_new/accountModule/queryPayStatus", this::payStatus)
                .json("apkp_new/accountModule/onlineAccountRefundLimitsCheck", this::refundLimitCheck)
                .json("apkp_new/accountModule/onlineAccountRefundCheck", this::refundCheck)
                .json("apkp_new/accountModule/onlineAccountRefund", this::refund)
                .json("apkp_new/qrCodeModule/dealUnfinishOrder", this::payOwedRides)
                .json("apkp_new/accountModule/myDealDetails", this::dealDetails)
                .json("apkp_new/coreModule/queryRefundableAmount", this::deleteCardRefundable)
                .json("apkp_new/coreModule/deleteCardBankTranster", this::deleteCardBankTransfer)
                .json("apkp_new/accountModule/myBills", this::bill)
                .json("apkp_new/accountModule/queryConsumeDetails", this::consumeStatistics)
                .json("apkp_new/accountModule/queryTransDetailExplain", this::tradeDescription)
                .json("apkp_new/userModule/authUserInfo", this::authUserInfo)
                .json("apkp_new/accountModule/getUserBandingBankCardInfo", this::bankCards)
                .json("apkp_new/accountModule/removeBindBankCard", this::unbindCard)
                .result("account-customer-service/user/contract/checkUserContractStatus", this::checkPaySign);
    }

    /** AccountBalanceData: the account's state and balance. */
    private Reply accountBalance(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = new JsonObject();
        data.addProperty("acctStatus", Ledger.accountStatus(user));
        data.addProperty("currentBalance", user.balanceFen);
        return call.ok(data);
    }

    /** The pay channels of a scene (PayChannelConfigItem): a recharge is paid by the outside channels. */
    private Reply payChannels(Call call) {
        String scene = Call.str(call.body, "scene");
        if (scene.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "场景不能为空");
        }
        JsonArray channels = new JsonArray();
        for (int channel : new int[]{Ledger.CHANNEL_UNION_PAY, Ledger.CHANNEL_ALIPAY, Ledger.CHANNEL_WECHAT, Ledger.CHANNEL_CMB}) {
            JsonObject item = new JsonObject();
            item.addProperty("payType", String.valueOf(channel));
            item.addProperty("payTypeName", Ledger.channelName(channel));
            item.addProperty("payTypeValue", String.valueOf(channel));
            item.addProperty("fold", false);
            channels.add(item);
        }
        return call.ok(channels);
    }

    /** The amount of a recharge: whole tens of yuan up to 200, as the recharge screen allows. */
    private static String rechargeAmountError(int amount) {
        if (amount <= 0 || amount % 1000 != 0) {
            return "请输入10的整数倍";
        }
        if (amount > 20000) {
            return "请输入不大于200的金额";
        }
        return null;
    }

    private static JsonObject newOrder(ServerState.UserRecord user, int channel, int amount) {
        JsonObject order = new JsonObject();
        order.addProperty("onLineTN", Ledger.newNumber("RC"));
        order.addProperty("fundsChannel", channel);
        order.addProperty("amountFen", amount);
        order.addProperty("millis", System.currentTimeMillis());
        order.addProperty("paid", false);
        synchronized (user) {
            user.orders.add(order);
        }
        return order;
    }

    private static JsonObject findOrder(ServerState.UserRecord user, String onLineTN) {
        synchronized (user) {
            for (JsonObject order : user.orders) {
                if (Call.str(order, "onLineTN").equals(onLineTN)) {
                    return order;
                }
            }
        }
        return null;
    }

    /** An Order as the app reads it, with the request data its outside pay channel takes. */
    private static JsonObject orderView(JsonObject order) {
        String tn = order.get("onLineTN").getAsString();
        int channel = order.get("fundsChannel").getAsInt();
        JsonObject view = new JsonObject();
        view.addProperty("onLineTN", tn);
        view.addProperty("fundsChannel", channel);
        view.addProperty("amount", Ledger.yuan(order.get("amountFen").getAsLong()));
        view.addProperty("tradingTime", Ledger.time(order.get("millis").getAsLong()));
        switch (channel) {
            case Ledger.CHANNEL_UNION_PAY:
                view.addProperty("uptn", tn.replaceAll("\\D", ""));
                break;
            case Ledger.CHANNEL_ALIPAY:
                view.addProperty("aliPayData", "out_trade_no=" + tn + "&total_amount=" + Ledger.yuan(order.get("amountFen").getAsLong()));
                break;
            case Ledger.CHANNEL_WECHAT:
                view.addProperty("appid", "wx-tft");
                view.addProperty("partnerid", "tft");
                view.addProperty("prepayid", "wx" + tn);
                view.addProperty("noncestr", ServerState.md5Hex(tn).substring(0, 16));
                view.addProperty("timestamp", String.valueOf(order.get("millis").getAsLong() / 1000));
                view.addProperty("packAge", "Sign=WXPay");
                view.addProperty("sign", ServerState.md5Hex("prepayid=wx" + tn));
                break;
            case Ledger.CHANNEL_CMB:
                view.addProperty("appid", "cmb-tft");
                view.addProperty("cmbPayData", "orderNo=" + tn);
                break;
            case Ledger.CHANNEL_DCEP:
                view.addProperty("ecnyScheme", tn);
                break;
            default:
                break;
        }
        return view;
    }

    /** A recharge order paid by an outside channel (RequestOrderParams: fundsChannel, amount). */
    private Reply rechargeOrder(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        int amount = data.has("amount") ? data.get("amount").getAsInt() : 0;
        String error = rechargeAmountError(amount);
        if (error != null) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, error);
        }
        if (Ledger.accountStatus(user) != 0) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "电子畅行卡已被冻结，退款完成将自动解除");
        }
        int channel = data.has("fundsChannel") ? data.get("fundsChannel").getAsInt() : Ledger.CHANNEL_UNION_PAY;
        return call.ok(orderView(newOrder(user, channel, amount)));
    }

    /**
     * A recharge paid with a bound bank card (RequestOrderParams: amount, the payment password,
     * the card's orderId); the card is charged by tokenConsume.
     */
    private Reply quickPayOrder(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        int amount = data.has("amount") ? data.get("amount").getAsInt() : 0;
        String error = rechargeAmountError(amount);
        if (error != null) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, error);
        }
        JsonObject card = Ledger.findCard(user, Call.str(data, "orderId"));
        if (card == null) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "请选择已绑定的银行卡");
        }
        String password = Call.str(data, "tradingPassword");
        if (!password.isEmpty()) {
            Ledger.requireTradePassword(call, user, password);
        }
        JsonObject order = newOrder(user, Ledger.CHANNEL_BANK_CARD, amount);
        order.addProperty("cardOrderId", Call.str(card, "orderId"));
        return call.ok(orderView(order));
    }

    /** Charges the bank card of a quick pay order (TFTFastPayParams: orderId, bindCardOrderId); the bank declines. */
    private Reply tokenConsume(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        JsonObject order = findOrder(user, Call.str(data, "orderId"));
        if (order == null) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "订单不存在");
        }
        JsonObject card = Ledger.findCard(user, Call.str(data, "bindCardOrderId"));
        if (card == null || !Call.str(order, "cardOrderId").equals(Call.str(card, "orderId"))) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "银行卡不可用，请重新选择");
        }
        if (order.get("paid").getAsBoolean()) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "订单已支付");
        }
        // the bank is an outside service: it declines, the order stays unpaid and nothing is credited
        return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "银行卡扣款失败，请稍后重试或更换支付方式");
    }

    /** OrderIsPaid of an order (OrderIsPaidParams: onlineTN): 0 paid, 1 not paid. */
    private Reply payStatus(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject order = findOrder(user, Call.str(call.data(), "onlineTN"));
        if (order == null) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "订单不存在");
        }
        JsonObject paid = new JsonObject();
        paid.addProperty("payStatus", order.get("paid").getAsBoolean() ? 0 : 1);
        return call.ok(paid);
    }

    /** Whether the balance may be refunded now: 0 yes, 1 no (the screen then offers only a recharge). */
    private Reply refundLimitCheck(Call call) {
        ServerState.UserRecord user = call.requireUser();
        boolean refundable = user.balanceFen > 0 && user.refundInProgress == null;
        return refundable ? call.ok() : call.fail(1, Codes.RESULT_FAILURE, "当前余额不可退款");
    }

    /**
     * The refund pre-check (AmazedAccountActivity.accountRefundCheck): 4 a refund is being
     * processed, 2 no real name, 3 owed fares to pay first, 5 nothing or no more refunds this
     * month, 0 the refund to make.
     */
    private Reply refundCheck(Call call) {
        ServerState.UserRecord user = call.requireUser();
        if (user.refundInProgress != null) {
            JsonObject pending = new JsonObject();
            pending.addProperty("onLineTN", Call.str(user.refundInProgress, "onLineTN"));
            return reply(4, "您有正在处理的退款", pending);
        }
        if (!"0".equals(user.realNameStatus)) {
            return reply(2, "请先完成实名认证", null);
        }
        long owed = Ledger.owed(user);
        if (owed > 0) {
            JsonObject unfinished = new JsonObject();
            unfinished.addProperty("unfinishAmount", owed);
            unfinished.addProperty("unfinishNum", Ledger.owedCount(user));
            unfinished.add("onlineTNs", Ledger.owedNumbers(user));
            return reply(3, "存在未完成的支付订单，需先补缴", unfinished);
        }
        if (user.balanceFen <= 0) {
            return reply(5, "账户余额为0，无需退款", null);
        }
        if (user.refundsThisMonth >= Ledger.REFUNDS_PER_MONTH) {
            return reply(5, "本月退款次数已用完", null);
        }
        JsonObject refund = new JsonObject();
        refund.addProperty("onLineTN", Ledger.newNumber("RF"));
        refund.addProperty("amount", Ledger.yuan(user.balanceFen));
        refund.addProperty("poundage", 0.0);
        refund.addProperty("remainingRefundNum", Ledger.REFUNDS_PER_MONTH - user.refundsThisMonth);
        refund.addProperty("auditTime", Ledger.REFUND_AUDIT_HOURS);
        return call.ok(refund);
    }

    /** An envelope with a status of its own and data (the refund pre-check answers data with each). */
    private static Reply reply(int status, String message, JsonObject data) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("message", message);
        if (data != null) {
            json.add("data", data);
        }
        return Reply.envelope(json.toString());
    }

    /**
     * Refunds the whole balance to a bound bank card (RefundParams: tradingPassword, onLineTN,
     * refundAmount in yuan, bindBankCardOrderId). The account stays frozen while the refund is
     * processed.
     */
    private Reply refund(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        Ledger.requireTradePassword(call, user, Call.str(data, "tradingPassword"));
        JsonObject card = Ledger.findCard(user, Call.str(data, "bindBankCardOrderId"));
        if (card == null) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "请选择退款银行卡");
        }
        if (user.refundInProgress != null) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "您有正在处理的退款");
        }
        long amount = Math.round((data.has("refundAmount") ? data.get("refundAmount").getAsDouble() : 0) * 100);
        if (amount <= 0 || amount != user.balanceFen) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "退款金额与账户余额不一致");
        }
        JsonObject trade = Ledger.addTrade(user, Ledger.TYPE_REFUND, Ledger.SUB_ACCOUNT_REFUND, "账户退款",
                Ledger.STATUS_PROCESSING, amount, Ledger.CHANNEL_BANK_CARD, Call.str(card, "credit_card_bankname"));
        String number = Call.str(data, "onLineTN");
        if (!number.isEmpty()) {
            trade.addProperty("onLineTN", number);
        }
        trade.addProperty("refundBankName", Call.str(card, "credit_card_bankname"));
        trade.addProperty("bankCardNo", Ledger.tail(Call.str(card, "cardNo")));
        trade.addProperty("bankCardType", Call.str(card, "credit_card_type"));
        trade.addProperty("refundUserName", user.realName);
        trade.addProperty("auditTime", Ledger.REFUND_AUDIT_HOURS);
        trade.addProperty("bankRefundState", 1);
        synchronized (user) {
            user.balanceFen -= amount;
            user.refundInProgress = trade;
            user.refundsThisMonth++;
        }
        return call.ok(Ledger.detail(trade));
    }

    /**
     * Pays owed ride fares (DealUnfinishOrderParams: tradingPassword, payType, onLineTNs,
     * totalAmount in fen). The account pays for real after its payment password; the other
     * channels are outside ones and decline.
     */
    private Reply payOwedRides(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        Set<String> numbers = new HashSet<>();
        if (data.has("onLineTNs") && data.get("onLineTNs").isJsonArray()) {
            for (JsonElement number : data.getAsJsonArray("onLineTNs")) {
                numbers.add(number.getAsString());
            }
        }
        if (numbers.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请选择要补缴的订单");
        }
        if (!"TFT_PAY".equals(Call.str(data, "payType"))) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "支付失败，请更换支付方式");
        }
        Ledger.requireTradePassword(call, user, Call.str(data, "tradingPassword"));
        synchronized (call.state) {
            synchronized (user) {
                long sum = 0;
                List<JsonObject> trips = new ArrayList<>();
                for (String number : numbers) {
                    JsonObject trip = TrafficQRJourneyEndpoints.tripByOrder(user, number);
                    if (trip == null || !user.unpaidOrders.contains(number)) {
                        return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "订单已支付或不存在");
                    }
                    sum += trip.get("amountFen").getAsLong();
                    trips.add(trip);
                }
                if (data.has("totalAmount") && Math.round(data.get("totalAmount").getAsDouble()) != sum) {
                    return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "订单金额有误");
                }
                if (user.balanceFen < sum) {
                    return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "电子畅行卡余额不足，请充值");
                }
                for (JsonObject trip : trips) {
                    long fare = trip.get("amountFen").getAsLong();
                    boolean metro = trip.get("routingType").getAsInt() == Rides.METRO;
                    JsonObject trade = Ledger.addTrade(user, Ledger.TYPE_CONSUME, metro ? Ledger.SUB_METRO_RIDE : Ledger.SUB_BUS_RIDE,
                            metro ? "扫码乘地铁" : "扫码乘公交", Ledger.STATUS_SUCCESS, fare, Ledger.CHANNEL_TFT_ACCOUNT, null);
                    trade.addProperty("onLineTN", Call.str(trip, "orderNo"));
                    trip.addProperty("paid", true);
                    user.unpaidOrders.remove(Call.str(trip, "orderNo"));
                    user.unpaidFen -= fare;
                    user.balanceFen -= fare;
                }
            }
        }
        return call.ok();
    }

    /** A trade's detail (Dealing) by its number ({onLineTN, orderType}). */
    private Reply dealDetails(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject parking = ParkingEndpoints.dealing(call.state, user, Call.str(call.data(), "onLineTN"));
        if (parking != null) {
            return call.ok(parking);
        }
        JsonObject trade = Ledger.findTrade(user, Call.str(call.data(), "onLineTN"));
        if (trade == null) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "交易记录不存在");
        }
        if (trade.get("tradingSubType").getAsInt() == Ledger.SUB_RAILWAY_PREPAY) {
            return call.ok(Ledger.railwayDetail(trade));
        }
        if (trade.get("tradingSubType").getAsInt() == Ledger.SUB_DELETE_CARD_REFUND) {
            return call.ok(Ledger.deleteCardRefundDetail(trade));
        }
        return call.ok(Ledger.detail(trade));
    }

    /** The user's refund of a deleted card by its number, else a failure. */
    private static JsonObject deleteCardRefund(Call call, ServerState.UserRecord user, String number) {
        JsonObject trade = Ledger.findTrade(user, number);
        if (trade == null || trade.get("tradingSubType").getAsInt() != Ledger.SUB_DELETE_CARD_REFUND) {
            throw call.failure(PAY_FAILURE, Codes.RESULT_FAILURE, "订单不存在");
        }
        return trade;
    }

    /** RefundMoneyForDeleteCard of a deleted card's refund (RefundMoneyForDeleteCardParams: deleteOrderNo), in yuan. */
    private Reply deleteCardRefundable(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject trade = deleteCardRefund(call, user, Call.str(call.data(), "deleteOrderNo"));
        JsonObject money = new JsonObject();
        money.addProperty("refundableAmount", Ledger.yuan(trade.get("amountFen").getAsLong()));
        return call.ok(money);
    }

    /**
     * A deleted card's refund that can't go back the original way goes to a bound card of the
     * user's (RequestRefundForDeleteCardParams: bindBankOrderNo, deleteOrderNo): the bank-transfer
     * step, refundState 4.
     */
    private Reply deleteCardBankTransfer(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        JsonObject trade = deleteCardRefund(call, user, Call.str(data, "deleteOrderNo"));
        JsonObject card = Ledger.findCard(user, Call.str(data, "bindBankOrderNo"));
        if (card == null) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "请选择退款银行卡");
        }
        synchronized (user) {
            if (trade.get("refundState").getAsInt() != 1 || trade.get("whetherBankTranster").getAsInt() != 1) {
                return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "您有正在处理的退款");
            }
            trade.addProperty("refundState", 4);
            trade.addProperty("paymentChannel", Ledger.CHANNEL_BANK_CARD);
            trade.addProperty("paymentChannelMsg", Call.str(card, "credit_card_bankname") + "尾号" + Ledger.tail(Call.str(card, "cardNo")));
            trade.addProperty("bindBankOrderNo", Call.str(card, "orderId"));
        }
        return call.ok();
    }

    /** The month ("yyyy-MM", "yyyyMM" or "yyyy年MM月") as "yyyy-MM", or null when it is none. */
    static String month(String text) {
        String digits = text.replaceAll("\\D", "");
        return digits.length() >= 6 ? digits.substring(0, 4) + "-" + digits.substring(4, 6) : null;
    }

    private static String monthOf(Call call, String key) {
        String month = month(Call.str(call.data(), key));
        if (month == null) {
            throw call.failure(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "查询月份格式错误");
        }
        return month;
    }

    /** The user's trades of a month that went through (not failed). */
    private static java.util.List<JsonObject> tradesOf(ServerState.UserRecord user, String month) {
        java.util.List<JsonObject> trades = new java.util.ArrayList<>();
        synchronized (user) {
            for (JsonObject trade : user.trades) {
                if (Ledger.month(trade.get("millis").getAsLong()).equals(month)
                        && trade.get("tradingStatus").getAsInt() != Ledger.STATUS_FAILURE) {
                    trades.add(trade);
                }
            }
        }
        return trades;
    }

    /** Bill of a month (BillParams: queryDate): the sums in fen and the counts of spending and recharges. */
    private Reply bill(Call call) {
        ServerState.UserRecord user = call.requireUser();
        long consume = 0;
        long recharge = 0;
        int consumes = 0;
        int recharges = 0;
        for (JsonObject trade : tradesOf(user, monthOf(call, "queryDate"))) {
            if (trade.get("tradingType").getAsInt() == Ledger.TYPE_RECHARGE) {
                recharge += trade.get("amountFen").getAsLong();
                recharges++;
            } else if (trade.get("tradingType").getAsInt() == Ledger.TYPE_CONSUME) {
                consume += trade.get("amountFen").getAsLong();
                consumes++;
            }
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("totalConsume", consume);
        bill.addProperty("totalRecharge", recharge);
        bill.addProperty("consumeAmount", consumes);
        bill.addProperty("rechargeAmount", recharges);
        return call.ok(bill);
    }

    /** ConsumeStatistics of a month (QueryConsumeParams: queryDate): spending in fen by kind. */
    private Reply consumeStatistics(Call call) {
        ServerState.UserRecord user = call.requireUser();
        long bus = 0;
        long subway = 0;
        long railway = 0;
        for (JsonObject trade : tradesOf(user, monthOf(call, "queryDate"))) {
            int subType = trade.get("tradingSubType").getAsInt();
            if (subType == Ledger.SUB_BUS_RIDE) {
                bus += trade.get("amountFen").getAsLong();
            } else if (subType == Ledger.SUB_METRO_RIDE) {
                subway += trade.get("amountFen").getAsLong();
            } else if (subType == Ledger.SUB_RAILWAY_PREPAY) {
                railway += trade.get("amountFen").getAsLong();
            }
        }
        JsonObject statistics = new JsonObject();
        statistics.addProperty("busAmount", bus);
        statistics.addProperty("subwayAmount", subway);
        statistics.addProperty("railwayAmount", railway);
        statistics.addProperty("cardAmount", 0);
        statistics.addProperty("hlifeAmount", 0);
        return call.ok(statistics);
    }

    /** AccountDealing.tradingStatus: a refund done (13), a payment done (16), a recharge done (13). */
    private static int accountDealingStatus(JsonObject trade) {
        if (trade.get("tradingStatus").getAsInt() == Ledger.STATUS_PROCESSING) {
            return Ledger.STATUS_PROCESSING;
        }
        return trade.get("tradingType").getAsInt() == Ledger.TYPE_CONSUME ? 16 : 13;
    }

    /**
     * The account's own movements of a month (AccountDealingParams: queryDate, startId), newest
     * first, ten at a time; startId is the last row's, 0 for the first page. A HomeService path.
     */
    static Reply accountDealings(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String month = monthOf(call, "queryDate");
        int startId = call.data().has("startId") ? call.data().get("startId").getAsInt() : 0;
        java.util.List<JsonObject> movements = new java.util.ArrayList<>();
        for (JsonObject trade : tradesOf(user, month)) {
            int subType = trade.get("tradingSubType").getAsInt();
            if (subType == Ledger.SUB_ACCOUNT_RECHARGE || subType == Ledger.SUB_ACCOUNT_REFUND
                    || trade.get("paymentChannel").getAsInt() == Ledger.CHANNEL_TFT_ACCOUNT) {
                movements.add(trade);
            }
        }
        movements.sort((a, b) -> Long.compare(b.get("millis").getAsLong(), a.get("millis").getAsLong()));
        JsonArray page = new JsonArray();
        for (int i = startId; i < movements.size() && page.size() < 10; i++) {
            JsonObject trade = movements.get(i);
            JsonObject dealing = new JsonObject();
            dealing.addProperty("onLineTN", Call.str(trade, "onLineTN"));
            dealing.addProperty("startId", i + 1);
            dealing.addProperty("tradingTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                    .format(new java.util.Date(trade.get("millis").getAsLong())));
            dealing.addProperty("tradingType", trade.get("tradingSubType").getAsInt());
            dealing.addProperty("tradingTypeMsg", Call.str(trade, "tradingTypeMsg"));
            dealing.addProperty("tradingStatus", accountDealingStatus(trade));
            dealing.addProperty("paymentChannel", trade.get("paymentChannel").getAsInt());
            dealing.addProperty("paymentChannelMsg", Call.str(trade, "paymentChannelMsg"));
            dealing.addProperty("amount", (Ledger.isIncome(trade) ? "+" : "-") + Ledger.yuan(trade.get("amountFen").getAsLong()));
            page.add(dealing);
        }
        return call.ok(page);
    }

    /** TradeDesc: what a trade did, by its kind. */
    private Reply tradeDescription(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject trade = Ledger.findTrade(user, Call.str(call.data(), "onLineTN"));
        if (trade == null) {
            // the railway detail asks by its trip number
            trade = Ledger.findTradeOfTrip(user, Call.str(call.data(), "onLineTN"));
        }
        if (trade == null) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "交易记录不存在");
        }
        String description;
        switch (trade.get("tradingType").getAsInt()) {
            case Ledger.TYPE_RECHARGE:
                description = "充值金额已存入电子畅行卡账户，可用于乘车码支付。";
                break;
            case Ledger.TYPE_REFUND:
                description = "电子畅行卡余额退回至银行卡，审核时间预计" + Ledger.REFUND_AUDIT_HOURS + "个小时。";
                break;
            default:
                if (trade.get("tradingSubType").getAsInt() == Ledger.SUB_RAILWAY_PREPAY) {
                    description = "市域铁路乘车费用按" + Call.str(trade, "inStation") + "至" + Call.str(trade, "outStation")
                            + "的票价从" + Call.str(trade, "paymentChannelMsg") + "预扣。";
                    break;
                }
                description = "乘车费用已从" + Call.str(trade, "paymentChannelMsg") + "扣除。";
                break;
        }
        JsonObject desc = new JsonObject();
        desc.addProperty("detailsDescription", description);
        return call.ok(desc);
    }

    /** AuthUserInfo of the session's user ({userId}): isCert "0" is a verified real name. */
    private Reply authUserInfo(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject info = new JsonObject();
        info.addProperty("userId", user.userId);
        info.addProperty("phoneNo", user.phone);
        info.addProperty("nickname", user.nickName);
        info.addProperty("isCert", user.realNameStatus);
        info.addProperty("realName", user.realName);
        info.addProperty("idCard", user.idCardNo);
        info.addProperty("prepaidCardNo", "51010000" + user.userId);
        return call.ok(info);
    }

    /** The bound bank cards, a page at a time (MyBankInfoParams: pageStart, pageLimit). */
    private Reply bankCards(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        JsonArray cards = new JsonArray();
        List<JsonObject> page;
        synchronized (user) {
            page = Ledger.page(user.bankCards, data.has("pageStart") ? data.get("pageStart").getAsInt() : 1,
                    data.has("pageLimit") ? data.get("pageLimit").getAsInt() : 10);
        }
        for (JsonObject card : page) {
            cards.add(Ledger.cardView(card));
        }
        return call.ok(cards);
    }

    /** Unbinds a card by its orderId (UnbindCardParams: custcardno). */
    private Reply unbindCard(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject card = Ledger.findCard(user, Call.str(call.data(), "custcardno"));
        if (card == null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "银行卡不存在或已解绑");
        }
        synchronized (user) {
            user.bankCards.remove(card);
        }
        return call.ok();
    }

    /** The tip that suggests a withholding channel, its "###" filled with the values. */
    static final String CHANGE_TEMPLATE = "您当前的扣款方式为###，开通###免密支付后，乘车将优先使用###扣款，无需提前充值。";

    /**
     * CheckPaySignResult of a scene (CheckPaySignParams: checkType CHANGE or FORCE, tempMd5):
     * a CHANGE tip while the account is the only signed channel, suggesting WeChat; the template
     * is sent only when the app's copy (its MD5) differs. No agreement is forced.
     */
    private Reply checkPaySign(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String checkType = Call.str(call.body, "checkType");
        if (!"CHANGE".equals(checkType) && !"FORCE".equals(checkType)) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "检查类型错误");
        }
        JsonObject result = new JsonObject();
        result.addProperty("allowCall", true);
        boolean onlyAccount = true;
        for (String payType : QuickPaymentEndpoints.order(user)) {
            if (!QuickPaymentEndpoints.TFT_PAY.equals(payType)
                    && QuickPaymentEndpoints.SIGNED.equals(QuickPaymentEndpoints.status(user, payType))) {
                onlyAccount = false;
            }
        }
        boolean prompt = "CHANGE".equals(checkType) && onlyAccount;
        result.addProperty("isPrompt", prompt);
        if (prompt) {
            String md5 = ServerState.md5Hex(CHANGE_TEMPLATE).toUpperCase();
            result.addProperty("temp", md5.equals(Call.str(call.body, "tempMd5")) ? "" : CHANGE_TEMPLATE);
            JsonArray values = new JsonArray();
            values.add(QuickPaymentEndpoints.name(QuickPaymentEndpoints.TFT_PAY));
            values.add(QuickPaymentEndpoints.name("WX_FAST"));
            values.add(QuickPaymentEndpoints.name("WX_FAST"));
            result.add("values", values);
            result.addProperty("defaultChangePayType", "WX_FAST");
        }
        return call.ok(result);
    }

    // ---- real name and the bank card code (the real-name part)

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

    // ---- profile

    /** ModifyUserInfoParams; answers ModifyUserInfo (nickName, headPic as a URL on this server). */
    private Reply modifyUserInfo(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String nickName = Call.str(data, "nickName");
        if (nickName.isEmpty() && !user.nickName.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "昵称不能为空");
        }
        if (nickName.length() > MAX_NICKNAME || nickName.contains(" ")) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "昵称不能超过20个字符且不能含空格");
        }
        byte[] picture = null;
        JsonElement pictures = data.get("picInfo");
        if (pictures != null && pictures.isJsonArray() && pictures.getAsJsonArray().size() > 0) {
            JsonObject pic = pictures.getAsJsonArray().get(0).getAsJsonObject();
            String content = Call.str(pic, "picContent");
            try {
                if ("picIndex".equals(Call.str(pic, "picName"))) {
                    // One of the five built-in avatars (ModifyAvatarActivity), drawn here.
                    int index = Integer.parseInt(content);
                    if (index < 0 || index > 9) {
                        throw new IllegalArgumentException();
                    }
                    picture = Pictures.plain("avatar-" + index, 240, 240);
                } else {
                    picture = Base64.getDecoder().decode(content);
                }
            } catch (Exception e) {
                return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "头像图片格式错误");
            }
        }
        synchronized (call.state) {
            user.nickName = nickName;
            user.birthday = Call.str(data, "birthday");
            user.gender = data.has("gender") ? data.get("gender").getAsInt() : user.gender;
            user.profession = data.has("profession") ? data.get("profession").getAsInt() : user.profession;
            if (picture != null) {
                user.headPicture = picture;
                user.headPic = "avatar/" + user.userId + "-" + Integer.toHexString(java.util.Arrays.hashCode(picture)) + ".png";
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("nickName", user.nickName);
        info.addProperty("headPic", user.headPic.isEmpty() ? "" : call.baseUrl() + user.headPic);
        return call.ok(info);
    }

    private Reply headPicture(Call call) {
        for (ServerState.UserRecord user : call.state.users()) {
            if (call.path.equals(user.headPic) && user.headPicture != null) {
                return Reply.raw("image/png", user.headPicture);
            }
        }
        return Reply.notFound(call.path);
    }


    // ---- balance


    /**
     * AccountBalanceRemindData for the pay type: a reminder (popup on the ride-code and home
     * pages, badge, recharge link) while the account balance is below 5 yuan.
     */
    private Reply balanceRemind(Call call) {
        ServerState.UserRecord user = call.requireUser();
        String payType = Call.str(call.body, "payType");
        JsonObject data = new JsonObject();
        data.addProperty("acctStatus", 0);
        data.addProperty("currentBalance", user.balanceFen);
        data.addProperty("payType", payType);
        boolean low = "TFT_PAY".equals(payType) && user.balanceFen < LOW_BALANCE_FEN;
        data.addProperty("isPrompt", low);
        if (low) {
            JsonObject rule = new JsonObject();
            rule.addProperty("level", user.balanceFen <= 0 ? "L3" : "L2");
            rule.addProperty("message", String.format("电子账户余额%.2f元，不足5元，为避免影响乘车请及时充值", user.balanceFen / 100.0));
            rule.addProperty("iconMessage", "余额不足");
            rule.add("promptModes", strings("POPUP", "ICON"));
            rule.add("involvePages", strings("QRCODE", "HOME", "BALANCE"));
            data.add("promptRule", rule);
        }
        return call.ok(data);
    }

    static JsonArray strings(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }

    // ---- messages and feedback

    /** MessageParams (page from 1, count, msgType): the user's messages of the type, newest first. */
    private Reply messages(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        int page = Math.max(1, data.has("page") ? data.get("page").getAsInt() : 1);
        int count = Math.max(1, data.has("count") ? data.get("count").getAsInt() : 10);
        int type = data.has("msgType") ? data.get("msgType").getAsInt() : -1;
        List<JsonObject> ofType = new ArrayList<>();
        synchronized (call.state) {
            for (int i = user.messages.size() - 1; i >= 0; i--) {
                JsonObject message = user.messages.get(i);
                if (message.get("msgType").getAsInt() == type) {
                    ofType.add(message);
                }
            }
        }
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * count; i < Math.min(ofType.size(), page * count); i++) {
            result.add(ofType.get(i));
        }
        return call.ok(result);
    }

    /** ReadMessageParams: dealType 1 reads a message, 2 deletes it, 3 deletes all of the type. */
    private Reply readMessage(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        int type = data.has("msgType") ? data.get("msgType").getAsInt() : -1;
        int deal = data.has("dealType") ? data.get("dealType").getAsInt() : 0;
        String id = Call.str(data, "messageId");
        synchronized (call.state) {
            JsonObject message = null;
            for (JsonObject m : user.messages) {
                if (id.equals(Call.str(m, "messageId"))) {
                    message = m;
                }
            }
            switch (deal) {
                case 1:
                    if (message == null) {
                        return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "消息不存在");
                    }
                    message.addProperty("readOrNot", "1");
                    return call.ok();
                case 2:
                    if (message == null) {
                        return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "消息不存在");
                    }
                    user.messages.remove(message);
                    return call.ok();
                case 3:
                    user.messages.removeIf(m -> m.get("msgType").getAsInt() == type);
                    return call.ok();
                default:
                    return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "操作类型错误");
            }
        }
    }

    /** FeedBackParams (typeId, content, photographs): kept in the inbox as a feedback message. */
    private Reply feedBack(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject data = call.data();
        String content = Call.str(data, "content");
        String typeId = Call.str(data, "typeId");
        if (content.isEmpty()) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请填写您的意见");
        }
        boolean knownType = false;
        for (String[] type : FEEDBACK_TYPES) {
            knownType |= type[0].equals(typeId);
        }
        if (!knownType) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "请选择反馈类型");
        }
        JsonElement photos = data.get("photographs");
        int pictures = photos != null && photos.isJsonArray() ? photos.getAsJsonArray().size() : 0;
        if (pictures > 4) {
            return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "最多上传4张图片");
        }
        synchronized (call.state) {
            JsonObject message = StartContent.message("F" + System.nanoTime(), MSG_TYPE_FEEDBACK, "意见反馈", content, true);
            message.addProperty("feedback", content);
            message.addProperty("nickName", user.nickName);
            message.addProperty("feedbackTime", Rides.now());
            message.addProperty("publishTime", Rides.now());
            message.addProperty("typeId", typeId);
            user.messages.add(message);
        }
        return call.ok();
    }

    /** TypeListParams: the feedback types (Type), served as HomeService's. */
    static Reply feedBackTypes(Call call) {
        JsonArray types = new JsonArray();
        for (String[] t : FEEDBACK_TYPES) {
            JsonObject type = new JsonObject();
            type.addProperty("type", Call.str(call.data(), "type"));
            type.addProperty("typeId", t[0]);
            type.addProperty("typeDesc", t[1]);
            types.add(type);
        }
        return call.ok(types);
    }

    /** The FAQ groups (FAQ: typeId, title). */
    private Reply faqGroups(Call call) {
        JsonArray groups = new JsonArray();
        for (String[] g : FAQ_GROUPS) {
            JsonObject faq = new JsonObject();
            faq.addProperty("typeId", g[0]);
            faq.addProperty("title", g[1]);
            groups.add(faq);
        }
        return call.ok(groups);
    }

    /** FaqParams (faqCode = a group's typeId, or a phone NFC card's applyType): its questions (FAQ: faqId, faqTitle). */
    private Reply faqList(Call call) {
        String code = Call.str(call.data(), "faqCode");
        for (String[] g : FAQ_GROUPS) {
            if (g[0].equals(code)) {
                return call.ok(questions(g));
            }
        }
        JsonArray notes = new JsonArray();
        for (String[] f : NFC_CARD_FAQ) {
            if (f[0].contains("," + code + ",")) {
                JsonObject faq = new JsonObject();
                faq.addProperty("faqId", f[1]);
                faq.addProperty("faqTitle", f[2]);
                notes.add(faq);
            }
        }
        if (notes.size() > 0) {
            return call.ok(notes);
        }
        return call.fail(Codes.JSON_PARAMS_ERROR, Codes.RESULT_FAILURE, "问题分类不存在");
    }

    /** A group's questions (FAQ: typeId, faqId, faqTitle). */
    private static JsonArray questions(String[] g) {
        JsonArray questions = new JsonArray();
        for (int i = 2; i < g.length; i++) {
            JsonObject faq = new JsonObject();
            faq.addProperty("typeId", g[0]);
            faq.addProperty("faqId", g[0] + "-" + (i - 1));
            faq.addProperty("faqTitle", g[i]);
            questions.add(faq);
        }
        return questions;
    }

    /** A question's title and answer by its faqId (a group's typeId-n as questions() numbers them, a fixed id or an NFC card note's), or null. */
    static String[] faq(String faqId) {
        for (String[] f : FIXED_FAQ) {
            if (f[0].equals(faqId)) {
                return new String[]{f[1], f[2]};
            }
        }
        for (String[] f : NFC_CARD_FAQ) {
            if (f[1].equals(faqId)) {
                return new String[]{f[2], f[3]};
            }
        }
        for (int g = 0; g <= FAQ_GROUPS.length; g++) {
            String[] group = g < FAQ_GROUPS.length ? FAQ_GROUPS[g] : FAST_PAY_FAQ;
            String[] answers = g < FAQ_GROUPS.length ? FAQ_ANSWERS[g] : FAST_PAY_ANSWERS;
            for (int i = 2; i < group.length; i++) {
                if ((group[0] + "-" + (i - 1)).equals(faqId)) {
                    return new String[]{group[i], answers[i - 2]};
                }
            }
        }
        return null;
    }

    /**
     * ShareInfoParam: serviceType 2 a trade, 3 a trip, others the app itself; the link carries the
     * user's invitation code.
     */
    private Reply shareInfo(Call call) {
        ServerState.UserRecord user = call.user();
        JsonObject data = call.data();
        int serviceType = data.has("serviceType") ? data.get("serviceType").getAsInt() : 1;
        String invite = user == null ? "" : "?inviter=" + user.qrUserId;
        JsonObject share = new JsonObject();
        share.addProperty("image", call.baseUrl() + "static/ad/share.png");
        switch (serviceType) {
            case 2:
                share.addProperty("title", "我的交易记录");
                share.addProperty("text", "扫码乘车，充值缴费，一个应用全搞定");
                break;
            case 3:
                share.addProperty("title", "我的绿色出行");
                share.addProperty("text", "今天我又乘坐公共交通出行了，一起来低碳出行吧");
                break;
            default:
                share.addProperty("title", "邀请你使用乘车码");
                share.addProperty("text", "公交地铁扫码乘车，注册即可使用");
        }
        share.addProperty("shareUrl", call.baseUrl() + "share/" + serviceType + invite);
        return call.ok(share);
    }

    /** A trade's share (ShareInfoParam msgId: the trade's onLineTN): its kind and amount, linked to it. */
    private Reply tradeShareInfo(Call call) {
        ServerState.UserRecord user = call.requireUser();
        JsonObject trade = Ledger.findTrade(user, Call.str(call.data(), "msgId"));
        if (trade == null) {
            return call.fail(PAY_FAILURE, Codes.RESULT_FAILURE, "交易记录不存在");
        }
        JsonObject share = new JsonObject();
        share.addProperty("image", call.baseUrl() + "static/ad/share.png");
        share.addProperty("title", "我的" + Call.str(trade, "tradingTypeMsg"));
        share.addProperty("text", Call.str(trade, "tradingTypeMsg") + (Ledger.isIncome(trade) ? " +" : " -")
                + Ledger.yuan(trade.get("amountFen").getAsLong()) + "元");
        share.addProperty("shareUrl", call.baseUrl() + "share/2/" + Call.str(trade, "onLineTN") + "?inviter=" + user.qrUserId);
        return call.ok(share);
    }
}
