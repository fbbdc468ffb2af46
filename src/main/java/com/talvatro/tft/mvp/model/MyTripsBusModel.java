/*
 * Loads bus trip data for a fragment from two TrafficQRJourneyService endpoints. getBusData builds
 * paging params through TrafficQRJourneyParams.bus and wraps them in a RequestBody from the
 * RequestServiceImpl singleton before sending them. queryTripExportList instead sends a
 * TripExportListParams object directly, filled with the cached user's ids and the BUS trip type.
 * Both methods return Observables from a service obtained through the repository manager.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.app.constants.TripType;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.MyTripsBusContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.TrafficQRJourneyService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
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
public class MyTripsBusModel extends BaseModel implements MyTripsBusContract.Model {

    @Inject
    public MyTripsBusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<QRJourneyData<QrBusRoutingData>>> getBusData(int pageStart,
                                                                            int pageLimit) {
        // The bus factory method sets the journey type, so callers supply only pageStart and
        // pageLimit.
        TrafficQRJourneyParams params = TrafficQRJourneyParams.bus(pageStart, pageLimit);
        // The journey endpoint takes the wrapped RequestBody rather than the raw params, unlike
        // the export call below.
        RequestBody body = RequestServiceImpl.getInstance().getRequestBody(params);
        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class)
                .getQrBusRoutingData(body);
    }

    @Override
    public Observable<BaseResult<List<TripExportInfo>>> queryTripExportList(int page, int count) {
        TripExportListParams params = new TripExportListParams();
        // The user comes from the shared UserCacheImpl through a context from ContextUtils, not
        // from anything injected into this model.
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // With no cached user, both id fields stay unset and the request is still sent with just
        // paging and trip type.
        if (user != null) {
            params.setBwtUserId(user.getQrUserId());
            params.setZgUserId(user.getUserId());
        }
        params.setCount(count);
        params.setPage(page);
        // Only this trip type separates the request from the metro and railway models, which build
        // the same params.
        params.setTripType(TripType.BUS.getType());
        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class)
                .queryTripExportList(params);
    }
}
