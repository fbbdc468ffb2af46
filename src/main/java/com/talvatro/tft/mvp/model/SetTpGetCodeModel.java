/*
 * Requests and checks verification codes over the network for the SetTpGetCode screen. Both
 * methods follow one path: pack the arguments into a params object, put it with the phone number
 * into a RequestBody, let RequestServiceImpl process that body, and return the Observable from the
 * UserService call. onDestroy releases the injected Gson and Application.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.SetTpGetCodeContract;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.CheckVerifyCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.GetVerifyCodeParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SetTpGetCodeModel extends BaseModel implements SetTpGetCodeContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public SetTpGetCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<Void>> getVerifyCode(String telephone,String type) {
        GetVerifyCodeParams params = new GetVerifyCodeParams(type);
        RequestBody body = new RequestBody();
        body.setMsisdn(telephone);
        body.setData(params);
        // The result of setRequestBody replaces the local body, so whatever object that call
        // returns is the one posted to getVerifyCode.
        body = RequestServiceImpl.getInstance().setRequestBody(body);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVerifyCode(body);
    }

    @Override
    public Observable<BaseJson<Void>> checkVerifyCodeCorrect(String telephone, String token, String type) {
        // The token goes into CheckVerifyCodeParams as received, with no Md5Util step, unlike the
        // token in SetLoginPwdModel.modifyLoginPwd.
        CheckVerifyCodeParams params = new CheckVerifyCodeParams(token,type);
        RequestBody body = new RequestBody();
        body.setMsisdn(telephone);
        body.setData(params);
        body = RequestServiceImpl.getInstance().setRequestBody(body);
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkVerifyCodeCorrect(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
