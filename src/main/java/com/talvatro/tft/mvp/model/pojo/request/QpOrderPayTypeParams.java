package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 快捷支付-订单支付渠道查询参数; no caller fills it yet
 */
public class QpOrderPayTypeParams {
}
