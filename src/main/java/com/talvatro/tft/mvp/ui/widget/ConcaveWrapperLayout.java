/*
 * Covers the bottom of a RelativeLayout with a solid-colour shape after its children draw, leaving
 * their bottom edge curved. The filled area lies below a quadratic curve that runs from the sides
 * at three quarters of the height down to the bottom at the centre. It uses the concaveColor
 * attribute, or white if none is set. Width and height are read at every draw, so the curve scales
 * with the view.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.talvatro.tft.R;

public class ConcaveWrapperLayout extends RelativeLayout {
    /**
     * Fill colour for the covered area; it stays white unless set from XML.
     */
    private int mConcaveColor = Color.WHITE;

    public ConcaveWrapperLayout(Context context) {
        this(context, null);
    }

    public ConcaveWrapperLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConcaveWrapperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.ConcaveWrapperLayout, 0, 0);
        if (a.hasValue(R.styleable.ConcaveWrapperLayout_concaveColor)) {
            mConcaveColor = a.getColor(R.styleable.ConcaveWrapperLayout_concaveColor, Color.WHITE);
        }
        // The colour is read before recycling, which releases the TypedArray.
        a.recycle();

    }

    // 在底部覆盖一块向上凹的弧形区域
    private void drawConcave(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() * 0.75f);
        // With height 200 the ends sit at y 150 and the control point at y 250. The curve's
        // midpoint is then 0.25*150 + 0.5*250 + 0.25*150 = 200, touching the bottom edge at the
        // centre.
        path.quadTo(getWidth() / 2f, getHeight() * 1.25f, 0, getHeight() * 0.75f);
        path.lineTo(0, getHeight());
        path.close();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(mConcaveColor);
        // Newer API levels use the saveLayer overload without flags; older ones pass
        // ALL_SAVE_FLAG. In both cases the shape is drawn into this offscreen layer and merged
        // back at restoreToCount.
        int saveCount =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        ? canvas.saveLayer(0, 0, getWidth(), getHeight(), null)
                        : canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.drawPath(path, paint);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first, then covered by the shape.
        super.dispatchDraw(canvas);
        drawConcave(canvas);
    }
}
