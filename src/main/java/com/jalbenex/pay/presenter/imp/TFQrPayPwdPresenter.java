/*
 * Checks the payment password and performs the QR-code payment in one request to
 * handlePwdAndCodePay. requestPwdAndCodePay sends the same five password fields as the opening
 * request plus the QR number, using the context and callback fields inherited from
 * TFBasePresenter. Each outcome is reported through one of six static getters; all of them return
 * that same callback typed as BaseView, so every call site casts it back to PwdCheckCallback.
 * Compared with the opening flow, ret code 6606 joins 3131 and 3132 on the onPwdCheckFailed path.
 */
package com.jalbenex.pay.presenter.imp;

import android.content.Context;

import com.jalbenex.pay.base.TFBasePresenter;
import com.jalbenex.pay.base.BaseView;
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
 * 远场支付密码校验+扫码交易
 * 步骤
 * 0. 将View和Presenter绑定在一起
 * 1. 创建presenter，将其与当前的view绑定
 ********************************************************/
public class TFQrPayPwdPresenter extends TFBasePresenter<PwdCheckCallback> {

    /**
     * Stores nothing itself; requestPwdAndCodePay reads context and callback from the base
     * presenter.
     */
    public TFQrPayPwdPresenter(Context context, PwdCheckCallback callback) {
        super(context, callback);
    }

    /**
     * All six getters return the same object; the casts at the call sites hold because the
     * constructor accepts only a PwdCheckCallback.
     */
    public static BaseView getSuccessView(TFQrPayPwdPresenter checkPresenter) {
        return checkPresenter.callback;
    }

    public static BaseView getBusinessErrorView(TFQrPayPwdPresenter checkPresenter) {
        return checkPresenter.callback;
    }

    public static BaseView getRetryView(TFQrPayPwdPresenter checkPresenter) {
        return checkPresenter.callback;
    }

    public static BaseView getDataErrorView(TFQrPayPwdPresenter checkPresenter) {
        return checkPresenter.callback;
    }

    public static BaseView getTimeoutView(TFQrPayPwdPresenter checkPresenter) {
        return checkPresenter.callback;
    }

    public static BaseView getFailureView(TFQrPayPwdPresenter checkPresenter) {
        return checkPresenter.callback;
    }

    /**
     * When the device is offline onNetWorkError is called and pwdParamBean is not read; online it
     * must not be null.
     */
    public void requestPwdAndCodePay(TFCheckPwdParamBean pwdParamBean) {
        if (!TFHttpUtil.isNetworkConnected(context)) {
            callback.onNetWorkError();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("clientRandom", pwdParamBean.getClientRandom());
            map.put("serverRandom", pwdParamBean.getServerRandom());
            map.put("encryptedValue", pwdParamBean.getEncryptedValue());
            map.put("partner", pwdParamBean.getPartner());
            map.put("outmemberno", pwdParamBean.getOutmemberno());
            // qrno is the only field sent here beyond those of the opening request.
            map.put("qrno", pwdParamBean.getQrno());
            RequestPlugin.getInstance().doRequest(context,
                    TFHttpUtil.getMainUrl() + TFHttpUtil.getSubUrl() + "/sdk/handlePwdAndCodePay",
                    map,
                    TFHttpUtil.getHttpCommHeader(),
                    new RequestModelCallBack<TFCheckPwdBackBean>(context) {
                        @Override
                        public void onFailure(String message) {
                            // The base callback handles the failure before the view is told.
                            super.onFailure(message);
                            // Only the exact message "9999" leads to a timeout; any other message,
                            // null included, goes to onGeneralError.
                            if ("9999".equals(message)) {
                                ((PwdCheckCallback) getTimeoutView(TFQrPayPwdPresenter.this)).onNetWorkTimeout();
                            } else {
                                ((PwdCheckCallback) getFailureView(TFQrPayPwdPresenter.this)).onGeneralError(message);
                            }

                        }

                        @Override
                        public void onSuccess(TFCheckPwdBackBean pwdBackBean) {
                            // A null bean is reported through onDataException; otherwise the ret
                            // code decides the callback.
                            if (pwdBackBean != null) {
                                String httpRst = pwdBackBean.getRetCode();
                                // g关键点，http请求正常
                                if (TFPayUtil.isHttpRstSuccess(httpRst)) {
                                    ((PwdCheckCallback) getSuccessView(TFQrPayPwdPresenter.this)).onPwdCheck(pwdBackBean);
                                } else { // http请求异常
                                    // Any of these three codes passes both code and message to
                                    // onPwdCheckFailed so the view can react per code; every other
                                    // non-success code goes to onBusinessException with only the
                                    // message.
                                    if ("3131".equals(pwdBackBean.getRetCode())
                                            || "3132".equals(pwdBackBean.getRetCode())
                                            || "6606".equals(pwdBackBean.getRetCode())) { // 密码校验异常
                                        ((PwdCheckCallback) getRetryView(TFQrPayPwdPresenter.this)).onPwdCheckFailed(pwdBackBean.getRetCode(), pwdBackBean.getRetMsg());
                                    } else {// 业务异常
                                        ((PwdCheckCallback) getBusinessErrorView(TFQrPayPwdPresenter.this)).onBusinessException(pwdBackBean.getRetMsg());
                                    }
                                }
                            } else { // 数据异常
                                ((PwdCheckCallback) getDataErrorView(TFQrPayPwdPresenter.this)).onDataException();
                            }
                        }
                    },
                    TFCheckPwdBackBean.class,
                    true);
        }
    }
}
