/*
 * Builds the OkHttp POST requests for HttpClient. newBuilder adds fixed headers together with the
 * cookie, uid and yid values from the "spInfo" preferences, and the send time that HttpClient also
 * uses to derive the body key. build2 then finishes that builder with the body, full URL and
 * cancel tag.
 */
package com.welmenix.pbpspay.net;

import android.content.Context;
import android.content.SharedPreferences;

import okhttp3.Request;
import okhttp3.RequestBody;

import com.welmenix.pbpspay.log.Logger2;

/**
 * request 工厂
 */
public class RequestFactory {

    /**
     * Fills in the builder returned by newBuilder, so call order matters: newBuilder first, then
     * build2. The tag comes from HttpClient.setTag and is what cancelByTag matches.
     */
    public static Request build2(Context context, Object tag, String url, RequestBody body, Request.Builder builder) {
        return builder
                .post(body)
                .url(url)
                .tag(tag)
                .build();
    }

    /**
     * Missing preference values become empty header values. The clentid "101", the trantm value
     * and type "0" are what HttpClient.otpFromHeaders needs to rebuild a key.
     */
    public static Request.Builder newBuilder(Context context, String tranTime) {
        SharedPreferences sp2 = context.getSharedPreferences("spInfo", Context.MODE_PRIVATE);
        Logger2.debug("tag", "header-----uid=" + sp2.getString("uid", "") + ", yid=" + sp2.getString("yid", ""));
        return new Request.Builder()
                .header("Content-Type", "application/json; charset=UTF-8")
                .addHeader("Cache-Control", "no-cache")
                .addHeader("Accept-Charset", "UTF-8")
                .addHeader("cookie", sp2.getString("cookie", ""))
                .addHeader("uid", sp2.getString("uid", ""))
                .addHeader("yid", sp2.getString("yid", ""))
                .addHeader("clentid", "101")
                .addHeader("trantm", tranTime)
                .addHeader("keyversion", "")
                .addHeader("type", "0")
                .addHeader("Connection", "close")
                .addHeader("srcver", "SA-1.0.1");
    }
}
