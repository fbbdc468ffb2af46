package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.MerchantLoginData;
import com.talvatro.tft.mvp.model.entity.MerchantTodayCountData;
import com.talvatro.tft.mvp.model.entity.MerchantTransactionData;
import com.talvatro.tft.mvp.model.entity.MerchantTransactionDetailData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.MerchantAccountBookInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.MerchantAccountBookListParams;
import com.talvatro.tft.mvp.model.pojo.request.MerchantLoginParams;
import com.talvatro.tft.mvp.model.pojo.request.MerchantQrcodeParams;
import com.talvatro.tft.mvp.model.pojo.request.MerchantSendSmsParams;
import com.talvatro.tft.mvp.model.pojo.request.MerchantTodayCountParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 商户相关接口
 * <p>
 */

public interface MerchantService {

    /**
     * 申请聚合码
     * @param params
     * @return
     */
    @Headers({"Domain-Name: tft_gateway"})
    @POST("appToqrcode/tft-qrcode-api/api/merchantapply/qrcode")
    Observable<BaseJson<String>> applyQrcode(@Body MerchantQrcodeParams params);

    /**
     * 登录
     * @param params
     * @return
     */
    @Headers({"Domain-Name: tft_gateway"})
    @POST("appToqrcode/tft-qrcode-api/api/merchantapply/login")
    Observable<BaseJson<MerchantLoginData>> login(@Body MerchantLoginParams params);

    /**
     * 发送短信获取验证码
     * @param params
     * @return
     */
    @Headers({"Domain-Name: tft_gateway"})
    @POST("appToqrcode/tft-qrcode-api/api/merchantapply/sendSms")
    Observable<BaseJson<Void>> sendSms(@Body MerchantSendSmsParams params);

    /**
     * 当日按渠道查询交易流水记录
     * @param params
     * @return
     */
    @Headers({"Domain-Name: tft_gateway"})
    @POST("appToqrcode/tft-qrcode-api/api/merchantapply/todayCount")
    Observable<BaseJson<MerchantTodayCountData>> todayCount(@Body MerchantTodayCountParams params);

    /**
     * 查询流水明细
     * @param params
     * @return
     */
    @Headers({"Domain-Name: tft_gateway"})
    @POST("appToqrcode/tft-qrcode-api/api/merchantapply/accountBookList")
    Observable<BaseJson<List<MerchantTransactionData>>> accountBookList(@Body MerchantAccountBookListParams params);

    /**
     * 查询交易详情
     * @param params
     * @return
     */
    @Headers({"Domain-Name: tft_gateway"})
    @POST("appToqrcode/tft-qrcode-api/api/merchantapply/accountBookInfo")
    Observable<BaseJson<MerchantTransactionDetailData>> accountBookInfo(@Body MerchantAccountBookInfoParams params);

}
