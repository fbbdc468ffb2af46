/*
 * Draws a ticket-shaped outline for a vertical layout that holds at most two children. The shape
 * has rounded corners, a semicircular notch on each side where the first child ends, a soft shadow
 * outside it and a dashed line across the join. The constructor converts the sizes from dp, sets
 * up the shadow and dash paints and pads the layout, while addView caps the child count. On every
 * draw with exactly two children, dispatchDraw rebuilds mPath from the current size and the first
 * child's bottom. It then draws the shadow outside the path, clips the children to it and draws
 * the dashed line.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

public class CouponTicketItemLayout extends LinearLayoutCompat {
    /**
     * Radius of the four outer corners in pixels, 10 dp; it also sets the horizontal padding.
     */
    private int cornerRadius;
    /**
     * Radius of the two side notches in pixels, 6 dp; the dashed line stops this far from each
     * side.
     */
    private int dividerCornerRadius;
    /**
     * Reused on every draw and reset before it is rebuilt.
     */
    private Path mPath = new Path();
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CouponTicketItemLayout(Context context) {
        this(context, null);
    }

    public CouponTicketItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponTicketItemLayout(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The software layer lets the setShadowLayer blur on mPaint render around a path, which
        // hardware-accelerated drawing of non-text shapes does not support on older API levels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        cornerRadius =
                (int)
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        dividerCornerRadius =
                (int)
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());

        int blurRadius =
                (int)
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        // The shadow has no offset, so the 5 dp blur spreads evenly around the outline.
        mPaint.setShadowLayer(blurRadius, 0, 0, Color.parseColor("#24121c2a"));

        mDividerPaint.setColor(Color.parseColor("#BBBBBB"));
        float mIntervals =
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        // Dashes and gaps are both 2 dp long, starting with a dash at phase 0.
        mDividerPaint.setPathEffect(new DashPathEffect(new float[] {mIntervals, mIntervals}, 0));

        int padding = cornerRadius / 2;
        // The path follows the padding edges, so this padding leaves room outside it for the
        // shadow: 10 dp at the sides and 5 dp above and below.
        setPadding(cornerRadius, padding, cornerRadius, padding);

        setOrientation(LinearLayoutCompat.VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewGroup routes its other addView overloads, XML inflation included, through this one,
        // so adding a third child throws.
        if (getChildCount() >= 2) {
            throw new IllegalArgumentException("the child count cannot > 2");
        }
        super.addView(child, index, params);
    }

    // 绘制带阴影的票券外形：四角为圆角，两个子控件的分界处两侧为半圆缺口，中间为虚线
    @Override
    public void dispatchDraw(Canvas canvas) {
        // With fewer or more than two children there is no divider position, so the children draw
        // without the ticket shape.
        if (getChildCount() != 2) {
            super.dispatchDraw(canvas);
        } else {
            int paddingLeft = getPaddingLeft();
            int paddingRight = getMeasuredWidth() - getPaddingRight();
            int paddingTop = getPaddingTop();
            int paddingBottom = getMeasuredHeight() - getPaddingBottom();

            View child0 = getChildAt(0);
            // The first child's bottom, in this layout's coordinates, gives the y of the notches
            // and of the dashed line.
            int divider = child0.getBottom();

            mPath.reset();
            // The path runs clockwise from the top edge. For example, at density 2 the corner
            // radius is 20 px, the notch 12 px and the padding 20 and 10, so in a 400 by 300 view
            // the shape spans x 20 to 380 and y 10 to 290.
            mPath.moveTo(paddingLeft + cornerRadius, paddingTop);
            mPath.lineTo(paddingRight - cornerRadius, paddingTop);
            mPath.arcTo(
                    paddingRight - cornerRadius * 2,
                    getPaddingTop(),
                    paddingRight,
                    paddingTop + cornerRadius * 2,
                    -90,
                    90,
                    false);
            mPath.lineTo(paddingRight, divider - dividerCornerRadius);
            // The notch circle is centred on the right edge, and starting at its top and sweeping
            // -180 degrees through its left point cuts inward. With the first child ending at y
            // 150 it spans y 138 to 162 and reaches in to x 368.
            mPath.arcTo(
                    paddingRight - dividerCornerRadius,
                    divider - dividerCornerRadius,
                    paddingRight + dividerCornerRadius,
                    divider + dividerCornerRadius,
                    270,
                    -180,
                    false);
            mPath.lineTo(paddingRight, paddingBottom - cornerRadius);
            mPath.arcTo(
                    paddingRight - cornerRadius * 2,
                    paddingBottom - cornerRadius * 2,
                    paddingRight,
                    paddingBottom,
                    0,
                    90,
                    false);
            mPath.lineTo(paddingLeft + cornerRadius, paddingBottom);
            mPath.arcTo(
                    paddingLeft,
                    paddingBottom - cornerRadius * 2,
                    paddingLeft + cornerRadius * 2,
                    paddingBottom,
                    90,
                    90,
                    false);
            mPath.lineTo(paddingLeft, divider - dividerCornerRadius);
            // On the left the arc starts at the bottom of the circle and sweeps -180 degrees
            // through its right point, which again cuts the notch inward.
            mPath.arcTo(
                    paddingLeft - dividerCornerRadius,
                    divider - dividerCornerRadius,
                    paddingLeft + dividerCornerRadius,
                    divider + dividerCornerRadius,
                    90,
                    -180,
                    false);
            mPath.lineTo(paddingLeft, paddingTop + cornerRadius);
            mPath.arcTo(
                    paddingLeft,
                    paddingTop,
                    paddingLeft + cornerRadius * 2,
                    paddingTop + cornerRadius * 2,
                    180,
                    90,
                    false);
            mPath.close();

            canvas.save();
            // Clipping out the inside leaves only the shadow around the outline. The white fill
            // inside is not painted, so the interior shows the layout's background and the
            // children.
            canvas.clipPath(mPath, Region.Op.DIFFERENCE);
            canvas.drawPath(mPath, mPaint);
            canvas.restore();

            canvas.save();
            // Children are clipped to the ticket shape, so the notches and rounded corners cut
            // into their content.
            canvas.clipPath(mPath);
            super.dispatchDraw(canvas);
            canvas.restore();

            // Drawn after the clip is restored, so the dashes lie on top of the children.
            canvas.drawLine(paddingLeft + dividerCornerRadius, divider, paddingRight - dividerCornerRadius, divider, mDividerPaint);
        }
    }
}
