/*
 * Submits a payment to the server and forwards the outcome to a PayCallback. pay checks
 * connectivity and posts the caller's map as-is through RequestPlugin. On a successful return code
 * it caches two user-info values in CacheMemoryStaticUtils before calling onPay, so the view can
 * already read them. Failures go to onBusinessException, onNetWorkTimeout or onGeneralError.
 */
package com.jalbenex.pay.presenter.imp

import android.content.Context
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.jalbenex.pay.base.TFBasePresenter
import com.jalbenex.pay.view.PayCallback
import com.jalbenex.pay.network.RequestPlugin
import com.jalbenex.pay.network.callback.RequestModelCallBack
import com.jalbenex.pay.presenter.entity.TFPayBackBean
import com.jalbenex.pay.utils.TFHttpUtil
import com.jalbenex.pay.utils.TFPayUtil

public class PayPresenter(context: Context, iView: PayCallback) :
    TFBasePresenter<PayCallback>(context, iView) {

    /**
     * Kept non-null from the constructor, so the callbacks below call it without the null checks
     * that the nullable presenters need.
     */
    private val iView: PayCallback = iView


    /**
     * params is forwarded without this method adding keys or copying it, and its values may be any
     * type, unlike the String maps of the other presenters.
     */
    public fun pay(
        params: Map<String, Any>
    ) {
        if (!TFHttpUtil.isNetworkConnected(mContext)) {
            iView.onNetWorkError()
            return
        }
        // This is the only request here that passes a trailing true to doRequest after the bean
        // class.
        RequestPlugin.getInstance()
            .doRequest<TFPayBackBean>(
                mContext,
                TFHttpUtil.mainUrl + TFHttpUtil.subUrl + "/sdk/reservatePay",
                params,
                TFHttpUtil.httpCommHeader,
                object : RequestModelCallBack<TFPayBackBean>(mContext) {
                    public override fun onSuccess(response: TFPayBackBean) {
                        if (TFPayUtil.isHttpRstSuccess(response.retCode)) {
                            CacheMemoryStaticUtils.put(
                                "android.intent.action.updateUserInfoSuccess",
                                response.isElement_complete
                            )
                            CacheMemoryStaticUtils.put(
                                "UPDATE_USER_INFO_URL",
                                response.element_url
                            )
                            iView.onPay(response)
                        } else {
                            iView.onBusinessException(response.retMsg)
                        }
                    }

                    override fun onFailure(response: String) {
                        super.onFailure(response)
                        if ("9999" == response) {
                            iView.onNetWorkTimeout()
                        } else {
                            iView.onGeneralError(response)
                        }
                    }
                }, TFPayBackBean::class.java, true
            )
    }
}
