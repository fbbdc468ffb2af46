/*
 * Activity-scoped model that fetches the FAQ list for a card type. getFAQ() wraps the card type in
 * a FaqParams and turns it into a request body through RequestServiceImpl. It then calls
 * PersonalService, obtained from BaseModel's repository manager, and returns an Observable of the
 * FAQ list. Gson and Application are field-injected after construction and cleared on destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ApplyCardIntroductionContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.FAQ;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.FaqParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ApplyCardIntroductionModel extends BaseModel implements ApplyCardIntroductionContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ApplyCardIntroductionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<FAQ>>> getFAQ(String cardType) {
        // The card type string is passed through unchanged; nothing here checks for null or empty
        // values.
        FaqParams faqParams = new FaqParams(cardType);
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .getFaqList(RequestServiceImpl.getInstance().getRequestBody(faqParams));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
