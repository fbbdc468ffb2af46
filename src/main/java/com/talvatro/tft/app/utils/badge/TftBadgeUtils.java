package com.talvatro.tft.app.utils.badge;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Places a TftBadgeDrawable on the overlay of its anchor view, which draws over the view without
 * changing the view tree.
 */
public final class TftBadgeUtils {

    private TftBadgeUtils() {
    }

    public static void attachTftBadgeDrawable(@NonNull TftBadgeDrawable badgeDrawable, @NonNull View anchor) {
        badgeDrawable.updateBadgeCoordinates(anchor);
        anchor.getOverlay().add(badgeDrawable);
    }

    public static void detachTftBadgeDrawable(@NonNull TftBadgeDrawable badgeDrawable, @NonNull View anchor) {
        anchor.getOverlay().remove(badgeDrawable);
    }
}
