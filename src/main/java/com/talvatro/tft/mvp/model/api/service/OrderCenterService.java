package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.mvp.model.entity.OrderStatusCountData;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.QueryOrderStatusCountParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 订单中心接口
 * <p>
 *
 */
public interface OrderCenterService {

    /**
     * 查询订单类型总数
     *
     * @return
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: docker_customer")
    @POST("gateway-customer/orderCenter/oms/common/queryStatusCount")
    Observable<BaseResult<OrderStatusCountData>> queryStatusCount(@Body QueryOrderStatusCountParams params);
}
