/*
 * Declares two Retrofit POST calls that fetch a ShareInfo for a trade. Both send the same
 * RequestBody<ShareInfoParam> wrapper as the body and differ only in path. Each returns an RxJava
 * Observable of BaseJson, and nothing is sent until it is subscribed.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.ShareInfoParam;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 交易分享信息: recharge orders and consume orders have their own share endpoints.
 */
public interface TftTradingApi {

    /**
     * The path has no leading slash, so it is resolved against the Retrofit base URL.
     */
    @POST("apkp_new/marketingModule/rechargeShareInfo")
    Observable<BaseJson<ShareInfo>> getRechargeShareInfo(@Body RequestBody<ShareInfoParam> params);

    @POST("apkp_new/marketingModule/consumeShareInfo")
    Observable<BaseJson<ShareInfo>> getConsumeShareInfo(@Body RequestBody<ShareInfoParam> params);
}
