/*
 * Serves as a data layer that builds a request object from each method's arguments, gets a
 * Retrofit service interface from the inherited repository manager and returns that service's
 * Observable unsubscribed. Only dealUnfinishOrder alters the returned Observable, by delaying it.
 * Most methods wrap their params through RequestServiceImpl's getRequestBody into a RequestBody
 * and get back a BaseJson. Every method returning BaseResult instead hands a params object, or no
 * argument at all, straight to the service. No state is kept between calls: the shared inputs are
 * the repository manager and, in queryTradesList and onlineAccountRefundLimitsCheck, the user read
 * from UserCacheImpl.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.ApbaseCustomerService;
import com.talvatro.tft.mvp.model.api.service.AppConfigCustomerService;
import com.talvatro.tft.mvp.model.api.service.CardService;
import com.talvatro.tft.mvp.model.api.service.DockerCustomerApkpService;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.QuickPaymentService;
import com.talvatro.tft.mvp.model.api.service.SplashService;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.api.service.TrafficQRJourneyService;
import com.talvatro.tft.mvp.model.api.service.TrafficQRService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.AuthUserInfo;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.Banner;
import com.talvatro.tft.mvp.model.entity.Bill;
import com.talvatro.tft.mvp.model.entity.BindStatus;
import com.talvatro.tft.mvp.model.entity.ConsumeStatistics;
import com.talvatro.tft.mvp.model.entity.DealRecord;
import com.talvatro.tft.mvp.model.entity.DealRecordData;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.FAQ;
import com.talvatro.tft.mvp.model.entity.ModifyUserInfo;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.entity.OrderIsPaid;
import com.talvatro.tft.mvp.model.entity.PayChannelConfigItem;
import com.talvatro.tft.mvp.model.entity.PaymentInfo;
import com.talvatro.tft.mvp.model.entity.QRData;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.model.entity.TradeConditionData;
import com.talvatro.tft.mvp.model.entity.UnfinishOrder;
import com.talvatro.tft.mvp.model.entity.UnpaidOrderData;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.AccountBalanceParams;
import com.talvatro.tft.mvp.model.pojo.request.BannersParams;
import com.talvatro.tft.mvp.model.pojo.request.BillParams;
import com.talvatro.tft.mvp.model.pojo.request.BindBankCardParams;
import com.talvatro.tft.mvp.model.pojo.request.BindStatusParams;
import com.talvatro.tft.mvp.model.pojo.request.DealUnfinishOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.DealingParams;
import com.talvatro.tft.mvp.model.pojo.request.FetchPayChannelConfigParams;
import com.talvatro.tft.mvp.model.pojo.request.GetBindCardVerifyCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.MessageParams;
import com.talvatro.tft.mvp.model.pojo.request.MessageRequestParams;
import com.talvatro.tft.mvp.model.pojo.request.ModifyUserInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.MyBankInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.OrderIsPaidParams;
import com.talvatro.tft.mvp.model.pojo.request.PicInfo;
import com.talvatro.tft.mvp.model.pojo.request.QueryConsumeParams;
import com.talvatro.tft.mvp.model.pojo.request.ReadMessageParams;
import com.talvatro.tft.mvp.model.pojo.request.RealNameAuthParams;
import com.talvatro.tft.mvp.model.pojo.request.RequestOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.TFTFastPayParams;
import com.talvatro.tft.mvp.model.pojo.request.TradeListParams;
import com.talvatro.tft.mvp.model.pojo.request.TrafficQRJourneyParams;
import com.talvatro.tft.mvp.model.pojo.request.TrafficQRParams;
import com.talvatro.tft.mvp.model.pojo.request.UnbindCardParams;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Every method fetches its service from mRepositoryManager on each call instead of holding it in a
 * field, so the class declares no fields of its own.
 */
public class PersonalModel extends BaseAdModel implements PersonalContract.Model {
  @Inject
  public PersonalModel(IRepositoryManager repositoryManager) {
    // The superclass keeps the manager; every method below reads it as mRepositoryManager.
    super(repositoryManager);
  }

