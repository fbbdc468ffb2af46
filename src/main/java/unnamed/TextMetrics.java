package unnamed;

import android.graphics.Paint;

/**
 * Text measures of the secure keyboard's drawing.
 */
public final class TextMetrics {

    private TextMetrics() {
    }

    /** Height of the glyphs above the baseline less the part below (centre a line with half of it). */
    public static float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return -fm.ascent - fm.descent;
    }

    public static float getTextWidth(String text, Paint paint) {
        return text == null || text.isEmpty() ? 1f : Math.max(1f, paint.measureText(text));
    }
}
