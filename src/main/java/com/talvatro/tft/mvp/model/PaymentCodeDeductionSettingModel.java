/*
 * Exposes two wallet-service calls, one that reads an ordered list of payment methods and one that
 * saves it. Each call looks up WalletService through the repository manager's Retrofit service
 * lookup. It returns the Observable unchanged, so the caller decides the threading and the
 * subscription.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PaymentCodeDeductionSettingContract;
import com.talvatro.tft.mvp.model.api.service.WalletService;
import com.talvatro.tft.mvp.model.entity.PaymentMethod;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PaymentCodeDeductionSettingModel extends BaseModel implements PaymentCodeDeductionSettingContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public PaymentCodeDeductionSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected Gson and Application references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<Void>> savePaySort(List<PaymentMethod> paySortList) {
        // The list is passed through as given, with no sorting or filtering here; the response
        // body type is Void, so success is read only from the BaseJson envelope.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).savePaySortAccount(paySortList);
    }

    @Override
    public Observable<BaseJson<List<PaymentMethod>>> getPaySort() {
        // The Retrofit request is not sent by this method; it runs when the returned Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getPaySort();
    }
}
