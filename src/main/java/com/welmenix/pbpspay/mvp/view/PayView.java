package com.welmenix.pbpspay.mvp.view;

import com.welmenix.pbpspay.bean.QueryPayResultResBean;

/**
 * The bank web payment screen, told what the order query found.
 */
public interface PayView {
    void onQueryPaySuccess(QueryPayResultResBean bean);

    void onQueryRefundSuccess();

    /**
     * The payment's outcome is not known yet.
     */
    void onQueryWeiMing();

    void onQueryNotResult();
}
