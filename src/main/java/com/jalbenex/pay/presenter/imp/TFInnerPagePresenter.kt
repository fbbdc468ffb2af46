/*
 * Fetches the URL of an internal page for a PageUrlCallback view. queryInnerPageUrl checks
 * connectivity, tags the caller's map with page_type "1" and posts it through RequestPlugin. A
 * successful return code delivers the bean to onPageUrl, and any other code sends retMsg to
 * onBusinessException. Transport failures go to onNetWorkTimeout when the response is "9999" and
 * to onGeneralError otherwise. Every view call is guarded because the view may be null.
 */
package com.jalbenex.pay.presenter.imp

import android.content.Context
import com.jalbenex.pay.base.TFBasePresenter
import com.jalbenex.pay.view.PageUrlCallback
import com.jalbenex.pay.network.RequestPlugin
import com.jalbenex.pay.network.callback.RequestModelCallBack
import com.jalbenex.pay.presenter.entity.TFGetPageUrlBackBean
import com.jalbenex.pay.utils.TFHttpUtil
import com.jalbenex.pay.utils.TFPayUtil

/**
 * 展示内部页面url
 */
class TFInnerPagePresenter(context: Context?, view: PageUrlCallback?) : TFBasePresenter<PageUrlCallback?>(context, view) {
    fun queryInnerPageUrl(params: MutableMap<String, String>) {
        // When offline, this reports a network error to the view and returns.
        if (!TFHttpUtil.isNetworkConnected(mContext)) {
            if (view != null) {
                view!!.onNetWorkError()
            }
            return
        }
        // This writes into the caller's own map, so the caller sees page_type afterwards, and any
        // page_type it had set is overwritten with "1".
        params["page_type"] = "1"
        RequestPlugin.getInstance()
            .doRequest<TFGetPageUrlBackBean>(
                mContext,
                TFHttpUtil.mainUrl + TFHttpUtil.subUrl + "/sdk/queryInnerPageUrl",
                params,
                TFHttpUtil.httpCommHeader,
                object : RequestModelCallBack<TFGetPageUrlBackBean>(mContext) {
                    public override fun onSuccess(data: TFGetPageUrlBackBean) {
                        if (TFPayUtil.isHttpRstSuccess(data.retCode)) {
                            if (view != null) {
                                view!!.onPageUrl(data)
                            }
                        } else {
                            if (view != null) {
                                view!!.onBusinessException(data.retMsg)
                            }
                        }
                    }

                    public override fun onFailure(response: String) {
                        // super.onFailure runs before the view is notified, so the base callback's
                        // handling always happens first.
                        super.onFailure(response)
                        if ("9999" == response) {
                            if (view != null) {
                                view!!.onNetWorkTimeout()
                            }
                        } else {
                            if (view != null) {
                                view!!.onGeneralError(response)
                            }
                        }
                    }

                }, TFGetPageUrlBackBean::class.java
            )
    }
}
