package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.BwtUserIdParams;
import com.talvatro.tft.mvp.model.pojo.request.UserIdParams;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 跨工程调用：查询用户相关信息
 */
public interface ExportService {
    //------------- 基础业务相关 -------------//

    /**
     * 通过userId查询用户相关信息
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("appToUco/tft-ups-uco/api/adaptation/userEncryption")
    Observable<BaseJson<HashMap<String, Object>>> provideUserInfo(@Body UserIdParams commParamsBody);


    /**
     * 通过bwtUserId查询用户相关信息
     */
    @Headers("Domain-Name: tft")
    @POST("apkpex/app/user/bwtUserIdObtain")
    Observable<BaseJson<HashMap<String, Object>>> provideEncryptedBwtUserInfo(@Body
                                                                                      RequestBody<BwtUserIdParams> commParamsBody);
}
