package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The card areas' part of the server state: the physical cards the city has issued, the cards
 * users bound or related to their accounts, the phone NFC card products and opening orders, the
 * card recharge orders and their loading onto cards, and the card-service operation records.
 */
public final class CardState {

    /** A physical card the city issued: holder (empty for an anonymous card) and balance in fen. */
    public static final class IssuedCard {
        public final String cardNo;
        public final String holderName;
        public final String holderIdCard;
        /** "1" a TFT card, "2" a student card, "3" an elderly card. */
        public final String cardType;
        public int balanceFen;

        IssuedCard(String cardNo, String holderName, String holderIdCard, String cardType, int balanceFen) {
            this.cardNo = cardNo;
            this.holderName = holderName;
            this.holderIdCard = holderIdCard;
            this.cardType = cardType;
            this.balanceFen = balanceFen;
        }
    }

    /** The anonymous TFT card every test may bind or read (a card anyone can buy). */
    public static final String ANONYMOUS_CARD = "3101000012345678";
    /** The demo user's own real-name TFT card. */
    public static final String DEMO_CARD = "3101000087654321";
    /** An elderly card of the demo user's name and ID. */
    public static final String DEMO_ELDERLY_CARD = "3101000011112222";

    /** Bind limits: own cards ("00") and family cards ("01"). */
    public static final int MAX_OWN_CARDS = 2;
    public static final int MAX_FAMILY_CARDS = 3;

    final Map<String, IssuedCard> issued = new LinkedHashMap<>();
    /** Bound physical cards (TftEntityCard), by user id. */
    final Map<String, List<JsonObject>> bound = new LinkedHashMap<>();
    /** Physical cards unbound since (TftEntityCard with its unbindTime), by user id: the bind records. */
    final Map<String, List<JsonObject>> unbound = new LinkedHashMap<>();
    /** Cards related through the card service (RelatedCards.DataBean), by user id. */
    final Map<String, List<JsonObject>> related = new LinkedHashMap<>();
    /** Card-service operation records (CardOperationRecords), by user id, newest first. */
    final Map<String, List<JsonObject>> operations = new LinkedHashMap<>();
    /** Phone NFC card opening orders (ocOrderNo, qcOrderNo, seid, cardType, status), by user id. */
    final Map<String, List<JsonObject>> openCardOrders = new LinkedHashMap<>();
    /** Card recharge orders by their trade number (onLineTN): card, amount, status. */
    final Map<String, JsonObject> rechargeOrders = new LinkedHashMap<>();
    /** Balances the app backed up before deleting a phone card, by card number. */
    final Map<String, String> backedUpBalances = new LinkedHashMap<>();
    /** The phone NFC card products (NfcCardItem) the server offers. */
    final List<JsonObject> nfcProducts = new ArrayList<>();

    /** Refund tickets of broken phone eSE cards (EseRepairResponse, "drawn" once drawn), by ticket id. */
    final Map<String, JsonObject> repairTickets = new LinkedHashMap<>();
    /** The account that opened each phone NFC card, by card number. */
    final Map<String, String> phoneCardOwners = new LinkedHashMap<>();

    /** SEIDs of China Mobile SIMs that carry the preset TFT applet. */
    final java.util.Set<String> presetSims = new java.util.HashSet<>();

    /** The refund ticket of the seeded broken Huawei eSE card. */
    public static final String REPAIR_TICKET = "HW20240001";

    private long nextId = 1;

    CardState() {
        issue(ANONYMOUS_CARD, "", "", "1", 1_250);
        issue(DEMO_CARD, "王小明", "510105199001011237", "1", 3_600);
        issue(DEMO_ELDERLY_CARD, "王小明", "510105199001011237", "3", 500);
        String[][] products = {
                {"tft_huawei_nfc", "华为钱包一键开通", ""},
                {"tft_xiaomi_nfc", "小米钱包开通享优惠", ""},
                {"tft_oppo_nfc", "OPPO钱包开通", ""},
                {"tft_vivo_nfc", "vivo钱包开通", ""},
                {"tft_telecom_nfc", "电信NFC-SIM卡", ""},
                {"tft_mobile_nfc", "移动NFC-SIM卡", ""},
                {"tft_unicom_nfc", "联通NFC-SIM卡", ""}};
        JsonObject repair = new JsonObject();
        repair.addProperty("refundTicketid", REPAIR_TICKET);
        repair.addProperty("cardNo", "8600000012340001");
        repair.addProperty("eseNo", "ESE0001");
        repair.addProperty("orderNo", "RP20240001");
        repair.addProperty("balanceAmt", "23.50");
        repair.addProperty("returnAmount", "2350");
        repair.addProperty("cardType", 1);
        repair.addProperty("tradingSubType", 0);
        repair.addProperty("drawn", false);
        repairTickets.put(REPAIR_TICKET, repair);
        for (String[] product : products) {
            JsonObject item = new JsonObject();
            item.addProperty("nfcCardTypeCode", product[0]);
            item.addProperty("content", product[1]);
            item.addProperty("contentUrl", product[2]);
            nfcProducts.add(item);
        }
    }

