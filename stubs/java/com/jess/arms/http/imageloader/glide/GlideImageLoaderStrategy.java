// Stand-in for MVPArms' GlideImageLoaderStrategy: loads the config's url into its ImageView with
// Glide (see the Glide stand-in), showing the placeholder meanwhile and the error picture on failure.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoaderStrategy {
    public void loadImage(Context context, ImageConfigImpl config) {
        if (config.imageView == null) {
            throw new NullPointerException("ImageConfigImpl needs an imageView");
        }
        Glide.with(context)
                .load(config.url)
                .apply(new RequestOptions().placeholder(config.placeholder).error(config.errorPic))
                .into(config.imageView);
    }
}
