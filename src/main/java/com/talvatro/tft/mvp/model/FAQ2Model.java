/*
 * Model that loads a list of FAQ entries for a given code. getFAQ wraps the code in FaqParams and
 * converts it to a RequestBody through RequestServiceImpl. It returns the Observable from
 * PersonalService's getFaqList, obtained through the repository manager. onDestroy clears the
 * injected Gson and Application after the base cleanup.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.FAQ2Contract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.FAQ;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.FaqParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>描述：FAQ 问题</p>
 */
@ActivityScope
public class FAQ2Model extends BaseModel implements FAQ2Contract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public FAQ2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<FAQ>>> getFAQ(String faqCode) {
        // The code is not checked, so a null or empty faqCode goes into the params as given.
        FaqParams params = new FaqParams(faqCode);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
        // The result is a cold Observable of BaseJson wrapping a list of FAQ. Nothing is requested
        // until it is subscribed.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).getFaqList(requestBody);
    }
}
