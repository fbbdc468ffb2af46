/*
 * Sends a real name and ID number to the user service for checking and returns the raw response
 * Observable. Unlike the sibling models, it has no injected fields and does not override
 * onDestroy.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.mvp.contract.AuthenticationContract;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.AuthenticationParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AuthenticationModel extends BaseModel implements AuthenticationContract.Model {
    @Inject
    public AuthenticationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> check(String realName, String idNumber) {
        // Both values go into the params object as given; no trimming or format check happens
        // here.
        AuthenticationParams params = new AuthenticationParams(realName, idNumber);
        // The body is built as soon as check is called, before anything subscribes to the returned
        // Observable.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .checkUserInfo(requestBody);
    }
}
