/*
 * Declares coupon endpoints as Retrofit-built RxJava Observables in two request styles. The
 * gateway calls carry a Domain-Name header and post a bare params object. The apkp_new buy and
 * balance-paid calls carry no header and wrap their params in RequestBody.
 * queryAllCouponPackagesV2 and queryAllCouponTicketsByPackageIdV2 both post
 * QueryCouponPackageParams: the first returns packages and the second returns the CouponTicket
 * entries nested in CouponPackage.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.Coupon;
import com.talvatro.tft.mvp.model.entity.CouponCount;
import com.talvatro.tft.mvp.model.entity.CouponExchangeResult;
import com.talvatro.tft.mvp.model.entity.CouponPackage;
import com.talvatro.tft.mvp.model.entity.CouponTrigger;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.CouponReceiveParams;
import com.talvatro.tft.mvp.model.pojo.request.CouponTriggerConfirmParams;
import com.talvatro.tft.mvp.model.pojo.request.CouponTriggerParams;
import com.talvatro.tft.mvp.model.pojo.request.CouponsBuyCardParams;
import com.talvatro.tft.mvp.model.pojo.request.DcTftBalancePaidParams;
import com.talvatro.tft.mvp.model.pojo.request.ExchangeCouponPackageParams;
import com.talvatro.tft.mvp.model.pojo.request.QueryCouponPackageParams;
import com.talvatro.tft.mvp.model.pojo.request.QueryMyCouponParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CouponService {

    /**
     * No parameter is passed, so the request sends no body and the reply carries a CouponCount.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/cvs/myCouponCountGateway")
    Observable<BaseJson<CouponCount>> queryCouponCount();

    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/cvs/myCoupon")
    Observable<BaseJson<List<Coupon>>> queryMyCouponList(@Body QueryMyCouponParams params);

    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/cvs/trigger")
    Observable<BaseJson<CouponTrigger>> couponTrigger(@Body CouponTriggerParams params);

    /**
     * The return type is a raw BaseJson, so only the status envelope of the reply is typed.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/cvs/triggerCouponReceive")
    Observable<BaseJson> receiveCoupon(@Body CouponReceiveParams params);

    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/cvs/couponPackage/findCouponByUserId")
    Observable<BaseJson<List<CouponPackage>>> queryAllCouponPackagesV2(@Body QueryCouponPackageParams body);

    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/cvs/couponPackage/findCouponList")
    Observable<BaseJson<List<CouponPackage.CouponTicket>>> queryAllCouponTicketsByPackageIdV2(@Body QueryCouponPackageParams body);

    /**
     * The confirmation reply is also a raw BaseJson with an untyped payload.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/cvs/confirmTask")
    Observable<BaseJson> couponTriggerConfirm(@Body CouponTriggerConfirmParams params);

    /**
     * Has the same name as DiscountCardService.createBuyCardPaymentOrder but a different path and
     * params type, so the two are not interchangeable even though both return an Order.
     */
    @POST("apkp_new/coupons/buy")
    Observable<BaseJson<Order>> createBuyCardPaymentOrder(@Body RequestBody<CouponsBuyCardParams> params);

    /**
     * Reuses DcTftBalancePaidParams, the params type of the discount-card balance payment, and
     * types the payload as Object so its fields are not mapped to a class.
     */
    @POST("apkp_new/coupons/balance/paid")
    Observable<BaseJson<Object>> tftBalancePaid(@Body RequestBody<DcTftBalancePaidParams> params);

    /**
     * Posts ExchangeCouponPackageParams bare to the gateway and returns a typed
     * CouponExchangeResult.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/cvs/couponPackage/exchangeCode")
    Observable<BaseJson<CouponExchangeResult>> exchangeCouponPackage(@Body ExchangeCouponPackageParams params);
}