  /**
   * 获取支付信息
   */
  @Override
  public Observable<BaseJson<PaymentInfo>> getPaymentInfo() {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // getRequestBody is given null here, as in the other calls that take no arguments:
    // checkUnfinishOrder, getFAQ, accountRefundCheck and getPaySeqInfo.
    return service.getPaymentInfo(RequestServiceImpl.getInstance()
        .getRequestBody(null));
  }

  /**
   * 获取banner
   */
  @Override
  public Observable<BaseJson<List<Banner>>> getBanners(String bannerType) {
    // bannerType is the only field set; the body is wrapped the same way as the PersonalService
    // calls, but the service comes from SplashService.
    BannersParams bannersParams = new BannersParams();
    bannersParams.setBannerType(bannerType);
    SplashService service = mRepositoryManager.obtainRetrofitService(SplashService.class);
    return service.getBannerAdvert(RequestServiceImpl.getInstance()
        .getRequestBody(bannersParams));
  }

  @Override
  public Observable<BaseResult<TradeConditionData>> queryTradesCondition() {
    ApbaseCustomerService service = mRepositoryManager.obtainRetrofitService(ApbaseCustomerService.class);
    // No request object is built: the ApbaseCustomerService call takes no argument and its answer
    // arrives wrapped in BaseResult rather than BaseJson.
    return service.queryTradesCondition();
  }

  @Override
  public Observable<BaseResult<List<DealRecordData>>> queryTradesList(
      Integer page,
      Integer count,
      String tradeType,
      String startTime,
      String endTime,
      @TradeListParams.Status
      Integer status) {
    // The user id comes from the cached user, not from the caller; when no user is cached the id
    // falls back to an empty string and the request is still sent.
    User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
    String userId = user != null ? user.getUserId() : "";
    // Arguments go into the constructor in the order page, count, tradeType, startTime, endTime,
    // status, userId; status is limited by the TradeListParams.Status annotation, and the params
    // object reaches the service without RequestBody wrapping.
    TradeListParams params = new TradeListParams(page, count, tradeType, startTime, endTime, status, userId);
    ApbaseCustomerService service = mRepositoryManager.obtainRetrofitService(ApbaseCustomerService.class);
    return service.queryTradesList(params);
  }

  @Override
  public Observable<BaseResult<List<PayChannelConfigItem>>> fetchPayChannels(String scene) {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    FetchPayChannelConfigParams param = new FetchPayChannelConfigParams();
    // The scene string is the only field set; as with the other BaseResult calls, the params
    // object is sent as it is.
    param.setScene(scene);
    return service.fetchPayChannels(param);
  }

  @Override
  public Observable<BaseResult<List<TftMessage>>> hasMessage(String isRecived) {

    AppConfigCustomerService service = mRepositoryManager.obtainRetrofitService(AppConfigCustomerService.class);
    // isRecived goes straight into MessageRequestParams; this call uses AppConfigCustomerService
    // and returns BaseResult, while getMessages below reads messages through PersonalService and
    // BaseJson.
    MessageRequestParams params = new MessageRequestParams(isRecived);
    return service.hasMessage(params);
  }

  @Override
  public Observable<BaseResult<UnpaidOrderData>> getUnpaidOrder() {
    ApbaseCustomerService service = mRepositoryManager.obtainRetrofitService(ApbaseCustomerService.class);
    // Same pattern as queryTradesCondition: no arguments and a BaseResult reply.
    return service.getUnpaidOrder();
  }


  /**
   * 通过时间查询费用详情
   *
   * @param queryDate 查询时间
   */
  @Override
  public Observable<BaseJson<ConsumeStatistics>> getStatisticsInfo(String queryDate) {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    QueryConsumeParams params = new QueryConsumeParams();
    // queryDate is assigned as a public field rather than through a constructor or setter, and no
    // format check is made on it here.
    params.queryDate = queryDate;
    return service.getStatisticsInfo(RequestServiceImpl.getInstance()
        .getRequestBody(params));
  }

