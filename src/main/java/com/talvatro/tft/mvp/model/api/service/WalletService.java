package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.PayAccountData;
import com.talvatro.tft.mvp.model.entity.PaymentMethod;
import com.talvatro.tft.mvp.model.entity.TftWalletBalanceData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * @Title: WalletService
 * @Description: 整个应用关于钱包的API
 **/

public interface WalletService {

    // 获取一卡通余额
    @Deprecated
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/wellate/api/account/getBalance")
    Observable<BaseJson<TftWalletBalanceData>> getBalance();

    // 获取零钱余额
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/wellate/api/account/getAccount")
    Observable<BaseJson<PayAccountData>> getAccount();

    // 获取钱包支付优先级设置
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/wellate/api/account/getPaySort")
    Observable<BaseJson<List<PaymentMethod>>> getPaySort();

    // 保存钱包支付优先级设置
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/wellate/api/account/savePaySortAccount")
    Observable<BaseJson<Void>> savePaySortAccount(@Body List<PaymentMethod> list);

    // 三方账户开户
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/wellate/api/account/openAccount")
    Observable<BaseJson<Object>> openAccount(@Body Object body);

    // 申请签约用户卡协议
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/wellate/api/account/bindCard")
    Observable<BaseJson<Object>> bindCard(@Body Object body);

    // 确认签约用户卡协议
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/wellate/api/account/bindCardList")
    Observable<BaseJson<Object>> bindCardList(@Body Object body);

    // 申请用户解约协议
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/wellate/api/account/unBindCard")
    Observable<BaseJson<Object>> unBindCard(@Body Object body);
}
