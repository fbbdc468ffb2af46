/*
 * Declares the railway pre-deduction detail contract: the model loads the detail by order id and
 * type and looks up a trade description by type and code, and the view gets each result or a
 * no-network or server-error signal.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.RailwayPrepareDeductionDetail;
import com.talvatro.tft.mvp.model.entity.TradeDesc;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RailwayPrepareDeductionDetailContract {

    interface Model extends IModel {
        Observable<BaseJson<RailwayPrepareDeductionDetail>> getRailwayPrepareDeductionDetail(String orderId, int type);

        /**
         * @param tradeCode 后台返回的code
         */
        Observable<BaseJson<TradeDesc>> getTradeDesc(String tradeType, String tradeCode);
    }

    interface View extends IView {

        void onNoInternet();

        void onServerError();

        void getDetailSuccess(RailwayPrepareDeductionDetail bean);

        /**
         * Takes a plain String, while getTradeDesc emits a TradeDesc.
         */
        void getDescSuccess(String desc);

    }

}
