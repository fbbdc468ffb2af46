/*
 * Paints a circular frame over its own area. A ring of mLineColor, one line width thick, is drawn
 * just inside the edge, and the corners outside the circle are painted with mBackgroundColor,
 * while the inside of the circle is left untouched.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.talvatro.tft.mvp.ui.widget.gesturelock.ConvertUtils;

/**
 * 带边框的圆形View
 */

public class CircleFrameView extends View {
    private Path path;
    private int mLineColor = Color.parseColor("#707070");
    private int mBackgroundColor = Color.parseColor("#f5f5f5");
    private float lineWidth = ConvertUtils.dp2px(getContext(), 1);

    private float mHalfWidth = 0;

    public CircleFrameView(Context context) {
        super(context);
        init();
    }

    public CircleFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        path = new Path();
        // With the inverse fill type, clipping to a circle keeps the area outside that circle
        // rather than inside it.
        path.setFillType(Path.FillType.INVERSE_WINDING);
    }

    public int getAvailableWidth() {
        return (int) (getWidth() - lineWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the width is taken on the first draw and kept afterwards, using integer division. A
        // width of 101 gives 50.
        if (mHalfWidth == 0) {
            mHalfWidth = getWidth() / 2;
        }
        canvas.save();
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        path.reset();
        // Example: width 100 and a 2 px line. Everything outside radius 48 is first filled with
        // the line color, then everything outside radius 50 is repainted with the background
        // color, which leaves a 2 px ring.
        path.addCircle(mHalfWidth, mHalfWidth, mHalfWidth - (lineWidth), Path.Direction.CW);
        canvas.clipPath(path);
        canvas.drawColor(mLineColor);
        path.reset();
        path.addCircle(mHalfWidth, mHalfWidth, mHalfWidth, Path.Direction.CW);
        canvas.clipPath(path);
        canvas.drawColor(mBackgroundColor);
        canvas.restore();
    }


}
