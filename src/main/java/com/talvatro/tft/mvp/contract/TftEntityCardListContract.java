/*
 * Declares the physical card list contract: the model loads cards by phone, and the view shows the
 * list or a no-network or server-error state.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.TftEntityCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TftEntityCardListContract {
    interface Model extends IModel {
        Observable<BaseJson<List<TftEntityCard>>> getEntityCardList(String phone);
    }

    interface View extends IView {

        void onNoInternet();

        void onServerError();

        void showEntityCardList(List<TftEntityCard> cardList);

    }
}
