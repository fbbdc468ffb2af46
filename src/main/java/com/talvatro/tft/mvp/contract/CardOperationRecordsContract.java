/*
 * Declares a paged list of card operation records: the model fetches by page number and size, and
 * the view receives each page with a refresh flag.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.CardOperationRecords;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CardOperationRecordsContract {

    interface View extends IView {
        void showOperationRecords(boolean refreshData, List<CardOperationRecords> list);
    }

    //Entity用来承载数据
    interface Model extends IModel {
        /**
         * Takes no card argument, only paging.
         */
        Observable<BaseJson<BasePage<CardOperationRecords>>> queryCardOperationRecords(int pageNum, int pageSize);
    }
}
