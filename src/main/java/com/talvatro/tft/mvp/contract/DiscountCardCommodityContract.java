/*
 * Declares a contract where the Model receives a discount card from DcReceiveActCardParams and
 * returns a DcReceiveCard in BaseJson, which the View is handed through receiveDiscountCardResult.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.DcReceiveCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.DcReceiveActCardParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DiscountCardCommodityContract {

    interface View extends IView {

        void receiveDiscountCardResult(DcReceiveCard dcReceiveCard);

    }

    interface Model extends IModel {

        Observable<BaseJson<DcReceiveCard>> receiveDiscountCard(DcReceiveActCardParams params);

    }
}
