/*
 * Describes adding a card: the model checks unfinished card orders for a list of SeidBean entries,
 * checks a preset mobile card by card name and seid, and requests open-card permission for a card
 * number, each returning an Observable of BaseJson. The view has callbacks for the basic condition
 * check, isWhiteUser, isHardwareOk, and applyCard, which receives the paid order.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.model.entity.PresetMobileCardResponse;
import com.talvatro.tft.mvp.model.entity.SeidBean;
import com.talvatro.tft.mvp.model.entity.UnfinishCardOrder;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AddTftCardContract {
    interface Model extends IModel {
        Observable<BaseJson<List<UnfinishCardOrder>>> checkCardOrderStatus(List<SeidBean> seicBeans);

        Observable<BaseJson<PresetMobileCardResponse>> checkPresetMobileCard(String cardName, String seid);
        /**
         * 请求开卡权限
         */
        Observable<BaseJson> checkOpenCardPermission(String cardNo);
    }

    interface View extends IView {
        /**
         * Only this check carries a result flag; isWhiteUser and isHardwareOk take no arguments,
         * so the outcome is given by the call alone.
         */
        void isBasicConditionOk(boolean conditionOk);
        void isWhiteUser();

        void isHardwareOk();

        /**
         * Opens the card with the paid order.
         */
        void applyCard(PayApplyCardResponse payApplyCardResponse);
    }
}
