package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

/**
 * Plain record with public fields; the getters below read them under the detail screen's names.
 * amount is kept as a String, and startId marks where a page starts for paging.
 */
public class AccountDealing implements Serializable {
    public String bankCardNo; // 卡号尾号
    public String bankCardType; // 银行卡类型
    public String onLineTN;
    public String orderStateMsg; // 退款状态改变原因
    public int paymentChannel; // 支付渠道
    public String paymentChannelMsg; // 支付渠道消息
    public String refundBankLogo; // 银行Logo
    public String refundBankName; // 银行名称
    public int refundStatus; // 退款状态
    public String refundTime; // 退款时间
    public String refundUserName; // 退款用户
    public String tradingTime; // 交易时间
    public int tradingType; // 交易类型
    public String tradingTypeMsg; // 交易类型消息
    public int tradingStatus; // 交易状态
    public int startId; // 页起始id
    public String endDate; //截止日期
    public String amount;// 交易金额

    public String getAmount() {
        return amount;
    }

    public String getTradingNumber() {
        return onLineTN;
    }

    public String getChannelName() {
        return tradingTypeMsg;
    }

    public String getFundsChannelsValue() {
        return paymentChannelMsg;
    }

    public String getTransactionTime() {
        return tradingTime;
    }

    public int getOrderType() {
        return tradingType;
    }

    public int getOrderStatus() {
        return tradingStatus;
    }
}
