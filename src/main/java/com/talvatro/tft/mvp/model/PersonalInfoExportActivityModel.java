/*
 * Model for the personal information export screen. It wraps an email address in a request map and
 * sends it through the user service, which it obtains from the repository manager held by
 * BaseModel. It also holds injected Gson and Application references and releases them when
 * destroyed.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PersonalInfoExportActivityContract;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 个人信息导出
 */
@ActivityScope
public class PersonalInfoExportActivityModel extends BaseModel implements PersonalInfoExportActivityContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * 通过Dagger2的方式构造必要对象
     */
    @Inject
    public PersonalInfoExportActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs first, and then the injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 提交导出邮件地址
     *
     * @param email 邮箱地址
     */
    @Override
    public Observable<BaseResult> exportUserInfo(String email) {
        // The request body is a map with one entry under the key email. A null email is stored as
        // it is, because HashMap accepts null values.
        Map<String, String> data = new HashMap<>();
        data.put("email", email);

        // The service's Observable is returned unchanged, with no thread switching or result
        // mapping added here. Scheduling and error handling are left to whoever subscribes.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .exportUserInfo(data);
    }
}
