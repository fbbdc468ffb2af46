/*
 * Declares the server endpoints as a Retrofit interface. ApiBase.getService turns it into a proxy
 * in which each method sends one POST to a path under the chosen base URL. The request object,
 * wrapped in BaseHeadReqInfo, is serialised by Gson as the JSON body. Each method returns a Call
 * that sends nothing until execute or enqueue is called. Its result is a BaseHeadRespInfo carrying
 * the typed payload, which is a List for the list endpoints. Paths are grouped by server module:
 * coreModule, appModule, marketingModule, userModule and accountModule.
 */
package com.mellebex.tsm;

import com.mellebex.tsm.bean.BaseHeadReqInfo;
import com.mellebex.tsm.bean.BaseHeadRespInfo;
import com.mellebex.tsm.bean.account.AcountBalanceReqInfo;
import com.mellebex.tsm.bean.account.AcountBalanceRespInfo;
import com.mellebex.tsm.bean.account.BeatCardPatchUPReqInfo;
import com.mellebex.tsm.bean.account.BeatCardPatchUPRespInfo;
import com.mellebex.tsm.bean.account.BeatCardPatchUpStatusReqInfo;
import com.mellebex.tsm.bean.account.BeatCardPatchUpStatusRespInfo;
import com.mellebex.tsm.bean.account.MyBillsReqInfo;
import com.mellebex.tsm.bean.account.MyBillsRespInfo;
import com.mellebex.tsm.bean.account.MyDealingReqInfo;
import com.mellebex.tsm.bean.account.MyDealingRespInfo;
import com.mellebex.tsm.bean.account.QueryTransactionReqInfo;
import com.mellebex.tsm.bean.account.QueryTransactionRespInfo;
import com.mellebex.tsm.bean.account.RechargeBoardOrderReqInfo;
import com.mellebex.tsm.bean.account.RechargeBoardOrderRespInfo;
import com.mellebex.tsm.bean.account.RechargeCardOrderReqInfo;
import com.mellebex.tsm.bean.account.RechargeCardOrderRespInfo;
import com.mellebex.tsm.bean.account.RechargeOnLineOrderReqInfo;
import com.mellebex.tsm.bean.account.RechargeOnLineOrderRespInfo;
import com.mellebex.tsm.bean.account.TradingPasswordReqInfo;
import com.mellebex.tsm.bean.account.TradingPasswordRespInfo;
import com.mellebex.tsm.bean.app.CheckVersionReqInfo;
import com.mellebex.tsm.bean.app.CheckVersionRespInfo;
import com.mellebex.tsm.bean.news.AllPointTypesReqInfo;
import com.mellebex.tsm.bean.news.AllPointTypesRespInfo;
import com.mellebex.tsm.bean.news.AllThePointsReqInfo;
import com.mellebex.tsm.bean.news.AllThePointsRespInfo;
import com.mellebex.tsm.bean.news.BannerReqInfo;
import com.mellebex.tsm.bean.news.BannerRespInfo;
import com.mellebex.tsm.bean.news.FAQListReqInfo;
import com.mellebex.tsm.bean.news.FAQListRespInfo;
import com.mellebex.tsm.bean.news.FeedBackReqInfo;
import com.mellebex.tsm.bean.news.FeedBackRespInfo;
import com.mellebex.tsm.bean.news.FeedBackTypeReqInfo;
import com.mellebex.tsm.bean.news.FeedBackTypeRespInfo;
import com.mellebex.tsm.bean.news.HasMessageReqInfo;
import com.mellebex.tsm.bean.news.HasMessageRespInfo;
import com.mellebex.tsm.bean.news.MessagesReqInfo;
import com.mellebex.tsm.bean.news.MessagesRespInfo;
import com.mellebex.tsm.bean.news.NewsReqInfo;
import com.mellebex.tsm.bean.news.NewsRespInfo;
import com.mellebex.tsm.bean.news.ReadMessageReqInfo;
import com.mellebex.tsm.bean.news.ReadMessageRespInfo;
import com.mellebex.tsm.bean.news.TypeListReqInfo;
import com.mellebex.tsm.bean.news.TypeListRespInfo;
import com.mellebex.tsm.bean.se.APDUReqInfo;
import com.mellebex.tsm.bean.se.APDURespInfo;
import com.mellebex.tsm.bean.se.AppletInfoReqInfo;
import com.mellebex.tsm.bean.se.AppletInfoRespInfo;
import com.mellebex.tsm.bean.se.AppletOprReqInfo;
import com.mellebex.tsm.bean.se.AppletRechargeReqInfo;
import com.mellebex.tsm.bean.se.HLHTRechargeReqInfo;
import com.mellebex.tsm.bean.user.LoginReqInfo;
import com.mellebex.tsm.bean.user.LoginRespInfo;
import com.mellebex.tsm.bean.user.RealNameStatusReqInfo;
import com.mellebex.tsm.bean.user.RealNameStatusRespInfo;
import com.mellebex.tsm.bean.user.RegisterReqInfo;
import com.mellebex.tsm.bean.user.RegisterRespInfo;
import com.mellebex.tsm.bean.user.SendSmsReqInfo;
import com.mellebex.tsm.bean.user.SendSmsRespInfo;
import com.mellebex.tsm.bean.user.UpdatePasswordReqInfo;
import com.mellebex.tsm.bean.user.UpdatePasswordRespInfo;
import com.mellebex.tsm.bean.user.UploadRealNameReqInfo;
import com.mellebex.tsm.bean.user.UploadRealNameRespInfo;
import com.mellebex.tsm.bean.user.UploadUserInfoReqInfo;
import com.mellebex.tsm.bean.user.UploadUserInfoRespInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path, and that URL
 * must end in a slash. acountBalance and appletInfo post to the same coreModule/appletInfo path
 * and differ only in the body and response types Gson uses. appletOpr, apduNextRequest,
 * appletRecharge, appletRechargeHLHT and apduHLHTNextRequest all return APDURespInfo. The two HLHT
 * calls sit under coreModule/mot and report their write results there, not to notifyAPDUResult.
 */
