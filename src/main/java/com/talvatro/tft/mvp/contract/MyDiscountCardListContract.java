package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.DcUserCard;
import com.talvatro.tft.mvp.model.entity.IDiscountCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PageWrapper;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的优惠卡列表接口
 *
 */

public interface MyDiscountCardListContract {

    interface Model extends IModel {

        /**
         * Takes no page arguments, unlike the expired and wait-active card lists, which page their
         * queries.
         */
        Observable<BaseJson<PageWrapper<DcUserCard>>> queryDiscountCards();
    }

    interface View extends IView {

        /**
         * Cards reach the view as IDiscountCard, not as the DcUserCard items the model returns.
         */
        void onQueryResult(List<IDiscountCard> cardList);

        void onQueryFailed();

        void onNoInternet();
    }
}
