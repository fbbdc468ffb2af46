/*
 * Drives the journey detail screen for a scanned QR trip code. Each public method issues one model
 * request, applies RxUtils scheduling tied to the view, and turns the response into at most one
 * view callback. Trip details, railway details and the supplement pre-check send failures to
 * distinct view states, while the ad and share lookups act only on success. The model and view
 * arrive through the constructor, and the other collaborators are set as fields afterwards; every
 * subscriber is built with mErrorHandler, so it must be injected before any query runs.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.AdContract;
import com.talvatro.tft.mvp.contract.NewTFTQRJourneyDetailsContract;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.QrRoutingData;
import com.talvatro.tft.mvp.model.entity.RailwayRoutingDetail;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NewTFTQRJourneyDetailsPresenter extends BasePresenter<NewTFTQRJourneyDetailsContract.Model, NewTFTQRJourneyDetailsContract.View>
        implements AdContract.Presenter {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public NewTFTQRJourneyDetailsPresenter(NewTFTQRJourneyDetailsContract.Model model, NewTFTQRJourneyDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the trip behind a scanned QR code and shows it as either a metro or a bus journey,
     * chosen by the routing type in the response.
     */
    public void getTftQrTripInfo(String qrCode) {
        mModel.getTftQrTripInfo(qrCode)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonElement>>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Connection failures on the client side become the no-internet state and
                        // server-side network failures the server-error state; any other throwable
                        // goes to RxErrorHandler's default handling through super.
                        if (NetUtils.isClientNetException(e)) {
                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(e)) {
                            mRootView.onServerError();
                        } else {
                            super.onError(e);
                        }

                    }

                    @Override
                    public void onNext(BaseJson<JsonElement> jsonInfo) {
                        // Both checks are needed: a response can report success yet carry no data,
                        // and that case is treated as a server error below.
                        if (jsonInfo.isSuccess() && jsonInfo.hasData()) {
                            JsonElement jsonData = jsonInfo.getData();
                            if (jsonData != null && jsonData.isJsonObject()) {
                                Gson gson = new Gson();
                                // The same JSON object is parsed twice, first into the base type
                                // only to read the routing type, then into the metro or bus
                                // subtype so that its extra fields are filled.
                                QrRoutingData routingData = gson.fromJson(jsonData, QrRoutingData.class);
                                if (routingData == null) return;
                                // 1：地铁行程，2：公交行程
                                switch (routingData.getRoutingType()) {
                                    // Routing types other than 1 and 2 match no case, so the view
                                    // gets no callback and no error is shown.
                                    case 1:
                                        QrMetroRoutingData metroRoutingData = gson.fromJson(jsonData, QrMetroRoutingData.class);
                                        mRootView.showMetroInfo(metroRoutingData);
                                        break;
                                    case 2:
                                        QrBusRoutingData busRoutingData = gson.fromJson(jsonData, QrBusRoutingData.class);
                                        mRootView.showBusInfo(busRoutingData);
                                        break;
                                }
                            }
                        } else {
                            // Reached when the response is unsuccessful or has no data; a
                            // successful response whose data is not a JSON object takes neither
                            // branch and leaves the view unchanged.
                            mRootView.onServerError();
                        }
                    }
                });
    }

    @Override
    public void getAdData() {
        // Requests ads for the "TRIP" position; only a successful result reaches the view.
        mModel.getAdData("TRIP")
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {
                    // Left empty on purpose so an ad failure stays silent; overriding it also
                    // keeps the error away from RxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(BaseResult<AdData> result) {

                        if (result.isSuccess()) {
                            mRootView.showAdData(result.getData());
                        }
                    }
                });
    }

    /**
     * 行程分享
     */
    public void getShareInfo() {
        // Without an onError override, failures here go to RxErrorHandler's default handling, and
        // an unsuccessful response is dropped silently.
        mModel.shareJourney()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShareInfo>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<ShareInfo> json) {
                        if (json.isSuccess()) {
                            mRootView.getShareInfoSuccess(json.getData());
                        }
                    }
                });
    }


    /**
     * 查询铁路行程详情
     */
    public void getRailwayRoutingDetail(String routingCode) {
        // Uses the same three-way error split as getTftQrTripInfo, and also treats a successful
        // response without data as a server error.
        mModel.getRailwayRoutingDetail(routingCode)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RailwayRoutingDetail>>(mErrorHandler) {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (NetUtils.isClientNetException(e)) {
                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(e)) {
                            mRootView.onServerError();
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onNext(BaseJson<RailwayRoutingDetail> json) {
                        if (json.isSuccess() && json.hasData()) {
                            mRootView.showRailwayInfo(json.getData());
                        } else {
                            mRootView.onServerError();
                        }
                    }
                });
    }

    /**
     * 行程补登接口预检查，检查是否允许补登
     */
    public void preCheckTripSupplement() {
        // Ends in exactly one of three outcomes: passed, a warning the user must see first, or a
        // plain message carrying the server's text.
        mModel.tripSupplementPreCheck()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Object> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onPreCheckTripSupplementPassed();
                        } else if (baseJson.getStatus() == 8013) {
                            // 状态码 8013：先向用户提示警告信息
                            mRootView.onPreCheckTripSupplementWarning(baseJson.getMessage());
                        } else {
                            // Any status other than success or 8013 is shown as a message and does
                            // not count as passed.
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the injected collaborators are released so the
        // presenter no longer holds them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
