/*
 * Retrofit declarations for transit card recharge: querying recharge orders and looking up card
 * info, each wrapping its request in RequestBody and returning a BaseJson.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.CardInfoReq;
import com.talvatro.tft.mvp.model.entity.CardInfoResp;
import com.talvatro.tft.mvp.model.entity.QueryOrderReq;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The paths start with a slash, so Retrofit resolves them from the host root rather than under the
 * base URL's path; neither method sets a Domain-Name header.
 */
public interface CardRechargeService {


    /**
     * 公交卡充值记录查询
     */
    @POST("/apkp_new/accountModule/countRechargeCardOrder")
    Observable<BaseJson<QueryOrderResp>> queryOrder(@Body RequestBody<QueryOrderReq> query);

    /**
     * 查询卡号
     */
    @POST("/apkp_new/accountModule/queryCountCardInfo")
    Observable<BaseJson<CardInfoResp>> queryCountCardInfo(@Body RequestBody<CardInfoReq> query);

}
