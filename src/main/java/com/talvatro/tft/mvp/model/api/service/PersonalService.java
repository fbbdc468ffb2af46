/*
 * Declares the Retrofit endpoints for account features: messages, balance, transaction history,
 * bills, real-name certification, FAQ, feedback, bank card binding, recharge orders, refunds and
 * pay-channel settings. Each method returns an RxJava Observable, so calling it only describes the
 * request; with Retrofit's RxJava adapter nothing is sent until something subscribes. Two request
 * styles sit side by side. Paths under apkp_new take a RequestBody envelope around typed params
 * and answer in BaseJson. Paths under account-customer-service take the params object directly as
 * the body, carry a Domain-Name header and answer in BaseResult.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.AccountBalanceRemindData;
import com.talvatro.tft.mvp.model.entity.AuthChannelInfo;
import com.talvatro.tft.mvp.model.entity.AuthResultInfo;
import com.talvatro.tft.mvp.model.entity.AuthUserInfo;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.Bill;
import com.talvatro.tft.mvp.model.entity.BindStatus;
import com.talvatro.tft.mvp.model.entity.CheckPaySignResult;
import com.talvatro.tft.mvp.model.entity.ConsumeStatistics;
import com.talvatro.tft.mvp.model.entity.DealRecord;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.DeleteCardRefundDealing;
import com.talvatro.tft.mvp.model.entity.FAQ;
import com.talvatro.tft.mvp.model.entity.ModifyUserInfo;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.entity.OrderIsPaid;
import com.talvatro.tft.mvp.model.entity.PayChannelConfigItem;
import com.talvatro.tft.mvp.model.entity.PaymentInfo;
import com.talvatro.tft.mvp.model.entity.RailwayPrepareDeductionDetail;
import com.talvatro.tft.mvp.model.entity.RefundMoneyForDeleteCard;
import com.talvatro.tft.mvp.model.entity.SeidBean;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.model.entity.TradeDesc;
import com.talvatro.tft.mvp.model.entity.UnfinishCardOrder;
import com.talvatro.tft.mvp.model.entity.WelfareAccountData;
import com.talvatro.tft.mvp.model.entity.YouzanLoginResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.AccountBalanceParams;
import com.talvatro.tft.mvp.model.pojo.request.AccountBalanceRemindParams;
import com.talvatro.tft.mvp.model.pojo.request.AuthChannelInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.BillParams;
import com.talvatro.tft.mvp.model.pojo.request.BindBankCardParams;
import com.talvatro.tft.mvp.model.pojo.request.BindStatusParams;
import com.talvatro.tft.mvp.model.pojo.request.CheckPaySignParams;
import com.talvatro.tft.mvp.model.pojo.request.DealUnfinishOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.DealingParams;
import com.talvatro.tft.mvp.model.pojo.request.FaqParams;
import com.talvatro.tft.mvp.model.pojo.request.FeedBackParams;
import com.talvatro.tft.mvp.model.pojo.request.FetchPayChannelConfigParams;
import com.talvatro.tft.mvp.model.pojo.request.GetBindCardVerifyCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.MessageParams;
import com.talvatro.tft.mvp.model.pojo.request.ModifyTradingPwdParams;
import com.talvatro.tft.mvp.model.pojo.request.ModifyUserInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.MyBankInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.OrderIsPaidParams;
import com.talvatro.tft.mvp.model.pojo.request.QueryConsumeParams;
import com.talvatro.tft.mvp.model.pojo.request.ReadMessageParams;
import com.talvatro.tft.mvp.model.pojo.request.RealNameAuthParams;
import com.talvatro.tft.mvp.model.pojo.request.RealNameResultParams;
import com.talvatro.tft.mvp.model.pojo.request.RefundMoneyForDeleteCardParams;
import com.talvatro.tft.mvp.model.pojo.request.RefundParams;
import com.talvatro.tft.mvp.model.pojo.request.RequestOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.RequestRefundForDeleteCardParams;
import com.talvatro.tft.mvp.model.pojo.request.ShareInfoParam;
import com.talvatro.tft.mvp.model.pojo.request.TFTFastPayParams;
import com.talvatro.tft.mvp.model.pojo.request.UnbindCardParams;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation from these annotations at runtime, with one HTTP request per
 * method; the type argument of BaseJson or BaseResult tells the converter how to parse the data
 * part of the reply.
 */
public interface PersonalService {

    //this is for ====>  my message (read message)

    @POST("apkp_new/marketingModule/messages")
    Observable<BaseJson<List<TftMessage>>> myMessage(@Body RequestBody<MessageParams> params);

