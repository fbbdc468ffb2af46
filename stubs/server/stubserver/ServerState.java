package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The in-memory state of the stand-in backend, seeded with one demo user and the start-path
 * content. Tests read from it what the server "sent" (SMS codes, captchas) and set up cases.
 */
public final class ServerState {

    /** The seeded demo user: phone and login password (README). */
    public static final String DEMO_PHONE = "13800138000";
    public static final String DEMO_PASSWORD = "Tft123456";

    /** An SMS code stays valid this long. */
    public static final long SMS_CODE_LIFETIME_MILLIS = 5 * 60 * 1000L;
    /** Wrong entries of one code, or wrong passwords in a row, that lock it. */
    public static final int MAX_WRONG_ATTEMPTS = 5;

    /** A registered user and what belongs to him. */
    public static final class UserRecord {
        public String phone;
        public final String userId;
        public final String qrUserId;
        String passwordDigest;
        public String nickName;
        public String realName = "";
        public String idCardNo = "";
        /** "0" verified (User.hasRealNameComplected), "1" not verified. */
        public String realNameStatus = "1";
        public boolean hasTradePassword;
        /** Balance of the electronic account, in fen. */
        public long balanceFen;
        int wrongPasswords;
        public final List<JsonObject> messages = new ArrayList<>();
        public final List<JsonObject> cards = new ArrayList<>();
        public final List<JsonObject> orders = new ArrayList<>();
        public final List<JsonObject> trades = new ArrayList<>();
        public final List<JsonObject> coupons = new ArrayList<>();
        /** E-invoice: agreement, invoiceable rides and recharges, applied invoices. */
        public final EInvoiceBook einvoice = new EInvoiceBook();
        /** Bound cars (MyCarInfo) and the channel that pays their parking fees (PayChl.payType). */
        public final List<JsonObject> cars = new ArrayList<>();
        public String parkingPayChl = "TFT_PAY";
        /** Group skins (NFCSkin: location, ossUrl) with the "pageType" they are for. */
        public final List<JsonObject> skins = new ArrayList<>();
        /** Payment password as the app sends it (Md5Util.encodeMd5), null while none is set. */
        String payPasswordDigest;
        int wrongPayPasswords;
        /** Account deletion: "0" normal, "2" frozen after a deletion request (the undo period). */
        public String userStatus = "0";
        public String deleteReason = "";
        public long frozenAt;
        /** Face enrolment for face-pay / BRT face ride: 0 never opened, 1 on, 2 off. */
        public int openFaceResult;
        public boolean highFrequencyRestricted;
        /** The new number a change-phone code (type "7") was last sent to by this user. */
        public String pendingNewPhone;
        public boolean pendingPhoneChecked;
        /** Third-party authorizations (AuthorizationData), e-mails personal info was exported to. */
        public final List<JsonObject> authorizations = new ArrayList<>();
        public final List<String> exportMails = new ArrayList<>();
        /** Bound bank cards (BankCardInfo as the app reads it, with "cardNo" the full number). */
        public final List<JsonObject> bankCards = new ArrayList<>();
        /** The grant code of the Alipay authorization last asked for (real name by Alipay). */
        public String alipayGrantCode;
        /** Co-branded hardware wallet cards bound (CardBankInfo with the card's "organCode"), and their applies under way by order id. */
        public final List<JsonObject> digitCards = new ArrayList<>();
        final Map<String, JsonObject> digitCardApplies = new LinkedHashMap<>();

        public boolean hasPayPassword() {
            return payPasswordDigest != null;
        }

        // ---- electronic account, payments and withholding (Ledger)
        /** An account refund being processed (its trade), which freezes the account; or null. */
        public JsonObject refundInProgress;
        /** Account refunds made this month. */
        public int refundsThisMonth;
        /** Sign status of the quick payment (withholding) channels by payType (PaySeqStatus). */
        public final Map<String, String> paySigns = new LinkedHashMap<>();
        /** The deduction order of the quick payment channels (payType list). */
        public final List<String> paySeq = new ArrayList<>();
        /** The wallet's payment order: the ids of its PaymentMethods, the e-account and bank cards. */
        public final List<String> paySort = new ArrayList<>();
        /** The digital-RMB wallet the consumption code pays with first (payType), or null for the first signed one. */
        public String dcepDefaultPayType;
        /** Whether the digital-RMB consumption code is open. */
        public boolean consumptionCodeOpen = true;
        /** The wallet e-account (零钱), opened on the wallet's own pages; null while not open. */
        public JsonObject eAccount;
        /** Consumption (payment) codes handed out and not yet scanned (PaymentCodes), by code. */
        final Map<String, JsonObject> paymentCodes = new LinkedHashMap<>();
        /** Payments made by scanning the consumption code, newest last (PaymentCodes). */
        public final List<JsonObject> paymentOrders = new ArrayList<>();

