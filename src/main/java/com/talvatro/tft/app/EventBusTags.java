/*
 * Holds the app's shared constants: route paths, event-bus tag strings, intent or bundle keys, and
 * int event and type codes. Every field is implicitly public static final, and each is a
 * compile-time constant. That means its value is copied into each class that reads it, so a
 * changed value takes effect only where callers are recompiled. Most route paths are built by
 * joining _PATH_PREFIX to a segment, but many are written as full literals, and four start with
 * "/Main", so the prefix does not govern them all. Senders and receivers match on exact values, so
 * two names with equal values are interchangeable, and the compiler cannot catch a mistyped string
 * written by hand.
 */
package com.talvatro.tft.app;

/**
 * @Note 事件总线的标签
 */
public interface EventBusTags {

    // startAactivity 传递 Fragment的 tag  MainHostActivity

    String _PATH_PREFIX ="/Tft";
    /**
     * Joined at compile time, this resolves to exactly "/Tft/AccountRecharge".
     * DCEP_RECHARGE_CALLBACK_DEEP_LINK further down repeats that same path inside one literal, so
     * renaming this segment also means editing that string by hand.
     */
    String AROUTER_PATH_ACCOUNT_RECHARGE = _PATH_PREFIX + "/AccountRecharge";
    String AROUTER_PATH_APPLY_CARD_RECHARGE = _PATH_PREFIX + "/applyCardRecharge";
    String AROUTER_PATH_HOME = _PATH_PREFIX + "/home";
    String AROUTER_PATH_FINAL_APPLY_CARD = _PATH_PREFIX + "/finalApplyCard";
    String AROUTER_PATH_DCEP_SIGN = _PATH_PREFIX + "/dcepSign";
    String AROUTER_PATH_DCEP_BUSINESS_MAP = _PATH_PREFIX + "/dcep_business_map";
    String AROUTER_PATH_MY_DEALING = _PATH_PREFIX + "/MyDealing";
    /**
     * The values here do not follow the names. AROUTER_PATH_CARD_SERVICE resolves to
     * "/Tft/cardServiceHome", while AROUTER_PATH_CARD_SERVICE_HOME on the next line resolves to
     * "/Tft/cardService". Choose between them by the value, which is the route actually reached,
     * not by the name.
     */
    String AROUTER_PATH_CARD_SERVICE = _PATH_PREFIX + "/cardServiceHome";
    String AROUTER_PATH_CARD_SERVICE_HOME = _PATH_PREFIX + "/cardService";
    String AROUTER_PATH_MERCHANT_LOGIN_VERIFY = _PATH_PREFIX + "/merchantLoginVerify";
    String AROUTER_PATH_MERCHANT_TRANSACTION_LIST = _PATH_PREFIX + "/merchantTransactionList";
    String AROUTER_PATH_CARD_OPERATION_RECORDS = _PATH_PREFIX + "/cardOperationRecords";
    String AROUTER_PATH_VIDEO_RECORD = _PATH_PREFIX + "/videoRecord";
    String AROUTER_PATH_LOGIN = _PATH_PREFIX + "/Login";
    /**
     * Joining "/" and "FingerSetting" as two pieces gives the same constant as one literal would:
     * "/Tft/FingerSetting". The four paths from here use this split form, and the result is
     * identical.
     */
    String AROUTER_PATH_FINGER_SETTING = _PATH_PREFIX + "/" +"FingerSetting";
    String AROUTER_PATH_NEW_SET_TP_REMIND = _PATH_PREFIX + "/" + "newSetTpRemind";
    String AROUTER_PATH_VIRTUAL_CARD_INFO = _PATH_PREFIX + "/" + "VirtualCardInfo";
    String AROUTER_PATH_ENTITY_CARD_INFO = _PATH_PREFIX + "/" + "EntityCardInfo";
    /**
     * Segments in this file mix camel case and snake case. This one is
     * "/Tft/entity_card_id_card_check", and a lookup with "entityCardIdCardCheck" would not match,
     * because path strings are compared exactly.
     */
    String AROUTER_PATH_ENTITY_CARD_ID_CARD_CHECK = _PATH_PREFIX + "/" + "entity_card_id_card_check";


    /**
     * The entity card keys from here to ENTITY_CARD_AGAIN_OCR_COUNT are plain keys, not paths, so
     * they carry no prefix. Each value is its constant name in lower case. This key,
     * "entity_card_bind_result", is a different string from AROUTER_PATH_ENTITY_CARD_BIND_RESULT,
     * "/Tft/entity_card_bind_result", even though the text after the slash is the same.
     */
    String ENTITY_CARD_BIND_RESULT = "entity_card_bind_result";
    String ENTITY_CARD_BIND_TYPE = "entity_card_bind_type";
    String ENTITY_CARD_NO = "entity_card_no";//输入的实体卡号
    String ENTITY_CARD_NAME = "entity_card_name";//输入的实体卡名称
    String ENTITY_CARD_IDCARD = "entity_card_idcard";
    String ENTITY_CARD_ID = "entity_card_id";
    String ENTITY_CARD_RECHARGE_AMOUNT = "entity_card_recharge_amount";
    String ENTITY_CARD_RECHARGE_FUNDS_CHANNEL = "entity_card_recharge_funds_channel";
    String ENTITY_CARD_RECHARGE_SOURCEBLUETOOTH = "entity_card_recharge_sourcebluetooth";
    String ENTITY_CARD_AGAIN_OCR_COUNT = "entity_card_again_ocr_count";

    /**
     * This is the stem that the keys above build on. Matching is on whole strings, so
     * "entity_card" never equals "entity_card_no" or any other key that begins with it.
     */
    String ENTITY_CARD = "entity_card";


    /**
     * These three names begin with ENTITY_ROUTE_, but their values begin with "route_". Code that
     * derived a key from the constant name would get a string no one else uses.
     */
    String ENTITY_ROUTE_POI_ITEM = "route_poi_item";
    String ENTITY_ROUTE_BUSLINEITEM = "route_buslineitem";
    String ENTITY_ROUTE_BUSSTATIONITEM = "route_busstationitem";

    //Activity的Fragment跳转
    String ACTIVITY_FRAGMENT_REPLACE = "fragment_replace";

    String FACE_CODE = "face_code";
    String CHANGE_FACE_STATUS = "change_face_status";

    // 充值页面的选择
    int CARD_NUMBER_RECHARGE_FRAGMENT_CA = 22;
    /**
     * The nine recharge fragment codes fill 16 to 24 with no gaps, in blocks of three: entity card
     * is 16 to 18, virtual card 19 to 21, and card number 22 to 24. Each block runs _CA, _CC, then
     * the plain code. For example, VIRTUAL_CARD_RECHARGE_FRAGMENT_CC is 19 + 1 = 20. A new code
     * placed in 16 to 24 would collide with one of them.
     */
    int CARD_NUMBER_RECHARGE_FRAGMENT_CC = 23;
    int CARD_NUMBER_RECHARGE_FRAGMENT = 24;
    int ENTITY_CARD_RECHARGE_FRAGMENT_CA = 16;
    int ENTITY_CARD_RECHARGE_FRAGMENT_CC = 17;
    int ENTITY_CARD_RECHARGE_FRAGMENT = 18;
    int VIRTUAL_CARD_RECHARGE_FRAGMENT_CA = 19;
    int VIRTUAL_CARD_RECHARGE_FRAGMENT_CC = 20;
    int VIRTUAL_CARD_RECHARGE_FRAGMENT = 21;

    // 可以选择充值的标签
    String ENTITY_RECHARGE_ONLINETN = "entity_recharge_onlinetn";
    /**
     * The three recharge option keys share the "entity_recharge_" stem. The first ends in
     * "onlinetn", all lower case, while ACTIVITY_REFUND_DETAIL_ONLINETN further down is
     * "onLineTN". Because string matching is case-sensitive, these are two different keys.
     */
    String ENTITY_RECHARGE_CARDNUMBER = "entity_recharge_cardnumber";
    String ENTITY_RECHARGE_CARDINFOGATHER = "entity_recharge_cardinfogather";

    //给事件传的参数
    String ACTIVITY_DISCOUNT_CARD_CONVERT_CARD = "discount_card_convert_card";
    /**
     * These four keys drop the ACTIVITY_ part of their names, so each value starts with
     * "discount_card_".
     */
    String ACTIVITY_DISCOUNT_CARD_CDKEY = "discount_card_cdkey";
    String ACTIVITY_DISCOUNT_CARD_BATCH_NO = "discount_card_batch_no";
    String ACTIVITY_DISCOUNT_CARD_RECEIVE_DATA = "discount_card_receive_data";

    /**
     * Nothing ties the int codes in this file together. Before adding one, check its value against
     * every other int here, since a few already repeat, as noted at EVENT_TAG_MESSAGE_AUTH.
     * REFRESH_JOURNEY and FINISH_JOURNEY_DETAIL are 240001 and 240002.
     */
    int REFRESH_JOURNEY = 240001;
    int FINISH_JOURNEY_DETAIL = 240002;
    int REFRESH_MY_DEALING = 220001;

    String MY_TRIPS_EXPORT = "my_trips_export";
    String IS_AGAIN_EXPORT_TRIPS = "is_again_export_trips";
    String EXPORT_TRIPS_TYPE = "export_trips_type";
    /**
     * EXPORT_TRIPS_TRIPORDERNOS keeps camel case in its value, "export_trips_tripOrderNos", and so
     * does EXPORT_TRIPS_BATCHNO. An all lower case "export_trips_triporderno" with a trailing s
     * would be a different key.
     */
    String EXPORT_TRIPS_TRIPORDERNOS = "export_trips_tripOrderNos";
    String EXPORT_TRIPS_BATCHNO = "export_trips_batchNo";
    String EXPORT_TRIPS_EMAIL = "export_trips_email";
    /**
     * This value is "export_trips_time"; the word "apply" in the name does not appear in it.
     */
    String EXPORT_TRIPS_APPLY_TIME = "export_trips_time";
    String EXPORT_TRIPS_ORDER_LIST = "export_trips_order_list";

