/*
 * fitHint runs after every text change and every size change: with an empty field, a hint and a
 * known width, it lowers the text size 1px at a time until the hint fits, and otherwise restores
 * the size read at construction. The hint is drawn with the view's text size, so changing that
 * size resizes the hint.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText whose long hint shrinks (down to 10sp) to fit on one line while the field is empty;
 * typed text keeps the normal size.
 */
public class HintAutoSizeEditText extends AppCompatEditText {

    private static final float MIN_HINT_SIZE_SP = 10f;

    private float mNormalTextSize;
    private final Paint mMeasurePaint = new Paint();

    public HintAutoSizeEditText(Context context) {
        super(context);
        // The size from XML or style, read once; fitHint's later setTextSize calls never change
        // it.
        mNormalTextSize = getTextSize();
    }

    public HintAutoSizeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mNormalTextSize = getTextSize();
    }

    public HintAutoSizeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalTextSize = getTextSize();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitHint();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitHint();
    }

    private void fitHint() {
        // Skips calls that arrive while mNormalTextSize is still 0, before a constructor has
        // stored it.
        if (mNormalTextSize <= 0) {
            return;
        }
        CharSequence hint = getHint();
        int available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (!TextUtils.isEmpty(getText()) || TextUtils.isEmpty(hint) || available <= 0) {
            if (getTextSize() != mNormalTextSize) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mNormalTextSize);
            }
            return;
        }
        float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_HINT_SIZE_SP, getResources().getDisplayMetrics());
        float size = mNormalTextSize;
        // A copy of the view's paint measures trial sizes without touching the real one.
        mMeasurePaint.set(getPaint());
        mMeasurePaint.setTextSize(size);
        // The size drops one pixel per step and stops at the floor even if the hint still does not
        // fit; from 48px with a 10sp floor of 30px at scaled density 3, there are at most 18
        // steps.
        while (size > min && mMeasurePaint.measureText(hint.toString()) > available) {
            size -= 1;
            mMeasurePaint.setTextSize(size);
        }
        // Calls setTextSize only when the size really changes.
        if (getTextSize() != size) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
