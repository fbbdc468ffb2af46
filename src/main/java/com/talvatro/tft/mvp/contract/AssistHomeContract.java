/*
 * Defines the model, view and presenter for the home screen. The presenter exposes version
 * checking, unread messages, the whitelist, journey data, offline QR code availability and device
 * info upload. The model returns each request as an Observable, and it has more calls than the
 * presenter has methods, such as affiliationMember, checkClaimTrip and fetchRouteList. Results
 * reach the view as version info, an unread flag, a repay prompt, a URL, or one of two offline QR
 * code callbacks.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.AffiliationMemberData;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.entity.HasUnreadMsgResult;
import com.talvatro.tft.mvp.model.entity.OfflineQrcodeUsableConfiguration;
import com.talvatro.tft.mvp.model.entity.RouteActionConfigItem;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.UploadDevicesInfosParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface AssistHomeContract {
    interface View extends IView {
        /***
         * 检测是否有更新成功
         * @param appVersionInfo  更新返回的实体
         */
        void checkVersionSuccess(AppVersionInfo appVersionInfo);

        /**
         * 展示是否有未读消息
         *
         * @param isUnRead 是否有未读
         */
        void unReadMessage(boolean isUnRead);

        /**
         * Carries no arguments, so the view acts on the call alone.
         */
        void showGotoRePay();

        void onJumpUrl(String url);
        /**
         * 是否有离线二维码
         */
        void onQueryOfflineQrcodeOprSuccess();

        /**
         * Neither this nor the success callback carries data; the outcome is given only by which
         * one is called.
         */
        void onQueryOfflineQrcodeOprFailed();
    }

    interface Model extends IModel {

        Observable<BaseJson<AppVersionInfo>> checkVersion();

        /**
         * Takes an id, while the presenter's hasMessage takes none.
         */
        Observable<BaseResult<HasUnreadMsgResult>> hasMessage(String id);

        Observable<BaseJson<String>> checkClaimTrip();

        /**
         * Wrapped in BaseResult like hasMessage, while the other six model calls use BaseJson.
         */
        Observable<BaseResult<AffiliationMemberData>> affiliationMember(String mobile);

        Observable<BaseJson<List<WhiteListInfo>>> getWhiteList();

        /**
         * 上报设备信息
         */
        Observable<BaseJson<Void>> uploadDeviceInfo(UploadDevicesInfosParams params);

        /**
         * 获取线路配置
         */
        Observable<BaseJson<HashMap<String, RouteActionConfigItem>>> fetchRouteList(List<String> version);

        Observable<BaseJson<OfflineQrcodeUsableConfiguration>> queryOfflineQrcodeUsable();
    }

    interface Presenter extends IPresenter {
        /***
         * 检测版本号
         */
        void checkVersion();

        /**
         * 是否有未读消息
         */
        void hasMessage();

        /**
         * The model's getWhiteList returns a list of WhiteListInfo, but the view declares no
         * callback for it.
         */
        void getWhiteList();

        /**
         * 是否有车站密码安检失败的行程
         */
        void getQRJourneyMetroData();

        void queryOfflineQrcodeUsable();

        /**
         * 上报设备信息
         */
        void uploadDeviceInfo(UploadDevicesInfosParams params);
    }
}
