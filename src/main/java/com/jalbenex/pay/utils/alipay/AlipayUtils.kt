package com.jalbenex.pay.utils.alipay

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.jalbenex.pay.R
import java.net.URLEncoder

object AlipayUtils {
    private val APPLETS_APP_ID = "YOUR_ALIPAY_APP_ID"
    private val PATH = "pages/pay/index"

    fun startApplets(context: FragmentActivity, appId: String, query: String) {
        // Only query is encoded; appId goes into the link as given.
        val appURL = "alipays://platformapi/startapp?appId=$appId&page=$PATH?transactionId=${URLEncoder.encode(query, "UTF-8")}"
        Log.d("AlipayLiteUrl", appURL)
        try {
            context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(appURL)))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showLong(R.string.check_alipay_hint)
        }

    }
}
