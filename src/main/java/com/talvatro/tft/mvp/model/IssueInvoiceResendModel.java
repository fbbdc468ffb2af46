/*
 * Provides a single server call, eInvoiceOrderReset, built from an order id and a code and sent
 * through the EInvoiceService from the repository manager. The Gson and Application fields are
 * injected after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.IssueInvoiceResendContract;
import com.talvatro.tft.mvp.model.api.service.EInvoiceService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.EInvoiceOrderResetParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IssueInvoiceResendModel extends BaseModel implements IssueInvoiceResendContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public IssueInvoiceResendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> invoiceOderReset(String orderId, String code) {
        // Both strings go into the parameter object as given; nothing here checks them for null or
        // empty. The raw BaseJson result carries no typed payload.
        EInvoiceOrderResetParams params = new EInvoiceOrderResetParams(orderId, code);
        return mRepositoryManager.obtainRetrofitService(EInvoiceService.class)
                .eInvoiceOrderReset(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
