/*
 * Declares the FAQ screen's MVP contract: the model fetches FAQ entries as an RxJava Observable
 * wrapped in BaseJson, and the view shows the list.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.entity.FAQ;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface QuickPaymentFaqContract {

    interface Model extends IModel {
        Observable<BaseJson<List<FAQ>>> getFaq();
    }

    /**
     * Also receives RecyclerViewUtil's list status callbacks.
     */
    interface View extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {
        void showFaqList(List<FAQ> faqList);
    }
}
