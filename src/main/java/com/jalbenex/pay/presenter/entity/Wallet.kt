/*
 * Parcelable order record holding an id, a string amount, a wallet type and alias, and its WalletX
 * entries.
 */
package com.jalbenex.pay.presenter.entity

import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class Wallet(
    val orderId: Int,
    val walletAlias: String,
    val walletList: List<WalletX>,
    val walletType: String,
    val amount: String
): Parcelable
