/*
 * Declares the Retrofit endpoints for withholding agreements and quick payment: icon settings,
 * order pay types, signing, unsigning and querying agreements, reading and updating the pay
 * sequence, and the dcep signing calls. As in the personal service, apkp_new paths wrap params in
 * a RequestBody envelope and answer in BaseJson. Paths under account-customer-service take the
 * params directly, send a Domain-Name header and answer in BaseResult.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.DcepApplySignData;
import com.talvatro.tft.mvp.model.entity.QpIconSettingData;
import com.talvatro.tft.mvp.model.entity.QpOrderPayType;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.entity.QpSignData;
import com.talvatro.tft.mvp.model.entity.QpSignDetailData;
import com.talvatro.tft.mvp.model.entity.QpUnsignData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.DcepApplySignParams;
import com.talvatro.tft.mvp.model.pojo.request.DcepSignParams;
import com.talvatro.tft.mvp.model.pojo.request.DcepSubAuthParams;
import com.talvatro.tft.mvp.model.pojo.request.QpCheckUserSignParams;
import com.talvatro.tft.mvp.model.pojo.request.QpOrderPayTypeParams;
import com.talvatro.tft.mvp.model.pojo.request.QpPayInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.QpPayTypeParams;
import com.talvatro.tft.mvp.model.pojo.request.QpSeqUpdateParams;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface QuickPaymentService {

    /**
     * Sends an untyped envelope; the reply data is a map from string keys to lists of icon
     * settings.
     */
    @POST("apkp_new/withhold/page/icon/get")
    Observable<BaseJson<Map<String, List<QpIconSettingData>>>> getIconSetting(@Body RequestBody params);

    /**
     * Sends QpOrderPayTypeParams inside the envelope and parses the reply as a single
     * QpOrderPayType.
     */
    @POST("apkp_new/withhold/order/pay/channel")
    Observable<BaseJson<QpOrderPayType>> getOrderPayType(@Body RequestBody<QpOrderPayTypeParams> params);

    /**
     * sign sends QpPayTypeParams as the raw body in the account-customer-service style, while
     * unsign and query below wrap the same params type in a RequestBody under apkp_new.
     */
    @Headers("Domain-Name: new_interface")
    @POST("account-customer-service/user/agreement/page/sign")
    Observable<BaseResult<QpSignData>> sign(@Body QpPayTypeParams params);

    /**
     * Has no body at all. Its leading slash makes Retrofit resolve the path against the host root
     * instead of appending it to the base URL's path.
     */
    @Headers("Domain-Name: new_interface")
    @POST("/account-customer-service/wxpay/user/agreement/sign")
    Observable<BaseResult<QpSignData>> tempWxSign();

    /**
     * Wraps QpPayTypeParams in the envelope and parses the reply as QpUnsignData.
     */
    @POST("apkp_new/withhold/user/agreement/unsign")
    Observable<BaseJson<QpUnsignData>> unsign(@Body RequestBody<QpPayTypeParams> params);

    /**
     * Wraps the same params type in the envelope and parses the agreement details as
     * QpSignDetailData.
     */
    @POST("apkp_new/withhold/user/agreement/query")
    Observable<BaseJson<QpSignDetailData>> query(@Body RequestBody<QpPayTypeParams> params);

    /**
     * Sends QpPayInfoParams inside the envelope and parses the sequence data as QpSeqInfoData.
     */
    @POST("apkp_new/withhold/pay/seq/info")
    Observable<BaseJson<QpSeqInfoData>> seqInfo(@Body RequestBody<QpPayInfoParams> params);

    /**
     * Returns the same QpSeqInfoData type as seqInfo.
     */
    @POST("apkp_new/withhold/pay/seq/update")
    Observable<BaseJson<QpSeqInfoData>> seqUpdate(@Body RequestBody<QpSeqUpdateParams> params);


    /**
     * Void data, so success or failure is carried only by the envelope.
     */
    @POST("apkp_new/withhold/check/user/sign")
    Observable<BaseJson<Void>> checkUserSign(@Body RequestBody<QpCheckUserSignParams> params);


    /**
     * dcep 签约。
     */
    @POST("apkp_new/withhold/dcep/agreement/apply/sign")
    Observable<BaseJson<DcepApplySignData>> dcepApplySign(@Body RequestBody<DcepApplySignParams> params);

    /**
     * Envelope-only reply, like checkUserSign.
     */
    @POST("apkp_new/withhold/dcep/agreement/sign")
    Observable<BaseJson<Void>> dcepSign(@Body RequestBody<DcepSignParams> params);

    /**
     * The reply data is a plain String inside BaseResult.
     */
    @Headers("Domain-Name: new_interface")
    @POST("account-customer-service/pay/channel/third/auth")
    Observable<BaseResult<String>> dcepSubAuth(@Body DcepSubAuthParams params);

}
