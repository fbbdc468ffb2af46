/*
 * The model buys coupons or tickets by balance, queries a claim order by card number and seid, and
 * requests a purchase order with an int payment type, a long amount, a seid and a product id; the
 * view receives only the claim result.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.DcReceiveCard;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BaseWebContract {
    /**
     * Only the claim query has a view callback; the two purchase calls have none here.
     */
    interface View extends IView {
        void receiveAssignCardResult(DcReceiveCard card);
    }

    interface Model extends IModel {
        /**
         * The amount is a String here, while requestBuyCouponsTicketOrder takes it as a long.
         */
        Observable<BaseJson<Object>> buyCouponsTicketsByBalance(String productId, String amount);

        //查询领卡领票的订单
        Observable<BaseJson<DcReceiveCard>> receiveAssignCard(String cardNo,String seid);

        Observable<BaseJson<Order>> requestBuyCouponsTicketOrder(int paymentType, long amount, String seid, String productId);
    }
}
