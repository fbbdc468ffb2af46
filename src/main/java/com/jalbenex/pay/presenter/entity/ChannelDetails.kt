/*
 * Groups optional per-payment-channel details into one Parcelable value.
 */
package com.jalbenex.pay.presenter.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * No defaults: each channel must be passed, possibly null.
 */
@Keep
@Parcelize
data class ChannelDetails(
    val coin_purse: CoinPurse?,
    //钱包信息
    val wallet: Wallet?,
    //微信信息
    val wx: Wx?,
    val quick_pay: QuickPay?,
    //支付宝信息
    val alipay_lite: Alipay?
) : Parcelable
