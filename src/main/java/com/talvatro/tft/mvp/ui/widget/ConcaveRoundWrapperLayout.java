/*
 * Paints the bottom-left and bottom-right corners of a RelativeLayout in one solid colour after
 * its children are drawn, so the content looks rounded at the bottom against a background of that
 * colour. The constructor reads the colour from XML. dispatchDraw draws the children first and
 * then calls drawConcave, which builds two corner paths from the current width, height and radius.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DensityUtil;

public class ConcaveRoundWrapperLayout extends RelativeLayout {

    /**
     * Corner fill colour; it stays white unless the concaveColor attribute is set.
     */
    private int mConcaveColor = Color.WHITE;
    /**
     * Corner radius in pixels, 10 dp through DensityUtil.dpToPx; it is fixed and not read from
     * attributes.
     */
    private int radius = DensityUtil.dpToPx(10.0F);

    public ConcaveRoundWrapperLayout(Context context) {
        this(context, null);
    }

    public ConcaveRoundWrapperLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConcaveRoundWrapperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.ConcaveRoundWrapperLayout, 0, 0);
        if (a.hasValue(R.styleable.ConcaveRoundWrapperLayout_concaveColor)) {
            mConcaveColor = a.getColor(R.styleable.ConcaveRoundWrapperLayout_concaveColor, Color.WHITE);
        }
        // Recycling returns the TypedArray to the system, so mConcaveColor must be read before
        // this.
        a.recycle();

    }

    // 在左下角和右下角各覆盖一块内凹的圆角
    private void drawConcave(Canvas canvas) {
        // With radius 30 and height 200 the bounds are (0,140)-(60,200). The arc below runs from
        // (30,200) to (0,170), and the line back to (0,200) closes the area outside the curve.
        RectF leftRectF = new RectF(0, getHeight() - 2 * radius, 2 * radius, getHeight());
        Path leftPath = new Path();
        leftPath.moveTo(0, getHeight());
        leftPath.lineTo(radius, getHeight());
        leftPath.arcTo(leftRectF, 90, 90);
        leftPath.lineTo(0, getHeight());
        leftPath.close();


        RectF rightRectF = new RectF(getWidth() - 2 * radius, getHeight() - 2 * radius, getWidth(), getHeight());
        Path rightPath = new Path();
        rightPath.moveTo(getWidth() - radius, getHeight());
        rightPath.lineTo(getWidth(), getHeight());
        // Start angle 0 is the point (width, height - radius). arcTo first draws a line from
        // (width, height) up to it, then sweeps to (width - radius, height).
        rightPath.arcTo(rightRectF, 0, 90);
        rightPath.lineTo(getWidth() - radius, getHeight());
        rightPath.close();

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(mConcaveColor);
        // Both corners are painted into an offscreen layer bounded by the view, which is merged
        // back at restoreToCount.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.drawPath(leftPath, paint);
        canvas.drawPath(rightPath, paint);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children must be drawn first so the corner paint lands on top of them.
        super.dispatchDraw(canvas);
        drawConcave(canvas);
    }
}
