/*
 * Declares the Retrofit endpoints for card services. These cover elderly and student card
 * applications and their progress pages, card association, operation logs, annual audits, file
 * upload, and ordering with balance payment. Each method returns an RxJava Observable: with
 * Retrofit's RxJava adapter, the HTTP request runs when the Observable is subscribed, and the
 * reply is parsed into BaseJson, which is left raw where no payload type is declared. Endpoints
 * under tftapp/tft-css carry the Domain-Name header tft_gateway and send the params object itself
 * as the body. elderlyCardInfo and studentCardInfo are overloaded: with no argument they hit
 * /info, and with an id they put it into /info/{id}.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.AuditPeriodData;
import com.talvatro.tft.mvp.model.entity.CardApplyProgress;
import com.talvatro.tft.mvp.model.entity.CardApplyProgressDetails;
import com.talvatro.tft.mvp.model.entity.CardCheckFaceData;
import com.talvatro.tft.mvp.model.entity.CardOperationRecords;
import com.talvatro.tft.mvp.model.entity.CardServiceSubmitOrderResult;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.OssSignatureData;
import com.talvatro.tft.mvp.model.entity.ProductDetail;
import com.talvatro.tft.mvp.model.entity.RelatedCards;
import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.entity.SaveAgainAuditFlagData;
import com.talvatro.tft.mvp.model.entity.StuRemainingTimesData;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.entity.TimeCostInfo;
import com.talvatro.tft.mvp.model.entity.UploadResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.talvatro.tft.mvp.model.pojo.request.CardCheckFaceParams;
import com.talvatro.tft.mvp.model.pojo.request.CardReviewStatus;
import com.talvatro.tft.mvp.model.pojo.request.CardServiceBalancePayParams;
import com.talvatro.tft.mvp.model.pojo.request.CardServiceSubmitOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.DeleteRelatedCardsParams;
import com.talvatro.tft.mvp.model.pojo.request.ElderlyCardApplyParams;
import com.talvatro.tft.mvp.model.pojo.request.ProductParams;
import com.talvatro.tft.mvp.model.pojo.request.QueryAuditPeriodParams;
import com.talvatro.tft.mvp.model.pojo.request.QueryCardInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.QueryCardListParams;
import com.talvatro.tft.mvp.model.pojo.request.QueryCardOperationRecordsParams;
import com.talvatro.tft.mvp.model.pojo.request.QueryCardProgressParams;
import com.talvatro.tft.mvp.model.pojo.request.QueryCardReviewStatusParams;
import com.talvatro.tft.mvp.model.pojo.request.QueryRelatedCardsParams;
import com.talvatro.tft.mvp.model.pojo.request.QueryStuFullAmountParams;
import com.talvatro.tft.mvp.model.pojo.request.QueryStuRemainingTimesParams;
import com.talvatro.tft.mvp.model.pojo.request.RelateCardParams;
import com.talvatro.tft.mvp.model.pojo.request.ReviewRecordParams;
import com.talvatro.tft.mvp.model.pojo.request.SaveAgainAuditFlagParams;
import com.talvatro.tft.mvp.model.pojo.request.StudentCardApplyParams;
import com.talvatro.tft.mvp.model.pojo.request.UploadCardBalanceParams;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 天府通卡业务接口
 */
public interface TftCardService {

    /**
     * 获取老年卡申请记录详情
     *
     * @return 申请记录
     */
    @GET("tftapp/tft-css/api/elderlyCardApplyRecords/info")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<ElderlyCard>> elderlyCardInfo();

    /**
     * 新增老年卡申请记录
     *
     * @param params 参数
     * @return 申请记录
     */
    @POST("tftapp/tft-css/api/elderlyCardApplyRecords/save")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<ElderlyCard>> elderlyCardSave(@Body ElderlyCardApplyParams params);

    /**
     * 修改老年卡申请记录
     *
     * @param params 参数
     * @return 申请记录
     */
    @POST("tftapp/tft-css/api/elderlyCardApplyRecords/update")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<ElderlyCard>> elderlyCardUpdate(@Body ElderlyCardApplyParams params);

    /**
     * 获取老年卡申请进度
     *
     * @return 申请进度
     */
    @POST("tftapp/tft-css/api/elderlyCardApplyRecords/page")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<BasePage<CardApplyProgress>>> queryElderlyCardApplyProgressList(@Body QueryCardListParams params);

