/*
 * Holds the app's fixed web addresses, agreement page links and request routing keys as string
 * constants that other code reads; nothing here runs. Most agreement links are built from
 * APP_DOMAIN plus a path and an agreementType value. Entries that end in "=", "?" or "#" are
 * prefixes: callers append an id, query or route before opening them. Several pages come as PROD
 * and TEST pairs, and the Domain-Name pairs near the end tie a header line to its bare key.
 */
package com.talvatro.tft.mvp.model.api;

/**
 * Every field in an interface is implicitly public, static and final, so each entry is a
 * compile-time constant that javac inlines into the classes that use it; a changed value reaches
 * those classes only when they are recompiled.
 */
public interface Api {

    /**
     * Base for every agreement and viewModel link below. It already ends with a slash, and each
     * entry appends its path text exactly as written, so any leading slash in that text is kept in
     * the result.
     */
    String APP_DOMAIN = "https://tsmapp.transit.example/apkp_new/";

    String APP_SHARE_URL = "https://smpex.transit.example/viewModel/share.html";



    String HOST_GATEWAY_RESOURCES_PREX = "https://metroact.transit.example/gateway/tft-css/api/file/fastdfs/app/download/";

    String DCEP_APP_DOWNLOAD = "https://pilot.app.ecny.pbcdci.cn/download/index.html";

    String URL_CZ_ACTIVITY = "https://smpex.transit.example/apkpex/page/show/index.html";

    /**
     * Agreement links share one shape: APP_DOMAIN, the tftAgreement path, then an agreementType
     * that is either a number or a code word. Changing APP_DOMAIN moves all of them at once.
     */
    String URL_DISCOUNT_CARD_ACTIVE_RULE = APP_DOMAIN + "/viewModel/tftAgreement?agreementType=18";

    // 小众民生(新)
    String URL_LOCAL_NEWS_MORE = "https://smpex.transit.example/apkpex/page/information/index.html";

    /**
     * The type value is a separate literal, but both operands are constants, so the whole
     * expression still folds into one string at compile time.
     */
    String URL_NFC_SKIN_EXPLAIN = APP_DOMAIN + "/viewModel/tftAgreement?agreementType=" + "Introduction_card_face_skin_change";

    /**
     * Prefix: callers append a card code after the trailing "=", e.g. prefix + "X1" ends in
     * "nfcCardCode=X1".
     */
    String URL_NFC_CARD_INTRODUCE_PREFIX = APP_DOMAIN + "/viewModel/getNfcCardIntroduction?nfcCardCode=";

    /**
     * The query disables the default title bar and carries a fixed activity id and type, so the
     * page opens without any appended parameters.
     */
    String URL_BANK_CARD_NO_GUIDE_PROD = "https://ams-cdn.transit.example/prod/activity-template-h5/index.html?tftDefaultTitleBarMode=none#/index?activityId=1625683841373876224&type=JUMP";

    /**
     * The type id and page size are fixed in the query, so a different list or count needs a new
     * constant.
     */
    String URL_LOCAL_NEWS_LIST = "https://smpex.transit.example/apkpex/app/information/getRedStarNewsByTypeId?typeId=35&size=6";

    // 小众民生(旧)
    String URL_LOCAL_NEWS_DETAIL_PREFIX = "https://smpex.transit.example/apkpex/page/information/detail.html?id=";

    //预充值协议
    String URL_TFT_AUTO_CHARGE_PROTOCOL = "https://smpex.transit.example/apkpex/page/agree/userAgree.html";

    //中铁城骑-专线公交
    String URL_TRAVER_INFO = "https://smpex.transit.example/apkpex/page/information/index.html?type=1";

    /**
     * Prefix: a user id goes after the trailing "userId=", e.g. "100" yields
     * "...enterMainPage?userId=100".
     */
    String URL_TO_QUERY_APTITUDE_INFO_TO_LOGIN = "http://give.transit.example:47001/feedCard/userLogin/enterMainPage?userId=";

    /**
     * Same host and port as the entry above, but only the base path, with no route or user id.
     */
    String URL_TO_QUERY_APTITUDE_INFO_NOT_LOGINED = "http://give.transit.example:47001/feedCard/";

    //中铁城骑-公交时刻表
    String URL_TRAVER_HELP = "https://smpex.transit.example/apkpex/page/guide/timetable.html";

