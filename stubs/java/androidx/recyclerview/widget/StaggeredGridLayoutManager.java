// Stand-in for androidx.recyclerview:recyclerview's StaggeredGridLayoutManager: places a RecyclerView's items
// in spanCount columns (VERTICAL) or rows (HORIZONTAL), each item going to the span that ends first.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Lays items out row by row instead of staggered: items fill the spans in adapter order, a
 * full-span item takes a line of its own, and each line is as long as its tallest item, unlike the
 * library, which puts each item into whichever span currently ends first.
 */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int GAP_HANDLING_NONE = 0;
    public static final int GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS = 2;

    public static class LayoutParams extends RecyclerView.LayoutParams {
        boolean mFullSpan;
        int mSpan;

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
        mOrientation = VERTICAL;
        if (attrs != null) {
            android.content.res.TypedArray o = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation});
            mOrientation = o.getInt(0, VERTICAL);
            o.recycle();
        }
        setSpanCount(GridLayoutManager.spanCountAttr(context, attrs));
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        mSpanCount = spanCount;
        requestLayout();
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    /**
     * Any value is stored here, while the library throws IllegalArgumentException for an
     * orientation that is neither HORIZONTAL nor VERTICAL.
     */
    public void setOrientation(int orientation) {
        mOrientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return mOrientation;
    }

    /**
     * Only stored here: no gap handling takes place and no layout is requested, unlike the
     * library, which checks the value and lays out again.
     */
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

    private int[] mLineOfPos = new int[0];
    private int[] mSpanOfPos = new int[0];
    private int[] mLineStarts = new int[0];
    private int mLines;

    @Override
    boolean isVertical() {
        return mOrientation == VERTICAL;
    }

    /** Lines of spanCount items; a full-span item has a line of its own. */
    @Override
    void prepareLines(int itemCount) {
        mLineOfPos = new int[itemCount];
        mSpanOfPos = new int[itemCount];
        int[] starts = new int[itemCount + 1];
        int line = -1;
        int span = mSpanCount;
        for (int i = 0; i < itemCount; i++) {
            RecyclerView.ViewHolder h = mRecyclerView == null ? null : mRecyclerView.mAttached.get(i);
            boolean full = h != null && h.itemView.getLayoutParams() instanceof LayoutParams
                    && ((LayoutParams) h.itemView.getLayoutParams()).mFullSpan;
            if (full || span >= mSpanCount) {
                line++;
                starts[line] = i;
                span = 0;
            }
            mLineOfPos[i] = line;
            mSpanOfPos[i] = span;
            span = full ? mSpanCount : span + 1;
        }
        mLines = line + 1;
        mLineStarts = java.util.Arrays.copyOf(starts, mLines);
    }

    @Override
    int lineCount(int itemCount) {
        return mLines;
    }

    @Override
    int lineStart(int line) {
        return line < mLines ? mLineStarts[line] : mLineOfPos.length;
    }

    @Override
    int lineEnd(int line, int itemCount) {
        return line + 1 < mLines ? mLineStarts[line + 1] : itemCount;
    }

    @Override
    int lineOf(int position) {
        return position >= 0 && position < mLineOfPos.length ? mLineOfPos[position] : 0;
    }

    @Override
    int measureLine(List<View> views, int crossSize, int crossMode) {
        boolean vertical = mOrientation == VERTICAL;
        mSpanSize = crossSize / mSpanCount;
        int along = 0;
        for (View child : views) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int pos = lp.getViewLayoutPosition();
            lp.mSpan = pos >= 0 && pos < mSpanOfPos.length ? mSpanOfPos[pos] : 0;
            lp.mCrossOffset = lp.mFullSpan ? 0 : lp.mSpan * mSpanSize;
            if (child.getVisibility() == View.GONE) continue;
            measureChildInCell(child, lp.mFullSpan ? crossSize : mSpanSize, View.MeasureSpec.EXACTLY, vertical);
            along = Math.max(along, vertical ? decoratedHeight(child) : decoratedWidth(child));
        }
        return along;
    }

    @Override
    int crossExtent(List<View> views) {
        return views.isEmpty() ? 0 : mSpanSize * mSpanCount;
    }
}
