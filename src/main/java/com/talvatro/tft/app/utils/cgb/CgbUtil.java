/*
 * Sends JSON requests to a remote gateway with each body SM4-encrypted and SM2-signed, then
 * verifies and decrypts the JSON reply. A static OkHttp interceptor does all the crypto work. For
 * each request it draws a fresh SM4 key, sends the encrypted body with the signature and the
 * SM2-wrapped key in headers, then checks the reply's signature and swaps in the plaintext body.
 * cgbRequest first gets the gateway config through fetchCgbConfig, which caches it in a static
 * volatile field that the interceptor also reads. Until that field is set, the interceptor passes
 * requests through unchanged.
 */
package com.talvatro.tft.app.utils.cgb;

import android.util.Base64;

import com.talvatro.tft.app.listener.Func1;
import com.talvatro.tft.app.listener.Result;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.RxUtils;

import com.talvatro.tft.app.utils.sm.SM2Util;
import com.talvatro.tft.app.utils.sm.SM4Util;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.model.api.cgb.CgbDirectService;
import com.talvatro.tft.mvp.model.api.service.CgbService;
import com.talvatro.tft.mvp.model.entity.CgbConfig;
import com.talvatro.tft.mvp.model.entity.cgb.RequestDto;
import com.talvatro.tft.mvp.model.entity.cgb.RequestHeaderDto;
import com.talvatro.tft.mvp.model.entity.cgb.ResultDto;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.RequestInterceptor;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ConnectionSpec;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;


import okio.Buffer;
import okio.BufferedSource;

