/*
 * Defines a web screen login in which the Model's youzanLogin returns a YouzanLoginResult. The
 * View receives that result, or a failure callback with no detail.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.YouzanLoginResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface YouzanWebContract {

    interface View extends IView {

        void onYouzanLoginSuccess(YouzanLoginResult result);

        void onYouzanLoginFailed();

    }

    interface Model extends IModel {

        Observable<BaseJson<YouzanLoginResult>> youzanLogin();

    }
}
