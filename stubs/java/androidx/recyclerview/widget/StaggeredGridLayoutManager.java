// Stand-in for androidx.recyclerview:recyclerview's StaggeredGridLayoutManager: places a RecyclerView's items
// in spanCount columns (VERTICAL) or rows (HORIZONTAL), each item going to the span that ends first.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int GAP_HANDLING_NONE = 0;
    public static final int GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS = 2;

    public static class LayoutParams extends RecyclerView.LayoutParams {
        boolean mFullSpan;
        int mSpan;
        int mStart;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(RecyclerView.LayoutParams source) {
            super(source);
        }

        public void setFullSpan(boolean fullSpan) {
            mFullSpan = fullSpan;
        }

        public boolean isFullSpan() {
            return mFullSpan;
        }

        public final int getSpanIndex() {
            return mSpan;
        }
    }

    private int mSpanCount;
    private int mOrientation;
    private int mGapStrategy = GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS;
    private int mSpanSize;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        mOrientation = orientation;
        setSpanCount(spanCount);
    }

    public StaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mOrientation = attrs == null ? VERTICAL
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", VERTICAL);
        setSpanCount(attrs == null ? 1 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "spanCount", 1));
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        mSpanCount = spanCount;
        requestLayout();
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setGapStrategy(int gapStrategy) {
        mGapStrategy = gapStrategy;
    }

    public int getGapStrategy() {
        return mGapStrategy;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        if (mOrientation == HORIZONTAL) {
            return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        return new LayoutParams(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    void measureItems(int widthSpec, int heightSpec, int[] out) {
        RecyclerView rv = mRecyclerView;
        boolean vertical = mOrientation == VERTICAL;
        int crossSize = vertical
                ? View.MeasureSpec.getSize(widthSpec) - rv.getPaddingLeft() - rv.getPaddingRight()
                : View.MeasureSpec.getSize(heightSpec) - rv.getPaddingTop() - rv.getPaddingBottom();
        crossSize = Math.max(0, crossSize);
        mSpanSize = crossSize / mSpanCount;
        int[] ends = new int[mSpanCount];
        for (View child : items()) {
            if (child.getVisibility() == View.GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int along;
            if (lp.mFullSpan) {
                measureChildInCell(child, crossSize, View.MeasureSpec.EXACTLY, vertical);
                along = vertical ? decoratedHeight(child) : decoratedWidth(child);
                int start = 0;
                for (int e : ends) start = Math.max(start, e);
                lp.mSpan = 0;
                lp.mStart = start;
                for (int i = 0; i < mSpanCount; i++) ends[i] = start + along;
            } else {
                measureChildInCell(child, mSpanSize, View.MeasureSpec.EXACTLY, vertical);
                along = vertical ? decoratedHeight(child) : decoratedWidth(child);
                int span = 0;
                for (int i = 1; i < mSpanCount; i++) if (ends[i] < ends[span]) span = i;
                lp.mSpan = span;
                lp.mStart = ends[span];
                ends[span] += along;
            }
        }
        int along = 0;
        for (int e : ends) along = Math.max(along, e);
        out[0] = vertical ? crossSize : along;
        out[1] = vertical ? along : crossSize;
    }

    @Override
    void layoutItems(int left, int top, int right, int bottom) {
        boolean vertical = mOrientation == VERTICAL;
        List<View> items = items();
        for (View child : items) {
            if (child.getVisibility() == View.GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cross = lp.mSpan * mSpanSize;
            if (vertical) {
                placeChild(child, left + cross, top + lp.mStart);
            } else {
                placeChild(child, left + lp.mStart, top + cross);
            }
        }
    }
}
