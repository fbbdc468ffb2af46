/*
 * Serves the discount card mall screen's requests as Observables from Retrofit services obtained
 * through the repository manager: a user state check, ad data by position id, and redeeming a
 * discount card by its code. Nothing is subscribed here, so the caller decides when each request
 * runs. onDestroy drops the injected Gson and Application references.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TftDiscountCardMallContract;
import com.talvatro.tft.mvp.model.api.service.DiscountCardService;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.DcConvertDiscountCard;
import com.talvatro.tft.mvp.model.entity.UserState;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.DcConvertDiscountCardParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TftDiscountCardMallModel extends BaseAdModel implements TftDiscountCardMallContract.Model {
    /**
     * Both injected fields are set only after the constructor returns, so they are null inside it
     * and again after onDestroy.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public TftDiscountCardMallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<UserState>> checkUserState() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .checkUserSate(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public Observable<BaseResult<AdData>> getAdData(String positionId) {
        return requestAdData(positionId);
    }

    @Override
    public Observable<BaseJson<DcConvertDiscountCard>> redeemDiscountCard(String cdKey) {
        // Unlike checkUserState, the params object goes to the service as is, not through
        // RequestServiceImpl.getRequestBody.
        DcConvertDiscountCardParams params = new DcConvertDiscountCardParams();
        params.setCdKey(cdKey);
        return mRepositoryManager.obtainRetrofitService(DiscountCardService.class)
                .convertDiscountCard(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
