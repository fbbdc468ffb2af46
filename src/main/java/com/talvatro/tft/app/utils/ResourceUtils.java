/*
 * Looks up drawable resource ids by name at runtime, and checks whether a drawable with a given
 * name exists in the app's own package.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;

import androidx.annotation.DrawableRes;

/**
 * 资源id查找和校验
 */
public final class ResourceUtils {
    private static final String TYPE_DRAWABLE = "drawable";
    private static final int INVALID_RESOURCE_ID = 0;


    private ResourceUtils() {
    }


    public static boolean checkDrawableNameExists(Context context, String name) {
        // getIdentifier returns 0 for an unknown name, so any nonzero id means the drawable
        // exists.
        return getDrawableResByName(context, name) != INVALID_RESOURCE_ID;
    }

    @DrawableRes
    public static int getDrawableResByName(Context context, String name) {
        // Lookup by name is slower than a compiled R reference, but it lets names that come from
        // data pick drawables.
        return context.getResources().getIdentifier(name, TYPE_DRAWABLE, context.getPackageName());
    }
}