    /** Issues a physical card (tests: a card for a case). */
    public synchronized IssuedCard issue(String cardNo, String holderName, String holderIdCard, String cardType, int balanceFen) {
        IssuedCard card = new IssuedCard(cardNo, holderName, holderIdCard, cardType, balanceFen);
        issued.put(cardNo, card);
        return card;
    }

    public synchronized IssuedCard issued(String cardNo) {
        return issued.get(cardNo);
    }

    public synchronized JsonObject repairTicket(String ticket) {
        return repairTickets.get(ticket);
    }

    /** Marks a SIM (by SEID) as a TFT preset card (tests). */
    public synchronized void addPresetSim(String seid) {
        presetSims.add(seid);
    }

    public synchronized boolean isPresetSim(String seid) {
        return presetSims.contains(seid);
    }

    synchronized void backUpBalance(String cardNo, String balanceFen) {
        backedUpBalances.put(cardNo, balanceFen);
    }

    /** A loaded recharge order: the issued card's balance goes up by its amount (a count order's rides are on the card's time wallet). */
    synchronized void loadOrder(JsonObject order) {
        order.addProperty("status", CardEndpoints.ORDER_LOADED);
        IssuedCard card = issued.get(order.get("cardNo").getAsString());
        if (card != null && !order.has("counts")) {
            card.balanceFen += order.get("amount").getAsInt();
        }
    }

    /** The user id of the account that opened a phone NFC card, or null. */
    public synchronized String phoneCardOwner(String cardNo) {
        return phoneCardOwners.get(cardNo);
    }

    /** The user's bound physical cards (TftEntityCard JSON). */
    public synchronized List<JsonObject> boundCards(ServerState.UserRecord user) {
        return bound.computeIfAbsent(user.userId, k -> new ArrayList<>());
    }

    /** The user's physical cards unbound since (TftEntityCard JSON with unbindTime). */
    public synchronized List<JsonObject> unboundCards(ServerState.UserRecord user) {
        return unbound.computeIfAbsent(user.userId, k -> new ArrayList<>());
    }

    /** The user's related cards (card service). */
    public synchronized List<JsonObject> relatedCards(ServerState.UserRecord user) {
        return related.computeIfAbsent(user.userId, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> operations(ServerState.UserRecord user) {
        return operations.computeIfAbsent(user.userId, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> openCardOrders(ServerState.UserRecord user) {
        return openCardOrders.computeIfAbsent(user.userId, k -> new ArrayList<>());
    }

    /** A paid card recharge order (onLineTN, cardNo, amount in fen, userId, status). */
    synchronized void addRechargeOrder(JsonObject order) {
        rechargeOrders.put(order.get("onLineTN").getAsString(), order);
    }

    /** The rides bought for a student card's month (yyyyMM): its count orders' "counts", paid or loaded. */
    synchronized int ridesBought(String cardNo, String month) {
        int rides = 0;
        for (JsonObject order : rechargeOrders.values()) {
            if (order.has("counts") && cardNo.equals(order.get("cardNo").getAsString()) && order.getAsJsonObject("counts").has(month)) {
                rides += order.getAsJsonObject("counts").get(month).getAsInt();
            }
        }
        return rides;
    }

    /** A card recharge order by its trade number, or null. */
    public synchronized JsonObject rechargeOrder(String onLineTN) {
        return rechargeOrders.get(onLineTN);
    }

    synchronized String newId(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + String.format("%06d", nextId++);
    }

    /** Records a card-service operation of the user (newest first). */
    synchronized void addOperation(ServerState.UserRecord user, String orderNo, String remark) {
        JsonObject record = new JsonObject();
        record.addProperty("orderNo", orderNo);
        record.addProperty("remark", remark);
        record.addProperty("createTime", now());
        record.addProperty("createName", user.nickName);
        record.addProperty("apply", false);
        operations(user).add(0, record);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
