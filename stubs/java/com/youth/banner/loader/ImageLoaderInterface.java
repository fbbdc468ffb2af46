// Stand-in for Banner's (com.youth.banner) ImageLoaderInterface: makes a page view and shows one of the banner's
// images (any object the caller gave to setImages) in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    T createImageView(Context context);

    void displayImage(Context context, Object path, T imageView);
}
