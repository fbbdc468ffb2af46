/*
 * Asks the server for the payment channels of a signed order and hands them to a
 * PayChannelsCallback. requestPayChannels parses the caller's JSON and drops an empty partner
 * field. It posts that JSON as sign_params, with the default-type flag, to /sdk/signAuth. On
 * success it caches the order number, amount, goods name and transaction id in the process-wide
 * memory cache. Each transport error, failed result code or null reply ends with onNoPayChannels
 * after the specific error callback.
 */
package com.jalbenex.pay.presenter.imp;

import android.content.Context;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jalbenex.pay.base.TFBasePresenter;
import com.jalbenex.pay.network.RequestPlugin;
import com.jalbenex.pay.network.callback.RequestModelCallBack;
import com.jalbenex.pay.presenter.entity.TFGetPayChannelsBackBean;
import com.jalbenex.pay.view.PayChannelsCallback;
import com.jalbenex.pay.utils.TFHttpUtil;
import com.jalbenex.pay.utils.TFPayUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取支付渠道列表 请求
 */

public class TFPayChannelPresenter extends TFBasePresenter<PayChannelsCallback> {

    public TFPayChannelPresenter(Context context, PayChannelsCallback view) {
        super(context, view);
    }

    /**
     * 请求支付渠道信息
     * @param model
     */
    public void requestPayChannels(String model, int default_type) {
        // context and view are the ones held by TFBasePresenter, since this class declares no
        // fields of its own.
        if (!TFHttpUtil.isNetworkConnected(context)) {
            view.onNetWorkError();
            return;
        }
        Map<String, String> map = new HashMap<>();
        JSONObject jsonObject = null;
        try {
            // Parsing can fail at two points. If model is not valid JSON, jsonObject stays null
            // and the check below reports onNetWorkError. If it parses but has no partner key,
            // getString throws after jsonObject is set, so the request still goes out with the
            // object unchanged.
            jsonObject = new JSONObject(model);
            String partner = jsonObject.getString("partner");
            // Android's org.json returns the text "null" for a JSON null. So a null, "null" or
            // empty partner is removed; for example {"partner":"","amt":1} is sent as {"amt":1}.
            if (partner == null || partner.equals("null") || partner.isEmpty()) {
                jsonObject.remove("partner");
            }
        } catch (JSONException e) {
            LogUtils.e("参数异常");
        }
        if (jsonObject == null) {
            view.onNetWorkError();
            return;
        }
        map.put("sign_params", jsonObject.toString());
        // default_type is sent as its decimal text, e.g. 1 becomes "1".
        map.put("show_default_type", default_type + "");
        RequestPlugin.getInstance().doRequest(context, TFHttpUtil.getMainUrl() + TFHttpUtil.getSubUrl() + "/sdk/signAuth",
                map,
                TFHttpUtil.getHttpCommHeader(),
                new RequestModelCallBack<TFGetPayChannelsBackBean>(context) {
                    @Override
                    public void onFailure(String errMsg) {
                        super.onFailure(errMsg);
                        if ("9999".equals(errMsg)) {
                            view.onNetWorkTimeout();
                        } else {
                            view.onGeneralError(errMsg);
                        }
                        // onNoPayChannels follows the error callback, so a failed request gives
                        // the view two calls.
                        view.onNoPayChannels();
                    }

                    @Override
                    public void onSuccess(TFGetPayChannelsBackBean getPayChannelsBackBean) {
                        if (getPayChannelsBackBean != null) {
                            if (TFPayUtil.isHttpRstSuccess(getPayChannelsBackBean.getRetCode())) {
                                view.onPayChannels(getPayChannelsBackBean);

                                // The values go into CacheMemoryStaticUtils under fixed keys,
                                // where any code in the process can read them. Each successful
                                // reply overwrites the previous order's values.
                                CacheMemoryStaticUtils.put("OUT_TRADE_NO", getPayChannelsBackBean.getOut_trade_no());
                                // TOTAL_FEE is stored as a Double, so readers must fetch it with
                                // that type.
                                CacheMemoryStaticUtils.put("TOTAL_FEE", Double.valueOf(getPayChannelsBackBean.getTotal_fee()));
                                CacheMemoryStaticUtils.put("GOODS_NAME", getPayChannelsBackBean.getGoods_name());
                                CacheMemoryStaticUtils.put("transaction_id", getPayChannelsBackBean.getTransaction_id());

                            } else {
                                view.onBusinessException(getPayChannelsBackBean.getRetMsg());
                                view.onNoPayChannels();
                            }
                        } else {
                            view.onDataException();
                            view.onNoPayChannels();
                        }
                    }
                },
                TFGetPayChannelsBackBean.class);
    }
}
