package com.jalbenex.pay.presenter.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * 支付宝参数
 */
@Keep
@Parcelize
data class Alipay(
        val amount: String,                         // 交易金额
        val alipay_lite_app_id: String,             // 应用 ID
        val alipay_lite_env: String?,               // 环境
        val alipay_lite_path: String?,              // 应用路径
        val alipay_lite_user_name: String?,         // user_name
        val orderId: String?,                       // 返回交易流水号
        val sub_appid: String?                      // 子商戶应用 id
) : Parcelable
