/*
 * Looks up card info with queryCountCardInfo by request number and hands the unwrapped
 * CardInfoResp to the view's querySuccess.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.CardInfoResp;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 公交卡查询页面
 * </pre>
 */
public interface PostCardRechargeContract {
    interface View extends IView {
        void querySuccess(CardInfoResp cardInfo);
    }

    interface Model extends IModel {
        Observable<BaseJson<CardInfoResp>> queryCountCardInfo(String requestNo);
    }
}
