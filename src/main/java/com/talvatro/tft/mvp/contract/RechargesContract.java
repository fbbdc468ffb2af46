/*
 * Declares the recharge screen's contract: the model fetches the account balance, the TFT wallet
 * balance and wallet account info. The view is told whether the wallet is enabled and receives
 * balances as long values.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.PayAccountData;
import com.talvatro.tft.mvp.model.entity.TftWalletBalanceData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RechargesContract {
    interface View extends IView {

        void onWalletEnabled();

        void onWalletDisabled();

        void onFetchTftWalletBalanceSuccess(long balance);

        void onFetchEelectricCardBalanceSuccess(long balance);
    }

    interface Model extends IModel {

        /**
         * Wrapped in BaseResult, unlike the other two calls, which use BaseJson.
         */
        Observable<BaseResult<AccountBalanceData>> getAccountBalance();

        Observable<BaseJson<TftWalletBalanceData>> getTftWalletBalance();

        Observable<BaseJson<PayAccountData>> getWalletAccountInfo();
    }
}
