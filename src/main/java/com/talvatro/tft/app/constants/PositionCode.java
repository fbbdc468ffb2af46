/*
 * Names where a piece of content, such as a banner or an ad card, is placed on a screen.
 * Implementing types hold a mutable position code through the setter and getter, while the
 * interface's constants supply the codes themselves. The values are case-sensitive strings that
 * mix upper case with camel case. Several differ from their constant names:
 * SCAN_QRCODE_COMPLETED_IN_STATION is TFQrcodeEnterAd and RIDING_COUPONS_CONTENT is COUPON.
 * Anything that matches a code coming from outside must therefore use the value, not the name.
 */
package com.talvatro.tft.app.constants;

/**
 * 内容位置编码
 */
public interface PositionCode {

    /**
     * 该属性为可变属性
     */
    void setPositionCode(String positionCode);

    /**
     * Returns the code last passed to setPositionCode. Implementers can name the constants below
     * without qualification because interface fields are implicitly public static final.
     */
    String getPositionCode();

    /*顶部banner位置编码*/

    /**
     * 首页
     */
    String INDEX = "INDEX";
    /**
     * 启动
     */
    String START = "START";
    /**
     * 文旅城市地图首页banner位置编码
     * nativeTravel_cityMap
     */
    String NATIVE_TRAVEL_CITY_MAP = "nativeTravel_cityMap";
    /**
     * 出行
     */
    String TRIP = "TRIP";
    /**
     * 理财
     */
    String WEALTH = "WEALTH";
    /**
     * 我的
     */
    String MINE = "MINE";

    /**
     * 支付码支付结果页
     */
    String PAYMENT_CODE_PAY_RESULT = "PAYMENT_CODE_PAY_RESULT";


    /**
     * 二维码进站
     */
    String QRCODE_PREFERENTIAL = "QRCODE_PREFERENTIAL";

    /**
     * 二维码完成
     */
    String QRCODE_COMPLETED = "QRCODE_COMPLETED";

    /**
     * 扫二维码进站完成页
     */
    String SCAN_QRCODE_COMPLETED_IN_STATION = "TFQrcodeEnterAd";

    /**
     * 扫二维码出站完成页
     */
    String SCAN_QRCODE_COMPLETED_OUT_STATION = "TFQrcodeExitAd";

    /**
     * 全新卡片页面
     */
    String DCS = "DCS";

    /**
     * 营销
     */
    String HOME_MARKETING = "HOME_MARKETING";

    /**
     * 首页营销卡片数据位置编码
     * NEW_HOME_MARKETING
     */
    String NEW_HOME_MARKETING = "NEW_HOME_MARKETING";
    /**
     * 卡片位置编码
     * NEW_HOME_ADCARDS
     */
    String NEW_HOME_ADCARDS = "NEW_HOME_ADCARDS";

    /**
     * 首页卡片
     */
    String HOME_ADCARDS = "HOME_ADCARDS";

    /**
     * 卡页 - 面板
     */
    String CARD_INDEX = "CARD_INDEX";

    /**
     * 详细页 - 弹框
     */
    String CODE = "CODE";

    /*卡首页页面位置编码*/

    /**
     * 卡首页 - 中间
     */
    String ENTRY_PAGE_MIDDLE = "EntryPageMiddle";

    /*卡详细页页面位置编码*/

    /**
     * 出站页面 - 中间
     */
    String EXIT_PAGE_MIDDLE = "ExitPageMiddle";

    /**
     * 出站页面 - 插屏广告
     */
    String EXIT_PAGE_INSERT_SCREEN = "ExitPageInsertScreen";

    /**
     * 出行
     */
    String TRIP_PAGE = "TRIP_PAGE";

    /**
     * 制作电子车票
     */
    String MAKE_ELECTRON_TICKET = "MAKE_ELECTRON_TICKET";

    /**
     * NFC卡开卡介绍
     */
    String NFC_CARD_OPEN_CARD_INTRODUCE = "NFC_OPEN_CARD_INTRODUCE";

    /**
     * 车票记录页面(乘车记录、支付记录、车票历史、公告)，广告切换
     */
    String TICKET_HISTORY = "TICKET_HISTORY";

    /**
     * 充值首页
     */
    String RECHARGE = "RECHARGE";

    /**
     * 充值详情
     */
    String RECHARGE_DETAIL = "RECHARGE_DETAIL";

    /**
     * 乘车优惠券
     **/
    String RIDING_COUPONS_CONTENT = "COUPON";

    /**
     * 支付宝实名
     **/
    String ALIPAY_REAL_NAME = "AlipayRealName";
}
