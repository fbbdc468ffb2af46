/*
 * Declares a list of devices logged in to the account, which Model fetches in one request and View
 * displays while also receiving list-status callbacks.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.entity.LoginDevice;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface LoginDeviceManagerActivityContract {

    /**
     * Takes no arguments and does no paging, so the whole list comes back in one BaseResult.
     */
    public interface Model extends IModel {
        /**
         * 获取登录设备列表
         * @return List<LoginDevice>
         */
        Observable<BaseResult<List<LoginDevice>>> queryLoginDeviceList();
    }

    public interface View extends IView,RecyclerViewUtil.OnRecyclerViewStatusListener {
        void showData(List<LoginDevice> data);
    }
}
