package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.TftQrcodeFunctionItem;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 查询各功能页的配置
 */
public interface FunctionService {
    //------------- 基础业务相关 -------------//
    /**
     * 查询便民服务页功能配置
     */
    @Headers("Domain-Name: tft")
    @POST("apkpex/app/function/getConvenientServiceFunctionList")
    Observable<BaseJson<List<WhiteListInfo>>> getConvenienceServicePageFunctionList(
            @Body RequestBody<Void> requestBody);

    /**
     * 查询二维码支付页的配置
     */
    @Headers("Domain-Name: tft")
    @POST("apkpex/app/function/getQrCodePageFunctionList")
    Observable<BaseJson<List<TftQrcodeFunctionItem>>> getQrCodePageFunctionList(
            @Body RequestBody<Void> requestBody);
}
