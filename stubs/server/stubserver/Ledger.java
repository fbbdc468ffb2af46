package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The books of the electronic account: balance moves, online orders, trade records, owed ride
 * fares, the payment password and the bound bank cards of a user, all kept in the user's record.
 * Amounts are in fen; the app's entities read some as yuan text, which the views below make.
 */
public final class Ledger {

    /** Trade kinds (tradingType) and sub kinds (tradingSubType, as OrderTypeUtil and DealingDetailHelper read them). */
    public static final int TYPE_RECHARGE = 1;
    public static final int TYPE_CONSUME = 2;
    public static final int TYPE_REFUND = 3;
    public static final int SUB_ACCOUNT_RECHARGE = 24;
    public static final int SUB_ACCOUNT_REFUND = 23;
    public static final int SUB_BUS_RIDE = 21;
    public static final int SUB_METRO_RIDE = 22;
    /** A city railway ride paid by pre-deduction (DealingDetailHelper opens its own detail page). */
    public static final int SUB_RAILWAY_PREPAY = 51;
    /** A deleted phone card's balance refunded to its user (DealingDetailHelper opens its own detail page). */
    public static final int SUB_DELETE_CARD_REFUND = 30;
    /** A convenience service paid from the account, a phone top-up among them. */
    public static final int SUB_CONVENIENCE_SERVICE = 6;
    /** Trade states (ApiCode.TRADING_STATUS_*). */
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAILURE = 2;
    public static final int STATUS_PROCESSING = 99;
    /** Pay channels (fundsChannel / paymentChannel): the account itself is 3, a bank card 4. */
    public static final int CHANNEL_UNION_PAY = 0;
    public static final int CHANNEL_ALIPAY = 1;
    public static final int CHANNEL_WECHAT = 2;
    public static final int CHANNEL_TFT_ACCOUNT = 3;
    public static final int CHANNEL_BANK_CARD = 4;
    public static final int CHANNEL_CMB = 19;
    public static final int CHANNEL_DCEP = 24;
    /** Hours a refund to a bank card is audited, and refunds allowed a month. */
    public static final int REFUND_AUDIT_HOURS = 72;
    public static final int REFUNDS_PER_MONTH = 3;

    private static final AtomicLong SEQUENCE = new AtomicLong(System.currentTimeMillis() % 1_000_000);

