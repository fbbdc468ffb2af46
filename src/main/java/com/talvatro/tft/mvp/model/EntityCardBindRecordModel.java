/*
 * Loads a page of card binding records from TftEntityCardService. queryEntityCardRecords copies
 * page and size into TftEntityCardListParams and adds a status filter only when the status is
 * non-zero. It sends the params as a request body built by RequestServiceImpl. The model is
 * fragment-scoped and clears its injected Gson and Application in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.EntityCardBindRecordContract;
import com.talvatro.tft.mvp.model.api.service.TftEntityCardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.TftEntityCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.TftEntityCardListParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class EntityCardBindRecordModel extends BaseModel implements EntityCardBindRecordContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public EntityCardBindRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 查询实体卡绑定记录，或者所有绑定记录
     * @param bindStatus 为0时查询所有绑定记录
     */
    @Override
    public Observable<BaseJson<List<TftEntityCard>>> queryEntityCardRecords(Integer bindStatus, int page, int size) {
        TftEntityCardListParams params = new TftEntityCardListParams();
        params.setPage(page);
        params.setSize(size);

        // Comparing the Integer to 0 unboxes it, so a null bindStatus throws NullPointerException.
        // For example, bindStatus 0 with page 1 and size 10 sends only page 1 and size 10, while
        // bindStatus 2 also sets bindStatus 2 on the params.
        if(bindStatus != 0){
            params.setBindStatus(bindStatus);
        }

        return mRepositoryManager
                .obtainRetrofitService(TftEntityCardService.class)
                .list(RequestServiceImpl
                .getInstance()
                .getRequestBody(params));
    }
}