    /**
     * 获取申请进度详情
     *
     * @return 申请进度详情
     */
    @POST("tftapp/tft-css/api/applicationProgress/page")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<BasePage<CardApplyProgressDetails>>> queryProgressDetails(@Body QueryCardProgressParams params);

    /**
     * 老年卡申请进度列表删除老年卡
     *
     * @param id 进度ID
     */
    @DELETE("tftapp/tft-css/api/elderlyCardApplyRecords/delete/{id}")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<ElderlyCard>> elderlyCardDelete(@Path("id") String id);

    /**
     * 获取学生卡申请进度
     *
     * @return 申请进度
     */
    @POST("tftapp/tft-css/api/studentCardApplyRecords/page")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<BasePage<CardApplyProgress>>> queryStudentCardApplyProgressList(@Body QueryCardListParams params);

    /**
     * 申领服务商品列表
     *
     * @param params 参数
     * @return 申领商品列表
     */
    @POST("tftapp/tft-css/api/product/list")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<BasePage<ProductDetail>>> getProductList(@Body ProductParams params);

    /**
     * 是否存在未读申请进度
     */
    @POST("tftapp/tft-css/api/applicationProgress/hasNotRead")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<Integer>> hasNotReadApplyProgress();

    /**
     * 查询老年卡申请记录详情
     *
     * @return 申请记录
     */
    @GET("tftapp/tft-css/api/elderlyCardApplyRecords/info/{id}")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<ElderlyCard>> elderlyCardInfo(@Path("id") String id);



    /**
     * 获取绑定用户与卡关系
     *
     * @return 绑定关系
     */
    @GET("tftapp/tft-css/api/cardAssoication/queryInfo")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<CardBasicInfo>> queryCardBasicInfo(
            @Query("cardNo") String cardNo);

    /**
     * 关联卡查询用户名
     *
     * @param params 参数
     * @return 关联卡用户信息
     */
    @POST("tftapp/tft-css/api/cardAssoication/queryCardInfo")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<CardBasicInfo>> queryCardInfo(@Body QueryCardInfoParams params);

    /**
     * 查询关联卡
     *
     * @param params 参数
     * @return 关联卡列表
     */
    @POST("tftapp/tft-css/api/cardAssoication/page")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<RelatedCards>> queryRelatedCards(@Body QueryRelatedCardsParams params);

    /**
     * 添加绑定关系
     *
     * @param params 参数
     * @return 绑定结果
     */
    @POST("tftapp/tft-css/api/cardAssoication/add")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson> relateCard(@Body RelateCardParams params);

    /**
     * 校验卡是否可关联
     *
     * @param cardNo 卡号
     * @return 结果
     */
    @GET("tftapp/tft-css/api/cardAssoication/validate")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson> relateValidate(@Query("cardNo") String cardNo);

    /**
     * 获取储值卡操作记录
     *
     * @param params 参数
     * @return 操作记录
     */
    @POST("tftapp/tft-css/api/operationLogs/page")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<BasePage<CardOperationRecords>>> queryCardOperationRecords(@Body QueryCardOperationRecordsParams params);

    /**
     * 上传卡余额
     *
     * @param requestBody 参数
     * @return 上传结果
     */
    @POST("apkp_new/coreModule/backupCardBalance")
    Observable<BaseJson> uploadCardBalance(@Body RequestBody<UploadCardBalanceParams> requestBody);

    /**
     * 获取学生卡申请记录详情
     *
     * @return 申请记录
     */
    @GET("tftapp/tft-css/api/studentCardApplyRecords/info")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<StudentCard>> studentCardInfo();

    /**
     * 查询学生卡申请记录详情
     *
     * @return 申请记录
     */
    @GET("tftapp/tft-css/api/studentCardApplyRecords/info/{id}")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<StudentCard>> studentCardInfo(@Path("id") String id);

    /**
     * 新增学生卡申请记录
     *
     * @param params 参数
     * @return 申请记录
     */
    @POST("tftapp/tft-css/api/studentCardApplyRecords/save")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<StudentCard>> studentCardSave(@Body StudentCardApplyParams params);

    /**
     * 修改学生卡申请记录
     *
     * @param params 参数
     * @return 申请记录
     */
    @POST("tftapp/tft-css/api/studentCardApplyRecords/update")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<StudentCard>> studentCardUpdate(@Body StudentCardApplyParams params);

    /**
     * 学生卡申请进度列表删除学生卡
     *
     * @param id 进度ID
     */
    @DELETE("tftapp/tft-css/api/studentCardApplyRecords/delete/{id}")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<StudentCard>> studentCardDelete(@Path("id") String id);

