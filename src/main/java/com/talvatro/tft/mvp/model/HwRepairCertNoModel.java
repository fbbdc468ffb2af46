/*
 * Wraps an EseRepairParams payload in a RequestBody and posts it to HomeService's
 * eseDeleteCardDrawMoney endpoint, returning an Observable of BaseJson<EseRepairResponse>. Gson
 * and Application arrive by field injection after construction and are cleared in onDestroy, so
 * they are usable only between those two points.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.HwRepairCertNoContract;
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

@ActivityScope
public class HwRepairCertNoModel extends BaseModel implements HwRepairCertNoContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public HwRepairCertNoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs before the injected fields are nulled; after this, mGson and
        // mApplication are null and must not be read.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<EseRepairResponse>> postHwRepairCertNo(EseRepairParams body) {
        // The params object goes to getRequestBody unchanged, and callers of postHwRepairCertNo
        // reach the eseDeleteCardDrawMoney endpoint despite the different name.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(body);

        return mRepositoryManager.obtainRetrofitService(HomeService.class).eseDeleteCardDrawMoney(requestBody);
    }
}
