// Stand-in for Glide's entry point: Glide.with(...) gives the RequestManager that loads images
// (resources, files, uris, bitmaps, bytes, and http(s) URLs fetched with OkHttp) into views and
// targets.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }
}
