/*
 * Prepares the network requests behind login: captcha, verify code, isDoubleLoginCheck, password
 * login, logout, queryOpenFaceResult and two trip supplement calls. Each method only builds
 * parameters and returns the service's Observable from the repository manager; the class keeps no
 * state of its own. Three request styles appear: a RequestBody finished by RequestServiceImpl, a
 * plain map, and a params object passed straight to the service.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.mvp.contract.LoginContract;
import com.talvatro.tft.mvp.model.api.service.TrafficQRJourneyService;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.FaceResult;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.GetVerifyCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.LoginParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The phone number goes into msisdn, and setRequestBody then returns the body that is actually
     * sent. The local variable is reassigned so that the service receives that returned object,
     * not the unfinished one.
     */
    @Override
    public Observable<BaseJson>  captcha(String phone) {
        RequestBody requestBody = new RequestBody();
        requestBody.setMsisdn(phone);
        requestBody = RequestServiceImpl.getInstance().setRequestBody(requestBody);
        return mRepositoryManager.obtainRetrofitService(UserService.class).captcha(requestBody);
    }

    /**
     * Same flow as captcha, but a GetVerifyCodeParams built from usage is set as the data payload
     * before the body goes through setRequestBody. The call goes to checkRegisterAndGetCode.
     */
    @Override
    public Observable<BaseJson> getVerifyCode(String phone, String usage) {
        final GetVerifyCodeParams codeParams = new GetVerifyCodeParams(usage);
        RequestBody requestBody = new RequestBody();
        requestBody.setMsisdn(phone);
        requestBody.setData(codeParams);
        requestBody = RequestServiceImpl.getInstance().setRequestBody(requestBody);
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkRegisterAndGetCode(requestBody);
    }

    /**
     * Sends a one-entry map keyed phoneNo instead of a RequestBody. HashMap accepts a null phone
     * as a null value.
     */
    @Override
    public Observable<BaseResult<Boolean>> isDoubleLoginCheck(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNo", phone);
        return mRepositoryManager.obtainRetrofitService(UserService.class).isDoubleLoginCheck(map);
    }

    /**
     * The raw password is replaced by the result of Md5Util.encodeMd5 before it enters
     * LoginParams, so only that encoded value reaches doLogin. The captcha is passed as given.
     */
    @Override
    public Observable<BaseResult<User>> login(String phone, String password, String captcha) {
        String passwordEncode = Md5Util.encodeMd5(password);
        LoginParams loginParams = new LoginParams();
        loginParams.setPhone(phone);
        loginParams.setPassword(passwordEncode);
        loginParams.setCaptcha(captcha);
        return mRepositoryManager.obtainRetrofitService(UserService.class).doLogin(loginParams);
    }

    @Override
    public Observable<BaseResult> logout() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .logout();
    }

    @Override
    public Observable<BaseJson<FaceResult>> queryOpenFaceResult() {
        RequestBody<Object> requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryOpenFaceResult(requestBody);
    }

    /**
     * This method and its PreCheck variant both use TrafficQRJourneyService instead of
     * UserService, and both send a body built by getRequestBody with null.
     */
    @Override
    public Observable<BaseJson<Object>>  tripHighFrequencySupplement() {
        RequestBody<Object> requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class).tripHighFrequencySupplement(requestBody);
    }

    @Override
    public Observable<BaseJson<Object>>  tripHighFrequencySupplementPreCheck() {
        RequestBody<Object> requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class).tripHighFrequencySupplementPreCheck(requestBody);
    }
}
