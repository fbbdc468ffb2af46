// Stand-in for Glide's BaseRequestOptions: the options of a load (placeholder, error drawable,
// disk caching, priority, crop) shared by RequestOptions and RequestBuilder.
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {

    protected static final int CROP_NONE = 0;
    protected static final int CROP_CENTER = 1;
    protected static final int CROP_CIRCLE = 2;

    protected int placeholderId;
    protected Drawable placeholderDrawable;
    protected int errorId;
    protected int fallbackId;
    protected Drawable errorDrawable;
    /**
     * Null until set, where Glide starts from DiskCacheStrategy.AUTOMATIC.
     */
    protected DiskCacheStrategy diskCacheStrategy;
    protected Priority priority;
    protected int crop = CROP_NONE;
    protected boolean animate = true;
    protected boolean skipMemoryCache;
    protected boolean onlyRetrieveFromCache;

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        placeholderDrawable = null;
        return (T) this;
    }

    public T placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        placeholderId = 0;
        return (T) this;
    }

    public T error(int resourceId) {
        errorId = resourceId;
        errorDrawable = null;
        return (T) this;
    }

    public T error(Drawable drawable) {
        errorDrawable = drawable;
        errorId = 0;
        return (T) this;
    }

    /** The drawable shown when the model is null. */
    public T fallback(int resourceId) {
        fallbackId = resourceId;
        return (T) this;
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return (T) this;
    }

    public T priority(Priority priority) {
        this.priority = priority;
        return (T) this;
    }

    public T centerCrop() {
        crop = CROP_CENTER;
        return (T) this;
    }

    public T circleCrop() {
        crop = CROP_CIRCLE;
        return (T) this;
    }

    public T dontAnimate() {
        animate = false;
        return (T) this;
    }

    public T skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return (T) this;
    }

    public T onlyRetrieveFromCache(boolean flag) {
        onlyRetrieveFromCache = flag;
        return (T) this;
    }

    /** Copies the options that {@code o} sets over these. */
    public T apply(BaseRequestOptions<?> o) {
        // Only values that differ from the defaults are copied, so o.skipMemoryCache(false) cannot
        // undo true here, and fallbackId is never copied; Glide copies every option that o has
        // set.
        if (o.placeholderId != 0 || o.placeholderDrawable != null) {
            placeholderId = o.placeholderId;
            placeholderDrawable = o.placeholderDrawable;
        }
        if (o.errorId != 0 || o.errorDrawable != null) {
            errorId = o.errorId;
            errorDrawable = o.errorDrawable;
        }
        if (o.diskCacheStrategy != null) {
            diskCacheStrategy = o.diskCacheStrategy;
        }
        if (o.priority != null) {
            priority = o.priority;
        }
        if (o.crop != CROP_NONE) {
            crop = o.crop;
        }
        if (!o.animate) {
            animate = false;
        }
        if (o.skipMemoryCache) {
            skipMemoryCache = true;
        }
        if (o.onlyRetrieveFromCache) {
            onlyRetrieveFromCache = true;
        }
        return (T) this;
    }
}
