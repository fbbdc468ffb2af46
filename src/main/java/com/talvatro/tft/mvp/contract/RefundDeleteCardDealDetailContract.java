/*
 * Declares the card-deletion refund detail contract: the model loads the refund record by order id
 * and type and fetches share info, and the view gets either result or a no-network or server-error
 * signal.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.DeleteCardRefundDealing;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RefundDeleteCardDealDetailContract {

    interface Model extends IModel {
        Observable<BaseJson<DeleteCardRefundDealing>> requestDeleteCardRefundDealDetail(String orderId, int type);

        Observable<BaseJson<ShareInfo>> shareJourney();
    }

    interface View extends IView {
        void onNoInternet();

        void onServerError();

        void getDeleteCardRefundDetail(DeleteCardRefundDealing bean);

        void getShareInfoSuccess(ShareInfo data);
    }
}
