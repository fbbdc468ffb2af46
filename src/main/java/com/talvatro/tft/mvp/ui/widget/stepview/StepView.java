/*
 * Draws a row of numbered circles joined by lines, with each step's name under its circle, and can
 * report where each circle sits on the screen. The names come from the stepTexts attribute, and
 * each step starts not done. onLayout splits the inner width into equal cells and keeps the centre
 * of each cell, and onDraw works only from those centres. go() sets the current step, recolours,
 * and sends the screen x of every centre to the listener it found among the wrapped contexts. If
 * go() runs before the first layout, that report waits for the next onLayout.
 */
package com.talvatro.tft.mvp.ui.widget.stepview;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.talvatro.tft.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of numbered steps joined by a line, with the step names below (from the stepTexts
 * attribute). go() moves to a step: the steps before it are done, it is current; then the x of
 * every step (in screen pixels) goes to the OnComplectedXPosition listener, which is the screen
 * that holds this view when it implements the listener.
 */
public class StepView extends View {

    /**
     * Gets the screen x of every step's centre, in step order, each time go() asks for a report.
     */
    public interface OnComplectedXPositionListener {
        void onComplectedXPosition(StepView stepView, List<Float> x);
    }

    private static final int COLOR_DONE = Color.parseColor("#30D1C0");
    private static final int COLOR_UNDO = Color.parseColor("#CCCCCC");

    private final List<Step> mSteps = new ArrayList<>();
    /**
     * Centres in view pixels, rebuilt in every onLayout. Before the first layout the list is
     * empty, so nothing is drawn and getStepViewPositionX returns 0.
     */
    private final List<Float> mCenters = new ArrayList<>();
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    /**
     * go() does not check the range: a value past the last step marks every step done, and a
     * negative one leaves them all not done.
     */
    private int mCurrent;
    /**
     * Set by go() when the view has not been laid out yet, and cleared by the next onLayout, which
     * then sends the report.
     */
    private boolean mReportPending;
    private OnComplectedXPositionListener mListener;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 10 * density;
        mLinePaint.setStrokeWidth(2 * density);
        mNumberPaint.setColor(Color.WHITE);
        mNumberPaint.setTextAlign(Paint.Align.CENTER);
        mNumberPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StepView);
            CharSequence[] texts = a.getTextArray(R.styleable.StepView_stepTexts);
            a.recycle();
            if (texts != null) {
                for (CharSequence text : texts) {
                    mSteps.add(new Step(text.toString(), Step.STATE_UNDO));
                }
            }
        }
        // Walks down the chain of wrapped contexts until it finds one that implements the
        // listener. For example, a theme wrapper around the activity is unwrapped to reach the
        // activity. The loop also stops at a context whose base is itself, or at one that is not a
        // wrapper.
        Context host = context;
        while (!(host instanceof OnComplectedXPositionListener) && host instanceof ContextWrapper
                && ((ContextWrapper) host).getBaseContext() != host) {
            host = ((ContextWrapper) host).getBaseContext();
        }
        if (host instanceof OnComplectedXPositionListener) {
            mListener = (OnComplectedXPositionListener) host;
        }
        // mCurrent is 0 here, so the first step starts as current and the rest as not done.
        updateStates();
    }

    /**
     * Makes the step at the index the current one; with notify the listener then gets the step
     * positions (once they are laid out).
     */
    public void go(int step, boolean notify) {
        mCurrent = step;
        updateStates();
        invalidate();
        if (!notify) {
            return;
        }
        // Posting lets the listener run after the current frame's work, and it reads the centres
        // as they are when it runs.
        if (isLaidOut()) {
            post(this::reportPositions);
        } else {
            mReportPending = true;
        }
    }

    /**
     * The x of the step's centre on the screen; 0 for a step there is none of.
     */
    public float getStepViewPositionX(int index) {
        if (index < 0 || index >= mCenters.size()) {
            return 0;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        return location[0] + mCenters.get(index);
    }

    /**
     * The step's name; "" for a step there is none of.
     */
    public String getStepText(int index) {
        if (index < 0 || index >= mSteps.size()) {
            return "";
        }
        String text = mSteps.get(index).getText();
        return text == null ? "" : text;
    }

    private void updateStates() {
        for (int i = 0; i < mSteps.size(); i++) {
            // For example, with four steps and mCurrent 2, steps 0 and 1 are done, step 2 is
            // current and step 3 is not done.
            mSteps.get(i).setState(i < mCurrent ? Step.STATE_COMPLETED : i == mCurrent ? Step.STATE_CURRENT : Step.STATE_UNDO);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the circle's diameter, room for about two lines of text, and the padding.
        // At density 2 and font scale 1, that is 40 + 48 px plus padding.
        int height = (int) (mRadius * 2 + mTextPaint.getTextSize() * 2 + getPaddingTop() + getPaddingBottom());
        // getDefaultSize takes the width the parent offers, for both an exact and an at-most spec,
        // so the row fills that width.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cleared first so that the centres always match the current step count.
        mCenters.clear();
        // The report is posted before the centres are computed, but the posted code only runs
        // after this layout pass has finished, so it sees the new centres.
        if (mReportPending) {
            mReportPending = false;
            post(this::reportPositions);
        }
        int count = mSteps.size();
        if (count == 0) {
            return;
        }
        // Example: width 400, padding 20 on each side and 4 steps give cells of 90, so the centres
        // are at 65, 155, 245 and 335.
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        for (int i = 0; i < count; i++) {
            mCenters.add(getPaddingLeft() + cell * i + cell / 2);
        }
    }

    private void reportPositions() {
        if (mListener == null) {
            return;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        List<Float> positions = new ArrayList<>();
        for (float center : mCenters) {
            positions.add(location[0] + center);
        }
        mListener.onComplectedXPosition(this, positions);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + mRadius;
        for (int i = 0; i < mCenters.size(); i++) {
            if (i > 0) {
                // The segment that leads into step i counts as done once i is at or before the
                // current step, so the line up to the current circle is coloured.
                mLinePaint.setColor(i <= mCurrent ? COLOR_DONE : COLOR_UNDO);
                // Each segment runs from the edge of one circle to the edge of the next, so no
                // line crosses a circle.
                canvas.drawLine(mCenters.get(i - 1) + mRadius, cy, mCenters.get(i) - mRadius, cy, mLinePaint);
            }
        }
        for (int i = 0; i < mCenters.size(); i++) {
            Step step = mSteps.get(i);
            // Done and current circles share a colour; only the label colour marks the current
            // step.
            int color = step.getState() == Step.STATE_UNDO ? COLOR_UNDO : COLOR_DONE;
            mCirclePaint.setColor(color);
            float cx = mCenters.get(i);
            canvas.drawCircle(cx, cy, mRadius, mCirclePaint);
            Paint.FontMetrics fm = mNumberPaint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the number vertically
            // in the circle.
            canvas.drawText(String.valueOf(i + 1), cx, cy - (fm.ascent + fm.descent) / 2, mNumberPaint);
            mTextPaint.setColor(step.getState() == Step.STATE_CURRENT ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // The label's baseline sits 1.4 text sizes below the bottom of the circle.
            canvas.drawText(getStepText(i), cx, cy + mRadius + mTextPaint.getTextSize() * 1.4f, mTextPaint);
        }
    }
}
