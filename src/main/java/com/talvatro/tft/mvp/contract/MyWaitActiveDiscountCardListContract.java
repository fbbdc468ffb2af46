package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.DcUserCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PageWrapper;
import com.talvatro.tft.mvp.ui.base.IRefreshLoadMoreView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MyWaitActiveDiscountCardListContract {
    interface Model extends IModel {
        Observable<BaseJson<PageWrapper<DcUserCard>>> queryDiscountCards(int pageNum, int pageSize);
    }

    /**
     * Keeps DcUserCard items, unlike the other discount card lists, which hand the view
     * IDiscountCard.
     */
    interface View extends IRefreshLoadMoreView<List<DcUserCard>> {
    }
}
