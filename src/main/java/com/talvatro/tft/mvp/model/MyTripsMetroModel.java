/*
 * Loads metro trip data for a fragment through TrafficQRJourneyService. getMetroData turns the
 * page window into TrafficQRJourneyParams via the metro factory and sends it as a RequestBody
 * built by the RequestServiceImpl singleton. queryTripExportList posts TripExportListParams
 * directly, carrying the cached user's two ids when a user exists, the paging values, and the
 * METRO trip type. The class keeps no state beyond the repository manager held by BaseModel.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.app.constants.TripType;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.MyTripsMetroContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.TrafficQRJourneyService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.TrafficQRJourneyParams;
import com.talvatro.tft.mvp.model.pojo.request.TripExportListParams;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MyTripsMetroModel extends BaseModel implements MyTripsMetroContract.Model {


    @Inject
    public MyTripsMetroModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<QRJourneyData<QrMetroRoutingData>>> getMetroData(int pageStart, int pageLimit) {
        // The metro factory method fixes the journey type, so only pageStart and pageLimit come
        // from the caller.
        TrafficQRJourneyParams params = TrafficQRJourneyParams.metro(pageStart, pageLimit);
        // The journey endpoint expects this wrapped body; the export call below sends its params
        // object unwrapped.
        RequestBody body = RequestServiceImpl.getInstance().getRequestBody(params);
        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class).getQrMetroRoutingData(body);
    }

    @Override
    public Observable<BaseResult<List<TripExportInfo>>> queryTripExportList(int page, int count) {
        TripExportListParams params = new TripExportListParams();
        // The user is read from the shared user cache with a context from ContextUtils, so the
        // result depends on who is logged in at call time.
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // A missing user is not an error: the ids are skipped and the request still goes out.
        if (user != null) {
            params.setBwtUserId(user.getQrUserId());
            params.setZgUserId(user.getUserId());
        }
        params.setCount(count);
        params.setPage(page);
        // The METRO type is the only field that differs from the bus and railway export requests.
        params.setTripType(TripType.METRO.getType());
        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class).queryTripExportList(params);
    }
}
