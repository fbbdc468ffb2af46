/*
 * Bundles one bank card's name, logo, number and mobile into a Parcelable value for passing
 * between Android components.
 */
package com.jalbenex.pay.presenter.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, so partial data still constructs.
 */
@Keep
@Parcelize
data class CardInfo(
    val accType: String? = null,
    //银行图标
    val bankLogoUrl: String? = null,
    //银行名称
    val bankName: String? = null,
    //卡号
    val cardNo: String? = null,
    val cardType: String? = null,
    //手机号
    val mobile: String? = null,
    val orderId: Int? = null,
    val seqId: Int? = null,
    val showDefault: String? = null,
    val useable: String? = null
) : Parcelable