    /**
     * This key, "journey_export_email", is separate from EXPORT_TRIPS_EMAIL, "export_trips_email".
     * A value put under one is not found under the other.
     */
    String JOURNEY_EXPORT_EMAIL = "journey_export_email";

    //登录设备信息
    String LOGIN_DEVICE_INFO = "login_device_info";

    /**
     * The four APPLY_ card codes run 280001 to 280004. The first two share their values with event
     * codes further down, as noted at EVENT_TAG_MESSAGE_AUTH.
     */
    int APPLY_HUAWEI_CARD = 280001;
    int APPLY_TELECOM_CARD = 280002;
    int APPLY_MOBILE_CARD = 280003;
    int APPLY_UNICOM_CARD = 280004;

    /**
     * UPDATE_CARD_ codes have five digits, 29001 to 29003, not the six-digit form used by most
     * codes here. They are compared as ints, so 29001 and 290001 are different codes.
     */
    int UPDATE_CARD_HUAWEI = 29001;
    int UPDATE_CARD_TELECOM = 29002;
    int UPDATE_CARD_MOBILE = 29003;
    int REFRESH_ACCOUNT = 270001;

    /**
     * These two notification values are camel case, "notifyWalletSwitchSuccess" and
     * "notifyWalletRechargeSuccess". They are separate strings from the snake case
     * EVENT_TAG_TFT_WALLET_ tags further down, which have similar names.
     */
    String NOTIFY_WALLET_SWITCH_SUCCESS = "notifyWalletSwitchSuccess";
    String NOTIFY_WALLET_RECHARGE_SUCCESS = "notifyWalletRechargeSuccess";
    String PARAMS_CARD_SERVICE_TYPE = "card_service_type";
    String PARAMS_CARD_PROGRESS_DATA = "card_progress_data";

    /**
     * PARAMS_CARD_SERVICE_ID has the same value, "card_service_id", as PARAMS_KEY_CARD_ID further
     * down. The two names therefore address one entry, as noted there.
     */
    String PARAMS_CARD_SERVICE_ID = "card_service_id";
    String PARAMS_CARD_SERVICE_STATUS ="card_service_status";
    String PARAMS_CARD_SERVICE_METHOD = "card_service_method";

    /**
     * These two codes are the ints 1 and 2, written in hex. REFRESH_TRIP_EXPORT_BUS,
     * PARAMS_SHOW_DISCOUNT_MALL_METRO and PARAMS_VALUE_CARD_CHECK_FACE_TYPE_RELATE also equal 1,
     * and REFRESH_TRIP_EXPORT_METRO equals 2. By value alone, none of these can be told apart.
     */
    int SETTING_EVENT_CHECK_CARD = 0x00000001;  // 校验卡
    int SETTING_EVENT_CIRCLE_OF_DEPOSIT = 0x00000002; // 充值圈圈
    int SETTING_EVENT_MY_BALANCE_UPDATE_BALANCE = 62019;//刷新钱包数据
    int SETTING_EVENT_COMPLETED_ORDER_REFRESH = 72020;
    int SETTING_EVENT_UNCOMPLETED_ORDER_REMOVE = 82021;
    int SETTING_EVENT_FINAL_FINAL_HOME_SAVE_USER = 92022;
    int SETTING_EVENT_FINAL_FINAL_HOME_CLEAR_USER = 92023;
    int SETTING_EVENT_FINAL_FINAL_HOME_LAUNCH_PERMISSION_COMPLETED = 92025;
    /**
     * This code is 9024, a four-digit value among six-digit neighbours. Ints compare by value, so
     * 9024 is not 90024 or 92024, and the FINAL_FINAL_ codes around it form no single range.
     */
    int SETTING_EVENT_FINAL_FINAL_MAIN_DELETE_CARD = 9024;
    int SETTING_EVENT_FINAL_FINAL_MY_SAVE_USER = 10026;
    /**
     * MY_CLEAR_USER is 100027, but MY_SAVE_USER above is 10026 and MY_UPDATE_USER_INFO below is
     * 10025. The MY_ group therefore spans different digit counts, and a range check such as
     * 100026 to 100029 would miss two of its members.
     */
    int SETTING_EVENT_FINAL_FINAL_MY_CLEAR_USER = 100027;
    int SETTING_EVENT_FINAL_FINAL_MY_FINAL_UPDATE_USER_INFO_EXCEPT_HP = 100028;
    int SETTING_EVENT_FINAL_FINAL_MY_UPDATE_REAL_NAME_STATUS = 100029;
    int SETTING_EVENT_FINAL_FINAL_MY_UPDATE_USER_INFO = 10025;
    /**
     * 110031 sits next to EVENT_HAS_UNREAD_MESSAGE (110032) and EVENT_NO_UNREAD_MESSAGE (110033)
     * further down. All three are distinct, but a new 1100xx code must avoid them.
     */
    int SETTING_EVENT_FINAL_FINAL_MAIN_SET_HEAD_PORTRAIT = 110031;
    int SETTING_EVENT_FINAL_MY_ACCOUNT_UPDATE_BALANCE = 120032;
    int SETTING_EVENT_FINAL_MY_ACCOUNT_UPDATE_SET_TP = 120033;
    int SETTING_EVENT_ENTITY_RECHARGE_CC_UPDATE_BALANCE = 130034;
    int SETTING_EVENT_ACCOUNT_RECHARGE_PAY_SUCCESS = 140035;
    int SETTING_EVENT_ACCOUNT_RECHARGE_UPDATE_HAS_TP = 140036;
    int SETTING_EVENT_ACCOUNT_RECHARGE_INPUT_VC_COMPLETED = 140037;
    /**
     * This code is 140037, and REAL_NAME_AUTH_BIND_STATUS on the next line is 150037. They share
     * their last digits but not their block, so they do not collide; 160038 below and 140038 above
     * are distinct in the same way.
     */
    int SETTING_EVENT_ACCOUNT_RECHARGE_ADD_BANK_CARD = 140038;
    int SETTING_EVENT_REAL_NAME_AUTH_BIND_STATUS = 150037;
    int SETTING_EVENT_BIND_BANK_CARD_BIND_STATUS = 160038;
    int SETTING_EVENT_MY_BANK_CARD_REMOVE_CARD = 180042;
    int SETTING_EVENT_MY_BANK_CARD_ADD_CARD = 180043;
    /**
     * 180044 here and 190044 on the next line share only their trailing digits. Any check that
     * compared only the last digits would confuse them.
     */
    int SETTING_EVENT_MY_BANK_CARD_UPDATE_REAL_NAME_STATUS = 180044;
    int SETTING_EVENT_AMAZED_ACCOUNT_UPDATE_BALANCE = 190044;
    int SETTING_EVENT_UNBIND_CARD_VERIFY_VC_SUCCESS = 210045;
    int SETTING_EVENT_UNBIND_CARD_VERIFY_TP_SUCCESS = 210046;
    /**
     * 230001 opens its own block. Nothing else in this file uses 2300xx.
     */
    int SETTING_EVENT_REFUND_SELECT_BANK_CARD = 230001;
    // 事件总线标签部分
    int NEW_VERSION_RED_DOT_PROMPT = 250001;
    /**
     * SETTING_EVENT_HOME and SETTING_EVENT_COMPANY are 260001 and 260002, just after
     * NEW_VERSION_RED_DOT_PROMPT (250001). The string EVENT_NEW_VERSION_RED_DOT_PROMPT further
     * down is a separate string tag with a similar name.
     */
    int SETTING_EVENT_HOME = 260001;
    int SETTING_EVENT_COMPANY = 260002;
    /**
     * WAKEUP_EVENT_WEB_RELOAD is the int 300001. EVENT_TAG_WAKEUP further down is a string, so the
     * two cannot stand in for each other.
     */
    int WAKEUP_EVENT_WEB_RELOAD = 300001;


    /**
     * @Note eventbus
     */
    String EVENT_TAG_CHANGE_CITY = "event_tag_change_city";
    String EVENT_TAG_CHANGE_FACE_SUCCESS = "event_tag_change_face_success";
    String EVENT_TAG_REALNAME_SUCCESS = "event_tag_realname_success";
    String EVENT_TAG_REAL_NAME_AUTH = "event_tag_real_name_auth";
    String EVENT_TAG_BASIC_INFO = "event_tag_basic_info";
    String EVENT_TAG_JOURNEY_EXPORT = "event_tag_journey_export";
    /**
     * These two values start with "event_main_" and lack the "tag_" part that most EVENT_TAG_
     * values carry. The extra spaces before "=" do not change the value.
     */
    String EVENT_TAG_MAIN_FRAGMENT_MY     = "event_main_fragment_my";
    String EVENT_TAG_MAIN_FRAGMENT_TRIP   = "event_main_fragment_trip";
    /**
     * The three message codes count down: 280002, 280001, 280000. The first two equal
     * APPLY_TELECOM_CARD and the APPLY_ card code just before it. A receiver holding 280002 cannot
     * tell the two meanings apart by value, and both constants cannot be case labels of one
     * switch, because duplicate case labels do not compile.
     */
    int EVENT_TAG_MESSAGE_AUTH = 280002;
    int EVENT_TAG_MESSAGE_UNBIND_CAR = 280001;
    int EVENT_TAG_MESSAGE_BIND_CAR = 280000;
    String EVENT_TAG_TICKETS_DISPATCH_PAGE = "event_tag_tickets_dispatch_page";
    String EVENT_TAG_GOTO_HOME = "event_tag_goto_home";
    String EVENT_TAG_TO_HOME_TRIP = "event_tag_to_home_trip";

