/*
 * Fragment-scoped model that loads one page of card application progress records. It packs the
 * page number and page size into a list query params object. It then sends that object to the
 * elderly-card or student-card list endpoint of TftCardService, depending on the card service
 * type. The returned Observable carries a paged JSON result.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.mvp.contract.CardApplyProgressContract;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.entity.CardApplyProgress;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.request.QueryCardListParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CardApplyProgressModel extends BaseModel implements CardApplyProgressContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CardApplyProgressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<BasePage<CardApplyProgress>>> queryCardApplyProgressList(CardServiceType cardServiceType, int page, int pageSize) {
        //发起请求
        QueryCardListParams params = new QueryCardListParams();
        // Page and size go to the server unchanged, so the caller's numbering, for example page 1
        // with size 10, must match what the endpoint expects.
        params.setPageStart(page);
        params.setPageLimit(pageSize);
        //查询进度根据参数类型的不同，需要选择不同的借口进行请求
        if (cardServiceType == CardServiceType.OLD_CARD) {
            return mRepositoryManager.obtainRetrofitService(TftCardService.class).queryElderlyCardApplyProgressList(params);
        } else {
            // Reached for every type other than OLD_CARD, null included.
            return mRepositoryManager.obtainRetrofitService(TftCardService.class).queryStudentCardApplyProgressList(params);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
