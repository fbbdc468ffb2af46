/*
 * Declares two Retrofit calls tagged with the tft Domain-Name header: a POST that sends a wrapped
 * AppLayoutConfigParams body and a parameterless GET. Each emits its parsed BaseJson result
 * through an RxJava Observable.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.AppLayoutConfigData;
import com.talvatro.tft.mvp.model.entity.WeatherHealthIndex;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.AppLayoutConfigParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DynamicLayoutService {
    /**
     * 查询动态布局文件配置
     */
    @Headers("Domain-Name: tft")
    @POST("apkpex/app/layout/getAppLayoutConfig")
    Observable<BaseJson<AppLayoutConfigData>> getAppLayoutConfig(
            @Body RequestBody<AppLayoutConfigParams> requestBody);

    /**
     * 查询生活指数、天气
     */
    @Headers("Domain-Name: tft")
    @GET("apkpex/weather/queryWeather")
    Observable<BaseJson<WeatherHealthIndex>> queryWeather();
}
