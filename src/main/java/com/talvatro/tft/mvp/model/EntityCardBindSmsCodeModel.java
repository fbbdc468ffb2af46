/*
 * Issues three card calls to TftEntityCardService: requesting a verification code, binding with a
 * code, and unbinding with a code. Each method fills a params object, converts it to a request
 * body through RequestServiceImpl, and returns the service's Observable. bind() sends the same
 * card fields as EntityCardBindInputModel.check plus the code, and adds the cached user's ID if
 * one exists. sendSms() sends empty params, and unbind() sends only the binding ID and the code.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.EntityCardBindSmsCodeContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.TftEntityCardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.TftEntityCardBindParams;
import com.talvatro.tft.mvp.model.pojo.request.TftEntityCardSendSmsParams;
import com.talvatro.tft.mvp.model.pojo.request.TftEntityCardUnBindParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EntityCardBindSmsCodeModel extends BaseModel implements EntityCardBindSmsCodeContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public EntityCardBindSmsCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 绑卡
     */
    @Override
    public Observable<BaseJson> bind(String bindType, String bankCardNo, String customerName, String credentialsNo,  String code) {
        TftEntityCardBindParams params = new TftEntityCardBindParams();
        params.setBindType(bindType);
        params.setCardNo(bankCardNo);
        params.setCardName(customerName);
        params.setIdCard(credentialsNo);
        params.setCode(code);

        // With no cached user, userId stays unset; getUser reads mApplication, so this must run
        // before onDestroy clears it.
        User local = UserCacheImpl.getInstance().getUser(mApplication);
        if(local != null){
            params.setUserId(local.getUserId());
        }

        return mRepositoryManager
                .obtainRetrofitService(TftEntityCardService.class)
                .bind(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    /**
     * 发送绑卡/解绑验证码
     */
    @Override
    public Observable<BaseJson> sendSms() {
        // Sends a freshly constructed TftEntityCardSendSmsParams with nothing set on it, so this
        // model adds no card, user or binding data to the code request.
        return mRepositoryManager
                .obtainRetrofitService(TftEntityCardService.class)
                .sendSms(RequestServiceImpl
                .getInstance().getRequestBody(
                        new TftEntityCardSendSmsParams()));
    }

    /**
     * 解绑
     * @param code 解绑验证码
     */
    @Override
    public Observable<BaseJson> unbind(String bindId, String code) {
        // Unlike bind(), no user ID is attached; the server gets only the binding ID and the code.
        TftEntityCardUnBindParams params = new TftEntityCardUnBindParams();
        params.setCode(code);
        params.setId(bindId);

        return mRepositoryManager
                .obtainRetrofitService(TftEntityCardService.class)
                .unbind(RequestServiceImpl.getInstance().getRequestBody(params));
    }
}
