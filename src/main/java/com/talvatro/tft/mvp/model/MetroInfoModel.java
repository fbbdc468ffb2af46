/*
 * Data source for metro line, station and trip-supplement requests. Each method builds a parameter
 * object from its arguments and has the RequestServiceImpl singleton wrap it into a RequestBody.
 * It sends that body through TrafficQRJourneyService from the repository manager and returns the
 * Observable without subscribing. The injected Gson and Application fields are not used by the
 * queries and are cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MetroInfoContract;
import com.talvatro.tft.mvp.model.api.service.TrafficQRJourneyService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.OpenLines;
import com.talvatro.tft.mvp.model.entity.SiteInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.LineListParams;
import com.talvatro.tft.mvp.model.pojo.request.SiteListParams;
import com.talvatro.tft.mvp.model.pojo.request.TripSupplementParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MetroInfoModel extends BaseModel implements MetroInfoContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public MetroInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }


    @Override
    public Observable<BaseJson<List<OpenLines>>> getLineList(int page, int rows) {
        // Paging values go into the body unchanged; no bounds are enforced here for zero or
        // negative numbers.
        LineListParams lineListParams = new LineListParams(page, rows);

        // Wrapping happens on the calling thread when the method is invoked, not when the returned
        // Observable is subscribed.
        RequestBody<LineListParams> requestBody = RequestServiceImpl.getInstance().getRequestBody(lineListParams);

        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class).getLineList(requestBody);
    }

    @Override
    public Observable<BaseJson<List<SiteInfo>>> getSiteList(String operatorCode, String lineId) {
        // Both identifiers go straight into SiteListParams; a null operatorCode or lineId is not
        // rejected here.
        SiteListParams siteListParams = new SiteListParams(operatorCode, lineId);

        RequestBody<SiteListParams> requestBody = RequestServiceImpl.getInstance().getRequestBody(siteListParams);

        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class).getSiteList(requestBody);
    }

    @Override
    public Observable<BaseJson<List<OpenLines>>> tripSupplement(String cardNumber, String startCode, String endCode, String lineId, String tripTime, String amount) {
        // All six arguments are strings, including tripTime and amount, and are forwarded as-is
        // with no parsing or validation here.
        TripSupplementParams tripSupplementParams = new TripSupplementParams(cardNumber, startCode, endCode, lineId, tripTime, amount);

        // This uses the same getRequestBody wrapping as the other two calls, so all three requests
        // share one envelope format.
        RequestBody<TripSupplementParams> requestBody = RequestServiceImpl.getInstance().getRequestBody(tripSupplementParams);

        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class).tripSupplement(requestBody);
    }
}
