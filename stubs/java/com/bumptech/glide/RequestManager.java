// Stand-in for Glide's RequestManager: starts loads for one context and clears the load of a view
// or target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class RequestManager {

    final Context context;
    private RequestOptions defaultOptions;

    protected RequestManager(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        this.context = context;
    }

    public RequestManager applyDefaultRequestOptions(RequestOptions options) {
        if (defaultOptions == null) {
            defaultOptions = new RequestOptions();
        }
        defaultOptions.apply(options);
        return this;
    }

    /**
     * Private here, unlike Glide's public as(Class).
     */
    private <R> RequestBuilder<R> as(Class<R> resourceClass) {
        RequestBuilder<R> builder = new RequestBuilder<>(this, resourceClass);
        if (defaultOptions != null) {
            builder.apply(defaultOptions);
        }
        return builder;
    }

    public RequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    public RequestBuilder<File> asFile() {
        return as(File.class);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }

    public void clear(View view) {
        ImageRequest.clear(view);
    }

    public void clear(Target<?> target) {
        ImageRequest.clear(target);
    }
}
