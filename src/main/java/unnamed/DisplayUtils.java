/*
 * Converts density-independent and scaled pixel sizes to raw pixels through the display metrics of
 * the given context's resources.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions of the secure keyboard's drawing.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Scaled pixels also follow the user's font size setting, unlike dp.
     */
    public static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