public interface IApiService {

    /**
     * 中间补丁的更新
     */
    @Deprecated
    @POST("coreModule/beatCardPatchUP")
    Call<BaseHeadRespInfo<BeatCardPatchUPRespInfo>> beatCardPatchUP(@Body BaseHeadReqInfo<BeatCardPatchUPReqInfo> info);
    /**
     * 中间补丁的更新的查询应用状态
     */
    @POST("coreModule/beatCardPatchUpStatus")
    Call<BaseHeadRespInfo<BeatCardPatchUpStatusRespInfo>> beatCardPatchUpStatus(@Body BaseHeadReqInfo<BeatCardPatchUpStatusReqInfo> info);
    /**
     * 查询银行卡余额接口
     */
    @POST("coreModule/appletInfo")
    Call<BaseHeadRespInfo<AcountBalanceRespInfo>> acountBalance(@Body BaseHeadReqInfo<AcountBalanceReqInfo> info);


    /**
     * 检测版本更新接口
     */
    @POST("appModule/checkVersion")
    Call<BaseHeadRespInfo<CheckVersionRespInfo>> checkVersion(@Body BaseHeadReqInfo<CheckVersionReqInfo> info);
    /**
     * 获取横幅信息
     */
    @POST("marketingModule/banners")
    Call<BaseHeadRespInfo<List<BannerRespInfo>>> banners(@Body BaseHeadReqInfo<BannerReqInfo> info);
    /**
     * 搜索新闻信息
     */
    @POST("marketingModule/getNewsInfos")
    Call<BaseHeadRespInfo<List<NewsRespInfo>>> getNewsInfos(@Body BaseHeadReqInfo<NewsReqInfo> info);
    /**
     * 信息类型列表
     */
    @POST("marketingModule/typeList")
    Call<BaseHeadRespInfo<List<TypeListRespInfo>>> typeList(@Body BaseHeadReqInfo<TypeListReqInfo> info);
    /**
     * 是否有新的消息
     */
    @POST("marketingModule/hasMessage")
    Call<BaseHeadRespInfo<HasMessageRespInfo>> hasMessage(@Body BaseHeadReqInfo<HasMessageReqInfo> info);
    /**
     * 获取常见问题列表
     */
    @POST("marketingModule/getFAQ")
    Call<BaseHeadRespInfo<List<FAQListRespInfo>>> getFAQ(@Body BaseHeadReqInfo<FAQListReqInfo> info);
    /**
     * 查询用户反馈信息
     */
    @POST("marketingModule/messages")
    Call<BaseHeadRespInfo<List<MessagesRespInfo>>> messages(@Body BaseHeadReqInfo<MessagesReqInfo> info);
    /**
     * 阅读消息
     */
    @POST("marketingModule/readMessage")
    Call<BaseHeadRespInfo<ReadMessageRespInfo>> readMessage(@Body BaseHeadReqInfo<ReadMessageReqInfo> info);
    /**
     * 意见反馈类型查询
     */
    @POST("marketingModule/getFeedBackTypes")
    Call<BaseHeadRespInfo<FeedBackTypeRespInfo>> getFeedBackTypes(@Body BaseHeadReqInfo<FeedBackTypeReqInfo> info);
    /**
     * 意见反馈
     */
    @POST("marketingModule/feedBack")
    Call<BaseHeadRespInfo<FeedBackRespInfo>> feedBack(@Body BaseHeadReqInfo<FeedBackReqInfo> info);
    /**
     * 查询用户通行积分接口
     */
    @POST("marketingModule/allThePoints")
    Call<BaseHeadRespInfo<List<AllThePointsRespInfo>>> allThePoints(@Body BaseHeadReqInfo<AllThePointsReqInfo> info);
    /**
     * 查询易通行类型接口
     */
    @POST("marketingModule/allPointTypes")
    Call<BaseHeadRespInfo<AllPointTypesRespInfo>> allPointTypes(@Body BaseHeadReqInfo<AllPointTypesReqInfo> info);
    /**
     * 检查是否实名接口
     */
    @POST("userModule/getRealNameStatus")
    Call<BaseHeadRespInfo<RealNameStatusRespInfo>> getRealNameStatus(@Body BaseHeadReqInfo<RealNameStatusReqInfo> info);
    /**
     * 获取交易密码接口
     */
    @POST("accountModule/tradingPassword")
    Call<BaseHeadRespInfo<TradingPasswordRespInfo>> tradingPassword(@Body BaseHeadReqInfo<TradingPasswordReqInfo> info);
    /**
     * 查询账单接口
     */
    @POST("accountModule/queryTransaction")
    @Deprecated
    Call<BaseHeadRespInfo<QueryTransactionRespInfo>> queryTransaction(@Body BaseHeadReqInfo<QueryTransactionReqInfo> info);
    /**
     * 查询账单表接口
     */
    @POST("accountModule/myBills")
    Call<BaseHeadRespInfo<MyBillsRespInfo>> myBills(@Body BaseHeadReqInfo<MyBillsReqInfo> info);
    /**
     * 我的流水查询接口
     */
    @POST("accountModule/myDealing")
    Call<BaseHeadRespInfo<List<MyDealingRespInfo>>> myDealing(@Body BaseHeadReqInfo<MyDealingReqInfo> info);
    /**
     * 易通行卡充值接口
     */
    @POST("accountModule/rechargeCardOrder")
    Call<BaseHeadRespInfo<RechargeCardOrderRespInfo>> rechargeCardOrder(@Body BaseHeadReqInfo<RechargeCardOrderReqInfo> info);
    /**
     * 易通行板充值接口
     */
    @POST("accountModule/rechargeBoardOrder")
    Call<BaseHeadRespInfo<RechargeBoardOrderRespInfo>> rechargeBoardOrder(@Body BaseHeadReqInfo<RechargeBoardOrderReqInfo> info);
    /**
     * 在线充值接口
     */
    @POST("accountModule/rechargeOnLineOrder")
    Call<BaseHeadRespInfo<RechargeOnLineOrderRespInfo>> rechargeOnLineOrder(@Body BaseHeadReqInfo<RechargeOnLineOrderReqInfo> info);