    String EVENT_TAG_ENTITY_CARD_CHARGE_SUCCESS = "event_tag_entity_card_charge_success";
    String EVENT_TAG_ENTITY_CARD_TIME_CHARGE_SUCCESS = "event_tag_entity_card_time_charge_success";
    String EVENT_TAG_SCAN_ID_CARD_SUCCESS = "event_tag_scan_id_card_success";
    String EVENT_TAG_COUPONS_EXCHANGE_SUCCESS = "event_tag_coupons_exchange_success";
    String EVENT_TAG_REFRESH_DISCOUNT_CARD_TICKETS = "event_tag_refresh_discount_card_tickets";
    String EVENT_TAG_REFRESH_COUPONS_TICKETS = "event_tag_refresh_coupons_tickets";
    /**
     * This value has no "event_tag_" stem and keeps the name's "virtural" spelling:
     * "update_virtural_card_balance". A listener that writes the string by hand with "virtual"
     * would register a different tag.
     */
    String EVENT_TAG_UPDATE_VIRTURAL_CARD_BALANCE = "update_virtural_card_balance";


    // 校验卡成功
    String EVENT_TAG_CHECK_CARD = "event_tag_check_card";
    // 充值圈圈
    String EVENT_TAG_ACCOUNT_RECHARGE = "event_tag_account_recharge";
    String EVENT_TAG_MY_BALANCE = "event_tag_my_balance";

    String EVENT_TAG_APPLY_CARD_RECHARGE = "event_tag_apply_card_recharge";
    String EVENT_TAG_UNBIND_CARD = "event_tag_unbind_card";
    /**
     * This value uses slashes, "event/tag/bind/car", where the other tags use underscores. It is
     * still an event tag and has nothing to do with AROUTER_PATH_BIND_CAR, "/Tft/bindCar".
     */
    String EVENT_TAG_BIND_CAR = "event/tag/bind/car";
    String EVENT_TAG_AMAZED_ACCOUNT = "event_tag_amazed_account";

    // Tft钱包刷新数据
    String EVENT_TAG_TFT_WALLET_SWITCH_SUCCESS = "event_tag_tft_wallet_switch_success";
    String EVENT_TAG_TFT_WALLET_RECHARGE_SUCCESS = "event_tag_tft_wallet_recharge_success";

    String EVENT_NEW_VERSION_RED_DOT_PROMPT = "event_new_version_red_dot_prompt";
    String EVENT_ORDER_CENTER_STATUS_COUNT = "event_order_center_count";
    /**
     * MANY and NONE are 320001 and 320002. The string tag above is "event_order_center_count",
     * which does not contain the word "status" from its name.
     */
    int ORDER_CENTER_STATUS_COUNT_MANY = 320001;
    int ORDER_CENTER_STATUS_COUNT_NONE = 320002;

    String EVENT_CSJ_INTERACTION_AD_CLOSED = "event_csj_interaction_ad_closed";

    String EVENT_TAG_BIND_BANK_CARD = "event_tag_bind_bank_card";
    String EVENT_TAG_MY_BANK_CARD = "event_tag_my_bank_card";
    String EVENT_TAG_REFUND = "event_tag_refund";
    /**
     * This value is upper case, the same text as its name, as are EVENT_TAG_TRIP and
     * EVENT_TAG_CARD_SERVICE_RELATED_SUCCESS. Matching is case-sensitive, so "event_tag_wakeup"
     * would be another tag.
     */
    String EVENT_TAG_WAKEUP = "EVENT_TAG_WAKEUP";
    String EVENT_TAG_LOGIN_SUCCESS = "event_tag_login_success";
    String EVENT_TAG_AFFILIATION_POPUP_ACK = "event_tag_affiliation_popup_ack";
    String EVENT_TAG_CARD_FACE_SUCCESS = "event_tag_card_face_success";
    /**
     * This tag and EVENT_TAG_SWITCH_PAY_SEQ below both contain "pay_seq" but are distinct strings.
     * A listener for one is not reached by the other.
     */
    String EVENT_TAG_PAY_SEQ_CLEARED = "event_tag_pay_seq_cleared";
    /**
     * @note 未完成订单继续支付
     */
    String EVENT_TAG_CLICK_UNPAID_ORDER_GO_TO_PAY = "event_tag_click_unpaid_order_go_to_pay";
    /**
     * @note 未完成订单支付成功
     */
    String EVENT_TAG_UNPAID_ORDER_PAY_SUCCESS = "event_tag_unpaid_order_pay_success";

    /**
     * @note 已完成订单退款跟新
     */
    String EVENT_TAG_COMPLETED_ORDER = "event_tag_completed_order";
    /**
     * @note 未完成订单退款更新
     */
    String EVENT_TAG_UNCOMPLETED_ORDER = "event_tag_uncompleted_order";

    /**
     * @Note 切换支付通道成功
     */
    String EVENT_TAG_SWITCH_PAY_SEQ = "event_tag_switch_pay_seq";

    /**
     * @Note 接收到SIM卡信息
     */
    String EVENT_TAG_RECEIVE_SIM_READY = "event_tag_receive_sim_ready";
    String EVENT_TAG_CLOSE_OPEN_FACE = "event_tag_close_open_face";
    String EVENT_TAG_CLOSE_FACE_SUCCESS = "event_tag_close_face_success";
    /**
     * @Note EventBus Tags
     */
    String EVENT_TAG_FINAL_FINAL_MY = "event_tag_final_final_my";
    /**
     * These FINAL_ string tags share name stems with the SETTING_EVENT_FINAL_FINAL_ int codes
     * above but are a different type. A String tag and an int code cannot be swapped without a
     * compile error.
     */
    String EVENT_TAG_FINAL_FINAL_HOME = "event_tag_final_final_home";
    String EVENT_TAG_FINAL_MY_ACCOUNT = "event_tag_final_my_account";
    String EVENT_TAG_FINAL_FINAL_MAIN = "event_tag_final_final_main";
    /**
     * @Note 跳转到交易相关的页面
     */
    String EVENT_TAG_MY_DEALING = "event_tag_my_dealling";
    String EVENT_TAG_ENTITY_RECHARGE_CC_UPDATE_BALANCE = "event_tag_entity_recharge_cc_update_balance"; // 实体卡充值
    String EVENT_TAG_JOURNEY = "event_tag_journey";
    /**
     * The value is "event_tag_journey_deatail", and EVENT_TAG_MY_DEALING above is
     * "event_tag_my_dealling". Both must be used through their constants, because a hand-written
     * "journey_detail" or "my_dealing" would be a different tag.
     */
    String EVENT_TAG_JOURNEY_DETAIL = "event_tag_journey_deatail";
    String EVENT_TAG_REFRESH_ACCOUNT = "event_tag_refresh_account";
    /**
     * This is a string tag. EVENT_SCAN_TFT_QRCODE_PUSH_INFO further down is the int 310001 with
     * almost the same name, and the two are not interchangeable.
     */
    String EVENT_TAG_SCAN_TFT_QRCODE_PUSH_INFO = "event_tag_scan_tft_qrcode_push_info";
    String EVENT_TAG_TFT_QRCODE_RAILWAY = "event_tag_tft_qrcode_railway";
    String EVENT_TAG_DIGIT_CARD_STATUS_CHANGED = "event_tag_digit_card_status_changed";
    String EVENT_TAG_MAIN_FUNCTION_LOAD_COMPLETE = "event_tag_main_function_load_complete";
    /**
     * MAIN_FUNCTION_LOAD_COMPLETE and CORE_FUNCTION_LOAD_COMPLETE differ only by their second
     * word, in both name and value. Picking the wrong one still compiles, so the compiler cannot
     * catch the mix-up.
     */
    String EVENT_TAG_CORE_FUNCTION_LOAD_COMPLETE = "event_tag_core_function_load_complete";
    /**
     * @Note fragment 标签
     */
    String EVENT_TAG_TRIP = "EVENT_TAG_TRIP";

    /**
     * @Note 新增绑定银行卡先校验支付密码 activity标识
     */
    String EVENT_TAG_NEW_SET_TP_ACTIVITY_FROM = "event_tag_new_set_tp_activity_from";
    String EVENT_TAG_NEW_SET_TP_ACTIVITY_ORDER_ID = "event_tag_new_set_tp_activity_order_id";
    /**
     * The five NEW_SET_TP_ACTIVITY_FROM_ codes step by one from 170039.
     * NEW_SET_TP_ACTIVITY_FROM_FRIST_SET is 170039, and NEW_SET_TP_ACTIVITY_FROM_BIND_BANK_CARD is
     * 170039 + 4 = 170043. They are ints, while the EVENT_TAG_NEW_SET_TP_ACTIVITY_FROM key above
     * is a string.
     */
    int NEW_SET_TP_ACTIVITY_FROM_FRIST_SET = 170039;
    int NEW_SET_TP_ACTIVITY_FROM_REMEMBER_OLD = 170040;
    int NEW_SET_TP_ACTIVITY_FROM_FORGOT_OLD = 170041;
    int NEW_SET_TP_ACTIVITY_FROM_REAL_NAME_AUTH = 170042;
    int NEW_SET_TP_ACTIVITY_FROM_BIND_BANK_CARD = 170043;

    String EVENT_TAG_CLICK_BROADCAST = "event_tag_click_broadcast";

    /**
     * After the host, this value holds the same path text as AROUTER_PATH_ACCOUNT_RECHARGE and
     * adds a type query parameter. It is a single literal, so changing _PATH_PREFIX or that route
     * does not reach it.
     */
    String DCEP_RECHARGE_CALLBACK_DEEP_LINK = "appscheme://app.example/Tft/AccountRecharge?type=dcep";

