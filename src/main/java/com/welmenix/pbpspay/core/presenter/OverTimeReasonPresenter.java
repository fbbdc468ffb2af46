/*
 * Posts the user's overtime reason to the "submitOverTimeReason" interface as a one-entry body and
 * reports back to the attached view: onReplied when an answer comes, showError when the request
 * fails. Both callbacks read the view field when the answer arrives, so a screen removed with
 * detachView in the meantime is not called.
 */
package com.welmenix.pbpspay.core.presenter;

import android.content.Context;

import com.welmenix.pbpspay.bean.BaseResponseBean;
import com.welmenix.pbpspay.mvp.view.OverTimeReasonView;
import com.welmenix.pbpspay.net.HttpClient;
import com.welmenix.pbpspay.net.ResponseHandler2;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the reason the user gives for paying late.
 */
public class OverTimeReasonPresenter<V extends OverTimeReasonView> extends BasePresenter2<V> {

    public OverTimeReasonPresenter(V view) {
        super(view);
    }

    public void submitReason(Context context, String reason) {
        Map<String, String> body = new HashMap<>();
        body.put("reason", reason);
        HttpClient.getInstance().request(context, "submitOverTimeReason", body, true, false,
                new ResponseHandler2<BaseResponseBean>(BaseResponseBean.class) {
                    @Override
                    public void onBaseError(BaseResponseBean errorDetail, String errMsg) {
                        if (view != null) {
                            // The server's own message wins; errMsg is shown only when there is no
                            // error body or the body has no message.
                            view.showError(errorDetail != null && errorDetail.getMsg() != null ? errorDetail.getMsg() : errMsg);
                        }
                    }

                    @Override
                    public void onData(BaseResponseBean data, String responseBody) {
                        if (view != null) {
                            view.onReplied();
                        }
                    }
                });
    }
}
