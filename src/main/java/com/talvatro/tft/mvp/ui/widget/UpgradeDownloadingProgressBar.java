/*
 * Draws a horizontal progress bar that shows a whole-number percentage inside the filled part and
 * an indicator icon just past its end. The constructors chain down to the four-argument one. That
 * constructor sets up a white 10dp text paint and fixes the icon's bounds once. onDrawForeground
 * then works out the label, both positions and whether each item fits from getProgress and getMax
 * on every draw.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.talvatro.tft.R;

import java.util.Locale;

public class UpgradeDownloadingProgressBar extends ProgressBar {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable drawableProgressIndicator;

    public UpgradeDownloadingProgressBar(Context context) {
        this(context, null);
    }

    public UpgradeDownloadingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public UpgradeDownloadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.UpgradeDownloadingProgressBar);
    }

    /**
     * The icon's bounds are set once at its intrinsic size, anchored at the origin, so drawing it
     * later only needs a canvas translate.
     */
    public UpgradeDownloadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        drawableProgressIndicator = context.getDrawable(R.drawable.icon_progress_indicator);
        drawableProgressIndicator.setBounds(0, 0, drawableProgressIndicator.getIntrinsicWidth(), drawableProgressIndicator.getIntrinsicHeight());
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        long max = getMax();
        long progress = getProgress();
        // A zero max or indeterminate mode skips both overlays, which also keeps the divisions
        // below from dividing by zero.
        if (max > 0 && !isIndeterminate()) {
            // Long arithmetic keeps 100 * progress from overflowing, and integer division
            // truncates: progress 37 of max 120 gives 3700 / 120 = 30, shown as "30%".
            String textProgress = String.format(Locale.CHINESE, "%d%%", 100 * progress / max);
            float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics());
            float measureTextWidth = textPaint.measureText(textProgress);
            // This is the filled width in pixels. On a 300px bar at 37/120 it is about 92.5px, and
            // the remaining 207.5px is what is left for the icon.
            float progressWidth = getMeasuredWidth() * ((float) progress / max);
            float remainWidth = getMeasuredWidth() - progressWidth;
            // The label is right-aligned inside the filled part with 5dp of padding, and it is
            // drawn only when it fits there. A 30dp-wide label needs at least 40dp of fill.
            if (progressWidth >= padding * 2 + measureTextWidth) {
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                float centerY = getMeasuredHeight() / 2f;
                // Ascent is negative, so descent - ascent is the full text height; this baseline
                // puts the middle of that box on the view's vertical center.
                float baseline = centerY + (fontMetrics.descent - fontMetrics.ascent) / 2f - fontMetrics.descent;
                canvas.drawText(textProgress, progressWidth - measureTextWidth - padding, baseline, textPaint);
            }
            // The icon is drawn only when the unfilled part is at least twice the icon's width, so
            // it disappears as progress nears the end.
            if (remainWidth >= drawableProgressIndicator.getIntrinsicWidth() * 2) {
                // save/restore undoes the translate so later foreground drawing is not shifted.
                canvas.save();
                canvas.translate(progressWidth + padding, getMeasuredHeight() / 2f - drawableProgressIndicator.getIntrinsicHeight() / 2f);
                drawableProgressIndicator.draw(canvas);
                canvas.restore();
            }
        }
    }
}
