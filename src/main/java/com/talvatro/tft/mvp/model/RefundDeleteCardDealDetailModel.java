/*
 * Refund-progress model for a returned card. It sends two requests through PersonalService, one
 * for the deal detail of an order and one for share info, and returns each as an Observable.
 * Parameters go into a map or a ShareInfoParam object, which RequestServiceImpl wraps into the
 * request body. The injected Gson and Application are held only until onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RefundDeleteCardDealDetailContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.DeleteCardRefundDealing;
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
 * @Desc 退卡退款进度详情model
 */
@ActivityScope
public class RefundDeleteCardDealDetailModel extends BaseModel implements RefundDeleteCardDealDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RefundDeleteCardDealDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<DeleteCardRefundDealing>> requestDeleteCardRefundDealDetail(String onLineTN, int orderType) {
        // Both values go in under fixed string keys, and orderType is boxed to an Integer. A null
        // onLineTN is stored as a null value, since HashMap allows that.
        Map<String, Object> param = new HashMap<>();
        param.put("onLineTN", onLineTN);
        param.put("orderType", orderType);
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).requestDeleteCardRefundDealDetail(RequestServiceImpl.getInstance().getRequestBody(param));
    }

    @Override
    public Observable<BaseJson<ShareInfo>> shareJourney() {
        ShareInfoParam shareInfoParam = new ShareInfoParam();
        // serviceType is fixed at 2 for every share request from this model; the refund detail
        // model sets the same value.
        shareInfoParam.serviceType = 2;
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).getShareInfo(RequestServiceImpl.getInstance().getRequestBody(shareInfoParam));
    }
}
