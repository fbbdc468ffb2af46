/*
 * Fetches from DeleteAccountService the list of reasons a user may give for deleting an account,
 * returned as a String array wrapped in BaseJson. The request has no parameters, so its body is
 * built from null. The injected Gson and Application fields are cleared when the model is
 * destroyed.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DeleteAccountConfirmContract;
import com.talvatro.tft.mvp.model.api.service.DeleteAccountService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DeleteAccountConfirmModel extends BaseModel implements DeleteAccountConfirmContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public DeleteAccountConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * Nulls both injected fields at teardown; the reasons request does not use them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<String[]>> supportDeleteAccountReasons() {

        // No arguments are sent, so null is passed to getRequestBody. The service comes from the
        // repository manager on each call.
        return mRepositoryManager.obtainRetrofitService(DeleteAccountService.class)
                .supportDeleteAccountReasons(RequestServiceImpl.getInstance().getRequestBody(null));
    }
}
