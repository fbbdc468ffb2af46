package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The tickets side of the stand-in backend: discount cards on sale in the mall (batches), the
 * cd keys of activity discount cards, the exchange codes of coupon packages, and per user the
 * discount cards held (to activate, in use, expired), the buy orders and the coupon packages with
 * their riding and partner coupons. Amounts are in fen.
 */
public final class TicketState {

    /** Card trades (cardTrade): metro and bus. */
    public static final String TRADE_METRO = "01";
    public static final String TRADE_BUS = "02";
    /** Discount card states (DcUserCardListParams.CARD_STATUS_*). */
    public static final String CARD_USING = "1";
    public static final String CARD_OVERDUE = "2";
    public static final String CARD_WAIT_ACTIVE = "3";
    /** Coupon states: 1 not used, 2 used, 3 expired. */
    public static final int COUPON_UNUSED = 1;
    public static final int COUPON_USED = 2;
    public static final int COUPON_OVERDUE = 3;
    /** Coupon types: 1 riding coupons (in packages), 2 partner coupons. */
    public static final int COUPON_RIDING = 1;
    public static final int COUPON_PARTNER = 2;
    /** The number of discount cards of one trade that may be active at a time. */
    public static final int MAX_ACTIVE_PER_TRADE = 1;

    private static final long DAY = 24 * 3_600_000L;
    private static final AtomicLong SEQUENCE = new AtomicLong(System.currentTimeMillis() % 1_000_000);

    /** A discount card batch: what the mall sells or an activity gives away. */
    public static final class Batch {
        public final String batchNo;
        public final String cardName;
        public final String cardTrade;
        public final int orgPrice;
        public final int actPrice;
        public final int cardDuration;
        public final int dayLimitTimes;
        public final double discount;
        public int remaining;
        public final int total;
        final List<JsonObject> faces = new ArrayList<>();
        final List<String> features = new ArrayList<>();

        Batch(String batchNo, String cardName, String cardTrade, int orgPrice, int actPrice, int cardDuration,
              int dayLimitTimes, double discount, int remaining, int total) {
            this.batchNo = batchNo;
            this.cardName = cardName;
            this.cardTrade = cardTrade;
            this.orgPrice = orgPrice;
            this.actPrice = actPrice;
            this.cardDuration = cardDuration;
            this.dayLimitTimes = dayLimitTimes;
            this.discount = discount;
            this.remaining = remaining;
            this.total = total;
        }

        Batch face(String id, String name) {
            JsonObject face = new JsonObject();
            face.addProperty("id", id);
            face.addProperty("name", name);
            face.addProperty("url", "static/ad/" + id + ".png");
            faces.add(face);
            return this;
        }

        Batch feature(String text) {
            features.add(text);
            return this;
        }

        JsonObject face(String urlId) {
            for (JsonObject face : faces) {
                if (Call.str(face, "id").equals(urlId)) {
                    return face;
                }
            }
            return faces.isEmpty() ? null : faces.get(0);
        }
    }

    /** A cd key of an activity card; used once. */
    public static final class CdKey {
        public final String key;
        public final String batchNo;
        public final long expiresAt;
        public String usedBy;

        CdKey(String key, String batchNo, long expiresAt) {
            this.key = key;
            this.batchNo = batchNo;
            this.expiresAt = expiresAt;
        }
    }

    /** An exchange code of a coupon package (riding coupons); used once per user. */
    public static final class PackageCode {
        public final String code;
        public final String packageName;
        public final int tickets;
        public final long discountFen;
        public final List<String> usedBy = new ArrayList<>();

        PackageCode(String code, String packageName, int tickets, long discountFen) {
            this.code = code;
            this.packageName = packageName;
            this.tickets = tickets;
            this.discountFen = discountFen;
        }
    }

    /** What a user holds. */
    public static final class Holder {
        /** Discount cards (DcUserCard fields plus "status", "activatedAt"). */
        public final List<JsonObject> cards = new ArrayList<>();
        /** Coupon packages (CouponPackage fields plus the tickets in "list"). */
        public final List<JsonObject> packages = new ArrayList<>();
        /** Partner coupons (Coupon fields). */
        public final List<JsonObject> partnerCoupons = new ArrayList<>();
    }

    public final Map<String, Batch> batches = new LinkedHashMap<>();
    public final Map<String, CdKey> cdKeys = new LinkedHashMap<>();
    public final Map<String, PackageCode> packageCodes = new LinkedHashMap<>();
    private final Map<String, Holder> holders = new LinkedHashMap<>();