        // profile, ride code and trips
        /** Profile: gender and profession codes as BasicInfoActivity lists them, birthday "yyyy/MM/dd HH:mm:ss". */
        public int gender;
        public int profession;
        public String birthday = "";
        /** The head picture's path on this server ("avatar/..."), "" for none, and its bytes. */
        public String headPic = "";
        byte[] headPicture;
        /** The ride code's channel (RideCodeChannel code) and the pay type its rides are paid with. */
        public String rideChannel = "TFT";
        public String payType = "TFT_PAY";
        /** The bound bank card (orderId) that UnionPay pays with, chosen in its group; null for the first. */
        public String unionPayCard;
        /** Fares that the balance could not pay, in fen: an unfinished order blocks new ride codes. */
        public long unpaidFen;
        public final List<String> unpaidOrders = new ArrayList<>();
        /** Trips (one JSON per ride, see Rides), newest last; the metro trip entered and not left. */
        public final List<JsonObject> trips = new ArrayList<>();
        JsonObject openTrip;
        /** Applications for electronic trip tickets (TripExportHistory with their trips). */
        public final List<JsonObject> tripExports = new ArrayList<>();
        /** Home and company addresses (UserAddressData). */
        public final List<JsonObject> addresses = new ArrayList<>();
        /** Ride codes handed out and not yet scanned, with when each expires (millis). */
        final Map<String, Long> rideCodes = new LinkedHashMap<>();
        /** Signed up to the national interoperable ride code (JTB). */
        public boolean jtbRegistered;
        /** Applied on the railway's H5 page for the city railway ride code (TftEntityCardService.railwayApply). */
        public boolean railwayApplied;
        /** The company group the user is enrolled in (AffiliationMemberData), or null. */
        public JsonObject affiliation;

        public boolean hasLoginPassword() {
            return passwordDigest != null;
        }

        UserRecord(String phone, String userId, String qrUserId) {
            this.phone = phone;
            this.userId = userId;
            this.qrUserId = qrUserId;
            this.nickName = "用户" + phone.substring(phone.length() - 4);
        }
    }

    /** A login session: the user, the token sent as the "token" header, and the device. */
    public static final class Session {
        public final String token;
        public final UserRecord user;
        public final String deviceNumber;
        /** The device's model (mobilePhoneModel header) and when it logged in. */
        public String phoneModel = "";
        public final long loginTime = System.currentTimeMillis();

        Session(String token, UserRecord user, String deviceNumber) {
            this.token = token;
            this.user = user;
            this.deviceNumber = deviceNumber;
        }
    }

    /** An SMS code that was "sent": to whom, for which business type, until when. */
    public static final class SmsCode {
        public final String phone;
        public final String code;
        public final String businessType;
        public long expiresAt;
        int wrongEntries;

