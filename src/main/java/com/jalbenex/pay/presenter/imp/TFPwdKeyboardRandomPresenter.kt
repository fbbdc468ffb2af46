/*
 * Asks the server for a random value for the password keyboard and hands it to a
 * RandomPwdCallback, imported here as PwdRandomCallback. requestRandomPwd checks connectivity and
 * posts an empty parameter map, so the request carries only the common headers and no fields of
 * its own. The callback sends a successful bean to onRandomPwd and a failed return code's retMsg
 * to onBusinessException. Transport failures go to onNetWorkTimeout for "9999" and to
 * onGeneralError otherwise.
 */
package com.jalbenex.pay.presenter.imp

import android.content.Context
import com.jalbenex.pay.base.TFBasePresenter
import com.jalbenex.pay.view.RandomPwdCallback as PwdRandomCallback
import com.jalbenex.pay.network.RequestPlugin
import com.jalbenex.pay.network.callback.RequestModelCallBack
import com.jalbenex.pay.presenter.entity.TFPwdRandomBean
import com.jalbenex.pay.utils.TFHttpUtil
import com.jalbenex.pay.utils.TFPayUtil

class TFPwdKeyboardRandomPresenter(context: Context, pwdView: PwdRandomCallback?) :
    TFBasePresenter<PwdRandomCallback>(context, pwdView) {
    /**
     * Public and nullable, so callers outside the presenter can read the view it reports to, and
     * each callback checks it before use.
     */
    val pwdView: PwdRandomCallback? = pwdView

    fun requestRandomPwd() {
        if (!TFHttpUtil.isNetworkConnected(mContext)) {
            if (pwdView != null) {
                pwdView!!.onNetWorkError()
            }
            return
        }
        RequestPlugin.getInstance()
            .doRequest<TFPwdRandomBean>(
                mContext,
                TFHttpUtil.mainUrl + TFHttpUtil.subUrl + "/sdk/getRandom",
                HashMap<String,String>(),
                TFHttpUtil.httpCommHeader,
                object : RequestModelCallBack<TFPwdRandomBean>(mContext) {
                    override fun onSuccess(data: TFPwdRandomBean) {
                        if (TFPayUtil.isHttpRstSuccess(data.retCode)) {
                            if (pwdView != null) {
                                pwdView!!.onRandomPwd(data)
                            }
                        } else {
                            if (pwdView != null) {
                                pwdView!!.onBusinessException(data.retMsg)
                            }
                        }
                    }

                    override fun onFailure(response: String) {
                        super.onFailure(response)
                        // The failure string is compared as an exact text match, so only "9999"
                        // itself selects the timeout callback.
                        if ("9999" == response) {
                            if (pwdView != null) {
                                pwdView!!.onNetWorkTimeout()
                            }
                        } else {
                            if (pwdView != null) {
                                pwdView!!.onGeneralError(response)
                            }
                        }
                    }
                }, TFPwdRandomBean::class.java
            )
    }

}
