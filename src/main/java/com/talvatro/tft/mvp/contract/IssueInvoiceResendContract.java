/*
 * Declares a resend request in which View provides an order number and an email address, Model
 * sends both, and the raw result returns to the view.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface IssueInvoiceResendContract {

    interface Model extends IModel {
        /**
         * @param orderNo 订单号
         * @param email   邮箱
         * @return Void
         */
        Observable<BaseJson> invoiceOderReset(String orderNo, String email);
    }

    interface View extends IView {

        String getOrderNo();

        String getEmail();

        /**
         * Receives the whole raw BaseJson, leaving success or failure checks to the view.
         */
        void showResult(BaseJson result);

    }
}
