/*
 * Declares Retrofit endpoints for card operations, each a POST that wraps its params in
 * RequestBody and parses the reply into a BaseJson envelope. Retrofit builds the implementation at
 * runtime. Every method returns a cold RxJava Observable, so no request is sent until a subscriber
 * attaches. None of these calls carries a Domain-Name header, unlike the gateway calls in the
 * other service interfaces.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.BeatCardPatchUpInfo;
import com.talvatro.tft.mvp.model.entity.OTALoadingBean;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.entity.PresetMobileCardResponse;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.ApplyDeleteCardParams;
import com.talvatro.tft.mvp.model.pojo.request.BeatCardPatchUpStatusParams;
import com.talvatro.tft.mvp.model.pojo.request.MobileCardPresetParams;
import com.talvatro.tft.mvp.model.pojo.request.NotifyAPDUResultParams;
import com.talvatro.tft.mvp.model.pojo.request.OTALoadingParams;
import com.talvatro.tft.mvp.model.pojo.request.RequestOrderParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CardService {

    @POST("apkp_new/coreModule/beatCardPatchUpStatus")
    Observable<BaseJson<BeatCardPatchUpInfo>> getBeatCardPatchUpStatus(@Body RequestBody<BeatCardPatchUpStatusParams> body);

    /**
     * The return type is a raw BaseJson, so any payload in the reply is untyped and callers can
     * read only the envelope.
     */
    @POST("apkp_new/coreModule/deleteCardNotify")
    Observable<BaseJson> applyDeleteCard(@Body RequestBody<ApplyDeleteCardParams> params);

    @POST("apkp_new/coreModule/OTALoading")
    Observable<BaseJson<OTALoadingBean>> getOTALoading(@Body RequestBody<OTALoadingParams> json);

    /**
     * Returns the same OTALoadingBean type as getOTALoading, so the reply to an APDU result report
     * can be read with the same model as an OTA loading reply.
     */
    @POST("apkp_new/coreModule/notifyAPDUResult")
    Observable<BaseJson<OTALoadingBean>> getNotifyAPDUResult(@Body RequestBody<NotifyAPDUResultParams> json);

    /**
     * The method name reads as a yes/no check, but the reply is a full PresetMobileCardResponse
     * object rather than a boolean.
     */
    @POST("apkp_new/coreModule/getOpenCardRequest")
    Observable<BaseJson<PresetMobileCardResponse>> isPresetMobileCard(@Body RequestBody<MobileCardPresetParams> json);

    @POST("apkp_new/accountModule/rechargeCardOrder")
    Observable<BaseJson<Order>> requestRechargeCardOrder(@Body RequestBody<RequestOrderParams> json);

    /**
     * Takes the same RequestOrderParams and returns the same Order type as
     * requestRechargeCardOrder; only the endpoint path differs.
     */
    @POST("apkp_new/accountModule/rechargeBoardOrder")
    Observable<BaseJson<Order>> requestBoardOrder(@Body RequestBody<RequestOrderParams> json);

}
