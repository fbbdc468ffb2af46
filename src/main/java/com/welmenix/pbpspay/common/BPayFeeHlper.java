/*
 * Starts a payment-fee flow from a JSON payInfo string. getToPayFee checks the string and parses
 * it to read one id into AppConfig.payAppId. It keeps the caller's listener in a static field and
 * asks the server for a token. When the token request succeeds, it opens PayChannelWebActivity
 * with the token, the authorization and the unchanged payInfo text. When it fails, it only shows a
 * toast.
 */
package com.welmenix.pbpspay.common;

import android.content.Context;
import android.content.Intent;

import com.welmenix.pbpspay.ResultCallback;
import com.welmenix.pbpspay.activity.PayChannelWebActivity;
import com.welmenix.pbpspay.bean.GetTokenReq;
import com.welmenix.pbpspay.bean.GetTokenRes;
import com.welmenix.pbpspay.bean.PayInfoCriteria;
import com.welmenix.pbpspay.log.Logger2;
import com.welmenix.pbpspay.net.api.RequestSender;
import com.welmenix.pbpspay.util.JsonUtils2;
import com.welmenix.pbpspay.util.StringUtils2;
import com.welmenix.pbpspay.util.ToastUtil;

/*******************************************************
 * 公共费用入口
 * 
 *******************************************************/
public class BPayFeeHlper {
    /**
     * Static and shared: each call to getToPayFee replaces the listener stored by the previous
     * call, so only the most recent caller's listener is kept.
     */
    public static IBPayResListener payResListener;

    public static void getToPayFee(Context context, final String payInfo, IBPayResListener listener) {

        // 是否开启产品日志
        Logger2.setEnabled(false);

        // 检验传递过来的数据是否可用
        if (StringUtils2.isEmpty(payInfo)) {
            ToastUtil.show(context, "\u521d\u59cb\u5316\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        // The JSON is parsed only to pick out this id. Its wxAppId value goes into
        // AppConfig.payAppId, not AppConfig.wxAppId. The raw payInfo string, not the parsed
        // object, is what reaches the activity.
        PayInfoCriteria criteria = JsonUtils2.fromJson(payInfo, PayInfoCriteria.class);
        AppConfig.payAppId = criteria.getWxAppId();

        // 保存支付结果监听
        payResListener = listener;

        // 0、获取到用户信息，去获取 TOKEN
        getTokenToPay(context, payInfo);
    }

    /*******************************************************
     * 从服务端获取到 TokenId
     *
     * @param context
     * @param payInfo
     *******************************************************/
    private static void getTokenToPay(final Context context, final String payInfo) {
        GetTokenReq getTokenReq = new GetTokenReq();
        // The SDK version sent here is the fixed text "1.0.1", which is separate from the value
        // getVersion returns.
        getTokenReq.setPaySDKVer("1.0.1");
        // A fixed authorization string, sent unchanged on every request.
        getTokenReq.setAuthInfo(
                "VlSTPWqCiW62YlV5UYed56XM6C1J1tlfU3RSUpQlFz4GHTkbiREiKg4coK/H/SUoangpaNRiALnbMMxbYzSc9BbM5KTT2q3SOFnppbwN+5e9HRBupNtdpKMse/0uuTydssxnSx3r2feAsctGtuzzzTD2csW8REaEjXaKKFHk6dfw3jLp3nZKY3jpsdP4fAZenivELKqS+xYODtQ0lmZU9GbkDKguSVBoeB6Zr/2NOiDknwOnyU+ZEtjmtmBtH4BPZ1cNihgz602WPuOqSJ2s4vamhHpChD6nB9yTbFQNU8JdLlrwnVQGJ6MpOHxUE3pPGMiJkNUEd2YUf9IR9hiwf0OIfzcTcAu/IWn8gShplyNc8JpHnCahDYDFjI9SxI798/xzg78F3Wt4DCMKHuslBA==");

        RequestSender.send(context, getTokenReq, new ResultCallback<GetTokenRes>() {

            @Override
            public void onSuccess(final GetTokenRes result) {
                // Both the token id and the authorization come from the response's otherInfo part.
                String token = result.getOtherInfo().getTokenId();

                // The activity starts only inside this success callback, so nothing opens until
                // the token request completes.
                Intent intent = new Intent(context, PayChannelWebActivity.class);
                intent.putExtra("token", token);
                intent.putExtra("payInfo", payInfo);
                intent.putExtra("auth", result.getOtherInfo().getAuthorization());
                context.startActivity(intent);
            }

            @Override
            public void onError(String error) {
                // On failure the user sees a toast with the error text, and the stored listener is
                // not called.
                ToastUtil.showError(context, "\u63a5\u53e3\u8c03\u7528\u5931\u8d25\u4e86\uff1a" + error);
            }
        });
    }

    /*******
     * 获取 sdk 版本
     *
     * @return
     */
    public static String getVersion() {
        return AppConfig.getVersion();
    }

}
