/*
 * Parcelable entry carrying amount, balance, type, alias and recharge URL, each kept as a plain
 * string.
 */
package com.jalbenex.pay.presenter.entity

import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class WalletX(
    val amount: String,
    val rechargeUrl: String,
    val vaccAlias: String,
    val vaccBalance: String,
    val vaccType: String
): Parcelable
