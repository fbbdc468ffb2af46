/*
 * Declares the wealth-page endpoints as Retrofit methods. The POST and fixed-path GET calls name
 * the tft_gateway or tft domain in a header. requestWealthInformation and
 * requestWealthInformationType take the whole path through @Url, skip encryption with HttpCipher
 * NONE, and name the tft_static domain. The string constants below are path templates of the kind
 * those two @Url methods accept.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.mvp.model.entity.WealthFinance;
import com.talvatro.tft.mvp.model.entity.WealthHomeData;
import com.talvatro.tft.mvp.model.entity.WealthInformation;
import com.talvatro.tft.mvp.model.entity.WealthInformationType;
import com.talvatro.tft.mvp.model.entity.WealthUrl;
import com.talvatro.tft.mvp.model.entity.WelfareAccountData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * @Title: WealthService
 * @Description: 整个应用关于理财的API
 **/

public interface WealthService {

    /**
     * A fixed path with typeId 3001 and size 4. Because it starts with '/', Retrofit resolves it
     * against the base URL's host and discards any path the base URL carries.
     */
    String URL_WEALTH_POPULARIZATION = "/app/information/getRedStarNewsByTypeId?typeId=3001&size=4";
    /**
     * A format template whose %s takes an item id, e.g. String.format with 42 gives
     * "/page/financeInfo/detail.html?id=42". It matches URL_WEALTH_INFORMATION_DETAIL character
     * for character.
     */
    String URL_WEALTH_POPULARIZATION_DETAIL = "/page/financeInfo/detail.html?id=%s";
    /**
     * A fixed, host-relative path that requests information types for typeId 2001.
     */
    String URL_WEALTH_INFORMATION_TYPE = "/app/infoType/getFinancialInformationType?typeId=2001";
    /**
     * The %s takes a type id, for example one obtained from the types list, and the size is fixed
     * at 6 rather than the 4 used above.
     */
    String URL_WEALTH_INFORMATION_TYPE_ID = "/app/information/getRedStarNewsByTypeId?typeId=%s&size=6";
    /**
     * This is the same template as URL_WEALTH_POPULARIZATION_DETAIL, so editing one does not
     * change the other.
     */
    String URL_WEALTH_INFORMATION_DETAIL = "/page/financeInfo/detail.html?id=%s";

    /**
     * @desc 查询理财金额, 总的理财金额、红财星、福财星
     */
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/wellate/api/fortune/getFinancialAmt")
    Observable<BaseJson<WealthFinance>> getFinancialAmt();

    /**
     * @desc 获取理财首页的功能模块
     */
    @Headers("Domain-Name: tft")
    @POST("apkpex/app/function/getWealthPageFunctionList")
    Observable<BaseJson<WealthHomeData>> getWealthPageFunctionList(@Body RequestBody requestBody);

    /**
     * @desc 理财首页理财科普展示
     */
    @GET
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: tft_static")
    Observable<BaseJson<List<WealthInformation>>> requestWealthInformation(@Url String url);

    /**
     * @desc 理财首页理财资讯分类的展示
     */
    @GET
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: tft_static")
    Observable<BaseJson<List<WealthInformationType>>> requestWealthInformationType(@Url String url);

    // 获取理财服务跳转url
    @GET(value = "tftApp/wellate/api/fortune/getFortuneUrls")
    @Headers("Domain-Name: tft_gateway")
    Observable<BaseJson<WealthUrl>> getFortuneUrls();

    // 获取理财账户余额
    @Headers("Domain-Name: tft_gateway")
    @POST("tftApp/wellate/api/fortune/getWelfareAmt")
    Observable<BaseJson<WelfareAccountData>> getWelfareAmt();
}
