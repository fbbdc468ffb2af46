/*
 * Activity-scoped model that fetches and deletes elderly and student card records through
 * TftCardService. Each method obtains the service from the repository manager per call and returns
 * the service's Observable unchanged, leaving scheduling and errors to the caller. The two
 * deletions use different keys: the elderly card is deleted by card number and the student card by
 * id.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServiceContract;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CardServiceModel extends BaseModel implements CardServiceContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CardServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<ElderlyCard>> elderlyCardInfo() {
        // Same elderly query as the one in CardServiceBasicModel, passed through without
        // transformation.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).elderlyCardInfo();
    }

    @Override
    public Observable<BaseJson<ElderlyCard>> elderlyCardDelete(String cardNo) {
        // Deletion is keyed by the card number string. Since both delete methods take plain
        // Strings, passing an id here instead is not caught at compile time.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).elderlyCardDelete(cardNo);
    }

    @Override
    public Observable<BaseJson<StudentCard>> studentCardInfo() {
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).studentCardInfo();
    }

    @Override
    public Observable<BaseJson<StudentCard>> studentCardDelete(String id) {
        // The student record is removed by its id, not its card number, and the response is typed
        // as a StudentCard wrapper.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).studentCardDelete(id);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected fields are cleared. No method should touch
        // them afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
