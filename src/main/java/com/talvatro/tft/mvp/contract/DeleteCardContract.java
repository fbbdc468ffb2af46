/*
 * Declares a card-deletion contract. The Model checks a login password and uploads a card balance,
 * each returning untyped BaseJson. The View gets the password result, a bind-service failure, and
 * deletion success or failure with a message.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.UploadCardBalanceParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DeleteCardContract {
    interface View extends IView {

        void loginPwdResult(BaseJson jsonResult);

        void bindServiceFail();

        void deleteCardFail(String message);

        void deleteCardSuccess();
    }


    interface Model extends IModel {

        Observable<BaseJson> checkLoginPwd(String passwd);

        Observable<BaseJson> uploadCardBalance(UploadCardBalanceParams params);
    }
}
