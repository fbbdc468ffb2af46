/*
 * Gives the invoice detail screen two EInvoiceService calls built from the same
 * EInvoiceDetailsParams type. eInvoiceRed passes the params object straight to the service.
 * getInvoiceDetails first wraps it in a RequestBody. Gson and Application are field-injected and
 * nulled in onDestroy after the parent's teardown.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.IssueInvoiceDetailContract;
import com.talvatro.tft.mvp.model.api.service.EInvoiceService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.EInvoiceDetails;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.EInvoiceDetailsParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IssueInvoiceDetailModel extends BaseModel implements IssueInvoiceDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public IssueInvoiceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult> eInvoiceRed(String invoiceId) {
        // invoiceId goes into EInvoiceDetailsParams and is sent without a RequestBody wrapper, and
        // the reply is a raw BaseResult rather than a typed BaseJson.
        return mRepositoryManager.obtainRetrofitService(EInvoiceService.class)
                .eInvoiceRed(new EInvoiceDetailsParams(invoiceId));
    }

    @Override
    public Observable<BaseJson<EInvoiceDetails>> getInvoiceDetails(String invoiceCode) {
        // The same params class carries the invoice code here, whereas eInvoiceRed puts an invoice
        // id in it; the class holds whichever identifier the caller passes.
        EInvoiceDetailsParams params = new EInvoiceDetailsParams(invoiceCode);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
        // Details come through the repository manager's Retrofit service, as eInvoiceRed does.
        return mRepositoryManager.obtainRetrofitService(EInvoiceService.class).eInvoiceDetails(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
