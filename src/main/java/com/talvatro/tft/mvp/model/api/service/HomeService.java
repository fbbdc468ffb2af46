/*
 * Declares the Retrofit endpoints behind the home page, card deletion and issuing, offline codes,
 * phone top-up, transaction details, AC updates and outlet lookup. Each returns an RxJava
 * Observable that emits the parsed response. Most calls POST a RequestBody wrapper, either typed
 * with its params class or left raw. Where the result is a raw BaseJson, the payload type goes
 * unchecked. Relative paths resolve against the Retrofit base URL, and where a Domain-Name header
 * such as tft or tft_static is present, it is sent as an ordinary request header.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.AccountDealing;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.entity.ApplyCardCostResponse;
import com.talvatro.tft.mvp.model.entity.ApplyCardParams;
import com.talvatro.tft.mvp.model.entity.BannerNews;
import com.talvatro.tft.mvp.model.entity.CheckDeleteCardResponse;
import com.talvatro.tft.mvp.model.entity.CheckTicketsResult;
import com.talvatro.tft.mvp.model.entity.EseRepairParams;
import com.talvatro.tft.mvp.model.entity.EseRepairResponse;
import com.talvatro.tft.mvp.model.entity.NetPoint;
import com.talvatro.tft.mvp.model.entity.NewInfo;
import com.talvatro.tft.mvp.model.entity.NewMainFunctionData;
import com.talvatro.tft.mvp.model.entity.News;
import com.talvatro.tft.mvp.model.entity.OfflineQrcodeUsableConfiguration;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.model.entity.PayPhoneRechargeResponse;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeOrderResponse;
import com.talvatro.tft.mvp.model.entity.Qcellcore;
import com.talvatro.tft.mvp.model.entity.QueryCardStatus;
import com.talvatro.tft.mvp.model.entity.ServiceCenterItem;
import com.talvatro.tft.mvp.model.entity.SystemConfig;
import com.talvatro.tft.mvp.model.entity.TftMallHotRecommandData;
import com.talvatro.tft.mvp.model.entity.TripConfigItem;
import com.talvatro.tft.mvp.model.entity.TripFunctionItem;
import com.talvatro.tft.mvp.model.entity.Type;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.GiveCdTftResponse;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.AccountDealingParams;
import com.talvatro.tft.mvp.model.pojo.request.BannersParams;
import com.talvatro.tft.mvp.model.pojo.request.CouponTriggerParams;
import com.talvatro.tft.mvp.model.pojo.request.NetPointParams;
import com.talvatro.tft.mvp.model.pojo.request.NewInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.PayPhoneRechargeOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.PhoneRechargeAmountParams;
import com.talvatro.tft.mvp.model.pojo.request.PhoneRechargeOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.QcellcoreParams;
import com.talvatro.tft.mvp.model.pojo.request.ServiceCenterSkinParams;
import com.talvatro.tft.mvp.model.pojo.request.TypeListParams;
import com.talvatro.tft.mvp.model.pojo.request.UpdateACParams;
import com.talvatro.tft.mvp.model.pojo.request.UploadDevicesInfosParams;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HomeService {

    //------------- 主页轮播模块 -------------//
    /**
     * 无用
     */
    @Deprecated
    @POST("apkp_new/marketingModule/bannersAndNews")
    Observable<BaseJson<BannerNews>> queryBannerNews(@Body RequestBody<BannersParams> commParamsBody);
    /**
     * 运营图片和新闻
     */
    @POST("apkp_new/marketingModule/getNewsInfos")
    Observable<BaseJson<List<News>>> getNews(@Body RequestBody commParamsBody);
    /**
     * 查询类别
     */
    @POST("apkp_new/marketingModule/typeList")
    Observable<BaseJson<List<Type>>> getTypes(@Body RequestBody<TypeListParams> commParamsBody);
    /**
     * 查询首页 Banner 和滚动文字
     */
    @POST("apkp_new/marketingModule/getBannersRevision")
    Observable<BaseJson<TftMallHotRecommandData>> getBannersRevision(@Body RequestBody<BannersParams> commParamsBody);

    //------------- 基础业务相关 -------------//
    @Headers("Domain-Name: tft")
    @POST("apkpex/app/function/getHomeFunctionList")
    Observable<BaseJson<List<WhiteListInfo>>> getHomeFunctionList(@Body RequestBody commParamsBody);

    /**
     * 查询我的功能页的配置
     */
    @Headers("Domain-Name: tft")
    @POST("apkpex/app/function/getMyFunctionList")
    Observable<BaseJson<List<WhiteListInfo>>> getMyFunctionList(@Body RequestBody commParamsBody);

    //------------- 普通APP升级——首页弹框 -------------//

    /**
     * APP版本信息查询
     */
    @POST("apkp_new/appModule/checkVersion")
    Observable<BaseJson<AppVersionInfo>> checkVersion(@Body RequestBody commParamsBody);

    //------------- APP首页快捷入口相关接口 -------------//

    /**
     * 查询首页服务列表
     */
    @Headers("Domain-Name: tft")
    @POST("apkpex/app/function/getNewHomeFunctionList")
    Observable<BaseJson<NewMainFunctionData>> getNewHomeFunctionList(@Body RequestBody<Void> commParamsBody);

    /**
     * 电子服务中心页皮肤查询
     */
    @Headers("Domain-Name: tft")
    @POST("/apkpex/app/layout/getServiceCenterSkin")
    Observable<BaseJson<String>> getServiceCenterSkin(
            @Body RequestBody<ServiceCenterSkinParams> requestBody);

    /**
     * 无用
     * 表单方式发送的登录校验请求
     */
    @FormUrlEncoded
    @POST("http://feed.example:47001/feedCard/userLogin/verLogin")
    Observable<GiveCdTftResponse> giveCdTft(@Field("phoneNo") String phoneNo, @Field("clientType") String clientType,
                                               @Field("sign") String sign);

    /**
     * 查询服务中心功能列表配置
     */
    @Headers("Domain-Name: tft")
    @POST("apkpex/app/function/getServiceCenterFunctionList")
    Observable<BaseJson<List<ServiceCenterItem>>> getServiceCenterFunctionList(
            @Body RequestBody<Void> requestBody);

    /**
     * 查询行程页我的功能列表配置
     */
    @Headers("Domain-Name: tft")
    @POST("apkpex/app/function/getTravelPageFunctionList")
    Observable<BaseJson<List<TripFunctionItem>>> getTripePageFunctionList(
            @Body RequestBody<Void> requestBody);

    /**
     * 查询行程页列表配置
     */
    @Headers("Domain-Name: tft")
    @POST("apkpex/app/function/getTravelPageColumnList")
    Observable<BaseJson<List<TripConfigItem>>> getTripePageListConfig(
            @Body RequestBody<Void> requestBody);

    //------------- 删卡相关 -------------//

    /**
     * 删卡前查询用户信息
     *
     * @param commParamsBody commParamsBody
     */
    @POST("apkp_new/coreModule/checkDeleteCardUserInfo")
    Observable<BaseJson<CheckDeleteCardResponse>> checkDeleteCardUserInfo(
            @Body RequestBody commParamsBody);

    /**
     * 删卡校验密码是否正确
     */
    @POST("apkp_new/coreModule/checkDeleteCardUserpasswd")
    Observable<BaseJson> checkDeleteCardUserpasswd(@Body RequestBody commParamsBody);

    /**
     * 删卡提取余额
     */
    @POST("apkp_new/coreModule/eseDeleteCardDrawMoney")
    Observable<BaseJson<EseRepairResponse>> eseDeleteCardDrawMoney(
            @Body RequestBody<EseRepairParams> commParamsBody);

    /**
     * 查询卡片状态（电子卡）
     */
    @POST("apkp_new/coreModule/queryCardStatus")
    Observable<BaseJson<QueryCardStatus>> queryCardStatus(@Body RequestBody commParamsBody);

    //------------- 办卡相关 -------------//

    /**
     * 办卡费用查询（电子卡）
     */
    @POST("apkp_new/coreModule/openCardCostQuery")
    Observable<BaseJson<ApplyCardCostResponse>> openCardCostQuery(@Body RequestBody commParamsBody);

    /**
     * 查询开卡权限（电子卡）
     */
    @POST("apkp_new/coreModule/openCardPermissions/{path}")
    Observable<BaseJson> checkOpenCardPermission(@Path("path") String path,
                                                 @Body RequestBody commParamsBody);

    /**
     * 支付办卡费用（电子卡）
     */
    @POST("apkp_new/accountModule/openCardCharges")
    Observable<BaseJson<PayApplyCardResponse>> payApplyCardCost(@Body RequestBody<ApplyCardParams> commParamsBody);

    /**
     * 查询系统配置
     */
    @POST("apkp_new/marketingModule/getSystemParam")
    Observable<BaseJson<SystemConfig>> getSystemParam(@Body RequestBody<Map<String, String>> requestBody);

    //------------- 离线码 -------------//
    /**
     * 离线码可用条件验证
     */
    @POST("apkp_new/nonPayment/offlineQrcodeValidate")
    Observable<BaseJson<OfflineQrcodeUsableConfiguration>> queryOfflineQrcodeUsable(
            @Body RequestBody commParamsBody);

    /**
     * 上传设备信息
     */
    @POST("apkp_new/userModule/uploadDeviceInfo")
    Observable<BaseJson<Void>> uploadDeviceInfo(@Body RequestBody<UploadDevicesInfosParams> commParamsBody);


    //--------------- 手机话费充值 ---------------
    /**
     * 查询手机号信息
     */
    @Deprecated
    @POST("apkp_new/liftPayCostModule/msisdnInfo")
    Observable<BaseJson<Qcellcore>> getQcellcore(@Body RequestBody<QcellcoreParams> commParamsBody);
    /**
     * 手机话费充值 查询充值金额列表
     */
    @POST("apkp_new/liftPayCostModule/selectAmountList")
    Observable<BaseJson<List<PhoneRechargeBean>>> getRechargeAmountList(@Body RequestBody<PhoneRechargeAmountParams> commParamsBody);
    /**
     * 手机话费充值 生成订单
     */
    @POST("apkp_new/liftPayCostModule/mobileTopUpOrder")
    Observable<BaseJson<PhoneRechargeOrderResponse>> getPhoneRechargeOrder(@Body RequestBody<PhoneRechargeOrderParams> commParamsBody);
    /**
     * 手机话费充值 支付
     */
    @POST("apkp_new/liftPayCostModule/mobileTopUp")
    Observable<BaseJson<PayPhoneRechargeResponse>> payPhoneRechargeOrder(@Body RequestBody<PayPhoneRechargeOrderParams> commParamsBody);
    /**
     * 查询交易明细
     */
    @POST("apkp_new/accountModule/onlineAccountPayDetail")
    Observable<BaseJson<List<AccountDealing>>> getAccountDealing(@Body RequestBody<AccountDealingParams> commParamsBody);
    //---------------更新AC-----------------
    /**
     * 更新AC
     */
    @POST("apkp_new/userModule/informAcUpdateResult")
    Observable<BaseJson> updateAC(@Body RequestBody<UpdateACParams> commParamsBody);

    //------------------ 查询营运网点
    /**
     * 查询网点
     */
    @POST("apkp_new/marketingModule/allThePoints")
    Observable<BaseJson<List<NetPoint>>> getNetPoint(@Body RequestBody<NetPointParams> commParamsBody);

    /**
     * 我的---电子优惠券弹窗
     */
    @Headers("Domain-Name: tft")
    @POST("apkpex/app/discountCard/getMergePopup")
    Observable<BaseJson<CheckTicketsResult>> checkTickets(
            @Body RequestBody<CouponTriggerParams> commParamsBody);
    //---------------- has new Msg ----------------
    // 首页小红点 消息公告
    @Headers("Domain-Name: tft_static")
    @POST("apkpex/app/info/hasNewInfo")
    Observable<BaseJson<NewInfo>> hasNewInfo(
            @Body RequestBody<NewInfoParams> commParamsBody);
}
