/*
 * Receives a payment status query result, alongside the BaseView methods.
 */
package com.jalbenex.pay.view;

import com.jalbenex.pay.base.BaseView;
import com.jalbenex.pay.presenter.entity.TFQueryPayResultBackBean;

public interface QueryPayResultCallback extends BaseView {
    void onQueryPayResult(TFQueryPayResultBackBean queryPayResultBackBean);
}
