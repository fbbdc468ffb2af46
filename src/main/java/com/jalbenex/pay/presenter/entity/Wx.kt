/*
 * Parcelable order data with an integer id, a string amount and string settings; only wx_lite_env
 * may be null.
 */
package com.jalbenex.pay.presenter.entity

import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class Wx(
        val amount: String,
        val orderId: Int,
        val sub_appid: String,
        val wx_type: String,
        val wx_lite_app_id: String,
        val wx_lite_user_name: String,
        val wx_lite_path: String,
        val wx_lite_env: String?
):Parcelable
