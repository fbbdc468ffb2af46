/*
 * Defines a version check in which the Model returns AppVersionInfo wrapped in BaseJson. The View
 * receives either that info or an error code.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UpdateVersionContract {

    interface View extends IView {

        void checkVersionSuccess(AppVersionInfo appVersionInfo);

        void checkVersionFail(String errCode);
    }

    interface Model extends IModel {

        Observable<BaseJson<AppVersionInfo>> checkVersion();
    }
}
