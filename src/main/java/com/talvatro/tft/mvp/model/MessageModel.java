/*
 * Fragment-scoped data source for messages. Both calls read the current user's phone from the
 * UserCacheImpl singleton at call time and wrap it in MessageRequestParams. The request then goes
 * through AppConfigCustomerService, obtained from the repository manager. Gson and Application are
 * injected into fields and nulled again in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MessageContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.AppConfigCustomerService;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.MessageRequestParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResult<List<TftMessage>>>  getMessages(){
        // The phone is read on each call rather than stored, so a change of user in the cache is
        // picked up by the next request.
        return mRepositoryManager.obtainRetrofitService(AppConfigCustomerService.class)
                .hasMessage(new MessageRequestParams(UserCacheImpl.getInstance().getPhone()));
    }

    @Override
    public Observable<BaseResult>  readMessages() {
        return mRepositoryManager.obtainRetrofitService(AppConfigCustomerService.class)
                .readMessages(new MessageRequestParams(UserCacheImpl.getInstance().getPhone(),null));
    }
}