    //蓝牙功能使用说明
    String URL_BLUETOOTH_HELP = "https://smpex.transit.example/apkpex/page/bluetooth/help.html";

    String URL_PAYMENT_CODE_MANUAL=APP_DOMAIN+"/viewModel/tftAgreement?agreementType=TFT_BANK_PAY_QRCODE";


//乘车指南
    String URL_RIDING_GUIDE_BUS_LINE = "https://smpex.transit.example/apkpex/page/guide/index.html";
    String URL_RIDING_GUIDE_METRO_LINE = "https://smpex.transit.example/apkpex/page/guide/subway.html";
    /**
     * Holds the same address as URL_TRAVER_HELP, so both must be edited if that timetable page
     * moves.
     */
    String URL_RIDING_GUIDE_METRO_TIME = "https://smpex.transit.example/apkpex/page/guide/timetable.html";


    // 积分商城
    String URL_MY_POINTS = "https://jf.transit.example";

    // 我的电子钱包-公司补助入口
    String URL_TFT_COMPANY = "https://metroact.transit.example/qiye/index.html?version=60300&telPhone=";


    //特惠包月账单
    String URL_MONTHLY_BILL_PROD = "https://metroact.transit.example/monthlyBillH5/index.html?" +
            "tftDefaultImmersiveMode=true&tftDefaultTitleBarMode=none";
    /**
     * The literal is split over two lines but joins into one constant. The "?" ends the first part
     * and the parameters follow in the second, so the query stays valid.
     */
    String URL_MONTHLY_BILL_TEST = "https://test.transit.example:18443/monthlyBillH5/index.html?" +
            "tftDefaultImmersiveMode=true&tftDefaultTitleBarMode=none";

    /**
     * This and the TEST entry below differ in host, path and query: only this one carries
     * code=0030, and only the TEST one carries the #/home route.
     */
    String URL_RIDING_COUPON_MALL_PROD = "https://metroact.transit.example/rideDiscount?code=0030&tftDefaultTitleBarMode=none";
    String URL_RIDING_COUPON_MALL_TEST = "https://test.transit.example:18443/travelGiftH5/index.html?tftDefaultTitleBarMode=none#/home";

    // 影视中心
    String URL_TICKETS_SHOP = "https://metroact.transit.example/couponShop/";

    // 周边活动
    String URL_CHENGDU_LIFE = "http://mp.weixin.qq.com/mp/homepage?__biz=MjM5NTYxODcwMQ==&hid=4&sn=dc73b7dc21d85f93d71b226619e357e6&scene=18#wechat_redirect";

    // 去实体卡
    String URL_BUY_CARD_ONLINE = "http://card.transit.example";


    // 商城url标识
    String URL_TFT_MALL_START_TAG = "shop79862199";

    // 商城分享
    String URL_TFT_MALL = "https://shop109394771.m.youzan.com/v2/feature/q0qYIm0oax?shopAutoEnter=1&kdt_id=109202603";

    // 商城url
    String URL_TFT_MALL_U = "https://shop79862199.youzan.com/v2/feature/iDIJH5nJPo?shopAutoEnter=1&kdt_id=79670031";


    String URL_CGB_PROTOCOL = APP_DOMAIN + "/viewModel/tftAgreement?agreementType=CGB";


    /**
     * Like the monthly bill pair, the split literals join at compile time into one URL with a
     * single query.
     */
    String URL_ORDER_CENTER_PROD = "https://ams-cdn.transit.example/prod/my-orders-h5/index.html?" +
            "tftDefaultTitleBarMode=none";
    /**
     * Differs from the PROD entry in host and path segment only; the title bar parameter is the
     * same in both.
     */
    String URL_ORDER_CENTER_TEST = "https://zlgl-test.transit.example/test/my-orders-h5/index.html?" +
            "tftDefaultTitleBarMode=none";

    String URL_EINVOICE_AGREEMENT = APP_DOMAIN + "/viewModel/tftAgreement?agreementType=4";


    String URL_PERMISSION_MANAGE_PROD = "https://ams-cdn.transit.example/prod/personal-authorization-h5/index.html?tftDefaultTitleBarMode=none";
    String URL_PERMISSION_MANAGE_TEST = "https://zlgl-test.transit.example/test/personal-authorization-h5/index.html?tftDefaultTitleBarMode=none";

