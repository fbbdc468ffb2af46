/*
 * Backs an account-deletion progress screen with two requests to DeleteAccountService.
 * queryFrozenDays reads a value as a String, and undoDeleteAccount cancels the pending deletion,
 * returning a raw BaseJson with no typed payload. Both build their request body from null through
 * RequestServiceImpl, since neither takes arguments. The injected Gson and Application fields are
 * cleared on destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DeleteAccountProgressContract;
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
public class DeleteAccountProgressModel extends BaseModel implements DeleteAccountProgressContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public DeleteAccountProgressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected references; neither request reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<String>> queryFrozenDays() {

        // The result is kept as a String rather than parsed into a number here, so any arithmetic
        // on the day count falls to the caller.
        return mRepositoryManager.obtainRetrofitService(DeleteAccountService.class)
                .queryFrozenDays(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public Observable<BaseJson> undoDeleteAccount() {

        // Returns an untyped BaseJson, so callers can read its status but get no typed data. The
        // request carries no fields, so the body is made from null.
        return mRepositoryManager.obtainRetrofitService(DeleteAccountService.class)
                .undoDeleteAccount(RequestServiceImpl.getInstance().getRequestBody(null));
    }
}
