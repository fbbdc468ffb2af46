/*
 * Declares two Retrofit POSTs to cashier order paths, both marked HttpCipher type NONE with the
 * payment Domain-Name header, each sending a caller-built map as its body.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.mvp.model.entity.AggregatePayment;
import com.talvatro.tft.mvp.model.entity.PaymentResult;
import com.talvatro.tft.mvp.model.pojo.BaseResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 支付相关接口
 * <p>
 * </>
 */
public interface PaymentService {

    /**
     * 查询收银台商品
     * @param params
     * @return
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @POST("cashier/order/info")
    @Headers({"Domain-Name: payment"})
    Observable<BaseResult<AggregatePayment>> queryPaymentList(@Body Map<String,Object> params);

    /**
     * Yields a PaymentResult wrapped in BaseResult; nothing here fixes which keys the map must
     * hold.
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @POST("cashier/order/pay")
    @Headers({"Domain-Name: payment"})
    Observable<BaseResult<PaymentResult>> pay(@Body Map<String,Object> params);
}
