/*
 * Sends the user's acceptance of the e-invoice agreement. agree() builds a request body through
 * RequestServiceImpl and hands it to EInvoiceService, returning that call's Observable of an
 * untyped BaseJson. Gson and Application are field-injected after construction and set back to
 * null in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.EInvoiceAgreementContract;
import com.talvatro.tft.mvp.model.api.service.EInvoiceService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EInvoiceAgreementModel extends BaseModel implements EInvoiceAgreementContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public EInvoiceAgreementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are dropped. Later reads of either
        // field return null.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson> agree() {
        // No params object is passed. The body is whatever RequestServiceImpl produces for a null
        // payload.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(EInvoiceService.class).eInvoiceAgreeUserNotice(requestBody);
    }
}