    /**
     * Ends with "#", so anything a caller appends becomes the fragment route of the page.
     */
    String URL_COMPANY_SERVICE_PROD = "https://company.transit.example/prod/affiliation-card-service-h5/index.html?tftDefaultTitleBarMode=none#";
    /**
     * Also ends with "#", so the same appended route works against both hosts.
     */
    String URL_COMPANY_SERVICE_TEST = "https://zlgl-test.transit.example/test/affiliation-card-service-h5/index.html?tftDefaultTitleBarMode=none#";

    String URL_FITNESS_INDEX_PROD = "https://sport.transit.example/prod/index/tft-sports-index/index.html";
    /**
     * The two FITNESS entries differ in more than host: this one already has the #/home route,
     * while the PROD entry has no fragment.
     */
    String URL_FITNESS_INDEX_TEST = "https://zlgl-test.transit.example/test/tft-sports-index/index.html#/home";

    String URL_REFUND_HELP = APP_DOMAIN + "/viewModel/tftAgreement?agreementType=3";

    /**
     * No slash is added between APP_DOMAIN and viewModel here. A faq id goes after "faqId=", e.g.
     * "7" gives "...faqPage?faqId=7".
     */
    String URL_FAQ_DETAILS = APP_DOMAIN + "viewModel/faqPage?faqId=";
    String URL_USER_AGREEMENT = APP_DOMAIN + "/viewModel/tftAgreement?agreementType=1";
    String URL_ENTITY_CARD_BIND_DESCRIPTION = APP_DOMAIN + "/viewModel/tftAgreement?agreementType=BIND_CARD_INFO";

    String URL_PRIVACY_POLICY = APP_DOMAIN + "/viewModel/tftAgreement?agreementType=10";

    String URL_TIME_RECHARGE_COLLECT_INFO_AGREEMENT = APP_DOMAIN + "/viewModel/tftAgreement?agreementType=" + "Personal_info_ authorization";

    String URL_OLD_CARD_RECHARGE_COUNT_AGREEMENT = APP_DOMAIN + "/viewModel/tftAgreement?agreementType=14";
    String URL_OLD_CARD_AGREEMENT = APP_DOMAIN + "/viewModel/tftAgreement?agreementType=6";
    String URL_STUDENT_CARD_AGREEMENT = APP_DOMAIN + "/viewModel/tftAgreement?agreementType=5";

    //快捷支付指引页
    String URL_QUICK_PAYMENT_INSTRUCTIONS = APP_DOMAIN + "viewModel/alipay/autopayHelp";
    //快捷支付工行数字人民币钱包服务协议
    String URL_QUICK_PAYMENT_ICBC_DCEP_WALLET_PROTOCOL = APP_DOMAIN+"/viewModel/tftAgreement?agreementType=13";
    //快捷支付农行数字人民币钱包服务协议
    String URL_QUICK_PAYMENT_ABC_DCEP_WALLET_PROTOCOL = APP_DOMAIN+"/viewModel/tftAgreement?agreementType=17";
    //快捷支付建行数字人民币钱包服务协议
    String URL_QUICK_PAYMENT_CCB_DCEP_WALLET_PROTOCOL = APP_DOMAIN+"/viewModel/tftAgreement?agreementType=16";
    //快捷支付中行数字人民币钱包服务协议
    String URL_QUICK_PAYMENT_BOC_DCEP_WALLET_PROTOCOL = APP_DOMAIN+"/viewModel/tftAgreement?agreementType=15";
    //快捷支付交行数字人民币钱包服务协议
    String URL_QUICK_PAYMENT_BCM_DCEP_WALLET_PROTOCOL = APP_DOMAIN+"/viewModel/tftAgreement?agreementType=BCM";
    //快捷支付中国邮政储蓄数字人民币钱包服务协议
    String URL_QUICK_PAYMENT_PSBC_DCEP_WALLET_PROTOCOL = APP_DOMAIN+"/viewModel/tftAgreement?agreementType=PSBC";

    String URL_QUICK_PAYMENT_CMB_DCEP_WALLET_PROTOCOL = APP_DOMAIN+"/viewModel/tftAgreement?agreementType=CMB_DCEP_AGREEMENT";