    private Ledger() {
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    static String month(long millis) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date(millis));
    }

    /** A new trade or order number: a prefix, the date and a sequence. */
    static String newNumber(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date())
                + String.format(Locale.ROOT, "%08d", SEQUENCE.incrementAndGet());
    }

    /** Fen as yuan text, e.g. 1234 gives "12.34". */
    static String yuan(long fen) {
        return String.format(Locale.ROOT, "%s%d.%02d", fen < 0 ? "-" : "", Math.abs(fen) / 100, Math.abs(fen) % 100);
    }

    static String channelName(int channel) {
        switch (channel) {
            case CHANNEL_UNION_PAY:
                return "银联支付";
            case CHANNEL_ALIPAY:
                return "支付宝支付";
            case CHANNEL_WECHAT:
                return "微信支付";
            case CHANNEL_TFT_ACCOUNT:
                return "电子畅行卡";
            case CHANNEL_BANK_CARD:
                return "银行卡快捷支付";
            case CHANNEL_CMB:
                return "招行一网通";
            case CHANNEL_DCEP:
                return "数字人民币";
            default:
                return "其他";
        }
    }

    // ---- payment password

    /** Sets a user's payment password (what the app sends is Md5Util.encodeMd5 of it). */
    public static void setTradePassword(ServerState state, ServerState.UserRecord user, String password) {
        state.setPayPassword(user, password);
    }

    /**
     * Checks the payment password of a payment and answers a failure as the pay sheets read it
     * (DockerCustomerApkpEndpoints.checkPayPassword): status 1 a wrong password (re-enter or
     * forgotten), 8 too many wrong entries.
     */
    static void requireTradePassword(Call call, ServerState.UserRecord user, String digest) {
        Reply wrong = DockerCustomerApkpEndpoints.checkPayPassword(call, user, digest);
        if (wrong != null) {
            throw new Call.Failure(wrong);
        }
    }

    // ---- trades

    /** Records a trade of the user and returns it (its fields are the app's Dealing). */
    public static JsonObject addTrade(ServerState.UserRecord user, int type, int subType, String name, int status,
                                      long amountFen, int channel, String channelText) {
        long now = System.currentTimeMillis();
        JsonObject trade = new JsonObject();
        trade.addProperty("onLineTN", newNumber("TN"));
        trade.addProperty("orderNo", newNumber("OD"));
        trade.addProperty("millis", now);
        trade.addProperty("tradingType", type);
        trade.addProperty("tradingSubType", subType);
        trade.addProperty("tradingTypeMsg", name);
        trade.addProperty("tradingStatus", status);
        trade.addProperty("amountFen", amountFen);
        trade.addProperty("paymentChannel", channel);
        trade.addProperty("paymentChannelMsg", channelText != null ? channelText : channelName(channel));
        synchronized (user) {
            user.trades.add(trade);
        }
        return trade;
    }

    /** Income is a recharge; a consumption or a refund out of the account is spending. */
    static boolean isIncome(JsonObject trade) {
        return trade.get("tradingType").getAsInt() == TYPE_RECHARGE;
    }

    static String stateText(int status, int subType) {
        boolean refund = subType == SUB_ACCOUNT_REFUND;
        switch (status) {
            case STATUS_SUCCESS:
                return refund ? "退款成功" : "交易成功";
            case STATUS_FAILURE:
                return refund ? "退款失败" : "交易失败";
            case STATUS_PROCESSING:
                return refund ? "退款处理中" : "处理中";
            default:
                return "未完成";
        }
    }

    /** A trade as a row of the trade list (DealRecordDetail). */
    static JsonObject listItem(JsonObject trade) {
        long amount = trade.get("amountFen").getAsLong();
        JsonObject item = new JsonObject();
        item.addProperty("onLineTN", trade.get("onLineTN").getAsString());
        item.addProperty("tradingTime", time(trade.get("millis").getAsLong()));
        item.addProperty("tradingType", trade.get("tradingType").getAsInt());
        item.addProperty("tradingSubType", trade.get("tradingSubType").getAsInt());
        item.addProperty("tradingTypeMsg", trade.get("tradingTypeMsg").getAsString());
        item.addProperty("tradingStatus", trade.get("tradingStatus").getAsInt());
        item.addProperty("amount", String.valueOf(amount));
        item.addProperty("amountDesc", (isIncome(trade) ? "+" : "-") + yuan(amount));
        return item;
    }

    /** A trade as its detail page reads it (Dealing). */
    static JsonObject detail(JsonObject trade) {
        JsonObject dealing = new JsonObject();
        for (String key : trade.keySet()) {
            if (!key.equals("millis") && !key.equals("amountFen")) {
                dealing.add(key, trade.get(key));
            }
        }
        long amount = trade.get("amountFen").getAsLong();
        int status = trade.get("tradingStatus").getAsInt();
        String time = time(trade.get("millis").getAsLong());
        dealing.addProperty("amount", (isIncome(trade) ? "+" : "-") + yuan(amount));
        dealing.addProperty("orderAmount", yuan(amount));
        dealing.addProperty("discountAmount", "0.00");
        dealing.addProperty("fineAmount", "0.00");
        dealing.addProperty("discountCardAmt", "0.00");
        dealing.addProperty("discountCouponsAmt", "0.00");
        dealing.addProperty("tradingTime", time);
        dealing.addProperty("orderCreatTime", time);
        dealing.addProperty("tradingChannel", "天府通APP");
        dealing.addProperty("orderStateMsg", stateText(status, trade.get("tradingSubType").getAsInt()));
        dealing.addProperty("businessState", status == STATUS_SUCCESS ? "SUCCESS" : "");
        dealing.addProperty("hasRetry", 0);
        return dealing;
    }

    static JsonObject findTrade(ServerState.UserRecord user, String onLineTN) {
        synchronized (user) {
            for (JsonObject trade : user.trades) {
                if (trade.get("onLineTN").getAsString().equals(onLineTN)) {
                    return trade;
                }
            }
        }
        return null;
    }

    static JsonObject findTradeOfTrip(ServerState.UserRecord user, String tripNo) {
        synchronized (user) {
            for (JsonObject trade : user.trades) {
                if (Call.str(trade, "tripNo").equals(tripNo)) {
                    return trade;
                }
            }
        }
        return null;
    }

    // ---- city railway rides

    /**
     * A railway ride: its fare is pre-deducted from the balance when it covers it, else the trade
     * waits to be paid. The trade keeps the trip and its stations for the detail's timeline.
     */
    static JsonObject addRailwayRide(ServerState.UserRecord user, String inStation, String outStation, long fareFen) {
        boolean covered = user.balanceFen >= fareFen;
        JsonObject trade = addTrade(user, TYPE_CONSUME, SUB_RAILWAY_PREPAY, "市域铁路乘车",
                covered ? STATUS_SUCCESS : STATUS_PROCESSING, fareFen, CHANNEL_TFT_ACCOUNT, null);
        trade.addProperty("tripNo", newNumber("RW"));
        trade.addProperty("inStation", inStation);
        trade.addProperty("outStation", outStation);
        if (covered) {
            move(user, -fareFen);
        }
        return trade;
    }

    /** A railway trade as RailwayPrepareDeductionDetailActivity reads it (RailwayPrepareDeductionDetail). */
    static JsonObject railwayDetail(JsonObject trade) {
        boolean paid = trade.get("tradingStatus").getAsInt() == STATUS_SUCCESS;
        String time = time(trade.get("millis").getAsLong());
        String fare = yuan(trade.get("amountFen").getAsLong());
        JsonObject detail = new JsonObject();
        detail.addProperty("amount", "-" + fare);
        detail.addProperty("orderNo", Call.str(trade, "orderNo"));
        detail.addProperty("payType", Call.str(trade, "paymentChannelMsg"));
        detail.addProperty("title", Call.str(trade, "tradingTypeMsg"));
        detail.addProperty("tradeChannel", "天府通APP");
        detail.addProperty("tradeNo", Call.str(trade, "onLineTN"));
        detail.addProperty("tradeStatus", paid ? "PAY_SUC" : "WAIT_PAY");
        detail.addProperty("tradeType", SUB_RAILWAY_PREPAY);
        detail.addProperty("tripNo", Call.str(trade, "tripNo"));
        JsonArray timeline = new JsonArray();
        timeline.add(timelineEntry(time, Call.str(trade, "inStation") + "进站", ""));
        timeline.add(timelineEntry(time, Call.str(trade, "outStation") + "出站", ""));
        timeline.add(timelineEntry(time, paid ? "预扣款" + fare + "元成功" : "余额不足，待支付" + fare + "元", ""));
        detail.add("timeline", timeline);
        return detail;
    }

    private static JsonObject timelineEntry(String date, String description, String mark) {
        JsonObject entry = new JsonObject();
        entry.addProperty("date", date);
        entry.addProperty("description", description);
        entry.addProperty("mark", mark);
        return entry;
    }

    // ---- deleted cards' refunds

    /**
     * The balance of a deleted phone card, which the server refunds the original way
     * (DeleteCardRefundDealing.refundState 1); whetherBankTranster 1 is that this can't be done, and
     * the user gives a bank card of theirs for it (refundState 4).
     */
    public static JsonObject addDeleteCardRefund(ServerState.UserRecord user, long amountFen, boolean bankTransfer) {
        JsonObject trade = addTrade(user, TYPE_REFUND, SUB_DELETE_CARD_REFUND, "删卡退款", STATUS_PROCESSING,
                amountFen, CHANNEL_TFT_ACCOUNT, null);
        trade.addProperty("refundState", 1);
        trade.addProperty("whetherBankTranster", bankTransfer ? 1 : 0);
        return trade;
    }

    /** A deleted card's refund as RefundDeleteCardDealDetailActivity reads it (DeleteCardRefundDealing). */
    static JsonObject deleteCardRefundDetail(JsonObject trade) {
        long millis = trade.get("millis").getAsLong();
        int status = trade.get("tradingStatus").getAsInt();
        JsonObject detail = new JsonObject();
        detail.addProperty("amount", yuan(trade.get("amountFen").getAsLong()));
        detail.addProperty("onLineTN", Call.str(trade, "onLineTN"));
        detail.addProperty("tradingType", trade.get("tradingType").getAsInt());
        detail.addProperty("tradingTypeMsg", Call.str(trade, "tradingTypeMsg"));
        // the detail's own status codes: 13 refunded, 14 failed, 99 processing
        detail.addProperty("tradingStatus", status == STATUS_SUCCESS ? 13 : status == STATUS_FAILURE ? 14 : 99);
        detail.addProperty("tradingTime", time(millis));
        detail.addProperty("reviewAuditTime", time(millis));
        detail.addProperty("estimatedArrivalTime", time(millis + REFUND_AUDIT_HOURS * 3_600_000L));
        detail.addProperty("refundDetails", Call.str(trade, "paymentChannelMsg"));
        detail.addProperty("refundState", trade.get("refundState").getAsInt());
        detail.addProperty("whetherBankTranster", trade.get("whetherBankTranster").getAsInt());
        return detail;
    }

    // ---- balance

    /** The account state (AccountBalanceData.acctStatus): frozen while a refund is processed. */
    static int accountStatus(ServerState.UserRecord user) {
        return user.refundInProgress != null ? 1 : 0;
    }

    /** Adds (or with a negative amount takes) fen to the balance. */
    static void move(ServerState.UserRecord user, long fen) {
        synchronized (user) {
            user.balanceFen += fen;
        }
    }

    // ---- owed ride fares

    /**
     * Records a finished ride whose fare is not paid yet (a trip as Rides makes them, left unpaid),
     * and returns the trip.
     */
    public static JsonObject addUnpaidRide(ServerState.UserRecord user, long fareFen, boolean metro) {
        String number = newNumber("RD");
        JsonObject trip = new JsonObject();
        trip.addProperty("tripNo", "TR" + number);
        trip.addProperty("orderNo", number);
        trip.addProperty("routingType", metro ? Rides.METRO : Rides.BUS);
        trip.addProperty("routingTypeName", metro ? "地铁" : "公交");
        trip.addProperty("lineNo", "");
        trip.addProperty("lineName", "");
        trip.addProperty("orderTime", Rides.now());
        trip.addProperty("inStationTime", Rides.now());
        trip.addProperty("amountFen", fareFen);
        trip.addProperty("paid", false);
        trip.addProperty("exported", false);
        trip.addProperty("routingStatus", Rides.DONE);
        trip.addProperty("routingStatusName", "已完成");
        synchronized (user) {
            user.trips.add(trip);
            user.unpaidFen += fareFen;
            user.unpaidOrders.add(number);
        }
        return trip;
    }

    /** The sum of the user's unpaid ride fares, in fen. */
    static long owed(ServerState.UserRecord user) {
        synchronized (user) {
            return user.unpaidFen;
        }
    }

    static JsonArray owedNumbers(ServerState.UserRecord user) {
        JsonArray numbers = new JsonArray();
        synchronized (user) {
            user.unpaidOrders.forEach(numbers::add);
        }
        return numbers;
    }

    static int owedCount(ServerState.UserRecord user) {
        synchronized (user) {
            return user.unpaidOrders.size();
        }
    }

    // ---- bank cards

    static String tail(String number) {
        return number.substring(number.length() - 4);
    }

    static JsonObject findCard(ServerState.UserRecord user, String orderId) {
        synchronized (user) {
            for (JsonObject card : user.bankCards) {
                if (Call.str(card, "orderId").equals(orderId)) {
                    return card;
                }
            }
        }
        return null;
    }

    static JsonObject findCardByNumber(ServerState.UserRecord user, String number) {
        synchronized (user) {
            for (JsonObject card : user.bankCards) {
                if (Call.str(card, "cardNo").equals(number)) {
                    return card;
                }
            }
        }
        return null;
    }

    /** A card as the app lists it, without the full number. */
    static JsonObject cardView(JsonObject card) {
        JsonObject view = card.deepCopy();
        view.remove("cardNo");
        return view;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        List<T> result = new ArrayList<>();
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(size, 1));
        for (int i = from; i < all.size() && result.size() < Math.max(size, 1); i++) {
            result.add(all.get(i));
        }
        return result;
    }

    // ---- the demo user's books

    /** The demo user's balance came from one recharge, recorded as its trade. */
    static void seed(ServerState.UserRecord user) {
        JsonObject trade = addTrade(user, TYPE_RECHARGE, SUB_ACCOUNT_RECHARGE, "账户充值", STATUS_SUCCESS,
                user.balanceFen, CHANNEL_UNION_PAY, null);
        trade.addProperty("millis", System.currentTimeMillis() - 60_000L);
    }
}
