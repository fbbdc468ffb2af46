/*
 * Activity-scoped model that submits trip-export requests: either a first application for a list
 * of trip order numbers, or a resend for an earlier batch. Both methods read the cached user
 * through UserCacheImpl, copy its identifiers and phone into a params object, and add the caller's
 * email and trip type. Each sends the params directly to a TrafficQRJourneyService endpoint and
 * returns the untyped BaseResult observable.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.TripExportContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.TrafficQRJourneyService;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.TripExportAgainApplyParams;
import com.talvatro.tft.mvp.model.pojo.request.TripExportApplyParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TripExportModel extends BaseModel implements TripExportContract.TripExportModel {

    @Inject
    public TripExportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult> applyTripExport(String email, String tripType,
                                                  String[] tripOrderNos) {
        TripExportApplyParams params = new TripExportApplyParams();
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // Without a cached user, the user ids and phone are left unset, but the request is still
        // built and returned.
        if (user != null) {
            params.setBwtUserId(user.getQrUserId());
            params.setZgUserId(user.getUserId());
            params.setApplyPhone(user.getMsisdn());
        }
        params.setTripType(tripType);
        // This method does not check for a null or empty array.
        params.setTripOrderNos(tripOrderNos);
        params.setLastSendEmail(email);
        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class).applyTripExport(params);
    }

    @Override
    public Observable<BaseResult> againApplyTripExport(String email, String tripType,
                                                       String batchNo, String applyTime) {
        TripExportAgainApplyParams requestParams = new TripExportAgainApplyParams();
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // The resend sends no bwtUserId; only the user id and phone come from the cached user.
        if (user != null) {
            requestParams.setZgUserId(user.getUserId());
            requestParams.setApplyPhone(user.getMsisdn());
        }
        requestParams.setBatchNo(batchNo);
        // The resend is marked with the fixed apply type USER_APPLY_RESEND, alongside the caller's
        // batchNo and applyTime.
        requestParams.setApplyType("USER_APPLY_RESEND");
        requestParams.setEmail(email);
        requestParams.setTripType(tripType);
        requestParams.setApplyTime(applyTime);
        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class).againApplyTripExport(requestParams);
    }
}