import org.bouncycastle.crypto.CryptoException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class CgbUtil {
    private static final Gson gson = new Gson();
    /**
     * Formats the request time as year, month, day, hour, minute and second with no separators, 14
     * digits in all.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINESE);

    private static final MediaType utf8JsonMediaType = MediaType.parse("application/json;charset=UTF-8");

    /**
     * Written only by the private fetchCgbConfig after a successful fetch. It is volatile so the
     * interceptor, running on OkHttp threads, sees a value written on another thread.
     */
    private static volatile CgbConfig config;

    /**
     * Built once in the static block on the encrypting client. Every cgbRequest call goes through
     * it.
     */
    private static final CgbDirectService cgbDirectService;

    static {
        // Connect timeout is 30 s and read and write timeouts are 3 min; plain HTTP is allowed
        // alongside TLS.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .connectionSpecs(Arrays.asList(
                        ConnectionSpec.COMPATIBLE_TLS,
                        ConnectionSpec.CLEARTEXT))
                .addInterceptor(chain -> {
                    Request origin = chain.request();

                    RequestBody originBody = origin.body();
                    CgbConfig config = CgbUtil.config;
                    // Requests with no body, or sent before the config is cached, go out
                    // unencrypted.
                    if (originBody == null || config == null) {
                        return chain.proceed(origin);
                    }
                    MediaType originContentType = originBody.contentType();
                    if(originContentType == null) {
                        return chain.proceed(origin);
                    }

                    // Only JSON bodies are encrypted; other content types pass through as they
                    // are.
                    if (!RequestInterceptor.isJson(originContentType)) {
                        return chain.proceed(origin);
                    }

                    try{
                        // Reads the whole original body into memory so it can be encrypted and
                        // signed as one byte array.
                        Buffer buf = new Buffer();
                        originBody.writeTo(buf);
                        byte[] originBodyBytes = buf.readByteArray();

                        // A new random 16-byte SM4 key for each request. It is also passed as the
                        // CBC IV, and the same key later decrypts this request's reply.
                        byte[] secKeyUtf8Bytes = new byte[16];
                        new SecureRandom().nextBytes(secKeyUtf8Bytes);

                        // The SM4 ciphertext of the body, Base64 without line breaks, becomes the
                        // new request body.
                        byte[] secKeyBase64Bytes = SM4Util.encryptCBC(originBodyBytes, secKeyUtf8Bytes, secKeyUtf8Bytes);
                        String encryptType = Base64.encodeToString(secKeyBase64Bytes, Base64.NO_WRAP);

                        // The signature covers the plaintext body and is made with the app's SM2
                        // private key from the config.
                        byte[] signBytes = SM2Util.sign(config.getPrivateKeyBytes(), originBodyBytes);
                        String sign = Base64.encodeToString(signBytes, Base64.NO_WRAP);

                        // The SM4 key is sent only wrapped with the gateway's SM2 public key.
                        byte[] sm2SecKeyBytes = SM2Util.encrypt(config.getCgbPublicKeyBytes(), secKeyUtf8Bytes);
                        String secKey = Base64.encodeToString(sm2SecKeyBytes, Base64.NO_WRAP);

                        // Keeps the method, URL and existing headers, replaces the body with the
                        // Base64 text under the original content type, and adds the signing and
                        // encryption headers.
                        Request request = origin.newBuilder()
                                .method(origin.method(), RequestBody.create(originBody.contentType(), encryptType))
                                .addHeader("signature", sign)
                                .addHeader("signType", "SM2")
                                .addHeader("encryptType", "SM4")
                                .addHeader("encryptKey", secKey)
                                .addHeader("certId", config.getCertId())
                                .build();

                        Response response = chain.proceed(request);
                        // Replies without a body, without a content type or with a non-JSON type
                        // are returned untouched and are not signature-checked.
                        if (!HttpHeaders.hasBody(response) || response.body() == null) {
                            return response;
                        }

                        MediaType responseContentType = response.body().contentType();
                        if(responseContentType == null) {
                            return response;
                        }

                        if (!RequestInterceptor.isJson(responseContentType)) {
                            return response;
                        }

                        // Charset comes from the reply's content type, defaulting to UTF-8.
                        Charset responseCharset = responseContentType.charset(StandardCharsets.UTF_8);
                        BufferedSource responseSource = response.body().source();
                        // Buffer the entire body.
                        responseSource.request(Long.MAX_VALUE);
                        Buffer responseBuffer = responseSource.getBuffer();

                        // Reads from a clone so the buffered bytes in the original source are not
                        // consumed.
                        String responseBodyContent = responseBuffer.clone().readString(responseCharset);

                        byte[] signatureVerifyBytes = Base64.decode(response.header("signature"), Base64.NO_WRAP);

                        byte[] responseBodybase64 = Base64.decode(responseBodyContent, Base64.NO_WRAP);
                        // The reply body is Base64 of SM4-CBC ciphertext under this request's key.
                        // Decrypting it yields the plaintext that the gateway's signature is
                        // checked against.
                        byte[] responseBodyBytes = SM4Util.decryptCBC(responseBodybase64, secKeyUtf8Bytes, secKeyUtf8Bytes);
                        boolean verify = SM2Util.verifySign(config.getCgbPublicKeyBytes(), responseBodyBytes, signatureVerifyBytes);

                        // A failed check throws an IOException subtype, so the call fails instead
                        // of delivering unverified data.
                        if (!verify) {
                            throw new SignatureVerifyFailException("签名校验失败");
                        }

                        String responseDecryptStr = new String(responseBodyBytes, StandardCharsets.UTF_8);

                        // The decrypted JSON replaces the body and is labelled UTF-8, matching how
                        // the bytes were decoded just above.
                        ResponseBody body = ResponseBody.create(utf8JsonMediaType, responseDecryptStr);
                        return response.newBuilder()
                                .body(body)
                                .build();
                    } catch (CryptoException e) {
                        // Crypto failures are rethrown as an IOException subtype, the only checked
                        // exception an OkHttp interceptor may throw.
                        throw new SignatureException("加解密失败");
                    }
                })
                .build();

        // Each call passes the complete URL built in cgbRequest. Replies are parsed by Gson and
        // delivered as RxJava2 Observables.
        cgbDirectService = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://www.baidu.com")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(CgbDirectService.class);
    }

    /**
     * Gets the config (cached or fetched), wraps the caller's JSON with a generated header, sends
     * it through the encrypting client, and emits only the body of the reply.
     */
    public static Observable<JsonElement> cgbRequest(IView view, String productCode, String tradeCode, String implUrl, String json) {
        return fetchCgbConfig(view)
                .flatMap(cgbConfig -> {
                    String path = implUrl;
                    RequestDto requestDto = new RequestDto();

                    // The caller's json must parse to a JSON object. merchantNum from the config
                    // is added only when the caller did not supply one.
                    JsonObject bodyJsonObj = gson.fromJson(json, JsonObject.class);
                    if(!bodyJsonObj.has("merchantNum")) {
                        bodyJsonObj.addProperty("merchantNum", cgbConfig.getMerchantNum());
                    }
                    requestDto.setBody(bodyJsonObj);

                    RequestHeaderDto requestHeaderDto = new RequestHeaderDto();
                    requestHeaderDto.setVersion(cgbConfig.getVersion());
                    requestHeaderDto.setInstId(cgbConfig.getInstId());
                    requestHeaderDto.setAppId(cgbConfig.getAppId());
                    requestHeaderDto.setProductCode(productCode);
                    requestHeaderDto.setTradeCode(tradeCode);
                    // requestTime plus a per-call senderSn of the form ANDROID_ followed by a
                    // random UUID identify the request.
                    String time = dateFormat.format(Calendar.getInstance(Locale.CHINESE).getTime());
                    requestHeaderDto.setRequestTime(time);
                    String id = "ANDROID_" + UUID.randomUUID().toString();
                    requestHeaderDto.setSenderSn(id);
                    requestHeaderDto.setReserve(null);
                    requestDto.setHeader(requestHeaderDto);

                    String baseUrl = cgbConfig.getUrl();
                    if(baseUrl.endsWith("/") && path.startsWith("/")) {
                        path = path.substring(1);
                    }
                    if(!path.endsWith("/")) {
                        path = path + "/";
                    }
                    String url = baseUrl + path + cgbConfig.getVersion();
                    // The request runs on the io scheduler and its result is delivered on the main
                    // thread.
                    return cgbDirectService.request(url, requestDto)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                })
                .map(ResultDto::getBody);
    }

    /**
     * Callback form of the config fetch: success delivers the config and any error delivers a
     * failed Result. onError is overridden, so the rxErrorHandler passed in is not invoked here.
     */
    public static void fetchCgbConfig(IView view, Func1<Result<CgbConfig>> callback) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext());
        fetchCgbConfig(view).subscribe(new ErrorHandleSubscriber<CgbConfig>(appComponent.rxErrorHandler()) {
            @Override
            public void onError(@NonNull Throwable t) {
                callback.run(Result.fail(t));
            }

            @Override
            public void onNext(@NonNull CgbConfig map) {
                callback.run(Result.success(map));
            }
        });
    }

    /**
     * Returns the cached config at once. Otherwise it fetches the config through the app's
     * repository, using plain io/main schedulers when view is null and the view-bound schedulers
     * otherwise. Concurrent first calls each send a fetch, and each success overwrites the cache.
     */
    private static Observable<CgbConfig> fetchCgbConfig(IView view) {
        if(config != null) {
            return Observable.just(config);
        }

        Observable<BaseJson<CgbConfig>> baseJsonObservable = ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext())
                .repositoryManager()
                .obtainRetrofitService(CgbService.class)
                .fetchCgbConfig();

        Observable<BaseJson<CgbConfig>> temp;
        if(view == null) {
            temp = baseJsonObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            temp = baseJsonObservable.compose(RxUtils.applySchedulers(view, false));
        }

        return temp.map(cgbConfigBaseJson -> {
            // Only a success status with data fills the cache. Anything else becomes an
            // ApiException carrying the server status and message, and the cache stays empty.
            if(cgbConfigBaseJson.isSuccess() && cgbConfigBaseJson.hasData()) {
                CgbConfig cgbConfig = cgbConfigBaseJson.getData();
                CgbUtil.config = cgbConfig;
                return CgbUtil.config;
            } else {
                throw new ApiException(cgbConfigBaseJson.getStatus(), cgbConfigBaseJson.getMessage());
            }
        });
    }

    /**
     * Thrown from the interceptor when the reply's SM2 signature does not match its decrypted
     * body.
     */
    public static class SignatureVerifyFailException extends IOException {
        public SignatureVerifyFailException(String message) {
            super(message);
        }
    }

    /**
     * Thrown from the interceptor when SM2 or SM4 processing raises a CryptoException.
     */
    public static class SignatureException extends IOException {
        public SignatureException(String message) {
            super(message);
        }
    }
}
