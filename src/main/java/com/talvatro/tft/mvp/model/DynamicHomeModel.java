/*
 * Defines the data-source layer behind the dynamic home screen. Each method wraps its arguments in
 * a params object, obtains a Retrofit service through the inherited mRepositoryManager and returns
 * that service's Observable without subscribing to it. In the methods shown, endpoints answering
 * with BaseJson take a body built by RequestServiceImpl or no argument at all. Endpoints answering
 * with BaseResult take their params object as it is, or nothing. getWhiteList is the one method
 * that reshapes the response before returning it. Gson and Application are field-injected after
 * construction and cleared again in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DynamicHomeContract;
import com.talvatro.tft.mvp.model.api.service.AffiliationService;
import com.talvatro.tft.mvp.model.api.service.ApbaseCustomerService;
import com.talvatro.tft.mvp.model.api.service.AppConfigCustomerService;
import com.talvatro.tft.mvp.model.api.service.CouponService;
import com.talvatro.tft.mvp.model.api.service.DynamicLayoutService;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.QuickPaymentService;
import com.talvatro.tft.mvp.model.api.service.TrafficQRJourneyService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AffiliationPopupData;
import com.talvatro.tft.mvp.model.entity.AgreementUpdateInfo;
import com.talvatro.tft.mvp.model.entity.AppLayoutConfigData;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.entity.CouponCount;
import com.talvatro.tft.mvp.model.entity.HasUnreadMsgResult;
import com.talvatro.tft.mvp.model.entity.MessageFloatResult;
import com.talvatro.tft.mvp.model.entity.MessagePopupResult;
import com.talvatro.tft.mvp.model.entity.NewInfo;
import com.talvatro.tft.mvp.model.entity.NewMainFunctionData;
import com.talvatro.tft.mvp.model.entity.OfflineQrcodeUsableConfiguration;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.entity.TftMallHotRecommandData;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.model.entity.UnpaidOrderData;
import com.talvatro.tft.mvp.model.entity.WeatherHealthIndex;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.AffiliationClosePopupParams;
import com.talvatro.tft.mvp.model.pojo.request.AffiliationPopupAckParams;
import com.talvatro.tft.mvp.model.pojo.request.AffiliationPopupParams;
import com.talvatro.tft.mvp.model.pojo.request.AgreementUpdateInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.AppLayoutConfigParams;
import com.talvatro.tft.mvp.model.pojo.request.BannersParams;
import com.talvatro.tft.mvp.model.pojo.request.CheckTripTypeParams;
import com.talvatro.tft.mvp.model.pojo.request.MessageRequestParams;
import com.talvatro.tft.mvp.model.pojo.request.NewInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.QpPayInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.QpSeqUpdateParams;
import com.talvatro.tft.mvp.model.pojo.request.UploadDevicesInfosParams;
import com.talvatro.tft.mvp.model.pojo.request.UserAgreeAgreementParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DynamicHomeModel extends BaseAdModel implements DynamicHomeContract.Model {

    /**
     * Set by field injection only after the constructor returns, so neither field is available
     * while super(repositoryManager) runs.
     */
    @Inject
    public Application mApplication;
    @Inject
    public Gson mGson;

    /**
     * The repository manager goes to the base class. Every request method below reaches its
     * service through the inherited mRepositoryManager.
     */
    @Inject
    public DynamicHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the two injected references. Any read of mGson or
     * mApplication after this returns null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson<QpSeqInfoData>> fetchingPaySeqInfo(String mProCode) {
        QpPayInfoParams params = new QpPayInfoParams();
        // The type is the same constant on every call. Only the QR code type changes, taken from
        // mProCode; for example, passing "X" sends type USER_QR_CODE with qrCodeType "X".
        params.setType("USER_QR_CODE");
        params.setQrCodeType(mProCode);
        // Shares QuickPaymentService and the QpSeqInfoData result with updatePaySeq. This method
        // reads the sequence info, while updatePaySeq sends a QpSeqUpdateParams built from the
        // same kind of code.
        return mRepositoryManager.obtainRetrofitService(QuickPaymentService.class)
                .seqInfo(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseResult<AdData>> getAdData(String adPosition) {
        // The ad request is built by the inherited requestAdData. This model adds nothing to it.
        return requestAdData(adPosition);
    }

    @Override
    public Observable<BaseResult<AffiliationPopupData>> affiliationPopup(String currentUserId) {
        AffiliationPopupParams params = new AffiliationPopupParams();
        // The current user id is sent as qrUserId. Like the other AffiliationService calls, the
        // params object is passed directly rather than through RequestServiceImpl.
        params.setQrUserId(currentUserId);
        return mRepositoryManager.obtainRetrofitService(AffiliationService.class).affiliationPopup(params);
    }

    @Override
    public Observable<BaseResult<Void>> affiliationClosePopup(String currentUserId) {
        AffiliationClosePopupParams params = new AffiliationClosePopupParams(currentUserId);
        return mRepositoryManager.obtainRetrofitService(AffiliationService.class).affiliationClosePopupByX(params);
    }

    @Override
    public Observable<BaseResult<Void>> affiliationPopupAck(String currentUserId, String popupId) {
        // The acknowledgement carries both the user id and the id of the popup being acknowledged.
        AffiliationPopupAckParams params = new AffiliationPopupAckParams(currentUserId, popupId);
        return mRepositoryManager.obtainRetrofitService(AffiliationService.class).affiliationPopupAck(params);
    }

    @Override
    public Observable<BaseJson<CouponCount>> queryCouponCount() {
        // No request parameters are sent; the service method takes none.
        return mRepositoryManager.obtainRetrofitService(CouponService.class).queryCouponCount();
    }

    @Override
    public Observable<BaseJson<AppVersionInfo>> checkVersion() {
        // No params object is passed. The body is whatever RequestServiceImpl builds for a null
        // payload.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .checkVersion(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    /**
     * 获取消息
     */
    @Override
    public Observable<BaseResult<TftMessage>> getBulletinMessage(String userId) {
        // hasMessage, getMessageFloat and getMessagePopup build the same MessageRequestParams from
        // the user id. They differ only in which AppConfigCustomerService endpoint they call.
        MessageRequestParams params = new MessageRequestParams(userId);
        return mRepositoryManager.obtainRetrofitService(AppConfigCustomerService.class).bulletinMessage(params);
    }

    @Override
    public Observable<BaseJson<NewInfo>> checkNewInfo(NewInfo info) {
        NewInfoParams params;
        // A present NewInfo contributes only its infoId and time. For example, info with id A and
        // time T sends those two values. A null info sends a null payload, just as checkVersion
        // does.
        if (info != null) {
            params = new NewInfoParams();
            params.setInfoId(info.getInfoId());
            params.setTime(info.getTime());
        } else {
            params = null;
        }
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .hasNewInfo(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseResult<String>> checkTripType(String orderId, String userId) {
        CheckTripTypeParams params = new CheckTripTypeParams();
        // The order id goes out under the field name orderNo, paired with the user id.
        params.setOrderNo(orderId);
        params.setUserId(userId);
        return mRepositoryManager.obtainRetrofitService(ApbaseCustomerService.class).checkTripType(params);
    }

    @Override
    public Observable<BaseJson<OfflineQrcodeUsableConfiguration>> queryOfflineQrcodeUsable() {
        // Like checkVersion, this hands a null payload to RequestServiceImpl.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .queryOfflineQrcodeUsable(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public Observable<BaseResult<HasUnreadMsgResult>> hasMessage(String userId) {
        MessageRequestParams params = new MessageRequestParams(userId);
        return mRepositoryManager.obtainRetrofitService(AppConfigCustomerService.class).hasUnreadMsg(params);
    }

    @Override
    public Observable<BaseResult<MessageFloatResult>> getMessageFloat(String userId) {
        MessageRequestParams params = new MessageRequestParams(userId);
        return mRepositoryManager.obtainRetrofitService(AppConfigCustomerService.class).messageFloat(params);
    }

    @Override
    public Observable<BaseResult<MessagePopupResult>> getMessagePopup(String userId) {
        MessageRequestParams params = new MessageRequestParams(userId);
        return mRepositoryManager.obtainRetrofitService(AppConfigCustomerService.class).messagePopup(params);
    }

    @Override
    public Observable<BaseResult<UnpaidOrderData>> getUnpaidOrder() {
        // Takes no arguments. The unpaid order lookup sends no user id from this layer.
        return mRepositoryManager.obtainRetrofitService(ApbaseCustomerService.class).getUnpaidOrder();
    }

    @Override
    public Observable<BaseJson<Void>> uploadDeviceInfo(UploadDevicesInfosParams param) {
        // The caller builds the complete params. This method only turns them into a request body.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .uploadDeviceInfo(RequestServiceImpl.getInstance().getRequestBody(param));
    }

    @Override
    public Observable<BaseJson<AppLayoutConfigData>> getAppLayoutConfig(AppLayoutConfigParams params) {
        return mRepositoryManager.obtainRetrofitService(DynamicLayoutService.class)
                .getAppLayoutConfig(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseJson<WeatherHealthIndex>> queryWeather() {
        // Weather is requested with no body, unlike getAppLayoutConfig on the same service.
        return mRepositoryManager.obtainRetrofitService(DynamicLayoutService.class).queryWeather();
    }

    @Override
    public Observable<BaseJson<TftMallHotRecommandData>> queryTftMallHotRecommandData(String bannerType) {
        BannersParams params = new BannersParams();
        // The banner type is the only field set. The result comes from
        // HomeService.getBannersRevision and is typed as TftMallHotRecommandData.
        params.setBannerType(bannerType);
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getBannersRevision(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseResult<Boolean>> userAgreeAgreement(String userId) {
        // Sends the user id directly to ApbaseCustomerService. checkAgreementUpdateInfo below uses
        // the same service with its own params type.
        UserAgreeAgreementParams params = new UserAgreeAgreementParams(userId);
        return mRepositoryManager.obtainRetrofitService(ApbaseCustomerService.class).userAgreeAgreement(params);
    }

    @Override
    public Observable<BaseResult<AgreementUpdateInfo>> checkAgreementUpdateInfo(String userId) {
        AgreementUpdateInfoParams params = new AgreementUpdateInfoParams(userId);
        return mRepositoryManager.obtainRetrofitService(ApbaseCustomerService.class).getAgreementUpdateInfo(params);
    }

    @Override
    public Observable<BaseJson<String>> checkClaimTrip() {
        // A null payload again, on TrafficQRJourneyService.
        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class)
                .checkClaimTrip(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public Observable<BaseJson<QpSeqInfoData>> updatePaySeq(String ProCode) {
        // ProCode goes straight into the QpSeqUpdateParams constructor, with no type field set
        // here, unlike fetchingPaySeqInfo.
        QpSeqUpdateParams params = new QpSeqUpdateParams(ProCode);
        return mRepositoryManager.obtainRetrofitService(QuickPaymentService.class)
                .seqUpdate(RequestServiceImpl.getInstance().getRequestBody(params));
    }


    @Override
    public Observable<BaseJson<List<WhiteListInfo>>> getWhiteList() {
        // Requests the home function data and maps each emitted NewMainFunctionData response into
        // a list of WhiteListInfo.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getNewHomeFunctionList(RequestServiceImpl.getInstance().getRequestBody(null))
                .map(new Function<BaseJson<NewMainFunctionData>, BaseJson<List<WhiteListInfo>>>() {

                    @Override
                    public BaseJson<List<WhiteListInfo>> apply(BaseJson<NewMainFunctionData> json) throws Exception {
                        BaseJson<List<WhiteListInfo>> result = new BaseJson<>();
                        // Status and message are always copied, so a failed response still reaches
                        // the subscriber with its own status and text.
                        result.setStatus(json.getStatus());
                        result.setMessage(json.getMessage());
                        // Data is set only when the response is a success and carries data. A
                        // failure, or a success without data, returns a result whose data was
                        // never set, and merge is not called.
                        if (json.isSuccess()) {
                            if (json.hasData()) {
                                NewMainFunctionData functionData = json.getData();
                                // merge turns the function data into the WhiteListInfo list that
                                // becomes the new result's data.
                                result.setData(functionData.merge());
                            }
                        }
                        return result;
                    }
                });
    }
}
