/*
 * Retrofit declarations for advert calls: fetching the official and backup adverts for a position
 * code, then reporting impressions, stay time and clicks. Each method POSTs its parameter object
 * as the body with the Domain-Name: new_interface header and HttpCipher NONE.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.mvp.model.entity.AdDataBak;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.AdGetByPositionCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.AdSaveClickParams;
import com.talvatro.tft.mvp.model.pojo.request.AdSaveShowParams;
import com.talvatro.tft.mvp.model.pojo.request.AdUpdateStayTimeParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 广告
 */
public interface AdService {

    /**
     * The only call here that returns data; the three reporting calls return BaseResult<Void>, so
     * callers read just the status. Each of the four returns an Observable that sends its request
     * when subscribed.
     */
    @Headers("Domain-Name: new_interface")
    @HttpCipher(HttpCipher.Type.NONE)
    @POST("tftapp/tft-ams/api/appAd/getOfficialAndBakAdvByPositionCode")
    Observable<BaseResult<AdDataBak>> getOfficialAndBakAdvByPositionCode(@Body AdGetByPositionCodeParams advBeforeRechargeParams);



    /**
     * 保存广告曝光量
     */
    @Headers("Domain-Name: new_interface")
    @HttpCipher(HttpCipher.Type.NONE)
    @POST("tftapp/tft-ams/api/appAd/saveShow")
    Observable<BaseResult<Void>> saveShow(@Body AdSaveShowParams adSaveShowParams);


    /**
     * 保存广告停留时间
     */
    @Headers("Domain-Name: new_interface")
    @HttpCipher(HttpCipher.Type.NONE)
    @POST("tftapp/tft-ams/api/appAd/saveStayTime")
    Observable<BaseResult<Void>> saveStayTime(@Body AdUpdateStayTimeParams adUpdateStayTimeParams);


    /**
     * 保存广告点击量
     */
    @Headers("Domain-Name: new_interface")
    @HttpCipher(HttpCipher.Type.NONE)
    @POST("tftapp/tft-ams/api/appAd/saveClick")
    Observable<BaseResult<Void>> saveAdClick(@Body AdSaveClickParams adSaveClickParams);

}
