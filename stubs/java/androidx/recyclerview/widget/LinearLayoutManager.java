// Stand-in for androidx.recyclerview:recyclerview's LinearLayoutManager: places a RecyclerView's items one
// after another, top to bottom (VERTICAL) or left to right (HORIZONTAL), optionally reversed or stacked from the end.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    int mOrientation = VERTICAL;
    boolean mReverseLayout;
    boolean mStackFromEnd;
    private boolean mSmoothScrollbarEnabled = true;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        setReverseLayout(reverseLayout);
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            setOrientation(attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", VERTICAL));
            setReverseLayout(attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "reverseLayout", false));
            setStackFromEnd(attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "stackFromEnd", false));
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (orientation != mOrientation) {
            mOrientation = orientation;
            requestLayout();
        }
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        if (reverseLayout != mReverseLayout) {
            mReverseLayout = reverseLayout;
            requestLayout();
        }
    }

    public boolean getStackFromEnd() {
        return mStackFromEnd;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        if (stackFromEnd != mStackFromEnd) {
            mStackFromEnd = stackFromEnd;
            requestLayout();
        }
    }

    public void setSmoothScrollbarEnabled(boolean enabled) {
        mSmoothScrollbarEnabled = enabled;
    }

    public boolean isSmoothScrollbarEnabled() {
        return mSmoothScrollbarEnabled;
    }

    public void setInitialPrefetchItemCount(int itemCount) {
    }

    public void setRecycleChildrenOnDetach(boolean recycleChildrenOnDetach) {
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        if (mRecyclerView != null) mRecyclerView.scrollToItem(position, offset);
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
        int along = 0;
        int cross = 0;
        for (View child : items()) {
            if (child.getVisibility() == View.GONE) continue;
            measureChildInCell(child, Math.max(0, crossSize), crossMode, vertical);
            if (vertical) {
                along += decoratedHeight(child);
                cross = Math.max(cross, decoratedWidth(child));
            } else {
                along += decoratedWidth(child);
                cross = Math.max(cross, decoratedHeight(child));
            }
        }
        out[0] = vertical ? cross : along;
        out[1] = vertical ? along : cross;
    }

    @Override
    void layoutItems(int left, int top, int right, int bottom) {
        boolean vertical = mOrientation == VERTICAL;
        List<View> items = items();
        int total = 0;
        for (View child : items) {
            if (child.getVisibility() == View.GONE) continue;
            total += vertical ? decoratedHeight(child) : decoratedWidth(child);
        }
        int space = vertical ? bottom - top : right - left;
        boolean fromEnd = mReverseLayout != mStackFromEnd;
        int pos = (vertical ? top : left) + (fromEnd ? Math.max(0, space - total) : 0);
        for (int i = 0; i < items.size(); i++) {
            View child = items.get(mReverseLayout ? items.size() - 1 - i : i);
            if (child.getVisibility() == View.GONE) continue;
            if (vertical) {
                placeChild(child, left, pos);
                pos += decoratedHeight(child);
            } else {
                placeChild(child, pos, top);
                pos += decoratedWidth(child);
            }
        }
    }

    private boolean isVisible(View child, boolean completely) {
        RecyclerView rv = mRecyclerView;
        int start;
        int end;
        int childStart;
        int childEnd;
        if (mOrientation == VERTICAL) {
            start = rv.getPaddingTop();
            end = rv.getHeight() - rv.getPaddingBottom();
            childStart = getDecoratedTop(child);
            childEnd = getDecoratedBottom(child);
        } else {
            start = rv.getPaddingLeft();
            end = rv.getWidth() - rv.getPaddingRight();
            childStart = getDecoratedLeft(child);
            childEnd = getDecoratedRight(child);
        }
        if (child.getVisibility() == View.GONE) return false;
        return completely ? childStart >= start && childEnd <= end : childStart < end && childEnd > start;
    }

    private int find(boolean first, boolean completely) {
        if (mRecyclerView == null) return RecyclerView.NO_POSITION;
        List<View> items = items();
        int n = items.size();
        for (int k = 0; k < n; k++) {
            int i = first ? k : n - 1 - k;
            if (isVisible(items.get(i), completely)) return i;
        }
        return RecyclerView.NO_POSITION;
    }

    public int findFirstVisibleItemPosition() {
        return find(true, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return find(true, true);
    }

    public int findLastVisibleItemPosition() {
        return find(false, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return find(false, true);
    }
}
