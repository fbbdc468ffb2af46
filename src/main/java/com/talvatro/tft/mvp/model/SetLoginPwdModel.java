/*
 * Network side of the set-login-password screen: each call turns its arguments into a request
 * object and returns the Observable from a Retrofit service obtained through the repository
 * manager, without subscribing to it. The passwords for register and login, and the token for
 * modifyLoginPwd, pass through Md5Util.encodeMd5 before they are packed. The injected Gson and
 * Application are released in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.mvp.contract.SetLoginPwdContract;
import com.talvatro.tft.mvp.model.api.service.DockerCustomerApkpService;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.LoginParams;
import com.talvatro.tft.mvp.model.pojo.request.ModifyLoginPwdParams;
import com.talvatro.tft.mvp.model.pojo.request.RegisterParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SetLoginPwdModel extends BaseModel implements SetLoginPwdContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public SetLoginPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult> doRegister(String telephone,String password,String token) {
        // The parameter is reassigned, so RegisterParams receives the encoded value, never the
        // text the caller passed in.
        password = Md5Util.encodeMd5(password);
        RegisterParams params = new RegisterParams(telephone,password,token);
        return mRepositoryManager.obtainRetrofitService(UserService.class).doRegister(params);
    }

    @Override
    public Observable<BaseResult<User>> loginByPwd(String phone,String password) {
        password = Md5Util.encodeMd5(password);
        LoginParams param = new LoginParams();
        param.setPassword(password);
        param.setPhone(phone);
        return mRepositoryManager.obtainRetrofitService(UserService.class).doLogin(param);
    }

    @Override
    public Observable<BaseJson<Void>> modifyLoginPwd(String phone, String token, String password) {
        // Here only the token is encoded. The password goes into ModifyLoginPwdParams as received,
        // and the phone number rides on the wrapper body as msisdn rather than inside the params.
        token = Md5Util.encodeMd5(token);
        ModifyLoginPwdParams params = new ModifyLoginPwdParams(token,password);
        RequestBody body = RequestServiceImpl.getInstance().getRequestBody(params);
        body.setMsisdn(phone);
        return mRepositoryManager.obtainRetrofitService(DockerCustomerApkpService.class).updatePassword(body);
    }

    @Override
    public void onDestroy() {
        // Calls the base teardown first, then drops the Gson and Application references held by
        // this model.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