    /**
     * The value is upper case and equal to its name, unlike most tags here. A lower case spelling
     * would not match.
     */
    String EVENT_TAG_CARD_SERVICE_RELATED_SUCCESS = "EVENT_TAG_CARD_SERVICE_RELATED_SUCCESS";

    String EVENT_TAG_CLOSE_MAIN_MORE_ACTIVITY = "event_tag_close_main_more_activity";
    String EVENT_TAG_TURN_BY_TURN_REFRESH = "event_tag_turn_by_turn_refresh";

    String EVENT_TAG_NETWORK_STATE_CHANGED = "event_tag_network_state_changed";

    String EVENT_TAG_SET_TP_SUCCESS = "event_tag_set_tp_success";

    String EVENT_TAG_NEED_FORCE_UPGRADE_APP = "event_tag_need_force_upgrade_app";

    /**
     * @Note intent or bundle 中的key
     */
    String BUNDLE_PARAM_MESSAGE_ID = "message_id";
    String BUNDLE_PARAM_BANNER_IS_SHARE = "banner_is_share"; // banner是否是分享
    String IS_FROM_PARKING = "is_from_parking";
    String TRIPS_RAILWAY = "trips_railway";
    // 聚合支付开通
    String BUNDLE_PARAM_IS_ADD_SIGN = "is_add_sign";

    /**
     * @Note 关闭刷脸页面
     */
    String IS_CLOSE_FACE = "is_close_face";

    String IS_BIND_ENTITY_CARD = "is_bind_entity_card";

    String USER_BRT_ID = "brt_id";

    /**
     * This key is camel case, "tradingStatus", with no snake case form elsewhere in this file.
     */
    String PARAMS_TRADING_STATUS = "tradingStatus";

    String HOME_LOCAL_LIST = "home_local_list";
    String HOME_NET_LIST = "home_net_list";
    String IS_UNCOMPLETED_POSITION = "is_uncompleted_position";

    String WHITE_LIST_GETDATA = "white_list_getdata";

    /**
     * 扫脸参数
     */
    String OPEN_FACE_RESULT = "open_face_result";

    String PREFERENCES_OCR_ID = "ocr_id";

    String PARAMS_SCAN_TYPE = "scan_type";

    String PARAMS_TITLE = "title";

    /**
     * The value is "deleteAccountFailedReasons"; the trailing "KEY" in the name is not part of it.
     * PARAMS_DELETE_ACCOUNT_SELECTED_REASONS below follows the same camel case form.
     */
    String PARAMS_DELETE_ACCOUNT_FAILED_REASONS_KEY = "deleteAccountFailedReasons";

    String PARAMS_IS_CHECK_SELF = "is_check_self";

    String PARAMS_DELETE_ACCOUNT_SELECTED_REASONS = "deleteAccountSelectedReasons";
    /**
     * 收益或者支出显示
     */
    String PARAMS_KEY_SHOW_FLAG_TYPE = "showFlagKey";
    String PARAMS_FLAG_SHOW_INCOME = "showIncome";
    String PARAMS_FLAG_SHOW_EXPENSE = "showExpense";
    /**
     * 仅显示数字人民币业务 过滤出数字人民币充值链接
     */
    String PARAMS_KEY_DCEP_MODE = "filterOnlyDcep";

    /**
     * The trip export codes are 1, 2 and 3. The values 1 and 2 also belong to
     * SETTING_EVENT_CHECK_CARD, SETTING_EVENT_CIRCLE_OF_DEPOSIT and the card-check flow codes, so
     * by value alone these cannot be told apart.
     */
    int REFRESH_TRIP_EXPORT_BUS = 1;
    int REFRESH_TRIP_EXPORT_METRO = 2;
    int REFRESH_TRIP_EXPORT_RAILWAY = 3;

    //运通卡购票
    String PARAMS_TICKETS_SHOW_DISCOUNT_CARD_LIST_NOT_ACTIVED = "PARAMS_TICKETS_SHOW_DISCOUNT_CARD_LIST_NOT_ACTIVED";
    /**
     * The values in this group are the constant names themselves, in upper case.
     */
    String PARAMS_TICKETS_SHOW_COUPONS = "PARAMS_TICKETS_SHOW_COUPONS";
    String PARAMS_TICKETS_SHOW_DISCOUNT_CARD_LIST = "PARAMS_TICKETS_SHOW_DISCOUNT_CARD_LIST";
    String PARAMS_KEY_TICKETS_SHOW = "PARAMS_KEY_TICKETS_SHOW";

    // 展示有活动的运通卡
    int PARAMS_SHOW_DISCOUNT_MALL_NONE = -1;
    /**
     * NONE is -1, which keeps it apart from BUS (0) and METRO (1). Because 0 is also the default
     * of an unset int field, a zero read from such a field looks like BUS, not NONE.
     */
    int PARAMS_SHOW_DISCOUNT_MALL_BUS = 0;
    int PARAMS_SHOW_DISCOUNT_MALL_METRO = 1;


    String PARAMS_IS_HISTORY_MODE = "PARAMS_IS_HISTORY_MODE";

    /**
     * 内部管理员
     */
    String AROUTER_PATH_ENTITY_CARDS_INNER_ADMIN = "/Tft/entityCards/inner/admin";

    /**
     * 时长充值老卡的核身流程充值结果页
     */
    String AROUTER_PATH_TIME_RECHARGE_RESULT_OLD = _PATH_PREFIX + "/time/recharge/result/old";
    /**
     * 时长充值老卡的核身流程审核状态页
     */
    String AROUTER_PATH_TIME_RECHARGE_REVIEW_STATUS_OLD = _PATH_PREFIX + "/entityCards/time/recharge/review/status/old";
    /**
     * 时长充值学生卡的核身流程充值结果页
     */
    String AROUTER_PATH_TIME_RECHARGE_RESULT_STUDENT = _PATH_PREFIX + "/time/recharge/result/student";
    /**
     * 时长充值学生卡的核身流程审核状态页
     */
    String AROUTER_PATH_TIME_RECHARGE_REVIEW_STATUS_STUDENT = _PATH_PREFIX + "/entityCards/time/recharge/review/status/student";

    /**
     * 学生卡信息页
     */
    String AROUTER_PATH_STUDENT_CARD_INFO = _PATH_PREFIX + "/student_card_info";

    /**
     * 学生时长充值 选择充值月数页面
     */
    String AROUTER_PATH_STUDENT_MONTH_COUNT_CHOOSE = _PATH_PREFIX + "/student/time/recharge/count/choose";

    /**
     * 学生时长充值 贴卡页面
     */
    String AROUTER_PATH_TIME_RECHARGE_STICK_CARD = _PATH_PREFIX + "/student/time/recharge/stick/card";

    /**
     * 时长充值 拍摄卡片照片页面
     */
    String AROUTER_PATH_TAKE_CARD_PHOTO = _PATH_PREFIX + "/time/recharge/take/card/photo";

    /**
     * 参数传递的key
     */
    String PARAMS_READ_CARD_TYPE_RELATE_CARD = "read_card_type_relate";
    /**
     * These values are strings, "read_card_type_relate" and "read_card_type_recharge_count". They
     * are not the int flow codes further down, which have similar names.
     */
    String PARAMS_READ_CARD_TYPE_RECHARGE_COUNT = "read_card_type_recharge_count";

    String PARAMS_KEY_READ_CARD_TYPE = "read_card_type";
    String PARAMS_KEY_READ_CARD_DATA = "read_card_data";
    String PARAMS_KEY_IS_TAKE_CARD = "is_take_card";

    /**
     * 传递一卡通校验的流程
     */
    int PARAMS_VALUE_CARD_CHECK_FACE_TYPE_RELATE = 1;
    /**
     * RELATE is 1 and RECHARGE_COUNT is 2, both ints. The key on the next line,
     * "card_service_check_face_type", shares the "card_service_" stem with "card_service_id" but
     * is a separate key.
     */
    int PARAMS_VALUE_CARD_CHECK_FACE_TYPE_RECHARGE_COUNT = 2;
    String PARAMS_KEY_CARD_CHECK_FACE_TYPE = "card_service_check_face_type";


    /**
     * 长者卡或学生卡核身确认页关闭页面
     */
    String PARAMS_KEY_CLOSE_TARGET_PAGE_BOOLEAN = "closeTargetPage";

    /**
     * 表示消息中心刷新
     */
    int EVENT_HAS_UNREAD_MESSAGE = 110032;
    int EVENT_NO_UNREAD_MESSAGE = 110033;

    String PARAMS_ORDER_TYPE = "orderType";

    /**
     * Same value as PARAMS_CARD_SERVICE_ID, "card_service_id". An entry put under either name is
     * read back under the other, and one Bundle or map cannot hold two different values for them
     * at once, because a second put replaces the first.
     */
    String PARAMS_KEY_CARD_ID = "card_service_id";

    /**
     * These three keys are camel case: "nfcCardType", "seId" and "payInfo".
     */
    String PARAMS_KEY_NFC_CARD_TYPE = "nfcCardType";
    String PARAMS_KEY_SE_ID = "seId";
    String PARAMS_KEY_PAY_INFO = "payInfo";

    String EVENT_TAG_TFT_ENTITY_CARD_LIST = "event_tag_tft_entity_card_list";
    /**
     * The name lacks the _PATH_ part used elsewhere, but the value is still a route,
     * "/Tft/paymentOrder", built from _PATH_PREFIX.
     */
    String AROUTER_PAYMENT_ORDER = _PATH_PREFIX + "/paymentOrder";
    String PARAMS_KEY_AGREEMENT_PAY_TYPE = "agreementPayType";

    //钱包消费记录传递的values
    String PARAMS_KEY_DATA = "data";
    //钱包交易记录详情 key
    String DCEP_PAY_CHANNEL = "dcep_pay_channel";

    /**
     * 路由参数
     */

