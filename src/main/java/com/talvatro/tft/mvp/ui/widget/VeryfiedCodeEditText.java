/*
 * Provides a numeric code input whose own text is hidden (transparent color, no cursor, no
 * background) and replaced by hand-drawn underline slots and digits. onMeasure sets the slot width
 * and text size from the measured size. onTextChanged stores the text in mContent and notifies the
 * listener when the length reaches maxLength. onDraw reads all of these values to paint the slots
 * and digits.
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
import com.talvatro.tft.mvp.ui.widget.gesturelock.ConvertUtils;

public class VeryfiedCodeEditText extends PwdEditText {
    /**
     * maxLength sets the input filter, the number of slots drawn and the listener trigger; the
     * constructor also derives defaultWidth from it.
     */
    private int maxLength = 6;
    /**
     * Width of one slot in pixels, recomputed in each onMeasure.
     */
    private double lineItemWidth;
    private int spaceWidth;
    private float textSize;
    private String mContent;
    private int underlineColor = Color.GRAY;
    private int textColor = Color.BLACK;
    private Paint mLinePaint;
    private Paint mTextPaint;
    private Rect mBound;
    private int defaultWidth;
    private int defaultHeight;
    /**
     * Notified with the full text each time a change leaves the text exactly maxLength long.
     */
    private OnInputMaxLengthListener mOnInputMaxLengthListener;

    public void setOnInputMaxLengthListener(OnInputMaxLengthListener onInputMaxLengthListener) {
        mOnInputMaxLengthListener = onInputMaxLengthListener;
    }

    public VeryfiedCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = ConvertUtils.dp2px(context, 25);
        defaultHeight = ConvertUtils.dp2px(context, 50);
        // The default width is six slots of defaultHeight each, 50dp * 6 = 300dp; onMeasure later
        // subtracts spacing from this to get the slot width.
        defaultWidth = defaultHeight * maxLength;
        spaceWidth = ConvertUtils.dp2px(context, 10);
        // initView gives mTextPaint the textSize set above, so these assignments must come first.
        initView();
    }

    private void drawText(Canvas canvas) {
        int textWidth;
        // Bounds come from mTextPaint, so the vertical offset follows textSize.
        mTextPaint.getTextBounds(mContent, 0, mContent.length(), mBound);
        for (int i = 0; i < mContent.length(); i++) {
            String text = String.valueOf(mContent.charAt(i));
            // The x position is the slot's center minus half of textSize, so each glyph is
            // centered as though it were textSize wide.
            textWidth = (int) ((spaceWidth + lineItemWidth) * i + (lineItemWidth * 0.5) - (textSize * 0.5));
            // The baseline is the vertical center plus half the height of the whole string's
            // bounds; both halves use integer division.
            canvas.drawText(text, textWidth, getHeight() / 2 + mBound.height() / 2, mTextPaint);
        }
    }

    private void drawUnderLine(Canvas canvas) {
        int startLx;
        for (int i = 0; i < maxLength; i++) {
            startLx = (int) ((spaceWidth + lineItemWidth) * i);
            // The slot whose index equals the current length, the next one to fill, gets
            // colorPrimary; with all six filled no index matches and every line uses
            // underlineColor.
            if (mContent.length() == i || (mContent.length() == 0 && i == 0)) {
                mLinePaint.setColor(getResources().getColor(R.color.colorPrimary));
            } else {
                mLinePaint.setColor(underlineColor);
            }
            // Each line lies on y = getHeight(), the bottom edge, so part of the 4px stroke falls
            // below the view.
            canvas.drawLine(startLx, getHeight(), (float) (startLx + lineItemWidth), getHeight(), mLinePaint);
        }
    }

    private void initView() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        // The raw number type asks for a numeric keyboard.
        setRawInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        // The length filter caps the text at maxLength, so onTextChanged never sees more than six
        // characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Transparent text makes the EditText's own glyphs invisible; onDraw paints the visible
        // digits instead.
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
        // AT_MOST takes the smaller of the default and the limit; UNSPECIFIED falls back to the
        // default.
        if (widthMode == MeasureSpec.AT_MOST) {
            iWidth = Math.min(defaultWidth, widthSize);
        } else if (widthMode == MeasureSpec.EXACTLY) {
            iWidth = widthSize;
        } else {
            iWidth = defaultWidth;
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            iHeight = Math.min(defaultHeight, heightSize);
        } else if (heightMode == MeasureSpec.EXACTLY) {
            iHeight = heightSize;
        } else {
            iHeight = defaultHeight;
        }
        // All operands are ints, so the division truncates before the result is stored: width
        // 900px and spacing 30px give (900 - 5 * 30) / 6 = 125px per slot.
        lineItemWidth = (iWidth - (maxLength - 1) * spaceWidth) / maxLength;
        setMeasuredDimension(iWidth, iHeight);
        // The text size follows half the measured height, replacing the 25dp set in the
        // constructor.
        textSize = (float) (iHeight * 0.5);
        mTextPaint.setTextSize(textSize);

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // The cached copy that drawUnderLine and drawText read.
        mContent = text.toString();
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
