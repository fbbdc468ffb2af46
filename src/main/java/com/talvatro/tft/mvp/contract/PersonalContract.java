/*
 * Gathers the view contracts of the account, card, message, QR, recharge, bill and FAQ screens
 * around one shared Model. Each Model method is an RxJava Observable wrapped in BaseJson or
 * BaseResult, and outcomes reach a view through its callbacks: successes mostly take unwrapped
 * entities, failures take a message, an error code or the raw wrapper. Paged calls take a begin
 * position and request size, and the list views also implement RecyclerViewUtil's status listener.
 * Several views and the Model extend AdContract as well.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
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
import com.talvatro.tft.mvp.model.entity.MyAccountInfo;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.entity.OrderIsPaid;
import com.talvatro.tft.mvp.model.entity.PayChannelConfigItem;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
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
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.DealUnfinishOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.PicInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PersonalContract {
    /**
     * Balance, abnormal-account and prepared card number results land here with repayment
     * outcomes; both pay callbacks take the raw BaseJson wrapper rather than an entity.
     */
    interface MyAccountView extends IView {
        void showGotoRePay(boolean need);

        void payFailed(BaseJson baseJson);

        void paySuccess(BaseJson baseJson);

        void setAccountInfo(AccountBalanceData data);

        void accountAbnormal(AccountBalanceData accountBalanceData);

        void showPreparedCardNumber(String preparedCardNumber);

        /**
         * Pairs with Model.accountRefundCheck and onlineAccountRefundLimitsCheck; the first
         * carries a Dealing payload, the second a Void payload.
         */
        void accountRefundCheck(BaseJson<Dealing> dealingBaseJson);
        void accountRefundLimitCheck(BaseJson<Void> dealingBaseJson);
    }


    /**
     * Matches BindBankCardView method for method, except that its verification-code callbacks are
     * named getBindCardVerifyCode instead of getBindCardVC.
     */
    interface RealNameAuthView extends IView {

        void getBindCardVerifyCodeSuccess();

        void getBindCardVerifyCodeFail(String msg);

        /**
         * Overloaded by argument type, a bank code string or a full BankCardInfo;
         * Model.bindBankCard returns the BankCardInfo form.
         */
        void bindBankCardSuccess(String bankCode);

        void bindBankCardSuccess(BankCardInfo bankCardInfo);

        void bindBankCardFail(String msg);

        void realNameAuthSuccess();

        void realNameAuthFail(String msg);

        void bankCardAlreadyBind();

        void netError();

        void showAlertMessage(String msg);

        void showCommonLoading();

        void hideCommonLoading();

        void accessServerError();

        /**
         * bindStatus outcomes arrive in three callbacks: bound with no data, unbound with a
         * message, or failed with a message.
         */
        void bindStatusBind();

        void bindStatusUnBind(String msg);

        void bindStatusFail(String msg);
    }

    interface BindBankCardView extends IView {

        void getBindCardVCSuccess();

        void getBindCardVCFail(String msg);

        void bindBankCardSuccess(String bankCode);

        void bindBankCardSuccess(BankCardInfo bankCardInfo);

        void bindBankCardFail(String msg);

        void realNameAuthSuccess();

        void realNameAuthFail(String msg);

        void bankCardAlreadyBind();

        void netError();

        void showAlertMessage(String msg);

        void showCommonLoading();

        void hideCommonLoading();

        void accessServerError();

        void bindStatusBind();

        void bindStatusUnBind(String msg);

        void bindStatusFail(String msg);

    }

    /**
     * Model.unbindCard takes only a requestId and returns an untyped BaseJson, so success carries
     * no data.
     */
    interface BankCardDetailView extends IView {
        void accessServerError();

        void unbindCardSuccess();

        void unbindCardFail(String msg);
    }

    /**
     * Paged transaction list fed by Model.getDealings; the fail callbacks carry no details, and
     * netError is a separate path from them.
     */
    interface MyDealingView extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {

        void netError();

        /**
         * 上拉加载失败
         */
        void loadMoreFail();

        /**
         * 下拉刷新失败
         */
        void refreshFail();

        /**
         * 下拉刷新成功并且加载了数据
         */
        void refreshSuccess(List<DealRecord> records);

        /**
         * 上拉加载成功并且加载了数据
         */
        void loadMoreSuccess(List<DealRecord> records);

        /**
         * 下拉刷新成功但是没有加载了数据
         */
        void refreshNoData();

        /**
         * 更新交易搜索条件数据
         */
        void showTradeConditionFilterDialog(TradeConditionData tradeConditionData);
    }

    /**
     * Same paging callbacks as MyDealingView, fed by getBankCardInfos(beginPos, reqSize), but
     * without a netError callback.
     */
    interface MyBankCardView extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {

        /**
         * 上拉加载失败
         */
        void loadMoreFail();

        /**
         * 下拉刷新失败
         */
        void refreshFail();

        /**
         * 下拉刷新成功并且加载了数据
         */
        void refreshSuccess(List<BankCardInfo> records);

        /**
         * 上拉加载成功并且加载了数据
         */
        void loadMoreSuccess(List<BankCardInfo> records);

        /**
         * 下拉刷新成功但是没有加载了数据
         */
        void refreshNoData();
    }

    /**
     * Paged messages from getMessages, which also filters by an int status; unlike the other list
     * views it has no refreshNoData, and it also reports read results and card lookups.
     */
    interface MyMessageView extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {

        /**
         * 上拉加载失败
         */
        void loadMoreFail();

        /**
         * 下拉刷新失败
         */
        void refreshFail();

        /**
         * 下拉刷新成功并且加载了数据
         */
        void refreshSuccess(List<TftMessage> messageList);

        /**
         * 上拉加载成功并且加载了数据
         */
        void loadMoreSuccess(List<TftMessage> messageList);

        /**
         * readMessage returns an untyped BaseJson, so read results reach the view as success or
         * failure with no data.
         */
        void readMessageSuccess();

        void readMessageFail();

        void onQueryOlderCardResult(ElderlyCard elderlyCard);

        void onQueryStudentCardResult(StudentCard studentCard);
    }

    /**
     * QR screen contract with ad callbacks; it covers offline and online codes, account info and
     * payment info, each with a success and a failure callback.
     */
    interface TrafficQrView extends IView,AdContract.View {
        void getOfflineQr();

        void getOffLineQRSuccess(String result);

        /**
         * Offline failure carries an int error code and a message, while online failure passes the
         * QRData itself with a result string and a message.
         */
        void getOffLineQRFail(int errorCode, String msg);

        void getQRSuccess(QRData qrData);

        void getQRFail(QRData qrData, String result, String message);

        /**
         * Account and payment info failures receive the whole BaseJson, while successes receive
         * the unwrapped entity.
         */
        void getAccountInfoFail(BaseJson<MyAccountInfo> errorBean);

        void getAccountInfoSuccess(MyAccountInfo myAccountInfo);

        void paySuccess(BaseJson baseJson);

        void payFailed(BaseJson baseJson);

        void showPaymentInfoSuccess(PaymentInfo paymentInfo);

        void showPaymentInfoFailure(BaseJson errorBean);
    }

    interface MyBillView extends IView {
        void setBillData(Bill bill);
    }

    /**
     * Single model behind every view above, also inheriting AdContract.Model; calls mix BaseJson
     * and BaseResult wrappers, so callers unwrap according to the wrapper of each call.
     */
    interface Model extends IModel, AdContract.Model {

        Observable<BaseResult<QRData>> getQRData(int purpose, int size);

        Observable<BaseJson<QRJourneyData<QrMetroRoutingData>>> getQRJourneyMetroData(int beginPos, int reqSize, String period);

        Observable<BaseJson<UnfinishOrder>> checkUnfinishOrder();

        /**
         * Overloaded: one form adds a requestId, and both return BaseResult<AccountBalanceData>.
         */
        Observable<BaseResult<AccountBalanceData>> getAccountBalance();

        Observable<BaseResult<AccountBalanceData>> getAccountBalance(String requestId);

        Observable<BaseResult<UnpaidOrderData>> getUnpaidOrder();

        /**
         * Amount is an int, so any unit conversion happens before the call; the fast-pay form
         * below adds requestId and authCode.
         */
        Observable<BaseJson<Order>> requestOnLineOrder(int amount, int payType);

        Observable<BaseJson<Order>> requestOnLineOrderByTFTFastPay(int amount, int payType, String requestId,String authCode);

        Observable<BaseJson<List<BankCardInfo>>> getBankCardInfos(int beginPos, int reqSize);

        Observable<BaseJson<List<Banner>>> getBanners(String position);

        Observable<BaseJson<List<TftMessage>>> getMessages(int beginPos, int reqSize,int status);

        Observable<BaseJson> readMessage(int id,int status,String requestId);

        /**
         * Paging plus filters: trafficPayType, amountType and amountFlag as ints, searchDate as a
         * string, and a requestId.
         */
        Observable<BaseJson<List<DealRecord>>> getDealings(int beginPos, int reqSize, String requestId, int trafficPayType, int amountType, int amountFlag, String searchDate);

        Observable<BaseJson<PaymentInfo>> getPaymentInfo();

        Observable<BaseResult<TradeConditionData>> queryTradesCondition();
        /**
         * Parameters are boxed Integer, unlike the int paging of getDealings, so null can be
         * passed at the type level; results are DealRecordData, not DealRecord.
         */
        Observable<BaseResult<List<DealRecordData>>> queryTradesList(Integer currentPage,
                                                               Integer pageSize,
                                                               String funcName,
                                                               String tCodeName,
                                                               String tradingCardNumber,
                                                               Integer tradingType);

        /**
         * The BankCardInfo payload fits the bindBankCardSuccess(BankCardInfo) callbacks of both
         * binding views.
         */
        Observable<BaseJson<BankCardInfo>> bindBankCard(String fullName, String idNo, String bankCardNum, String mobile, String vCode, String requestId, String cityCode);

        /**
         * Same identity and code fields as bindBankCard, without card number or city code, and a
         * Void payload.
         */
        Observable<BaseJson<Void>> realNameAuth(String fullName, String idNo, String mobile, String vCode, String requestId);

        Observable<BaseJson<ElderlyCard>> elderlyCardInfo(String requestId);

        Observable<BaseJson<StudentCard>> studentCardInfo(String requestId);

        Observable<BaseJson<BindStatus>> bindStatus(String requestId);

        Observable<BaseJson> unbindCard(String requestId);

        /**
         * Both keyed by a yearMonth string; the ConsumeStatistics result fits
         * MonthBillView.onQueryStatisticsSuccess.
         */
        Observable<BaseJson<Bill>> getBill(String yearMonth);

        Observable<BaseJson<ConsumeStatistics>> getStatisticsInfo(String yearMonth);

        Observable<BaseJson<Dealing>> accountRefundCheck();
        Observable<BaseJson<Void>> onlineAccountRefundLimitsCheck();

        Observable<BaseJson<AuthUserInfo>> getAuthUserInfo(String requestId);

        Observable<BaseResult<List<TftMessage>>> hasMessage(String cardNumber);

        Observable<BaseJson<ModifyUserInfo>> modifyUserInfo(String nickName,List<PicInfo> picList);

        /**
         * amount and isRealName are ints, passed with card number, pay type, phone, code, id card
         * number and requestId.
         */
        Observable<BaseJson<Order>> requestRechargeCardOrder(int amount,String cardNumber,int payType,int isRealName,String phone,String code,String idCardNo,String requestId);

        Observable<BaseJson> getBindCardVerifyCode(String phone, String cardNumber);
        Observable<BaseJson<Order>> requestBoardOrder(int amount,String cardNumber,String phone,int payType);


        Observable<BaseJson<List<FAQ>>> getFAQ();

        Observable<BaseJson> tftFastPay(String cardNumber,String phone,String authCode);

        /**
         * AccountRechargeView has orderPaid, orderNotPaid and getOrderStatusFail(orderNo) for the
         * outcomes of this check.
         */
        Observable<BaseJson<OrderIsPaid>> getOrderIsPaid(String orderNo, int payType);

        Observable<BaseJson<QpSeqInfoData>> getPaySeqInfo();

        Observable<BaseJson> dealUnfinishOrder(DealUnfinishOrderParams params);

        /**
         * Returns PayChannelConfigItem entries while AccountRechargeView.onFetchPayChannelsSuccess
         * takes PaymentChannel, so results are converted before reaching the view.
         */
        Observable<BaseResult<List<PayChannelConfigItem>>> fetchPayChannels(String cardId);


    }

    /**
     * Failure gets the whole BaseJson<Order>, success only the unwrapped Order.
     */
    interface EntityRechargeCCView extends IView {
        void requestRechargeOrderFail(BaseJson<Order> errorBean);

        void requestRechargeOrderSuccess(Order order);


    }

    /**
     * Recharge screen with ads: online and fast-pay orders, payment status, balance, unfinished
     * orders and bank cards, with fail callbacks mostly taking a message string.
     */
    interface AccountRechargeView extends IView,AdContract.View {
        void requestOnLineOrderSuccess(Order order);

        void orderPaid();

        void orderNotPaid();

        void showBalance(AccountBalanceData accountBalanceData);

        void showUnfinishOrder(UnfinishOrder unfinishOrder);

        void getOrderStatusFail(String orderNo);

        void getBankCardInfosFail(String msg);

        void getBankCardInfosSuccess(List<BankCardInfo> records);

        void requestOnlineOrderTFTFastPaySuccess(Order order);

        void requestOnlineOrderTFTFastPayFail(String msg);

        void tftFastPaySuccess();

        void tftFastPayFail(String msg);

        void onFetchPayChannelsSuccess(List<PaymentChannel> paymentChannelList);
    }

    interface RechargeSuccessView extends IView,AdContract.View {

    }

    interface MonthBillView extends IView {
        void onQueryStatisticsSuccess(ConsumeStatistics consumeStatistics);
    }

    interface ModifyNickNameView extends IView {
        void modifySuccess();
    }

    /**
     * One callback takes the whole FAQ list from getFAQ; no failure callback is declared.
     */
    interface FAQView extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {
        void getFAQSuccess(List<FAQ> faqList);
    }
}
