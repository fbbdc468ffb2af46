/*
 * Declares the card list contract with status-page support. The model checks a preset mobile card
 * by phone and product code, checks unfinished card orders for a list of SEIDs, and loads NFC
 * cards. The view gets each result.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.NfcCardItem;
import com.talvatro.tft.mvp.model.entity.PresetMobileCardResponse;
import com.talvatro.tft.mvp.model.entity.SeidBean;
import com.talvatro.tft.mvp.model.entity.UnfinishCardOrder;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TftCardListContract {
    interface View extends IView, StatusLoadingContract.View {
        void getSeid(int productCode, String seid);

        void onNfcCardListSuccess(List<NfcCardItem> nfcCardItemList);

        void getSeidFail(String message);

        void isExistUnfinishOrder(int productCode, String seid, UnfinishCardOrder unfinishOrder);

        void notExistUnfinishOrder(int productCode, String seid);
    }

    interface Model extends IModel {
        /**
         * Takes productCode as a String, while the view callbacks use an int.
         */
        Observable<BaseJson<PresetMobileCardResponse>> checkPresetMobileCard(String phone, String productCode);

        Observable<BaseJson<List<UnfinishCardOrder>>> checkCardOrderStatus(List<SeidBean> seidBeans);

        Observable<BaseJson<List<NfcCardItem>>> queryNfcCardList();
    }
}