        SmsCode(String phone, String code, String businessType, long expiresAt) {
            this.phone = phone;
            this.code = code;
            this.businessType = businessType;
            this.expiresAt = expiresAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, UserRecord> usersByPhone = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    private final Map<String, String> captchas = new LinkedHashMap<>();
    private long nextUserId = 100001;

    /** Discount cards on sale, activity cd keys, coupon exchange codes and what each user holds. */
    public final TicketState tickets = new TicketState();
    /** The elderly and student card applications and the card covers. */
    public final CardServiceState cardService = new CardServiceState();
    /** The card areas' state: physical cards, phone NFC cards, card orders and the card service. */
    public final CardState cards = new CardState();

    /** Start-path content: ads by position code, the home layout and the function lists. */
    final Map<String, JsonArray> adsByPosition = new LinkedHashMap<>();
    public final StartContent content;
    /** The aggregate cashier's orders (PaymentEndpoints). */
    public final CashierState cashier = new CashierState();

    ServerState() {
        UserRecord demo = addUser(DEMO_PHONE, DEMO_PASSWORD);
        demo.balanceFen = 12_345;
        demo.realNameStatus = "0";
        demo.realName = "王小明";
        demo.idCardNo = "510105199001011237";
        Ledger.seed(demo);
        content = new StartContent(this);
        content.seedMessages(demo);
        tickets.seed(demo);
        EInvoiceEndpoints.seed(this, demo);
        MerchantEndpoints.seed(this);
        ParkingEndpoints.seed(this);
        LibraryEndpoints.seed(this);
        FunctionEndpoints.seed(this);
        LocalNewsEndpoints.seed(this);
        AppConfigCustomerEndpoints.seed(this);
        CouponEndpoints.seedCampaigns(this);
    }

    /** Parking yards (ParkInfo) and parking orders by car plate ("carNumber", "onlineTN", "amount" fen, "paid"). */
    public final List<JsonObject> yards = new ArrayList<>();
    public final List<JsonObject> parkingOrders = new ArrayList<>();

    /** Phone top-up orders made and not yet paid: onLineTN → {msisdn, amount (fen), face value}. */
    public final Map<String, String[]> phoneTopUpOrders = new LinkedHashMap<>();

    /** Life services: the library (LibraryItem), the convenience page's functions, local news. */
    public final JsonArray libraryItems = new JsonArray();
    public final JsonArray convenienceFunctions = new JsonArray();
    public final List<JsonObject> localNews = new ArrayList<>();

    /** Merchants of the collection service by merchant number. */
    public final Map<String, MerchantRecord> merchants = new LinkedHashMap<>();

    /** The taxpayer register that invoice titles are looked up in (EInvoiceTaxpayerInfo). */
    public final List<JsonObject> taxpayers = new ArrayList<>();

    /**
     * Home campaigns: popup ("kind" popup, MessagePopupResult) and floating (MessageFloatResult)
     * messages by page ("pushPosition"); the message ids each phone has tapped; the current
     * agreement update (AgreementUpdateInfo, null when none).
     */
    public final List<JsonObject> campaignMessages = new ArrayList<>();
    public final Map<String, java.util.Set<String>> clickedMessages = new LinkedHashMap<>();
    public JsonObject agreementUpdate;
    /** The latest app version (AppVersionInfo) that the version check answers with. */
    public JsonObject latestVersion() {
        return content.latestVersion;
    }
    /**
     * Coupon campaigns (CouponTrigger with its "triggerNodeId"): the tasks each phone has
     * confirmed (not triggered again) and the coupon templates it has received, by phone.
     */
    public final List<JsonObject> couponCampaigns = new ArrayList<>();
    public final Map<String, java.util.Set<String>> confirmedTasks = new LinkedHashMap<>();
    public final Map<String, java.util.Set<String>> receivedCoupons = new LinkedHashMap<>();

    /** Ad counts by "adId/shows|stays|clicks". */
    private final Map<String, Integer> adCounts = new LinkedHashMap<>();

    synchronized void countAd(String adId, String what) {
        adCounts.merge(adId + "/" + what, 1, Integer::sum);
    }

    /** How often an ad was counted as shown ("shows"), stayed on ("stays") or clicked ("clicks"). */
    public synchronized int adCount(String adId, String what) {
        return adCounts.getOrDefault(adId + "/" + what, 0);
    }

    // ---- users and sessions

    /** Registers a user with a login password. */
    public synchronized UserRecord addUser(String phone, String password) {
        UserRecord user = new UserRecord(phone, String.valueOf(nextUserId), "QR" + nextUserId);
        nextUserId++;
        user.passwordDigest = password == null ? null : passwordDigest(password);
        usersByPhone.put(phone, user);
        return user;
    }

    public synchronized UserRecord user(String phone) {
        return usersByPhone.get(phone);
    }

    /** The user with that QR user id (the partner platform's user id), or null. */
    public synchronized UserRecord userByQrUserId(String qrUserId) {
        for (UserRecord user : usersByPhone.values()) {
            if (user.qrUserId.equals(qrUserId)) {
                return user;
            }
        }
        return null;
    }

    /** Every registered user. */
    public synchronized List<UserRecord> users() {
        return new ArrayList<>(usersByPhone.values());
    }

    synchronized UserRecord userByToken(String token) {
        Session session = token == null ? null : sessions.get(token);
        return session == null ? null : session.user;
    }

    synchronized Session openSession(UserRecord user, String deviceNumber) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Session session = new Session(token, user, deviceNumber == null ? "" : deviceNumber);
        sessions.put(token, session);
        return session;
    }

