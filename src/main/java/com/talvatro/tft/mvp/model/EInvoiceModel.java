/*
 * Provides e-invoice data: the list of third-party invoice channels and the user's invoice counts.
 * Both requests build a body with RequestServiceImpl from a null payload and pass it to
 * EInvoiceService, returning the service's Observable without subscribing. Gson and Application
 * are field-injected after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.EInvoiceContract;
import com.talvatro.tft.mvp.model.api.service.EInvoiceService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.EInvoiceChannel;
import com.talvatro.tft.mvp.model.entity.EInvoiceCount;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EInvoiceModel extends BaseModel implements EInvoiceContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public EInvoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. After this, both injected fields read as null.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<EInvoiceChannel>>> eInvoiceThirdChannelList() {
        // No params object is passed, so the channel list request carries only what
        // RequestServiceImpl builds for null.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(EInvoiceService.class).eInvoiceThirdChannelList(requestBody);
    }

    @Override
    public Observable<BaseJson<EInvoiceCount>> queryInvoiceCount() {
        // Built the same way as the channel request, but sent to the eInvoiceNums endpoint, which
        // answers with EInvoiceCount.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(EInvoiceService.class).eInvoiceNums(requestBody);
    }
}
