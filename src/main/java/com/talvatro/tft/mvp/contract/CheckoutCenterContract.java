/*
 * Declares the checkout contract as three nested interfaces: a View, a Presenter with four
 * actions, and a Model whose methods each return an RxJava Observable of a wrapped response. The
 * View shows balances, payment sequences and the outcomes of paying and of order-amount queries.
 * It also hands values back out through getTripType, getOrderNo and getDefaultPaySeq. An
 * order-amount query ends in one of three View callbacks: success, failure with a message, or a
 * can-not-change case that still carries the LockPromotionData.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.LockPromotionData;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.DealUnfinishOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CheckoutCenterContract {
    interface View extends IView {

        void showDcepNeedResign(String errorMessage);

        void dismissAllowingStateLoss();

        void showBalance(AccountBalanceData qpaySeqInfoData);

        String getTripType();

        String getOrderNo();

        void showPaySeqInfo(List<PaySeq> qpaySeqList);

        PaySeq getDefaultPaySeq();

        void paySuccess(BaseJson result);
        void payFailed(BaseJson result);

        void queryOrderAmountSuccess(LockPromotionData data);
        void queryOrderAmountFailed(String errorMsg);
        void queryOrderAmountCanNotChange(LockPromotionData data);
    }

    interface Presenter extends IPresenter {
        void getAccountBalance();
        void fetchingPaySeqInfo();
        void payOrder(String qpaySeq, String walletType,
                      List<String> contentIdList, String orderNo,double amount);

        void queryOrderAmount();
    }

    interface Model extends IModel {
        /**
         * The balance and order-amount calls come wrapped in BaseResult, while the pay-sequence
         * and unfinished-order calls come in BaseJson, so callers deal with two wrapper types.
         */
        Observable<BaseResult<AccountBalanceData>> getAccountBalance(String walletId);

        Observable<BaseJson<QpSeqInfoData>> fetchingPaySeqInfo(String orderNo);

        Observable<BaseJson> dealUnfinishOrder(DealUnfinishOrderParams params);

        Observable<BaseResult<LockPromotionData>>
        queryOrderAmount(String storeId,String otherCouponCodes,String orderNo,String tripType);
    }
}
