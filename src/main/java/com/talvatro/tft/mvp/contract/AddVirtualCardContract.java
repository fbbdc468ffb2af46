/*
 * Virtual card contract: the model checks open-card permission by seid, calls updateAC with a
 * seid, an int status and a card number, and checks a preset mobile card, all returning
 * Observables; the view receives operator and business names or a failure message, plus a
 * permission result.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.PresetMobileCardResponse;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddVirtualCardContract {
    interface Model extends IModel {
        Observable<BaseJson> checkOpenCardPermission(String seid);

        Observable<BaseJson> updateAC(String seid, int status, String cardNo);

        /**
         * Takes seid first and card number second, while AddTftCardContract's check of the same
         * name takes a card name first and seid second.
         */
        Observable<BaseJson<PresetMobileCardResponse>> checkPresetMobileCard(String seid, String cardNo);
    }

    interface View extends IView {
        void getPresetCardSuccess(String operatorName, String bussinessName);

        void getPresetCardFailed(String msg);

        /**
         * Passes back both the int status and the raw BaseJson.
         */
        void getOpenCardPermissonResult(int openCardStatus, BaseJson result);
    }
}