    //快捷支付支付宝活动链接
    String URL_QUICK_PAYMENT_ALIPAY_ACTIVITY = "https://ur.alipay.com/5l7STxv3PtzYpeQaxdR9X6";
    //快捷支付支付宝服务协议
    String URL_QUICK_PAYMENT_ALIPAY_PROTOCOL = APP_DOMAIN+"/viewModel/tftAgreement?agreementType=7";
    //快捷微信支付服务协议
    String URL_QUICK_PAYMENT_WXPAY_PROTOCOL = APP_DOMAIN+"/viewModel/tftAgreement?agreementType=SK_WX_SIGN_AGREEMENT";
    //快捷微信支付服务协议
    String URL_QUICK_PAYMENT_WXPAY_PROTOCOL_OLD = APP_DOMAIN+"/viewModel/tftAgreement?agreementType=9";

    //快捷银联支付服务协议
    String URL_QUICK_PAYMENT_UNION_PAY_PROTOCOL = APP_DOMAIN+"/viewModel/tftAgreement?agreementType=UNION_PAY";

    //二维码乘车使用帮助
    String URL_QR_USE_HELP = APP_DOMAIN+"viewModel/qrHelp";

    //二维码乘车协议
    String URL_QRUSE_PROTOCOL = "https://metroact.transit.example/statics/usage_agreement/index.html";
    String URL_E_ACCOUNT = "https://ams-cdn.transit.example/prod/eAccount/index.html#/";
    /**
     * Same page as URL_E_ACCOUNT; the route after "#" picks the screen, here confirm with
     * from=app.
     */
    String URL_E_ACCOUNT_OPEN_FROM_PAYMENT_CODE = "https://ams-cdn.transit.example/prod/eAccount/index.html#/confirm?from=app";
    /**
     * Opens the recharge route of the same page, with openAccountType=3 passed in the fragment
     * query.
     */
    String URL_TFT_WALLET_RECHARGE = "https://ams-cdn.transit.example/prod/eAccount/index.html#/recharge?openAccountType=3";
    String URL_TFT_WALLET_REALNAME = "https://metroact.transit.example/certification/?tftDefaultTitleBarMode=none";
    /**
     * Uses a goto parameter on the root route rather than a separate fragment path.
     */
    String URL_E_ACCOUNT_BIND_CARD = "https://ams-cdn.transit.example/prod/eAccount/index.html#/?goto=bindCard";

    String URL_START_BY_OTHER = APP_DOMAIN+"viewModel/checkPhone";
    /**
     * The three detail links are prefixes: a message id is appended after "msgId=", e.g. "55"
     * gives "...jumpSystemDetails?msgId=55".
     */
    String URL_SYSTEM_DETAILS = APP_DOMAIN + "viewModel/jumpSystemDetails?msgId=";//系统消息详情
    String URL_ACTIVITY_DETAILS = APP_DOMAIN + "viewModel/jumpActivityDetails?msgId=";//活动消息详情
    String URL_BANNER_DETAILS = APP_DOMAIN + "viewModel/jumpBannerInfo?msgId=";//打开一个banner详细页面

    String URL_FAST_PAY_PROTOCOL = APP_DOMAIN + "/viewModel/tftAgreement?agreementType=2";


    /**
     * Like the skin explain entry, the agreementType code is a separate literal that folds into
     * one constant.
     */
    String URL_QUICK_PAYMENT_ALI_JTB_PROTOCOL = APP_DOMAIN + "/viewModel/tftAgreement?agreementType=" + "JTB_QRCODE_ALIPAY_SIGN_AGREEMENT";

    String URL_QUICK_PAYMENT_JTB_QRCODE_OPEN_AGREEMENT = APP_DOMAIN + "/viewModel/tftAgreement?agreementType=" + "JTB_QRCODE_OPEN_AGREEMENT";

    String URL_HOME_WEALTH = "https://ams-cdn.transit.example/prod/eAccount/index.html#/fortune?clickAppTabBar=true";


    String URL_PERSONAL_INFO_LIST = "https://ams-cdn.transit.example/prod/agreement/personal_info_list.html";
    String URL_THIRD_PARTY_INFO_LIST = "https://ams-cdn.transit.example/prod/agreement/third_party_info.html";

    //自能圈
    String URL_ZNQ_ACTIVITY="https://ndzd.transit.example/?";

    //查询领取信息
    String URL_QUERY_RECEIVE_INFO = APP_DOMAIN+"/feedCard/freeCard/queryReceiveInfo";

