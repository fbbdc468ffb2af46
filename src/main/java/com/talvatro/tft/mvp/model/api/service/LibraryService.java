package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.LibraryItem;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 优账户推荐、便民服务
 */

public interface LibraryService {

    /**
     * 查询优账户和便民服务列表
     * @param body
     * @return
     */
    @Headers({"Domain-Name: tft"})
    @POST("apkpex/app/function/queryMyWhiteList")
    Observable<BaseJson<List<LibraryItem>>> queryLibraryItems(@Body RequestBody body);

}
