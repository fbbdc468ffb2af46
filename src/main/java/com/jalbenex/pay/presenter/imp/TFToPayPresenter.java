/*
 * Places a reserved payment order and reports the result to a PayCallback. requestReservePay sends
 * the transaction id and channel, and appendMapParam may add a JSON string under "map" depending
 * on the channel. On a success ret code the user-information completion flag and URL are written
 * to the static memory cache before onPay is called; any other ret code gives onBusinessException,
 * and a null bean gives onDataException. Failures are split into a timeout for message "9999" and
 * a general error for anything else.
 */
package com.jalbenex.pay.presenter.imp;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.jalbenex.pay.api.imp.TFPayFactory;
import com.jalbenex.pay.base.TFBasePresenter;
import com.jalbenex.pay.network.RequestPlugin;
import com.jalbenex.pay.network.callback.RequestModelCallBack;
import com.jalbenex.pay.presenter.entity.TFPayBackBean;
import com.jalbenex.pay.presenter.entity.TFPayParamBean;
import com.jalbenex.pay.view.PayCallback;
import com.jalbenex.pay.utils.TFHttpUtil;
import com.jalbenex.pay.utils.TFPayUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/********************************************************
 * 支付请求
 * 步骤
 * 1. 创建presenter，将其与当前的view绑定
 ********************************************************/
public class TFToPayPresenter extends TFBasePresenter<PayCallback> {

    private final Context context;

    private final PayCallback callback;

    public TFToPayPresenter(Context context, PayCallback callback) {
        super(context, callback);
        this.context = context;
        this.callback = callback;
    }

    public static PayCallback getPayView(TFToPayPresenter tfPayPresenter) {
        return tfPayPresenter.callback;
    }

    /**
     * paramBean's getters are called as soon as the device is online, so it must not be null;
     * offline only onNetWorkError is called.
     */
    public void requestReservePay(@NonNull TFPayParamBean paramBean) {
        if (!TFHttpUtil.isNetworkConnected(context)) {
            callback.onNetWorkError();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("transaction_id", paramBean.getTransaction_id());
            // Read once because both the map and appendMapParam need the channel.
            String trans_channel = paramBean.getTrans_channel();
            map.put("trans_channel", trans_channel);
            // Only adds the optional "map" key, after the two required keys are in place.
            appendMapParam(paramBean, map, trans_channel);

            RequestPlugin.getInstance().doRequest(context,
                    TFHttpUtil.getMainUrl() + TFHttpUtil.getSubUrl() + "/sdk/reservatePay",
                    map,
                    TFHttpUtil.getHttpCommHeader(),
                    new RequestModelCallBack<TFPayBackBean>(context) {
                        @Override
                        public void onFailure(String message) {
                            super.onFailure(message);
                            // Only the exact message "9999" becomes a timeout; any other message
                            // goes to onGeneralError.
                            if ("9999".equals(message)) {
                                getPayView(TFToPayPresenter.this).onNetWorkTimeout();
                            } else {
                                getPayView(TFToPayPresenter.this).onGeneralError(message);
                            }
                        }

                        @Override
                        public void onSuccess(TFPayBackBean payBackBean) {
                            if (payBackBean != null) {
                                String httpRst = payBackBean.getRetCode();
                                // g关键点，http请求正常
                                if (TFPayUtil.isHttpRstSuccess(httpRst)) {
                                    // Both values are cached before onPay so that code reacting to
                                    // onPay can already read them; the cache is static, so the
                                    // entries outlive this presenter and are overwritten by the
                                    // next successful call.
                                    CacheMemoryStaticUtils.put("android.intent.action.updateUserInfoSuccess"
                                            , payBackBean.isElement_complete());
                                    CacheMemoryStaticUtils.put("UPDATE_USER_INFO_URL", payBackBean.getElement_url());
                                    getPayView(TFToPayPresenter.this).onPay(payBackBean);
                                } else { // 业务异常
                                    // Any non-success ret code, null included, ends here with only
                                    // the server's message.
                                    getPayView(TFToPayPresenter.this).onBusinessException(payBackBean.getRetMsg());
                                }
                            } else { // 数据异常
                                getPayView(TFToPayPresenter.this).onDataException();
                            }
                        }
                    },
                    TFPayBackBean.class,
                    true);
        }
    }

    // 根据支付渠道，有些需要填充用户ID
    private void appendMapParam(TFPayParamBean paramBean, Map<String, String> map, String trans_channel) {
        // For wallet and coin_purse the member number comes from the TFPayFactory singleton's
        // bean, not from paramBean, so that bean must be set before a payment on these channels.
        if ("wallet".equals(trans_channel) || "coin_purse".equals(trans_channel)) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("outmemberno", TFPayFactory.getInstance().getBean().getOutmemberno());
            map.put("map", new JSONObject(paramMap).toString());
        } else {
            // For other channels a seqid of 0 adds no "map" entry at all; for example, seqid 42
            // puts {"seqid":"42"} under "map", the number sent as a string.
            if (paramBean.getSeqid() != 0) {
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("seqid", "" + paramBean.getSeqid());
                map.put("map", new JSONObject(paramMap).toString());
            }
        }
    }

}
