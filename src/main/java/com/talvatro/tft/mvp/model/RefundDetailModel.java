/*
 * Refund-detail model with two PersonalService requests: the deal details of one order, keyed by
 * onLineTN and orderType, and the share info. Each request wraps its parameters in a body from
 * RequestServiceImpl and returns the service's Observable unchanged. The injected Gson and
 * Application are cleared on destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RefundDetailContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ShareInfoParam;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * @Desc 退款详情model
 */
@ActivityScope
public class RefundDetailModel extends BaseModel implements RefundDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RefundDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson<Dealing>> requestRefundDetail(String onLineTN, int orderType) {
        // Builds the same two-key map as the returned-card detail request. Here it is sent to
        // requestMyDealDetails and the reply is read as Dealing rather than
        // DeleteCardRefundDealing.
        Map<String, Object> param = new HashMap<>();
        param.put("onLineTN", onLineTN);
        param.put("orderType", orderType);
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).requestMyDealDetails(RequestServiceImpl.getInstance().getRequestBody(param));
    }

    @Override
    public Observable<BaseJson<ShareInfo>> shareJourney() {
        ShareInfoParam shareInfoParam = new ShareInfoParam();
        // Matches the share request in the returned-card model: serviceType is set to 2, and no
        // other field of the param is filled in here.
        shareInfoParam.serviceType = 2;
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).getShareInfo(RequestServiceImpl.getInstance().getRequestBody(shareInfoParam));
    }
}
