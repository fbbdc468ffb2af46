/*
 * Retrofit declarations for customer calls under apbase-customer-service: trip status, the trip
 * list and the unpaid order, the compensation check after card binding, the payment marketing
 * popup, the trip discount check, the user's default payment type, and the latest agreement with
 * the user's acceptance. Every method is a POST with the Domain-Name: new_interface header and
 * returns a BaseResult wrapped in an Observable. queryTradesCondition and getUnpaidOrder send no
 * body; the rest post a parameter object.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.mvp.model.LockPromotionData;
import com.talvatro.tft.mvp.model.MarketingPopupInfo;
import com.talvatro.tft.mvp.model.entity.AgreementUpdateInfo;
import com.talvatro.tft.mvp.model.entity.DealRecordData;
import com.talvatro.tft.mvp.model.entity.TradeConditionData;
import com.talvatro.tft.mvp.model.entity.UnpaidOrderData;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.AgreementUpdateInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.CheckTripTypeParams;
import com.talvatro.tft.mvp.model.pojo.request.DefaultPayTypeParams;
import com.talvatro.tft.mvp.model.pojo.request.LockPromotionParams;
import com.talvatro.tft.mvp.model.pojo.request.MarketingPopupParams;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.talvatro.tft.mvp.model.pojo.request.TradeListParams;
import com.talvatro.tft.mvp.model.pojo.request.UserAgreeAgreementParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * HttpCipher differs per method: getDefaultPayType uses RSA_DEFAULT, queryTradesList and
 * getUnpaidOrder have no HttpCipher annotation, and the remaining six are marked NONE, so changing
 * one endpoint's encryption means editing its own annotation. queryTradesList takes
 * TradeListParams and returns a list of DealRecordData, checkTripType returns a plain String and
 * userAgreeAgreement returns a Boolean.
 */
public interface ApbaseCustomerService {

    /**
     * 查询行程(未结束行程和未支付行程)
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: new_interface")
    @POST("apbase-customer-service/trades/condition")
    Observable<BaseResult<TradeConditionData>> queryTradesCondition();

    /**
     * 查询行程
     */
    @Headers("Domain-Name: new_interface")
    @POST("apbase-customer-service/trades/list")
    Observable<BaseResult<List<DealRecordData>>> queryTradesList(@Body TradeListParams tradeParams);

    /**
     * 获取未支付订单状态
     */
    @Headers("Domain-Name: new_interface")
    @POST("apbase-customer-service/trades/getUnpaidOrder")
    Observable<BaseResult<UnpaidOrderData>> getUnpaidOrder();

    /**
     * 查询绑卡后是否需要补偿
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: new_interface")
    @POST("apbase-customer-service/tripconsume/trip/lockPromotion")
    Observable<BaseResult<LockPromotionData>> lockPromotion(@Body LockPromotionParams lockPromotionParams);

    /**
     * 支付宝营销页
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: new_interface")
    @POST("apbase-customer-service/paytype/marketing/popup")
    Observable<BaseResult<MarketingPopupInfo>> marketingPopup(@Body MarketingPopupParams marketingPopupParams);
    /**
     * 检查用户行程优惠信息
     *
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: new_interface")
    @POST("apbase-customer-service/tripconsume/trip/checkTripType")
    Observable<BaseResult<String>> checkTripType(@Body CheckTripTypeParams checkTripTypeParams);

    /**
     * 获取用户默认支付方式
     *
     */
    @HttpCipher(HttpCipher.Type.RSA_DEFAULT)
    @Headers("Domain-Name: new_interface")
    @POST("apbase-customer-service/paytype/defaultPayType")
    Observable<BaseResult<PaySeq>> getDefaultPayType(@Body DefaultPayTypeParams defaultPayTypeParams);

    /**
     * 最新协议查询
     *
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: new_interface")
    @POST("apbase-customer-service/agreement/upd/rec/popbox")
    Observable<BaseResult<AgreementUpdateInfo>> getAgreementUpdateInfo(@Body AgreementUpdateInfoParams agreementUpdateInfoParams);

    /**
     * 用户同意协议接口
     *
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: new_interface")
    @POST("apbase-customer-service/agreement/upd/rec/popbox/user/agree")
    Observable<BaseResult<Boolean>> userAgreeAgreement(@Body UserAgreeAgreementParams userAgreeAgreementParams);
}
