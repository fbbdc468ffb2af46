/*
 * Declares the MVP contract for the discount card detail screen. The Model returns RxJava
 * Observables that emit BaseJson envelopes for card details, rules, order creation, balance
 * payment, payment status, click reporting and a usage check. The View supplies its inputs through
 * getters and receives each result through a callback.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.DcRule;
import com.talvatro.tft.mvp.model.entity.DcSellCardDetail;
import com.talvatro.tft.mvp.model.entity.DcUsingResult;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.entity.OrderIsPaid;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DiscountCardDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {
        /**
         * The View exposes these values through getters instead of passing them as arguments. The
         * types of the batch number, funds channel, trade type and url id getters match the
         * parameters of createBuyDiscountCardOrder.
         */
        String getBatchNo();

        String getCardName();

        int getFundsChannel();

        String getAmount();

        String getUrlId();

        int getTradeType();

        /**
         * Takes the unwrapped card detail, while both fetch methods on the Model emit it still
         * inside BaseJson.
         */
        void showCardDetail(DcSellCardDetail sellCardDetail);

        void showRuleDetail(List<DcRule> list);

        void payOrder(Order order);

        /**
         * Both balance-payment callbacks get the whole envelope, so the success or failure message
         * stays readable. This is unlike the unwrapped detail callbacks.
         */
        void tftBalancePaySuccess(BaseJson baseJson);

        void tftBalancePayFailed(BaseJson baseJson);

        /**
         * These three callbacks give the outcomes of getOrderIsPaid: paid, not paid, or a failed
         * query with its message.
         */
        void orderPaid();

        void orderNotPaid();

        void getOrderStatusFail(String msg);

        void onCheckUsingResult(DcUsingResult result);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<DcSellCardDetail>> fetchingCardDetail(String batchNo);

        /**
         * Has the same parameter and return type as fetchingCardDetail, so a caller can swap one
         * for the other without other changes.
         */
        Observable<BaseJson<DcSellCardDetail>> clickAndFetchingCardDetail(String batchNo);

        Observable<BaseJson<List<DcRule>>> ruleDetail(String batchNo);

        /**
         * 创建购买优惠卡订单
         *
         */
        Observable<BaseJson<Order>> createBuyDiscountCardOrder(int tradeType, String batchNo, int fundsChannel, String negoCp, String dcBuyingCount, String urlId);

        /**
         * The payment response body is typed as Object, so only the envelope's own fields are
         * meaningful to a reader.
         */
        Observable<BaseJson<Object>> tftBalancePaid(String codeImg, String optPasswd);

        Observable<BaseJson<OrderIsPaid>> getOrderIsPaid(String orgOrderNo, int tradeType);

        /**
         * Uses the raw BaseJson type, so no typed payload is available from this call.
         */
        Observable<BaseJson> dcClick(String batchNo);

        Observable<BaseJson<DcUsingResult>> checkUsingDiscountCard(String batchNo);
    }
}
