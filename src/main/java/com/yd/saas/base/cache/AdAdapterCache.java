/*
 * Keeps one process-wide cache of ad adapters and their listeners under string keys. setCacheAd
 * stores an adapter together with a boot-time stamp. getCacheAd first checks that adapter's age
 * against the caller's limit, evicting it if stale, then returns whatever remains. Listeners carry
 * no stamp and leave only through removeCacheListener.
 */
package com.yd.saas.base.cache;

import android.text.TextUtils;

import com.yd.saas.base.adapter.AdViewAdapter;
import com.yd.saas.base.interfaces.AdViewListener;
import com.yd.saas.config.utils.DeviceUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdAdapterCache {

    private Map<String, AdViewAdapter> adCache = new ConcurrentHashMap<>();
    private Map<String, AdViewListener> listenerCache = new ConcurrentHashMap<>();
    private Map<String, Long> timeCache = new ConcurrentHashMap<>();

    /**
     * Volatile so that the double-checked lock below never publishes a partly built instance to
     * another thread.
     */
    private static volatile AdAdapterCache instance;

    public static AdAdapterCache getInstance() {
        if (null == instance) {
            synchronized (AdAdapterCache.class) {
                if (null == instance) {
                    instance = new AdAdapterCache();
                }
            }
        }
        return instance;
    }

    public AdViewAdapter getCacheAd(String key, long cache_time) {
        // The result is ignored because the call matters only for evicting an expired adapter,
        // which makes the following get return null.
        isCacheValidity(key, cache_time);
        return adCache.get(key);
    }

    public AdViewListener getCacheListener(String key) {
        return listenerCache.get(key);
    }

    public boolean isCacheValidity(String key, long cache_time) {
        long cacheTimeStamp = timeCache.get(key)!=null ? timeCache.get(key) : 0;
        if (cacheTimeStamp <= 0) {
            return false;
        }
        // Age is in DeviceUtil.getBootTime units. For example, stored at 1000 and read at 4000
        // gives 3000, which is valid for a limit of 5000 but evicted for a limit of 2000. A
        // missing stamp or a negative age returns false without evicting.
        long cacheTimeSpace = DeviceUtil.getBootTime() - cacheTimeStamp;
        if (cacheTimeSpace < 0) {
            return false;
        }else {
            if (cacheTimeSpace < cache_time)
                return true;
            else
                removeCacheAd(key);
        }
        return false;
    }

    public void removeCacheAd(String key) {
        if (null != adCache && !TextUtils.isEmpty(key))
            adCache.remove(key);
    }

    public void removeCacheListener(String key) {
        if (null != adCache && !TextUtils.isEmpty(key))
            listenerCache.remove(key);
    }

    public void setCacheAd(String key, AdViewAdapter ad) {
        if (null != ad) {
            adCache.put(key, ad);
            timeCache.put(key, DeviceUtil.getBootTime());
        }
    }

    public void setCacheListener(String key, AdViewListener listener) {
        listenerCache.put(key, listener);
    }
}
