/*
 * Event identifiers for UMeng custom analytics events, grouped by screen: clicks, page shows,
 * prompt triggers, mode switches and a few statistics. The string value is what gets recorded.
 * Changing a value starts a new event series that does not join the old one's history, while
 * renaming only the constant changes nothing that is reported. Values are mostly lowercase snake
 * case and mostly mirror their constant names. The exceptions are marked below, so look events up
 * in reports by the string itself.
 */
package com.talvatro.tft.app.constants;

public interface UMengCustomEventConstants {

    /**
     * 底部导航栏
     */
    String CLICK_MODULE_HOME = "click_module_home";
    String CLICK_MODULE_MINE = "click_module_mine";

    /**
     * 首页入口
     */
    String CLICK_MY_TRIP = "click_my_trip";
    /**
     * Home screen entry points. Each value is the constant name in lowercase.
     */
    String CLICK_MY_POINTS = "click_my_points";
    String CLICK_TRIP_RIDEGUIDE = "click_trip_rideguide";
    String CLICK_TRIP_NETPOINT = "click_trip_netpoint";
    String CLICK_TRIP_GO_HOME = "click_trip_go_home";
    String CLICK_TRIP_GO_COMPANY = "click_trip_go_company";
    String CLICK_TRIP_LINEQUERY = "click_trip_linequery";

    /**
     * 乘车码
     */
    String CLICK_PAY_RECHARGE = "click_pay_recharge";
    /**
     * Ride code page events. Each payment channel has its own id, so a new channel needs a new
     * constant here rather than reusing one.
     */
    String CLICK_PAY_VIEW_DETAIL = "click_pay_view_detail";
    String CLICK_PAY_WECHAT = "click_pay_wechat";
    String CLICK_PAY_ALIPAY = "click_pay_alipay";
    String CLICK_PAY_DCEP = "click_pay_dcep";
    String CLICK_PAY_YINLIAN = "click_pay_yinlian";
    String CLICK_PAY_CMB = "click_pay_cmb";
    String CLICK_PAY_FINISH = "click_pay_finish";
    String CLICK_SWITCH_RIDE_QRCODE = "click_switch_ride_qrcode";
    String CLICK_RIDE_DISCOUNT_SECTION = "click_ride_discount_section";
    String CLICK_RIDE_QRCODE_HOME_TRIP = "click_ride_qrcode_home_trip";
    String CLICK_RIDE_QRCODE_RECHARGE = "click_ride_qrcode_recharge";

    /**
     * 优惠卡
     */
    String CLICK_DISCOUNT_CARD_BUY = "click_discount_card_buy";
    String CLICK_DISCOUNT_CARD_EXCHANGE = "click_discount_card_exchange";
    String CLICK_DISCOUNT_CARD_VIEW_DETAIL = "click_discount_card_view_detail";

    /**
     * Stands alone between the discount card and QR code groups and belongs to neither.
     */
    String CLICK_PHONE_PAY = "click_phone_pay";
    /**
     * 二维码
     */
    String CLICK_QRCODE_RECHARGE = "click_qrcode_recharge";
    String CLICK_QRCODE_HELP = "click_qrcode_help";
    String CLICK_QRCODE_TRIP = "click_qrcode_trip";
    String CLICK_QRCODE_ADVERTS = "click_qrcode_adverts";
    String CLICK_SWITCH_QRCODE_PAYMENT_CHANNEL = "click_switch_qrcode_payment_channel";
    /**
     * Unlike its neighbours, this value is camelCase and does not follow the constant name.
     * Reports list it as qrcodePageShowTime.
     */
    String SHOW_QRCODE_TIME_LENGTH = "qrcodePageShowTime";

    /**
     * Entity card Bluetooth and recharge clicks. The finish id after them belongs to the phone
     * payment flow.
     */
    String CLICK_ENTITY_CARD_BLUETOOTH = "click_entity_card_bluetooth";
    String CLICK_ENTITY_CARD_RECHARGE = "click_entity_card_recharge";
    String CLICK_PHONE_FINISH = "click_phone_finish";

    /**
     * 轮询支付结果
     */
    String USER_CONSUMPTION_AMOUNT = "user_consumption_amount";

    /**
     * 乘车码支付页
     */
    String CLICK_CONFIRM_PAY = "click_confirm_pay";
    String CLICK_CONFIRM_RECHARGE = "click_confirm_recharge";

