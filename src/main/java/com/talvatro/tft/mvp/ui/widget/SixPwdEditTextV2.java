package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.misarel.safekb.api.PwdEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * A six-digit password field of the secure keyboard, drawn as six boxes that fill with a dot per
 * typed digit. It takes digits only, at most six; the listener set with setInputListener hears
 * every change (cipher text, text, length, 6), and showKeyboard/hideKeyboard open and close the
 * secure keyboard as for any PwdEditText.
 */
public class SixPwdEditTextV2 extends PwdEditText {

    private static final int LENGTH = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SixPwdEditTextV2(Context context) {
        super(context);
        init();
    }

    public SixPwdEditTextV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SixPwdEditTextV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("maxlen", LENGTH);
        attributes.put("keyboardType", 2);
        updateAttribute(attributes, false);
        setCursorVisible(false);
        setLongClickable(false);
        setTextColor(Color.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mBoxPaint.setColor(Color.parseColor("#CCCCCC"));
        mDotPaint.setColor(Color.parseColor("#333333"));
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float boxWidth = getWidth() / (float) LENGTH;
        float half = mBoxPaint.getStrokeWidth() / 2;
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            mRect.set(i * boxWidth + half, half, (i + 1) * boxWidth - half, getHeight() - half);
            canvas.drawRect(mRect, mBoxPaint);
            if (i < length) {
                canvas.drawCircle(mRect.centerX(), mRect.centerY(), Math.min(boxWidth, getHeight()) / 8, mDotPaint);
            }
        }
    }
}
