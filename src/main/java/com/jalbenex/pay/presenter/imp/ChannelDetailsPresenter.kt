/*
 * Requests the signing and authorization details of a channel from the server and reports the
 * outcome to a ChannelDetailsCallback view. requestChannelDetails checks connectivity first,
 * builds a two-entry form and hands it to RequestPlugin with an anonymous RequestModelCallBack.
 * That callback splits the result into success, business error, timeout and general error paths.
 * On success the returned transaction_id is stored in the process-wide CacheMemoryStaticUtils
 * cache, where other screens can read it.
 */
package com.jalbenex.pay.presenter.imp

import android.content.Context
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.jalbenex.pay.base.TFBasePresenter
import com.jalbenex.pay.view.ChannelDetailsCallback
import com.jalbenex.pay.network.RequestPlugin
import com.jalbenex.pay.network.callback.RequestModelCallBack
import com.jalbenex.pay.presenter.entity.ChannelDetailsData
import com.jalbenex.pay.utils.TFHttpUtil
import com.jalbenex.pay.utils.TFPayUtil

class ChannelDetailsPresenter(context: Context?, view: ChannelDetailsCallback?) : TFBasePresenter<ChannelDetailsCallback?>(context, view) {
    /**
     * data is sent unchanged as sign_params, and showDefaultType is sent as its decimal string, so
     * 2 becomes "2".
     */
    fun requestChannelDetails(
        data: String,
        showDefaultType: Int
    ) {
        if (!TFHttpUtil.isNetworkConnected(mContext)) {
            if (view != null) {
                view!!.onNetWorkError()
            }
            return
        }
        val params: MutableMap<String, String> = HashMap()
        params["sign_params"] = data
        params["show_default_type"] = "" + showDefaultType
        RequestPlugin.getInstance().doRequest<ChannelDetailsData>(
            mContext, TFHttpUtil.mainUrl + TFHttpUtil.subUrl +
                    "/sdk/signAuthAppointed", params,
            TFHttpUtil.httpCommHeader, object : RequestModelCallBack<ChannelDetailsData>(mContext) {
                public override fun onSuccess(data: ChannelDetailsData) {
                    // The view is told before the transaction_id is cached, so code inside
                    // onChannelDetails that reads the "transaction_id" key still sees the previous
                    // value.
                    if (TFPayUtil.isHttpRstSuccess(data.retCode)) {
                        if (view != null) {
                            view!!.onChannelDetails(data)
                        }
                        CacheMemoryStaticUtils.put(
                            "transaction_id",
                            data.transaction_id
                        )
                    } else {
                        if (view != null) {
                            view!!.onBusinessException(data.retMsg)
                        }
                    }
                }

                public override fun onFailure(response: String) {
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
            }, ChannelDetailsData::class.java
        )
    }
}
