/*
 * Declares an MVP contract for a FAQ list. The Model fetches FAQ entries by type, and the View
 * gets the list and also acts as a RecyclerViewUtil status listener.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.entity.FAQ;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FAQ2Contract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {
        /**
         * Receives the unwrapped list; getFAQ emits it inside BaseJson.
         */
        void getListSuccess(List<FAQ> FAQList);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * The faqType string selects which set of entries is fetched.
         */
        Observable<BaseJson<List<FAQ>>> getFAQ(String faqType);
    }
}
