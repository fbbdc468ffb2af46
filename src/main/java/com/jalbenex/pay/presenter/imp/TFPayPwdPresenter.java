/*
 * Submits the encrypted payment password, the client and server randoms and the transaction
 * identifiers to /sdk/handlePwdAndSms, and reports the outcome to a PwdCheckCallback. After the
 * connectivity check, the fields of TFCheckPwdParamBean are copied into a form map. Transport
 * failures are split into timeout and general errors, and a parsed reply is judged only by its
 * result code.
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

/**
 * 校验支付密码 请求
 */

public class TFPayPwdPresenter extends TFBasePresenter<PwdCheckCallback> {

    /**
     * Final copies of the constructor arguments, used by checkPassword and its anonymous callback.
     */
    private final Context context;
    private final PwdCheckCallback view;

    public TFPayPwdPresenter(Context context, PwdCheckCallback view) {
        super(context, view);
        this.context = context;
        this.view = view;
    }

    /**
     * check password and sms code   密码和验证码参数
     */
    public void checkPassword(TFCheckPwdParamBean model) {
        // With no connection only onNetWorkError is called and nothing is sent.
        if (!TFHttpUtil.isNetworkConnected(context)) {
            view.onNetWorkError();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("clientRandom", model.getClientRandom());
        map.put("serverRandom", model.getServerRandom());
        map.put("encryptedValue", model.getEncryptedValue());
        map.put("trans_channel", model.getTrans_channel());
        map.put("transaction_id", model.getTransaction_id());
        map.put("seqid", model.getSeqid() + "");

        RequestPlugin.getInstance().doRequest(context, TFHttpUtil.getMainUrl() + TFHttpUtil.getSubUrl() + "/sdk/handlePwdAndSms",
                map,
                TFHttpUtil.getHttpCommHeader(),
                new RequestModelCallBack<TFCheckPwdBackBean>(context) {
                    @Override
                    public void onFailure(String errMsg) {
                        // An errMsg of "9999" maps to onNetWorkTimeout and anything else to
                        // onGeneralError; no further callback follows.
                        super.onFailure(errMsg);
                        if ("9999".equals(errMsg)) {
                            view.onNetWorkTimeout();
                        } else {
                            view.onGeneralError(errMsg);
                        }
                    }
                    @Override
                    public void onSuccess(TFCheckPwdBackBean checkPwdBackBean) {
                        final String retCode = checkPwdBackBean.getRetCode();
                        // Any non-success code goes to onPwdCheckFailed with both the code and the
                        // message, leaving the view to decide how each code is handled.
                        if (TFPayUtil.isHttpRstSuccess(retCode)) {
                            view.onPwdCheck(checkPwdBackBean);
                        } else {
                            view.onPwdCheckFailed(retCode, checkPwdBackBean.getRetMsg());
                        }
                    }
                }, TFCheckPwdBackBean.class, true);
    }

}
