/*
 * Starts a WeChat payment for an order and maps the WeChat reply onto the shared pay-result codes.
 * onPay copies the order's payment fields into a PayReq, registers the order's app id and sends
 * the request. onWxPayResult later takes the PayResp, checks it against the order that getParams()
 * returns, and dispatches success, cancel or failure.
 */
package com.talvatro.tft.app.utils.payment.v2.pays.wxpay;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.talvatro.tft.app.utils.payment.v2.common.BasePaySupport;
import com.talvatro.tft.app.utils.payment.v2.common.PayCallbackDispatcher;
import com.talvatro.tft.app.utils.payment.v2.common.PayException;
import com.talvatro.tft.app.utils.payment.v2.common.PayResultCode;
import com.talvatro.tft.app.utils.payment.v2.common.XPayMethod;
import com.talvatro.tft.mvp.model.entity.Order;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPaySupport extends BasePaySupport implements PayCallbackDispatcher {
    @Override
    public XPayMethod getPayMethod() {
        return XPayMethod.WX_PAY;
    }

    @Override
    public void onPay(FragmentActivity activity, long orderId, Order orderInfo, Bundle args) {
        // A new API handle is created for each payment with a null app id; the id is supplied by
        // registerApp below.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        PayReq request = new PayReq();
        request.appId = orderInfo.getAppid();
        request.partnerId = orderInfo.getPartnerid();
        request.prepayId = orderInfo.getPrepayid();
        request.nonceStr = orderInfo.getNoncestr();
        request.timeStamp = orderInfo.getTimestamp();
        request.packageValue = orderInfo.getPackAge();
        request.sign = orderInfo.getSign();
        request.extData = "app extension data";

        api.registerApp(orderInfo.getAppid());
        api.sendReq(request);
    }

    @Override
    public void onWxPayResult(PayResp resp) {
        Order orderInfo = getParams();
        if (orderInfo == null) {
            return;
        }

        // A reply whose prepay id differs from the held order's is dropped, so it can't settle
        // this order.
        if (!orderInfo.getPrepayid().equals(resp.prepayId)) {
            return;
        }

        // The WeChat SDK uses 0 for success and -2 for user cancel; any other code, e.g. -1,
        // becomes a failure carrying errStr.
        if (resp.errCode == 0) {
            dispatchPayResult(PayResultCode.RESULT_PAY_SUCCESS, null);
        } else if (resp.errCode == -2) {
            dispatchPayResult(PayResultCode.RESULT_PAY_CANCELED, null);
        } else {
            dispatchPayResult(PayResultCode.RESULT_PAY_FAILED, new PayException(resp.errStr));
        }
    }
}