  /**
   * 通过页数和每页的条数获取消息
   *
   * @param page  页数
   * @param count 每页的条数
   * @param type  消息类型
   */
  @Override
  public Observable<BaseJson<List<TftMessage>>> getMessages(int page, int count, int type) {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // page, count and type are copied unchanged into the params, so paging starts at whatever
    // index the caller passes.
    MessageParams messageParams = new MessageParams(page, count, type);
    return service.myMessage(RequestServiceImpl.getInstance()
        .getRequestBody(messageParams));
  }

  @Override
  public Observable<BaseJson<OrderIsPaid>> getOrderIsPaid(String transId, int type) {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // transId and type are forwarded unchanged; no polling or retry happens here, so a caller
    // waiting for payment has to subscribe again itself.
    OrderIsPaidParams params = new OrderIsPaidParams(transId, type);
    return service.getOrderIsPaid(RequestServiceImpl.getInstance()
        .getRequestBody(params));
  }

  /**
   * 消息已读
   *
   * @param msgId 消息ID
   * @param reado 是否已读
   * @param type  类型
   */
  @Override
  public Observable<BaseJson> readMessage(int msgId, int reado, String type) {
    PersonalService personalService = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // msgId, reado and type go into ReadMessageParams in that order; the reply is a raw BaseJson
    // with no payload type.
    ReadMessageParams readMessageParams = new ReadMessageParams(msgId, reado, type);
    return personalService.readMessage(RequestServiceImpl.getInstance().getRequestBody(readMessageParams));
  }

  /**
   * 获取银行卡
   */
  @Override
  public Observable<BaseJson<List<BankCardInfo>>> getBankCardInfos(int page, int count) {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // Bank cards are paged by the same page and count pair that getMessages uses.
    MyBankInfoParams myBankInfoParams = new MyBankInfoParams(page, count);
    return service.myBankCardInfos(RequestServiceImpl.getInstance()
        .getRequestBody(myBankInfoParams));
  }

  /**
   * 获取账单
   */
  @Override
  public Observable<BaseJson<Bill>> getBill(String date) {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // date is the only input, and a single Bill comes back for it.
    BillParams billParams = new BillParams(date);
    return service.myBill(RequestServiceImpl.getInstance()
        .getRequestBody(billParams));
  }

  @Override
  public Observable<BaseJson<AuthUserInfo>> getAuthUserInfo(String msisdn) {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    Map<String, String> hashMap = new HashMap<>();
    // The msisdn argument is stored under the key "userId" in a plain map, which getRequestBody
    // wraps in the same way as the typed params objects.
    hashMap.put("userId", msisdn);
    return service.getAuthUserInfo(RequestServiceImpl.getInstance().getRequestBody(hashMap));
  }

  /**
   * 获取绑卡验证码
   *
   * @param phoneNum  手机号
   * @param approvers 接口调用者
   */
  @Override
  public Observable<BaseJson> getBindCardVerifyCode(String phoneNum, String approvers) {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // phoneNum and approvers go into GetBindCardVerifyCodeParams in that order; the reply carries
    // no typed payload.
    GetBindCardVerifyCodeParams params = new GetBindCardVerifyCodeParams(phoneNum, approvers);
    return service.getBindBankCardVerifyCode(RequestServiceImpl.getInstance()
        .getRequestBody(params));
  }

  @Override
  public Observable<BaseJson<BindStatus>> bindStatus(String msisdn) {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // msisdn is the only field of the bind-status query.
    BindStatusParams bindStatusParams = new BindStatusParams(msisdn);
    return service.bindStatus(RequestServiceImpl.getInstance().getRequestBody(bindStatusParams));
  }

