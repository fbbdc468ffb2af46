/*
 * Model for the refund request. requestHwRepairRefund converts the caller's EseRepairParams into a
 * RequestBody with RequestServiceImpl. It sends the body through HomeService's
 * eseDeleteCardDrawMoney call, looked up on the repository manager. onDestroy releases the
 * injected Gson and Application after BaseModel's own cleanup.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.EseRepairRefundContract;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.EseRepairParams;
import com.talvatro.tft.mvp.model.entity.EseRepairResponse;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * <p>描述：硬钱包-补单退款</p>
 */
@ActivityScope
public class EseRepairRefundModel extends BaseModel implements EseRepairRefundContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public EseRepairRefundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared only after super.onDestroy() has run. Afterwards the fields
        // stay null, because nothing injects them again.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<EseRepairResponse>> requestHwRepairRefund(EseRepairParams repairParams) {
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(repairParams);
        // The RequestBody is built eagerly when this method is called. The network request itself
        // waits until someone subscribes to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).eseDeleteCardDrawMoney(requestBody);
    }
}
