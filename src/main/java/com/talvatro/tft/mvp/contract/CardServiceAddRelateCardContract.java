/*
 * Declares adding a related card: the model looks up card info by number and validates the
 * relation, and the view gets the info or a pass signal.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CardServiceAddRelateCardContract {

    interface View extends IView {
        void onQueryCardInfoSuccess(CardBasicInfo cardBasicInfo);
        void onValidateRelatePassed();
    }

    //entity 用来承载数据
    interface Model extends IModel {
        Observable<BaseJson<CardBasicInfo>> queryCardInfo(String cardNo);
        /**
         * A bare BaseJson return carries no payload, matching the data-free pass callback.
         */
        Observable<BaseJson> validateRelate(String cardNo);
    }
}
