/*
 * Declares an invoice flow in which Model looks up taxpayer candidates by a search string and
 * submits an order described by EInvoiceOrderAddParams. The View both supplies input, through
 * getSubmitInfo and isShowTransactionDate, and receives results such as the taxpayer list, errors,
 * success and the last input. Data therefore flows both ways through one View interface.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.EInvoiceTaxpayerInfo;
import com.talvatro.tft.mvp.model.entity.IssueInvoiceLastInput;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.EInvoiceOrderAddParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface IssueInvoiceContract {

    interface Model extends IModel {
        Observable<BaseJson<List<EInvoiceTaxpayerInfo>>> queryTaxpayerInfo(String taxpayer);

        /**
         * Returns a raw BaseJson, so a successful submit carries no typed payload.
         */
        Observable<BaseJson> eInvoiceOrderAdd(EInvoiceOrderAddParams params);
    }

    public interface View extends IView {
        /**
         * Paired calls that bracket a taxpayer query; each show should be matched by a hide.
         */
        void showQueryProgressBar();

        void hideQueryProgressBar();

        EInvoiceOrderAddParams getSubmitInfo();

        void showTaxpayerInfoList(List<EInvoiceTaxpayerInfo> datas);

        void invoiceError(String errMsg);

        boolean isShowTransactionDate();

        void showIssueInvoiceSuccess();

        void showLastInput(IssueInvoiceLastInput lastInput);
    }
}
