/*
 * Queries the status of a payment by its transaction id and reports it to a
 * QueryPayResultCallback. queryPayResult checks connectivity and posts the id through
 * RequestPlugin. On a successful return code it refreshes the same two user-info cache entries
 * that PayPresenter writes, then calls onQueryPayResult. A non-success code goes to
 * onBusinessException, and every transport failure goes to onGeneralError.
 */
package com.jalbenex.pay.presenter.imp

import android.content.Context
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.jalbenex.pay.base.TFBasePresenter
import com.jalbenex.pay.view.QueryPayResultCallback
import com.jalbenex.pay.network.RequestPlugin
import com.jalbenex.pay.network.callback.RequestModelCallBack
import com.jalbenex.pay.presenter.entity.TFQueryPayResultBackBean
import com.jalbenex.pay.utils.TFHttpUtil
import com.jalbenex.pay.utils.TFPayUtil

/**
 * 支付结果
 */
class TFPayResultPresenter(context: Context, queryResultView: QueryPayResultCallback?) :
    TFBasePresenter<QueryPayResultCallback>(context, queryResultView) {
    private val queryResultView: QueryPayResultCallback? = queryResultView

    /**
     * transaction_id is the only request parameter, sent under the same key name that
     * ChannelDetailsPresenter uses for its cache entry.
     */
    fun queryPayResult(transaction_id: String) {
        if (!TFHttpUtil.isNetworkConnected(mContext)) {
            if (queryResultView != null) {
                queryResultView!!.onNetWorkError()
            }
            return
        }
        val params = HashMap<String, String>()
        params["transaction_id"] = transaction_id
        RequestPlugin.getInstance()
            .doRequest<TFQueryPayResultBackBean>(
                mContext,
                TFHttpUtil.mainUrl + TFHttpUtil.subUrl + "/sdk/queryOrder",
                params,
                TFHttpUtil.httpCommHeader,
                object : RequestModelCallBack<TFQueryPayResultBackBean>(mContext) {
                    public override fun onSuccess(data: TFQueryPayResultBackBean) {
                        if (TFPayUtil.isHttpRstSuccess(data.retCode)) {
                            // Both cache writes happen before the view is called, so
                            // onQueryPayResult can read the updated completion flag and URL, and a
                            // later successful pay call overwrites them.
                            CacheMemoryStaticUtils.put(
                                "android.intent.action.updateUserInfoSuccess",
                                data.isElement_complete
                            )
                            CacheMemoryStaticUtils.put(
                                "UPDATE_USER_INFO_URL",
                                data.element_url
                            )
                            if (queryResultView != null) {
                                queryResultView!!.onQueryPayResult(data)
                            }
                        } else {
                            if (queryResultView != null) {
                                queryResultView!!.onBusinessException(data.retMsg)
                            }
                        }
                    }

                    // There is no "9999" branch here, so a response that would produce
                    // onNetWorkTimeout in the other presenters arrives here as onGeneralError.
                    public override fun onFailure(response: String) {
                        super.onFailure(response)
                        if (queryResultView != null) {
                            queryResultView!!.onGeneralError(response)
                        }
                    }
                }, TFQueryPayResultBackBean::class.java
            )
    }
}
