/*
 * Draws a white rounded card with a soft shadow and a small triangular arrow on its top edge, and
 * lays out its children inside that card. init converts the arrow, corner and shadow sizes from dp
 * to pixels, then re-applies the padding so that children sit inside the shadow and below the
 * arrow. Each dispatchDraw rebuilds the outline, fills it with the shadowed paint, and then draws
 * the children clipped away from the shadow margin. setTarget stores a screen X coordinate and
 * requests a redraw; dispatchDraw turns that coordinate into an arrow position relative to this
 * view, clamped to the straight part of the top edge.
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
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardServiceContainerView extends FrameLayout {
    private float targetScreenX;//箭头指向的屏幕X坐标

    private int arrowHeight = 0;
    private int arrowWidth = 0;
    private Paint paint = new Paint();
    private Path path = new Path();
    /**
     * Rebuilt on every draw in view-local pixels; any earlier value is not reused.
     */
    private float arrowCenterX = 0;
    private float cornorRadius = 0;
    private int shadowSize = 0;
    private int shadowOffsetY = 0;

    public CardServiceContainerView(@NonNull Context context) {
        super(context);
        init();
    }

    public CardServiceContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardServiceContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Each size is truncated to whole pixels. At density 3 the values are arrow 36 high and 45
        // wide, corner radius 15, shadow blur 18 and shadow drop 9.
        arrowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        arrowWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        cornorRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        shadowSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        shadowOffsetY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());

        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);

        // The shadow is blurred by shadowSize and shifted down by shadowOffsetY. It spreads
        // outside the filled path, so dispatchDraw pulls the path in by those amounts to keep the
        // shadow inside the view bounds.
        paint.setShadowLayer(shadowSize, 0, shadowOffsetY, Color.parseColor("#e3e3e3"));
        paint.setStyle(Paint.Style.FILL);

        // The sizes are known at this point, so passing the current padding back through the
        // override adds the shadow and arrow insets once.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        path.reset();
        canvas.drawColor(Color.TRANSPARENT);

        float shadowStart = shadowSize;
        // The shadow is shifted downward, so the top needs less room than the bottom. At density 3
        // this gives a top of 18 - 9 = 9 and a bottom of height - 18 - 9, and max stops the top
        // from going below 0.
        float shadowTop = Math.max(0, shadowSize - shadowOffsetY);
        float shadowRight = getMeasuredWidth() - shadowSize;
        float shadowBottom = getMeasuredHeight() - shadowSize - shadowOffsetY;
        float marginStart = shadowStart;
        float marginTop = shadowTop;

//      1-|     |2
//      |       |
//      4-       -3
        float xleft = marginStart + cornorRadius;
        float xright = shadowRight - cornorRadius;

        int[] location = new int[2];
        getLocationOnScreen(location);
        // Clamps the arrow so both of its base corners stay between the rounded corners. For a 300
        // px wide view at density 3, xleft is 33 and xright is 267, so the centre is kept within
        // 55.5..244.5. With the view at screen x 100, a target of 120 gives 20, which is raised to
        // 55.5.
        arrowCenterX = Math.min(xright - arrowWidth / 2.0F, Math.max(xleft + arrowWidth / 2.0F, targetScreenX - location[0]));
        float arrowLeft = arrowCenterX - arrowWidth / 2.0F;

        //1
        path.moveTo(xleft, arrowHeight + marginTop);
        // The top edge runs at marginTop + arrowHeight and rises to marginTop only at the arrow
        // apex. The outline is traced clockwise from the top-left corner.
        path.lineTo(arrowLeft, arrowHeight + marginTop);
        path.lineTo(arrowCenterX, marginTop);
        path.lineTo(arrowLeft + arrowWidth, arrowHeight + marginTop);
        path.lineTo(xright, arrowHeight + marginTop);
        //2
        path.arcTo(new RectF(shadowRight - cornorRadius * 2, arrowHeight + marginTop, shadowRight, arrowHeight + marginTop + cornorRadius * 2), -90, 90);
        path.lineTo(shadowRight, shadowBottom - cornorRadius);
        //3
        path.arcTo(new RectF(shadowRight - cornorRadius * 2, shadowBottom - cornorRadius * 2, shadowRight, shadowBottom), 0, 90);
        path.lineTo(marginStart + cornorRadius, shadowBottom);
        //4
        path.arcTo(new RectF(marginStart, shadowBottom - cornorRadius * 2, marginStart + cornorRadius * 2, shadowBottom), 90, 90);
        path.lineTo(marginStart, marginTop + arrowHeight + cornorRadius);
        // This last arc ends at the starting point of the path; the fill style closes the contour
        // when drawing.
        path.arcTo(new RectF(marginStart, marginTop + arrowHeight, marginStart + cornorRadius * 2, marginTop + arrowHeight + cornorRadius * 2), 180, 90);

        canvas.drawPath(path, paint);

        canvas.save();
        // Children are drawn after the card, so they appear on top of it. The clip keeps them out
        // of the shadowSize margin on every side.
        canvas.clipRect(shadowSize, shadowSize, getMeasuredWidth() - shadowSize, getMeasuredHeight() - shadowSize);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Every call adds the shadow insets, plus the arrow height at the top, to the given
        // values. getPadding* therefore returns the inflated totals, and feeding those totals back
        // in would add the insets again.
        super.setPadding(left + shadowSize, top + Math.max(0, shadowSize - shadowOffsetY) + arrowHeight, right + shadowSize, bottom + shadowSize);

    }

    public void setTarget(float screenX) {
        this.targetScreenX = screenX;
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }

    public void setTarget(View target) {
        // Posting to the target waits for its layout, so its width and screen position are set
        // before its horizontal centre is taken.
        target.post(() -> {
            int[] location = new int[2];
            target.getLocationOnScreen(location);
            setTarget(location[0] + target.getWidth() / 2);
        });
    }


}
