/*
 * Declares a detail view for one invoice, which Model can fetch or reverse by order number, with a
 * View that shows the details or confirms the reversal.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.EInvoiceDetails;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface IssueInvoiceDetailContract {

    interface Model extends IModel {

        /**
         * 获取发票开具详情
         *
         * @param orderNo 订单号
         * @return EInvoiceDetails
         */
        Observable<BaseJson<EInvoiceDetails>> getInvoiceDetails(String orderNo);

        /**
         * Uses BaseResult rather than the BaseJson of getInvoiceDetails, so its response is
         * unwrapped differently although both take the same order number.
         */
        Observable<BaseResult> eInvoiceRed(String orderNo);
    }

    interface View extends IView {
        void showInvoiceDetails(EInvoiceDetails EInvoiceDetails);

        void eInvoiceRedSuccess();
    }
}