    //三级页面跳转
    String AROUTER_PATH_KEYWORD_SEARCH = "/Tft/KeywordSearch";

    /**
     * This path and AROUTER_PATH_KEYWORD_SEARCH above are full "/Tft/..." literals. They equal
     * what joining _PATH_PREFIX would give today, but they, like every other "/Tft/..." literal in
     * this file, would not follow a change to _PATH_PREFIX.
     */
    String AROUTER_PATH_ROUTE_DETAILS = "/Tft/routeDetails";
    //闪屏页
    String AROUTER_PATH_GUIDE = _PATH_PREFIX + "/guide";
    //主页面
    String AROUTER_PATH_MAIN = _PATH_PREFIX + "/Main";
    //更多
    String AROUTER_PATH_MAIN_MORE = _PATH_PREFIX + "/MainMore";
    //基本信息
    String AROUTER_PATH_MAIN_BASIC_INFO = _PATH_PREFIX + "/BasicInfo";
    //独立登录注册
    String AROUTER_PATH_NEW_REGISTER = _PATH_PREFIX + "/newRegister";
    String AROUTER_PATH_NEW_LOGIN = _PATH_PREFIX + "/newLogin";
    String AROUTER_PATH_NEW_VC_LOGIN = _PATH_PREFIX + "/newVcLogin";
    String AROUTER_PATH_NEW_FORGET_PWD = _PATH_PREFIX + "/newForgetPwd";
    //独立认证支付密码
    String AROUTER_PATH_NEW_SET_TP_GET_CODE = _PATH_PREFIX + "/newSetTpGetCode";
    String AROUTER_PATH_NEW_SET_TP_OLD_PWD = _PATH_PREFIX + "/newSetTpOldPwd";
    String AROUTER_PATH_NEW_SET_TP_NEW_PWD = _PATH_PREFIX + "/newSetTpNewPwd";
    String AROUTER_PATH_TFT_QR_JOURNEY = _PATH_PREFIX + "/TFTQRJourney";
    String AROUTER_PATH_TFT_QR_JOURNEY_DETAILS = _PATH_PREFIX + "/TFTQRJourneyDetails";
    String AROUTER_PATH_CONNECT_BLUETOOTH = _PATH_PREFIX + "/ConnectBluetooth";
    /**
     * This path starts with "/Main", and so do the three _RECHARGE_SUCCESS paths a few lines
     * below. These four stay under "/Main" whatever _PATH_PREFIX holds.
     */
    String AROUTER_PATH_ACCOUNT_MODIFY_NICKNAME = "/Main/UpdateNickname";
    String AROUTER_PATH_REAL_NAME_AUTH = _PATH_PREFIX + "/RealNameAuth";
    String AROUTER_PATH_CONFIRM_REAL_NAME_AUTH = _PATH_PREFIX + "/ConfirmRealNameAuth";
    String AROUTER_PATH_ACCOUNT_RECHARGE_SUCCESS = "/Main/AccountRechargeSuccess";
    String AROUTER_PATH_VIRTUAL_CARD_RECHARGE_SUCCESS = "/Main/VirtualCardRechargeSuccess";
    String AROUTER_PATH_ENTITY_CARD_RECHARGE_SUCCESS = "/Main/EntityCardRechargeSuccess";
    String AROUTER_PATH_SIMPLE_PICTURE_DIALOG = _PATH_PREFIX + "/simplePictureDialog";
    String AROUTER_PATH_GUIDE_TO_REALNAME = _PATH_PREFIX + "/GuideToRealname";
    String AROUTER_PATH_RECEIVE_COUPONS_DIALOG = _PATH_PREFIX + "/receiveCouponsDialog";

    //二维码
    String AROUTER_PATH_TFT_QR = _PATH_PREFIX + "/TFTQR";
    //扫码完成
    String AROUTER_PATH_TFT_QR_COMPLETED = AROUTER_PATH_TFT_QR + "/ScanCompleted";
    //二维码固定金额
    String AROUTER_PATH_SCAN_QRCODE = _PATH_PREFIX + "/SCAN_QRCODE";

    //加开线路
    String AROUTER_PATH_OPEN_LINES = _PATH_PREFIX + "/openLines";
    //行程补录
    String AROUTER_PATH_TRIP = _PATH_PREFIX + "/Trip";
    //验证车票号码
    String AROUTER_PATH_VERIFY_CAR = _PATH_PREFIX + "/verifyCar";
    //我的车票
    String AROUTER_PATH_TICKETS = _PATH_PREFIX + "/Tickets";
    //消费二维码
    String AROUTER_PATH_CONSUMPTION_QRCODE = _PATH_PREFIX + "/ConsumptionQrcode";
    //登录OCR
    String AROUTER_PATH_CHECK_CARD = _PATH_PREFIX + "/CheckCard";
    //NP
    String AROUTER_PATH_NET_POINT = _PATH_PREFIX + "/NP";
    //添加支付账户
    String AROUTER_PATH_ADD_PAYMENT_ACCOUNT = _PATH_PREFIX + "/addPaymentAccount";
    //我的账单
    String AROUTER_PATH_MY_BILL = _PATH_PREFIX + "/MyBill";
    //我的账户
    String AROUTER_PATH_MY_ACCOUNT = _PATH_PREFIX + "/MyAccount";
    //添加新卡
    String AROUTER_PATH_ADD_NEW_CARD = _PATH_PREFIX + "/addNewCard";
    //反馈页面
    String AROUTER_PATH_FEED_BACK = _PATH_PREFIX + "/FeedBack";
    /**
     * FEED_BACK resolves to "/Tft/FeedBack" and FEEDBACK_DETAIL to "/Tft/feedBackDetail". The
     * segments differ in case as well as length, and lookups compare the exact string.
     */
    String AROUTER_PATH_FEEDBACK_DETAIL = _PATH_PREFIX + "/feedBackDetail";
    //支付密码验证
    String AROUTER_PATH_VERIFY_PASSWORD = _PATH_PREFIX + "/verifyPassword";
    //活体检测
    String AROUTER_PATH_BRT_SCAN_FACE = _PATH_PREFIX  + "/brtScanFace";
    //身份验证
    String AROUTER_PATH_AUTHENTICATION = _PATH_PREFIX + "/Authentication";
    //问答
    String AROUTER_PATH_FAQ = _PATH_PREFIX + "/FAQ";
    //问答更多
    String AROUTER_PATH_FAQ2 = _PATH_PREFIX + "/FAQ2";
    //验证码
    String AROUTER_PATH_VERYFIED_CODE = _PATH_PREFIX + "/veryfiedCode";
    //扫脸设置
    String AROUTER_PATH_SETTING_FACE = _PATH_PREFIX + "/settingFace";
    // 开启扫脸页
    String AROUTER_PATH_OPEN_FACE = _PATH_PREFIX + "/openFace";
    /**
     * The route "/Tft/openFaceResult" and the key OPEN_FACE_RESULT, "open_face_result", are
     * unrelated strings even though their names match.
     */
    String AROUTER_PATH_OPEN_FACE_RESULT = _PATH_PREFIX + "/openFaceResult";

    //安全管理中心
    String AROUTER_PATH_SETTING_SECURITY_CENTER = _PATH_PREFIX + "/settingSecurityCenter";
    //指纹登录
    String AROUTER_PATH_FINGERPRINT_LOGIN = _PATH_PREFIX + "/fingerprintLogin";
    //手势密码设置
    String AROUTER_PATH_GESTURE_LOCK_SETTING = _PATH_PREFIX + "/gestureLockSetting";
    //手势密码登录
    String AROUTER_PATH_GESTURE_LOCK_LOGIN = _PATH_PREFIX + "/gestureLockLogin";
    //一码当先
    String AROUTER_PATH_FINAL_FINAL_LOGIN = _PATH_PREFIX + "/finalFinalLogin";
    String AROUTER_PATH_FINAL_FINAL_REGISTER = _PATH_PREFIX + "/finalFinalRegister";
    //4.0主页面
    String AROUTER_PATH_MAIN_FINAL = _PATH_PREFIX + "/MainFinal";
    String AROUTER_PATH_MAIN_FINAL_LOGIN = _PATH_PREFIX + "/MainFinalLogin";
    String AROUTER_PATH_FINAL_MY_ACCOUNT = _PATH_PREFIX + "/FinalMyAccount";
    String AROUTER_PATH_FINAL_DEALING_DETAIL = _PATH_PREFIX + "/finalDealingDetail";

