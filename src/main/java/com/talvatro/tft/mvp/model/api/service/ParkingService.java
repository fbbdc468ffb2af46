package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.MyCarInfo;
import com.talvatro.tft.mvp.model.entity.ParkOrderCheckData;
import com.talvatro.tft.mvp.model.entity.PayChl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.BindCarParams;
import com.talvatro.tft.mvp.model.pojo.request.ParkOrderPayParams;
import com.talvatro.tft.mvp.model.pojo.request.UpdatePayChlParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 停车模块接口
 * <p>
 * </>
 */
public interface ParkingService {

    /**
     * 添加绑定车辆
     * @param body
     * @return
     */
    @Headers({"Domain-Name: tft"})
    @POST("apkpex/app/car/bind")
    Observable<BaseJson<String>> bindCar(@Body RequestBody<BindCarParams> body);

    /**
     * 移除绑定车辆
     * @param body
     * @return
     */
    @Headers({"Domain-Name: tft"})
    @POST("apkpex/app/car/unbind")
    Observable<BaseJson<String>> unBindCar(@Body RequestBody<BindCarParams> body);

    /**
     * 是否绑定查询接口
     * @param body
     * @return
     */
    @Headers({"Domain-Name: tft"})
    @POST("apkpex/app/car/isBind")
    Observable<BaseJson<MyCarInfo>> isBindCar(@Body RequestBody body);

    /**
     * 查询支付渠道
     * @param body
     * @return
     */
    @POST("apkp_new/park/handle/get/paychl/list")
    Observable<BaseJson<List<PayChl>>> payChlList(@Body RequestBody body);

    /**
     * 修改默认支付渠道
     * @param body
     * @return
     */
    @POST("apkp_new/park/handle/upd/default/paychl")
    Observable<BaseJson> updatePayChl(@Body RequestBody<UpdatePayChlParams> body);

    /**
     * 查询待支付订单
     * @param body
     * @return
     */
    @POST("apkp_new/park/handle/unpaid/order/check")
    Observable<BaseJson<ParkOrderCheckData>> orderCheck(@Body RequestBody body);

    /**
     * 支付接口
     * @param body
     * @return
     */
    @POST("apkp_new/park/handle/unpaid/order/pay")
    Observable<BaseJson> orderPay(@Body RequestBody<ParkOrderPayParams> body);

    /**
     * 获取我的所有绑定车辆信息
     * @param body
     * @return
     */
    @Headers({"Domain-Name: tft"})
    @POST("apkpex/app/car/list")
    Observable<BaseJson<List<MyCarInfo>>> getCarList(@Body RequestBody body);
}
