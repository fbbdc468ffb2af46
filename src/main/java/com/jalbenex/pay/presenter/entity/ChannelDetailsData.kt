/*
 * Immutable payment record (order number, amount, currency type, channel, result code and message,
 * plus nested ChannelDetails) that can be passed between Android components as a Parcelable.
 */
package com.jalbenex.pay.presenter.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * Keep stops code shrinking from removing or renaming it, and Parcelize generates the Parcel code
 * from the constructor properties.
 */
@Keep
@Parcelize
data class ChannelDetailsData(
        val channel_details: ChannelDetails,//渠道明细
        val element_complete: Boolean,
        val element_data: String,
        val element_url: String,
        val fee_type: Int,//支付币种
        val goods_name: String,//商品标题
        val out_trade_no: String,//订单号
        val pwd_checked: String,//密码验证结果
        val retCode: String,//处理结果
        val retMsg: String,//结果消息
        val returnSerNo: String,//平台返回日志流水
        val short_name: String,//通道短名称
        val total_fee: String,//支付总额
        val trans_channel: String,//支付通道编号
        val transaction_id: String//交易流水号
) : Parcelable {
}