    //导览页面
    String AROUTER_PATH_ONBOARDING = _PATH_PREFIX + "/onboarding";
    //一码当先
    String AROUTER_PATH_AGGREGATE_PAYMENT = _PATH_PREFIX + "/aggregatePayment";
    //一码当先帮助中心
    String AROUTER_PATH_PAYMENT_HELP = _PATH_PREFIX + "/paymentHelp";
    //消息详情
    String AROUTER_PATH_MESSAGE_DETAIL = "/Tft/MessgeDetail";
    /**
     * AROUTER_PATH_MESSAGE_DETAIL above is the literal "/Tft/MessgeDetail", spelled as it stands.
     * Only that exact text reaches the page, so use the constant rather than retyping it.
     */
    String AROUTER_PATH_MY_MESSAGE = _PATH_PREFIX + "/MyMessage";
    //行业介绍
    String AROUTER_PATH_INSTITUTIONAL = _PATH_PREFIX + "/institutional";
    String AROUTER_PATH_PAYMENT_PRO = _PATH_PREFIX + "/paymentPro";
    //充值
    String AROUTER_PATH_RECHARGES = _PATH_PREFIX + "/recharges";
    //自动审核活体
    String AROUTER_PATH_CARD_SERVICE_AGREE = "/Tft/cardServiceAgree";
    /**
     * The agree path and this one are "/Tft/..." literals, while the card service paths after them
     * use _PATH_PREFIX. For now, all of them resolve under "/Tft".
     */
    String AROUTER_PATH_CARD_SERVICE_CHECK_FACE_ON_RELATE = "/Tft/cardServiceCheckFaceOnRelate";
    String AROUTER_PATH_CARD_SERVICE_CHECK_FACE_ON_RECHARGE_COUNT = _PATH_PREFIX + "/cardServiceCheckFaceOnRechargeCount";
    String AROUTER_PATH_CARD_SERVICE_PRE_CHECK_FACE = _PATH_PREFIX + "/cardServicePreCheckFace";
    String AROUTER_PATH_CARD_SERVICE_METHOD = _PATH_PREFIX + "/cardServiceMethod";
    String AROUTER_PATH_CARD_SERVICE_READ_CARD = _PATH_PREFIX + "/cardServiceReadCard";
    String AROUTER_PATH_CARD_SERVICE_RELATED_CARDS = _PATH_PREFIX + "/cardServiceRelatedCards";
    String AROUTER_PATH_CARD_SERVICE_ADD_RELATE_CARD = _PATH_PREFIX + "/cardServiceAddRelateCard";
    //绑卡成功
    String AROUTER_PATH_CARD_SERVICE_ADD_RELATE_CARD_SUCCESS = "/Tft/cardServiceAddRelateCardSuccess";
    //长者卡充值次数确认
    String AROUTER_PATH_CARD_SERVICE_ELDER_RECHARGE_COUNT_CONFIRM = "/Tft/cardServiceElderRechargeCountConfirm";
    //学生卡充值次数确认
    String AROUTER_PATH_CARD_SERVICE_STUDENT_RECHARGE_COUNT_CONFIRM = _PATH_PREFIX + "/cardServiceStudentRechargeCountConfirm";

    //学生老年卡余额查询 查询完毕后 转跳到这个页面 进行公交卡管理
    String AROUTER_PATH_STUDENT_OR_OLD_CARDS_INFO = "/Tft/entityCards/student/old/info";

    //绑定一卡通银行卡前先校验支付密码
    String AROUTER_PATH_SET_TP_BY_TP = "/Tft/setTpByTp";

    //长者卡/学生卡充值的两个结果页
    String AROUTER_PATH_OLD_STUDENT_RECHARGE_SUCCESS = "/Tft/old_student_recharge_success";
    String AROUTER_PATH_OLD_STUDENT_RECHARGE_FAIL_RETRY = "/Tft/old_student_recharge_fail_retry";
    String AROUTER_PATH_OLD_STUDENT_CARD_RECHARGE_NFC = _PATH_PREFIX + "/old_student_card_recharge_nfc";
    String AROUTER_PATH_RECHARGE_STUDENT_CARD = _PATH_PREFIX + "/recharge_student_card";

    //合作伙伴
    String AROUTER_PATH_COOPERATION = "/Tft/cooperation";
    //钱包消费记录
    String AROUTER_PATH_WALLET_CONSUMPTION_TRADE_DETAIL = "/Tft/wallet_consumption_trade_detail";
    //数字人民币二维码
    String AROUTER_PATH_DCEP_QRCODE = _PATH_PREFIX + "/DcepQrcode";
    String AROUTER_PATH_DCEP_CONFIRM_AMOUNT = _PATH_PREFIX + "/DCEP_CONFIRM_AMOUNT";
    //钱包交易记录详情
    String AROUTER_PATH_TFT_WALLET_TRADE_DETAIL = "/Tft/tft_wallet_trade_detail";

    //一码当先-我的记录
    String AROUTER_PATH_MY_FINAL_DEALING = "/Tft/MyFinalDealing";
    //电子发票下载完成页面
    String AROUTER_PATH_ISSUE_INVOICE_SUCCESS = "/Tft/IssueInvoiceSuccess";
    /**
     * The name reads ASIST on the next line, but its value is "/Tft/assistHome".
     */
    String AROUTER_PATH_OLD_CARD_CONFIRM = "/Tft/old_card_confirm";
    String AROUTER_PATH_ASIST_HOME = "/Tft/assistHome";
    //月账单
    String AROUTER_PATH_MONTH_BILL = "/Tft/monthBill";
    //开票订单列表
    String AROUTER_PATH_OPEN_INVOICE_ORDER_LIST = _PATH_PREFIX + "/openInvoiceOrderList";

    //绑定交通车牌
    String AROUTER_PATH_BIND_CAR = "/Tft/bindCar";
    String AROUTER_PATH_BIND_CAR_DETAIL = _PATH_PREFIX + "/bindCarDetail";
    String AROUTER_PATH_MY_CAR = "/Tft/myCar";
    String ACTIVITY_VERIFY_CODE_FROM_FORGET_PWD = "activity_verify_code_from_forget_pwd";
    String ACTIVITY_VERIFY_CODE_FROM_LOGIN_BY_VC = "activity_verify_code_from_login_by_vc";
    String ACTIVITY_VERIFY_CODE_FROM_MODIFY_PWD = "activity_verify_code_from_modify_pwd";
    String ACTIVITY_VERIFY_CODE_FROM_REGISTER = "activity_verify_code_from_register";
    String ACTIVITY_LOGIN_ALERT = "activity_login_alert";
    String AROUTER_PATH_MODIFY_PWD = "/Tft/ModifyPwd";
    String AROUTER_PATH_MODIFY_LOGIN_PWD = "/Tft/ModifyLoginPwd";
    String AROUTER_PATH_MODIFY_LOGIN_PWD_TIP = _PATH_PREFIX + "/modifyLoginPwdTip";
    String AROUTER_PATH_NFC_READ_CARD = "/Tft/NFCReadCard";
    String ACTIVITY_VERIFY_CODE_FROM_TYPE = "activity_verify_code_from_type";
    /**
     * The web view keys drop the ACTIVITY_ part, so ACTIVITY_WEB_VIEW_TITLE is "web_view_title".
     * The two ad keys below keep it, for example "activity_web_ad_banner".
     */
    String ACTIVITY_WEB_VIEW_TITLE = "web_view_title";
    String ACTIVITY_WEB_VIEW_URL = "web_view_url";
    String ACTIVITY_WEB_VIEW_IMMERSIVE_MODE = "web_view_is_immersive_mode";
    String ACTIVITY_WEB_VIEW_NO_TITLE_BAR = "web_view_no_title_bar";
    String ACTIVITY_WEB_VIEW_GO_MAIN = "web_view_go_main";
    String ACTIVITY_WEB_AD_BANNER = "activity_web_ad_banner";
    String ACTIVITY_WEB_AD_ID = "activity_web_ad_id";

    String AROUTER_PATH_PERSONAL_INFO_BROWSE = _PATH_PREFIX + "/personalInfoBrowse";
    String AROUTER_PATH_PERSONAL_INFO_EXPORT = _PATH_PREFIX + "/personalInfoExport";

    String AROUTER_PATH_NFC_CARD_OPENING = "/Tft/nfcCardOpening";
    String AROUTER_PATH_NFC_CARD_INTRODUCE = "/Tft/nfcCardIntroduce";
    String AROUTER_PATH_SETTING_MORE = "/Tft/settingMore";
    String AROUTER_PATH_SETTING_MESSAGE = "/Tft/settingMessage";
    String AROUTER_PATH_SETTING_SECURITY = "/Tft/settingSecurity";
    String AROUTER_PATH_SETTING_SWITCH = "/Tft/settingSwitch";
    String AROUTER_PATH_SETTING_GENERAL = "/Tft/settingGeneral";
    /**
     * This resolves to "/Tft/adManager", without the "setting" stem of its neighbours such as
     * "/Tft/settingMore". The name does not predict the value.
     */
    String AROUTER_PATH_SETTING_AD_MANAGER = _PATH_PREFIX + "/adManager";
    String AROUTER_PATH_SETTING_SYSTEM_PERMISSIONS_MANAGER = _PATH_PREFIX + "/systemPermissionsManager";
    String AROUTER_PATH_SET_TP_ID_CARD_VERIFY = "/Tft/set_tp_id_card_verify";
    String AROUTER_PATH_SET_TP_IDENTITY_AUTH = _PATH_PREFIX + "/setTpIdentityAuth";
    String AROUTER_PATH_SET_TP = "/Tft/SetTP";
    String AROUTER_PATH_SET_LOGIN_PWD = "/Tft/setLoginPwd";
    String AROUTER_PATH_MODIFY_AVATAR = "/Tft/modifyAvatar";
    String AROUTER_PATH_CARD_NUMBER_RECHARGE = _PATH_PREFIX + "/CardNumberRecharge";
    String AROUTER_PATH_ENTITY_RECHARGE = _PATH_PREFIX + "/entityRecharge";
    String AROUTER_PATH_ENTITY_CARDS = _PATH_PREFIX + "/entityCards";
    String AROUTER_PATH_DIGIT_CARD_LIST = "/Tft/digitCardList";
    String AROUTER_PATH_DIGIT_CARD_NFC = "/Tft/digitCardNFC";
    String AROUTER_PATH_DIGIT_CARD_BANK_LIST = "/Tft/digitCardBankList";
    String AROUTER_PATH_DIGIT_CARD_BANK_DETAIL = _PATH_PREFIX + "/digitCardBankDetail";

    String AROUTER_PATH_TFT_CARD_COVER_LIST = "/Tft/TftCardCoverList";
    String AROUTER_PATH_TFT_CARD_LIST = "/Tft/TftCardList";
    // 便民
    String AROUTER_PATH_CONVENIENCE = _PATH_PREFIX + "/convenience";
    String AROUTER_PATH_CONVENIENCE_DETAIL = _PATH_PREFIX + "/convenienceDetail";
    String AROUTER_PATH_CONVENIENCE_LIST = _PATH_PREFIX + "/convenienceList";