    /**
     * 乘车码异常提示
     */
    String MS_NO_MONEY_REMINDER_CLICK_NO_POP = "ms_no_money_reminder_click_no_pop";
    String MS_NO_MONEY_REMINDER_TRIGGER_RECHARGE = "ms_no_money_reminder_trigger_recharge";
    String MS_UNPAID_BOARD_TRIGGER_NO_TRAVEL = "ms_unpaid_board_trigger_no_travel";
    String MS_UNPAID_TRIGGER_NO_TRAVEL = "ms_unpaid_trigger_no_travel";
    String MS_UNPAID_TRIGGER_PAY_DIRECT = "ms_unpaid_trigger_pay_direct";
    String MS_NO_MONEY_LESS_TRIGGER_RECHARGE = "ms_no_money_less_trigger_recharge";
    String MS_NO_MONEY_LESS_TRIGGER_USE_BEFORE = "ms_no_money_less_trigger_use_before";

    String SWITCH_TO_ASSIST_MODE = "switch_to_assist_mode";
    String SWITCH_TO_STANDARD_MODE = "switch_to_standard_mode";
    /**
     * These SCAN_ constants have values that begin with show_, so reports file them with the show
     * events. Bus has only an enter event, while metro and train have both enter and exit.
     */
    String SCAN_QRCODE_COMPLETED_ENTER_BUS = "show_qrcode_completed_enter_bus";
    String SCAN_QRCODE_COMPLETED_ENTER_METRO = "show_qrcode_completed_enter_metro";
    String SCAN_QRCODE_COMPLETED_ENTER_TRAIN = "show_qrcode_completed_enter_train";
    String SCAN_QRCODE_COMPLETED_EXIT_METRO = "show_qrcode_completed_exit_metro";
    String SCAN_QRCODE_COMPLETED_EXIT_TRAIN = "show_qrcode_completed_exit_train";
    String SHOW_QRCODE_COMPLETED_PAGE = "show_qrcode_completed_page";
    /**
     * The value ends in complete_button while the constant says COMPLETED_BUTTON. Search reports
     * by the value.
     */
    String CLICK_QRCODE_COMPLETED_PAGE_COMPLETED_BUTTON = "click_qrcode_completed_page_complete_button";
    String AUTHENTICATION_NEXT = "authentication_next";
    String SET_PASSWORD_NEXT = "set_password_next";
    String CLICK_VERIFICATION_CODE = "click_verification_code";
    String SHOW_SPLASH_BIRTHDAY = "show_splash_birthday";
    String SPLASH_CLICK_ON_SKIP = "splash_click_on_skip";


    //二维码 未支付提示
    String QR_UNPAID_BOARD_TRIGGER_PAY_DIRECT = "qr_unpaid_board_trigger_pay_direct";
    String QR_UNPAID_BOARD_TRIGGER_RECHARGE_AND_PAY = "qr_unpaid_board_trigger_recharge_and_pay";
    String QR_UNPAID_TRIGGER_PAY_DIRECT = "qr_unpaid_trigger_pay_direct";

    String CLICK_UPDATE_DELAY = "click_update_delay";
    String CLICK_UPDATE_NOW = "click_update_now";
    String CLICK_COOPERATION_ITEM = "click_cooperation_item";
    String CLICK_LIBRARY_ITEM = "click_library_item";
    String CLICK_HOME_INFORMATION = "click_home_information";


    /**
     * Deprecated ids still compile where used. The annotation only makes the compiler warn at each
     * use.
     */
    @Deprecated
    String CLICK_ENTITY_CARDS_OLD_AGE_CARD = "click_entity_cards_old_age_card";
    @Deprecated
    String CLICK_ENTITY_CARDS_STUDENT_CARD = "click_entity_cards_student_card";
    @Deprecated
    String CLICK_ENTITY_CARDS_RECHARGE = "click_entity_cards_recharge";
    /**
     * Unlike its neighbours, this value ends in an underscore, so it reads as a prefix for ids
     * built by appending to it.
     */
    String CLICK_ENTITY_CARDS_NEWS_CARD_PRE = "click_entity_cards_news_card_";
    String CLICK_ENTITY_CARDS_NEWS_MORE = "click_entity_cards_news_more";
    @Deprecated
    String CLICK_ENTITY_CARDS_RAILWAY_REALNAME = "click_entity_cards_railway_realname";
    /**
     * The values spell destroy differently from these constant names, so match report entries
     * against the strings.
     */
    String CLICK_ACCOUNT_DESTROY_BEGIN = "click_account_destory_begin";
    String CLICK_ACCOUNT_DESTROY_REASON = "click_account_destory_reason";
    String CLICK_ACCOUNT_DESTROY_SUBMIT = "click_account_destory_submit";
    String CLICK_ACCOUNT_DESTROY_STATUS_QUERY = "click_account_destory_status_query";
    String CLICK_ACCOUNT_DESTROY_CANCEL = "click_account_destory_cancel";

