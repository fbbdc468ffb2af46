/*
 * Banner image loader for image-type ad banners: it casts each item to AdBanner and shows its
 * banner image with no placeholder.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.youth.banner.loader.ImageLoader;

public class GlideAdBannerImageLoader extends ImageLoader {
    private static final String TAG = "GlideBannerImageLoader";
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A non-AdBanner item throws ClassCastException.
        AdBanner adBanner = (AdBanner) path;
        GlideImageLoader.loadImageNoPlaceHolder(context, adBanner.getBannerImage(), imageView);
    }
}
