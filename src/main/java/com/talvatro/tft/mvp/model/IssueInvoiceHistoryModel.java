/*
 * Gives the invoice history screen two server requests: a paged list of invoice records and the
 * details of one invoice. Each method wraps its arguments in a parameter object and turns it into
 * a request body through the RequestServiceImpl singleton. It then hands the body to the
 * EInvoiceService obtained from the repository manager. The Gson and Application fields are filled
 * only after the constructor returns, and onDestroy clears them.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.IssueInvoiceHistoryContract;
import com.talvatro.tft.mvp.model.api.service.EInvoiceService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.EInvoiceDetails;
import com.talvatro.tft.mvp.model.entity.EInvoiceRecord;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.EInvoiceDetailsParams;
import com.talvatro.tft.mvp.model.pojo.request.PageCountParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 开票记录界面Model
 */
@ActivityScope
public class IssueInvoiceHistoryModel extends BaseAdModel implements IssueInvoiceHistoryContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public IssueInvoiceHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<EInvoiceRecord>>> getIssueHistoryData(int current, int size) {
        // The page number and page size go through unchanged, and nothing here checks their range.
        PageCountParams params = new PageCountParams(current, size);
        return mRepositoryManager.obtainRetrofitService(EInvoiceService.class)
                .eInvoiceHistory(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseJson<EInvoiceDetails>> getInvoiceDetails(String invoiceId) {
        EInvoiceDetailsParams params = new EInvoiceDetailsParams(invoiceId);
        return mRepositoryManager.obtainRetrofitService(EInvoiceService.class)
                .eInvoiceDetails(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both fields are null, so no method may use them once the screen is torn
        // down.
        this.mGson = null;
        this.mApplication = null;
    }
}
