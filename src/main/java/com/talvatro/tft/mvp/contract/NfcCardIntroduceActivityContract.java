package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.constants.NfcCardType;
import com.talvatro.tft.mvp.model.entity.ApplyCardCostResponse;
import com.talvatro.tft.mvp.model.entity.ApplyCardParams;
import com.talvatro.tft.mvp.model.entity.NfcCardIntroduce;
import com.talvatro.tft.mvp.model.entity.NfcOpenCardInfo;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;
import com.talvatro.tft.mvp.model.entity.PresetMobileCardResponse;
import com.talvatro.tft.mvp.model.entity.SeidBean;
import com.talvatro.tft.mvp.model.entity.UnfinishCardOrder;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface NfcCardIntroduceActivityContract {
    /**
     * Also extends the ad contract; the view adds status loading callbacks too.
     */
    interface Model extends IModel, AdContract.Model {

        Observable<BaseJson<NfcCardIntroduce>> queryNfcCardIntroduce(NfcCardType nfcCardType);

        /**
         * Card type is an int here but NfcCardType in queryNfcCardIntroduce.
         */
        Observable<BaseJson<ApplyCardCostResponse>> getApplyCardCost(int cardType);

        Observable<BaseJson<List<PhoneRechargeBean>>> getRechargeAmountList();

        Observable<BaseJson<PayApplyCardResponse>> payApplyCardCost(ApplyCardParams params);

        Observable<BaseJson> checkOpenCardPermission(String reserved);

        /**
         * Takes the unfinished orders as SeidBean items and returns UnfinishCardOrder items.
         */
        Observable<BaseJson<List<UnfinishCardOrder>>> checkCardOrderStatus(List<SeidBean> unfinishCardOrders);

        Observable<BaseJson<PresetMobileCardResponse>> checkPresetMobileCard(String nfcAuthUserId, String message);
    }

    interface View extends IView, AdContract.View, StatusLoadingContract.View {
        void onOpenCardInfoSuccess(NfcOpenCardInfo nfcOpenCardInfo);

        void isHardwareOk();

        void isWhiteUser();

        /**
         * Reports pass or fail, while isHardwareOk and isWhiteUser have only the passing case.
         */
        void checkBasicConditionResult(boolean success);

        void paySuccess(PayApplyCardResponse payApplyCardResponse);
    }
}
