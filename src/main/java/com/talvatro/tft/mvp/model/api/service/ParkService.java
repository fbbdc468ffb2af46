/*
 * Declares one Retrofit POST that sends a RequestBody of ParkParams and returns the yard list as
 * an RxJava Observable of ParkInfo.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.ParkInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.ParkParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 停车场接口
 * <p>
 * </>
 */
public interface ParkService {

    /**
     * Sent with the tft Domain-Name header, with its body typed to ParkParams.
     */
    @Headers({"Domain-Name: tft"})
    @POST("apkpex/app/yard/list")
    Observable<BaseJson<List<ParkInfo>>> getParks(@Body RequestBody<ParkParams> body);

}
