/*
 * Defines a trade detail screen in which the Model fetches one Dealing by order id and attribute,
 * and the View shows it, an error code, or a no-network state.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TftWalletTradeDetailContract {

    interface View extends IView {

        void getDealingSuccess(Dealing dealing);

        void getDealingFailed(String errCode);

        void onNoInternet();
    }

    interface Model extends IModel {

        Observable<BaseJson<Dealing>> getDealingDetail(String orderId, int attribute);

    }
}
