/*
 * Parcelable wallet record holding an alias, type, amount, order id and WalletX entries.
 */
package com.jalbenex.pay.presenter.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize also writes coinPurseList, so WalletX must be a type Parcelize can write.
 */
@Keep
@Parcelize
data class CoinPurse(val coinPurseAlias: String,/*钱包账户别名*/
                     val coinPurseList: MutableList<WalletX>,
                     val orderId: Int,
                     val walletType: String,
                     val amount: String
) : Parcelable {
}