    /**
     * Answers with an untyped BaseJson, so the caller can read only the envelope's own fields and
     * no data object.
     */
    @POST("apkp_new/marketingModule/readMessage")
    Observable<BaseJson> readMessage(@Body RequestBody<ReadMessageParams> params);


    //this is for ====>  my balance (payment info)
    @POST("apkp_new/userModule/balance")
    Observable<BaseJson<PaymentInfo>> getPaymentInfo(@Body RequestBody params);


    //this is for ===> my dealing

    @POST("apkp_new/accountModule/myDealing")
    Observable<BaseJson<List<Dealing>>> myDealing(@Body RequestBody<DealingParams> params);

    /**
     * Sends the same DealingParams as myDealing but to myDealNew, and parses each list entry as
     * DealRecord rather than Dealing, so the two replies need separate handling.
     */
    @POST("apkp_new/accountModule/myDealNew")
    Observable<BaseJson<List<DealRecord>>> myDealNew(@Body RequestBody<DealingParams> params);

    /**
     * Reuses DealingParams and the Dealing element type of myDealing; only the path differs.
     */
    @POST("apkp_new/accountModule/outstandingOrders")
    Observable<BaseJson<List<Dealing>>> outstandingOrders(@Body RequestBody<DealingParams> params);

    /**
     * Unlike the list endpoints above, the reply data is a single Bill object.
     */
    @POST("apkp_new/accountModule/myBills")
    Observable<BaseJson<Bill>> myBill(@Body RequestBody<BillParams> params);


    //this is for ===> get Key

    @POST("apkp_new/userModule/getAppParam")
    Observable<BaseJson<Map<String, String>>> getAppStr(@Body RequestBody<Map<String, String>> params);

    /**
     * The method name does not follow the path: callers use getAppResult, while the server
     * receives requestCert.
     */
    @POST("apkp_new/userModule/requestCert")
    Observable<BaseJson<AuthResultInfo>> getAppResult(@Body RequestBody<RealNameResultParams> params);

    /**
     * Takes a free-form string map instead of a params class, so key names are not checked at
     * compile time; a wrong key only shows up in the server's reply.
     */
    @POST("apkp_new/userModule/authUserInfo")
    Observable<BaseJson<AuthUserInfo>> getAuthUserInfo(@Body RequestBody<Map<String, String>> params);

    /**
     * The method name getAppChannel differs from the channelInfo path, and the reply is a list
     * that may hold any number of AuthChannelInfo entries.
     */
    @POST("apkp_new/userModule/channelInfo")
    Observable<BaseJson<List<AuthChannelInfo>>> getAppChannel(@Body RequestBody<AuthChannelInfoParams> params);

    /**
     * getFaqList sends typed FaqParams, whereas getFAQ and getFastPayFaqList below send an untyped
     * RequestBody; all three parse their data into List<FAQ>.
     */
    @POST("apkp_new/marketingModule/faqList")
    Observable<BaseJson<List<FAQ>>> getFaqList(@Body RequestBody<FaqParams> params);

    /**
     * Raw RequestBody with no type argument, so the envelope goes out without typed params; the
     * reply reuses the FAQ entity for what the path calls a type list.
     */
    @POST("apkp_new/marketingModule/faqTypeList")
    Observable<BaseJson<List<FAQ>>> getFAQ(@Body RequestBody params);


    /**
     * Same shape as getFAQ, pointed at the fast-pay FAQ list.
     */
    @POST("apkp_new/marketingModule/faqListForFastPay")
    Observable<BaseJson<List<FAQ>>> getFastPayFaqList(@Body RequestBody params);

    //this is for record consume statistics

    @POST("apkp_new/accountModule/queryConsumeDetails")
    Observable<BaseJson<ConsumeStatistics>> getStatisticsInfo(@Body RequestBody<QueryConsumeParams> params);

    // feed back

    @POST("apkp_new/marketingModule/feedBack")
    Observable<BaseJson> feedBack(@Body RequestBody<FeedBackParams> params);

    //bind bank Card
    // 获取绑定银行卡的验证码
    @POST("apkp_new/accountModule/openCardSms")
    Observable<BaseJson> getBindBankCardVerifyCode(@Body RequestBody<GetBindCardVerifyCodeParams> params);

    @Deprecated
    @POST("apkp_new/accountModule/openCardTokenPay")
    Observable<BaseJson<BankCardInfo>> bindBankCard(@Body RequestBody<BindBankCardParams> params);

    /**
     * Uses its own BindStatusParams rather than BindBankCardParams, and parses the reply as
     * BindStatus.
     */
    @POST("apkp_new/accountModule/queryBankCardStatus")
    Observable<BaseJson<BindStatus>> bindStatus(@Body RequestBody<BindStatusParams> params);

