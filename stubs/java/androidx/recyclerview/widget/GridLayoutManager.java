// Stand-in for androidx.recyclerview:recyclerview's GridLayoutManager: places a RecyclerView's items in rows
// (VERTICAL) or columns (HORIZONTAL) of spanCount cells, an item taking as many cells as its SpanSizeLookup says.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GridLayoutManager extends LinearLayoutManager {
    public static final int DEFAULT_SPAN_COUNT = -1;

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);

        public void setSpanIndexCacheEnabled(boolean cacheSpanIndices) {
        }

        public void setSpanGroupIndexCacheEnabled(boolean cacheSpanGroupIndices) {
        }

        public int getSpanIndex(int position, int spanCount) {
            int index = 0;
            for (int i = 0; i < position; i++) {
                int size = Math.min(getSpanSize(i), spanCount);
                if (index + size > spanCount) index = 0;
                index += size;
                if (index == spanCount) index = 0;
            }
            int size = Math.min(getSpanSize(position), spanCount);
            return index + size > spanCount ? 0 : index;
        }

        public int getSpanGroupIndex(int adapterPosition, int spanCount) {
            int group = 0;
            int index = 0;
            for (int i = 0; i <= adapterPosition; i++) {
                int size = Math.min(getSpanSize(i), spanCount);
                if (index + size > spanCount) {
                    index = 0;
                    group++;
                }
                if (i == adapterPosition) return group;
                index += size;
                if (index == spanCount) {
                    index = 0;
                    group++;
                }
            }
            return group;
        }
    }

    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }

        @Override
        public int getSpanIndex(int position, int spanCount) {
            return position % spanCount;
        }
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public static final int INVALID_SPAN_ID = -1;
        int mSpanIndex = INVALID_SPAN_ID;
        int mSpanSize = 0;
        int mLine;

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

        public int getSpanIndex() {
            return mSpanIndex;
        }

        public int getSpanSize() {
            return mSpanSize;
        }
    }

    private int mSpanCount = DEFAULT_SPAN_COUNT;
    private SpanSizeLookup mSpanSizeLookup = new DefaultSpanSizeLookup();
    private int[] mCellBorders;
    private int[] mLineSizes;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int spanCount = attrs == null ? 1 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "spanCount", 1);
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount == mSpanCount) return;
        if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        mSpanCount = spanCount;
        requestLayout();
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup != null ? spanSizeLookup : new DefaultSpanSizeLookup();
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return mSpanSizeLookup;
    }

    @Override
    public void setStackFromEnd(boolean stackFromEnd) {
        if (stackFromEnd) {
            throw new UnsupportedOperationException("GridLayoutManager does not support stack from end. Consider using reverse layout");
        }
        super.setStackFromEnd(false);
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

    private void assignSpans(List<View> items) {
        int index = 0;
        int line = 0;
        for (int i = 0; i < items.size(); i++) {
            LayoutParams lp = (LayoutParams) items.get(i).getLayoutParams();
            int size = Math.max(1, Math.min(mSpanSizeLookup.getSpanSize(i), mSpanCount));
            if (index + size > mSpanCount) {
                index = 0;
                line++;
            }
            lp.mSpanIndex = index;
            lp.mSpanSize = size;
            lp.mLine = line;
            index += size;
            if (index == mSpanCount && i < items.size() - 1) {
                index = 0;
                line++;
            }
        }
    }

    @Override
    void measureItems(int widthSpec, int heightSpec, int[] out) {
        RecyclerView rv = mRecyclerView;
        boolean vertical = mOrientation == VERTICAL;
        int crossSize;
        int crossMode;
        if (vertical) {
            crossSize = View.MeasureSpec.getSize(widthSpec) - rv.getPaddingLeft() - rv.getPaddingRight();
            crossMode = View.MeasureSpec.getMode(widthSpec);
        } else {
            crossSize = View.MeasureSpec.getSize(heightSpec) - rv.getPaddingTop() - rv.getPaddingBottom();
            crossMode = View.MeasureSpec.getMode(heightSpec);
        }
        crossSize = Math.max(0, crossSize);
        List<View> items = items();
        assignSpans(items);
        int lines = items.isEmpty() ? 0 : ((LayoutParams) items.get(items.size() - 1).getLayoutParams()).mLine + 1;
        mLineSizes = new int[lines];
        int maxCell = 0;
        if (crossMode == View.MeasureSpec.UNSPECIFIED) {
            for (View child : items) {
                if (child.getVisibility() == View.GONE) continue;
                measureChildInCell(child, 0, View.MeasureSpec.UNSPECIFIED, vertical);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int c = vertical ? decoratedWidth(child) : decoratedHeight(child);
                maxCell = Math.max(maxCell, (c + lp.mSpanSize - 1) / lp.mSpanSize);
            }
            crossSize = maxCell * mSpanCount;
        }
        mCellBorders = new int[mSpanCount + 1];
        int sizePerSpan = crossSize / mSpanCount;
        int remainder = crossSize % mSpanCount;
        int consumed = 0;
        int extra = 0;
        for (int i = 1; i <= mSpanCount; i++) {
            int s = sizePerSpan;
            extra += remainder;
            if (extra > 0 && mSpanCount - extra < remainder) {
                s += 1;
                extra -= mSpanCount;
            }
            consumed += s;
            mCellBorders[i] = consumed;
        }
        for (View child : items) {
            if (child.getVisibility() == View.GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cell = mCellBorders[lp.mSpanIndex + lp.mSpanSize] - mCellBorders[lp.mSpanIndex];
            measureChildInCell(child, cell, View.MeasureSpec.EXACTLY, vertical);
            int along = vertical ? decoratedHeight(child) : decoratedWidth(child);
            mLineSizes[lp.mLine] = Math.max(mLineSizes[lp.mLine], along);
        }
        int along = 0;
        for (int s : mLineSizes) along += s;
        out[0] = vertical ? crossSize : along;
        out[1] = vertical ? along : crossSize;
    }

    @Override
    void layoutItems(int left, int top, int right, int bottom) {
        boolean vertical = mOrientation == VERTICAL;
        List<View> items = items();
        if (mLineSizes == null || mCellBorders == null) return;
        int lines = mLineSizes.length;
        int[] lineStart = new int[lines];
        int total = 0;
        for (int s : mLineSizes) total += s;
        int space = vertical ? bottom - top : right - left;
        int pos = (vertical ? top : left) + (mReverseLayout ? Math.max(0, space - total) : 0);
        for (int k = 0; k < lines; k++) {
            int line = mReverseLayout ? lines - 1 - k : k;
            lineStart[line] = pos;
            pos += mLineSizes[line];
        }
        for (View child : items) {
            if (child.getVisibility() == View.GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.mLine >= lines) continue;
            int cross = mCellBorders[lp.mSpanIndex];
            if (vertical) {
                placeChild(child, left + cross, lineStart[lp.mLine]);
            } else {
                placeChild(child, lineStart[lp.mLine], top + cross);
            }
        }
    }
}