  @Override
  public Observable<BaseJson<UnfinishOrder>> checkUnfinishOrder() {
    TrafficQRService service = mRepositoryManager.obtainRetrofitService(TrafficQRService.class);
    // This check goes to TrafficQRService, while dealUnfinishOrder below goes to PersonalService;
    // both wrap their input through getRequestBody.
    return service.checkUnfinishOrder(RequestServiceImpl.getInstance().getRequestBody(null));
  }

  @Override
  public Observable<BaseJson> dealUnfinishOrder(DealUnfinishOrderParams requestParams) {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // RxJava's delay(3, SECONDS) holds each emission and the completion for three seconds on the
    // computation scheduler, so subscribers see the result at least three seconds after the server
    // answers; an error is passed on at once, without the delay.
    return service.dealUnfinishOrder(RequestServiceImpl.getInstance().getRequestBody(requestParams))
        .delay(3, TimeUnit.SECONDS);
  }

  @Override
  public Observable<BaseJson<QRJourneyData<QrMetroRoutingData>>> getQRJourneyMetroData(int page, int count, String endDate) {
    TrafficQRJourneyService service = mRepositoryManager.obtainRetrofitService(TrafficQRJourneyService.class);
    TrafficQRJourneyParams params = new TrafficQRJourneyParams();
    params.setCount(count);
    params.setPage(page);
    // endDate is stored through setStatus, routingType is fixed at 1 on every call, and page and
    // count are copied unchanged.
    params.setStatus(endDate);
    params.setRoutingType(1);
    RequestBody body = RequestServiceImpl.getInstance().getRequestBody(params);
    return service.getQrMetroRoutingData(body);
  }

  @Override
  public Observable<BaseResult<QRData>> getQRData(int isNeedOfflineQr, int offlineNums) {
    TrafficQRService service = mRepositoryManager.obtainRetrofitService(TrafficQRService.class);
    TrafficQRParams params = new TrafficQRParams();
    // Both ints are forwarded as given; the params go to the service unwrapped and the reply is a
    // BaseResult.
    params.setIsNeedOfflineQr(isNeedOfflineQr);
    params.setOfflineNums(offlineNums);
    return service.getQRData(params);
  }

  @Override
  public Observable<BaseJson<List<DealRecord>>> getDealings(int page, int count,
                                                            String keyword, int obtainNACard,
                                                            int detailRecord, int sort,
                                                            String searchDate) {
    PersonalService personalService = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // The seven arguments reach DealingParams in the same order as the method signature, and the
    // call uses the myDealNew endpoint.
    DealingParams dealingParams = new DealingParams(page,
        count, keyword, obtainNACard, detailRecord, sort, searchDate);
    return personalService.myDealNew(RequestServiceImpl.getInstance().getRequestBody(dealingParams));
  }

  @Override
  public Observable<BaseJson<List<FAQ>>> getFAQ() {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    return service.getFAQ(RequestServiceImpl.getInstance().getRequestBody(null));
  }

  @Override
  public Observable<BaseJson<Order>> requestOnLineOrderByTFTFastPay(int transType, int quantity, String cardOrPaperNo, String secCode) {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // The card or paper number goes through Md5Util.encodeMd5 before it enters the params, so only
    // the encoded value is placed in the body; -1 and null fill the slots that
    // requestRechargeCardOrder uses for card type and pay channel, and secCode is a sixth argument
    // that no other order call here supplies.
    RequestOrderParams genericParams = new RequestOrderParams(transType, quantity, Md5Util.encodeMd5(cardOrPaperNo),
        -1, null, secCode);
    RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(genericParams);
    return service.requestTFTFastPayOnLineOrder(requestBody);
  }

  @Override
  public Observable<BaseJson> tftFastPay(String customerNo, String txnCode, String orderNo) {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // The fourth field is left null, while customerNo, txnCode and orderNo are forwarded
    // unchanged.
    TFTFastPayParams params = new TFTFastPayParams(customerNo, txnCode, orderNo, null);
    return service.tftFastPay(RequestServiceImpl.getInstance().getRequestBody(params));
  }

