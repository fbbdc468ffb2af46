/*
 * Draws a fixed row of MAX_LENGTH input slots in place of the text, each slot a bar along the
 * bottom with a filled dot above it for every character entered. The view registers itself as the
 * base class's input listener. It forwards each change to a listener set from outside, then
 * reports the raw value to a MaxInputListener once the input length reaches MAX_LENGTH. MAX_LENGTH
 * comes from the base class's attribute helper at construction and from setMaxLetter afterwards.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misarel.safekb.api.InputListener;
import com.misarel.safekb.api.PwdEditText;
import com.misarel.safekb.api.ViewAttr;
import com.talvatro.tft.R;

import java.util.HashMap;
import java.util.Map;

public class PasswordEditTextV2 extends PwdEditText implements InputListener {

    private int MAX_LENGTH;
    private int lineGapWidth;
    private int charRadius;
    private int bottomLineHeight;
    private int charMargin;


    /**
     * Outside listener; setInputListener stores it here rather than passing it to the base class,
     * which keeps this view registered as its listener.
     */
    private InputListener inputListener;


    private Paint bottomLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint charPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    private MaxInputListener maxInputListener;

    public PasswordEditTextV2(@NonNull Context context) {
        this(context, null);
    }

    public PasswordEditTextV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordEditTextV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PasswordEditTextV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setInputType(InputType.TYPE_CLASS_TEXT);
        setCursorVisible(false);

        charPaint.setStyle(Paint.Style.FILL);

        bottomLinePaint.setStyle(Paint.Style.FILL);

        ViewAttr attr = new ViewAttr();
        attr.initialize(context, ViewAttr.map(attrs), true);
        // The slot count is read through the ViewAttr helper from the same attributes the base
        // class uses.
        MAX_LENGTH = attr.maxlen();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditTextV2, defStyleAttr, defStyleRes);

        // Each call assigns a dp default first and passes it as the fallback for that styleable
        // index: a 10dp gap, a 7.5dp dot radius and, below, 14dp between dot and bar and a 1px bar
        // height.
        lineGapWidth = typedArray.getDimensionPixelSize(4, lineGapWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, getResources().getDisplayMetrics()));

        charRadius = typedArray.getDimensionPixelSize(2, charRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.5F, getResources().getDisplayMetrics()));

        bottomLineHeight = typedArray.getDimensionPixelSize(5, 1);

        charMargin = typedArray.getDimensionPixelSize(1, charMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14F, getResources().getDisplayMetrics()));

        bottomLinePaint.setColor(typedArray.getColor(3, Color.parseColor("#999999")));
        charPaint.setColor(typedArray.getColor(0, Color.parseColor("#444444")));

        typedArray.recycle();

        // Registers through super because this class's own setInputListener only stores an outside
        // listener.
        super.setInputListener(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Editable text = getText();
        int inputLength = (text == null) ? 0 : text.length();

        // The dot centre sits one radius above charMargin, which sits above the bottom bar,
        // matching the height onMeasure gives when the height is not exact.
        int startY = getMeasuredHeight() - getPaddingBottom() - bottomLineHeight - charMargin - charRadius;

        int allWidth = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();

        // Splits the width left after the gaps evenly: 600px, 6 slots and 30px gaps give (600 -
        // 150) / 6 = 75px per slot. MAX_LENGTH must be at least 1 here.
        int itemWidth = (allWidth - (MAX_LENGTH - 1) * lineGapWidth) / MAX_LENGTH;

        int offsetX = getPaddingStart();

        int lineStartY = getMeasuredHeight() - getPaddingBottom() - bottomLineHeight;
        int lineStopY = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < MAX_LENGTH; i++) {
            canvas.drawRect(offsetX, lineStartY, offsetX + itemWidth, lineStopY, bottomLinePaint);

            // Dots fill the slots from the left, one per character entered, and the loop caps them
            // at MAX_LENGTH.
            if (inputLength > i) {
                canvas.drawCircle(offsetX + itemWidth / 2, startY, charRadius, charPaint);
            }

            offsetX += (itemWidth + lineGapWidth);
        }


    }


    @Override
    public void onInputChanged(CharSequence charSequence, CharSequence charSequence1, int i, int i1) {
        // Forwards every change first, then checks whether the input is full.
        if (inputListener != null) {
            inputListener.onInputChanged(charSequence, charSequence1, i, i1);
        }

        // Fires on each change where the second sequence's length equals MAX_LENGTH, passing
        // getRawValue().
        if (maxInputListener != null && charSequence1 != null && charSequence1.length() == MAX_LENGTH) {
            maxInputListener.onMaxInput(getRawValue());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int height = MeasureSpec.getSize(heightMeasureSpec);
        // An exact height is kept; otherwise the height fits the padding, the bar, the margin and
        // one dot diameter, so 0 padding, a 1px bar, a 42px margin and a 22px radius give 87px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            //计算高度
            int lineHeight = getPaddingTop() + getPaddingBottom() + bottomLineHeight;
            height = lineHeight + charMargin + charRadius * 2;
        }

        setMeasuredDimension(width, height);


    }

    public void setMaxLetter(int maxLetter) {
        Map value = new HashMap<>();
        value.put("maxlen", maxLetter);
        // Updates the base class's maxlen attribute as well as the local slot count so both limits
        // agree; only a redraw follows because the measured height does not depend on the slot
        // count.
        updateAttribute(value, false);
        MAX_LENGTH = maxLetter;
        postInvalidate();
    }

    @Override
    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public PasswordEditTextV2 setMaxInputListener(MaxInputListener maxInputListener) {
        this.maxInputListener = maxInputListener;
        return this;
    }

    /**
     * Called with the raw value each time the input fills every slot.
     */
    public interface MaxInputListener {

        void onMaxInput(@NonNull CharSequence input);

    }
}
