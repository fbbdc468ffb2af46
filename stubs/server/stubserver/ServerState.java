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
        public final String phone;
        public final String userId;
        public final String qrUserId;
        String passwordDigest;
        public String nickName;
        public String realName = "";
        public String idCardNo = "";
        public String realNameStatus = "0";
        public boolean hasTradePassword;
        /** Balance of the electronic account, in fen. */
        public long balanceFen;
        int wrongPasswords;
        public final List<JsonObject> messages = new ArrayList<>();
        public final List<JsonObject> cards = new ArrayList<>();
        public final List<JsonObject> orders = new ArrayList<>();
        public final List<JsonObject> trades = new ArrayList<>();
        public final List<JsonObject> coupons = new ArrayList<>();
        /** Group skins (NFCSkin: location, ossUrl) with the "pageType" they are for. */
        public final List<JsonObject> skins = new ArrayList<>();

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

    /** Start-path content: ads by position code, the home layout and the function lists. */
    final Map<String, JsonArray> adsByPosition = new LinkedHashMap<>();
    final StartContent content;
    /** The aggregate cashier's orders (PaymentEndpoints). */
    public final CashierState cashier = new CashierState();

    ServerState() {
        UserRecord demo = addUser(DEMO_PHONE, DEMO_PASSWORD);
        demo.balanceFen = 12_345;
        content = new StartContent(this);
        content.seedMessages(demo);
    }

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
}
