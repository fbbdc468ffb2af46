// Stand-in for androidx.recyclerview:recyclerview's LinearLayoutManager: places a RecyclerView's items one
// after another, top to bottom (VERTICAL) or left to right (HORIZONTAL), optionally reversed or stacked from the end.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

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
            android.content.res.TypedArray o = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation});
            setOrientation(o.getInt(0, VERTICAL));
            o.recycle();
            int[] ids = {
                    context.getResources().getIdentifier("reverseLayout", "attr", context.getPackageName()),
                    context.getResources().getIdentifier("stackFromEnd", "attr", context.getPackageName())};
            for (int k = 0; k < ids.length; k++) {
                if (ids[k] == 0) continue;
                android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{ids[k]});
                boolean value = a.getBoolean(0, false);
                a.recycle();
                if (k == 0) setReverseLayout(value);
                else setStackFromEnd(value);
            }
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

    /**
     * Ignored here; the library uses it only to prefetch items when this list is nested inside
     * another.
     */
    public void setInitialPrefetchItemCount(int itemCount) {
    }

    /**
     * Ignored here; the library would recycle child views when the RecyclerView detaches from its
     * window.
     */
    public void setRecycleChildrenOnDetach(boolean recycleChildrenOnDetach) {
    }

    /** Extra space, before and after the viewport, to lay items out in; none by default. */
    protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        // The default stays zero even while smooth-scrolling to a target, where the library adds
        // one page of extra space in the scroll direction.
        extraLayoutSpace[0] = 0;
        extraLayoutSpace[1] = 0;
    }

    @Override
    void extraSpace(RecyclerView.State state, int[] out) {
        calculateExtraLayoutSpace(state, out);
    }

    @Override
    boolean isVertical() {
        return mOrientation == VERTICAL;
    }

    @Override
    boolean isReverse() {
        return mReverseLayout;
    }

    @Override
    boolean isStackFromEnd() {
        return mStackFromEnd;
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
        int best = RecyclerView.NO_POSITION;
        for (RecyclerView.ViewHolder h : mRecyclerView.mAttached.values()) {
            if (!isVisible(h.itemView, completely)) continue;
            int p = h.getLayoutPosition();
            if (best == RecyclerView.NO_POSITION || (first ? p < best : p > best)) best = p;
        }
        return best;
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
