/*
 * Turns a numeric payment status into a result Intent for the callback held by TFPayFactory, then
 * closes the payment screens. A failure can instead be held back behind a dialog. That dialog's
 * buttons either report the failure or open a web page, and each stores the user's choice in the
 * in-memory cache under IS_PAY_FAILURE_UPDATE_INFO. Results always travel as the extras retCode
 * and retMsg.
 */
package com.jalbenex.pay.utils

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.jalbenex.pay.R
import com.jalbenex.pay.api.imp.TFPayFactory
import com.jalbenex.pay.ui.activity.CheckOutActivity
import com.jalbenex.pay.ui.activity.LoadingActivity
import com.jalbenex.pay.ui.activity.SmsActivity
import com.jalbenex.pay.ui.activity.TFPayStartActivity
import com.jalbenex.pay.widget.web.WebActivity

object PayResultUtils {
    operator fun invoke(cftStatus: Int) {
        // If element_complete is missing it counts as false, so a failure goes to the dialog
        // unless that flag was set to true.
        val elementClose = CacheMemoryStaticUtils.get<Boolean>("element_complete", false)!!
        val intent = Intent()
        var retCode: String
        val retMsg: String
        // Status 0 or 4 maps to success and 3 to processing. Status 1 and every other value, 2
        // included, map to fail.
        when (cftStatus) {
            0, 4 -> {
                retCode = "success"
                retMsg = StringUtils.getString(R.string.sdk_pay_success)
            }
            1 -> {
                retCode = "fail"
                retMsg = StringUtils.getString(R.string.sdk_pay_fail)
            }
            3 -> {
                retCode = "processing"
                retMsg = StringUtils.getString(R.string.sdk_pay_processing)
            }
            else -> {
                retCode = "fail"
                retMsg = StringUtils.getString(R.string.sdk_pay_fail)
            }
        }

        // While the dialog is showing, nothing reaches the callback and no screen is closed here;
        // the dialog's cancel path reports the failure later.
        if (retCode == "fail" && !elementClose) {
            showFailureDialog()
            return
        }

        intent.putExtra("retCode", retCode)
        intent.putExtra("retMsg", retMsg)
        TFPayFactory.getInstance().callback.onPayResult(intent)
        ActivityUtils.finishActivity(SmsActivity::class.java)
        ActivityUtils.finishActivity(LoadingActivity::class.java)
        ActivityUtils.finishActivity(CheckOutActivity::class.java)
    }

    fun payFailure() {
        val intent = Intent()
        intent.putExtra("retCode", "fail")
        intent.putExtra("retMsg", StringUtils.getString(R.string.sdk_pay_fail))
        TFPayFactory.getInstance().callback.onPayResult(intent)

        // Unlike invoke, this also closes the start screen, which ends the whole flow.
        ActivityUtils.finishActivity(TFPayStartActivity::class.java)
        ActivityUtils.finishActivity(SmsActivity::class.java)
        ActivityUtils.finishActivity(LoadingActivity::class.java)
        ActivityUtils.finishActivity(CheckOutActivity::class.java)
    }

    private fun showFailureDialog() {
        val url = CacheMemoryStaticUtils.get("element_url", "")
        val dialogContent = CacheMemoryStaticUtils.get("dialog_content", "")
        DialogManager.getInstance().showFailure(
            ActivityUtils.getTopActivity(),
            dialogContent,
            object : DialogManager.Callback {
                override fun onCancel() {
                    CacheMemoryStaticUtils.put("IS_PAY_FAILURE_UPDATE_INFO", false)
                    payFailure()
                }

                // Confirm reports no result; it only opens element_url in a web page.
                override fun onConfirm() {
                    CacheMemoryStaticUtils.put("IS_PAY_FAILURE_UPDATE_INFO", true)
                    WebActivity.start(ActivityUtils.getTopActivity(), url)
                }
            })
    }
}
