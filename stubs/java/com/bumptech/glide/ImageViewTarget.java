// Part of the Glide stand-in: the target that shows a load's placeholder, result (with an optional
// cross-fade) or error drawable in an ImageView.
package com.bumptech.glide;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

final class ImageViewTarget<R> implements Target<R> {

    final ImageView view;
    int crossFadeMillis;

    ImageViewTarget(ImageView view) {
        this.view = view;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    /**
     * The transition argument is ignored, unlike in Glide, which animates through it; any fade
     * here comes only from crossFadeMillis.
     */
    @Override
    public void onResourceReady(R resource, Transition<? super R> transition) {
        if (!(resource instanceof Drawable)) {
            return;
        }
        Drawable drawable = (Drawable) resource;
        if (crossFadeMillis > 0) {
            Drawable previous = view.getDrawable();
            if (previous == null) {
                previous = new ColorDrawable(Color.TRANSPARENT);
            }
            TransitionDrawable fade = new TransitionDrawable(new Drawable[]{previous, drawable});
            fade.setCrossFadeEnabled(true);
            view.setImageDrawable(fade);
            fade.startTransition(crossFadeMillis);
        } else {
            view.setImageDrawable(drawable);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }
}
