/*
 * Supplies the list of information items for a fragment-scoped screen. getWealthInformation
 * formats a typeId into a fixed relative path with a size of six and passes that path to
 * WealthService, obtained from the repository manager. The Gson and Application fields are set by
 * field injection after construction and are nulled in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.WealthInformationFragmentContract;
import com.talvatro.tft.mvp.model.api.service.WealthService;
import com.talvatro.tft.mvp.model.entity.WealthInformation;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;


@FragmentScope
public class WealthInformationFragmentModel extends BaseModel implements WealthInformationFragmentContract.Model {
    // 不能将其声明为私有
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WealthInformationFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<WealthInformation>>> getWealthInformation(String typeId) {
        // Example: typeId "12" yields /app/information/getRedStarNewsByTypeId?typeId=12&size=6.
        // The value is inserted without URL encoding, and a null typeId becomes the text null.
        return mRepositoryManager.obtainRetrofitService(WealthService.class).requestWealthInformation(
                String.format("/app/information/getRedStarNewsByTypeId?typeId=%s&size=6", typeId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
