/*
 * Declares the Retrofit endpoints for listing, pre-checking, binding, unbinding and counting
 * physical cards. All of them use apkp_new paths with no Domain-Name header, and every body is a
 * RequestBody wrapper. unbindViewStatus, railwayApply and count take a raw RequestBody, so the
 * compiler does not check what those bodies hold. check and bind both take
 * TftEntityCardBindParams, so one wrapped params object fits both the pre-check and the bind.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.EntityCardCount;
import com.talvatro.tft.mvp.model.entity.EntityCardUnBindStatus;
import com.talvatro.tft.mvp.model.entity.TftEntityCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.TftEntityCardBindParams;
import com.talvatro.tft.mvp.model.pojo.request.TftEntityCardListParams;
import com.talvatro.tft.mvp.model.pojo.request.TftEntityCardSendSmsParams;
import com.talvatro.tft.mvp.model.pojo.request.TftEntityCardUnBindParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 实体卡接口类
 */
public interface TftEntityCardService {

    /**
     * 获取实体卡（已绑天府通卡）列表
     *
     * @param entityCardParamsRequestBody 入参实体
     * @return 列表
     */
    @POST("apkp_new/cmp/card/list")
    Observable<BaseJson<List<TftEntityCard>>> list(@Body RequestBody<TftEntityCardListParams> entityCardParamsRequestBody);

    /**
     * 绑定实体卡
     *
     * @param entityCardBindParams 入参实体
     * @return json结果
     */
    @POST("apkp_new/cmp/card/bind")
    Observable<BaseJson> bind(@Body RequestBody<TftEntityCardBindParams> entityCardBindParams);

    /**
     * 解绑实体卡
     *
     * @param entityCardUnBindParams 入参实体
     * @return json结果
     */
    @POST("apkp_new/cmp/card/unbind")
    Observable<BaseJson> unbind(@Body RequestBody<TftEntityCardUnBindParams> entityCardUnBindParams);

    /**
     * 解绑实体卡预检查
     *
     * @return json结果
     */
    @POST("apkp_new/cmp/card/unbindViewStatus")
    Observable<BaseJson<EntityCardUnBindStatus>> unbindViewStatus(@Body RequestBody requestBody);

    /**
     * 绑定实体卡预检查
     *
     * @return json 结果
     */
    @POST("apkp_new/cmp/card/check")
    Observable<BaseJson> check(@Body RequestBody<TftEntityCardBindParams> entityCardBindParams);

    /**
     * Posts to railway/apply from the entity card interface. The body is a raw RequestBody and the
     * reply a raw BaseJson, so neither the request fields nor any returned data are typed here.
     */
    @POST("apkp_new/railway/apply")
    Observable<BaseJson> railwayApply(@Body RequestBody requestBody);

    /**
     * 绑卡数量
     *
     * @return json结果
     */
    @POST("apkp_new/cmp/card/count")
    Observable<BaseJson<EntityCardCount>> count(@Body RequestBody requestBody);

    /**
     * Calls sendBindCardSms with params wrapped in RequestBody<TftEntityCardSendSmsParams>. Only
     * the raw BaseJson comes back, with no typed data.
     */
    @POST("apkp_new/cmp/card/sendBindCardSms")
    Observable<BaseJson> sendSms(@Body RequestBody<TftEntityCardSendSmsParams> smsParamsRequestBody);
}
