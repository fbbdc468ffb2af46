/*
 * Declares discount card endpoints as Retrofit RxJava Observables. Most go to tft-ups-api dcs
 * paths with a Domain-Name header and a bare params object. The buy and balance-paid calls go to
 * apkp_new paths with params wrapped in RequestBody, matching the coupon buy calls in shape but
 * not in path. queryUserCardCount and popup send no body argument. dcClick and popupCallBack
 * return a raw BaseJson whose payload is untyped.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.DcActiveResult;
import com.talvatro.tft.mvp.model.entity.DcConvertDiscountCard;
import com.talvatro.tft.mvp.model.entity.DcCount;
import com.talvatro.tft.mvp.model.entity.DcPopup;
import com.talvatro.tft.mvp.model.entity.DcReceiveCard;
import com.talvatro.tft.mvp.model.entity.DcRule;
import com.talvatro.tft.mvp.model.entity.DcSellCardDetail;
import com.talvatro.tft.mvp.model.entity.DcTicketHallListData;
import com.talvatro.tft.mvp.model.entity.DcUserCard;
import com.talvatro.tft.mvp.model.entity.DcUsingResult;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.ActiveDiscountCardParams;
import com.talvatro.tft.mvp.model.pojo.request.DcBuyCardParams;
import com.talvatro.tft.mvp.model.pojo.request.DcClickParams;
import com.talvatro.tft.mvp.model.pojo.request.DcConvertDiscountCardParams;
import com.talvatro.tft.mvp.model.pojo.request.DcPopupCallBackParams;
import com.talvatro.tft.mvp.model.pojo.request.DcReceiveActCardParams;
import com.talvatro.tft.mvp.model.pojo.request.DcReceiveAssignCardParams;
import com.talvatro.tft.mvp.model.pojo.request.DcRuleDetailParams;
import com.talvatro.tft.mvp.model.pojo.request.DcSellCardDetailParams;
import com.talvatro.tft.mvp.model.pojo.request.DcTftBalancePaidParams;
import com.talvatro.tft.mvp.model.pojo.request.DcTicketHallListParams;
import com.talvatro.tft.mvp.model.pojo.request.DcUserCardListParams;
import com.talvatro.tft.mvp.model.pojo.request.PageWrapper;
import com.talvatro.tft.mvp.model.pojo.request.QueryDiscountCardUsingStateParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DiscountCardService {

    // 查询用户使用中的优惠卡
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/dcs/notifyUsingCard")
    Observable<BaseJson<DcUsingResult>> queryUsingDiscountCard(@Body QueryDiscountCardUsingStateParams params);

    // 激活优惠卡
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/dcs/activateCard")
    Observable<BaseJson<DcActiveResult>> activeDiscountCard(@Body ActiveDiscountCardParams params);

    /**
     * No parameter is passed, so the count is sent with no body and returned inside a DcCount.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/dcs/userCardNum")
    Observable<BaseJson<DcCount>> queryUserCardCount();

    /**
     * The reply is paged through PageWrapper, and which cards are listed depends only on the
     * DcUserCardListParams sent.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/dcs/userCardList")
    Observable<BaseJson<PageWrapper<DcUserCard>>> userCardOverdueList(@Body DcUserCardListParams params);

    /**
     * Posts DcConvertDiscountCardParams bare and returns the typed DcConvertDiscountCard result.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/dcs/convertDiscountCard")
    Observable<BaseJson<DcConvertDiscountCard>> convertDiscountCard(@Body DcConvertDiscountCardParams params);

    /**
     * Rules come back as a List of DcRule inside the BaseJson data.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/dcs/ruleDetail")
    Observable<BaseJson<List<DcRule>>> ruleDetail(@Body DcRuleDetailParams params);

    /**
     * Takes DcBuyCardParams, unlike CouponService's CouponsBuyCardParams, although both calls
     * return an Order.
     */
    @POST("apkp_new/discount/card/buy")
    Observable<BaseJson<Order>> createBuyCardPaymentOrder(@Body RequestBody<DcBuyCardParams> params);

    /**
     * Uses the same DcTftBalancePaidParams as CouponService.tftBalancePaid but a different path,
     * and leaves the Object payload unmapped.
     */
    @POST("apkp_new/discount/card/balance/paid")
    Observable<BaseJson<Object>> tftBalancePaid(@Body RequestBody<DcTftBalancePaidParams> params);

    /**
     * Hall listing returns a single DcTicketHallListData object rather than a list type.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/dcs/ticketHallList")
    Observable<BaseJson<DcTicketHallListData>> ticketHallList(@Body DcTicketHallListParams params);

    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/dcs/sellCardDetailList")
    Observable<BaseJson<DcSellCardDetail>> sellCardDetailList(@Body DcSellCardDetailParams params);

    /**
     * receiveActCard and receiveAssignCard below both return DcReceiveCard but differ in their
     * params type and path.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/dcs/receiveActCard")
    Observable<BaseJson<DcReceiveCard>> receiveActCard(@Body DcReceiveActCardParams params);

    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/dcs/receiveAssignCard")
    Observable<BaseJson<DcReceiveCard>> receiveAssignCard(@Body DcReceiveAssignCardParams params);

    /**
     * The click report returns a raw BaseJson, so only the envelope is typed.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/dcs/dcClick")
    Observable<BaseJson> dcClick(@Body DcClickParams params);

    /**
     * Takes no body argument; the popup content comes back as a DcPopup.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/dcs/popupGateway")
    Observable<BaseJson<DcPopup>> popup();

    /**
     * The popup callback returns a raw BaseJson, with the payload left untyped.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/tft-ups-api/api/app/dcs/popupCallBack")
    Observable<BaseJson> popupCallBack(@Body DcPopupCallBackParams params);
}
