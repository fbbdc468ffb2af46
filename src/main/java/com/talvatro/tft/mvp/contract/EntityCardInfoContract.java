/*
 * Declares an MVP contract for a physical card info screen. The Model queries basic card info by
 * card number, review status from a params object, and a user's authorization list. Each result
 * reaches the View through its own callback.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.ConnectUserAuth;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.ConnectResp;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.talvatro.tft.mvp.model.pojo.request.CardReviewStatus;
import com.talvatro.tft.mvp.model.pojo.request.QueryCardReviewStatusParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EntityCardInfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Each of the three View callbacks receives an unwrapped payload, so envelope handling
         * happens before these are called.
         */
        void onQueryCardInfoSuccess(CardBasicInfo cardBasicInfo);

        void onQueryCardReviewStatusSuccess(CardReviewStatus cardReviewStatus);

        void showAuthList(List<ConnectUserAuth> authList);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<CardBasicInfo>> queryCardInfo(String icCardNo);

        /**
         * Takes a params object instead of plain strings, unlike queryCardInfo, which takes the
         * card number directly.
         */
        Observable<BaseJson<CardReviewStatus>> queryCardReviewStatus(QueryCardReviewStatusParams queryCardReviewStatusParams);

        /**
         * Emits a ConnectResp envelope, not BaseJson, so its success and error fields must be read
         * through that type.
         */
        Observable<ConnectResp<List<ConnectUserAuth>>> userAuthList(String userId);
    }
}
