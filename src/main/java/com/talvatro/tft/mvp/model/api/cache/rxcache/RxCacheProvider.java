/*
 * Builds one RxCache that stores data in a data-cache folder under the app cache directory, uses
 * Gson for disk conversion, fixed size limits and a cache version, and hands it out through a
 * lazily created singleton.
 */
package com.talvatro.tft.mvp.model.api.cache.rxcache;

import com.talvatro.tft.app.utils.ContextUtils;
import com.zchu.rxcache.RxCache;
import com.zchu.rxcache.diskconverter.GsonDiskConverter;

import java.io.File;

public class RxCacheProvider {
    private RxCache mRxCache;

    //缓存最大容量
    private int memoryMaxCacheCapacity = 2 * 1024 * 1024;
    /**
     * The limits evaluate to 2,097,152 for memory and 20,971,520 for disk.
     */
    private int diskMaxCacheCapacity = 20 * 1024 * 1024;

    //缓存版本
    private int cacheVerison = 1;

    /**
     * Dereferences ContextUtils.obtainContext directly, so a context must be available when
     * getInstance is first called.
     */
    private RxCacheProvider() {
        //设置磁盘地址
        File cacheDir = new File(ContextUtils.obtainContext().getCacheDir().getPath() + File.separator + "data-cache");
        //设置参数
        mRxCache = new RxCache.Builder()
                .appVersion(cacheVerison) //当版本号有改变时，缓存将会清除
                .diskDir(cacheDir)
                .diskConverter(new GsonDiskConverter())
                .memoryMax(memoryMaxCacheCapacity)
                .diskMax(diskMaxCacheCapacity)
                .build();
    }

    //静态内部类 保证了线程安全和延迟加载
    public static class RxCacheProviderHolder {
        private static final RxCacheProvider sRxCacheProvider = new RxCacheProvider();

        private RxCacheProviderHolder() {
        }
    }

    public static RxCacheProvider getInstance() {
        return RxCacheProviderHolder.sRxCacheProvider;
    }

    public RxCache getRxCache() {
        return mRxCache;
    }
}
