/*
 * Requests a verification code. getVerifyCode builds a RequestBody by hand, then has the
 * RequestServiceImpl singleton finish it. The finished body is sent through UserService from the
 * repository manager. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ModifyLoginPwdTipContract;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.GetVerifyCodeParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ModifyLoginPwdTipModel extends BaseModel implements ModifyLoginPwdTipContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ModifyLoginPwdTipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson> getVerifyCode(String phone, String msisdn) {
        // Only msisdn goes into the data payload, while phone is placed on the envelope, so the
        // two arguments are not interchangeable.
        GetVerifyCodeParams checkParams = new GetVerifyCodeParams(msisdn);

        RequestBody<GetVerifyCodeParams> requestBody = new RequestBody<GetVerifyCodeParams>();
        requestBody.setMsisdn(phone);
        requestBody.setData(checkParams);

        // The other models call getRequestBody on a bare parameter object. This one passes a body
        // already carrying msisdn and data to setRequestBody, and the returned body is what gets
        // sent.
        RequestBody<GetVerifyCodeParams> body = RequestServiceImpl.getInstance().setRequestBody(requestBody);

        return mRepositoryManager.obtainRetrofitService(UserService.class).checkRegisterAndGetCode(body);
    }
}
