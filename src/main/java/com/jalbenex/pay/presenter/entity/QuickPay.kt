/*
 * Parcelable quick-pay record holding a card-adding url, amount, order id and CardInfo list.
 */
package com.jalbenex.pay.presenter.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes cardInfoList too, so CardInfo must be a type Parcelize can write.
 */
@Keep
@Parcelize
data class QuickPay(val addCardUrl: String,//url
                    val amount: String,//支付金额
                    val cardInfoList: MutableList<CardInfo>,//卡信息列表
                    val orderId: Int/*订单id*/
) : Parcelable {
}
