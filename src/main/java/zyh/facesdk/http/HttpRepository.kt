/*
 * Builds one OkHttp client and one Retrofit instance for all requests, and exposes its Api through
 * the companion's instance. Each request passes through an interceptor that adds fixed device and
 * app headers. When needHttpLog is true, the interceptor also logs the URL, headers, elapsed time
 * and response body. The companion baseUrl must be assigned before instance is read. That
 * assignment constructs the holder's repository, so Retrofit keeps the first value set and later
 * assignments reuse the same object.
 */
package zyh.facesdk.http

import com.google.gson.GsonBuilder
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import zyh.facesdk.logI

/**
 * @Name: HttpRepository
 * @Description: 网络请求底层实现类
 */
class HttpRepository {

    val timeout = 5L
    val charset = Charset.forName("UTF-8")
    val okHttpClient: OkHttpClient
    var needHttpLog: Boolean = false
    val bizRetrofit: Retrofit
    /**
     * 获取Api实例
     */
    private val api: Api by lazy { bizRetrofit.create(Api::class.java) }

    /**
     * 外部请求获取Api实例
     */
    val apiClass: Api get() = api

    init {
        val interceptor = Interceptor { chain ->
            val originalRequest = chain.request()
            val requestBuilder = originalRequest.newBuilder()
                .addHeader("system", "android")
                .addHeader("app-version", "1")
                .addHeader("system-version", HeaderPara.systemVersion)
                .addHeader("vendor", HeaderPara.vendor)
                .addHeader("x-app-key", HeaderPara.appKey)
                .addHeader("x-bundle-id", HeaderPara.packageName)
            // Keeps the original method and body, so only the headers change.
            requestBuilder.method(originalRequest.method(), originalRequest.body())
            val request = requestBuilder.build()
            // The start time is taken only when logging; otherwise 0 is stored and never read.
            val t1 = if (needHttpLog) {
                System.currentTimeMillis()
            } else {
                0L
            }
            if (needHttpLog) {
                logI(String.format("Sending request %s on %s%n%s", request.url(), chain.connection(), request.headers()))
            }
            val response = chain.proceed(request)
            if (needHttpLog) {
                val t2 = System.currentTimeMillis()
                // Wall-clock difference, for example t1 1000 and t2 1250 print as 250.0ms.
                logI(String.format("Received response for %s in %.1fms", response.request().url(), (t2 - t1).toFloat()))
                logI(response.body()?.source()?.let {
                    // Buffers the whole body so the clone below can be read for the log while the
                    // caller still gets an unread body.
                    it.request(java.lang.Long.MAX_VALUE)
                    var charset: Charset = this@HttpRepository.charset
                    it.buffer()?.clone()?.let {
                        var contentType: MediaType? = response.body()?.contentType()
                        contentType?.let {
                            // Uses the charset named in Content-Type and falls back to UTF-8 when
                            // none is given.
                            charset = it.charset(charset) ?: charset
                        }
                        it.readString(charset)
                    }
                })
            }
            response
        }
        // Connect, read and write each time out after 5 seconds.
        okHttpClient = OkHttpClient.Builder().addInterceptor(interceptor).connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS).writeTimeout(timeout, TimeUnit.SECONDS).build()
        // serializeNulls writes null fields as JSON null instead of dropping them.
        bizRetrofit = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().serializeNulls().create()
                )
            ).build()
    }

    /**
     * Initialized on first access, which happens in the baseUrl setter.
     */
    object EHttpClientHolder {
        val holder = HttpRepository()
    }

    companion object {

        /**
         * single instance <网络请求单例>
         */
        lateinit var instance: HttpRepository
        var baseUrl = ""
            set(value) {
                field = value
                instance = EHttpClientHolder.holder
            }
    }
}
