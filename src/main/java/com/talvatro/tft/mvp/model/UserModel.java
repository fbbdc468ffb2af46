/*
 * Model for the user contract: each method builds one request and returns the Observable from a
 * Retrofit service obtained through the repository manager passed to BaseAdModel. Requests take
 * two shapes. Some pass a parameter object straight to the service (affiliation, account balance,
 * order counts, NFC skin). Others wrap the data in a RequestBody from RequestServiceImpl (version,
 * feedback, profile, invoice, verify code, password). The model keeps no state of its own: user
 * identity comes from callers, except in the NFC skin query, which reads the cached user.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.mvp.contract.UserContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.AffiliationService;
import com.talvatro.tft.mvp.model.api.service.DockerCustomerApkpService;
import com.talvatro.tft.mvp.model.api.service.DockerCustomerCompatibleService;
import com.talvatro.tft.mvp.model.api.service.EInvoiceService;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.OrderCenterService;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.AffiliationMemberData;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.entity.AuthUserInfo;
import com.talvatro.tft.mvp.model.entity.Count;
import com.talvatro.tft.mvp.model.entity.EInvoiceResult;
import com.talvatro.tft.mvp.model.entity.ModifyUserInfo;
import com.talvatro.tft.mvp.model.entity.NFCSkin;
import com.talvatro.tft.mvp.model.entity.OrderStatusCountData;
import com.talvatro.tft.mvp.model.entity.PersonalQrCode;
import com.talvatro.tft.mvp.model.entity.RealNameAuthStatus;
import com.talvatro.tft.mvp.model.entity.TftWalletBalanceData;
import com.talvatro.tft.mvp.model.entity.Type;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.VipInfo;
import com.talvatro.tft.mvp.model.entity.WelfareAccountData;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.QueryOrderStatusCountParams;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.AccountBalanceParams;
import com.talvatro.tft.mvp.model.pojo.request.AffiliationBubbleHideParams;
import com.talvatro.tft.mvp.model.pojo.request.AffiliationMemberParams;
import com.talvatro.tft.mvp.model.pojo.request.AffiliationPopupAckParams;
import com.talvatro.tft.mvp.model.pojo.request.FeedBackParams;
import com.talvatro.tft.mvp.model.pojo.request.GetVerifyCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.ModifyLoginPwdParams;
import com.talvatro.tft.mvp.model.pojo.request.ModifyUserInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.PicInfo;
import com.talvatro.tft.mvp.model.pojo.request.TypeListParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserModel extends BaseAdModel implements UserContract.Model {

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Wraps the user id in AffiliationBubbleHideParams and sends that object directly, with no
     * RequestServiceImpl envelope.
     */
    @Override
    public Observable<BaseResult<Boolean>> affiliationBubble(String userId) {
        AffiliationBubbleHideParams params = new AffiliationBubbleHideParams(userId);
        return mRepositoryManager.obtainRetrofitService(AffiliationService.class).affiliationBubble(params);
    }

    @Override
    public Observable<BaseResult<AffiliationMemberData>> affiliationMember(String userId) {
        AffiliationMemberParams params = new AffiliationMemberParams(userId);
        return mRepositoryManager.obtainRetrofitService(AffiliationService.class).affiliationMember(params);
    }

    /**
     * Both ids go into one params object; the payload type is Void, so no data comes back beyond
     * the BaseResult wrapper.
     */
    @Override
    public Observable<BaseResult<Void>> affiliationPopupAck(String userId, String popupId) {
        AffiliationPopupAckParams params = new AffiliationPopupAckParams(userId, popupId);
        return mRepositoryManager.obtainRetrofitService(AffiliationService.class).affiliationPopupAck(params);
    }

    @Override
    public Observable<BaseJson<EInvoiceResult>> checkInvoiceAgree() {
        // The invoice agreement check sends an envelope with null data to
        // EInvoiceService.eInvoice.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(EInvoiceService.class).eInvoice(requestBody);
    }

    @Override
    public Observable<BaseJson<AppVersionInfo>> checkVersion() {
        // Makes the same HomeService call with a null payload as UpdateVersionModel.checkVersion.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).checkVersion(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public Observable<BaseJson> feedBack(String content, String mobile, List<PicInfo> photoArr) {
        // Text, contact mobile and picture list travel together in FeedBackParams inside the
        // envelope; the raw BaseJson type carries no typed data.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .feedBack(RequestServiceImpl.getInstance().getRequestBody(new FeedBackParams(content, mobile, photoArr)));
    }

    @Override
    public Observable<BaseResult<AccountBalanceData>> getAccountBalance() {
        // AccountBalanceParams.TFT_PAY supplies the parameters, so this method takes no user id
        // from the caller.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .getAccountBalance(AccountBalanceParams.TFT_PAY());
    }

    @Override
    public Observable<BaseJson<AuthUserInfo>> getAuthUserInfo(String userId) {
        // Uses a one-entry map keyed "userId" inside the envelope instead of a params class; a
        // null userId is stored as-is, since HashMap accepts null values.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).getAuthUserInfo(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseJson<List<WhiteListInfo>>> getMyFunctionList() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getMyFunctionList(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public Observable<BaseResult<WelfareAccountData>> getMyWelfareData() {
        // This endpoint is called with no request arguments at all.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).getWelfareAccountData();
    }

    @Override
    public Observable<BaseResult<List<NFCSkin>>> getNFCAppSkin() {
        // When no user is cached, the map stays empty and the request is still sent with no
        // parameters. With a cached user it holds two entries: the user's id under "userId" and
        // "MY_PAGE" under "pageType".
        Map<String, String> params = new HashMap<>();
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        if (user != null) {
            params.put("userId", user.getUserId());
            params.put("pageType", "MY_PAGE");
        }
        return mRepositoryManager.obtainRetrofitService(AffiliationService.class).getNFCAppSkin(params);
    }

    @Override
    public Observable<BaseResult<OrderStatusCountData>> getOrderStatusCount(String userId) {
        // The user id goes into QueryOrderStatusCountParams, which is sent unwrapped to
        // OrderCenterService.queryStatusCount.
        QueryOrderStatusCountParams params = new QueryOrderStatusCountParams(userId);
        return mRepositoryManager.obtainRetrofitService(OrderCenterService.class).queryStatusCount(params);
    }

    @Override
    public Observable<BaseJson<RealNameAuthStatus>> getRealNameAuthStatus() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRealNameAuthStatus(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public Observable<BaseJson<TftWalletBalanceData>> getTftWalletBalance() {
        // The wallet balance comes from DockerCustomerCompatibleService.getBalance, called with an
        // envelope that carries no data.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(DockerCustomerCompatibleService.class).getBalance(requestBody);
    }

    @Override
    public Observable<BaseJson<List<Type>>> getTypes(String type) {
        // The type string is wrapped in TypeListParams before it goes into the envelope.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTypes(RequestServiceImpl.getInstance().getRequestBody(new TypeListParams(type)));
    }

    @Override
    public Observable<BaseJson<PersonalQrCode>> getUserQrCode() {
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserQrCode(requestBody);
    }

    @Override
    public Observable<BaseJson<Count>> hasMessage() {
        return null;
    }


    @Override
    public Observable<BaseJson<Void>> getVerifyCode(String phoneNum, String operationType) {
        // The body is built by hand so the phone number can go into msisdn, with the operation
        // type as data. setRequestBody then takes this body and returns the one actually sent.
        GetVerifyCodeParams params = new GetVerifyCodeParams(operationType);
        RequestBody body = new RequestBody();
        body.setMsisdn(phoneNum);
        body.setData(params);
        RequestBody requestBody = RequestServiceImpl.getInstance().setRequestBody(body);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVerifyCode(requestBody);
    }

    @Override
    public Observable<BaseJson<Void>> modifyLoginPwd(String phoneNum, String originalPassword, String newPassword) {
        // The original password is run through Md5Util.encodeMd5 before it goes into
        // ModifyLoginPwdParams.
        String enCryptPwd = Md5Util.encodeMd5(originalPassword);
        ModifyLoginPwdParams modifyLoginPwdParams = new ModifyLoginPwdParams(enCryptPwd, newPassword);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(modifyLoginPwdParams);
        // msisdn is set on the body that getRequestBody returned, so the phone number lands on the
        // object that is sent to updatePassword.
        requestBody.setMsisdn(phoneNum);
        return mRepositoryManager.obtainRetrofitService(DockerCustomerApkpService.class).updatePassword(requestBody);
    }

    @Override
    public Observable<BaseJson<ModifyUserInfo>> modifyUserInfo(String userId, List<PicInfo> avatarArr, String name,
                                                               int age, int sex) {
        // All five profile values go into one ModifyUserInfoParams; age and sex are primitives, so
        // they are always present even when unchanged.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .modifyUserInfo(RequestServiceImpl.getInstance().getRequestBody(new ModifyUserInfoParams(userId, avatarArr, name, age, sex)));
    }

    @Override
    public Observable<BaseResult<VipInfo>> queryVipInfo() {
        // No arguments are sent; the service call alone defines the request.
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryVipInfo();
    }

}
