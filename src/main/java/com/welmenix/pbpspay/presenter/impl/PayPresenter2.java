package com.welmenix.pbpspay.presenter.impl;

import com.welmenix.pbpspay.BaseDemoApplication;
import com.welmenix.pbpspay.bean.BaseResponseBean;
import com.welmenix.pbpspay.core.presenter.BasePresenter2;
import com.welmenix.pbpspay.log.Logger2;
import com.welmenix.pbpspay.mvp.view.PayView2;
import com.welmenix.pbpspay.net.HttpClient;
import com.welmenix.pbpspay.net.ResponseHandler2;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the pay channel screen: has the server follow up a WeChat order, and knows where
 * the bank app is downloaded.
 */
public class PayPresenter2<V extends PayView2> extends BasePresenter2<V> {

    public PayPresenter2(V view) {
        super(view);
    }

    /**
     * Tells the server to look the order up; the page learns the outcome from the server.
     */
    public void queryOrder(String outTradeNo) {
        if (BaseDemoApplication.getContext() == null) {
            return;
        }
        Map<String, String> body = new HashMap<>();
        body.put("out_trade_no", outTradeNo);
        HttpClient.getInstance().requestQuiet(BaseDemoApplication.getContext(), "queryOrder", body, false,
                new ResponseHandler2<BaseResponseBean>(BaseResponseBean.class) {
                    @Override
                    public void onBaseError(BaseResponseBean errorDetail, String errMsg) {
                        Logger2.error("queryOrder failed: " + errMsg);
                    }

                    @Override
                    public void onData(BaseResponseBean data, String responseBody) {
                        Logger2.debug("queryOrder: " + responseBody);
                    }
                });
    }

    /**
     * The app market's page for the bank app.
     */
    public String getDownloadUrl() {
        return "market://search?q=" + android.net.Uri.encode("手机银行");
    }
}
