/*
 * Declares a paged list of related cards for one card type, with deletion by registration number.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.mvp.model.entity.RelatedCards;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CardServiceRelatedCardsContract {

    interface View extends IView {
        /**
         * The view receives RelatedCards.DataBean entries, not RelatedCards itself.
         */
        void onQueryRelatedCardsSuccess(boolean refreshData, List<RelatedCards.DataBean> list);
        void onCardDeleteSuccess();
    }

    //entity 用来承载数据
    interface Model extends IModel {
        //查询已绑定的卡
        Observable<BaseJson<RelatedCards>> queryRelatedCards(CardServiceType cardType, int pageNo, int pageSize);

        //确认删除
        Observable<BaseJson> deleteRelatedCard(String registNo);
    }
}
