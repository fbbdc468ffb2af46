/*
 * Builds request parameters for the QR-code ride page and returns each call to a Retrofit service,
 * obtained through the inherited mRepositoryManager, as an RxJava Observable. Most user-bound
 * calls read the current user from UserCacheImpl on every call rather than keeping it in a field,
 * so each request reflects whoever is cached at that moment. Some methods wrap their parameters
 * through RequestServiceImpl.getRequestBody, while others hand the parameter object straight to
 * the service, and each method keeps to the form its service expects. onDestroy clears the two
 * injected fields, so neither may be read after it runs.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.TftQrcodeContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.AffiliationService;
import com.talvatro.tft.mvp.model.api.service.ApbaseCustomerService;
import com.talvatro.tft.mvp.model.api.service.FunctionService;
import com.talvatro.tft.mvp.model.api.service.JTBService;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.QuickPaymentService;
import com.talvatro.tft.mvp.model.api.service.TrafficQRService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.AccountBalanceRemindData;
import com.talvatro.tft.mvp.model.entity.GroupPromotionDisplay;
import com.talvatro.tft.mvp.model.entity.JtbAuthData;
import com.talvatro.tft.mvp.model.entity.JtbRegisterData;
import com.talvatro.tft.mvp.model.entity.JtbUserOrderStatusData;
import com.talvatro.tft.mvp.model.entity.NFCSkin;
import com.talvatro.tft.mvp.model.entity.QRData;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.entity.TftQrcodeFunctionItem;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.AccountBalanceRemindParams;
import com.talvatro.tft.mvp.model.pojo.request.CheckTripTypeParams;
import com.talvatro.tft.mvp.model.pojo.request.DcepSubAuthParams;
import com.talvatro.tft.mvp.model.pojo.request.DealUnfinishOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.DefaultPayTypeParams;
import com.talvatro.tft.mvp.model.pojo.request.GroupPromotionParams;
import com.talvatro.tft.mvp.model.pojo.request.JtbGetAuthParams;
import com.talvatro.tft.mvp.model.pojo.request.JtbGetUserOrderStatusParams;
import com.talvatro.tft.mvp.model.pojo.request.JtbRegisterParams;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.talvatro.tft.mvp.model.pojo.request.QpPayInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.QpSeqUpdateParams;
import com.talvatro.tft.mvp.model.pojo.request.RideQrcodeChannelParams;
import com.talvatro.tft.mvp.model.pojo.request.TrafficQRParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Model 层
 */
@ActivityScope
public class TftQrcodeModel extends BaseAdModel implements TftQrcodeContract.Model {
    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor; onDestroy sets it back to null.
     */
    @Inject
    public Gson mGson;
    /**
     * Like mGson, filled after construction and cleared in onDestroy.
     */
    @Inject
    public Application mApplication;

    /**
     * Only the repository manager arrives through the constructor; it is passed to the superclass,
     * which exposes it as mRepositoryManager for every request method below.
     */
    @Inject
    public TftQrcodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * super.onDestroy runs first and then the injected fields are dropped, so code calling this
     * model after destruction sees null for both.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The request type is fixed to "USER_QR_CODE"; only the QR code type varies with the caller,
     * and the parameters go through getRequestBody before reaching the seqInfo endpoint.
     */
    @Override
    public Observable<BaseJson<QpSeqInfoData>> fetchingPaySeqInfo(String qrCodeType) {
        QpPayInfoParams qpPayInfoParams = new QpPayInfoParams();
        qpPayInfoParams.setType("USER_QR_CODE");
        qpPayInfoParams.setQrCodeType(qrCodeType);
        return mRepositoryManager
                .obtainRetrofitService(QuickPaymentService.class)
                .seqInfo(RequestServiceImpl.getInstance().getRequestBody(qpPayInfoParams));
    }

    /**
     * Unlike the other user-bound calls, this one sends the cached user's QR user id rather than
     * the plain user id, together with the given group number.
     */
    @Override
    public Observable<BaseResult<GroupPromotionDisplay>> queryGroupPromotionInfo(String groupNo) {
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        GroupPromotionParams groupPromotionParams = new GroupPromotionParams();
        groupPromotionParams.setUserId(user.getQrUserId());
        groupPromotionParams.setGroupNo(groupNo);
        return mRepositoryManager
                .obtainRetrofitService(AffiliationService.class)
                .queryGroupPromotionInfo(groupPromotionParams);
    }

    /**
     * The constructor takes seqNo, payType and qrCodeType in that order, so swapping arguments
     * would send values under the wrong fields.
     */
    @Override
    public Observable<BaseJson<QpSeqInfoData>> updatePaySeq(String seqNo, String payType, String qrCodeType) {
        QpSeqUpdateParams qpSeqUpdateParams = new QpSeqUpdateParams(seqNo, payType, qrCodeType);
        return mRepositoryManager
                .obtainRetrofitService(QuickPaymentService.class)
                .seqUpdate(RequestServiceImpl.getInstance().getRequestBody(qpSeqUpdateParams));
    }

    /**
     * When no user is cached the map stays empty and the request goes out with no parameters;
     * userId and pageType are only ever added together, with pageType fixed to "CODE_PAGE".
     */
    @Override
    public Observable<BaseResult<List<NFCSkin>>> getNFCAppSkin() {
        Map<String,String> params = new HashMap<>();
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        if(user != null){
            params.put("userId",user.getUserId());
            params.put("pageType","CODE_PAGE");
        }

        return mRepositoryManager.obtainRetrofitService(AffiliationService.class)
                .getNFCAppSkin(params);
    }

