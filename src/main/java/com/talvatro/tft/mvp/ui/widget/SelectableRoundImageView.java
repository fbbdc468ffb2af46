/*
 * An image view that clips its drawing to a rectangle whose four corners each get their own radius
 * from XML attributes. Layout stores the view's size; onDraw builds a rounded path over that size,
 * clips the canvas to it, and only then lets the image view draw, so the image shows only inside
 * the rounded shape.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.talvatro.tft.R;

public class SelectableRoundImageView extends AppCompatImageView {
    private Context mContext;
    private float width, height;

    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;

    public SelectableRoundImageView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        init(null);
    }

    public SelectableRoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public SelectableRoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.SelectableRoundImageView);
        // The styleable indices are read as 1 left-top, 3 right-top, 0 left-bottom and 2
        // right-bottom; a missing attribute gives 0, which leaves that corner square.
        leftTopRadius = typedArray.getDimensionPixelSize(1, 0);
        rightTopRadius = typedArray.getDimensionPixelSize(3, 0);
        leftBottomRadius = typedArray.getDimensionPixelSize(0, 0);
        rightBottomRadius = typedArray.getDimensionPixelSize(2, 0);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        Path path = new Path();
        // addRoundRect takes an x and a y radius for each corner, clockwise from top-left; each
        // pair repeats one value, so the corners are circular. For example, leftTopRadius 16 puts
        // 16, 16 first.
        float[] f = new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
        // Before the first layout, width and height are still 0, so the clip is empty.
        path.addRoundRect(new RectF(0, 0, width, height), f, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is cached here so that onDraw's clip path covers the whole laid-out view.
        width = getWidth();
        height = getHeight();
    }
}
