/*
 * Supplies the real-name result screen with one request for page icon settings. The reply is a map
 * from string keys to lists of QpIconSettingData. The model extends BaseAdModel instead of
 * BaseModel, so it also inherits that base class's members. Its injected Gson and Application are
 * cleared in onDestroy after the base cleanup.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RealNameResultContract;
import com.talvatro.tft.mvp.model.api.service.QuickPaymentService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.QpIconSettingData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RealNameResultModel extends BaseAdModel implements RealNameResultContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RealNameResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The superclass is cleaned up before this class's injected references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<Map<String, List<QpIconSettingData>>>> getPageIconList() {
        // A null params object is passed because the icon-setting request takes no inputs of its
        // own. The request is sent only when the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(QuickPaymentService.class)
                .getIconSetting(RequestServiceImpl.getInstance().getRequestBody(null));
    }
}
