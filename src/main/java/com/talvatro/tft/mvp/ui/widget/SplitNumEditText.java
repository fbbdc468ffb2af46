/*
 * Shows typed characters in groups of four by giving each character its own replacement span,
 * which adds blank width before every fourth character without putting real spaces into the text.
 * Each constructor registers the view as its own input listener, so every input change runs
 * onInputChanged. That method walks the editable and adds an AutoSplitSpan to each character that
 * has none yet. The span's getSize reserves the extra width, and draw shifts the glyph right by
 * the same amount.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import com.misarel.safekb.api.InputListener;
import com.misarel.safekb.api.PwdEditText;

public class SplitNumEditText extends PwdEditText implements InputListener{

    public SplitNumEditText(Context context) {
        super(context);
        super.setInputListener(this);
    }

    @Override
    public void onInputChanged(CharSequence s, CharSequence oldS, int start, int count) {
        Editable mEnt = super.getText();
        for (int i = 0; i < mEnt.length(); i++) {
            // Spans are looked up one character at a time, so characters already wrapped keep
            // their span and only new ones get one. For example, after five characters are typed,
            // indexes 0 to 4 each have a span.
            AutoSplitSpan[] arr = mEnt.getSpans(i, i + 1, AutoSplitSpan.class);
            if (arr == null || arr.length <= 0) {
                mEnt.setSpan(new AutoSplitSpan(), i, i+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * 每 4 个字符前插入一段空白的分隔 span
     */
    public class AutoSplitSpan extends ReplacementSpan {
        private final int SPLIT_UNIT = 4;
        private float SPACE = 0;
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            // start is the character's index in the whole text, so with a unit of 4 the gap goes
            // before indexes 4, 8 and 12, and never before index 0.
            if(start > 0 && start % SPLIT_UNIT == 0) {
                canvas.drawText(text, start, end, x + SPACE, y, paint);
            } else {
                canvas.drawText(text, start, end, x, y, paint);
            }
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {
            // The gap is 1.5 times the width of a space in the first paint measured, and it is
            // computed once per span. draw reads the value that getSize set here.
            if(SPACE == 0.0f) {
                SPACE = paint.measureText(" ") * 1.50f;
            }
            float size = paint.measureText(text, start, end);
            // Adding 0.5 before the int cast rounds to the nearest pixel. For example, a glyph 7.6
            // wide plus a gap of 6.0 gives 14.1, which becomes 14.
            return (int) (start > 0 && start % SPLIT_UNIT == 0 ?
                    (size + SPACE + 0.5) : (size + 0.5));
        }
    }

    public SplitNumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setInputListener(this);
    }

    public SplitNumEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        super.setInputListener(this);
    }

    public SplitNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setInputListener(this);
    }
}
