package com.talvatro.tft.app;

/**
 * ARouter 路由路径, grouped by business
 */
public interface RouterHub {

    /** 设置交易密码 **/
    String TFT_SETPAYPASSWORD = "/Tft/SetTP";
    /** 优惠卡购买成功后的结果页 **/
    String TFT_REFRESHCARDACTION = "/Tft/refreshCardAction";

    interface PERSONAL {
        /** 账单/对账单设置 **/
        String BILL_STATEMENT_SETTING = "/Tft/billStatementSetting";
    }

    interface CARDBUSS {
        /** 畅行卡详情 **/
        String TFTCARDDETAILACTIVITY = "/Tft/tftCardDetail";
    }
}
