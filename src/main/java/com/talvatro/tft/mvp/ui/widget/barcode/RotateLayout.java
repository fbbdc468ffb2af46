/*
 * Lays out at most one child turned 90 degrees, so content measured for one orientation fills a
 * space of the other. onMeasure swaps the width and height specs for the child. For any dimension
 * that is not exact, it reports the child's swapped sizes. onLayout centers the unrotated child,
 * and rotation about its center then lands it inside this layout.
 */
package com.talvatro.tft.mvp.ui.widget.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RotateLayout extends ViewGroup {

    public RotateLayout(@NonNull Context context) {
        this(context, null);
    }

    public RotateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateLayout(@NonNull Context context,
                        @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RotateLayout(@NonNull Context context,
                        @Nullable AttributeSet attrs,
                        int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 1) {
            throw new IllegalArgumentException("the child count cannot > 1");
        }
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        View child = null;
        // For example, with AT_MOST 1080 wide by 1920 high, the child may use up to 1920 wide by
        // 1080 high. If it measures 1600x300, this layout reports 300x1600.
        if (getChildCount() > 0) {
            // 获取第一个子元素
            child = getChildAt(0);
            // 旋转子元素
            child.setRotation(90F);
            // 测量子元素
            measureChild(child, heightMeasureSpec, widthMeasureSpec);
        }

        // 设置当前ViewGroup的大小(旋转后宽高要换算下)
        setMeasuredDimension(
                widthMode != MeasureSpec.EXACTLY
                        ? (child == null ? 0 : child.getMeasuredHeight())
                        : widthSize,
                heightMode != MeasureSpec.EXACTLY
                        ? (child == null ? 0 : child.getMeasuredWidth())
                        : heightSize);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // With no child there is nothing to place, and onMeasure reported 0 for each dimension
        // that was not exact.
        if (getChildCount() < 1) {
            return;
        }
        if (getChildCount() > 1) {
            throw new IllegalArgumentException("the child count cannot > 1");
        }
        // 获取第一个子元素
        View child = getChildAt(0);
        // 布局当前元素的显示位置
        int left = (getMeasuredWidth() / 2) - (child.getMeasuredWidth() / 2);
        // For a 300x1600 layout and a 1600x300 child, left is 150-800=-650 and top is 800-150=650.
        // The child's center is then (150,800), and after the 90-degree turn it covers 0..300 by
        // 0..1600.
        int top = (getMeasuredHeight() / 2) - (child.getMeasuredHeight() / 2);
        child.layout(
                left,
                top,
                left + child.getMeasuredWidth(),
                top + child.getMeasuredHeight());
    }
}