    /**
     * Registration uses only the cached user's id; the parameter object goes to the service
     * directly, not through getRequestBody.
     */
    @Override
    public Observable<BaseJson<JtbRegisterData>> jtbQrcodeRegister() {
        String userId = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext()).getUserId();
        return mRepositoryManager.obtainRetrofitService(JTBService.class)
                .register(new JtbRegisterParams(userId));
    }

    /**
     * Same lookup as registration: the cached user's id is the only field sent to the auth
     * endpoint.
     */
    @Override
    public Observable<BaseJson<JtbAuthData>> getJtbAuth() {
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        JtbGetAuthParams params = new JtbGetAuthParams(user.getUserId());
        return mRepositoryManager.obtainRetrofitService(JTBService.class)
                .getJtbAuth(params);
    }

    /**
     * Asks for the cached user's order status, again identified only by user id.
     */
    @Override
    public Observable<BaseJson<JtbUserOrderStatusData>> getJtbUserOrderStatus() {
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        JtbGetUserOrderStatusParams params = new JtbGetUserOrderStatusParams(user.getUserId());
        return mRepositoryManager.obtainRetrofitService(JTBService.class)
                .getUserOrderStatus(params);
    }

    /**
     * No user or page data is sent; getRequestBody is called with null as its parameter object.
     */
    @Override
    public Observable<BaseJson<List<TftQrcodeFunctionItem>>> getFunctionList() {
        return mRepositoryManager.obtainRetrofitService(FunctionService.class)
                .getQrCodePageFunctionList(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    /**
     * The parameter object comes from the caller and is wrapped through getRequestBody before it
     * goes to the personal service.
     */
    @Override
    public Observable<BaseJson> dealUnfinishOrder(DealUnfinishOrderParams params) {
        // delay(3, SECONDS) holds each successful emission for three seconds before passing it on,
        // while an error still reaches the subscriber at once, because this RxJava overload does
        // not delay errors; callers who expect an immediate result must allow for the wait.
        return mRepositoryManager
                .obtainRetrofitService(PersonalService.class)
                .dealUnfinishOrder(RequestServiceImpl.getInstance().getRequestBody(params))
                .delay(3, TimeUnit.SECONDS);
    }

    /**
     * The user id comes from the caller rather than the cache, so this works with any id the
     * presenter passes.
     */
    @Override
    public Observable<BaseResult<PaySeq>> getDefaultPayType(String userId) {
        DefaultPayTypeParams defaultPayTypeParams = new DefaultPayTypeParams(userId);
        return mRepositoryManager
                .obtainRetrofitService(ApbaseCustomerService.class)
                .getDefaultPayType(defaultPayTypeParams);
    }

    /**
     * Both the order number and the user id come from the caller; neither is checked here before
     * sending.
     */
    @Override
    public Observable<BaseResult<String>> checkTripType(String orderNo, String userId) {
        CheckTripTypeParams checkTripTypeParams = new CheckTripTypeParams();
        checkTripTypeParams.setOrderNo(orderNo);
        checkTripTypeParams.setUserId(userId);
        return mRepositoryManager
                .obtainRetrofitService(ApbaseCustomerService.class)
                .checkTripType(checkTripTypeParams);
    }

    /**
     * payType is always set, but the user id and mobile number are filled only when a user is
     * cached, so with no user the request carries the pay type alone.
     */
    @Override
    public Observable<BaseResult<String>> dcepSubAuth(String payType) {
        DcepSubAuthParams dcepSubAuthParams = new DcepSubAuthParams();
        dcepSubAuthParams.setPayType(payType);
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        if(user != null){
            dcepSubAuthParams.setUserId(user.getUserId());
            dcepSubAuthParams.setMobilePhone(user.getMsisdn());
        }

        return mRepositoryManager
                .obtainRetrofitService(QuickPaymentService.class)
                .dcepSubAuth(dcepSubAuthParams);
    }

    /**
     * The cached user's id goes into the channel-list request, wrapped through getRequestBody.
     */
    @Override
    public Observable<BaseJson<List<RideCodeChannel>>> fetchingRideCodeChannelList() {
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        RideQrcodeChannelParams rideQrcodeChannelParams = new RideQrcodeChannelParams(user.getUserId());
        return mRepositoryManager
                .obtainRetrofitService(TrafficQRService.class)
                .rideCodeChannelList(RequestServiceImpl.getInstance().getRequestBody(rideQrcodeChannelParams));

    }

    /**
     * offlineNums is sent unchanged alongside the QR code type; the parameter object goes to the
     * service directly.
     */
    @Override
    public Observable<BaseResult<QRData>> getQRData(String qrCodeType, int offlineNums) {
        TrafficQRParams trafficQRParams = new TrafficQRParams();
        trafficQRParams.setQrCodeType(qrCodeType);
        trafficQRParams.setOfflineNums(offlineNums);
        return mRepositoryManager
                .obtainRetrofitService(TrafficQRService.class)
                .getQRData(trafficQRParams);
    }

    /**
     * The caller's user id is wrapped in AccountBalanceRemindParams and sent as is to the personal
     * service.
     */
    @Override
    public Observable<BaseResult<AccountBalanceRemindData>> getAccountBalanceRemind(String userId) {
        return mRepositoryManager
                .obtainRetrofitService(PersonalService.class)
                .getAccountBalanceRemind(new AccountBalanceRemindParams(userId));
    }
}
