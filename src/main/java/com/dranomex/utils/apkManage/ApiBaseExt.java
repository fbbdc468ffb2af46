/*
 * Builds Retrofit clients for IApiServiceExt on top of OkHttp, with two interceptors: one that
 * sends full request and response logs to Logcat through log(), and one that wraps each response
 * body in ProgressResponseBody when a ProgressListener is set. The getService overloads all end in
 * the three-argument form, which fills in a default base address and 20-second timeouts. The
 * listener field is read when each response arrives, so setProgressListener must be called before
 * the request runs to get progress.
 */
package com.dranomex.utils.apkManage;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class ApiBaseExt implements HttpLoggingInterceptor.Logger {
    private final String TAG = "ApiBaseExt";
    public HttpLoggingInterceptor mHttpLogInterceptor;
    public Context mContext;

    private Cache cache;

    /**
     * A non-static inner class, so it reads the enclosing instance's progressListener at intercept
     * time.
     */
    public class HttpInterceptor implements Interceptor

    {
        private HttpInterceptor() {
        }

        @Override

        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // With no listener the response passes through unchanged.
            if (progressListener == null) {

                return chain.proceed(request);

            } else {

                Response response = chain.proceed(request);

                // Only the body is replaced; newBuilder copies status, headers and the rest of the
                // response.
                return response.newBuilder()

                        .body(new ProgressResponseBody(response.body(), progressListener))

                        .build();
            }
        }
    }

    private ProgressListener progressListener;

    public void setProgressListener(ProgressListener progressListener) {

        this.progressListener = progressListener;
    }

    /**
     * Default base address used when getService receives a null base URL.
     */
    private String baseUrl = "http://nfc.189.cn/app/";

    public ApiBaseExt() {
    }

    /**
     * 获取默认的service
     *
     * @return
     */
    public IApiServiceExt getService() {
        return getService(null);
    }

    @Override
    public void log(String message) {
        // Every OkHttp log line goes to Logcat at error level under this class's tag.
        Log.e(TAG, "OkHttp: " + message);
    }

    // 用于满足https请求时的对任意地址的信任
    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        private TrustAllHostnameVerifier() {
        }

        @Override
        public boolean verify(String arg0, SSLSession arg1) {
            return true;
        }
    }

    public static class TrustAllManager implements X509TrustManager {

        private TrustAllManager() {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] arg0, String arg1)
                throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] arg0, String arg1)
                throws CertificateException {
        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public IApiServiceExt getService(String baseUrl) {
        return getService(baseUrl, 0, 0);
    }

    /**
     * 获取指定地址的service
     *
     * @param baseUrl
     * @return 读取、连接时间可选项，默认20s
     */
    public IApiServiceExt getService(String baseUrl, long readTime, long connectTime) {
        // 添加拦截器监听日志输出
        mHttpLogInterceptor = new HttpLoggingInterceptor(this);
        // BODY level logs request and response lines, headers and bodies.
        mHttpLogInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Zero or negative times fall back to 20 seconds, so getService(url) passing 0 and 0 gets
        // 20 s each. Application interceptors run in the order added, so the logger sees the
        // response after HttpInterceptor has wrapped its body.
        OkHttpClient.Builder httpBilder = new OkHttpClient.Builder()
                .readTimeout(readTime <= 0 ? 20 : readTime, TimeUnit.SECONDS)
                .connectTimeout(connectTime <= 0 ? 20 : connectTime, TimeUnit.SECONDS)
                .addInterceptor(mHttpLogInterceptor)
                .addInterceptor(new HttpInterceptor())
                .cache(cache);
        OkHttpClient client = httpBilder.build();
        // Retrofit rejects a base URL that does not end in a slash, so a caller-supplied address
        // needs one.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl == null ? this.baseUrl : baseUrl).client(client);

        Retrofit retrofit = builder.build();

        IApiServiceExt service = retrofit.create(IApiServiceExt.class);
        return service;
    }
}
