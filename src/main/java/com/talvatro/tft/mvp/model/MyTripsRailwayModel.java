/*
 * Loads railway trip data for a fragment-scoped screen. getQrRailwayRoutingData sends
 * RailwayRoutingParams, with page and size, as a RequestBody built by RequestServiceImpl, and
 * receives a BasePage. queryTripExportList posts TripExportListParams carrying the cached user's
 * ids, paging and the RAILWAY trip type. Gson and Application arrive by field injection and are
 * nulled in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.constants.TripType;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.MyTripsRailwayContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.TrafficQRJourneyService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.QrRailwayRoutingData;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.RailwayRoutingParams;
import com.talvatro.tft.mvp.model.pojo.request.TripExportListParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MyTripsRailwayModel extends BaseModel implements MyTripsRailwayContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public MyTripsRailwayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<BasePage<QrRailwayRoutingData>>> getQrRailwayRoutingData(int page, int size) {
        // Unlike bus and metro, the railway request is built directly with page and size setters
        // instead of a typed factory method.
        RailwayRoutingParams params = new RailwayRoutingParams();
        params.setPage(page);
        params.setSize(size);
        // The params are wrapped into a RequestBody before the call, matching the bus and metro
        // journey requests.
        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class)
                .getQrRailwayRoutingData(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base teardown, so a destroyed model keeps no reference
        // to the Application or Gson.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResult<List<TripExportInfo>>> queryTripExportList(int page, int count) {
        TripExportListParams params = new TripExportListParams();
        // The user is taken from the shared UserCacheImpl through ContextUtils, not injected.
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // When no user is cached, the request is sent without the two id fields.
        if (user != null) {
            params.setBwtUserId(user.getQrUserId());
            params.setZgUserId(user.getUserId());
        }
        params.setCount(count);
        params.setPage(page);
        // RAILWAY is the only value that separates this request from the bus and metro export
        // lists.
        params.setTripType(TripType.RAILWAY.getType());
        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class)
                .queryTripExportList(params);
    }

}
