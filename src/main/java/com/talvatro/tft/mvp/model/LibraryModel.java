/*
 * Supplies the library item list as an RxJava Observable by getting a LibraryService from the
 * repository manager and sending it a common request body. The Gson and Application fields are set
 * by field injection after the constructor runs and are cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.LibraryContract;
import com.talvatro.tft.mvp.model.api.service.LibraryService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.LibraryItem;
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
public class LibraryModel extends BaseModel implements LibraryContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public LibraryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then clears the injected references; from then on mGson and
     * mApplication read as null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The request body comes from getRequestBody with a null argument, and the service result is
     * returned as is.
     */
    @Override
    public Observable<BaseJson<List<LibraryItem>>> queryLibraryItems() {
        RequestBody<Object> requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(LibraryService.class).queryLibraryItems(requestBody);
    }
}
