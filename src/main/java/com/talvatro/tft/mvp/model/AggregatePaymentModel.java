/*
 * Activity-scoped model for payments. pay and queryPaymentList each pass a map built by the caller
 * straight to PaymentService, without the request-body builder the other models use, and return
 * the BaseResult Observable from the service. Gson and the Application are field-injected and set
 * to null in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.AggregatePaymentContract;
import com.talvatro.tft.mvp.model.api.service.PaymentService;
import com.talvatro.tft.mvp.model.entity.AggregatePayment;
import com.talvatro.tft.mvp.model.entity.PaymentResult;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AggregatePaymentModel extends BaseModel implements AggregatePaymentContract.Model
{

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public AggregatePaymentModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult<PaymentResult>> pay(Map<String,Object> map)
    {

        // The map is passed through unchanged, so its keys and values must already be what the
        // payment request expects. Nothing is added, copied or checked here.
        return mRepositoryManager.obtainRetrofitService(PaymentService.class)
                .pay(map);
    }

    /**
     * 聚合接口
     */
    @Override
    public Observable<BaseResult<AggregatePayment>> queryPaymentList(Map<String,Object> map)
    {

        // queryPaymentList works the same way, sending the caller's map as given and returning the
        // service's Observable unchanged.
        return mRepositoryManager.obtainRetrofitService(PaymentService.class)
                .queryPaymentList(map);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
