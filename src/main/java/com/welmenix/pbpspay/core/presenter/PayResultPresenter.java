/*
 * Sends the caller's query bean to "queryPayResult" through requestQuiet and turns the answer's
 * order status into one of the four PayView callbacks. A failed request and an unknown status both
 * lead to onQueryNotResult. Both paths check the view field first, so nothing is called after
 * detachView.
 */
package com.welmenix.pbpspay.core.presenter;

import android.content.Context;

import com.welmenix.pbpspay.bean.BaseResponseBean;
import com.welmenix.pbpspay.bean.QueryPayResultReqBean;
import com.welmenix.pbpspay.bean.QueryPayResultResBean;
import com.welmenix.pbpspay.mvp.view.PayView;
import com.welmenix.pbpspay.net.HttpClient;
import com.welmenix.pbpspay.net.ResponseHandler2;

/**
 * Asks the server how an order paid in the bank's web page ended. Order status 1 is paid, 2
 * refunded, 3 not known yet; anything else, or a failed query, is no result.
 */
public class PayResultPresenter<V extends PayView> extends BasePresenter2<V> {

    public PayResultPresenter(V view) {
        super(view);
    }

    public void queryPayResult(Context context, QueryPayResultReqBean bean) {
        HttpClient.getInstance().requestQuiet(context, "queryPayResult", bean, false,
                new ResponseHandler2<QueryPayResultResBean>(QueryPayResultResBean.class) {
                    @Override
                    public void onBaseError(BaseResponseBean errorDetail, String errMsg) {
                        if (view != null) {
                            view.onQueryNotResult();
                        }
                    }

                    @Override
                    public void onData(QueryPayResultResBean data, String responseBody) {
                        if (view == null) {
                            return;
                        }
                        // A missing otherInfo counts as status 0, which drops to the last branch.
                        // For example, otherInfo null gives 0 and so onQueryNotResult, while
                        // orderStatus 3 gives onQueryWeiMing.
                        int status = data.getOtherInfo() == null ? 0 : data.getOtherInfo().getOrderStatus();
                        if (status == 1) {
                            view.onQueryPaySuccess(data);
                        } else if (status == 2) {
                            view.onQueryRefundSuccess();
                        } else if (status == 3) {
                            view.onQueryWeiMing();
                        } else {
                            view.onQueryNotResult();
                        }
                    }
                });
    }
}
