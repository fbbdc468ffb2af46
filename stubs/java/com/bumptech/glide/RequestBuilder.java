// Stand-in for Glide's RequestBuilder: one load (model, options, listener, transition, thumbnail)
// started into an ImageView or a Target, or submitted to wait for.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {

    final RequestManager requestManager;
    final Class<TranscodeType> transcodeClass;
    Object model;
    boolean modelSet;
    RequestListener<TranscodeType> listener;
    int crossFadeMillis;
    RequestBuilder<TranscodeType> thumbnail;

    protected RequestBuilder(RequestManager requestManager, Class<TranscodeType> transcodeClass) {
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        this.modelSet = true;
        return this;
    }

    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        this.listener = requestListener;
        return this;
    }

    public RequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        this.crossFadeMillis = transitionOptions.crossFadeMillis;
        return this;
    }

    public RequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
        this.thumbnail = thumbnailRequest;
        return this;
    }

    public <Y extends Target<TranscodeType>> Y into(Y target) {
        ImageRequest.start(this, target, null);
        return target;
    }

    /**
     * Glide builds a Bitmap or Drawable target here and throws IllegalArgumentException for any
     * other transcode class; this stub wraps every class in ImageViewTarget, which drops
     * non-Drawable results.
     */
    public Target<TranscodeType> into(ImageView view) {
        Target<TranscodeType> target = new ImageViewTarget<>(view);
        ImageRequest.start(this, target, view);
        return target;
    }

    public FutureTarget<TranscodeType> submit() {
        return ImageRequest.submit(this);
    }

    int placeholderId() {
        return placeholderId;
    }

    android.graphics.drawable.Drawable placeholderDrawable() {
        return placeholderDrawable;
    }

    int errorId() {
        return errorId;
    }

    int fallbackId() {
        return fallbackId;
    }

    android.graphics.drawable.Drawable errorDrawable() {
        return errorDrawable;
    }

    boolean cachesData() {
        return diskCacheStrategy != com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
    }

    boolean skipsMemoryCache() {
        return skipMemoryCache;
    }

    boolean cacheOnly() {
        return onlyRetrieveFromCache;
    }

    int cropMode() {
        return crop == CROP_CIRCLE ? 2 : crop == CROP_CENTER ? 1 : 0;
    }

    boolean animates() {
        return animate;
    }

    Priority priorityOrNormal() {
        return priority == null ? Priority.NORMAL : priority;
    }
}
