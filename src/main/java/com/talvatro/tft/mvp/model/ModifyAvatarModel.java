/*
 * Sends user profile edits. modifyUserInfo packs phone, photo list, name, gender and age into
 * ModifyUserInfoParams and has the RequestServiceImpl singleton wrap them into a RequestBody. It
 * posts the body through PersonalService from the repository manager. The Gson and Application
 * fields come from field injection after construction and are cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ModifyAvatarContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.ModifyUserInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.ModifyUserInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.PicInfo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ModifyAvatarModel extends BaseModel implements ModifyAvatarContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ModifyAvatarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson<ModifyUserInfo>> modifyUserInfo(String phone, List<PicInfo> photoList, String userName, int gender, int age) {
        // gender and age are primitive ints, so they cannot be absent. The three other arguments
        // may be null and are not checked here.
        ModifyUserInfoParams modifyUserInfoParams1 = new ModifyUserInfoParams(phone,photoList,userName,gender,age);
        // The envelope is built eagerly when the method runs, before anyone subscribes to the
        // returned Observable.
        RequestBody<ModifyUserInfoParams> body = RequestServiceImpl.getInstance().getRequestBody(modifyUserInfoParams1);
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .modifyUserInfo(body);
    }
}
