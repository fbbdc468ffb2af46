/*
 * setSesameValues clamps its inputs and animates mShownFraction towards current / total, redrawing
 * on every frame; onDraw paints a faint full-length track arc, then the white filled part scaled
 * by mShownFraction, then the current value centred in the arc. The number changes at once, while
 * the arc catches up over the animation.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * The member level gauge: an arc filled to current / total, with the current value in its middle.
 */
public class MyLevelProgress extends View {

    /**
     * Angles run clockwise from the 3 o'clock position: the arc starts at 150 degrees, lower left,
     * and sweeps 240 to end at 390, which is 30 degrees at lower right, leaving a 120-degree gap
     * at the bottom.
     */
    private static final float START_ANGLE = 150f;
    private static final float SWEEP_ANGLE = 240f;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    private int mCurrent;
    private int mTotal = 100;
    /**
     * Fraction of the arc currently drawn, from 0 to 1; the animation writes it and onDraw reads
     * it.
     */
    private float mShownFraction;

    public MyLevelProgress(Context context) {
        this(context, null);
    }

    public MyLevelProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLevelProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mTrackPaint.setStrokeWidth(8 * density);
        mTrackPaint.setColor(Color.parseColor("#33FFFFFF"));
        // The progress paint copies the track's style, cap and stroke width, and only its colour
        // differs.
        mProgressPaint.set(mTrackPaint);
        mProgressPaint.setColor(Color.WHITE);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, getResources().getDisplayMetrics()));
    }

    /**
     * Fills the gauge to current of total, moving there from where it stands.
     */
    public void setSesameValues(int current, int total) {
        mCurrent = Math.max(0, current);
        // A total of 0 or less becomes 1, so the division is safe; current 30 with total 0 gives
        // 30 / 1, which is capped to a full gauge.
        mTotal = total <= 0 ? 1 : total;
        // Capped at 1 so the fill never sweeps past 240 degrees, e.g. 650 of 950 gives about
        // 0.684, a fill of about 164 degrees.
        float target = Math.min(1f, mCurrent / (float) mTotal);
        // Starts from the fraction on screen, so a new call during an animation continues from
        // where the arc stands.
        ValueAnimator animator = ValueAnimator.ofFloat(mShownFraction, target);
        animator.setDuration(800);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            mShownFraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float stroke = mTrackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The arc box is the centred square inset by one stroke width on each side, so the round
        // caps stay inside the view, e.g. a 300x200 view with a 24px stroke gives a box from (74,
        // 24) to (226, 176).
        float left = (getWidth() - size) / 2 + stroke;
        float top = (getHeight() - size) / 2 + stroke;
        mArcRect.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE, false, mTrackPaint);
        if (mShownFraction > 0) {
            canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE * mShownFraction, false, mProgressPaint);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Subtracting the mean of ascent and descent puts the text's vertical middle on the box
        // centre.
        canvas.drawText(String.valueOf(mCurrent), mArcRect.centerX(), mArcRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
