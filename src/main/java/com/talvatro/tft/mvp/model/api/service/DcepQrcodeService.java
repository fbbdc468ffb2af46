/*
 * Declares QR-code payment endpoints in three request styles. Gateway calls use a Domain-Name
 * header and bare params. new_interface calls return replies in BaseResult instead of BaseJson.
 * apkp_new calls wrap their params in RequestBody. queryHisPayInfo returns a HisPayInfo that
 * payHisOrder accepts wrapped in RequestBody, so a pending record can be fetched and then posted
 * back. Merchant listing exists in two versions with separate params and envelopes but the same
 * BasePage of BusinessInfo payload.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.BusinessFilter;
import com.talvatro.tft.mvp.model.entity.BusinessInfo;
import com.talvatro.tft.mvp.model.entity.DcepQrcodeEnableResult;
import com.talvatro.tft.mvp.model.entity.DcepQrcodePayChannel;
import com.talvatro.tft.mvp.model.entity.HisPayInfo;
import com.talvatro.tft.mvp.model.entity.MerchantQrCodeInfo;
import com.talvatro.tft.mvp.model.entity.PaySuccessResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.BusinessListParams;
import com.talvatro.tft.mvp.model.pojo.request.DcepQrcodeUserIdParams;
import com.talvatro.tft.mvp.model.pojo.request.MerchantPayParams;
import com.talvatro.tft.mvp.model.pojo.request.OpenDcepQrcodeParams;
import com.talvatro.tft.mvp.model.pojo.request.UpdateDcepQrcodeDefaultPaymentChannelParams;
import com.talvatro.tft.mvp.model.pojo.request.V2BusinessListParams;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DcepQrcodeService {

    @Headers("Domain-Name: tft_gateway")
    @POST("appToqrcode/tft-qrcode-api/api/acquirer/user/default/dcep/wallet/set")
    Observable<BaseJson<Object>> updateDefaultPaymentChannel(@Body UpdateDcepQrcodeDefaultPaymentChannelParams body);

    /**
     * Returns a BaseResult rather than a BaseJson, so callers need handling written for that
     * envelope type.
     */
    @Headers("Domain-Name: new_interface")
    @POST("consumption-union-qrcode/consumption/pay/channel/list")
    Observable<BaseResult<DcepQrcodeEnableResult>> queryEnableState(@Body DcepQrcodeUserIdParams body);

    @Headers("Domain-Name: tft_gateway")
    @POST("appToqrcode/tft-qrcode-api/api/qrcode/user/open")
    Observable<BaseJson<Object>> open(@Body OpenDcepQrcodeParams params);

    /**
     * Posts the same OpenDcepQrcodeParams type as open, only to the close path.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("appToqrcode/tft-qrcode-api/api/qrcode/user/close")
    Observable<BaseJson<Object>> close(@Body OpenDcepQrcodeParams params);

    /**
     * The body is a raw RequestBody, so any payload type compiles here and nothing checks its
     * params type at compile time.
     */
    @POST("apkp_new/withhold/open/dcep/wallet/list")
    Observable<BaseJson<ArrayList<DcepQrcodePayChannel>>> queryOpenDcepWalletList(@Body RequestBody params);

    /**
     * Takes no body argument; the filter configuration comes back as a BusinessFilter.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("appToqrcode/tft-qrcode-api/api/merchant/lbs/config")
    Observable<BaseJson<BusinessFilter>> queryBusinessFilterConfig();

    /**
     * The newer merchant list takes V2BusinessListParams and replies in BaseResult, while
     * queryBusinessList below takes BusinessListParams and replies in BaseJson.
     */
    @Headers("Domain-Name: new_interface")
    @POST("consumption-union-qrcode/consumption/merchants/list")
    Observable<BaseResult<BasePage<BusinessInfo>>> queryBusinessListV2(@Body V2BusinessListParams body);

    @Headers("Domain-Name: tft_gateway")
    @POST("appToqrcode/tft-qrcode-api/api/merchant/lbs/list")
    Observable<BaseJson<BasePage<BusinessInfo>>> queryBusinessList(@Body BusinessListParams body);


    /**
     * The body is a raw Map, so its entries are serialized as given and the caller alone decides
     * which field names are sent.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("appToqrcode/tft-qrcode-api/api/merchantqrcode/check")
    Observable<BaseJson<MerchantQrCodeInfo>> checkMerchantQRCode(@Body Map params);

    /**
     * Posts MerchantPayParams bare and returns a PaySuccessResult, the same reply type that
     * payHisOrder uses.
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("appToqrcode/tft-qrcode-api/api/acquirer/payment/orderPay")
    Observable<BaseJson<PaySuccessResult>> payOrder(@Body MerchantPayParams body);

    // 查询待支付记录信息
    @POST("apkp_new/hisOrderModule/queryHisPayInfo")
    Observable<BaseJson<HisPayInfo>> queryHisPayInfo(@Body RequestBody body);

    // 发送待支付请求
    @POST("apkp_new/hisOrderModule/payHisOrder")
    Observable<BaseJson<PaySuccessResult>> payHisOrder(@Body RequestBody<HisPayInfo> body);
}
