/*
 * Declares a contract in which Model fetches a skin value by id as a String and the list of
 * ServiceCenterItem entries. View shows the list or reports one of two failure states.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.ServiceCenterItem;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * @title MainMoreFunctionsContract
 * @project com.talvatro.tft.setting
 * @description 服务中心contract
 */
public interface MainMoreFunctionsContract {
    interface Model extends IModel {

        /**
         * 查询服务中心皮肤
         *
         * @param skinId 皮肤id
         * @return BaseJson<String>
         */
        Observable<BaseJson<String>> getServiceCenterFunctionSkin(String skinId);

        /**
         * 查询服务中心功能列表
         *
         * @return BaseJson<List<ServiceCenterItem>>
         */
        Observable<BaseJson<List<ServiceCenterItem>>> getServiceCenterFunctionList();
    }

    interface View extends IView {
        void showServiceCenterData(List<ServiceCenterItem> serviceCenterFunctions);

        /**
         * Separate from showNoInternet, so the view must handle a generic error and a lost
         * connection as distinct cases.
         */
        void showError();

        void showNoInternet();
    }
}
