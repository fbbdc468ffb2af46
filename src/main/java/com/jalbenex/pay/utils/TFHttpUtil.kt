/*
 * Provides the network check, the per-environment server addresses and the common request headers
 * for the payment SDK's HTTP and socket calls. Each address getter reads
 * PayNetworkConfig.currentEnv on every access, so a change of environment takes effect on the next
 * read.
 */
package com.jalbenex.pay.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.text.TextUtils
import com.jalbenex.pay.config.PayNetworkConfig
import com.jalbenex.pay.utils.scy.TFShakeUtil

object TFHttpUtil {
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        // Returns true only when there is an active network, it reports connected and its detailed
        // state is CONNECTED. Any exception here yields false.
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netWorkInfo = connectivityManager.activeNetworkInfo
            if (netWorkInfo != null && netWorkInfo.isConnected) {
                return netWorkInfo.detailedState == NetworkInfo.DetailedState.CONNECTED
            }
        } catch (e: Exception) {
        }

        return false
    }

	@JvmStatic
	val wsMainUrl: String
		get() = when (PayNetworkConfig.currentEnv) {
			0 -> "https://payment.example/"
			1 -> "ws://gateway-test.payment.example:30010/"
			2 -> "ws://gateway-test.payment.example:30010/"
			3 -> "ws://gateway-test.payment.example:30010/"
			4 -> "wss://mobile.payment.example/"
			else -> "wss://payment.example/"
		}

	@JvmStatic
	val mainUrl: String
		// The host setting (system property tft.api.host, the app's Hosts.API_HOST_PROPERTY)
		// points the cashier at that machine, under "tfpay/".
		get() = System.getProperty("tft.api.host")?.let { it + "tfpay/" } ?: when (PayNetworkConfig.currentEnv) {
			0 -> "https://payment.example/"
			1 -> "https://gateway-test.payment.example:4443/"
			2 -> "https://pre.payment.example:9943/"
			3 -> "https://gateway-test.payment.example:8943/"
			4 -> "https://mobile.payment.example/"
			else -> "https://payment.example/"
		}

	@JvmStatic
	val subUrl: String
		get() = when (PayNetworkConfig.currentEnv) {
			// Environments 0 and 1 use "epaygate"; every other value, unknown ones included, uses
			// "payportal".
			0, 1 ->
                "epaygate"
            else -> "payportal"
        }

	@JvmStatic
	val httpCommHeader: Map<String, String>
		get() {
			// A new map is built on each read. systemver looks like "Pixel 7,34,14", that is
			// model, API level and release.
			val map = HashMap<String, String>()
			// 系统信息(系统型号, SDK版本, 系统版本号)
			val systemInfo = Build.MODEL + "," + Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE
			map["sdkversion"] = "1.0" // sdk版本号
			map["system"] = "2"
			map["systemver"] = systemInfo //系统版本信息(系统型号，系统版本)
			map["user-agent"] = "tfpaysdk" //user agent info
			val pToken = TFShakeUtil.getPToken()
			// tk is sent only once a non-empty token is available.
			if (!TextUtils.isEmpty(pToken)) {
				map["tk"] = pToken
			}
			return map
		}
}
