// Stand-in for MVPArms' RequestInterceptor: the OkHttp interceptor that passes each request through
// GlobalHttpHandler.onHttpRequestBefore and each response, with its body read as text, through
// onHttpResultResponse; plus its static body helpers.
package com.jess.arms.http;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Unlike MVPArms' RequestInterceptor, this one prints no request or response log. It also hands
 * the body on as read, without undoing gzip or zlib content encoding.
 */
public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        Response response = chain.proceed(request);
        if (mHandler == null) {
            return response;
        }
        ResponseBody body = response.body();
        String bodyString = null;
        if (body != null && isParseable(body.contentType())) {
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer().clone();
            MediaType contentType = body.contentType();
            Charset charset = contentType == null ? StandardCharsets.UTF_8 : contentType.charset(StandardCharsets.UTF_8);
            bodyString = buffer.readString(charset);
        }
        return mHandler.onHttpResultResponse(bodyString, chain, response);
    }

    static boolean isParseable(MediaType mediaType) {
        if (mediaType == null || mediaType.type() == null) {
            return false;
        }
        return "text".equals(mediaType.type()) || isJson(mediaType)
                || mediaType.subtype().toLowerCase().contains("xml")
                || mediaType.subtype().toLowerCase().contains("x-www-form-urlencoded");
    }

    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null && mediaType.subtype().toLowerCase().contains("json");
    }

    public static String parseParams(RequestBody body) throws IOException {
        if (body == null) {
            return "";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        MediaType contentType = body.contentType();
        Charset charset = contentType == null ? StandardCharsets.UTF_8 : contentType.charset(StandardCharsets.UTF_8);
        String params = buffer.readString(charset);
        if (contentType != null && contentType.subtype().toLowerCase().contains("x-www-form-urlencoded")) {
            params = URLDecoder.decode(params, charset.name());
        }
        return params;
    }
}
