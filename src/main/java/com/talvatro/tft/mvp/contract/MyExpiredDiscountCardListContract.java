package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.DcUserCard;
import com.talvatro.tft.mvp.model.entity.IDiscountCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PageWrapper;
import com.talvatro.tft.mvp.ui.base.IRefreshLoadMoreView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MyExpiredDiscountCardListContract {
    interface Model extends IModel {
        /**
         * Paged query; the refresh and load-more callbacks come from IRefreshLoadMoreView.
         */
        Observable<BaseJson<PageWrapper<DcUserCard>>> queryDiscountCards(int pageNum, int pageSize);
    }

    /**
     * Items are IDiscountCard, unlike the wait-active list, which keeps DcUserCard.
     */
    interface View extends IRefreshLoadMoreView<List<IDiscountCard>> {
    }
}
