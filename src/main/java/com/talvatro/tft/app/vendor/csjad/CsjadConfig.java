package com.talvatro.tft.app.vendor.csjad;

/**
 * 穿山甲推广配置类
 */
public interface CsjadConfig {

    /**
     * 穿山甲APPID
     */
    String APP_ID = "YOUR_CSJ_APP_ID";

    /**
     * 首页横幅轮播广告ID
     */
    String CODE_ID_HOME_BANNER = "YOUR_CSJ_CODE_ID_HOME_BANNER";

    /**
     * 二维码页面推广广告ID
     */
    String CODE_ID_QRCODE_BANNER = "YOUR_CSJ_CODE_ID_QRCODE_BANNER";

    /**
     * 用户中心页面第一个推广广告ID
     */
    String CODE_ID_MINE_BANNER_P1 = "YOUR_CSJ_CODE_ID_MINE_BANNER_P1";

    /**
     * 用户中心页面第二个推广广告ID
     */
    String CODE_ID_MINE_BANNER_P2 = "YOUR_CSJ_CODE_ID_MINE_BANNER_P2";

    /**
     * 扫码完成横幅轮播广告ID
     */
    String CODE_ID_SCAN_COMPLETE_BANNER = "YOUR_CSJ_CODE_ID_SCAN_COMPLETE_BANNER";

    /**
     * 扫码完成后插屏广告ID
     */
    String CODE_ID_SCAN_COMPLETE_INTERACTION = "YOUR_CSJ_CODE_ID_SCAN_COMPLETE_INTERACTION";

}
