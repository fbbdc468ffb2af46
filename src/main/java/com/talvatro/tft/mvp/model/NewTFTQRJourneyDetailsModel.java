/*
 * Supplies the network calls behind a QR-code trip detail view: rail routing detail and trip info
 * for a scanned code, settling an unfinished order, share info, and a trip-supplement pre-check.
 * Each method builds a parameter object and converts it to a RequestBody through the
 * RequestServiceImpl singleton. It returns the Observable from a Retrofit service obtained through
 * the repository manager inherited via BaseAdModel. Gson and Application are field-injected after
 * construction and cleared on destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.NewTFTQRJourneyDetailsContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.TrafficQRJourneyService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.RailwayRoutingDetail;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.DealUnfinishOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.ShareInfoParam;
import com.talvatro.tft.mvp.model.pojo.request.TftQrTripInfoParams;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class NewTFTQRJourneyDetailsModel extends BaseAdModel implements NewTFTQRJourneyDetailsContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public NewTFTQRJourneyDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields before the base cleanup runs, the reverse of the order the other
     * models here use.
     */
    @Override
    public void onDestroy() {
        this.mGson = null;
        this.mApplication = null;
        super.onDestroy();
    }

    /**
     * Both QR methods wrap the same qrCode in TftQrTripInfoParams. This one returns a typed
     * RailwayRoutingDetail, while getTftQrTripInfo leaves the payload as a raw JsonElement for the
     * caller to parse.
     */
    @Override
    public Observable<BaseJson<RailwayRoutingDetail>> getRailwayRoutingDetail(String qrCode) {

        TftQrTripInfoParams params = new TftQrTripInfoParams(qrCode);

        RequestBody body = RequestServiceImpl.getInstance().getRequestBody(params);

        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class)
                .getRailwayRoutingDetail(body);
    }

    @Override
    public Observable<BaseJson<JsonElement>> getTftQrTripInfo(String qrCode) {

        TftQrTripInfoParams params = new TftQrTripInfoParams(qrCode);

        RequestBody body = RequestServiceImpl.getInstance().getRequestBody(params);

        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class)
                .getTftQrTripInfo(body);
    }


    /**
     * The caller supplies the full params. delay holds each success and the completion for 3
     * seconds on RxJava's default computation scheduler, so subscribers receive them off the
     * thread they subscribed on unless they switch back. With this overload, errors are passed on
     * without the wait.
     */
    @Override
    public Observable<BaseJson> dealUnfinishOrder(DealUnfinishOrderParams params) {

        RequestBody body = RequestServiceImpl.getInstance().getRequestBody(params);

        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .dealUnfinishOrder(body)
                .delay(3L, TimeUnit.SECONDS);
    }

    /**
     * serviceType is fixed at 3 for this request, and no other field of ShareInfoParam is set
     * here.
     */
    @Override
    public Observable<BaseJson<ShareInfo>> shareJourney() {

        ShareInfoParam params = new ShareInfoParam();

        params.serviceType = 3;

        RequestBody body = RequestServiceImpl.getInstance().getRequestBody(params);

        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .getShareInfo(body);
    }

    /**
     * No parameter object is given to getRequestBody, and the Object payload type leaves reading
     * the result to the caller.
     */
    @Override
    public Observable<BaseJson<Object>> tripSupplementPreCheck() {

        RequestBody body = RequestServiceImpl.getInstance().getRequestBody(null);

        return mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class)
                .tripSupplementPreCheck(body);
    }
}
