/*
 * Declares the Retrofit endpoints for the ride QR code: offline and online code, open lines, the
 * unfinished-order check and ride code channels. The apkp_new calls take a RequestBody wrapper and
 * return BaseJson. Only getQRData is marked @HttpCipher(RSA_DEFAULT); it posts TrafficQRParams
 * directly, returns BaseResult, and sends the headers allTimeout:2000 and Domain-Name
 * new_interface. getOfflineQrCode takes the same TrafficQRParams, but wrapped.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.mvp.model.RideCodeChannel;
import com.talvatro.tft.mvp.model.entity.OpenLines;
import com.talvatro.tft.mvp.model.entity.QRData;
import com.talvatro.tft.mvp.model.entity.UnfinishOrder;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.RideQrcodeChannelParams;
import com.talvatro.tft.mvp.model.pojo.request.TrafficQRParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 乘码相关接口
 */
public interface TrafficQRService {

    /**
     * 获取乘码（线下乘码）
     *
     * @param requestBody 参数实体类
     * @return 乘码数据
     */
    @POST("apkp_new/qrCodeModule/offLineQrCode")
    Observable<BaseJson<QRData>> getOfflineQrCode(@Body RequestBody<TrafficQRParams> requestBody);

    /**
     * 获取新开线路
     *
     * @param requestBody 参数实体类
     * @return OpenLines集合
     */
    @POST("apkp_new/qrCodeModule/openLineInfo")
    Observable<BaseJson<List<OpenLines>>> getOpenLines(@Body RequestBody requestBody);

    /**
     * 获取未结束订单信息（判断是否有未处理订单）
     *
     * @param checkUnfinishOrderRequest 参数实体类
     * @return 订单信息
     */
    @POST("apkp_new/qrCodeModule/checkUnfinishOrder")
    Observable<BaseJson<UnfinishOrder>> checkUnfinishOrder(@Body RequestBody checkUnfinishOrderRequest);

    /**
     * 获取乘码（线上乘码）
     *
     * @param trafficQRParams 入参实体
     * @return json结果
     */
    @HttpCipher(HttpCipher.Type.RSA_DEFAULT)
    @POST("transportation-qrcode/qrcode/all")
    @Headers({"allTimeout:2000", "Domain-Name: new_interface"})
    Observable<BaseResult<QRData>> getQRData(@Body TrafficQRParams trafficQRParams);

    /**
     * Sends RideQrcodeChannelParams wrapped in RequestBody. The reply type RideCodeChannel comes
     * from the model package rather than model.entity.
     */
    @POST("apkp_new/qrCodeModule/rideCodeChannelList")
    Observable<BaseJson<List<RideCodeChannel>>> rideCodeChannelList(@Body RequestBody<RideQrcodeChannelParams> requestBody);
}
