/*
 * Declares the payment confirmation dialog's contract. The model fetches the account balance, and
 * the view gets the balance as a long, a plain failure, or an account exception message.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 支付确认弹框
 */
public interface TftPayConfirmDialogContract {
    interface View extends IView {
        /**
         * 查询余额成功回调
         */
        void onBalanceQuerySuccess(long balanceFenyst);

        /**
         * 查询余额失败回调
         */
        void onBalanceQueryFailed();

        /**
         * 账户存在异常，导致余额无法查询
         * @param message 提示消息
         */
        void onAccountException(String message);
    }

    interface Model extends IModel {

        Observable<BaseResult<AccountBalanceData>> getBalance();
    }
}
