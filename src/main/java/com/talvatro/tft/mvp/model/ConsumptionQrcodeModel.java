/*
 * Backs the consumption QR code feature. It queries whether the feature is enabled, lists wallet
 * pay channels, opens or closes the feature with a pay password, sets the default payment channel,
 * and requests and checks a verify code bound to the cached user's phone number. The enable, open,
 * close and default-channel calls reuse one DcepQrcodeService fetched in the constructor. The
 * wallet list and the UserService calls look up their service on each call. Those last three
 * requests are wrapped by RequestServiceImpl's getRequestBody, and the verify-code bodies also get
 * the cached user's msisdn.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.ConsumptionQrcodeContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.DcepQrcodeService;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.DcepQrcodeEnableResult;
import com.talvatro.tft.mvp.model.entity.DcepQrcodePayChannel;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.CheckVerifyCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.DcepQrcodeUserIdParams;
import com.talvatro.tft.mvp.model.pojo.request.GetVerifyCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.OpenDcepQrcodeParams;
import com.talvatro.tft.mvp.model.pojo.request.UpdateDcepQrcodeDefaultPaymentChannelParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 消费码
 *
 */
@ActivityScope
public class ConsumptionQrcodeModel extends BaseModel implements ConsumptionQrcodeContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;
    /**
     * Fetched once in the constructor and kept for the model's whole life. Because it is final,
     * onDestroy leaves it in place.
     */
    private final DcepQrcodeService dcepQrcodeService;


    @Inject
    public ConsumptionQrcodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Relies on super(repositoryManager) having given BaseModel the manager, since
        // mRepositoryManager is read here straight after that call.
        dcepQrcodeService = mRepositoryManager.obtainRetrofitService(DcepQrcodeService.class);

    }


    @Override
    public Observable<BaseResult<DcepQrcodeEnableResult>> queryEnableState() {
        // The params object is built with no arguments, so whatever user data it carries comes
        // from DcepQrcodeUserIdParams itself, not from this method.
        return dcepQrcodeService.queryEnableState(new DcepQrcodeUserIdParams());
    }

    @Override
    public Observable<BaseJson<ArrayList<DcepQrcodePayChannel>>> queryOpenDcepWalletList() {
        // Passing null to getRequestBody sends a wrapped body with no params object. This path
        // fetches a new service proxy instead of using dcepQrcodeService.
        return mRepositoryManager.obtainRetrofitService(DcepQrcodeService.class)
                .queryOpenDcepWalletList(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public Observable<BaseJson<Object>> open(String payPassword) {
        // open and close send the same params type with only the pay password set; only the
        // service method called tells them apart.
        return dcepQrcodeService.open(new OpenDcepQrcodeParams()
                .setPayPassword(payPassword));
    }

    @Override
    public Observable<BaseJson<Object>> close(String payPassword) {
        return dcepQrcodeService.close(new OpenDcepQrcodeParams()
                .setPayPassword(payPassword));
    }

    @Override
    public Observable<BaseJson<Object>> updateDefaultPaymentChannel(String payType) {
        // Only payType is set on the params. It is sent directly, without a RequestServiceImpl
        // wrapper.
        return dcepQrcodeService.updateDefaultPaymentChannel(new UpdateDcepQrcodeDefaultPaymentChannelParams()
                .setPayType(payType));
    }

    @Override
    public Observable<BaseJson<Void>> getVerifyCode() {
        // checkVerifyCode passes the same "11" as the second argument to its own params, so
        // changing it in one method and not the other makes the two requests disagree.
        GetVerifyCodeParams params = new GetVerifyCodeParams("11");
        RequestBody request = RequestServiceImpl.getInstance().getRequestBody(params);
        // The phone number is set on the wrapped body, not on the params object. With no cached
        // user it is an empty string.
        request.setMsisdn(getPhoneNumber());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVerifyCode(request);
    }

    @Override
    public Observable<BaseJson<Void>> checkVerifyCode(String verifyCode) {
        // Wrapped and given the msisdn in the same way as getVerifyCode, so both requests identify
        // the same phone number.
        CheckVerifyCodeParams params = new CheckVerifyCodeParams(verifyCode, "11");
        RequestBody request = RequestServiceImpl.getInstance().getRequestBody(params);
        request.setMsisdn(getPhoneNumber());
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkVerifyCodeCorrect(request);
    }

    /**
     * 手机号码
     */
    private String getPhoneNumber() {
        // Reads the cached user with a context from ContextUtils on every call and never touches
        // mApplication, so it still works after onDestroy nulls that field.
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // A missing user gives "" instead of null. For example, with nothing cached, both
        // verify-code bodies carry an empty msisdn.
        return user != null ? user.getMsisdn() : "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the injected fields are cleared; the final dcepQrcodeService reference stays.
        this.mGson = null;
        this.mApplication = null;
    }
}
