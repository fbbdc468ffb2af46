/*
 * Declares a digit card contract. The View gets activate and unactivate results with a list of
 * Rapdu, a card key to reactivate, a precheck result, and bind or unbind confirmations. The Model
 * sends order numbers together with Rapdu lists or a check sign.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.BindDigitCardPrecheckResp;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.mellebex.tsm.bean.se.Rapdu;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DigitCardNfcContract {
    interface View extends IView {

        void getUnactivateResult(boolean isUnactivate, List<Rapdu> rapduList);

        void getActivateResult(boolean isActivate, List<Rapdu> rapduList);

        void reActivate(String cardKey);

        void precheckBindCard(BaseJson<BindDigitCardPrecheckResp> result);

        void getBindCardConfirm();

        void getUnbindCardConfirm();

    }

    interface Model extends IModel {
        Observable<BaseJson> bindCardConfirm(String orderNo, List<Rapdu> rapduList);

        Observable<BaseJson> unbindCardConfirm(String orderNo, List<Rapdu> rapduList);

        Observable<BaseJson> reActivateCard(String orderNo, String checkSign);

        /**
         * Only precheckBindCard returns a typed body; the other three Model calls return untyped
         * BaseJson.
         */
        Observable<BaseJson<BindDigitCardPrecheckResp>> precheckBindCard(String orderNo, String checkSign);
    }
}
