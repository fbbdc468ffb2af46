/*
 * Declares a View that receives one QueryOrderResp on success, and a Model whose queryOrder
 * returns that type wrapped in BaseJson as an RxJava Observable.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ConfirmRechargeInfoContract {
    interface View extends IView {

        void querySuccess(QueryOrderResp queryOrderResp);

    }

    interface Model extends IModel {
        /**
         * Start and end are each given twice, once as an int and once as a String, and trade type
         * and status are lists of CardCountInfo rather than single values.
         */
        Observable<BaseJson<QueryOrderResp>> queryOrder(int startTradeTime, String startTime, int endTradeTime, int pageNum, String endTime,
                String cardNo, List<CardCountInfo> tradeType, List<CardCountInfo> tradeStatus, String queryType);


    }
}
