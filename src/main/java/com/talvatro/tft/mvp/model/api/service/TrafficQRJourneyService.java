/*
 * Declares the Retrofit endpoints for ride-code trips: line and site lists, trip lists and
 * details, supplement checks and submission, trip export, and railway trips. apkp_new paths take a
 * RequestBody wrapper and return BaseJson. apbase-customer-service paths are marked
 * @HttpCipher(RSA_DEFAULT), send the Domain-Name header new_interface, post the params object
 * directly and return BaseResult. getTftQrTripInfo returns an unparsed Gson JsonElement, so the
 * caller handles its structure.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.mvp.model.entity.OpenLines;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.QrRailwayRoutingData;
import com.talvatro.tft.mvp.model.entity.RailwayRoutingDetail;
import com.talvatro.tft.mvp.model.entity.SiteInfo;
import com.talvatro.tft.mvp.model.entity.TripExportHistory;
import com.talvatro.tft.mvp.model.entity.TripExportHistoryDetail;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.LineListParams;
import com.talvatro.tft.mvp.model.pojo.request.RailwayRoutingParams;
import com.talvatro.tft.mvp.model.pojo.request.SiteListParams;
import com.talvatro.tft.mvp.model.pojo.request.TftQrTripInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.TrafficQRJourneyParams;
import com.talvatro.tft.mvp.model.pojo.request.TripExportAgainApplyParams;
import com.talvatro.tft.mvp.model.pojo.request.TripExportApplyParams;
import com.talvatro.tft.mvp.model.pojo.request.TripExportHistoryDetailParams;
import com.talvatro.tft.mvp.model.pojo.request.TripExportListParams;
import com.talvatro.tft.mvp.model.pojo.request.TripSupplementParams;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * @Description 乘码补登相关接口
 */
public interface TrafficQRJourneyService {

    /**
     * 获取新开线路
     *
     * @param requestBody 参数实体类
     * @return OpenLines集合
     */
    @POST("apkp_new/marketingModule/getLineList")
    Observable<BaseJson<List<OpenLines>>> getLineList(@Body RequestBody<LineListParams> requestBody);

    /**
     * 获取新开线路站点
     *
     * @param requestBody 参数实体类
     * @return SiteInfo集合
     */
    @POST("apkp_new/marketingModule/getSiteList")
    Observable<BaseJson<List<SiteInfo>>> getSiteList(@Body RequestBody<SiteListParams> requestBody);

    /**
     * 获取高频乘码行程单详情
     *
     * @param requestBody 参数实体类
     * @return 高频行程单详情
     */
    @POST("apkp_new/qrCodeModule/getQrTripInfo")
    Observable<BaseJson<JsonElement>> getTftQrTripInfo(@Body RequestBody<TftQrTripInfoParams> requestBody);

    /**
     * Bus variant of getQrRoutingList. It posts to exactly the same URL as getQrMetroRoutingData
     * below, and only the declared generic type differs, so the same reply shape is parsed into
     * QrBusRoutingData items.
     */
    @POST("apkp_new/qrCodeModule/getQrRoutingList")
    Observable<BaseJson<QRJourneyData<QrBusRoutingData>>> getQrBusRoutingData(@Body RequestBody<TrafficQRJourneyParams> requestBody);

    /**
     * Metro variant of the same URL. Nothing in the request picks between the two methods, so the
     * caller must use the one that matches the trips it asks for. Using the wrong one still
     * compiles.
     */
    @POST("apkp_new/qrCodeModule/getQrRoutingList")
    Observable<BaseJson<QRJourneyData<QrMetroRoutingData>>> getQrMetroRoutingData(@Body RequestBody<TrafficQRJourneyParams> requestBody);

    /**
     * Checks isExistWaitClaimTrip with an untyped RequestBody. The answer arrives as a String in
     * BaseJson, not as a Boolean.
     */
    @POST("apkp_new/qrCodeModule/isExistWaitClaimTrip")
    Observable<BaseJson<String>> checkClaimTrip(@Body RequestBody requestBody);

