/*
 * Marks that RxCache had no cached data; since it extends NullPointerException, it is unchecked.
 */
package com.talvatro.tft.mvp.model.api.cache.rxcache;

public class RxCacheNullException extends NullPointerException {

    public RxCacheNullException(String s) {
        super(s);
    }
}