    synchronized boolean closeSession(String token) {
        return token != null && sessions.remove(token) != null;
    }

    /** The user's sessions on devices other than the given one. */
    public synchronized List<Session> otherSessions(UserRecord user, String deviceNumber) {
        List<Session> result = new ArrayList<>();
        for (Session session : sessions.values()) {
            if (session.user == user && !session.deviceNumber.equals(deviceNumber == null ? "" : deviceNumber)) {
                result.add(session);
            }
        }
        return result;
    }

    public synchronized List<Session> sessions(UserRecord user) {
        List<Session> result = new ArrayList<>();
        for (Session session : sessions.values()) {
            if (session.user == user) {
                result.add(session);
            }
        }
        return result;
    }

    /**
     * The password as the app sends it: Md5Util.encodeMd5, the lower-case MD5 hex of the text
     * followed by the salt setting (system property "tft.md5.salt", empty by default).
     */
    public static String passwordDigest(String password) {
        return md5Hex(password + System.getProperty("tft.md5.salt", ""));
    }

    static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets a new login password (digest as the app sends it) and clears the wrong count. */
    synchronized void setPasswordDigest(UserRecord user, String digest) {
        user.passwordDigest = digest;
        user.wrongPasswords = 0;
    }

    /** Sets the payment password from its plain text, or removes it with null (tests). */
    public synchronized void setPayPassword(UserRecord user, String password) {
        setPayPasswordDigest(user, password == null ? null : passwordDigest(password));
    }

    /** Whether the user's payment password is this plain text (tests). */
    public synchronized boolean isPayPassword(UserRecord user, String password) {
        return user.payPasswordDigest != null && user.payPasswordDigest.equalsIgnoreCase(passwordDigest(password));
    }

    synchronized void setPayPasswordDigest(UserRecord user, String digest) {
        user.payPasswordDigest = digest;
        user.hasTradePassword = digest != null;
        user.wrongPayPasswords = 0;
    }

    /** Checks a payment password digest, counting wrong ones in a row. */
    synchronized boolean checkPayPassword(UserRecord user, String digest) {
        boolean right = user.payPasswordDigest != null && user.payPasswordDigest.equalsIgnoreCase(digest);
        user.wrongPayPasswords = right ? 0 : user.wrongPayPasswords + 1;
        return right;
    }

    /** Moves a user to a new phone number. */
    synchronized void changePhone(UserRecord user, String newPhone) {
        usersByPhone.remove(user.phone);
        user.phone = newPhone;
        usersByPhone.put(newPhone, user);
    }

    synchronized boolean checkPassword(UserRecord user, String digest) {
        boolean right = user.passwordDigest != null && user.passwordDigest.equalsIgnoreCase(digest);
        user.wrongPasswords = right ? 0 : user.wrongPasswords + 1;
        return right;
    }

    // ---- SMS codes and captchas

    /** "Sends" a 6-digit SMS code: it replaces the phone's last one and is kept here. */
    synchronized SmsCode sendSmsCode(String phone, String businessType) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        SmsCode sms = new SmsCode(phone, code, businessType, System.currentTimeMillis() + SMS_CODE_LIFETIME_MILLIS);
        smsCodes.put(phone, sms);
        return sms;
    }

    /** The last SMS code sent to a phone, or null. */
    public synchronized SmsCode smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Makes the phone's last SMS code expired (for the expired-code case). */
    public synchronized void expireSmsCode(String phone) {
        SmsCode sms = smsCodes.get(phone);
        if (sms != null) {
            sms.expiresAt = System.currentTimeMillis() - 1;
        }
    }

    /** The outcome of checking an SMS code. */
    enum CodeCheck { RIGHT, WRONG, EXPIRED, NONE, LOCKED }

