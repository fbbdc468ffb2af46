package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.EInvoiceBill;
import com.talvatro.tft.mvp.model.entity.EInvoiceChannel;
import com.talvatro.tft.mvp.model.entity.EInvoiceCheckHistoryRefund;
import com.talvatro.tft.mvp.model.entity.EInvoiceCheckRefund;
import com.talvatro.tft.mvp.model.entity.EInvoiceCount;
import com.talvatro.tft.mvp.model.entity.EInvoiceDetails;
import com.talvatro.tft.mvp.model.entity.EInvoiceRecord;
import com.talvatro.tft.mvp.model.entity.EInvoiceResult;
import com.talvatro.tft.mvp.model.entity.EInvoiceRideRecord;
import com.talvatro.tft.mvp.model.entity.EInvoiceTaxpayerInfo;
import com.talvatro.tft.mvp.model.entity.EInvoiceUserNotice;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.EInvoiceDetailsParams;
import com.talvatro.tft.mvp.model.pojo.request.EInvoiceOrderAddParams;
import com.talvatro.tft.mvp.model.pojo.request.EInvoiceOrderResetParams;
import com.talvatro.tft.mvp.model.pojo.request.EInvoiceQueryTaxpayerInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.PageCountParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 电子发票相关
 */
public interface EInvoiceService {
    /**
     * 查询是否还能继续退款
     *
     * @param commParamsBody commParamsBody
     */
    @POST("apkp_new/eInvoiceModule/checkHistoryRefund")
    Observable<BaseJson<EInvoiceCheckHistoryRefund>> checkHistoryRefund(@Body RequestBody
                                                                                commParamsBody);

    /**
     * 查询电子发票配置
     *
     * @param commParamsBody commParamsBody
     */
    @POST("apkp_new/eInvoiceModule/eInvoice")
    Observable<BaseJson<EInvoiceResult>> eInvoice(@Body RequestBody commParamsBody);

    /**
     * 同意电子发票用户须知
     *
     * @param commParamsBody commParamsBody
     */
    @POST("apkp_new/eInvoiceModule/eInvoiceAgreeUserNotice")
    Observable<BaseJson> eInvoiceAgreeUserNotice(@Body RequestBody commParamsBody);

    /**
     * 电子发票退款校验
     *
     * @param commParamsBody commParamsBody
     */
    @POST("apkp_new/eInvoiceModule/eInvoiceCheckRefund")
    Observable<BaseJson<EInvoiceCheckRefund>> eInvoiceCheckRefund(@Body RequestBody
                                                                          commParamsBody);

    /**
     * 查询电子发票详情
     */
    @POST("apkp_new/eInvoiceModule/eInvoiceDetails")
    Observable<BaseJson<EInvoiceDetails>> eInvoiceDetails(@Body RequestBody<EInvoiceDetailsParams>
                                                                  commParamsBody);

    /**
     * 电子发票 获取历史发票
     */
    @POST("apkp_new/eInvoiceModule/eInvoiceHistory")
    Observable<BaseJson<List<EInvoiceRecord>>> eInvoiceHistory(@Body RequestBody<PageCountParams>
                                                                       commParamsBody);

    /**
     * 电子发票 获取可开发票数量
     */
    @POST("apkp_new/eInvoiceModule/eInvoiceNums")
    Observable<BaseJson<EInvoiceCount>> eInvoiceNums(@Body RequestBody commParamsBody);

    /**
     * 新增申请电子发票
     */
    @POST("apkp_new/eInvoiceModule/eInvoiceOrderAdd")
    Observable<BaseJson> eInvoiceOrderAdd(@Body RequestBody<EInvoiceOrderAddParams>
                                                  commParamsBody);

    /**
     * 重置申请电子发票
     */
    @POST("apkp_new/eInvoiceModule/eInvoiceOrderReset")
    Observable<BaseJson> eInvoiceOrderReset(@Body RequestBody<EInvoiceOrderResetParams>
                                                    commParamsBody);

    /**
     * 重新开具发票
     */
    @Headers("Domain-Name: new_interface")
    @POST("apbase-customer-service/eInvoice/eInvoiceRed")
    Observable<BaseResult> eInvoiceRed(@Body EInvoiceDetailsParams commParamsBody);

    /**
     * 去开发票选择发票商家
     *
     * @param commParamsBody commParamsBody
     */
    @POST("apkp_new/eInvoiceModule/eInvoiceThirdChannelList")
    Observable<BaseJson<List<EInvoiceChannel>>> eInvoiceThirdChannelList(@Body RequestBody
                                                                                 commParamsBody);

    /**
     * 查询电子发票用户须知
     *
     * @param commParamsBody commParamsBody
     */
    @POST("apkp_new/eInvoiceModule/eInvoiceUserNotice")
    Observable<BaseJson<EInvoiceUserNotice>> eInvoiceUserNotice(@Body RequestBody commParamsBody);

    /**
     * 电子发票 -> 可开电子发票
     */
    @POST("apkp_new/eInvoiceModule/myEInvoiceList")
    Observable<BaseJson<List<EInvoiceBill>>> myEInvoiceList(@Body RequestBody<PageCountParams>
                                                                    commParamsBody);

    /**
     * 电子发票 -> 查询我的乘车记录
     */
    @POST("apkp_new/eInvoiceModule/myEInvoiceRideList")
    Observable<BaseJson<List<EInvoiceRideRecord>>> myRouteList(@Body RequestBody commParamsBody);

    /**
     * 电子发票 -> 查询纳税人识别码
     *
     * @param commParamsBody commParamsBody
     */
    @POST("apkp_new/eInvoiceModule/eInvoiceTaxNumberQuery")
    Observable<BaseJson<List<EInvoiceTaxpayerInfo>>> queryTaxpayerInfo(@Body
                                                                           RequestBody<EInvoiceQueryTaxpayerInfoParams> commParamsBody);
}