  @Override
  public Observable<BaseJson<BankCardInfo>> bindBankCard(String cardNo, String customerName,
                                                         String idNo, String msisdn,
                                                         String bankCode, String bankName, String validDate) {
    DockerCustomerApkpService service = mRepositoryManager.obtainRetrofitService(DockerCustomerApkpService.class);
    BindBankCardParams params = new BindBankCardParams(cardNo, customerName, idNo, msisdn, bankCode, bankName, validDate);
    RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
    // msisdn is written both into the params and onto the RequestBody wrapper through setMsisdn;
    // only bindBankCard and realNameAuth take this second step.
    requestBody.setMsisdn(msisdn);
    return service.openCardTokenPay(requestBody);
  }

  @Override
  public Observable<BaseJson<Void>> realNameAuth(String customerName, String idNo, String authKey,
                                                 String msisdn, String jwp) {
    DockerCustomerApkpService service = mRepositoryManager.obtainRetrofitService(DockerCustomerApkpService.class);
    RealNameAuthParams parms = new RealNameAuthParams(customerName, idNo, authKey, msisdn, jwp);
    RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(parms);
    // Uses the same two-step msisdn handling as bindBankCard, sent to DockerCustomerApkpService's
    // unionPayRealNameAuth.
    requestBody.setMsisdn(msisdn);
    return service.unionPayRealNameAuth(requestBody);
  }

  /**
   * 解绑银行卡
   *
   * @param custcardno 解绑的银行卡卡号
   */
  @Override
  public Observable<BaseJson> unbindCard(String custcardno) {
    PersonalService personalService = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // custcardno is the only field; the reply has no typed payload.
    UnbindCardParams params = new UnbindCardParams(custcardno);
    return personalService.unbindCard(RequestServiceImpl.getInstance().getRequestBody(params));
  }

  /**
   * 修改个人资料
   *
   * @param imgName 头像名称
   * @param img     头像
   */
  @Override
  public Observable<BaseJson<ModifyUserInfo>> modifyUserInfo(String imgName, List<PicInfo> img) {
    PersonalService model = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // Besides imgName and img, the params receive an empty string and the numbers 1 and 1 as fixed
    // values on every call.
    ModifyUserInfoParams mifyUserInfoParams = new ModifyUserInfoParams(imgName, img, "", 1, 1);
    return model.modifyUserInfo(RequestServiceImpl.getInstance().getRequestBody(mifyUserInfoParams));
  }

  /**
   * 请求在线订单
   *
   * @param quantity 票价
   * @param type     订单类型，为 4 时走快速支付
   */
  @Override
  public Observable<BaseJson<Order>> requestOnLineOrder(int type, int quantity) {

    // One params object serves both branches: -1 fills the card-type slot, null fills the
    // pay-channel slot, and nothing is hashed.
    RequestOrderParams genericParams = new RequestOrderParams(type, quantity, null,
        -1, null);
    // Only the value 4 switches the endpoint: type 4 goes to requestOnLineOrderByFastPay, while
    // type 1 or any other value goes to requestOnLineOrder with the same body.
    if (type != 4) {
      PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
      return service.requestOnLineOrder(RequestServiceImpl.getInstance().getRequestBody(genericParams));
    } else {
      PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
      return service.requestOnLineOrderByFastPay(RequestServiceImpl.getInstance().getRequestBody(genericParams));
    }

  }

  /**
   * 请求订单
   *
   * @param type       订单类型
   * @param payInfo    支付信息
   * @param payChannel 支付渠道
   * @param quantity   票价
   */
  @Override
  public Observable<BaseJson<Order>> requestBoardOrder(int type, String payInfo, String payChannel, int quantity) {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // payInfo is MD5-encoded through Md5Util before sending, payChannel takes the fifth slot, and
    // -1 again fills the card-type slot.
    RequestOrderParams genericParams = new RequestOrderParams(type, quantity, Md5Util.encodeMd5(payInfo),
        -1, payChannel);
    return service.requestBoardOrder(RequestServiceImpl.getInstance().getRequestBody(genericParams));
  }