    /**
     * 发送短信接口
     */
    @POST("userModule/sendSMS")
    Call<BaseHeadRespInfo<SendSmsRespInfo>> sendSMS(@Body BaseHeadReqInfo<SendSmsReqInfo> info);
    /**
     * 用户注册接口
     */
    @POST("userModule/register")
    Call<BaseHeadRespInfo<RegisterRespInfo>> register(@Body BaseHeadReqInfo<RegisterReqInfo> info);
    /**
     * 用户登录接口
     */
    @POST("userModule/login")
    Call<BaseHeadRespInfo<LoginRespInfo>> login(@Body BaseHeadReqInfo<LoginReqInfo> info);
    /**
     * 用户上传信息接口
     */
    @POST("userModule/uploadUserInfo")
    Call<BaseHeadRespInfo<UploadUserInfoRespInfo>> uploadUserInfo(@Body BaseHeadReqInfo<UploadUserInfoReqInfo> info);
    /**
     * 用户实名信息接口
     */
    @POST("userModule/uploadRealNameInfo")
    Call<BaseHeadRespInfo<UploadRealNameRespInfo>> uploadRealNameInfo(@Body BaseHeadReqInfo<UploadRealNameReqInfo> info);
    /**
     * 更新用户密码接口
     */
    @POST("userModule/updatePassword")
    Call<BaseHeadRespInfo<UpdatePasswordRespInfo>> updatePassword(@Body BaseHeadReqInfo<UpdatePasswordReqInfo> info);


