package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.JtbAuthData;
import com.talvatro.tft.mvp.model.entity.JtbRegisterData;
import com.talvatro.tft.mvp.model.entity.JtbTrafficDeductionData;
import com.talvatro.tft.mvp.model.entity.JtbUserCountData;
import com.talvatro.tft.mvp.model.entity.JtbUserOrderStatusData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.JtbGetAuthParams;
import com.talvatro.tft.mvp.model.pojo.request.JtbGetUserCountParams;
import com.talvatro.tft.mvp.model.pojo.request.JtbGetUserOrderStatusParams;
import com.talvatro.tft.mvp.model.pojo.request.JtbRegisterParams;
import com.talvatro.tft.mvp.model.pojo.request.JtbTrafficDeductionParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 吉通办接口
 */
public interface JTBService {

    /**
     * 获取吉通办跳转需要的认证信息
     *
     * @return
     */
    @Headers({"Domain-Name: tft_gateway"})
    @POST("tftApp/traffic/api/getJtbAuth")
    Observable<BaseJson<JtbAuthData>> getJtbAuth(@Body JtbGetAuthParams jtbGetAuthParams);

    /**
     * 吉通办账号注册
     *
     * @param jtbRegisterParams
     * @return
     */
    @Headers({"Domain-Name: tft_gateway"})
    @POST("tftApp/traffic/api/register")
    Observable<BaseJson<JtbRegisterData>> register(@Body JtbRegisterParams jtbRegisterParams);

    /**
     * 获取吉通办用户订单状态
     *
     * @param params
     * @return
     */
    @Headers({"Domain-Name: tft_gateway"})
    @POST("tftApp/traffic/api/getUserOrderStatus")
    Observable<BaseJson<JtbUserOrderStatusData>> getUserOrderStatus(@Body JtbGetUserOrderStatusParams params);


    /**
     * 用户出行扣费
     *
     * @param params
     * @return
     */
    @Headers({"Domain-Name: tft_gateway"})
    @POST("tftApp/traffic/api/trafficDeduction")
    Observable<BaseJson<JtbTrafficDeductionData>> trafficDeduction(@Body JtbTrafficDeductionParams params);

    /**
     *
     * 获取用户本业务的进出业务订单
     *
     * @param getUserCountParams
     * @return
     */
    @Headers({"Domain-Name: tft_gateway"})
    @POST("tftApp/traffic/api/getUserCount")
    Observable<BaseJson<JtbUserCountData>> getUserCount(@Body JtbGetUserCountParams getUserCountParams);
}
