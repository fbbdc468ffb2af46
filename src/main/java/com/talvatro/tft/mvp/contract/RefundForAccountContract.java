/*
 * Declares the contract for a refund to a bank account: the model pages through bank cards and
 * submits RefundParams. The view gets the first card, the resulting Dealing, or the failed
 * BaseJson.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.RefundParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RefundForAccountContract {
    interface Model extends IModel {
        Observable<BaseJson<List<BankCardInfo>>> getBankCardInfos(int pageSize, int pageNum);

        Observable<BaseJson<Dealing>> requestRefund(RefundParams params);
    }
    
    interface View extends IView {
        void firstBankCard(BankCardInfo bean);

        void refundSuccess(Dealing bean);

        void refundFail(BaseJson result);
    }
}