    TicketState() {
        long now = System.currentTimeMillis();
        add(new Batch("DC202401", "地铁30天畅行卡", TRADE_METRO, 6000, 3000, 30, 4, 0.5, 100, 200)
                .face("DC202401A", "经典蓝").face("DC202401B", "熊猫款")
                .feature("30天有效").feature("每日前4次乘车5折").feature("全线网通用"));
        add(new Batch("DC202402", "公交7天优惠卡", TRADE_BUS, 1400, 800, 7, 6, 0.6, 50, 50)
                .face("DC202402A", "默认卡面")
                .feature("7天有效").feature("每日前6次乘车6折"));
        add(new Batch("DC202403", "公交30天优惠卡", TRADE_BUS, 5000, 2500, 30, 4, 0.5, 0, 100)
                .face("DC202403A", "默认卡面")
                .feature("30天有效").feature("每日前4次乘车5折"));
        // Activity cards are not sold in the mall; they are given away with a cd key.
        Batch gift = new Batch("DC2024GIFT", "新用户公交体验卡", TRADE_BUS, 0, 0, 7, 2, 0.5, 1000, 1000)
                .face("DC2024GIFTA", "体验卡面").face("DC2024GIFTB", "节日卡面")
                .feature("7天有效").feature("每日前2次乘车5折");
        batches.put(gift.batchNo, gift);
        cdKeys.put("DCGIFT8888", new CdKey("DCGIFT8888", gift.batchNo, now + 30 * DAY));
        cdKeys.put("DCGIFT6666", new CdKey("DCGIFT6666", gift.batchNo, now + 30 * DAY));
        cdKeys.put("DCOLD0001", new CdKey("DCOLD0001", gift.batchNo, now - DAY));
        packageCodes.put("RIDE2024", new PackageCode("RIDE2024", "乘车优惠券礼包", 3, 100));
    }

    private void add(Batch batch) {
        batches.put(batch.batchNo, batch);
    }

    /** The batches the mall sells for a trade, in order. */
    synchronized List<Batch> onSale(String cardTrade) {
        List<Batch> result = new ArrayList<>();
        for (Batch batch : batches.values()) {
            if (batch.actPrice > 0 && batch.cardTrade.equals(cardTrade)) {
                result.add(batch);
            }
        }
        return result;
    }

    public synchronized Holder holder(ServerState.UserRecord user) {
        return holders.computeIfAbsent(user.userId, id -> new Holder());
    }

    static String number(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date())
                + String.format(Locale.ROOT, "%08d", SEQUENCE.incrementAndGet());
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** Gives the user a discount card of the batch with the face: waiting to be activated, within 30 days. */
    synchronized JsonObject issueCard(ServerState.UserRecord user, Batch batch, String urlId) {
        JsonObject face = batch.face(urlId);
        JsonObject card = new JsonObject();
        card.addProperty("cardNo", number("DCN"));
        card.addProperty("batchNo", batch.batchNo);
        card.addProperty("cardName", batch.cardName);
        card.addProperty("cardTrade", batch.cardTrade);
        card.addProperty("cardDuration", String.valueOf(batch.cardDuration));
        card.addProperty("discount", batch.discount);
        card.addProperty("perDeductLimit", 300);
        card.addProperty("surplusNum", batch.dayLimitTimes);
        card.addProperty("urlId", face == null ? "" : Call.str(face, "id"));
        JsonObject urlConfig = new JsonObject();
        urlConfig.addProperty("name", face == null ? "" : Call.str(face, "name"));
        urlConfig.addProperty("url", face == null ? "" : Call.str(face, "url"));
        card.add("urlConfigResultVo", urlConfig);
        card.add("ruleResultVos", rules(batch));
        card.addProperty("status", CARD_WAIT_ACTIVE);
        card.addProperty("receivedAt", System.currentTimeMillis());
        card.addProperty("activationExpireTime", date(System.currentTimeMillis() + 30 * DAY));
        holder(user).cards.add(card);
        return card;
    }

    /** Starts a card's validity now. */
    synchronized void activate(JsonObject card) {
        long now = System.currentTimeMillis();
        long end = now + Long.parseLong(Call.str(card, "cardDuration")) * DAY;
        card.addProperty("status", CARD_USING);
        card.addProperty("activationStartTime", date(now));
        card.addProperty("activationExpireTime", date(end));
        card.addProperty("validTime", date(now));
        card.addProperty("invalidTime", date(end));
        card.addProperty("expiresAt", end);
    }

    /** A card's state as of now: an active card past its end is expired. */
    synchronized String statusOf(JsonObject card) {
        if (CARD_USING.equals(Call.str(card, "status")) && card.has("expiresAt")
                && card.get("expiresAt").getAsLong() < System.currentTimeMillis()) {
            card.addProperty("status", CARD_OVERDUE);
        }
        return Call.str(card, "status");
    }

