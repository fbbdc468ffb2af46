// Stand-in for RxCache's ResultFrom: where a CacheResult's data came from.
package com.zchu.rxcache.data;

public enum ResultFrom {
    Remote,
    Memory,
    Disk
}