    //tft  fast pay
    @POST("apkp_new/accountModule/tokenConsume")
    Observable<BaseJson> tftFastPay(@Body RequestBody<TFTFastPayParams> params);

    //get order id

    @POST("apkp_new/accountModule/rechargeOnLineOrder")
    Observable<BaseJson<Order>> requestOnLineOrder(@Body RequestBody<RequestOrderParams> params);

    /**
     * Shares RequestOrderParams and the Order reply with requestOnLineOrder; only the path
     * differs, rechargeBoardOrder against rechargeOnLineOrder.
     */
    @POST("apkp_new/accountModule/rechargeBoardOrder")
    Observable<BaseJson<Order>> requestBoardOrder(@Body RequestBody<RequestOrderParams> params);

    /**
     * Sits under qrCodeModule rather than accountModule, and its reply is envelope-only.
     */
    @POST("apkp_new/qrCodeModule/dealUnfinishOrder")
    Observable<BaseJson> dealUnfinishOrder(@Body RequestBody<DealUnfinishOrderParams> params);

    /**
     * Returns the bound cards as a list of BankCardInfo, the same type bindBankCard returns for a
     * single card; the list may be empty.
     */
    @POST("apkp_new/accountModule/getUserBandingBankCardInfo")
    Observable<BaseJson<List<BankCardInfo>>> myBankCardInfos(@Body RequestBody<MyBankInfoParams> params);


    /**
     * This method and requestOnLineOrderByFastPay below have the same path, body type and reply
     * type, so both send the identical request; a change to one does not carry over to the other.
     */
    @POST("apkp_new/accountModule/applyQuickPayOrder")
    Observable<BaseJson<Order>> requestTFTFastPayOnLineOrder(@Body RequestBody<RequestOrderParams> params);


    /**
     * Identical mapping to requestTFTFastPayOnLineOrder; editing the path here leaves that method
     * unchanged.
     */
    @POST("apkp_new/accountModule/applyQuickPayOrder")
    Observable<BaseJson<Order>> requestOnLineOrderByFastPay(@Body RequestBody<RequestOrderParams> params);

    //confirm order pay status
    @POST("apkp_new/accountModule/queryPayStatus")
    Observable<BaseJson<OrderIsPaid>> getOrderIsPaid(@Body RequestBody<OrderIsPaidParams> params);

    /**
     * Envelope-only reply, so the outcome is read from BaseJson's own fields.
     */
    @POST("apkp_new/accountModule/removeBindBankCard")
    Observable<BaseJson> unbindCard(@Body RequestBody<UnbindCardParams> params);

    /**
     * Also envelope-only; no data comes back beyond the status fields.
     */
    @POST("apkp_new/accountModule/tradingPassword")
    Observable<BaseJson> modifyTradingPassword(@Body RequestBody<ModifyTradingPwdParams> params);

    /**
     * Unlike the envelope-only updates above, this one parses the reply data as ModifyUserInfo.
     */
    @POST("apkp_new/userModule/uploadUserInfo")
    Observable<BaseJson<ModifyUserInfo>> modifyUserInfo(@Body RequestBody<ModifyUserInfoParams> params);

    /**
     * Posts an untyped envelope to the getCookie path and parses the reply as the login-result
     * entity.
     */
    @POST("apkp_new/youzan/getCookie")
    Observable<BaseJson<YouzanLoginResult>> youzanLogin(@Body RequestBody params);

    /**
     * The body is a String-to-Object map, so values may be numbers or strings; the server, not the
     * compiler, checks the keys.
     */
    @POST("apkp_new/accountModule/queryTransDetailExplain")
    Observable<BaseJson<TradeDesc>> queryTradeDesc(@Body RequestBody<Map<String, Object>> params);

    /**
     * 获取分享信息。
     */
    @POST("apkp_new/marketingModule/shareInfo")
    Observable<BaseJson<ShareInfo>> getShareInfo(@Body RequestBody<ShareInfoParam> params);


    /**
     * 用户登陆后需要检查并处理订单的信息。
     *
     * @param params 请求数据。
     */
    @POST("apkp_new/accountModule/checkOpenCardCharges")
    Observable<BaseJson<List<UnfinishCardOrder>>> checkCardOrderStatus(@Body RequestBody<List<SeidBean>> params);

    /**
     * 删卡退押金，验证是否显示删卡退款按钮
     */
    @POST("apkp_new/coreModule/queryRefundableAmount")
    Observable<BaseJson<RefundMoneyForDeleteCard>> queryRefundableAmount(@Body RequestBody<RefundMoneyForDeleteCardParams> params);

