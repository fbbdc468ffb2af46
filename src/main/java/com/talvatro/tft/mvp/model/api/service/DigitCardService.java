/*
 * Declares wallet card endpoints, each posting a RequestBody to an apkp_new path. Binding and
 * unbinding each come as an apply call that returns a typed response and a confirm call that
 * returns a raw BaseJson. precheckBindDigitCard offers a check with its own typed result, but this
 * interface does not enforce any call order.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.BindDigitCardPrecheckResp;
import com.talvatro.tft.mvp.model.entity.BindDigitCardResp;
import com.talvatro.tft.mvp.model.entity.DigitCardAllBean;
import com.talvatro.tft.mvp.model.entity.UnbindDigitCardResp;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DigitCardService {

    /**
     * The unbind confirmation returns a raw BaseJson, so only the envelope is typed.
     */
    @POST("apkp_new/coins/wallet/unbindCardConfirm")
    Observable<BaseJson> unbindDigitCardConfirm(@Body RequestBody json);

    @POST("apkp_new/coins/wallet/unbindCardApply")
    Observable<BaseJson<UnbindDigitCardResp>> unbindDigitCard(@Body RequestBody json);

    /**
     * The only method here that takes a typed RequestBody<Object>; the others take a raw
     * RequestBody.
     */
    @POST("apkp_new/coins/wallet/bindCardBankList")
    Observable<BaseJson<List<DigitCardAllBean>>> getBindedCard(@Body RequestBody<Object> json);

    /**
     * The loss report and its cancel call below both return a raw BaseJson with an untyped
     * payload.
     */
    @POST("apkp_new/coins/wallet/reportLossCardApply")
    Observable<BaseJson> reportLoseCardApply(@Body RequestBody json);

    @POST("apkp_new/coins/wallet/cancelReportLossCardApply")
    Observable<BaseJson> cancelReportLossCardApply(@Body RequestBody json);


    @POST("apkp_new/coins/wallet/bindCardApplyCheck")
    Observable<BaseJson<BindDigitCardPrecheckResp>> precheckBindDigitCard(@Body RequestBody json);

    /**
     * 申请绑卡
     */
    @POST("apkp_new/coins/wallet/bindCardApply")
    Observable<BaseJson<BindDigitCardResp>> bindDigitCard(@Body RequestBody json);

    /**
     * 申请绑卡确认
     */
    @POST("apkp_new/coins/wallet/bindCardConfirm")
    Observable<BaseJson> bindCardConfirm(@Body RequestBody json);

}
