/*
 * Places exactly two children side by side, giving the first child only the width the second one
 * leaves, and centres each child vertically in the padded height. onMeasure measures the second
 * child first, then measures the first with the second's width and horizontal margins counted as
 * used. addView drops any child beyond two, and measuring with fewer than two throws.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 使用必须有两个子View，。比如，第一个View不能自适应高度，
 * 而第二个View可以自适应。使用该控件可以控写其中一个高于另外
 * 一个时，可以居中
 */
public class AutoHorizontalAppendLayout extends ViewGroup {
    public AutoHorizontalAppendLayout(Context context) {
        super(context);
    }

    public AutoHorizontalAppendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHorizontalAppendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The three overrides give every child MarginLayoutParams, so its margins are kept.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        // Children after the second are ignored without error.
        if (getChildCount() >= 2) {
            return;
        }
        super.addView(child, index, params);
    }

    /**
     * Margins come back as left, top, right, bottom, or all zeros when the child has no
     * MarginLayoutParams.
     */
    private int[] getChildMargin(View view) {
        int[] margin = new int[4];
        LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
            margin[0] = marginLayoutParams.leftMargin;
            margin[1] = marginLayoutParams.topMargin;
            margin[2] = marginLayoutParams.rightMargin;
            margin[3] = marginLayoutParams.bottomMargin;
        }

        return margin;
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // The bottom limit of the content area, in this view's own coordinates.
        int bottom = b - t - getPaddingBottom();
        int childTop = top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int[] margin = getChildMargin(child);
            int childLeft = left + margin[0];
            // childHeight counts both vertical margins, but the child is placed from childTop with
            // its measured height only. With content from 0 to 100, a 40px child with no margins
            // spans 30 to 70; a 10px top margin makes childHeight 50, so it spans 25 to 65.
            int childHeight = margin[1] + margin[3] + child.getMeasuredHeight();
            // 在可用高度内垂直居中
            childTop = (bottom - top) / 2 + top - childHeight / 2;
            int right = childLeft + child.getMeasuredWidth();
            child.layout(childLeft, childTop, right, childTop + child.getMeasuredHeight());
            // The next child starts at this child's right edge plus this child's right margin and its own left margin.
            left = right + margin[2];
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() < 2) {
            throw new IllegalStateException("must have two children");
        }
        View firstChild = getChildAt(0);
        View secondChild = getChildAt(1);
        int[] childMargin1 = getChildMargin(firstChild);
        int[] childMargin2 = getChildMargin(secondChild);

        // The second child is measured with the full width first, and its width plus horizontal
        // margins is passed as widthUsed for the first. With AT_MOST 1000 and a 300px second child
        // with 20px side margins, the first child gets at most 660, less its own margins.
        measureChildWithMargins(secondChild, widthMeasureSpec, 0, heightMeasureSpec, 0);
        int childMeasureWidth = secondChild.getMeasuredWidth() + childMargin2[0] + childMargin2[2];
        measureChildWithMargins(firstChild, widthMeasureSpec, childMeasureWidth, heightMeasureSpec, 0);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width, height;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            // Without an exact width the layout sums both children with their horizontal margins
            // and the padding.
            width = firstChild.getMeasuredWidth() + secondChild.getMeasuredWidth() + childMargin1[0] + childMargin1[2]
                    + childMargin2[0] + childMargin2[2] + getPaddingLeft() + getPaddingRight();
            // For an at-most width, the sum of both children and their margins is capped at the
            // spec size.
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // Without an exact height it takes the taller child plus its vertical margins and the
            // padding, with no AT_MOST cap.
            height = Math.max(firstChild.getMeasuredHeight() + childMargin1[1] + childMargin1[3],
                    secondChild.getMeasuredHeight() + childMargin2[1] + childMargin2[3])
                    + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }
}
