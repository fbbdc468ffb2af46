// Stand-in for RxCache's CacheResult: a value and where it came from.
package com.zchu.rxcache.data;

import io.reactivex.functions.Function;

public class CacheResult<T> {
    private final ResultFrom from;
    private final T data;

    public CacheResult(ResultFrom from, T data) {
        this.from = from;
        this.data = data;
    }

    public ResultFrom getFrom() {
        return from;
    }

    public T getData() {
        return data;
    }

    /** The data of a CacheResult. */
    public static class MapFunc<T> implements Function<CacheResult<T>, T> {
        @Override
        public T apply(CacheResult<T> result) throws Exception {
            return result.getData();
        }
    }
}
