/*
 * An EditText that draws its own input. The constructor caps the text at six characters,
 * suppresses the soft keyboard and cursor, and removes the background. onDraw then paints six
 * rounded boxes in a centred row, with the typed characters in order. Text is supplied from
 * outside, such as by a number pad, and getAllText reads it back.
 */
package com.jalbenex.pay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * The six boxes of the SMS code. The digits come from the screen's own number keyboard, not from
 * the system keyboard; each box shows one digit.
 */
public class FillBlankView extends EditText {
    private static final int COUNT = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public FillBlankView(Context context) {
        this(context, null);
    }

    public FillBlankView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public FillBlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The length filter blocks a seventh character, so onDraw never has more characters than
        // boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setShowSoftInputOnFocus(false);
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(dp(1));
        boxPaint.setColor(Color.parseColor("#CCCCCC"));
        // The text colour and size are copied into the paint once here; changing them on the view
        // later does not update the paint.
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getTextSize());
    }

    /**
     * The code typed so far.
     */
    public String getAllText() {
        Editable text = getText();
        return text == null ? "" : text.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = dp(8);
        // The box side is the smaller of the width share left after five gaps and the height less
        // 2 dp, so boxes stay square. For example, width 300 with 8-pixel gaps gives (300 - 40) /
        // 6 ≈ 43.3, if the height allows.
        float size = Math.min((getWidth() - gap * (COUNT - 1)) / COUNT, getHeight() - dp(2));
        // The leftover width is split evenly on both sides, so the row is centred.
        float left = (getWidth() - (size * COUNT + gap * (COUNT - 1))) / 2;
        float top = (getHeight() - size) / 2;
        String code = getAllText();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < COUNT; i++) {
            float x = left + i * (size + gap);
            box.set(x, top, x + size, top + size);
            canvas.drawRoundRect(box, dp(4), dp(4), boxPaint);
            if (i < code.length()) {
                // Subtracting the mean of ascent and descent puts the glyph's vertical middle at
                // the box centre.
                canvas.drawText(String.valueOf(code.charAt(i)), box.centerX(),
                        box.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
