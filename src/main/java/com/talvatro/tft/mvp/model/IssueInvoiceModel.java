/*
 * Backs the electronic invoice issuing screen with two server calls: a taxpayer lookup by header
 * text and the submission of a new invoice order. Both obtain EInvoiceService from the repository
 * manager and send a body built by the RequestServiceImpl singleton. They return the Observable
 * without subscribing, so threading and error handling rest with the caller. Gson and Application
 * arrive by field injection after construction and are released in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.IssueInvoiceContract;
import com.talvatro.tft.mvp.model.api.service.EInvoiceService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.EInvoiceTaxpayerInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.EInvoiceOrderAddParams;
import com.talvatro.tft.mvp.model.pojo.request.EInvoiceQueryTaxpayerInfoParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 开电子发票界面Model
 *
 * @package: com.talvatro.tft.mvp.model
 */
@ActivityScope
public class IssueInvoiceModel extends BaseModel implements IssueInvoiceContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public IssueInvoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<EInvoiceTaxpayerInfo>>> queryTaxpayerInfo(String taxpayerInfo) {
        // The caller's text becomes the parameter object's invoice header, the only field set
        // before the body is built.
        EInvoiceQueryTaxpayerInfoParams params = new EInvoiceQueryTaxpayerInfoParams();
        params.setEInvoiceHeader(taxpayerInfo);
        return mRepositoryManager.obtainRetrofitService(EInvoiceService.class)
                .queryTaxpayerInfo(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<com.talvatro.tft.mvp.model.pojo.BaseJson> eInvoiceOrderAdd(EInvoiceOrderAddParams params) {
        // The caller builds and fills the order parameters, which pass through here unchanged. The
        // reply is a raw BaseJson with no typed payload.
        return mRepositoryManager.obtainRetrofitService(EInvoiceService.class)
                .eInvoiceOrderAdd(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
