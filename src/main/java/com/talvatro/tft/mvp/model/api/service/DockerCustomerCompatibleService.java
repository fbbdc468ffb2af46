package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.mvp.model.entity.PayAccountData;
import com.talvatro.tft.mvp.model.entity.TftWalletBalanceData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 文件描述：docker_customer_compatible 域名下的接口
 */
public interface DockerCustomerCompatibleService {
    //------------- 账号模块 -------------//

    /**
     * 查询支付账户
     */
    @Headers("Domain-Name: docker_customer_compatible")
    @POST("tftApp/wellate/api/account/getAccount")
    @HttpCipher(HttpCipher.Type.SM_COMPONENT)
    Observable<BaseJson<PayAccountData>> getAccount(@Body RequestBody<Void> requestBody);

    /**
     * 查询钱包余额
     */
    @Headers("Domain-Name: docker_customer_compatible")
    @POST("tftApp/wellate/api/account/getBalance")
    @HttpCipher(HttpCipher.Type.SM_COMPONENT)
    Observable<BaseJson<TftWalletBalanceData>> getBalance(@Body RequestBody<Void> requestBody);
}
