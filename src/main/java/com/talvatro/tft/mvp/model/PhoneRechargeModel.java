/*
 * Wraps four phone-recharge calls on the home API: the amount list, a Qcellcore lookup for a phone
 * number, creating a recharge order, and paying it. Each method wraps its parameter object in a
 * RequestBody through the RequestServiceImpl singleton and returns the service's Observable
 * unchanged. Gson and Application are set by field injection after construction and cleared in
 * onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PhoneRechargeContract;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.PayPhoneRechargeResponse;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeOrderResponse;
import com.talvatro.tft.mvp.model.entity.Qcellcore;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PayPhoneRechargeOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.PhoneRechargeAmountParams;
import com.talvatro.tft.mvp.model.pojo.request.PhoneRechargeOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.QcellcoreParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PhoneRechargeModel extends BaseModel implements PhoneRechargeContract.Model {
    /**
     * Set by the members injector after the constructor runs, so it is null inside the
     * constructor, and null again after onDestroy.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public PhoneRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<PayPhoneRechargeResponse>> payPhoneRecharge(PayPhoneRechargeOrderParams payPhoneRechargeOrderParams) {
        // A service object is taken from the repository manager on every call rather than being
        // kept in a field.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .payPhoneRechargeOrder(RequestServiceImpl.getInstance().getRequestBody(payPhoneRechargeOrderParams));
    }

    @Override
    public Observable<BaseJson<PhoneRechargeOrderResponse>> getPhoneRechargeOrder(PhoneRechargeOrderParams phoneRechargeOrderParams) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getPhoneRechargeOrder(RequestServiceImpl.getInstance().getRequestBody(phoneRechargeOrderParams));
    }

    @Override
    public Observable<BaseJson<Qcellcore>> getQcellcore(String phoneNumber) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getQcellcore(RequestServiceImpl.getInstance().getRequestBody(new QcellcoreParams(phoneNumber)));
    }

    @Override
    public Observable<BaseJson<List<PhoneRechargeBean>>> getRechargeAmountList() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getRechargeAmountList(RequestServiceImpl.getInstance().getRequestBody(new PhoneRechargeAmountParams(1)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected references are dropped after the base cleanup, and after this both fields
        // read null. None of the request methods here read these fields.
        this.mGson = null;
        this.mApplication = null;
    }
}
