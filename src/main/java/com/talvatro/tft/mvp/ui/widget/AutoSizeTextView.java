/*
 * Shrinks the text size one pixel at a time during measurement until the whole text fits the width
 * the view was just measured at, stopping before the size would reach zero.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @describe: 支持根据宽度自动调整文字大小的TextView
 */
public class AutoSizeTextView extends AppCompatTextView {

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentWidth = getMeasuredWidth();
        float textSize;
        // Width of the full text at the current paint size, compared against the measured width;
        // the measured width is not recomputed after shrinking.
        float w = getPaint().measureText(getText(), 0, getText().length());
        // 在宽度不够的情况下自动调小字号
        while (w > parentWidth) {
            // getTextSize reads the same paint that getPaint returns, so each pass lowers the size
            // by one more pixel. For example, 20 becomes 19, then 18, until the text fits.
            textSize = getTextSize() - 1.0F;
            // Stops the loop when even a 1px size is too wide, so the size never drops to zero or
            // below.
            if (textSize <= 0.0F) {
                break;
            }
            getPaint().setTextSize(textSize);
            w = getPaint().measureText(getText(), 0, getText().length());
            System.out.println(">>>try text size:"
                    + textSize + "," + getTextSize() + "," + w + "," + parentWidth);
        }
    }

    public AutoSizeTextView(Context context) {
        super(context);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
