/*
 * Defines a consumption detail screen where the Model fetches one Dealing by order id and type,
 * and the View gets it or an error code.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface WalletConsumptionTradeDetailContract {

    interface View extends IView {

        /**
         * 获取详情成功
         *
         * @param dealing
         */
        void getDealingSuccess(Dealing dealing);

        /**
         * 当获取详情失败时调用
         *
         * @param errCode
         */
        void getDealingFailed(String errCode);
    }

    interface Model extends IModel {

        /**
         * Same call shape as the wallet trade detail Model, but the int argument is named type
         * instead of attribute.
         */
        Observable<BaseJson<Dealing>> getDealingDetail(String orderId, int type);

    }
}
