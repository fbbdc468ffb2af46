/*
 * Prepares the verify code requests: checking a code, requesting one, the isDoubleLoginCheck query
 * and login by code, each returning UserService's Observable from the repository manager. The
 * check and request methods finish their bodies with RequestServiceImpl.setRequestBody, while the
 * other two pass a map or a params object directly. Gson and Application are field-injected and
 * cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.VerifyCodeContract;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.CheckVerifyCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.GetVerifyCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.LoginByVerifyCodeParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginVeryfiedCodeModel extends BaseModel implements VerifyCodeContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public LoginVeryfiedCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The code and the captcha go together into one CheckVerifyCodeParams used as the data
     * payload, with the phone number as msisdn. The body returned by setRequestBody replaces the
     * local one and is the one that gets sent.
     */
    @Override
    public Observable<BaseJson<Void>> checkVerifyCodeCorrect(String phoneNumber, String verifyCode, String captcha) {
        final CheckVerifyCodeParams checkVerifyCodeParams = new CheckVerifyCodeParams(verifyCode, captcha);
        RequestBody requestBody = new RequestBody();
        requestBody.setMsisdn(phoneNumber);
        requestBody.setData(checkVerifyCodeParams);
        requestBody = RequestServiceImpl.getInstance().setRequestBody(requestBody);
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkVerifyCodeCorrect(requestBody);
    }

    /**
     * Identical to LoginModel.getVerifyCode, down to the checkRegisterAndGetCode endpoint, so a
     * change to the request shape applies to both.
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

    @Override
    public Observable<BaseResult<Boolean>> isDoubleLoginCheck(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNo", phone);
        return mRepositoryManager.obtainRetrofitService(UserService.class).isDoubleLoginCheck(map);
    }

    /**
     * Sends the phone and code as a LoginByVerifyCodeParams object directly, without the
     * RequestBody wrapper used by the check and request methods above.
     */
    @Override
    public Observable<BaseResult<User>> loginByVerifyCode(String phone, String verifyCode) {
        LoginByVerifyCodeParams loginByVerifyCodeParams = new LoginByVerifyCodeParams();
        loginByVerifyCodeParams.setVerifyCode(verifyCode);
        loginByVerifyCodeParams.setPhone(phone);
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginByVerifyCode(loginByVerifyCodeParams);
    }

    /**
     * After the base teardown, both injected fields are set to null, so they must not be read once
     * the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
