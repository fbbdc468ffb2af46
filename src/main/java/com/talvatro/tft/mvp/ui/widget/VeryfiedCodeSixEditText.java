/*
 * Provides the same hidden-text digit-slot input as VeryfiedCodeEditText, but its size comes from
 * the width alone. onMeasure derives the slot width, spacing, height and text size from the
 * measured width and leaves the height spec unapplied. Unlike the other widget it leaves the
 * cursor visible. Its setter takes VeryfiedCodeEditText.OnInputMaxLengthListener, not the
 * interface nested in this class.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;

public class VeryfiedCodeSixEditText extends PwdEditText {
    private int maxLength = 6;
    private double lineItemWidth;
    private double spaceWidth;
    /**
     * Pixel text size used only until the first onMeasure replaces it.
     */
    private float textSize = 60;
    private String mContent;

    private int underlineColor = Color.GRAY;
    private int textColor = Color.BLACK;
    private int spacingColor;

    private Paint mLinePaint;  //下划线
    private Paint mTextPaint;  //文本
    private Rect mBound;

    /**
     * defaultWidth is the width under an UNSPECIFIED spec and the upper bound under AT_MOST.
     */
    private int defaultWidth = 800;
    private int defaultHeight = 200;

    private VeryfiedCodeEditText.OnInputMaxLengthListener mOnInputMaxLengthListener;

    public void setOnInputMaxLengthListener(VeryfiedCodeEditText.OnInputMaxLengthListener onInputMaxLengthListener) {
        this.mOnInputMaxLengthListener = onInputMaxLengthListener;
    }

    public VeryfiedCodeSixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void drawText(Canvas canvas) {
        int textWidth;
        mTextPaint.getTextBounds(mContent, 0, mContent.length(), mBound);
        for (int i = 0; i < mContent.length(); i++) {
            String text = String.valueOf(mContent.charAt(i));
            // Each digit is centered in its slot as though the glyph were textSize wide.
            textWidth = (int) ((spaceWidth + lineItemWidth) * i + (lineItemWidth * 0.5) - (textSize * 0.5));
            // The baseline is the vertical center plus half the text bounds' height.
            canvas.drawText(text, textWidth, getHeight() / 2 + mBound.height() / 2, mTextPaint);
        }
    }

    private void drawUnderLine(Canvas canvas) {
        int startLx;
        for (int i = 0; i < maxLength; i++) {
            startLx = (int) ((spaceWidth + lineItemWidth) * i);
            // The next empty slot is highlighted in colorPrimary; once all six are filled every
            // line is underlineColor.
            if (mContent.length() == i || (mContent.length() == 0 && i == 0)) {
                mLinePaint.setColor(getResources().getColor(R.color.colorPrimary));
            } else {
                mLinePaint.setColor(underlineColor);
            }
            // Lines sit on the bottom edge of the view.
            canvas.drawLine(startLx, getHeight(), (float) (startLx + lineItemWidth), getHeight(), mLinePaint);
        }
    }

    private void initView() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the input at six characters, matching the listener's trigger
        // length.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Transparent text hides the EditText's own glyphs; onDraw paints the digits instead.
        setTextColor(Color.TRANSPARENT);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackground(null);
        mLinePaint = new Paint();
        mLinePaint.setColor(underlineColor);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(4);

        mTextPaint = new Paint();
        mTextPaint.setColor(textColor);
        mTextPaint.setStrokeWidth(8);
        mTextPaint.setTextSize(textSize);

        if (mBound == null) {
            mBound = new Rect();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only the custom drawing shows.
        drawUnderLine(canvas);
        drawText(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int iWidth;
        int iHeight;
        // AT_MOST takes the smaller of the default and the limit; UNSPECIFIED uses the default.
        if (widthMode == MeasureSpec.AT_MOST) {
            iWidth = Math.min(defaultWidth, widthSize);
        } else if (widthMode == MeasureSpec.EXACTLY) {
            iWidth = widthSize;
        } else {
            iWidth = defaultWidth;
        }
        // height follows the width: one item wide, spacing is a quarter item
        lineItemWidth = iWidth / (maxLength + (maxLength - 1) * 0.25);
        // Width 800 gives 800 / (6 + 5 * 0.25) = 800 / 7.25 ≈ 110.3, so the height is 110px, the
        // spacing about 27.6px and the text size 55px.
        iHeight = (int) lineItemWidth;
        // heightMeasureSpec is read but not applied; the measured height is the truncated slot
        // width.
        setMeasuredDimension(iWidth, iHeight);
        spaceWidth = lineItemWidth * 0.25;
        textSize = (float) (iHeight * 0.5);
        mTextPaint.setTextSize(textSize);

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // The cached copy that both draw helpers read.
        mContent = text.toString();
        // The listener fires before the superclass handles the change.
        if (mContent.length() == maxLength) {
            if (mOnInputMaxLengthListener != null) {
                mOnInputMaxLengthListener.onInputMaxLength(mContent);
            }
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public interface OnInputMaxLengthListener {
        void onInputMaxLength(String content);
    }
}