    /** The user's cards in a state, newest first. */
    synchronized List<JsonObject> cards(ServerState.UserRecord user, String status) {
        List<JsonObject> result = new ArrayList<>();
        List<JsonObject> all = holder(user).cards;
        for (int i = all.size() - 1; i >= 0; i--) {
            if (statusOf(all.get(i)).equals(status)) {
                result.add(all.get(i));
            }
        }
        return result;
    }

    static JsonArray rules(Batch batch) {
        JsonArray rules = new JsonArray();
        JsonObject rule = new JsonObject();
        rule.addProperty("ruleName", "使用规则");
        rule.addProperty("ruleContent", "激活后" + batch.cardDuration + "天内有效，每日前" + batch.dayLimitTimes + "次乘车享"
                + Math.round(batch.discount * 10) + "折");
        rule.addProperty("url", "https://agreements.example/apkp_new/viewModel/tftAgreement?agreementType=DISCOUNT_CARD&batchNo=" + batch.batchNo);
        rules.add(rule);
        return rules;
    }

    /** The demo user's partner coupons: one to use, one used. */
    synchronized void seed(ServerState.UserRecord user) {
        long now = System.currentTimeMillis();
        holder(user).partnerCoupons.add(partnerCoupon("PC0001", "咖啡兑换券", "合作咖啡店", "COFFEE-5821-0937",
                TicketState.COUPON_UNUSED, 1500, date(now + 20 * DAY).substring(0, 10)));
        holder(user).partnerCoupons.add(partnerCoupon("PC0002", "观影代金券", "合作影城", "MOVIE-2210-4412",
                TicketState.COUPON_USED, 2000, date(now - 2 * DAY).substring(0, 10)));
    }

    private static JsonObject partnerCoupon(String id, String name, String partner, String cdKey, int status,
                                            long discountFen, String expiry) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("couponTempId", id);
        coupon.addProperty("couponName", name);
        coupon.addProperty("applationName", partner);
        coupon.addProperty("couponCdKey", cdKey);
        coupon.addProperty("couponStatus", status);
        coupon.addProperty("couponType", COUPON_PARTNER);
        coupon.addProperty("discountAmount", discountFen);
        coupon.addProperty("expiryDate", expiry);
        coupon.addProperty("useAstrict", "到店出示券码使用");
        coupon.addProperty("couponDetailsUrl", "https://agreements.example/apkp_new/viewModel/partnerCoupon?id=" + id);
        return coupon;
    }

    // ---- paying from the account balance

    /**
     * Pays an amount from the user's balance after checking the user's payment password; a failure
     * answers as the pay sheets read it: 1 a wrong password, 8 too many wrong entries, 2 not
     * enough balance.
     */
    synchronized void payFromBalance(Call call, ServerState.UserRecord user, String digest, long amountFen) {
        Ledger.requireTradePassword(call, user, digest);
        if (user.balanceFen < amountFen) {
            throw call.failure(DiscountCardEndpoints.PAY_FAILURE, Codes.RESULT_FAILURE, "账户余额不足");
        }
        user.balanceFen -= amountFen;
    }

    /** Adds a coupon package of riding coupons to the user's tickets. */
    synchronized JsonObject addPackage(ServerState.UserRecord user, PackageCode code) {
        long now = System.currentTimeMillis();
        JsonObject pack = new JsonObject();
        String packageId = number("CPK");
        pack.addProperty("couponPackageId", packageId);
        pack.addProperty("couponPackageName", code.packageName);
        JsonArray tickets = new JsonArray();
        for (int i = 0; i < code.tickets; i++) {
            JsonObject ticket = new JsonObject();
            ticket.addProperty("couponPackageId", packageId);
            ticket.addProperty("applicationTempId", number("CT"));
            ticket.addProperty("applicationShowCode", "RIDE");
            ticket.addProperty("couponTempName", "乘车立减券");
            ticket.addProperty("couponStatus", COUPON_UNUSED);
            ticket.addProperty("discountAmount", code.discountFen);
            ticket.addProperty("startDate", date(now).substring(0, 10));
            ticket.addProperty("expiryDate", date(now + 30 * DAY).substring(0, 10));
            ticket.addProperty("operatorNames", "公交、地铁");
            ticket.addProperty("payTypeDesc", "电子天府通卡");
            tickets.add(ticket);
        }
        pack.add("list", tickets);
        holder(user).packages.add(pack);
        return pack;
    }
}
