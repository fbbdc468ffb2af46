/*
 * Requests a login result for an activity-scoped web screen. youzanLogin builds a RequestBody from
 * null through the RequestServiceImpl singleton and passes it to the matching PersonalService
 * call, obtained from the repository manager. The Gson and Application fields are injected after
 * construction and set to null in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.YouzanWebContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.YouzanLoginResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class YouzanWebModel extends BaseModel implements YouzanWebContract.Model {
    // 不能将其声明为私有
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public YouzanWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<YouzanLoginResult>> youzanLogin() {
        // Null is passed instead of a parameter map, so this method contributes no fields of its
        // own to the body.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).youzanLogin(requestBody);
    }

    @Override
    public void onDestroy() {
        // Teardown runs in the base class first. After that, mGson and mApplication are null, and
        // nothing here may use them.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
