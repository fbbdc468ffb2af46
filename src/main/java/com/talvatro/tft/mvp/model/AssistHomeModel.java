/*
 * Supplies the home screen's presenter with network calls: the function white list, the app
 * version check, the claim-trip check, offline QR code usability, the device info upload, route
 * configuration, the unread-message flag and affiliation. Each method gets a Retrofit service
 * interface from the repository manager held by BaseModel and returns that service's Observable
 * untouched, so threading, subscription and error handling are left to the caller. Most calls wrap
 * their payload with RequestServiceImpl.getRequestBody, but hasMessage and affiliationMember hand
 * plain parameter objects to their services. The injected Gson and Application fields are filled
 * after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.AssistHomeContract;
import com.talvatro.tft.mvp.model.api.service.AffiliationService;
import com.talvatro.tft.mvp.model.api.service.AppConfigCustomerService;
import com.talvatro.tft.mvp.model.api.service.ConfigurationService;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.TrafficQRJourneyService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.AffiliationMemberData;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.entity.FetchRouteConfigParams;
import com.talvatro.tft.mvp.model.entity.HasUnreadMsgResult;
import com.talvatro.tft.mvp.model.entity.OfflineQrcodeUsableConfiguration;
import com.talvatro.tft.mvp.model.entity.RouteActionConfigItem;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.AffiliationMemberParams;
import com.talvatro.tft.mvp.model.pojo.request.MessageRequestParams;
import com.talvatro.tft.mvp.model.pojo.request.UploadDevicesInfosParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * One instance lives per fragment-scoped component, so presenters in that scope share it.
 */
@FragmentScope
public class AssistHomeModel extends BaseModel implements AssistHomeContract.Model {

    /**
     * Set by field injection only after the constructor returns, so it is null inside the
     * constructor and null again after onDestroy.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public AssistHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs BaseModel's own teardown first and then drops the two injected references; none of the
     * request methods below read them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<WhiteListInfo>>> getWhiteList() {

        // The null argument means this request has no parameters of its own, though getRequestBody
        // still builds the body that is sent.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeFunctionList(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public Observable<BaseJson<AppVersionInfo>> checkVersion() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .checkVersion(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public Observable<BaseJson<String>> checkClaimTrip() {
        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class)
                .checkClaimTrip(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public Observable<BaseJson<OfflineQrcodeUsableConfiguration>> queryOfflineQrcodeUsable() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .queryOfflineQrcodeUsable(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public Observable<BaseJson<Void>> uploadDeviceInfo(UploadDevicesInfosParams params) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .uploadDeviceInfo(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseJson<HashMap<String, RouteActionConfigItem>>> fetchRouteList(List<String> functionCodeList) {
        // The list goes in exactly as given, so a null or empty list reaches the server unchanged;
        // the reply maps string keys to route action entries.
        FetchRouteConfigParams fetchRouteConfigParams = new FetchRouteConfigParams().
                setFunctionCodeList(functionCodeList);
        return mRepositoryManager.obtainRetrofitService(ConfigurationService.class)
                .fetchRouteList(RequestServiceImpl.getInstance().getRequestBody(fetchRouteConfigParams));
    }

    @Override
    public Observable<BaseResult<HasUnreadMsgResult>> hasMessage(String memberId) {
        // The params object goes straight to the service without getRequestBody, and the reply
        // type is BaseResult rather than BaseJson.
        return mRepositoryManager.obtainRetrofitService(AppConfigCustomerService.class)
                .hasUnreadMsg(new MessageRequestParams(memberId));
    }

    @Override
    public Observable<BaseResult<AffiliationMemberData>> affiliationMember(String tagCode) {
        // As with hasMessage, the tag code is wrapped in its own params object and sent without
        // the getRequestBody wrapper.
        AffiliationMemberParams affiliationMemberParams = new AffiliationMemberParams( tagCode);
        return mRepositoryManager.obtainRetrofitService(AffiliationService.class).affiliationMember(affiliationMemberParams);
    }
}