    /** Checks an entered code; a right code is used up when consume is set (a login). */
    synchronized CodeCheck checkSmsCode(String phone, String code, String businessType, boolean consume) {
        SmsCode sms = smsCodes.get(phone);
        if (sms == null || (businessType != null && !businessType.isEmpty() && !businessType.equals(sms.businessType))) {
            return CodeCheck.NONE;
        }
        if (sms.wrongEntries >= MAX_WRONG_ATTEMPTS) {
            return CodeCheck.LOCKED;
        }
        if (System.currentTimeMillis() > sms.expiresAt) {
            return CodeCheck.EXPIRED;
        }
        if (!sms.code.equals(code)) {
            sms.wrongEntries++;
            return sms.wrongEntries >= MAX_WRONG_ATTEMPTS ? CodeCheck.LOCKED : CodeCheck.WRONG;
        }
        if (consume) {
            smsCodes.remove(phone);
        }
        return CodeCheck.RIGHT;
    }

    /** Makes a new 5-digit picture captcha for a phone. */
    synchronized String newCaptcha(String phone) {
        String text = String.format("%05d", random.nextInt(100_000));
        captchas.put(phone, text);
        return text;
    }

    /** The text of the phone's current captcha, or null when none was asked for. */
    public synchronized String captcha(String phone) {
        return captchas.get(phone);
    }

    synchronized void clearCaptcha(String phone) {
        captchas.remove(phone);
    }

    // ---- profile, messages, ride code and trips

    /** The rush hours ("HH:mm" start and end) in which the app neither refreshes offline codes nor checks open trips. */
    public volatile String[][] rushHours = {{"07:00", "09:00"}, {"17:00", "19:00"}};

    /** The unpaid-order card's line, its "%s" the count of owed rides. */
    public volatile String unpaidOrderTemplate = "您有%s笔乘车订单未支付，请先完成支付";

    /** Sends a text to the user id's open websockets (the stand-in's socket listener); false when none. */
    volatile java.util.function.BiFunction<String, String, Boolean> pusher = (userId, message) -> false;
    /** How many websockets a user id has open (the stand-in's socket listener). */
    volatile java.util.function.ToIntFunction<String> openSockets = userId -> 0;

    /** Whether the user's ride-code page is connected to the platform's websocket. */
    public boolean rideCodePageConnected(UserRecord user) {
        return openSockets.applyAsInt(user.userId) > 0;
    }

    /** The city's lines that take the ride code, and the trips made on them. */
    final Transit transit = new Transit();
    final Rides rides = new Rides(this);

    /** A new ride code of the user, as the ride-code interface hands it out to the phone. */
    public synchronized String newRideCode(UserRecord user) {
        return rides.issue(user);
    }

    /** The last ride code handed out to the user, or null. */
    public synchronized String lastRideCode(UserRecord user) {
        String last = null;
        for (String code : user.rideCodes.keySet()) {
            last = code;
        }
        return last;
    }

    /**
     * A gate reads a ride code at a station (an id of the city's stations, "M01" metro, "S01" bus):
     * at a metro gate on the way in or out, at a bus reader once. Returns the scan as pushed to the
     * user's ride-code page (QrcodeScanPushInfo), or null when the code is unknown, used or expired.
     */
    public synchronized JsonObject scanRideCode(String code, String stationNo, boolean entering) {
        return rides.scan(code, stationNo, entering);
    }

    /**
     * A city railway gate reads the railway ride code of a user who applied for it: the ride's fare
     * is pre-deducted from the balance as one trade (Ledger.addRailwayRide). Null when the user has
     * not applied.
     */
    public synchronized JsonObject rideRailway(UserRecord user, String inStation, String outStation, long fareFen) {
        return user.railwayApplied ? Ledger.addRailwayRide(user, inStation, outStation, fareFen) : null;
    }

    /**
     * Customer service answers the user's latest unanswered feedback: the reply shows in the
     * feedback message (unread again). False when there is none to answer.
     */
    public synchronized boolean answerFeedback(UserRecord user, String answer) {
        for (int i = user.messages.size() - 1; i >= 0; i--) {
            JsonObject message = user.messages.get(i);
            if (message.get("msgType").getAsInt() == PersonalEndpoints.MSG_TYPE_FEEDBACK && !message.has("answer")) {
                message.addProperty("answer", answer);
                message.addProperty("answerTime", Rides.now());
                message.addProperty("readOrNot", "0");
                return true;
            }
        }
        return false;
    }
}
