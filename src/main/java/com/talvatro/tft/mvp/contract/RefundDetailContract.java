/*
 * Declares the refund detail contract: the model loads a Dealing record by order id and type and
 * fetches share info, and the view gets either result or a no-network or server-error signal.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RefundDetailContract {

    interface Model extends IModel {
        Observable<BaseJson<Dealing>> requestRefundDetail(String orderId, int type);

        Observable<BaseJson<ShareInfo>> shareJourney();
    }

    interface View extends IView {
        void onNoInternet();

        void onServerError();

        void refundDetailSuccess(Dealing bean);

        void getShareInfoSuccess(ShareInfo p);
    }
}
