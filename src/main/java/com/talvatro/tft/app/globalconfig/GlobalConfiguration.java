/*
 * Sets up networking and lifecycle hooks for MVPArms: applyOptions first registers every
 * Domain-Name host with RetrofitUrlManager, then sets the base URL, the HTTP handler, the error
 * listener and the Gson setup, and wires OkHttp so requests are switched per domain and absolute
 * URLs are rewritten through Hosts.toLocal. Each inject method adds one app, activity or fragment
 * lifecycle callback object.
 */
package com.talvatro.tft.app.globalconfig;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.talvatro.tft.mvp.model.api.Api;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * App 的全局配置（MVPArms ConfigModule），在 AndroidManifest 中以 meta-data 声明。
 * The base URL and every Domain-Name host come from Hosts, so the host setting moves them all.
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * A Domain-Name that an Api interface uses must be listed here, or it gets no host from Hosts.
     */
    private static final String[] DOMAIN_NAMES = {
            Api.NEW_DOMAIN_NAME,
            Api.DOCKER_CUSTOMER_DOMAIN_NAME,
            Api.DOCKER_CUSTOMER_APKP_DOMAIN_NAME,
            Api.DOCKER_CUSTOMER_COMPATIBLE_DOMAIN_NAME,
            Api.TFT_DOMAIN_NAME,
            Api.TFT_STATIC_DOMAIN_NAME,
            Api.TFT_GATEWAY_DOMAIN_NAME,
            Api.PAYMENT_DOMAIN_NAME
    };

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Hosts are read once, when applyOptions runs, so a later host change is not seen by these
        // registrations unless putDomain is called again.
        for (String domainName : DOMAIN_NAMES) {
            RetrofitUrlManager.getInstance().putDomain(domainName, Hosts.getDomainHost(domainName));
        }
        // The base URL is also read only once. RetrofitUrlManager.with adds its interceptor before
        // the Hosts.toLocal one, so OkHttp, which runs interceptors in the order added, rewrites
        // each URL after the domain switch.
        builder.baseurl(Hosts.getApiHost())
                //请求前加公共header并加密、响应后解密并检查业务状态
                .globalHttpHandler(new MyGlobalHttpHandler(context))
                //RxErrorHandler 交给它处理的错误
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration(new MyGsonConfiguration())
                .okhttpConfiguration((context1, okhttpBuilder) -> {
                    //按 Domain-Name 切换域名
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                    // Absolute URLs that name a fixed host follow the host setting too.
                    okhttpBuilder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .url(Hosts.toLocal(chain.request().url().toString()))
                            .build()));
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new MyAppLifecycles(context));
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new MyActivityLifecycleCallbacks());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new MyFragmentLifecycleCallbacks());
    }
}
