/*
 * Declares a paged list of card cover products: the model fetches a page by number and size, and
 * the view receives it or a failure message.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.ProductDetail;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CardCoverListContract {

    interface View extends IView {
        /**
         * Each page arrives with a refresh flag and a hasMore flag.
         */
        void onQuerySuccess(boolean refreshData, List<ProductDetail> list, boolean hasMore);
        /**
         * Failure carries the same refresh flag as success, plus a message.
         */
        void onQueryFailed(boolean refreshData, String message);
    }

    //entity 用来承载数据
    interface Model extends IModel {

        Observable<BaseJson<BasePage<ProductDetail>>> getProductList(int pageNum, int pageSize);

    }
}
