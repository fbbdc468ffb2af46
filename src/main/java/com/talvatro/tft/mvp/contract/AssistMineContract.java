/*
 * The model loads auth user info by customer id and loads the account balance; the view gets two
 * booleans for bank card and phone number binding, a failure message, a service error, an alert
 * message, or the balance.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.AuthUserInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AssistMineContract {
    interface Model extends IModel {
        Observable<BaseJson<AuthUserInfo>> getAuthUserInfo(String customerId);
        Observable<BaseResult<AccountBalanceData>> getAccountBalance();
    }

    interface View extends IView {
        void showAuthUserInfoSuccess(boolean isBindBankCard, boolean isBindPhoneNo);
        void showAuthUserInfoFailure(String msg);
        void serviceError();
        void showAlertDialog(String msg);
        /**
         * The balance is a long count of cents, e.g. 1250 stands for 12.50 in the main unit.
         */
        void showAccountBalance(long balanceInCent);
    }
}
