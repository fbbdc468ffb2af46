package com.talvatro.tft.app;

/**
 * 支付相关常量
 */
public interface Constant {
    /** 手续费展示方式: 在支付表单中列出(订单有优惠时) **/
    int FEE_IN_FORMAT = 1;
    /** 手续费展示方式: 直接展示当前手续费 **/
    int FEE_NOW = 0;
    /** 支付用途: 购买优惠卡 **/
    int PAY_FOR_CARD_SELL = 3;
}
