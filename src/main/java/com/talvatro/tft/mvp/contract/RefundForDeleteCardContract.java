/*
 * Declares the contract for refunding a deleted card: the model pages bank cards, looks up the
 * refund amount by deletion id, and posts the refund with an order id and bank account id.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.RefundMoneyForDeleteCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RefundForDeleteCardContract {

    interface Model extends IModel {
        Observable<BaseJson<List<BankCardInfo>>> getBankCardInfos(int pageSize, int pageNum);

        Observable<BaseJson<RefundMoneyForDeleteCard>> getRefundMoney(String deleteCardId);

        Observable<BaseJson> requestRefund(String orderId, String bankAccountId);
    }

    interface View extends IView {

        void firstBankCard(BankCardInfo bean);

        /**
         * Takes the amount as a String, not the RefundMoneyForDeleteCard entity.
         */
        void getRefundMoneySuccess(String money);

        void requestRefundSuccess();

    }

}
