// Stand-in for the Dagger-made component of MVPArms' AppComponent, built by hand from the
// GlobalConfigModule: Gson, an OkHttp client with the RequestInterceptor, Retrofit (made on first
// use) with Gson and RxJava2, calling back on the main thread as on a phone, the repository
// manager, the RxErrorHandler and the image loader.
package com.jess.arms.di.component;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.RequestInterceptor;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponentImpl implements AppComponent {
    private static final int TIME_OUT_SECONDS = 10;

    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final Gson mGson;
    private final RepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final Map<String, Object> mExtras = Collections.synchronizedMap(new HashMap<>());
    private Retrofit mRetrofit;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.mApplication = application;
        this.mConfig = config;
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration != null) {
            config.gsonConfiguration.configGson(application, gsonBuilder);
        }
        this.mGson = gsonBuilder.create();
        this.mRepositoryManager = new RepositoryManager(this::retrofit, mGson);
        this.mRxErrorHandler = new RxErrorHandler(application, config.responseErrorListener);
        this.mImageLoader = new ImageLoader(new GlideImageLoaderStrategy());
    }

    private synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            if (mConfig.baseUrl == null) {
                throw new IllegalStateException("The ConfigModule set no baseurl");
            }
            // The RequestInterceptor is added with addInterceptor, so it runs once per call,
            // outside redirects and retries. MVPArms' ClientModule adds it with
            // addNetworkInterceptor and calls onHttpRequestBefore from a separate application
            // interceptor.
            OkHttpClient.Builder okHttp = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new RequestInterceptor(mConfig.globalHttpHandler));
            if (mConfig.okhttpConfiguration != null) {
                mConfig.okhttpConfiguration.configOkhttp(mApplication, okHttp);
            }
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mConfig.baseUrl)
                    .client(okHttp.build())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .build();
        }
        return mRetrofit;
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Map<String, Object> extras() {
        return mExtras;
    }
}