    /**
     * Pre-cancel call on the claim/black path, which pairs by path with the cancel call below. Its
     * payload is untyped Object.
     */
    @POST("apkp_new/qrCodeModule/claim/black/pre-cancel")
    Observable<BaseJson<Object>> tripHighFrequencySupplementPreCheck(@Body RequestBody requestBody);

    /**
     * Cancel call on claim/black/cancel, with the same untyped body and reply as the pre-cancel
     * call.
     */
    @POST("apkp_new/qrCodeModule/claim/black/cancel")
    Observable<BaseJson<Object>> tripHighFrequencySupplement(@Body RequestBody requestBody);

    /**
     * Pre-check on claim/pre-check, separate from the claim/black paths above. Both the body and
     * the payload are untyped.
     */
    @POST("apkp_new/qrCodeModule/claim/pre-check")
    Observable<BaseJson<Object>> tripSupplementPreCheck(@Body RequestBody requestBody);

    /**
     * Submits a supplement with typed TripSupplementParams. The reply is declared as a List of
     * OpenLines, the same type getLineList returns.
     */
    @POST("apkp_new/qrCodeModule/tripSupplement")
    Observable<BaseJson<List<OpenLines>>> tripSupplement(@Body RequestBody<TripSupplementParams> requestBody);


    @HttpCipher(HttpCipher.Type.RSA_DEFAULT)
    @POST("apbase-customer-service/trip/order/export/apply")
    @Headers({"Domain-Name: new_interface"})
    Observable<BaseResult> applyTripExport(@Body TripExportApplyParams tripExportApplyParams);

    /**
     * Re-applies an export on apply/again, using its own TripExportAgainApplyParams.
     */
    @HttpCipher(HttpCipher.Type.RSA_DEFAULT)
    @POST("apbase-customer-service/trip/order/export/apply/again")
    @Headers({"Domain-Name: new_interface"})
    Observable<BaseResult> againApplyTripExport(@Body TripExportAgainApplyParams tripExportAgainApplyParams);

    /**
     * Shares TripExportListParams with the history query below, so one params object fits both
     * calls.
     */
    @HttpCipher(HttpCipher.Type.RSA_DEFAULT)
    @POST("apbase-customer-service/trip/order/export/list")
    @Headers({"Domain-Name: new_interface"})
    Observable<BaseResult<List<TripExportInfo>>> queryTripExportList(@Body TripExportListParams tripExportListParams);

    /**
     * Returns TripExportHistory items instead of TripExportInfo.
     */
    @HttpCipher(HttpCipher.Type.RSA_DEFAULT)
    @POST("apbase-customer-service/trip/order/export/history")
    @Headers({"Domain-Name: new_interface"})
    Observable<BaseResult<List<TripExportHistory>>> queryTripExportHistoryList(@Body TripExportListParams tripExportListParams);

    @HttpCipher(HttpCipher.Type.RSA_DEFAULT)
    @POST("apbase-customer-service/trip/order/export/history/detail")
    @Headers({"Domain-Name: new_interface"})
    Observable<BaseResult<TripExportHistoryDetail>> queryTripExportHistoryDetail(@Body TripExportHistoryDetailParams tripExportHistoryDetailParams);

    /**
     * Railway trip list whose reply is paged in BasePage, with no cipher tag or Domain-Name
     * header.
     */
    @POST("apkp_new/railway/getTripList")
    Observable<BaseJson<BasePage<QrRailwayRoutingData>>> getQrRailwayRoutingData(@Body RequestBody<RailwayRoutingParams> requestBody);

    /**
     * Reuses TftQrTripInfoParams from getTftQrTripInfo, but parses the reply into a typed
     * RailwayRoutingDetail instead of a JsonElement.
     */
    @POST("apkp_new/railway/getTripDetail")
    Observable<BaseJson<RailwayRoutingDetail>> getRailwayRoutingDetail(@Body RequestBody<TftQrTripInfoParams> requestBody);
}
