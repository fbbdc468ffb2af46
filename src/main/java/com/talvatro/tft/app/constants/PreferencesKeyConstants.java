/*
 * Key names for values saved in preferences storage. Stored data is found by exact string match,
 * so changing any value here leaves whatever was saved under the old key unread. Keep each value
 * as it is spelled, even where it differs in case from its constant name.
 */
package com.talvatro.tft.app.constants;

@SuppressWarnings("unused")
public interface PreferencesKeyConstants {

    // 已使用城市服务名（保持）
    String WEATHER_CITY_NAME = "weather_city_name";
    //NFC_CARD_CPLC(保持)
    String NFC_CARD_CPLC = "nfc_card_cplc";
    //NFC_CARD_NUMBER(保持)
    String NFC_CARD_NUMBER = "nfc_card_number";
    //非预设开锁手势(保持)
    String GESTURE_LOCK_KEY = "gesture_lock_key";
    //搜索缓存历史Key(保持)
    String SEARCH_HISTORY_KEY = "SearchHistoryKey";
    //家地址KEY（保持）
    String HOME_ADDRESS_KEY = "home_address_key";
    //公司地址KEY（保持）
    String COMPANY_ADDRESS_KEY = "company_address_key";
    //白名单KEY(保持)
    String WHITE_LIST_KEY = "white_list_key";
    //离线码次数 (保持)
    String RETURN_OFFLINEQRCODE_NUMBER = "return_OfflineQrCode_number";
    //人员信息查询
    String AFFILIATION_MEMBER_INFO = "affiliation_member_info";
    /**
     * Names a first-time coupon dialog flag on the QR code page, kept beside the affiliation
     * member key.
     */
    String QRCODE_AFFILIATION_COUPON_FIRST_DIALOG = "qrcode_affiliation_coupon_first_dialog";


    /**
     * Two keys that travel together, one for ad display time data and one for whether that data
     * still needs uploading.
     */
    String AD_SHOW_TIME_DATA_KEY = "ad_show_time_data_key";
    String AD_SHOW_TIME_DATA_NEED_UPLOAD_KEY = "ad_show_time_data_need_upload_key";

    /**
     * The value keeps its spelling as written; correcting it would orphan the stored channel
     * choice.
     */
    String DEFUALT_NATIVE_RIDE_CODE_CHANNEL = "defualt_native_ride_code_channel";

    String ISSUE_INVOICE_LAST_INPUT = "issue_invoice_last_input";

    String KEY_JTBQRCODE_OFFLINE_TIMES = "key_jtbqrcode_offline_times";

}
