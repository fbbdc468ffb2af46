package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-digit password field drawn as six boxes that fill with dots. The listener hears every
 * change with the text, its length and the full length (6).
 */
public class SixPwdEditTextV2 extends AppCompatEditText {

    private static final int LENGTH = 6;

    public interface InputListener {
        void onInputChanged(SixPwdEditTextV2 view, CharSequence text, int length, int maxLength);
    }

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private InputListener mInputListener;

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
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setTextColor(Color.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mBoxPaint.setColor(Color.parseColor("#CCCCCC"));
        mDotPaint.setColor(Color.parseColor("#333333"));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                if (mInputListener != null) {
                    mInputListener.onInputChanged(SixPwdEditTextV2.this, s, s.length(), LENGTH);
                }
            }
        });
    }

    public void setInputListener(InputListener listener) {
        mInputListener = listener;
    }

    /**
     * Focuses the field and opens the number keyboard; cleared first when asked.
     */
    public void showKeyboard(boolean clear) {
        if (clear) {
            setText("");
        }
        requestFocus();
        post(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        clearFocus();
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
