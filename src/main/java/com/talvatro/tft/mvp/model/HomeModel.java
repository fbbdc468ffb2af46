/*
 * Supplies the home screen's presenter with Observables for its server calls. Most methods pack
 * their arguments into a parameter object or map and wrap it in a RequestBody from the
 * RequestServiceImpl singleton. They then hand it to a Retrofit service interface obtained from
 * the repository manager inherited through BaseAdModel. The discount-card, coupon-count and
 * message calls skip the RequestBody wrapper and pass their parameter objects straight to the
 * service, and the ad request is delegated to requestAdData in the parent class. The methods keep
 * no fields of their own; the only shared state read is the cached user in giveCdTft.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.HomeContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.AppConfigCustomerService;
import com.talvatro.tft.mvp.model.api.service.CardService;
import com.talvatro.tft.mvp.model.api.service.CouponService;
import com.talvatro.tft.mvp.model.api.service.DeleteAccountService;
import com.talvatro.tft.mvp.model.api.service.DiscountCardService;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.ParkingService;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.SplashService;
import com.talvatro.tft.mvp.model.api.service.TrafficQRJourneyService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.AccountDeleteState;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.entity.Banner;
import com.talvatro.tft.mvp.model.entity.CouponCount;
import com.talvatro.tft.mvp.model.entity.DcPopup;
import com.talvatro.tft.mvp.model.entity.DcReceiveCard;
import com.talvatro.tft.mvp.model.entity.MyCarInfo;
import com.talvatro.tft.mvp.model.entity.News;
import com.talvatro.tft.mvp.model.entity.OfflineQrcodeUsableConfiguration;
import com.talvatro.tft.mvp.model.entity.PresetMobileCardResponse;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.QueryCardStatus;
import com.talvatro.tft.mvp.model.entity.SeidBean;
import com.talvatro.tft.mvp.model.entity.SystemConfig;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.model.entity.UnfinishCardOrder;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.GiveCdTftResponse;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.BannersParams;
import com.talvatro.tft.mvp.model.pojo.request.DcPopupCallBackParams;
import com.talvatro.tft.mvp.model.pojo.request.DcReceiveAssignCardParams;
import com.talvatro.tft.mvp.model.pojo.request.MessageRequestParams;
import com.talvatro.tft.mvp.model.pojo.request.MobileCardPresetParams;
import com.talvatro.tft.mvp.model.pojo.request.TrafficQRJourneyParams;
import com.talvatro.tft.mvp.model.pojo.request.UpdateACParams;
import com.talvatro.tft.mvp.model.pojo.request.UploadDevicesInfosParams;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment scope means the injecting component hands out one HomeModel for its lifetime instead of
 * a new one per injection point.
 */
@FragmentScope
public class HomeModel extends BaseAdModel implements HomeContract.Model {


    /**
     * HomeModel_Factory calls this with the repository manager, which the parent keeps as
     * mRepositoryManager for the service lookups below.
     */
    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<UnfinishCardOrder>>> checkCardOrderStatus(List<SeidBean> seids) {
        // The whole SEID list becomes a single payload, so the server checks all entries in one
        // request rather than one request per entry.
        RequestBody requestBody = RequestServiceImpl
                .getInstance()
                .getRequestBody(seids);
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .checkCardOrderStatus(requestBody);
    }

    @Override
    public Observable<BaseJson> checkOpenCardPermission(String cardType) {
        // The body is built from a null payload while cardType travels as a separate service
        // argument, so the card type is not part of the wrapped body.
        RequestBody requestBody = RequestServiceImpl
                .getInstance()
                .getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .checkOpenCardPermission(cardType, requestBody);
    }

    @Override
    public Observable<BaseJson<PresetMobileCardResponse>> checkPresetMobileCard(String seid, String imei) {
        // seid and imei are copied into the params without any check, so null values reach
        // getRequestBody as they are.
        MobileCardPresetParams params = new MobileCardPresetParams();
        params.seid = seid;
        params.imei = imei;
        RequestBody body = RequestServiceImpl.getInstance().getRequestBody(params);
        return mRepositoryManager.obtainRetrofitService(CardService.class)
                .isPresetMobileCard(body);
    }

    @Override
    public Observable<BaseJson<AppVersionInfo>> checkVersion() {
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .checkVersion(requestBody);
    }

    @Override
    public Observable<BaseResult<AdData>> getAdData() {
        // The fixed key "INDEX" selects which ad data the shared helper in BaseAdModel asks for.
        return requestAdData("INDEX");
    }

    @Override
    public Observable<BaseJson<List<Banner>>> getBanner(String bannerType) {
        // bannerType is the only field set, and the list comes from SplashService rather than
        // HomeService.
        BannersParams params = new BannersParams();
        params.setBannerType(bannerType);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
        return mRepositoryManager.obtainRetrofitService(SplashService.class)
                .getBannerAdvert(requestBody);
    }

    @Override
    public Observable<BaseJson<List<News>>> getNews() {
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getNews(requestBody);
    }