  /**
   * 请求充值订单
   *
   * @param type              订单类型
   * @param payInfo           支付信息
   * @param cardType          卡类型
   * @param quantity          充值金额
   * @param payChannel        支付渠道
   * @param rechargeBeforeAmt 充值前金额
   * @param tptProductCode    交通部卡产品编号
   * @param auditOrderNo      审核工单号
   */
  @Override
  public Observable<BaseJson<Order>> requestRechargeCardOrder(int type, String payInfo, int cardType,
      int quantity, String payChannel, String rechargeBeforeAmt, String tptProductCode, String auditOrderNo) {
    String encodedPayInfo = Md5Util.encodeMd5(payInfo);
    // Unlike requestBoardOrder, the real cardType goes in the fourth slot next to the encoded
    // payInfo.
    RequestOrderParams genericParams = new RequestOrderParams(type, quantity, encodedPayInfo, cardType, payChannel);
    genericParams.setRechargeBeforeAmt(rechargeBeforeAmt);
    // tptProductCode is stored as the applet type; it and the two neighbouring fields are set
    // after construction rather than passed to the constructor.
    genericParams.setAppletType(tptProductCode);
    genericParams.setAuditOrderNo(auditOrderNo);

    // Recharge orders go to CardService, whereas the other order requests in this class use
    // PersonalService.
    CardService service = mRepositoryManager.obtainRetrofitService(CardService.class);
    return service.requestRechargeCardOrder(RequestServiceImpl.getInstance().getRequestBody(genericParams));
  }

  /**
   * 获取可用的账户余额
   */
  @Override
  public Observable<BaseResult<AccountBalanceData>> getAccountBalance(String userId) {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // The balance is queried for an explicit userId; the no-argument overload below uses the
    // TFT_PAY preset instead.
    AccountBalanceParams params = new AccountBalanceParams(userId);
    return service.getAccountBalance(params);
  }

  @Override
  public Observable<BaseJson<Void>> onlineAccountRefundLimitsCheck() {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // The map starts empty and gains "userId" only when a user is cached; with no cached user the
    // body is sent without that key.
    Map<String, Object> map = new HashMap();
    User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
    if (user != null) {
      map.put("userId", user.getUserId());
    }
    return service.onlineAccountRefundLimitsCheck(RequestServiceImpl.getInstance().getRequestBody(map));
  }

  @Override
  public Observable<BaseJson<Dealing>> accountRefundCheck() {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // Takes no input; it differs from the limits check above in endpoint and in its Dealing reply
    // type.
    return service.accountRefundCheck(RequestServiceImpl.getInstance().getRequestBody(null));
  }

  @Override
  public Observable<BaseResult<AccountBalanceData>> getAccountBalance() {
    PersonalService service = mRepositoryManager.obtainRetrofitService(PersonalService.class);
    // Uses the params returned by AccountBalanceParams.TFT_PAY() rather than building them from a
    // user id.
    return service.getAccountBalance(AccountBalanceParams.TFT_PAY());
  }

  @Override
  public Observable<BaseJson<QpSeqInfoData>> getPaySeqInfo() {
    // The body is built before the service is fetched, with no params object supplied.
    QuickPaymentService service = mRepositoryManager.obtainRetrofitService(QuickPaymentService.class);
    RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
    return service.seqInfo(requestBody);
  }

  @Override
  public Observable<BaseJson<ElderlyCard>> elderlyCardInfo(String msisdn) {
    TftCardService service = mRepositoryManager.obtainRetrofitService(TftCardService.class);
    // msisdn is passed as a plain argument with no RequestBody wrapping; studentCardInfo below
    // follows the same pattern on the same service.
    return service.elderlyCardInfo(msisdn);
  }

  @Override
  public Observable<BaseJson<StudentCard>> studentCardInfo(String msisdn) {
    TftCardService service = mRepositoryManager.obtainRetrofitService(TftCardService.class);
    return service.studentCardInfo(msisdn);
  }
}
