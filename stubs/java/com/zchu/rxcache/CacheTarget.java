// Stand-in for RxCache's CacheTarget: where a loaded value is kept.
package com.zchu.rxcache;

public enum CacheTarget {
    Memory,
    Disk,
    MemoryAndDisk;

    boolean supportMemory() {
        return this == Memory || this == MemoryAndDisk;
    }

    boolean supportDisk() {
        return this == Disk || this == MemoryAndDisk;
    }
}
