/*
 * Gives a fragment-scoped screen two calls to EInvoiceService: eInvoiceCheckRefund and a paged
 * list of the user's invoice bills. Both route their payload through RequestServiceImpl's request
 * body and obtain the service from the repository manager. The injected Gson and Application are
 * cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TFTCardRechargeInvoiceContract;
import com.talvatro.tft.mvp.model.api.service.EInvoiceService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.EInvoiceBill;
import com.talvatro.tft.mvp.model.entity.EInvoiceCheckRefund;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PageCountParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TFTCardRechargeInvoiceModel extends BaseModel implements TFTCardRechargeInvoiceContract.Model {
    @Inject
    public Application mApplication;
    @Inject
    public Gson mGson;

    @Inject
    public TFTCardRechargeInvoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<EInvoiceCheckRefund>> eInvoiceCheckRefund() {
        // The method takes no input, so null is handed to getRequestBody as the payload.
        return this.mRepositoryManager.obtainRetrofitService(EInvoiceService.class).eInvoiceCheckRefund(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, both injected fields are null, and the model should not be reused.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override // com.talvatro.tft.mvp.contract.TFTCardRechargeInvoiceContract.Model
    public Observable<BaseJson<List<EInvoiceBill>>> queryBills(int pageNum, int pageSize) {
        // pageNum and pageSize go into PageCountParams unchanged. For example, queryBills(2, 10)
        // sends a body built from pageNum 2 and pageSize 10, and the answer is a list wrapped in
        // BaseJson.
        return this.mRepositoryManager.obtainRetrofitService(EInvoiceService.class).myEInvoiceList(RequestServiceImpl.getInstance().getRequestBody(new PageCountParams(pageNum, pageSize)));
    }
}
