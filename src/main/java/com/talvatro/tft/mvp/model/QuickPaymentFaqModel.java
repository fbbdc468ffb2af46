/*
 * Fetches the quick-payment FAQ list from the personal API as an Observable of a BaseJson wrapping
 * a list of FAQ entries. Gson and Application are field-injected after construction and nulled in
 * onDestroy. getFaq does not use either of them.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.QuickPaymentFaqContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.FAQ;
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
public class QuickPaymentFaqModel extends BaseModel implements QuickPaymentFaqContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public QuickPaymentFaqModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<FAQ>>> getFaq() {
        // The FAQ call takes no parameters, so null is passed as the params object. The request
        // body is still built by RequestServiceImpl, as in the other models.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .getFastPayFaqList(requestBody);
    }
}