    /**
     * 审核按剩余次数
     */
    @POST("tftapp/tft-css/api/annualAuditRecord/queryStuRemainingTimes")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<StuRemainingTimesData>> queryStuRemainingTimes(@Body QueryStuRemainingTimesParams params);

    /**
     * 是否保存次数审核标识
     */
    @POST("tftapp/tft-css/api/annualAuditRecord/saveAgainAuditFlag")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<SaveAgainAuditFlagData>> saveAgainAuditFlag(@Body SaveAgainAuditFlagParams params);

    /**
     * 删除关联卡
     *
     * @param params 删除参数
     */
    @POST("tftapp/tft-css/api/cardAssoication/delete")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson> deleteRelatedCard(@Body DeleteRelatedCardsParams params);

    /**
     * 获取阿里云签名
     */
    @GET("tftapp/tft-css/api/file/oss/getAliyunSignature/")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<OssSignatureData>> getOssSignature(@Query("fileSuffix") String fileSuffix);

    /**
     * 上传图片
     */
    @POST("tftapp/tft-css/api/file/fastdfs/upload")
    @Multipart
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<UploadResult>> upload(@Part MultipartBody.Part image);

    /**
     * 审核记录保存
     */
    @POST("tftapp/tft-css/api/annualAuditRecord/save")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<ReviewRecordData>> auditRecordSave(@Body ReviewRecordParams reviewRecordParams);

    /**
     * 审核记录更新
     */
    @POST("tftapp/tft-css/api/annualAuditRecord/update")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<ReviewRecordData>> auditRecordUpdate(@Body ReviewRecordParams reviewRecordParams);

    /**
     * 获取年审周期
     */
    @POST("tftapp/tft-css/api/annualAuditRecord/queryAuditPeriod")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<AuditPeriodData>> queryAuditPeriod(@Body QueryAuditPeriodParams queryAuditPeriodParams);

    /**
     * 获取年审结果
     */
    @POST("tftapp/tft-css/api/annualAuditRecord/queryAuditResult")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<CardReviewStatus>> queryAuditResult(@Body QueryCardReviewStatusParams queryCardReviewStatusParams);

    /**
     * 按次审核提交
     */
    @POST("tftapp/tft-css/api/annualAuditRecord/stu/audit/commit")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<ReviewRecordData>> auditStuRecordSave(@Body ReviewRecordParams reviewRecordParams);

    /**
     * 按次审核更新
     */
    @POST("tftapp/tft-css/api/annualAuditRecord/stu/audit/update")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<ReviewRecordData>> auditStuRecordUpdate(@Body ReviewRecordParams reviewRecordParams);

    /**
     * Posts CardServiceSubmitOrderParams directly as the JSON body to order/submit under the
     * tft_gateway domain, and parses the reply into a typed CardServiceSubmitOrderResult. The
     * balance payment below uses a different params type in a RequestBody wrapper. Any value taken
     * from this result into a balance payment therefore has to be set on a
     * CardServiceBalancePayParams and wrapped before sending.
     */
    @POST("tftapp/tft-css/api/order/submit")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<CardServiceSubmitOrderResult>> submitOrder(@Body CardServiceSubmitOrderParams submitOrderParams);

    /**
     * Uses an apkp_new path with no Domain-Name header and a RequestBody wrapper, the same form as
     * uploadCardBalance and unlike the tft_gateway endpoints around it. The reply is a raw
     * BaseJson with no declared payload type, so this call returns no typed data.
     */
    @POST("apkp_new/card/apply/balance/paid")
    Observable<BaseJson> payByBalance(@Body RequestBody<CardServiceBalancePayParams> orderBalanceParamsRequestBody);

    /**
     * 按次审核全金额
     */
    @POST("tftapp/tft-css/api/annualAuditRecord/queryStuFullAmount")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<TimeCostInfo>> queryStuFullAmount(@Body QueryStuFullAmountParams queryStuFullAmountParams);

    /**
     * 人脸识别
     */
    @POST("tftapp/tft-css/api/annualAuditRecord/faceCompare")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<CardCheckFaceData>> faceCompare(@Body CardCheckFaceParams cardCheckFaceParams);

    /**
     * 关联卡校验人脸对比
     */
    @POST("tftapp/tft-css/api/cardAssoication/compare")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<Boolean>> checkFaceOnRelateFlow(@Body CardCheckFaceParams checkFaceBody);
}
