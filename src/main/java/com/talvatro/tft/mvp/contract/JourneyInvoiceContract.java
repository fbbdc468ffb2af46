/*
 * Declares a paged list of ride records that can be invoiced, fetched from a start time with page
 * number and size, plus a refund-price check for one order. View reports the start, failure and
 * success of each load.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.EInvoiceCheckHistoryRefund;
import com.talvatro.tft.mvp.model.entity.EInvoiceRideRecord;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface JourneyInvoiceContract {

    /**
     * The page arguments of myRouteList are plain ints, so the page counting is done by the
     * caller.
     */
    interface Model extends IModel {
        /**
         * 获取当前用户的行程（行程开具发票）
         *
         * @param starTime 开票日期起
         * @return List<EInvoiceRideRecord>
         */
        Observable<BaseJson<List<EInvoiceRideRecord>>> myRouteList(String starTime, int pageNo, int pageSize);

        /**
         * 校验用户客服退款价格
         *
         * @param orderNo 订单号
         * @return EInvoiceCheckHistoryRefund
         */
        Observable<BaseJson<EInvoiceCheckHistoryRefund>> checkHistoryRefund(String orderNo);

    }

    public interface View extends IView {
        void onLoadFailed(boolean isRefresh);

        /**
         * The isRefresh flag is carried through onLoadStart, onLoadFailed and showOrders, so every
         * stage of one request reports the same mode; hasMore comes only with a success.
         */
        void showOrders(List<EInvoiceRideRecord> list, boolean isRefresh, boolean hasMore);

        /**
         * Receives the EInvoiceCheckHistoryRefund payload that checkHistoryRefund yields.
         */
        void updateRefundPrice(EInvoiceCheckHistoryRefund eInvoiceCheckHistoryRefund);
        void onLoadStart(boolean isRefresh);
    }
}
