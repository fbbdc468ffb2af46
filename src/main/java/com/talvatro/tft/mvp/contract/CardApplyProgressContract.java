/*
 * Declares a paged list of card application progress: the model queries one service type by page
 * number and size, and the view receives each page as a list with a refresh flag.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.mvp.model.entity.CardApplyProgress;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CardApplyProgressContract {

    interface View extends IView {
        void showCardList(boolean refreshData, List<CardApplyProgress> list);
    }

    //entity 用来承载数据
    interface Model extends IModel {
        /**
         * Results come as a BasePage inside BaseJson.
         */
        Observable<BaseJson<BasePage<CardApplyProgress>>> queryCardApplyProgressList(CardServiceType cardServiceType, int pageNum, int pageSize);
    }
}
