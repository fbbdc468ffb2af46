// Stand-in for the GlideArms entry point that MVPArms generates: Glide's request manager for a view
// or an activity (see the Glide stand-in).
package com.jess.arms.http.imageloader.glide;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideArms {
    private GlideArms() {
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