    @Override
    public Observable<BaseJson<QRJourneyData<QrMetroRoutingData>>> getQRJourneyMetroData(int page, int pageSize, String state) {

        // Example: page 2, pageSize 10 and state "X" give count 10, page 2, status "X" and
        // routingType 1; routingType stays 1 whatever the caller passes.
        TrafficQRJourneyParams params = new TrafficQRJourneyParams();
        params.setCount(pageSize);
        params.setPage(page);
        params.setStatus(state);
        params.setRoutingType(1);

        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class).getQrMetroRoutingData(requestBody);
    }

    @Override
    public Observable<BaseJson<SystemConfig>> getSystemParam(String param) {
        // The single key "confId" is the wire name of the requested parameter; HashMap accepts a
        // null value, so a null param still sends the key.
        Map<String, Object> data = new HashMap<>();
        data.put("confId", param);

        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(data);

        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getSystemParam(requestBody);
    }

    @Override
    public Observable<BaseJson<List<WhiteListInfo>>> getWhiteList() {
        // The white list is read from the getHomeFunctionList endpoint of HomeService.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeFunctionList(requestBody);
    }

    @Override
    public Observable<GiveCdTftResponse> giveCdTft() {
        // A user must already be in UserCacheImpl, because getMsisdn is called directly on the
        // cached user obtained through the application context.
        String msisdn = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext()).getMsisdn();
        // No RequestBody is built here: the msisdn and the fixed strings "1" and "" go to the
        // service as separate arguments, and the reply is a bare GiveCdTftResponse instead of a
        // BaseJson wrapper.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).giveCdTft(msisdn, "1", "");

    }

    @Override
    public Observable<BaseResult<List<TftMessage>>> hasMessage(String status) {

        // status is wrapped in MessageRequestParams and sent without a RequestBody, and the reply
        // uses BaseResult rather than BaseJson.
        return mRepositoryManager.obtainRetrofitService(AppConfigCustomerService.class).hasMessage(new MessageRequestParams(status));
    }

    @Override
    public Observable<BaseJson<MyCarInfo>> isBindCar() {
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(ParkingService.class)
                .isBindCar(requestBody);
    }

    @Override
    public Observable<BaseJson<DcPopup>> isDiscountCardDialog() {
        // Takes no arguments; the popup check sends nothing beyond what the service interface
        // itself adds.
        return mRepositoryManager.obtainRetrofitService(DiscountCardService.class).popup();
    }

    @Override
    public Observable<BaseJson> popupCallBack(String popupTime) {
        // popupTime is passed as the caller formatted it; no parsing or validation happens here.
        DcPopupCallBackParams params =new DcPopupCallBackParams();
        params.setPopupTime(popupTime);
        return mRepositoryManager.obtainRetrofitService(DiscountCardService.class).popupCallBack(params);
    }

    @Override
    public Observable<BaseJson<AccountDeleteState>> queryAccountDeleteState() {
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(DeleteAccountService.class).queryUserDeleteAccountState(requestBody);
    }

    @Override
    public Observable<BaseJson<QueryCardStatus>> queryCardStatus(String seId, String cardType) {
        // The keys "seId" and "cardType" are the names sent to the server, so their spelling must
        // match the endpoint, even though MobileCardPresetParams uses the field name seid.
        Map<String, Object> body = new HashMap<>();
        body.put("seId", seId);
        body.put("cardType", cardType);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(body);
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .queryCardStatus(requestBody);
    }

    @Override
    public Observable<BaseJson<CouponCount>> queryCouponCount() {

        return mRepositoryManager.obtainRetrofitService(CouponService.class).queryCouponCount();
    }

    @Override
    public Observable<BaseJson<OfflineQrcodeUsableConfiguration>> queryOfflineQrcodeUsable() {
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .queryOfflineQrcodeUsable(requestBody);
    }

    @Override
    public Observable<BaseJson<DcReceiveCard>> receiveAssignCard(String cellphone, String batchNo) {
        // Both values go into a params object that is handed directly to DiscountCardService
        // without a RequestBody.
        DcReceiveAssignCardParams params = new DcReceiveAssignCardParams();
        params.setBatchNo(batchNo);
        params.setCellphone(cellphone);
        return mRepositoryManager.obtainRetrofitService(DiscountCardService.class).receiveAssignCard(params);
    }

    @Override
    public Observable<BaseJson> updateAC(String st, int acst, String acms) {
        // Only st, acst and acms come from the caller; the first constructor argument is fixed at
        // 1 and the fifth is null.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(new UpdateACParams(1, st, acst, acms, null));
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .updateAC(requestBody);
    }

    @Override
    public Observable<BaseJson<Void>> uploadDeviceInfo(UploadDevicesInfosParams params) {
        // The caller fills the params object completely; the reply type BaseJson<Void> carries no
        // data, only the status fields of the wrapper.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .uploadDeviceInfo(requestBody);
    }

    @Override
    public Observable<BaseJson> getApplyCardCost() {
        return null;
    }

}
