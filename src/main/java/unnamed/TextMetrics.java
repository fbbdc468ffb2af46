package unnamed;

import android.graphics.Paint;

/**
 * Size of text drawn with a paint.
 */
public class TextMetrics {

    /**
     * From the top of the highest glyph to the bottom of the lowest one.
     */
    public static float getTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    public static float getTextWidth(String text, Paint paint) {
        return text == null ? 0 : paint.measureText(text);
    }
}
