/*
 * Pairs a model that fetches app version info as an Observable of BaseJson with a view that
 * receives either the version data or a message for an alert dialog.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public class AboutUsContract {

    public interface Model extends IModel{
        Observable<BaseJson<AppVersionInfo>> checkVersion();
    }

    public interface View extends IView{
        void checkVersionSuccess(AppVersionInfo data);
        void showAlertDialog(String message);
    }

}
