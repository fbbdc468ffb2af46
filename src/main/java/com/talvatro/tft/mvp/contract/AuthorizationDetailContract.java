/*
 * Deletes one user authorization: the presenter takes only authId, while the model also needs an
 * appId and returns a ConnectResp with no payload; the view shows a message on success or failure.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.ConnectResp;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AuthorizationDetailContract {

    interface View extends IView {
        void showDeleteAuthSuccess(String msg);

        void showDeleteAuthFailed(String msg);
    }

    interface Model extends IModel {
        Observable<ConnectResp<Void>> userAuthDelete(String authId, String appId);
    }

    interface Presenter extends IPresenter {
        void userAuthDelete(String authId);
    }
}
