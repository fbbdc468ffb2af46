/*
 * Builds the Retrofit proxy for IApiService on a fresh OkHttp client. Each request first passes a
 * logging interceptor that writes through log to LogUtil, then HttpInterceptor, which stamps user
 * and app headers onto it. The user id and token held here are read when a request is sent, so
 * setHeaderInfo may be called before or after getService.
 */
package com.mellebex.tsm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mellebex.tsm.utils.common.AppCommonInfo;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.dranomex.utils.log.LogUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiBase implements HttpLoggingInterceptor.Logger {

    public Context mContext;
    private final String TAG = "ApiBase";
    public HttpLoggingInterceptor mHttpLogInterceptor;
    /**
     * Used only when getService is given a null base URL.
     */
    private String baseUrl = "http://203.0.113.10:55901/apkp_new/";
    private String userId;
    private String mUserToken;
    private Cache cache;

    /**
     * Passes zero timeouts, which getService turns into its 30 second defaults.
     */
    public IApiService getService(Context context, String baseUrl) {
        return getService(context, baseUrl, 0, 0);
    }

    @Override
    public void log(String message) {
        LogUtil.d(TAG, "OkHttp: " + message);
    }

    /**
     * 设置请求头
     */
    public void setHeaderInfo(String userToken, String userId){
        this.mUserToken = userToken;
        this.userId = userId;
    }

    /**
     * Each call builds a new client and a new Retrofit, and replaces mHttpLogInterceptor. A
     * timeout of zero or below falls back to 30 seconds, so (0, 0) gives 30 s for write and 30 s
     * for connect; read is always 30 s.
     */
    public IApiService getService(Context context, String baseUrl, long writeTimeOut, long connectTimeOut) {
        //初始后再定义网络log
        mHttpLogInterceptor = new HttpLoggingInterceptor(this);
        mHttpLogInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Interceptors run in the order they are added, so the logger sees the request before
        // HttpInterceptor adds its headers. The two connection specs allow both TLS and plain
        // http.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(writeTimeOut > 0 ? writeTimeOut : 30, TimeUnit.SECONDS)
                .connectTimeout(connectTimeOut > 0 ? connectTimeOut : 30, TimeUnit.SECONDS)
                .addInterceptor(mHttpLogInterceptor)
                .addInterceptor(new HttpInterceptor(context))
                .connectionSpecs(Arrays.asList(ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT))
                .cache(cache);
        OkHttpClient httpClient = builder.build();
        // The TSM host follows the app's host setting, as the app's own services do. Callbacks
        // come on the main thread, as Retrofit gives them on a phone.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Hosts.toLocal(baseUrl != null ? baseUrl : this.baseUrl))
                .client(httpClient)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(IApiService.class);
    }

    /**
     * This class is inner, not static, so each request reads the outer userId and mUserToken as
     * they are at that moment. A null value is sent as an empty header.
     */
    public class HttpInterceptor implements Interceptor {

        public Context mContext;

        public HttpInterceptor(Context context) {
            mContext = context;
        }


        @Override
        public Response intercept(Chain chain) throws IOException {
            // addHeader appends rather than replaces, so a Content-Type already on the request
            // stays alongside this one.
            Request tokenRequest = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json; charset=UTF-8")
                    .addHeader("userId", userId != null ? userId : "")
                    .addHeader("token", mUserToken != null ? mUserToken : "")
                    .addHeader("currentVersionName", "" + AppCommonInfo.getVersionCode(mContext))
                    .addHeader("clientType", "0").build();
            return chain.proceed(tokenRequest);
        }
    }

}
