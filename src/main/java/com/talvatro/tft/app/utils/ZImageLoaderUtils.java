/*
 * Loads a picture from a URL into an ImageView with Glide.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures into views.
 */
public class ZImageLoaderUtils {

    private ZImageLoaderUtils() {
        throw new AssertionError();
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // A missing context or view is a silent no-op.
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }
}
