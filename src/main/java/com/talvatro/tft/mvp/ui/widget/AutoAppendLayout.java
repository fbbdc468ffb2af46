/*
 * Stacks exactly two children vertically and lets the first child take only the height the second
 * one leaves. onMeasure measures the second child first with the full spec, then measures the
 * first with the second's height and vertical margins counted as used, and sizes itself from both.
 * onLayout places them top to bottom at the left padding. addView drops any child beyond two, and
 * measuring with fewer than two throws.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自动扩充的高度。固定只有两个子View，否则自己处理不了测量，解决第一个View
 * 填充后的剩余空间，第二个View的自适应需求
 */
public class AutoAppendLayout extends ViewGroup {
    public AutoAppendLayout(Context context) {
        super(context);
    }

    public AutoAppendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoAppendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The three overrides give every child MarginLayoutParams, so margins from XML or addView are
     * kept.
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
        // A third or later child is ignored without error, so only indexes 0 and 1 ever exist.
        if (getChildCount() >= 2) {
            return;
        }
        super.addView(child, index, params);
    }

    /**
     * Returns the margins as left, top, right, bottom, or all zeros when the child has no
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
        // 子View坐标相对于本控件，只从内边距开始
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int childTop = top;
        // With top padding 8, a first child with top margin 4, height 100 and bottom margin 6 lies
        // from 12 to 112. A second child with top margin 2 then starts at 120.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int[] margin = getChildMargin(child);
            // Each child sits below the previous child's bottom margin, shifted down by
            // its own top margin and right by its left margin.
            childTop = top + margin[1];
            // The right edge adds only the left margin and the measured width; the right margin
            // and right padding play no part in placement.
            int right = left + margin[0] + child.getMeasuredWidth();
            int bottom = childTop + child.getMeasuredHeight();
            child.layout(left + margin[0], top + margin[1], right, bottom);
            top = childTop + child.getMeasuredHeight() + margin[3];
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
        // Order matters: the second child is measured first so that its height plus vertical
        // margins can be passed as heightUsed for the first. With AT_MOST 800, no padding and a
        // 200px second child with 10px margins, the first child gets at most 580, less its own
        // margins.
        measureChildWithMargins(secondChild, widthMeasureSpec, 0, heightMeasureSpec, 0);
        int childMeasureHeight = secondChild.getMeasuredHeight() + childMargin2[1] + childMargin2[3];
        measureChildWithMargins(firstChild, widthMeasureSpec, 0, heightMeasureSpec, childMeasureHeight);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width, height;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            // Without an exact width the layout is as wide as the wider child plus its horizontal
            // margins and padding, with no AT_MOST cap.
            width = Math.max(firstChild.getMeasuredWidth() + childMargin1[0] + childMargin1[2],
                    secondChild.getMeasuredWidth() + childMargin2[0] + childMargin2[2])
                    + getPaddingLeft() + getPaddingRight();
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = firstChild.getMeasuredHeight() + secondChild.getMeasuredHeight()
                    + childMargin1[1] + childMargin1[3] + childMargin2[1] + childMargin2[3]
                    + getPaddingTop() + getPaddingBottom();
            // For an at-most height, the sum of both children and their margins is capped at the
            // spec size.
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }

        setMeasuredDimension(width, height);
    }
}
