/*
 * Drawing clips the image to the largest circle centred in the view, then strokes a ring on top
 * when the ring colour is not fully transparent. The ring width is fixed at construction from the
 * screen density; setPortraitColor changes only the colour and redraws.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows its image in a circle with a ring around it. The ring is transparent until a portrait
 * colour is set, e.g. to mark the chosen avatar.
 */
public class CircleImageView extends AppCompatImageView {
    private static final float RING_WIDTH_DP = 2f;

    private final Path mClipPath = new Path();
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRingWidth;

    public CircleImageView(@NonNull Context context) {
        super(context);
        init();
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 2dp in pixels, e.g. 6px at density 3.0.
        mRingWidth = RING_WIDTH_DP * getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mRingWidth);
        mRingPaint.setColor(Color.TRANSPARENT);
    }

    /**
     * The colour of the ring around the picture.
     */
    public void setPortraitColor(@ColorInt int color) {
        mRingPaint.setColor(color);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius follows the shorter side, so a 200x100 view gets a circle of radius 50
        // centred at (100, 50).
        float radius = Math.min(cx, cy);
        mClipPath.reset();
        mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // Saving and restoring around the clip confines it to the image; the ring drawn afterwards
        // is not clipped.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        // Skips the ring while its alpha is 0, which is the state init leaves.
        if (Color.alpha(mRingPaint.getColor()) != 0) {
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the whole ring inside the circle, e.g. radius 50 and width 6 draw at 47.
            canvas.drawCircle(cx, cy, radius - mRingWidth / 2, mRingPaint);
        }
    }
}
