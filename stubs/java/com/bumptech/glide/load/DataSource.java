// Stand-in for Glide's DataSource: where a loaded resource came from, as told to RequestListener.
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    MEMORY_CACHE
}
