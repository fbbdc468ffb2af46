/*
 * Starts a WeChat Pay request from the parameters carried in a payment response's returnMsg. Three
 * checks run in order: usable parameters, WeChat installed, and a high enough supported API level.
 * Each failed check shows a toast and returns early. Only after all three pass is the PayReq built
 * and sent.
 */
package com.jalbenex.pay.utils.wx

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalbenex.pay.R
import com.jalbenex.pay.api.imp.TFPayFactory
import com.jalbenex.pay.presenter.entity.TFPayBackBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxPayUtils {
    operator fun invoke(context: Context, data: TFPayBackBean) {
        val param = WxUtils.getWXParam(data.returnMsg)
        if(param == null || TextUtils.isEmpty(param.appId) || TextUtils.isEmpty(param.prepayid)) {
            ToastUtils.showShort(StringUtils.getString(R.string.tf_chat_param_error))
            return
        }
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, param.appId)
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort(StringUtils.getString(R.string.tf_not_install_chat))
            return
        }

        val wxVersion = api.wxAppSupportAPI
        // Any supported API value below this threshold is rejected.
        if (wxVersion < 570425345) {
            ToastUtils.showShort(StringUtils.getString(R.string.tf_check_chat_login))
            return
        }
        // The app id is stored on the shared factory before the request is sent.
        TFPayFactory.getInstance().setAppId(param.appId)
        val req = PayReq()
        req.appId = param.appId
        req.partnerId = param.partnerid
        req.prepayId = param.prepayid
        req.packageValue = param.packageStr
        req.nonceStr = param.nonceStr
        req.timeStamp = param.timeStamp
        req.sign = param.paySign
        // extData is a fixed tag carried with the request.
        req.extData = "wechat_pay"
        api.sendReq(req)
    }
}
