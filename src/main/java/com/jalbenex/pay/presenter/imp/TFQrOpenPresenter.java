/*
 * Sends the request that opens the member payment code and reports the result to a
 * PwdCheckCallback. requestOpenPayment copies five fields of the password parameter bean, namely
 * the two random values, the encrypted value, the partner and the member number, into a form map
 * and posts it to openMemberPaymentCode, unless the device is offline. The anonymous callback maps
 * a "9999" failure to a timeout, other failures to a general error, a success ret code to
 * onPwdCheck, codes 3131 and 3132 to onPwdCheckFailed and anything else to a business exception.
 */
package com.jalbenex.pay.presenter.imp;

import android.content.Context;

import com.jalbenex.pay.base.TFBasePresenter;
import com.jalbenex.pay.network.RequestPlugin;
import com.jalbenex.pay.network.callback.RequestModelCallBack;
import com.jalbenex.pay.presenter.entity.TFCheckPwdBackBean;
import com.jalbenex.pay.presenter.entity.TFCheckPwdParamBean;
import com.jalbenex.pay.view.PwdCheckCallback;
import com.jalbenex.pay.utils.TFHttpUtil;
import com.jalbenex.pay.utils.TFPayUtil;

import java.util.HashMap;
import java.util.Map;

/********************************************************
 * 扫码开通
 * 步骤
 * 0. 将View和Presenter绑定在一起
 * 1. 创建presenter，将其与当前的view绑定
 ********************************************************/
public class TFQrOpenPresenter extends TFBasePresenter<PwdCheckCallback> {

    private Context context;

    /**
     * Kept here so the static getOpenView can return it from inside the anonymous callback.
     */
    private PwdCheckCallback callback;

    public TFQrOpenPresenter(Context context, PwdCheckCallback callback) {
        super(context, callback);
        this.context = context;
        this.callback = callback;
    }

    /**
     * Static accessor the anonymous callback uses to reach the view of the enclosing presenter.
     */
    public static PwdCheckCallback getOpenView(TFQrOpenPresenter tfPwdCheckPresenter) {
        return tfPwdCheckPresenter.callback;
    }

    /**
     * pwdParamBean must not be null when the device is online, because its getters are called
     * directly; offline it is never read.
     */
    public void requestOpenPayment(TFCheckPwdParamBean pwdParamBean) {
        if (!TFHttpUtil.isNetworkConnected(context)) {
            callback.onNetWorkError();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("clientRandom", pwdParamBean.getClientRandom());
            map.put("serverRandom", pwdParamBean.getServerRandom());
            map.put("encryptedValue", pwdParamBean.getEncryptedValue());
            map.put("partner", pwdParamBean.getPartner());
            map.put("outmemberno", pwdParamBean.getOutmemberno());
            RequestPlugin.getInstance().doRequest(context,
                    TFHttpUtil.getMainUrl() + TFHttpUtil.getSubUrl() + "/sdk/openMemberPaymentCode",
                    map,
                    TFHttpUtil.getHttpCommHeader(),
                    new RequestModelCallBack<TFCheckPwdBackBean>(context) {
                        @Override
                        public void onFailure(String message) {
                            // The base callback sees the failure before the view does.
                            super.onFailure(message);
                            // Only the exact message "9999" counts as a timeout; any other
                            // message, null included, goes to onGeneralError.
                            if ("9999".equals(message)) {
                                getOpenView(TFQrOpenPresenter.this).onNetWorkTimeout();
                            } else {
                                getOpenView(TFQrOpenPresenter.this).onGeneralError(message);
                            }
                        }

                        @Override
                        public void onSuccess(TFCheckPwdBackBean pwdBackBean) {
                            if (pwdBackBean != null) {
                                String httpRst = pwdBackBean.getRetCode();
                                // g关键点，http请求正常
                                if (TFPayUtil.isHttpRstSuccess(httpRst)) {
                                    getOpenView(TFQrOpenPresenter.this).onPwdCheck(pwdBackBean);
                                } else { // http请求异常
                                    // The ret code is passed on with the message so the view can
                                    // tell the two codes apart.
                                    if ("3131".equals(pwdBackBean.getRetCode())
                                            || "3132".equals(pwdBackBean.getRetCode())) { // 密码校验异常
                                        getOpenView(TFQrOpenPresenter.this).onPwdCheckFailed(pwdBackBean.getRetCode(), pwdBackBean.getRetMsg());
                                    } else {// 业务异常
                                        getOpenView(TFQrOpenPresenter.this).onBusinessException(pwdBackBean.getRetMsg());
                                    }
                                }
                            } else { // 数据异常
                                // A null bean is reported through onDataException without any
                                // message.
                                getOpenView(TFQrOpenPresenter.this).onDataException();
                            }
                        }
                    },
                    TFCheckPwdBackBean.class,
                    true);
        }
    }
}
