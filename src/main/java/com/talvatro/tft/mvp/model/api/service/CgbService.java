/*
 * Fetches one configuration object through a call that takes no parameters, so the POST is sent
 * without a @Body argument and only the Domain-Name header is added.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.CgbConfig;
import com.talvatro.tft.mvp.model.pojo.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CgbService {

    @POST("tftApp/wellate/api/config/getCgbOvertConfig")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<CgbConfig>> fetchCgbConfig();
}
