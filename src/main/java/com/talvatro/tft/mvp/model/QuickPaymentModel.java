/*
 * Builds the network requests for the quick-payment screen and returns each one as an RxJava
 * Observable from a Retrofit service obtained through the repository manager. Most methods put
 * their inputs into a params object, wrap it with the RequestServiceImpl singleton's
 * getRequestBody and call QuickPaymentService. signQuickPay, dcepSubAuth, marketingPopup and the
 * two JTB methods pass their params object to the service unwrapped. The JTB and dcep methods
 * first read the cached User through UserCacheImpl, using a context from ContextUtils. The
 * injected Gson and Application fields are set after construction by
 * QuickPaymentModel_MembersInjector and set to null in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;
import android.content.Context;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.QuickPaymentContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.ApbaseCustomerService;
import com.talvatro.tft.mvp.model.api.service.JTBService;
import com.talvatro.tft.mvp.model.api.service.QuickPaymentService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.JtbRegisterData;
import com.talvatro.tft.mvp.model.entity.JtbUserCountData;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.entity.QpSignData;
import com.talvatro.tft.mvp.model.entity.QpSignDetailData;
import com.talvatro.tft.mvp.model.entity.QpUnsignData;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.DcepSubAuthParams;
import com.talvatro.tft.mvp.model.pojo.request.JtbGetUserCountParams;
import com.talvatro.tft.mvp.model.pojo.request.JtbRegisterParams;
import com.talvatro.tft.mvp.model.pojo.request.MarketingPopupParams;
import com.talvatro.tft.mvp.model.pojo.request.QpCheckUserSignParams;
import com.talvatro.tft.mvp.model.pojo.request.QpPayTypeParams;
import com.talvatro.tft.mvp.model.pojo.request.QpSeqUpdateParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import com.talvatro.tft.mvp.model.pojo.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class QuickPaymentModel extends BaseModel implements QuickPaymentContract.Model {
    /**
     * Set by the members injector only after the constructor returns, so this field is null inside
     * the constructor and again after onDestroy.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * QuickPaymentModel_Factory calls this constructor. The repository manager handed to BaseModel
     * becomes mRepositoryManager, and every request method below gets its service from it.
     */
    @Inject
    public QuickPaymentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取序列号信息
     */
    @Override
    public Observable<BaseJson<QpSeqInfoData>> fetchingPaySeqInfo() {
        // Null is passed because the sequence query takes no parameters of its own.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        // The returned Observable is not subscribed here, so the request is only sent when the
        // caller subscribes.
        return mRepositoryManager.obtainRetrofitService(QuickPaymentService.class).seqInfo(requestBody);
    }

    /**
     * 更新序列号信息
     */
    @Override
    public Observable<BaseJson<QpSeqInfoData>> updatePaySeq(String paySeq) {
        // The new sequence value travels inside the params object, which is then wrapped the same
        // way as in the other calls.
        QpSeqUpdateParams updateParams = new QpSeqUpdateParams(paySeq);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(updateParams);
        return mRepositoryManager.obtainRetrofitService(QuickPaymentService.class).seqUpdate(requestBody);
    }

    /**
     * 快捷支付签约接口
     */
    @Override
    public Observable<BaseResult<QpSignData>> signQuickPay(String payType) {
        QpPayTypeParams params = new QpPayTypeParams(payType);
        // Unlike the nearby calls, the params object goes straight to sign with no RequestBody
        // wrapper. The reply is typed BaseResult rather than BaseJson.
        Observable<BaseResult<QpSignData>> baseResultObservable = mRepositoryManager
                .obtainRetrofitService(QuickPaymentService.class).sign(params);
        return baseResultObservable;
    }

    /**
     *  快捷支付解约接口
     */
    @Override
    public Observable<BaseJson<QpUnsignData>> unsignQuickPay(String payType, String subPayType) {
        QpPayTypeParams params = new QpPayTypeParams(payType);
        // QpPayTypeParams takes only payType in its constructor, so subPayType is set afterwards.
        // A null subPayType is passed on unchanged.
        params.setSubPayType(subPayType);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
        return  mRepositoryManager.obtainRetrofitService(QuickPaymentService.class).unsign(requestBody);
    }

    /**
     * 查询快捷支付签约信息
     */
    @Override
    public Observable<BaseJson<QpSignDetailData>> query(String payType) {
        QpPayTypeParams params = new QpPayTypeParams(payType);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
        return mRepositoryManager.obtainRetrofitService(QuickPaymentService.class).query(requestBody);
    }

    /**
     * 检查用户签约信息
     */
    @Override
    public Observable<BaseJson<Void>> checkUserSign(String paytype) {
        // The reply's payload type is Void, so callers can act only on the BaseJson wrapper and
        // not on any data inside it.
        QpCheckUserSignParams params = new QpCheckUserSignParams(paytype);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
        return mRepositoryManager.obtainRetrofitService(QuickPaymentService.class).checkUserSign(requestBody);
    }

    @Override
    public Observable<BaseJson<JtbUserCountData>> jtbQrcodeCheckStatus() {
        // The user is read from the cache on every call and not kept in a field, so a change to
        // the cached user affects the next request.
        Context ctx = ContextUtils.obtainContext();
        User user = UserCacheImpl.getInstance().getUser(ctx);
        String userId = user.getUserId();
        return mRepositoryManager.obtainRetrofitService(JTBService.class)
                .getUserCount(new JtbGetUserCountParams(userId));
    }

    @Override
    public Observable<BaseJson<JtbRegisterData>> jtbQrcodeRegister() {
        // Uses the same user lookup as jtbQrcodeCheckStatus, but the id goes into
        // JtbRegisterParams and the register endpoint is called.
        Context ctx = ContextUtils.obtainContext();
        User user = UserCacheImpl.getInstance().getUser(ctx);
        String userId = user.getUserId();
        return mRepositoryManager.obtainRetrofitService(JTBService.class)
                .register(new JtbRegisterParams(userId));
    }

    @Override
    public Observable<BaseResult<String>> dcepSubAuth(String payType) {
        // payType is always set. userId and mobilePhone are set only when a cached user exists.
        DcepSubAuthParams params = new DcepSubAuthParams();
        params.setPayType(payType);
        Context ctx = ContextUtils.obtainContext();
        User user = UserCacheImpl.getInstance().getUser(ctx);
        // When no user is cached, the request is still sent, with only payType filled in.
        if (user != null) {
            params.setUserId(user.getUserId());
            params.setMobilePhone(user.getMsisdn());
        }
        return mRepositoryManager.obtainRetrofitService(QuickPaymentService.class).dcepSubAuth(params);
    }

    @Override
    public Observable<BaseResult<MarketingPopupInfo>> marketingPopup(String scene) {
        // scene is the only input. Unlike the rest of this class, this request goes to
        // ApbaseCustomerService.
        MarketingPopupParams params = new MarketingPopupParams(scene);
        return mRepositoryManager.obtainRetrofitService(ApbaseCustomerService.class).marketingPopup(params);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the injected references are cleared. From then on
        // mGson and mApplication stay null unless the instance is injected again.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
