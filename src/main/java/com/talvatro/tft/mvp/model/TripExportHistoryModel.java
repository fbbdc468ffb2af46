/*
 * Activity-scoped model for the paged list of past trip-export requests. It takes both user ids
 * from the cached user, sets page and count, and sends the params object straight to
 * TrafficQRJourneyService. It returns the observable for the caller to subscribe to.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.TrafficQRJourneyService;
import com.talvatro.tft.mvp.model.entity.TripExportHistory;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.TripExportListParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TripExportHistoryModel extends BaseModel implements TripExportContract.HistoryModel {

    @Inject
    public TripExportHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult<List<TripExportHistory>>> queryTripExportHistoryList(int pageNumber, int pageSize) {
        TripExportListParams params = new TripExportListParams();
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // A missing cached user leaves both ids unset, so only page and count are sent.
        if (user != null) {
            params.setBwtUserId(user.getQrUserId());
            params.setZgUserId(user.getUserId());
        }
        // Count is the page size, so queryTripExportHistoryList(2, 10) sends page 2 with count 10.
        params.setCount(pageSize);
        params.setPage(pageNumber);
        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class).queryTripExportHistoryList(params);
    }
}
