// Stand-in for Glide's DiskCacheStrategy: whether fetched image data is kept in the disk cache
// (ALL keeps it, NONE doesn't).
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {

    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
