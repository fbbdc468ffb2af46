// Stand-in for Glide's DrawableTransitionOptions: the cross-fade of a drawable into an ImageView.
package com.bumptech.glide.load.resource.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

public final class DrawableTransitionOptions extends TransitionOptions<DrawableTransitionOptions, Drawable> {

    public static DrawableTransitionOptions withCrossFade() {
        DrawableTransitionOptions options = new DrawableTransitionOptions();
        options.crossFadeMillis = 300;
        return options;
    }
}
