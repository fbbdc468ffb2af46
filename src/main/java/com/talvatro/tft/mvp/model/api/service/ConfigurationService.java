/*
 * Fetches route action settings as a map from string keys to RouteActionConfigItem, sending
 * FetchRouteConfigParams wrapped in RequestBody.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.FetchRouteConfigParams;
import com.talvatro.tft.mvp.model.entity.RouteActionConfigItem;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ConfigurationService {

    /**
     * The HashMap generic type makes the JSON converter build a keyed map from the data object, so
     * a key that is absent from the reply is simply missing from the map.
     */
    @POST("apkpex/app/route/getRouteActionList")
    @Headers("Domain-Name: tft")
    Observable<BaseJson<HashMap<String, RouteActionConfigItem>>> fetchRouteList(@Body RequestBody<FetchRouteConfigParams> body);
}
