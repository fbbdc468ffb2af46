/*
 * Declares the e-invoice issuing contract: the model pages billable orders and runs a refund
 * check. The view shows orders, a refund price, and the start or failure of each load.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.EInvoiceBill;
import com.talvatro.tft.mvp.model.entity.EInvoiceCheckRefund;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

/**
 * 电票开具
 */
public interface TFTCardRechargeInvoiceContract {
    interface Model extends IModel {

        Observable<BaseJson<List<EInvoiceBill>>> queryBills(int pageNum, int pageSize);

        /**
         * 退款检查
         * @return 退款检查结果
         */
        Observable<BaseJson<EInvoiceCheckRefund>> eInvoiceCheckRefund();
    }

    interface View extends IView {

        void updateRefundPrice(BigDecimal price);

        /**
         * isRefresh and hasMore let the view tell a first page from a later one and whether paging
         * can continue.
         */
        void showOrders(List<EInvoiceBill> datas, boolean isRefresh, boolean hasMore);

        void onLoadStart(boolean isRefresh);

        void onLoadFailed(boolean isRefresh);

    }
}
