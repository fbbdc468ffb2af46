/*
 * Resolves the app's storage root and the image cache path under it. It prefers the external
 * app-specific files directory when an SD card is reported and that directory exists or can be
 * created, and otherwise falls back to internal files. Paths always end with '/'.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;

import java.io.File;

public final class DirUtil {

    private DirUtil() {
        //no instance
    }

    /**
     * 返回图片缓存目录
     */
    public static String getImageCacheDir(final Context context) {
        // Appends directly because the root ends with '/'. The image subdirectory itself is not
        // created here.
        return getRootDir(context) + "image/";
    }


    /**
     * 返回根目录绝对路径（优先外部存储files目录，否则内部files目录），以'/'结束
     */
    public static String getRootDir(final Context context) {
        if (SdcardUtils.hasSdcard()) {//如果有sdcard
            // getExternalFilesDir(null) returns null when shared storage is unavailable; that case
            // falls through to internal storage.
            File rootDir = context.getExternalFilesDir(null);
            if (rootDir != null) {
                String root = rootDir.getPath() + "/";
                // If the directory neither exists nor can be created, control falls through to the
                // internal files directory.
                if (FileUtils.exists(context, root) || new File(root).mkdirs()) {
                    return root;
                }
            }
        }

        return context.getFilesDir().getPath() + "/";
    }

}
