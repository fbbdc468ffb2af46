/*
 * Display amounts kept as strings, each defaulting to the placeholder "-.--" until assigned.
 */
package com.talvatro.tft.mvp.model.entity;

public class WealthAmount {
    public String totalAmount="-.--"; //资产总计
    public String looseChangeAmount="-.--"; //零钱
    public String tftCardAmount="-.--"; //一卡通
}
