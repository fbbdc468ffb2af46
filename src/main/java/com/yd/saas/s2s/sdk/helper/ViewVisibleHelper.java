/*
 * Polls a view on the main thread every 500 ms until at least half of its area is on screen, then
 * calls the listener's exposure once and stops. Polling also stops, with no exposure, as soon as
 * the view is neither attached to a window nor inside a parent.
 */
package com.yd.saas.s2s.sdk.helper;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Watches a view until at least half of it is on screen, then tells its listener once.
 */
public class ViewVisibleHelper {

    private static final long CHECK_INTERVAL_MS = 500;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void registerView(final View view, final VisibilityListener listener) {
        if (view == null || listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isVisibleEnough(view)) {
                    listener.exposure();
                } else if (view.isAttachedToWindow() || view.getParent() != null) {
                    handler.postDelayed(this, CHECK_INTERVAL_MS);
                }
            }
        });
    }

    private static boolean isVisibleEnough(View view) {
        // A hidden or not yet measured view counts as not visible.
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        // Areas are computed as long so large views cannot overflow int. Example: a 1080x1920 view
        // with a 1080x960 part on screen gives 2073600 * 2 = 4147200, equal to the total, so it
        // counts.
        long visible = (long) rect.width() * rect.height();
        long total = (long) view.getWidth() * view.getHeight();
        return visible * 2 >= total;
    }
}
