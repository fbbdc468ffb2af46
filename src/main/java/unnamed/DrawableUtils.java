/*
 * Builds keyboard key icons as drawables that paint one text glyph, so no image resources are
 * needed. loadDrawable maps a name to a glyph and wraps it in a GlyphDrawable. Its draw scales the
 * text to whatever bounds it is given, so the width and height passed in only serve as the
 * intrinsic size for layout.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The icons of the secure keyboard by name ("delete", "shift", "done"; any other name is drawn as
 * its own text), as drawables of the given intrinsic size.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static Drawable loadDrawable(String name, int width, int height) {
        String glyph;
        if ("delete".equals(name)) {
            glyph = "⌫";
        } else if ("shift".equals(name)) {
            glyph = "⇧";
        } else if ("done".equals(name)) {
            glyph = "✓";
        } else {
            // A null name becomes an empty string, so the drawable draws nothing.
            glyph = name == null ? "" : name;
        }
        return new GlyphDrawable(glyph, width, height);
    }

    private static final class GlyphDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String glyph;
        private final int width;
        private final int height;

        GlyphDrawable(String glyph, int width, int height) {
            this.glyph = glyph;
            this.width = width;
            this.height = height;
            paint.setColor(Color.rgb(0x33, 0x33, 0x33));
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Text size is 80% of the bounds height, so bounds 100 high give size 80. The max with
            // 1 keeps the size positive when the bounds are empty.
            paint.setTextSize(Math.max(1, bounds.height()) * 0.8f);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative and descent positive, so subtracting half their sum lowers the
            // baseline and centres the glyph vertically on the bounds' centre.
            canvas.drawText(glyph, bounds.exactCenterX(), bounds.exactCenterY() - (fm.ascent + fm.descent) / 2, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because only the glyph's own pixels are painted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
