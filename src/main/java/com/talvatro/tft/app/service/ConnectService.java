/*
 * Declares the Retrofit endpoints of the connect API: JS registration, app info and protocol,
 * OAuth2 login, and listing or deleting a user's app authorizations. Each endpoint returns an
 * RxJava Observable of ConnectResp. The nested Creator builds its own Retrofit instance against
 * the same Hosts-mapped base URL.
 */
package com.talvatro.tft.app.service;

import com.talvatro.tft.mvp.model.entity.ConnectAppInfo;
import com.talvatro.tft.mvp.model.entity.ConnectOauth2LoginObj;
import com.talvatro.tft.mvp.model.entity.ConnectUserAuth;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.model.pojo.ConnectResp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ConnectService {
    /**
     * The caller appends the protocol id after the trailing "id="; the base URL goes through
     * Hosts.toLocal, like the Retrofit base URL in Creator.
     */
    String PROTOCOL_URL = Hosts.toLocal("https://api.example/") + "connect/app/protocol?id=";

    /**
     * js登记<br>
     */
    @POST("connect/js/registered")
    Observable<ConnectResp<Void>> registered(@Body Map<String, String> body);

    /**
     * app应用信息<br>
     */
    @GET("connect/app/info")
    Observable<ConnectResp<ConnectAppInfo>> appInfo(@Query("appid") String appId);

    /**
     * app协议<br>
     */
    @Deprecated
    @GET("connect/app/protocol")
    Observable<ConnectResp<String>> appProtocol(@Query("id") String id);

    /**
     * oauth2登录<br>
     */
    @FormUrlEncoded
    @POST("connect/oauth2/login")
    Observable<ConnectResp<ConnectOauth2LoginObj>> oaut2Login(@FieldMap Map<String, Object> dataMap);

    /**
     * Fetches the app authorizations that the given user has granted.
     */
    @GET("connect/app/user_auth/list")
    Observable<ConnectResp<List<ConnectUserAuth>>> userAuthList(@Query("userId") String userId);

    /**
     * 用户授权删除<br>
     * <p>
     */
    @GET("connect/app/user_auth/delete")
    Observable<ConnectResp<Void>> userAuthDelete(@Query("appId") String appId, @Query("userId") String userId);

    class Creator {
        /**
         * Each call builds a new Gson, OkHttpClient and Retrofit, with 10-second connect and read
         * timeouts.
         */
        public static ConnectService newConnectService() {
            // Dates are parsed as ISO-style timestamps with milliseconds. The Z is a quoted
            // literal, so it is matched as text and not read as a zone offset.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit
                    .Builder()
                    .baseUrl(Hosts.toLocal("https://api.example/"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
            return retrofit.create(ConnectService.class);
        }
    }
}