    String AROUTER_PATH_WEALTH = _PATH_PREFIX + "/Wealth";
    String AROUTER_PATH_CONVENIENCE_SERVICES = _PATH_PREFIX + "/ConvenienceServices";
    String AROUTER_PATH_BULLETIN = _PATH_PREFIX + "/bulletin";
    String AROUTER_PATH_YOUZAN_WEB = _PATH_PREFIX + "/YouzanWeb";
    String AROUTER_PATH_RIDING_TICKETS_HISTORY = _PATH_PREFIX + "/RidingTicketsHistory";

    // 路线查询页面
    String AROUTER_PATH_ROUTE_QUERY = _PATH_PREFIX + "/routeQuery";

    // 路线站点详情页面
    String AROUTER_PATH_ROUTE_STATION_DETAILS = _PATH_PREFIX + "/routeStationDetails";

    // 网页页面
    String AROUTER_PATH_WEB = _PATH_PREFIX + "/Web";
    String AROUTER_PATH_MY_WEB_VIEW = _PATH_PREFIX + "/myWebView";
    String AROUTER_PATH_AD_WEB = _PATH_PREFIX + "/AdWeb";
    String AROUTER_PATH_CARD_REPAIR_CERT_NO = "/Tft/HuaweiRepairCertNo";
    String AROUTER_PATH_ESE_REPAIR_REFUND = _PATH_PREFIX + "/HuaweiRepairRefund";
    String AROUTER_PATH_TFT_CARD = "/Tft/tftCard";
    String AROUTER_PATH_TFT_CARD_APPLY = "/Tft/TftCardApply";

    String AROUTER_PATH_TURN_BY_TURN = _PATH_PREFIX + "/TurnByTurn";

    String AROUTER_PATH_TURN_BY_TURN_MAP = _PATH_PREFIX + "/TurnByTurnMap";

    //扫码乘车
    int EVENT_SCAN_TFT_QRCODE_PUSH_INFO = 310001;
    //身份证正反面
    String ID_CARD_SIDE = "idcard_side";

    String SP_TFT_PWD_PROTECT_TYPE = "pwd_protect_type";

    String AROUTER_PATH_DELETE_CARD = _PATH_PREFIX + "/deleteCard";
    String AROUTER_PATH_DELETE_CARD_FAIL = _PATH_PREFIX + "/deleteCardFail";
    String AROUTER_PATH_DELETE_CARD_SUCCESS = _PATH_PREFIX + "/deleteCardSuccess";

    /**
     * The protection types are 1001, 1002 and 1003. None of them is 0, so an int field left at its
     * default of 0 matches no type here.
     */
    int TYPE_FINGERPRINT = 1001;
    int TYPE_PATTERN = 1002;
    int TYPE_NO_PROTECT = 1003;

    //银行卡详情页面
    String AROUTER_PATH_BANK_CARD_DETAIL = _PATH_PREFIX + "/BankCardInfoDetail";
    String AROUTER_PATH_MY_BANK_CARD = _PATH_PREFIX + "/MyBankCard";
    String AROUTER_PATH_BIND_BANK_CARD = _PATH_PREFIX + "/bindBankCard";
    //审核中银行卡详情页
    String AROUTER_PATH_REFUND_BANK_CARD = "/Tft/refundBankCard";

    //废卡退款流程
    String AROUTER_PATH_REFUND_DELETECARD = "/Tft/refundForDeleteCard";
    //已提交废卡退款申请标识
    String EVENT_TAG_REQUESTED_REFUND_FOR_DELETECARD = "event_tag_requested_refund_for_deletecard";

    //索取发票结果页
    String AROUTER_PATH_ISSUE_INVOICE = _PATH_PREFIX + "/IssueInvoice";//索取发票起始页
    String AROUTER_PATH_ISSUE_INVOICE_RESEND = _PATH_PREFIX + "/IssueInvoiceResend";
    String AROUTER_PATH_ISSUE_INVOICE_DETAIL = _PATH_PREFIX + "/IssueInvoiceDetail";
    String AROUTER_PATH_ISSUE_INVOICE_HISTORY = _PATH_PREFIX + "/IssueInvoiceHistory";
    String AROUTER_PATH_ISSUE_INVOICE_MORE_INFO = _PATH_PREFIX + "/IssueInvoiceMoreInfo";
    String AROUTER_PATH_EINVOICE_PREVIEW = _PATH_PREFIX + "/EInvoicePreview";
    String AROUTER_PATH_ISSUE_INVOICE_DETAIL_BILLS = _PATH_PREFIX + "/IssueInvoiceDetailBills";
    String AROUTER_PATH_ISSUE_INVOICE_DETAIL_MORE_INFO = _PATH_PREFIX + "/IssueInvoiceDetailMoreInfo";
    String ACTIVITY_INVOICE_URL = "invoice_url";


    String AROUTER_PATH_E_INVOICE = _PATH_PREFIX + "/eInvoice";//电子发票管理页
    /**
     * Built from AROUTER_PATH_E_INVOICE, this resolves to "/Tft/eInvoice/agreement" and moves with
     * that route if it changes. AROUTER_PATH_TFT_QR_COMPLETED is derived the same way and resolves
     * to "/Tft/TFTQR/ScanCompleted".
     */
    String AROUTER_PATH_E_INVOICE_AGREEMENT = AROUTER_PATH_E_INVOICE + "/agreement";//电子发票协议

    //关于我们
    String AROUTER_PATH_ABOUT_US = _PATH_PREFIX + "/aboutUs";

    //退款结果
    String AROUTER_PATH_REFUND_DETAIL = _PATH_PREFIX + "/refundDetail";
    /**
     * ACTIVITY_REFUND_DETAIL is the key "refundDetail", which is also the last segment of
     * AROUTER_PATH_REFUND_DETAIL. The route has "/Tft/" in front, so the two strings are not
     * equal.
     */
    String ACTIVITY_REFUND_DETAIL = "refundDetail";
    //退款搜索
    String ACTIVITY_REFUND_CHECK = "refundCheck";
    /**
     * "onLineTN" mixes case, unlike "entity_recharge_onlinetn" further up. The two are separate
     * keys.
     */
    String ACTIVITY_REFUND_DETAIL_ONLINETN = "onLineTN";
    String AROUTER_PATH_REFUND_ACCOUNT = _PATH_PREFIX + "/refundForAccount";
    String AROUTER_PATH_AUTHORIZATION_MANAGEMENT = _PATH_PREFIX + "/authorizationManagement";
    String AROUTER_PATH_REFUND_DELETE_CARD_DEAL_DETAIL = _PATH_PREFIX +"/refundDeleteCardDealDetail";

    //登陆设备信息列表
    String AROUTER_PATH_LOGIN_DEVICE_INFO = "/Tft/loginDeviceInfo";
    String AROUTER_PATH_LOGIN_DEVICE_MANAGER = "/Tft/loginDeviceManager";

    String AROUTER_PATH_AUTHORIZATION_DETAIL = "/Tft/authorizationDetail";

    //-------------------------------注销账号流程部分-------------------------------
    String AROUTER_PATH_DELETE_ACCOUNT_RESULT = _PATH_PREFIX + "/DeleteAccountResult";
    String AROUTER_PATH_DELETE_ACCOUNT_VERIFY = _PATH_PREFIX + "/DeleteAccountVerify";
    String AROUTER_PATH_DELETE_ACCOUNT_APPLY = _PATH_PREFIX + "/DeleteAccountApply";
    String AROUTER_PATH_DELETE_ACCOUNT_CONFIRM = _PATH_PREFIX + "/DeleteAccountConfirm";
    String AROUTER_PATH_DELETE_ACCOUNT_CONDITIONS_CHECK_FAILED = _PATH_PREFIX + "/DeleteAccountConditionsCheckFailed";
    String AROUTER_PATH_DELETE_ACCOUNT_PROGRESS = _PATH_PREFIX + "/DeleteAccountProgress";
    //-------------------------------注销账号流程部分 end-------------------------------

    //------------------------免密-------------------------------
    String AROUTER_PATH_HIGH_FREQUENCY_SUPPLEMENT_AGREE = _PATH_PREFIX + "/agreeHighFrequencySupplement";
    String AROUTER_PATH_SETTING_PERSONAL_INFO_PERMISSIONS = _PATH_PREFIX + "/settingPersonalInfoPermissions";
    /**
     * These payment code routes use snake case segments such as "/Tft/payment_code", while the
     * line before uses camel case. Each route must be written with its exact text.
     */
    String AROUTER_PATH_PAYMENT_CODE = _PATH_PREFIX + "/payment_code";
    String AROUTER_PATH_OPEN_PAYMENT_CODE = _PATH_PREFIX + "/open_payment_code";
    String AROUTER_PATH_PAYMENT_CODE_PAY_RESULT = _PATH_PREFIX + "/payment_code_pay_result";
    String AROUTER_PATH_PAYMENT_CODE_DEDUCTION_SETTING = _PATH_PREFIX + "/payment_code_deduction_setting";
    String AROUTER_PATH_PAYMENT_DEDUCTION_ORDER = _PATH_PREFIX + "/payment_deduction_order";
    String AROUTER_PATH_RAILWAY_PREPARE_DEDUCTION_DETAIL = _PATH_PREFIX + "/railway_prepare_deduction_detail";

    String AROUTER_PATH_APPLIED_CARD = _PATH_PREFIX + "/AppliedCard";

    String AROUTER_PATH_EXCHANGE_COUPONS = _PATH_PREFIX + "/ExchangeCoupons";

    /**
     * This resolves to "/Tft/entityCards/time/recharge/review". The _REVIEW_STATUS_OLD and
     * _REVIEW_STATUS_STUDENT paths further up extend that text with "/status/old" and
     * "/status/student", but they are separate literals, so a change here does not reach them.
     */
    String AROUTER_PATH_TIME_RECHARGE_REVIEW = _PATH_PREFIX + "/entityCards/time/recharge/review";

