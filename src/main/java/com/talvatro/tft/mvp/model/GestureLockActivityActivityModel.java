/*
 * Activity-scoped model for the gesture screen whose one data call sends a phone number and
 * password to the login endpoint. The raw password is not forwarded: it is encoded first and
 * packed into LoginParams. The request goes out through a UserService obtained from the repository
 * manager. The injected Gson and Application are released on destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.mvp.contract.GestureLockActivityActivityContract;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.LoginParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 手势登录
 */
@ActivityScope
public class GestureLockActivityActivityModel extends BaseModel implements GestureLockActivityActivityContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public GestureLockActivityActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult<User>> login(String phone, String password) {
        // Only this encoded value is placed into the request parameters. The plain password string
        // is never set on LoginParams.
        String pwdMd5 = Md5Util.encodeMd5(password);
        LoginParams loginParams = new LoginParams();
        loginParams.setPassword(pwdMd5);
        loginParams.setPhone(phone);
        // The Observable from doLogin is returned as is. Nothing in this method subscribes to it,
        // so the caller decides when the login call runs and where its result is handled.
        return mRepositoryManager.obtainRetrofitService(UserService.class).doLogin(loginParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
