// Stand-in for MVPArms' RepositoryManager: creates each Retrofit service once and keeps it; a cache
// service answers an Observable method with the value it last got for the same arguments, and
// otherwise calls the Retrofit service and keeps what it emits.
package com.jess.arms.integration;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * MVPArms returns an RxCache provider from obtainCacheService. This stub instead proxies the
 * Retrofit service of the same interface and keeps each emitted value in memory, never evicted,
 * for later calls with equal arguments.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Supplier<Retrofit> mRetrofit;
    private final Gson mGson;
    private final Map<Class<?>, Object> mRetrofitServices = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> mCacheServices = new ConcurrentHashMap<>();
    private final Map<String, Object> mCachedValues = new ConcurrentHashMap<>();

    public RepositoryManager(Supplier<Retrofit> retrofit, Gson gson) {
        this.mRetrofit = retrofit;
        this.mGson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T obtainRetrofitService(Class<T> service) {
        return (T) mRetrofitServices.computeIfAbsent(service, s -> mRetrofit.get().create(s));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T obtainCacheService(Class<T> cache) {
        return (T) mCacheServices.computeIfAbsent(cache, c -> Proxy.newProxyInstance(c.getClassLoader(),
                new Class<?>[]{c}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    Object remote = method.invoke(obtainRetrofitService(c), args);
                    if (!(remote instanceof Observable)) {
                        return remote;
                    }
                    String key = key(c, method, args);
                    Object cached = mCachedValues.get(key);
                    if (cached != null) {
                        return Observable.just(cached);
                    }
                    return ((Observable<Object>) remote).doOnNext(value -> mCachedValues.put(key, value));
                }));
    }

    private String key(Class<?> service, Method method, Object[] args) {
        return service.getName() + "#" + method.getName() + mGson.toJson(args == null ? new Object[0] : args);
    }
}
