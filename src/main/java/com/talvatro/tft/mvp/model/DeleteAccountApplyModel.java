/*
 * Asks DeleteAccountService whether the current account meets the conditions for deletion and
 * returns that result as an Observable. The call takes no arguments, so the request body is built
 * from null. The injected Gson and Application fields are cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DeleteAccountApplyContract;
import com.talvatro.tft.mvp.model.api.service.DeleteAccountService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.DeleteAccountVerifyConditionsResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DeleteAccountApplyModel extends BaseModel implements DeleteAccountApplyContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public DeleteAccountApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs, mGson and mApplication are null. The verify call does not depend on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<DeleteAccountVerifyConditionsResult>> verifyDeleteAccountConditions() {

        // Passes null to getRequestBody because the check carries no data. The service is fetched
        // from the repository manager on each call.
        return mRepositoryManager.obtainRetrofitService(DeleteAccountService.class)
                .verifyDeleteAccountConditions(RequestServiceImpl.getInstance().getRequestBody(null));
    }
}
