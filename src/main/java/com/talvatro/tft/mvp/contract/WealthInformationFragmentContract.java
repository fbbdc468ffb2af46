/*
 * Defines a single information list tab. The Model fetches WealthInformation by typeId, and the
 * View shows the list under a type name or shows a network or server error state.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.WealthInformation;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface WealthInformationFragmentContract {

    interface View extends IView {

        /**
         * 网络异常
         */
        void showNoInternet();

        /**
         * 服务器异常
         */
        void showError();

        void showWealthInformation(String typeName, List<WealthInformation> results);
    }

    interface Model extends IModel {

        //获取资讯资源列表
        Observable<BaseJson<List<WealthInformation>>> getWealthInformation(String typeId);
    }
}