    /**
     * Card service application events. One id records the choice of card, and one id records each
     * identity document type chosen for that card.
     */
    String CLICK_CARD_SERVICE_APPLY_OLD_CARD = "click_card_service_apply_old_card";
    String CLICK_OLD_CARD_APPLY_TYPE_IDCARD = "click_old_card_apply_type_idcard";
    String CLICK_OLD_CARD_APPLY_TYPE_RESIDENCE_PERMIT = "click_old_card_apply_type_residence_permit";
    String CLICK_CARD_SERVICE_APPLY_STUDENT_CARD = "click_card_service_apply_student_card";
    String CLICK_STUDENT_CARD_APPLY_TYPE_IDCARD = "click_student_card_apply_type_idcard";
    String CLICK_STUDENT_CARD_APPLY_TYPE_PERMANENT_RESIDENCE_BOOKLET = "click_student_card_apply_type_permanent_residence_booklet";
    String SHOW_YI_DIAN_INFO = "show_yi_dian_info";
    String CLICK_HOME_HOT_PRODUCT_BANNER = "click_home_hot_product_banner";
    /**
     * Constant names are zero-padded but values are not, so CLICK_HOME_HOT_PRODUCT_01 records
     * click_home_hot_product_1.
     */
    String CLICK_HOME_HOT_PRODUCT_01 = "click_home_hot_product_1";
    String CLICK_HOME_HOT_PRODUCT_02 = "click_home_hot_product_2";
    String CLICK_HOME_HOT_PRODUCT_03 = "click_home_hot_product_3";

    /**
     * Account page actions, plus a reload on the dealing detail screen.
     */
    String CLICK_MYACCOUNT_RECHARGE = "click_myaccount_recharge";
    String CLICK_MYACCOUNT_REFUND = "click_myaccount_refund";
    String CLICK_MYACCOUNT_REFUNDED = "click_myaccount_refunded";
    String CLICK_DEALING_DETAIL_RELOAD = "click_dealing_detail_reload";

    // 实体卡优惠券
    String CLICK_RECHARGES_TFT_ENTITY_CARD = "click_recharges_tft_entity_card";
    /**
     * Each of the four card kinds (entity, mobile NFC, electric and wallet) has a plain id and a
     * second id ending in _recharge.
     */
    String CLICK_RECHARGES_TFT_MOBILE_NFC_CARD = "click_recharges_tft_mobile_nfc_card";
    String CLICK_RECHARGES_TFT_ELECTRIC_CARD = "click_recharges_tft_electric_card";
    String CLICK_RECHARGES_WALLET_CARD = "click_recharges_wallet_card";
    String CLICK_RECHARGES_TFT_ENTITY_CARD_RECHARGE = "click_recharges_tft_entity_card_recharge";
    String CLICK_RECHARGES_TFT_MOBILE_NFC_CARD_RECHARGE = "click_recharges_tft_mobile_nfc_card_recharge";
    String CLICK_RECHARGES_TFT_ELECTRIC_CARD_RECHARGE = "click_recharges_tft_electric_card_recharge";
    String CLICK_RECHARGES_WALLET_RECHARGE = "click_recharges_wallet_recharge";
    // 二维码页面优惠券
    String STATISTIC_QRCODE_OFFLINECODE_COUNT = "statistic_qrcode_offlinecode_count";
    String STATISTIC_ACCOUNT_RECHARGE_SELECTED_PRICE = "statistic_account_recharge_selected_price";
    String STATISTIC_ENTITY_CARD_RECHARGE_SELECTED_PRICE = "statistic_entity_card_recharge_selected_price";
    String STATISTIC_COUPON_DIALOG_PARENT_PAGE = "statistic_coupon_dialog_parent_page";
    //二维码网络请求情况
    String QRCODE_SOCKET_ERROR = "qrcode_socket_error";
    //身份证校验出来的性别和年份
    String GET_IDCARD_GENDER = "get_idcard_gender";
    /**
     * Gender and year are recorded as separate ids, one per field read from the ID card check.
     */
    String GET_IDCARD_YEAR = "get_idcard_year";
    //跳转到真实姓名认证界面
    String GO_TO_AUTHENTICATION = "go_to_authentication";

    // 电子发票
    String CLICK_EINVOICE_APPLY_SUBMIT = "click_einvoice_apply_submit";
    /**
     * Electronic invoice events for submitting an application and opening the invoice history.
     */
    String CLICK_EINVOICE_HISTORIES = "click_einvoice_histories";

}
