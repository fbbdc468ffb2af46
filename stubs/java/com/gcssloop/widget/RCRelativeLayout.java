// Stand-in for RCLayout's (com.gcssloop.widget:rclayout) RCRelativeLayout: a RelativeLayout that clips its content to
// round corners (or a circle) and draws an optional stroke, from the round_corner*, round_as_circle, stroke_width and
// stroke_color attributes of its layout.
package com.gcssloop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Corner radii, circle mode and stroke are read only from the layout here. The library also lets
 * code change them later through setters such as setRadius.
 */
public class RCRelativeLayout extends RelativeLayout {
    private final float[] radii = new float[8];
    private boolean roundAsCircle;
    private int strokeWidth;
    private int strokeColor;
    private final Path clipPath = new Path();
    private final RectF area = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int corner = dimension(context, attrs, "round_corner", 0);
        int topLeft = dimension(context, attrs, "round_corner_top_left", corner);
        int topRight = dimension(context, attrs, "round_corner_top_right", corner);
        int bottomRight = dimension(context, attrs, "round_corner_bottom_right", corner);
        int bottomLeft = dimension(context, attrs, "round_corner_bottom_left", corner);
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        int i = attrIndex(attrs, "round_as_circle");
        roundAsCircle = i >= 0 && attrs.getAttributeBooleanValue(i, false);
        strokeWidth = dimension(context, attrs, "stroke_width", 0);
        i = attrIndex(attrs, "stroke_color");
        if (i >= 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(i)});
            strokeColor = a.getColor(0, 0xFFFFFFFF);
            a.recycle();
        } else {
            strokeColor = 0xFFFFFFFF;
        }
        strokePaint.setStyle(Paint.Style.STROKE);
        setWillNotDraw(false);
    }

    private static int attrIndex(AttributeSet attrs, String name) {
        if (attrs == null) return -1;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return i;
        }
        return -1;
    }

    private static int dimension(Context context, AttributeSet attrs, String name, int def) {
        int i = attrIndex(attrs, name);
        if (i < 0 || attrs.getAttributeNameResource(i) == 0) return def;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(i)});
        int value = a.getDimensionPixelSize(0, def);
        a.recycle();
        return value;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        area.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        clipPath.reset();
        if (roundAsCircle) {
            float r = Math.min(area.width(), area.height()) / 2;
            clipPath.addCircle(area.centerX(), area.centerY(), r, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(area, radii, Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        // clipPath gives hard edges without anti-aliasing. The library instead masks the drawn
        // layer with a Paint transfer mode, which smooths the round edges.
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
        if (strokeWidth > 0) {
            strokePaint.setStrokeWidth(strokeWidth * 2f);
            strokePaint.setColor(strokeColor);
            save = canvas.save();
            canvas.clipPath(clipPath);
            canvas.drawPath(clipPath, strokePaint);
            canvas.restoreToCount(save);
        }
    }
}
