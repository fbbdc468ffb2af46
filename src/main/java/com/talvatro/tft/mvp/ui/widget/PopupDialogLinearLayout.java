/*
 * Draws a white speech-bubble background behind its children: a rounded rectangle starting
 * arrowHeightDp below the top, with a small upward triangle near the right edge in the strip above
 * it. Sizes are converted from dp on every draw, and the top padding getter adds the arrow height.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.LinearLayoutCompat;

public class PopupDialogLinearLayout extends LinearLayoutCompat {

    /**
     * Public dp values are read on each draw, so changes appear on the next redraw.
     */
    public int arrowHeightDp = 4;
    public int radiusDp = 5;

    public Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF bgRect = new RectF();
    public Path path = new Path();

    public PopupDialogLinearLayout(Context context) {
        super(context);
    }

    public PopupDialogLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopupDialogLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // The background is drawn in dispatchDraw before super, so the children paint over it.
        int arrowHeight = dp2px(arrowHeightDp);
        int radiusDp = dp2px(this.radiusDp);

        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.WHITE);

        bgRect.set(0, arrowHeight, getMeasuredWidth(), getMeasuredHeight());

        canvas.drawRoundRect(bgRect, radiusDp, radiusDp, bgPaint);

        //绘制箭头
        path.reset();
        // The triangle's base spans from 18dp to 10dp in from the right edge at y = arrowHeight,
        // and its tip is 14dp in from the right at y = 0.
        path.moveTo(getMeasuredWidth() - dp2px(10), arrowHeight);
        path.lineTo(getMeasuredWidth() - dp2px(10) - dp2px(4), 0);
        path.lineTo(getMeasuredWidth() - dp2px(10) - dp2px(8), arrowHeight);
        path.lineTo(getMeasuredWidth() - dp2px(10), arrowHeight);

        canvas.drawPath(path, bgPaint);


        super.dispatchDraw(canvas);
    }

    private int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    /**
     * Adds the arrow height, so code reading the top padding through this getter leaves room for
     * the arrow above the rounded rectangle.
     */
    @Override
    public int getPaddingTop() {
        return super.getPaddingTop() + dp2px(arrowHeightDp);
    }
}
