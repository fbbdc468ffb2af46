/*
 * Activity-scoped model that loads the detail of one trip-export batch. It reads the cached user
 * through UserCacheImpl, copies its user id into the request, and adds the batch number and trip
 * type given by the caller. It returns the observable from TrafficQRJourneyService, sending the
 * params object itself as the request with no RequestServiceImpl wrapping.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.TrafficQRJourneyService;
import com.talvatro.tft.mvp.model.entity.TripExportHistoryDetail;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.TripExportHistoryDetailParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TripExportHistoryInfoModel extends BaseModel implements TripExportContract.HistoryInfoModel {

    @Inject
    public TripExportHistoryInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult<TripExportHistoryDetail>> queryTripExportHistoryDetail(String batchNo, String tripType) {
        TripExportHistoryDetailParams params = new TripExportHistoryDetailParams();
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // With no cached user, zgUserId stays unset and the request is still sent with only
        // batchNo and tripType.
        if (user != null) {
            params.setZgUserId(user.getUserId());
        }
        params.setBatchNo(batchNo);
        params.setTripType(tripType);
        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class).queryTripExportHistoryDetail(params);
    }
}
