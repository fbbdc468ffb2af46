/*
 * Declares the Retrofit endpoints of the SDK's backend. Each POST sends a form-encoded body of
 * bizContent, nonceStr, timestamp and sign, plus version and appKey, which default to "1.0" and
 * HeaderPara.appKey, so callers such as HttpModel pass only the first four. POST methods return an
 * Observable of ResponseData whose payload type depends on the endpoint; the license download
 * alone returns a raw streamed body.
 */
package zyh.facesdk.http

import io.reactivex.Flowable
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url
import zyh.facesdk.ocr.bean.IdentityInfo

interface Api {
    /**
     * Only endpoint whose payload is parsed into a typed bean, IdentityInfo. The appKey default is
     * read from HeaderPara on each call, so it holds whatever was set before the request, or an
     * empty string if nothing was.
     */
    @POST("api/user/ocr/entry-permit")
    @FormUrlEncoded
    fun checkIdentity(
        @Field("bizContent") bizContent: String,
        @Field("nonceStr") nonceStr: String,
        @Field("timestamp") timestamp: Long,
        @Field("sign") sign: String,
        @Field("version") version: String = "1.0",
        @Field("appKey") appKey: String = HeaderPara.appKey
    ): Observable<ResponseData<IdentityInfo>>

    /**
     * Answers with a string map, as does the license version check below; which keys it holds is
     * left to the caller.
     */
    @POST("api/sdk/auth")
    @FormUrlEncoded
    fun checkCertificate(
        @Field("bizContent") bizContent: String,
        @Field("nonceStr") nonceStr: String,
        @Field("timestamp") timestamp: Long,
        @Field("sign") sign: String,
        @Field("version") version: String = "1.0",
        @Field("appKey") appKey: String = HeaderPara.appKey
    ): Observable<ResponseData<Map<String, String>>>

    @POST("api/license/get-version")
    @FormUrlEncoded
    fun checkLicenseVersion(
        @Field("bizContent") bizContent: String,
        @Field("nonceStr") nonceStr: String,
        @Field("timestamp") timestamp: Long,
        @Field("sign") sign: String,
        @Field("version") version: String = "1.0",
        @Field("appKey") appKey: String = HeaderPara.appKey
    ): Observable<ResponseData<Map<String, String>>>

    @Streaming
    @GET
    fun downloadLicense(
        @Url path: String
    ): Flowable<ResponseBody>

    /**
     * Same signed form as checkIdentity, but the response data is only a string map.
     */
    @POST("api/user/ocr/collect")
    @FormUrlEncoded
    fun collectIDCardInfo(
        @Field("bizContent") bizContent: String,
        @Field("nonceStr") nonceStr: String,
        @Field("timestamp") timestamp: Long,
        @Field("sign") sign: String,
        @Field("version") version: String = "1.0",
        @Field("appKey") appKey: String = HeaderPara.appKey
    ): Observable<ResponseData<Map<String, String>>>

    /**
     * Any as payload type means the data field is not mapped to a model; open, update and close
     * all return it this way.
     */
    @POST("api/user/face/open")
    @FormUrlEncoded
    fun openFace(
        @Field("bizContent") bizContent: String,
        @Field("nonceStr") nonceStr: String,
        @Field("timestamp") timestamp: Long,
        @Field("sign") sign: String,
        @Field("version") version: String = "1.0",
        @Field("appKey") appKey: String = HeaderPara.appKey
    ): Observable<ResponseData<Any>>

    @POST("api/user/face/update")
    @FormUrlEncoded
    fun updateFace(
        @Field("bizContent") bizContent: String,
        @Field("nonceStr") nonceStr: String,
        @Field("timestamp") timestamp: Long,
        @Field("sign") sign: String,
        @Field("version") version: String = "1.0",
        @Field("appKey") appKey: String = HeaderPara.appKey
    ): Observable<ResponseData<Any>>

    @POST("api/user/face/collect")
    @FormUrlEncoded
    fun collectFaceInfo(
        @Field("bizContent") bizContent: String,
        @Field("nonceStr") nonceStr: String,
        @Field("timestamp") timestamp: Long,
        @Field("sign") sign: String,
        @Field("version") version: String = "1.0",
        @Field("appKey") appKey: String = HeaderPara.appKey
    ): Observable<ResponseData<Map<String, String>>>

    @POST("api/user/face/close")
    @FormUrlEncoded
    fun closeFace(
        @Field("bizContent") bizContent: String,
        @Field("nonceStr") nonceStr: String,
        @Field("timestamp") timestamp: Long,
        @Field("sign") sign: String,
        @Field("version") version: String = "1.0",
        @Field("appKey") appKey: String = HeaderPara.appKey
    ): Observable<ResponseData<Any>>

    /**
     * Returns a string map like the collect endpoints.
     */
    @POST("api/user/face/change-open-face-status")
    @FormUrlEncoded
    fun changeFaceOpenStatus(
        @Field("bizContent") bizContent: String,
        @Field("nonceStr") nonceStr: String,
        @Field("timestamp") timestamp: Long,
        @Field("sign") sign: String,
        @Field("version") version: String = "1.0",
        @Field("appKey") appKey: String = HeaderPara.appKey
    ): Observable<ResponseData<Map<String, String>>>
}
