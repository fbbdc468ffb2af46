/*
 * Debounces clicks: onClick is final and passes a click to onViewClick only when at least 500 ms
 * of elapsedRealtime have passed since the last click let through.
 */
package com.welmenix.pbpspay.view;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets through one click per half second.
 */
public abstract class OnViewClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 500;
    private long lastClick;

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL) {
            return;
        }
        lastClick = now;
        onViewClick(view);
    }

    public abstract void onViewClick(View view);
}
