/*
 * Declares card reading and over-the-air loading. The view gets card info with an int card type,
 * or an int error code. The model requests an OTA loading job and reports APDU results back; both
 * calls return OTALoadingBean. Deposit outcomes reach the view as a RapduListBean.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.OTALoadingBean;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.NotifyAPDUResultParams;
import com.talvatro.tft.mvp.model.pojo.request.OTALoadingParams;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CheckCardContract {

    interface View extends IView {
        void getCardInfoSuccess(int cardType, CardInfo cardInfo);
        /**
         * Failure gives only an int code.
         */
        void getCardInfoFailed(int errorCode);
        void deviceUpTrue();
        void getOTALoadingSuccess(OTALoadingBean otaLoadingBean);
        void notifyAPDUSuccess(OTALoadingBean otaLoadingBean);
        void notifyAPDUFailed();
        /**
         * Success and failure both pass the same RapduListBean type from NotifyAPDUResultParams.
         */
        void circleOfDepositSuccess(NotifyAPDUResultParams.RapduListBean rapduListBean);
        void circleOfDepositFail(NotifyAPDUResultParams.RapduListBean rapduListBean);
    }

    //Entity用来承载数据
    interface Model extends IModel {
        Observable<BaseJson<OTALoadingBean>> getOTALoading(OTALoadingParams otaLoadingParams);
        Observable<BaseJson<OTALoadingBean>> notifyAPDUResult(NotifyAPDUResultParams notifyAPDUResultParams);
    }
}
