/*
 * Declares a detail screen for one card application. The model fetches the card by service type
 * and card number, and separately fetches progress entries by application number. The view shows
 * each result through its own callback.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.mvp.model.entity.CardApplyProgressDetails;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CardApplyProgressDetailsContract {

    interface View extends IView {
        void showCardInfo(ElderlyCard elderlyCard);
        void showProgressDetails(List<CardApplyProgressDetails> list);
    }

    //entity 用来承载数据
    interface Model extends IModel {
        /**
         * The wildcards let an implementation return BaseJson of ElderlyCard or of any subtype.
         */
        Observable<? extends BaseJson<? extends ElderlyCard>> queryCardInfo(CardServiceType cardServiceType, String cardNo);

        /**
         * Entries come back paged, keyed by application number only.
         */
        Observable<BaseJson<BasePage<CardApplyProgressDetails>>> queryProgressDetails(String applyNo);
    }
}
