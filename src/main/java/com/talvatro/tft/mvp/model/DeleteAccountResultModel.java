/*
 * Sends the undoDeleteAccount request for the delete-account result contract through the
 * repository manager's Retrofit service. The repository manager arrives through the constructor,
 * and Gson and Application are set afterwards by field injection. onDestroy runs the base teardown
 * and then clears both injected references.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DeleteAccountResultContract;
import com.talvatro.tft.mvp.model.api.service.DeleteAccountService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DeleteAccountResultModel extends BaseModel implements DeleteAccountResultContract.Model {
    @Inject
    public DeleteAccountResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    public Application mApplication;
    @Inject
    public Gson mGson;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the injected fields read null, so nothing may use them once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> markReadState() {

        // No parameter map is built; null is handed as is to getRequestBody.
        Map<String, Object> params = null;

        return mRepositoryManager
                .obtainRetrofitService(DeleteAccountService.class)
                .undoDeleteAccount(RequestServiceImpl.getInstance().getRequestBody(params));
    }
}
