/*
 * Sends both captcha operations to the same /sdk/handleCode endpoint and turns each reply into one
 * CaptchaCallback call. getCaptcha and checkCaptcha differ only in the handletype value ("0" or
 * "1"), the extra sms field on checkCaptcha, and the reply bean type. Both check connectivity
 * first, then post a form map with the common headers. An anonymous RequestModelCallBack then
 * routes the result by transport outcome and result code.
 */
package com.jalbenex.pay.presenter.imp;

import android.content.Context;

import com.jalbenex.pay.base.TFBasePresenter;
import com.jalbenex.pay.network.RequestPlugin;
import com.jalbenex.pay.network.callback.RequestModelCallBack;
import com.jalbenex.pay.presenter.entity.TFCheckCaptchaBackBean;
import com.jalbenex.pay.presenter.entity.TFCheckCaptchaParamBean;
import com.jalbenex.pay.presenter.entity.TFGetCaptchaBackBean;
import com.jalbenex.pay.presenter.entity.TFGetCaptchaParamBean;
import com.jalbenex.pay.view.CaptchaCallback;
import com.jalbenex.pay.utils.TFHttpUtil;
import com.jalbenex.pay.utils.TFPayUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取/校验验证码 请求
 */

public class TFPayCaptchaPresenter extends TFBasePresenter<CaptchaCallback> {

    /**
     * Final copies of the constructor arguments, which both request methods and their anonymous
     * callbacks read directly.
     */
    private final Context context;
    private final CaptchaCallback view;

    public TFPayCaptchaPresenter(Context context, CaptchaCallback view) {
        super(context, view);
        this.context = context;
        this.view = view;
    }

    /**
     * get captcha 获取验证码
     */
    public void getCaptcha(TFGetCaptchaParamBean model) {
        // With no connection the view gets onNetWorkError, and no request or later callback
        // follows.
        if (!TFHttpUtil.isNetworkConnected(context)) {
            view.onNetWorkError();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("seqid", String.valueOf(model.getSeqid()));
        // handletype "0" is the only form value that separates this request from checkCaptcha's,
        // which posts "1" to the same URL.
        map.put("handletype", "0");
        map.put("transaction_id", model.getTransaction_id());
        RequestPlugin.getInstance().doRequest(context, TFHttpUtil.getMainUrl() + TFHttpUtil.getSubUrl() + "/sdk/handleCode",
                map,
                TFHttpUtil.getHttpCommHeader(),
                new RequestModelCallBack<TFGetCaptchaBackBean>(context) {
                    @Override
                    public void onFailure(String errMsg) {
                        // The base callback's handling runs first. Then an errMsg of exactly
                        // "9999" goes to onNetWorkTimeout, and any other message, including null,
                        // goes to onGeneralError.
                        super.onFailure(errMsg);
                        if ("9999".equals(errMsg)) {
                            view.onNetWorkTimeout();
                        } else {
                            view.onGeneralError(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(TFGetCaptchaBackBean getCaptchaBackBean) {
                        // A null bean is reported through onDataException; otherwise the result
                        // code picks one of three callbacks.
                        if (getCaptchaBackBean != null) {
                            if (TFPayUtil.isHttpRstSuccess(getCaptchaBackBean.getRetCode())) {
                                view.onGetCaptcha(getCaptchaBackBean);
                            } else if ("3131".equals(getCaptchaBackBean.getRetCode()) || "3132".equals(getCaptchaBackBean.getRetCode())) {
                                view.onCaptchaFailed(getCaptchaBackBean.getRetCode(), getCaptchaBackBean.getRetMsg());
                            } else {
                                view.onBusinessException(getCaptchaBackBean.getRetMsg());
                            }
                        } else {
                            view.onDataException();
                        }
                    }
                },
                TFGetCaptchaBackBean.class);
    }

    /**
     * check captcha 校验验证码
     */
    public void checkCaptcha(TFCheckCaptchaParamBean model) {
        if (!TFHttpUtil.isNetworkConnected(context)) {
            view.onNetWorkError();
            return;
        }
        Map<String, String> map = new HashMap<>();
        // These are the same fields as getCaptcha, plus the user-entered sms value, and handletype
        // is "1".
        map.put("seqid", String.valueOf(model.getSeqid()));
        map.put("handletype", "1");
        map.put("sms", model.getSms());
        map.put("transaction_id", model.getTransaction_id());


        RequestPlugin.getInstance().doRequest(context, TFHttpUtil.getMainUrl() + TFHttpUtil.getSubUrl() + "/sdk/handleCode",
                map,
                TFHttpUtil.getHttpCommHeader(),
                new RequestModelCallBack<TFCheckCaptchaBackBean>(context) {
                    @Override
                    public void onFailure(String errMsg) {
                        super.onFailure(errMsg);
                        // Failures are routed the same way as in getCaptcha: "9999" to
                        // onNetWorkTimeout and anything else to onGeneralError.
                        if ("9999".equals(errMsg)) {
                            view.onNetWorkTimeout();
                        } else {
                            view.onGeneralError(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(TFCheckCaptchaBackBean checkCaptchaBackBean) {
                        if (checkCaptchaBackBean != null) {
                            // Results are routed the same way as in getCaptcha, except that
                            // success delivers the TFCheckCaptchaBackBean to onCheckCaptcha.
                            if (TFPayUtil.isHttpRstSuccess(checkCaptchaBackBean.getRetCode())) {
                                view.onCheckCaptcha(checkCaptchaBackBean);
                            } else if (("3131".equals(checkCaptchaBackBean.getRetCode()) || "3132".equals(checkCaptchaBackBean.getRetCode()))) {
                                view.onCaptchaFailed(checkCaptchaBackBean.getRetCode(), checkCaptchaBackBean.getRetMsg());
                            } else {
                                view.onBusinessException(checkCaptchaBackBean.getRetMsg());
                            }
                        } else {
                            view.onDataException();
                        }
                    }
                },
                TFCheckCaptchaBackBean.class);
    }

}
