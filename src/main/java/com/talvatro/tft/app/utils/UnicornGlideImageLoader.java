/*
 * Fetches a chat picture through Glide into a file on a new background thread, decodes it scaled
 * down toward the requested size, then reports the bitmap or the failure to the listener on the
 * main thread. loadImageSync gives null, so pictures arrive only through loadImage. decode first
 * reads the picture's bounds, picks a sample size from them, and then reads the pixels.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

import java.io.File;

/**
 * Loads the customer service chat's pictures with Glide (through its file cache).
 */
public class UnicornGlideImageLoader implements UnicornImageLoader {

    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public UnicornGlideImageLoader(Context context) {
        // The application context is kept so that a pending load holds no activity alive.
        mContext = context.getApplicationContext();
    }

    /**
     * Only what is already to hand; the chat then calls loadImage.
     */
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }

    @Override
    public void loadImage(String uri, int width, int height, ImageLoaderListener listener) {
        // Glide's submit().get() blocks until the file is ready, so each load runs on its own
        // thread rather than the caller's.
        new Thread(() -> {
            try {
                File file = Glide.with(mContext).asFile().load(uri).submit().get();
                Bitmap bitmap = decode(file, width, height);
                // Listener callbacks are posted to the main looper whether the load worked or
                // failed.
                mMain.post(() -> {
                    if (listener == null) {
                        return;
                    }
                    if (bitmap != null) {
                        listener.onLoadComplete(bitmap);
                    } else {
                        // A file that exists but does not decode, such as a non-image download,
                        // ends up here because decode returned null.
                        listener.onLoadFailed(new IllegalStateException("not a picture: " + uri));
                    }
                });
            } catch (Exception e) {
                mMain.post(() -> {
                    if (listener != null) {
                        listener.onLoadFailed(e);
                    }
                });
            }
        }, "unicorn-image").start();
    }

    private static Bitmap decode(File file, int width, int height) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        if (width > 0 && height > 0) {
            // The sample size doubles while half of the current scaled size still covers the
            // target. For example, 1000x800 toward 200x200 gives 2, then 4 (250x200), and stops
            // before 8 (125x100). A zero or negative width or height keeps the full size.
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