    String URL_RSN_COVID_19="https://static.cdsb.com/appstatic/articles/ziyuan/2019cnov/index.html";

    String URL_OPEN_FACE_PROTOCOL = APP_DOMAIN+"/viewModel/tftAgreement?agreementType=11";

    /**
     * Each header constant is "Domain-Name: " followed by exactly its _NAME partner. Editing one
     * side of a pair without the other makes the header and the key disagree.
     */
    String NEW_DOMAIN = "Domain-Name: new_interface";
    String NEW_DOMAIN_NAME = "new_interface";
    String DOCKER_CUSTOMER_DOMAIN = "Domain-Name: docker_customer";
    String DOCKER_CUSTOMER_DOMAIN_NAME = "docker_customer";

    /**
     * Same header-and-key pairing as above, here for tft.
     */
    String TFT_DOMAIN = "Domain-Name: tft";
    String TFT_DOMAIN_NAME = "tft";

    String TFT_STATIC_DOMAIN = "Domain-Name: tft_static";
    String TFT_STATIC_DOMAIN_NAME = "tft_static";

    /**
     * Same pairing again; keep both strings equal after the prefix.
     */
    String TFT_GATEWAY_DOMAIN = "Domain-Name: tft_gateway";
    String TFT_GATEWAY_DOMAIN_NAME = "tft_gateway";

    String DOCKER_CUSTOMER_APKP_DOMAIN = "Domain-Name: docker_customer_apkp";
    String DOCKER_CUSTOMER_APKP_DOMAIN_NAME = "docker_customer_apkp";

    String DOCKER_CUSTOMER_COMPATIBLE_DOMAIN = "Domain-Name: docker_customer_compatible";
    String DOCKER_CUSTOMER_COMPATIBLE_DOMAIN_NAME = "docker_customer_compatible";

    /**
     * The last pair follows the same rule: the header text after "Domain-Name: " must match
     * PAYMENT_DOMAIN_NAME.
     */
    String PAYMENT_DOMAIN = "Domain-Name: payment";
    String PAYMENT_DOMAIN_NAME = "payment";




    String YINGYONGBAO_APP_DOWNLOAD_URL = "http://sj.qq.com/myapp/detail.htm?apkName=com.talvatro.tft";


    //mobile小助手
    String MOBILE_INTRODUCTION = "713e268a5fe14521b1d402663d365cc5";
    //telecom
    String TELECOM_INTRODUCTION = "c0bbd3d963e64db3a96b3043898b1514";
    //huawei
    String HUAWEI_INTRODUCTION = "b94bded4e5a04991b2964fcc9f1e91f9";
    //开卡-联通-其他说明
    String UNICOM_INTRODUCTION = "unicomopencardexplainType";

    /**
     * These introduction keys share one form, a vendor word followed by "opencardexplainType",
     * unlike the three id-style keys above.
     */
    String OPPO_INTRODUCTION = "oppoopencardexplainType";

    String VIVO_INTRODUCTION = "vivoopencardexplainType";

    String XIAOMI_INTRODUCTION = "xiaomiopencardexplainType";

    /**
     * Config ids share the form GET_<name>_OPEN_CARD_PAYAMOUNT; only these three are defined, so
     * the other vendors listed here have no pay amount config key in this interface.
     */
    String CONFIGID_HUAWEI = "GET_HUAWEI_OPEN_CARD_PAYAMOUNT";
    String CONFIGID_TELECOM = "GET_TELECOM_OPEN_CARD_PAYAMOUNT";
    String CONFIGID_MOBILE = "GET_MOBILE_OPEN_CARD_PAYAMOUNT";

    // 补办-华为卡
    String PATH_RECHARGE_HUAWEI = "huaweiOpenCard";

    // 补办-中国移动卡
    String PATH_RECHARGE_MOBILE = "mobileOpenCard";

    // 补办-中国电信卡
    String PATH_RECHARGE_TELECOM = "telecomOpenCard";

    // 补办-中国联通卡
    String PATH_RECHARGE_UNICOM = "unicomOpenCard";

    //补办-oppo卡
    String PATH_RECHARGE_OPPO = "oppoOpenCard";

    //补办-vivo卡
    String PATH_RECHARGE_VIVO = "vivoOpenCard";

    //补办-xiaomi卡
    String PATH_RECHARGE_XIAOMI = "xiaomiOpenCard";
}
