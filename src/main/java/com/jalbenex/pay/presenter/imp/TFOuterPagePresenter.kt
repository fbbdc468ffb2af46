/*
 * Fetches the URL of an external page and passes it to an OuterPageUrlCallback. queryOuterPageUrl
 * sends the signed parameters plus the host app's package name through RequestPlugin. Unlike the
 * sibling presenters, only loss of connectivity and success reach the view. A failed request or a
 * non-success return code is instead shown to the user as a short toast.
 */
package com.jalbenex.pay.presenter.imp

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalbenex.pay.base.TFBasePresenter
import com.jalbenex.pay.view.OuterPageUrlCallback
import com.jalbenex.pay.network.RequestPlugin
import com.jalbenex.pay.network.callback.RequestModelCallBack
import com.jalbenex.pay.presenter.entity.TFGetPageUrlBackBean
import com.jalbenex.pay.utils.TFHttpUtil
import com.jalbenex.pay.utils.TFPayUtil

class TFOuterPagePresenter(context: Context, outerPageView: OuterPageUrlCallback?) :
    TFBasePresenter<OuterPageUrlCallback>(context, outerPageView) {
    /**
     * Nullable copy of the constructor's view, checked before each use.
     */
    private val outerPageView: OuterPageUrlCallback? = outerPageView

    fun queryOuterPageUrl(data: String) {
        if (!TFHttpUtil.isNetworkConnected(mContext)) {
            if (outerPageView != null) {
                outerPageView!!.onNetWorkError()
            }
            return
        }
        val params = HashMap<String, String>()
        params["sign_params"] = data
        // bundle_id is the package name of the running application, read through AppUtils, for
        // example com.example.app.
        params["bundle_id"] = AppUtils.getAppPackageName()
        // The URL is built from mainUrl and a fixed path, without subUrl.
        RequestPlugin.getInstance()
            .doRequest<TFGetPageUrlBackBean>(
                mContext,
                TFHttpUtil.mainUrl + "examplegw/sdk/queryOutPageUrl",
                params,
                TFHttpUtil.httpCommHeader,
                object : RequestModelCallBack<TFGetPageUrlBackBean>(mContext) {
                    override fun onFailure(response: String) {
                        super.onFailure(response)
                        ToastUtils.showShort(response)
                    }

                    public override fun onSuccess(response: TFGetPageUrlBackBean) {
                        if (TFPayUtil.isHttpRstSuccess(response.retCode)) {
                            if (outerPageView != null) {
                                outerPageView!!.onGetOuterPageUrlSuccess(response)
                            }
                        } else {
                            ToastUtils.showShort(response.retMsg)
                        }
                    }
                }, TFGetPageUrlBackBean::class.java
            )
    }
}
