package com.talvatro.tft.app.constants;

/**
 * 公共常量, and the last known location that the location callbacks write and the map screens read.
 */
public class CommonConstants {

    /* 最近一次定位结果 (written by the location callbacks) */
    public static double LATITUDE;
    public static double LONGITUDE;
    /** 定位所在城市, the city used for POI/route queries **/
    public static String LOCATION_QUERY = "";
    public static String DEFAULT_ADDRESS = "";

    /** 设备号, set once the IMEI has been read **/
    public static String DeviceID = "";

    /* 充值金额(分) */
    public static final int AMOUNT_TEN = 1000;
    public static final int AMOUNT_TWENTY = 2000;
    public static final int AMOUNT_THIRTY = 3000;
    public static final int AMOUNT_FIFTY = 5000;
    public static final int AMOUNT_ONE_HUNDRED = 10000;
    public static final int AMOUNT_TWO_HUNDRED = 20000;

    /* 验证码倒计时: 60s, 每秒一次 */
    public static final long MILLIS_IN_FUTURE = 60 * 1000L;
    public static final long COUNTDOWN_INTERVAL = 1000L;

    /* SharedPreferences 文件名与键 */
    public static final String SP_BADGE = "sp_badge";
    public static final String SP_SKIN = "sp_skin";
    public static final String SP_SKIN_HOME_DATA = "sp_skin_home_data";
    public static final String SP_SKIN_HOME_DATA_URL = "sp_skin_home_data_url";
    public static final String SP_SKIN_SERVER_TIME_OFFSET = "sp_skin_server_time_offset";
    public static final String SP_ONBOARDING_VERSION = "sp_onboarding_version";

    /** 引导页版本, compared with the one last shown **/
    public static final String ONBOARDING_VERSION = "1";

    /** 导航终点的 Bundle 键 **/
    public static final String ENDPOINT = "endpoint";

    /**
     * Middle part of the 3DES key of the offline QR private key ("0123456789" + this + the
     * des3_key_bk3 string make the 24 key characters); the stand-in backend encrypts with the
     * same parts.
     */
    public static final String DES3_KEY_BK2 = "TFTQRK2";
}
