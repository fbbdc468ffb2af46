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

        /**
         * Both cache switches are ignored here, so the two index methods below rescan from
         * position 0 on every call.
         */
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
        setSpanCount(spanCountAttr(context, attrs));
    }

    static int spanCountAttr(Context context, AttributeSet attrs) {
        int id = attrs == null ? 0 : context.getResources().getIdentifier("spanCount", "attr", context.getPackageName());
        if (id == 0) return 1;
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        int spanCount = a.getInt(0, 1);
        a.recycle();
        return spanCount;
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
        // A null lookup falls back to the default here; the library stores null as given.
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

    private int[] mLineOfPos = new int[0];
    private int[] mSpanIndexOfPos = new int[0];
    private int[] mSpanSizeOfPos = new int[0];
    private int[] mLineStarts = new int[0];
    private int mLines;
    private int mCrossUsed;

    @Override
    void prepareLines(int itemCount) {
        mLineOfPos = new int[itemCount];
        mSpanIndexOfPos = new int[itemCount];
        mSpanSizeOfPos = new int[itemCount];
        int[] starts = new int[itemCount + 1];
        int index = 0;
        int line = 0;
        if (itemCount > 0) starts[0] = 0;
        for (int i = 0; i < itemCount; i++) {
            // Span sizes above the span count are clamped here, where the library's layout throws
            // IllegalArgumentException for them; a lookup returning 5 with spanCount 3 gives an
            // item three cells wide that fills its own row.
            int size = Math.max(1, Math.min(mSpanSizeLookup.getSpanSize(i), mSpanCount));
            if (index + size > mSpanCount) {
                index = 0;
                line++;
                starts[line] = i;
            }
            mLineOfPos[i] = line;
            mSpanIndexOfPos[i] = index;
            mSpanSizeOfPos[i] = size;
            index += size;
            if (index == mSpanCount && i < itemCount - 1) {
                index = 0;
                line++;
                starts[line] = i + 1;
            }
        }
        mLines = itemCount == 0 ? 0 : line + 1;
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
        if (crossMode == View.MeasureSpec.UNSPECIFIED) {
            int maxCell = 0;
            for (View child : views) {
                if (child.getVisibility() == View.GONE) continue;
                measureChildInCell(child, 0, View.MeasureSpec.UNSPECIFIED, vertical);
                int pos = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
                int spans = pos >= 0 && pos < mSpanSizeOfPos.length ? mSpanSizeOfPos[pos] : 1;
                int c = vertical ? decoratedWidth(child) : decoratedHeight(child);
                maxCell = Math.max(maxCell, (c + spans - 1) / spans);
            }
            crossSize = maxCell * mSpanCount;
        }
        mCrossUsed = crossSize;
        int[] borders = new int[mSpanCount + 1];
        int sizePerSpan = crossSize / mSpanCount;
        int remainder = crossSize % mSpanCount;
        int consumed = 0;
        int extra = 0;
        for (int i = 1; i <= mSpanCount; i++) {
            int size = sizePerSpan;
            extra += remainder;
            if (extra > 0 && mSpanCount - extra < remainder) {
                size += 1;
                extra -= mSpanCount;
            }
            consumed += size;
            borders[i] = consumed;
        }
        int along = 0;
        for (View child : views) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int pos = lp.getViewLayoutPosition();
            lp.mSpanIndex = pos >= 0 && pos < mSpanIndexOfPos.length ? mSpanIndexOfPos[pos] : 0;
            lp.mSpanSize = pos >= 0 && pos < mSpanSizeOfPos.length ? mSpanSizeOfPos[pos] : 1;
            lp.mCrossOffset = borders[lp.mSpanIndex];
            if (child.getVisibility() == View.GONE) continue;
            int cell = borders[Math.min(mSpanCount, lp.mSpanIndex + lp.mSpanSize)] - borders[lp.mSpanIndex];
            measureChildInCell(child, cell, View.MeasureSpec.EXACTLY, vertical);
            along = Math.max(along, vertical ? decoratedHeight(child) : decoratedWidth(child));
        }
        return along;
    }

    @Override
    int crossExtent(List<View> views) {
        return views.isEmpty() ? 0 : mCrossUsed;
    }
}