    /**
     * Envelope-only reply. It uses RequestRefundForDeleteCardParams, a separate type from the
     * RefundMoneyForDeleteCardParams that queryRefundableAmount sends.
     */
    @POST("apkp_new/coreModule/deleteCardBankTranster")
    Observable<BaseJson> deleteCardBankTranster(@Body RequestBody<RequestRefundForDeleteCardParams> params);

    /**
     * myDealDetails is mapped three times here, to Dealing, DeleteCardRefundDealing and
     * RailwayPrepareDeductionDetail. The request is the same map each time. The converter parses
     * the data part into whichever type the chosen method declares, so the caller must pick the
     * method that matches the kind of record it expects.
     */
    @POST("apkp_new/accountModule/myDealDetails")
    Observable<BaseJson<Dealing>> requestMyDealDetails(@Body RequestBody<Map<String, Object>> params);

    /**
     * Same path and map body as requestMyDealDetails, with the reply parsed as
     * DeleteCardRefundDealing.
     */
    @POST("apkp_new/accountModule/myDealDetails")
    Observable<BaseJson<DeleteCardRefundDealing>> requestDeleteCardRefundDealDetail(@Body RequestBody<Map<String, Object>> params);

    /**
     * Third mapping of myDealDetails, with the reply parsed as RailwayPrepareDeductionDetail.
     */
    @POST("apkp_new/accountModule/myDealDetails")
    Observable<BaseJson<RailwayPrepareDeductionDetail>> requestRailwayPrepareDeductionDetail(@Body RequestBody<Map<String, Object>> params);

    /**
     * The reply is a Dealing, the same type as the transaction list entries.
     */
    @POST("apkp_new/accountModule/onlineAccountRefund")
    Observable<BaseJson<Dealing>> requestRefund(@Body RequestBody<RefundParams> params);

    /**
     * Sends an untyped envelope but still parses a Dealing reply, the same type requestRefund
     * returns.
     */
    @POST("apkp_new/accountModule/onlineAccountRefundCheck")
    Observable<BaseJson<Dealing>> accountRefundCheck(@Body RequestBody params);

    /**
     * BaseJson<Void> carries no data to read; the result lies only in the envelope.
     */
    @POST("apkp_new/accountModule/onlineAccountRefundLimitsCheck")
    Observable<BaseJson<Void>> onlineAccountRefundLimitsCheck(@Body RequestBody<Map<String, Object>> params);


    /**
     * Deprecated like bindBankCard, but still mapped, with an envelope-only reply.
     */
    @Deprecated
    @POST("apkp_new/userModule/unionPayRealNameAuth")
    Observable<BaseJson> realNameAuth(@Body RequestBody<RealNameAuthParams> params);

    /**
     * First of the account-customer-service endpoints. The params object is the whole body with no
     * RequestBody envelope, the reply is BaseResult, and a Domain-Name header with value
     * new_interface is added. HttpCipher is set to RSA_DEFAULT here, whereas fetchPayChannels
     * below sets NONE.
     */
    @HttpCipher(HttpCipher.Type.RSA_DEFAULT)
    @Headers("Domain-Name: new_interface")
    @POST("account-customer-service/user/contract/checkUserContractStatus")
    Observable<BaseResult<CheckPaySignResult>> checkPaySignStatus(@Body CheckPaySignParams params);


    /**
     * 查询支付通道列表。
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: new_interface")
    @POST("account-customer-service/pay/channel/scene/list")
    Observable<BaseResult<List<PayChannelConfigItem>>> fetchPayChannels(@Body FetchPayChannelConfigParams params);

    @HttpCipher(HttpCipher.Type.RSA_DEFAULT)
    @Headers({
            "allTimeout:5000",
            "Domain-Name: new_interface"
    })
    @POST("account-customer-service/account/accountBalance")
    Observable<BaseResult<AccountBalanceData>> getAccountBalance(@Body AccountBalanceParams params);
    
    /**
     * Same headers and cipher type as getAccountBalance, at the accountBalanceRemind path.
     */
    @HttpCipher(HttpCipher.Type.RSA_DEFAULT)
    @Headers({
            "allTimeout:5000",
            "Domain-Name: new_interface"
    })
    @POST("account-customer-service/account/accountBalanceRemind")
    Observable<BaseResult<AccountBalanceRemindData>> getAccountBalanceRemind(@Body AccountBalanceRemindParams params);

    /**
     * A GET with no parameters and no HttpCipher annotation; the only header added is Domain-Name.
     */
    @Headers("Domain-Name: new_interface")
    @GET("account-customer-service/welfare/account")
    Observable<BaseResult<WelfareAccountData>> getWelfareAccountData();
    
}