    //录制视频传递的参数
    String VIDEO_RECORD_EXTRA_FACE_BASE64 = "faceBase64";
    /**
     * The image key is "faceImageBase64" and differs from "faceBase64" above only by "Image". Both
     * values are camel case, unlike the snake case keys elsewhere.
     */
    String VIDEO_RECORD_EXTRA_FACE_FILE_IMAGE = "faceImageBase64";
    String VIDEO_RECORD_EXTRA_FACE_FILE_SIZE = "faceFileSize";
    //分享信息
    String AROUTER_PATH_SHARE = _PATH_PREFIX + "/getshareInfo";

    //申请卡片
    String AROUTER_PATH_APPLY_CARD_INTRODUCTION = _PATH_PREFIX + "/ApplyCardIntroduction";
    String AROUTER_PATH_APPLY_HUAWEI_CARD = _PATH_PREFIX + "/applyHuaweiCard";
    /**
     * Segment stems mix "apply" and "add", so AROUTER_PATH_APPLY_MOBILE_CARD resolves to
     * "/Tft/addMobileCard". Look a route up by its constant, not by guessing from the name.
     */
    String AROUTER_PATH_APPLY_MOBILE_CARD = _PATH_PREFIX + "/addMobileCard";
    String AROUTER_PATH_APPLY_OPPO_CARD = _PATH_PREFIX + "/addOppoCard";
    String AROUTER_PATH_APPLY_TELECOM_CARD = _PATH_PREFIX + "/addTelecomCard";
    String AROUTER_PATH_APPLY_UNICOM_CARD = _PATH_PREFIX + "/applyUnicomCard";
    String AROUTER_PATH_APPLY_VIVO_CARD = _PATH_PREFIX + "/addVivoCard";
    String AROUTER_PATH_APPLY_XIAOMI_CARD = _PATH_PREFIX + "/addXiaomiCard";
    String AROUTER_PATH_CARD_APPLY_PROGRESS = _PATH_PREFIX + "/cardApplyProgress";
    String AROUTER_PATH_CARD_APPLY_PROGRESS_DETAILS = _PATH_PREFIX + "/cardApplyProgressDetails";
    String AROUTER_PATH_CARD_APPLY_SCAN_FACE = _PATH_PREFIX + "/cardApplyScanFace";

    //实体卡绑定
    String AROUTER_PATH_ENTITY_CARD_BIND_HOME = _PATH_PREFIX + "/entity_card_bind_home";
    String AROUTER_PATH_ENTITY_CARD_BIND_INFO = _PATH_PREFIX + "/entity_card_bind_info";
    String AROUTER_PATH_ENTITY_CARD_BIND_INPUT = _PATH_PREFIX + "/entity_card_bind_input";
    String AROUTER_PATH_ENTITY_CARD_BIND_OCR = _PATH_PREFIX + "/entity_card_bind_ocr";
    String AROUTER_PATH_ENTITY_CARD_BIND_RECORD = _PATH_PREFIX + "/entity_card_bind_record";
    String AROUTER_PATH_ENTITY_CARD_BIND_RESULT = _PATH_PREFIX + "/entity_card_bind_result";
    String AROUTER_PATH_ENTITY_CARD_BIND_SMS_CODE = _PATH_PREFIX + "/entity_card_bind_sms_code";
    /**
     * "/Tft/EntityCardRecharge" is a different route from AROUTER_PATH_ENTITY_RECHARGE,
     * "/Tft/entityRecharge", and from AROUTER_PATH_ENTITY_CARD_RECHARGE_SUCCESS, which sits under
     * "/Main".
     */
    String AROUTER_PATH_ENTITY_CARD_RECHARGE = _PATH_PREFIX + "/EntityCardRecharge";
    String AROUTER_PATH_TFT_ENTITY_CARD = _PATH_PREFIX + "/tft_entity_card";
    String AROUTER_PATH_VIRTUAL_CARD_RECHARGE = _PATH_PREFIX + "/VirtualCardRecharge";

    //优惠卡
    String AROUTER_PATH_DISCOUNT_CARD_COMMODITY = _PATH_PREFIX + "/discountCardCommodity";
    String AROUTER_PATH_DISCOUNT_CARD_DETAIL = _PATH_PREFIX + "/discountCardDetail";
    String AROUTER_PATH_DISCOUNT_CARD_MALL = _PATH_PREFIX + "/discountCardMall";
    String AROUTER_PATH_DISCOUNT_CARD_RECEIVE_SUCCESS = _PATH_PREFIX + "/discountCardReceiveSuccess";
    /**
     * This path has an extra segment, "/Tft/discountCard/waitActiveDetail". Its neighbours are
     * single-segment routes under "/Tft".
     */
    String AROUTER_PATH_DISCOUNT_CARD_WAIT_ACTIVE_DETAIL = _PATH_PREFIX + "/discountCard/waitActiveDetail";
    String AROUTER_PATH_MY_EXPIRED_DISCOUNT_CARD_LIST = _PATH_PREFIX + "/MyExpiredDiscountCardList";

    //商户
    String AROUTER_PATH_MERCHANT_COLLECT_QRCODE = _PATH_PREFIX + "/merchantCollectQrcode";
    String AROUTER_PATH_MERCHANT_LOGIN = _PATH_PREFIX + "/merchantLogin";
    String AROUTER_PATH_MERCHANT_TRANSACTION_INFO = _PATH_PREFIX + "/merchantTransactionInfo";
    String AROUTER_PATH_CONSUMPTION_CODE_MERCHANT_LIST = _PATH_PREFIX + "/consumptionCodeMerchantList";

    //交易与支付
    String AROUTER_PATH_ACCOUNT_DEALING = _PATH_PREFIX + "/accountDealing";
    String AROUTER_PATH_AMAZED_ACCOUNT = _PATH_PREFIX + "/amazedAccount";
    /**
     * The value is "/Tft/comfirmPayment", spelled as it stands. Only this exact text reaches the
     * route.
     */
    String AROUTER_PATH_CONFIRM_PAYMENT = _PATH_PREFIX + "/comfirmPayment";
    String AROUTER_PATH_INPUT_UNION_PAY_VC = _PATH_PREFIX + "/inputUnionPayVC";
    String AROUTER_PATH_MYPARK_DEALING = _PATH_PREFIX + "/MyParkDealing";
    String AROUTER_PATH_MY_DEALING_DETAIL = _PATH_PREFIX + "/MyDealingDetail";
    String AROUTER_PATH_MY_DEALING_REFUND_DETAIL = _PATH_PREFIX + "/MyDealingRefundDetail";
    String AROUTER_PATH_PAYMENT_RECORD = _PATH_PREFIX + "/paymentRecord";
    String AROUTER_PATH_PAYMENT_RESULT = _PATH_PREFIX + "/paymentResult";
    String AROUTER_PATH_PAY_COST = _PATH_PREFIX + "/paycost";
    String AROUTER_PATH_PHONE_RECHARGE = _PATH_PREFIX + "/phoneRecharge";
    String AROUTER_PATH_QUICK_PAYMENT = _PATH_PREFIX + "/quickPayment";
    String AROUTER_PATH_QUICK_PAYMENT_FAQ = _PATH_PREFIX + "/quickPaymentFaq";

    //行程导出
    String AROUTER_PATH_TFT_MY_TRIPS = _PATH_PREFIX + "/MyTrips";
    String AROUTER_PATH_TRIP_EXPORT_HISTORY = _PATH_PREFIX + "/TripExportHistory";
    String AROUTER_PATH_TRIP_EXPORT_HISTORY_INFO = _PATH_PREFIX + "/TripExportHistoryInfo";
    String AROUTER_PATH_TRIP_EXPORT_TRIPS = _PATH_PREFIX + "/ExportTrip";
    String AROUTER_PATH_TRIP_EXPORT_TRIPS_DETAILS = _PATH_PREFIX + "/ExportTripDetails";
    String AROUTER_PATH_TRIP_EXPORT_TRIPS_RESULT = _PATH_PREFIX + "/ExportTripResult";

    //其他页面
    String AROUTER_PATH_FACE_SITE_LIST = _PATH_PREFIX + "/faceSiteList";
    String AROUTER_PATH_LIBRARY = _PATH_PREFIX + "/library";
    String AROUTER_PATH_METRO_INFO = _PATH_PREFIX + "/metroInfo";
    String AROUTER_PATH_MY_LEVEL = _PATH_PREFIX + "/myLevel";
    String AROUTER_PATH_PARKING_LOT = _PATH_PREFIX + "/parking_lot";
    String AROUTER_PATH_PHONE_NUMBER_CHANGE = _PATH_PREFIX + "/PhoneNumberChange";
    String AROUTER_PATH_REAL_NAME_INFO = _PATH_PREFIX + "/realNameInfo";
    String AROUTER_PATH_REAL_NAME_RESULT = _PATH_PREFIX + "/realNameResult";
    /**
     * "/Tft/ToRealNameAuth" differs from AROUTER_PATH_REAL_NAME_AUTH, "/Tft/RealNameAuth", only by
     * "To". They are separate routes, and either name compiles in the other's place.
     */
    String AROUTER_PATH_TO_REAL_NAME_AUTH = _PATH_PREFIX + "/ToRealNameAuth";
    String AROUTER_PATH_SCAN_ID_CARD = _PATH_PREFIX + "/scanIdCard";
    String AROUTER_PATH_SWITCH_VERSION = _PATH_PREFIX + "/switchVersion";
    //解绑卡短信验证码校验成功
    String EVENT_BUS_UNBIND_CARD_VC_CODE_SUCCESS = "event_bus_unbind_card_vc_code_success";

}
