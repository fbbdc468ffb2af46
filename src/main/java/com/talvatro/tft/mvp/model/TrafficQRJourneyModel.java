/*
 * Activity-scoped model that fetches paged QR travel records for two transport kinds. Both methods
 * build a TrafficQRJourneyParams with page, count and a routing type, and turn it into a request
 * body through the RequestServiceImpl singleton. Each then calls its matching
 * TrafficQRJourneyService endpoint and returns the observable; the two methods differ only in the
 * routing type and the endpoint.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.mvp.contract.TrafficQRJourneyContract;
import com.talvatro.tft.mvp.model.api.service.TrafficQRJourneyService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.TrafficQRJourneyParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TrafficQRJourneyModel extends BaseModel implements TrafficQRJourneyContract.Model {

    /**
     * Routing-type codes sent in the request: the bus query sends 2 and the metro query sends 1.
     */
    public static final int QR_TRAFFIC_TYPE_METRO = 1;
    public static final int QR_TRAFFIC_TYPE_BUS = 2;
    public static final int QR_TRAFFIC_TYPE_RAILWAY = 3;

    @Inject
    public TrafficQRJourneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<QRJourneyData<QrBusRoutingData>>> getQRJourneyBusData(int pageNumber, int pageSize) {
        TrafficQRJourneyParams requestParams = new TrafficQRJourneyParams();
        // The page size goes into count and the page number into page, so getQRJourneyBusData(3,
        // 20) asks for page 3 with count 20 and routing type 2. Swapping the arguments at the call
        // site would silently change which rows come back.
        requestParams.setCount(pageSize);
        requestParams.setPage(pageNumber);
        requestParams.setRoutingType(QR_TRAFFIC_TYPE_BUS);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(requestParams);
        return mRepositoryManager
                .obtainRetrofitService(TrafficQRJourneyService.class)
                .getQrBusRoutingData(requestBody);
    }

    @Override
    public Observable<BaseJson<QRJourneyData<QrMetroRoutingData>>> getQRJourneyMetroData(int pageNumber, int pageSize) {
        TrafficQRJourneyParams requestParams = new TrafficQRJourneyParams();
        requestParams.setCount(pageSize);
        requestParams.setPage(pageNumber);
        requestParams.setRoutingType(QR_TRAFFIC_TYPE_METRO);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(requestParams);
        return mRepositoryManager
                .obtainRetrofitService(TrafficQRJourneyService.class)
                .getQrMetroRoutingData(requestBody);
    }
}
