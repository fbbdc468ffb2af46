/*
 * The model loads FAQ entries for a type string; the view takes the list or one of three
 * argument-free outcomes: no internet, no data, or a server error.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.FAQ;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ApplyCardIntroductionContract {
    interface Model extends IModel {
        Observable<BaseJson<List<FAQ>>> getFAQ(String type);
    }

    interface View extends IView {

        void getFAQSuccess(List<FAQ> beans);

        void onNoInternet();

        void onNoData();

        void onServerError();
    }
}
