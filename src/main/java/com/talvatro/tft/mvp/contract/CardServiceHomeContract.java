/*
 * Extends AdContract's view and model, adding a query for unread application progress and a view
 * call to show or hide a hint.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CardServiceHomeContract {

    interface View extends IView, AdContract.View {
        void showApplyProgressHint(boolean show);
    }

    //entity 用来承载数据
    interface Model extends IModel, AdContract.Model {
        Observable<BaseJson<Integer>> hasNotReadApplyProgress();
    }
}
