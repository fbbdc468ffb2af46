/*
 * Decompresses gzip-encoded HTTP responses as an OkHttp interceptor. intercept forwards the
 * request unchanged and hands the resulting response to unzip. unzip rewraps the body through a
 * GzipSource when Content-Encoding is gzip, and returns any other response as it came.
 */
package com.talvatro.tft.http.interceptor;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;

import org.jetbrains.annotations.NotNull;

public class GzipInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Runs the rest of the chain first, so decompression applies to whatever response the
        // later interceptors and the network produce.
        return unzip(chain.proceed(chain.request()));
    }

    /**
     * 解压
     *
     * @param response response
     * @return Response
     * @throws IOException 解析异常
     */
    private Response unzip(final Response response) throws IOException {
        // A response without a body has nothing to decompress, so it is passed through.
        if (response.body() == null) {
            return response;
        }
        //检查response的头Content-Encoding是否是gzip，
        //当Content-Encoding返回gzip的时候，则将response返回body的内容用gzip的方式读出
        String bodyEncoding = response.headers().get("Content-Encoding");
        // The comparison is exact and case-sensitive, so only the literal value gzip triggers
        // decompression; a missing header or any other value returns the original response.
        if (bodyEncoding != null && bodyEncoding.equals("gzip")) {
            // The decompressed length is not known in advance, so the new body declares -1.
            long contentLength = -1L;
            // Decompression is lazy: bytes are inflated only as the caller reads the new body,
            // which pulls from the original body's source.
            GzipSource responseBody = new GzipSource(response.body().source());
            Headers strippedHeaders = response.headers().newBuilder().build();
            MediaType contentType = response.body().contentType();
            return response.newBuilder()
                    .headers(strippedHeaders)
                    .body(new RealResponseBody(contentType == null ? null : contentType.toString(), contentLength, Okio.buffer(responseBody)))
                    .build();
        } else {
            return response;
        }
    }
}
