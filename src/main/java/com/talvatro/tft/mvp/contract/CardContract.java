/*
 * Groups one shared card model with six view interfaces for card screens. The screens cover
 * ordering boards, recharging entity, virtual and numbered cards, deleting a card, and reading
 * patch-up status. Each view pairs a success callback carrying the result with a failure callback;
 * the model returns every call as an Rx Observable of BaseJson.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.AppletInfo;
import com.talvatro.tft.mvp.model.entity.BeatCardPatchUpInfo;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CardContract {

    interface Model extends IModel {
        Observable<BaseJson<BeatCardPatchUpInfo>> getBeatCardPatchUpStatus(String picNo);
        /**
         * Amount, product number and serial number go in as separate arguments next to the payment
         * password.
         */
        Observable<BaseJson<Order>> requestBoardOrder(int productNo, String snNo, String payPwd, int amount);
        /**
         * Raw BaseJson gives callers the status wrapper with no typed payload.
         */
        Observable<BaseJson> applyDeleteCard(String cardNumber, int type, String studentId, String closeReason, String deleteDetail);
        /**
         * couponList is a single String, not a collection.
         */
        Observable<BaseJson<Order>> requestRechargeCardOrder(int rechargeType, String cardNo, int clientType, int source,
                                                             String userPassword, String couponList);
    }

    interface ApplyCardView extends IView {
        void getAppletInfoSuccess(AppletInfo appletInfo);

        void getAppletInfoFail(String msg);
    }

    interface EntityRechargeView extends IView {
        void getEntityCardRCOrderSuccess(Order order);

        /**
         * Unlike the other failure callbacks, this one receives the whole BaseJson rather than a
         * message.
         */
        void getEntityCardRCOrderFail(BaseJson baseJson);
    }

    interface MyVirtualCardView extends IView {
        void applyDeleteCardSuccess();

        void applyDeleteCardFail(String msg);
    }

    /**
     * Besides order callbacks, this view takes card status and balance as ints and a boolean
     * recharge result.
     */
    interface EntityCardRechargeView extends IView {
        void setCardStatusUI(int cardStatus);

        void getEntityCardRCOrderSuccess(Order order);

        void getEntityCardRCOrderFail(String msg);

        void setCardBalance(int balance);

        void showCardRechargeResult(boolean answer);
    }

    interface CardNumberRechargeView extends IView {
        void getCardNumberOrderSuccess(Order order);

        void getCardNumberOrderFail(String msg);

        void showBeatCardPatchUpInfo(BeatCardPatchUpInfo beatCardPatchUpInfo);

        /**
         * Failure passes no message or code.
         */
        void beatCardPatchUpFail();
    }

    interface VirtualCardRechargeView extends IView {
        void getVirtualCardRCOrderSuccess(Order order);

        void getVirtualCardRCOrderFail(String msg);
    }

}