    /**
     * APDU 添加联机门禘应用（TSM下发门禘应用）
     */
    @POST("coreModule/appletInfo")
    Call<BaseHeadRespInfo<AppletInfoRespInfo>> appletInfo(@Body BaseHeadReqInfo<AppletInfoReqInfo> info);
    /**
     * APDU 门禘和 OTA 下载应用（TSM 下发 apdu）
     */
    @POST("coreModule/downloadApplet")
    Call<BaseHeadRespInfo<APDURespInfo>> appletOpr(@Body BaseHeadReqInfo<AppletOprReqInfo> info);
    /**
     * APDU是应用指令流数据操作抽象接口
     */
    @POST("coreModule/notifyAPDUResult")
    Call<BaseHeadRespInfo<APDURespInfo>> apduNextRequest(@Body BaseHeadReqInfo<APDUReqInfo> info);
    /**
     * APDU 批量充值申请（TSM 下发 apdu）
     */
    @POST("coreModule/OTALoading")
    Call<BaseHeadRespInfo<APDURespInfo>> appletRecharge(@Body BaseHeadReqInfo<AppletRechargeReqInfo> info);
    /**
     * 互通充值接口
     */
    @POST("coreModule/mot/cardRechargeApply")
    Call<BaseHeadRespInfo<APDURespInfo>> appletRechargeHLHT(@Body BaseHeadReqInfo<HLHTRechargeReqInfo> info);
    /**
     * 互通充值APDU后续指令充值写卡结果通知TSM
     */
    @POST("coreModule/mot/cardRechargeInvoke")
    Call<BaseHeadRespInfo<APDURespInfo>> apduHLHTNextRequest(@Body BaseHeadReqInfo<APDUReqInfo> info);

}
