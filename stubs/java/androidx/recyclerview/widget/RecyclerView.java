// Stand-in for androidx.recyclerview:recyclerview's RecyclerView: creates and binds a ViewHolder for each of
// its adapter's items, has its LayoutManager measure and place them (with the item decorations' offsets),
// follows the adapter's change notifications and scrolls its content (touch drag, scrollToPosition, scrollBy).
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    // ---------------------------------------------------------------- nested types

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mOldPosition = NO_POSITION;
        int mItemViewType = INVALID_TYPE;
        long mItemId = NO_ID;
        RecyclerView mOwnerRecyclerView;
        Adapter<?> mBindingAdapter;
        boolean mNeedsBind;
        boolean mFullBind;
        List<Object> mPayloads;
        private boolean mRecyclable = true;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        @Deprecated
        public final int getPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        @Deprecated
        public final int getAdapterPosition() {
            return getBindingAdapterPosition();
        }

        public final int getBindingAdapterPosition() {
            return mOwnerRecyclerView == null ? NO_POSITION : mPosition;
        }

        /**
         * Gives the same value as getBindingAdapterPosition in this stub. The library gives the
         * position in the RecyclerView's own adapter, which differs from the binding position when
         * adapters are nested, as with ConcatAdapter.
         */
        public final int getAbsoluteAdapterPosition() {
            return getBindingAdapterPosition();
        }

        public final Adapter<? extends ViewHolder> getBindingAdapter() {
            return mBindingAdapter;
        }

        public final int getOldPosition() {
            return mOldPosition;
        }

        public final long getItemId() {
            return mItemId;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final void setIsRecyclable(boolean recyclable) {
            mRecyclable = recyclable;
        }

        public final boolean isRecyclable() {
            return mRecyclable;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + mPosition
                    + " id=" + mItemId + "}";
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    static class AdapterDataObservable extends Observable<AdapterDataObserver> {
        boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        private List<AdapterDataObserver> snapshot() {
            synchronized (mObservers) {
                return new ArrayList<>(mObservers);
            }
        }

        void notifyChanged() {
            for (AdapterDataObserver o : snapshot()) o.onChanged();
        }

        void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : snapshot()) o.onItemRangeChanged(positionStart, itemCount, payload);
        }

        void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : snapshot()) o.onItemRangeInserted(positionStart, itemCount);
        }

        void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : snapshot()) o.onItemRangeRemoved(positionStart, itemCount);
        }

        void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : snapshot()) o.onItemRangeMoved(fromPosition, toPosition, 1);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created. "
                        + "Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            holder.mBindingAdapter = this;
            if (mHasStableIds) holder.mItemId = getItemId(position);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof LayoutParams) ((LayoutParams) lp).mViewHolder = holder;
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public void setHasStableIds(boolean hasStableIds) {
            if (mObservable.hasObservers()) {
                throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            }
            mHasStableIds = hasStableIds;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public void onViewRecycled(VH holder) {
        }

        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public final boolean hasObservers() {
            return mObservable.hasObservers();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.unregisterObserver(observer);
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            mObservable.notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            mObservable.notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            mObservable.notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            mObservable.notifyItemMoved(fromPosition, toPosition);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            mObservable.notifyItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            mObservable.notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            mObservable.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();
        int mCrossOffset;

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

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.MarginLayoutParams) source);
        }

        public int getViewLayoutPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getLayoutPosition();
        }

        public int getViewAdapterPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getBindingAdapterPosition();
        }

        public int getAbsoluteAdapterPosition() {
            return getViewAdapterPosition();
        }

        public int getBindingAdapterPosition() {
            return getViewAdapterPosition();
        }
    }

    public static class State {
        int mItemCount;
        int mTargetPosition = NO_POSITION;

        public int getItemCount() {
            return mItemCount;
        }

        /**
         * Always false here, because this stub runs no pre-layout pass. The library returns true
         * during the pre-layout pass it runs for predictive item animations.
         */
        public boolean isPreLayout() {
            return false;
        }

        /**
         * Always false here. In the library this is true while RecyclerView measures its children
         * during an auto-measure onMeasure pass.
         */
        public boolean isMeasuring() {
            return false;
        }

        /**
         * This and willRunSimpleAnimations are fixed at false, so a layout manager never sees an
         * animation pass here. The library reports true when its item animator will run animations
         * for the pending changes.
         */
        public boolean willRunPredictiveAnimations() {
            return false;
        }

        public boolean willRunSimpleAnimations() {
            return false;
        }

        /**
         * Nothing in this stub assigns mTargetPosition, so this stays false. In the library it is
         * true while a SmoothScroller is scrolling toward a target position.
         */
        public boolean hasTargetScrollPosition() {
            return mTargetPosition != NO_POSITION;
        }

        public int getTargetScrollPosition() {
            return mTargetPosition;
        }

        /**
         * Fixed false here. The library reports whether items were inserted, removed or moved, or
         * the whole data set changed, since the last layout.
         */
        public boolean didStructureChange() {
            return false;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            onDraw(c, parent);
        }

        @Deprecated
        public void onDraw(Canvas c, RecyclerView parent) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
            onDrawOver(c, parent);
        }

        @Deprecated
        public void onDrawOver(Canvas c, RecyclerView parent) {
        }

        @Deprecated
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            outRect.set(0, 0, 0, 0);
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            getItemOffsets(outRect, ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition(), parent);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public static class SimpleOnItemTouchListener implements OnItemTouchListener {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }

    public interface RecyclerListener {
        void onViewRecycled(ViewHolder holder);
    }

    /** Keeps removed ViewHolders by view type so that new items of that type reuse them. */
    public static class RecycledViewPool {
        private final SparseArray<ArrayList<ViewHolder>> mScrap = new SparseArray<>();
        private final SparseArray<Integer> mMax = new SparseArray<>();

        public void clear() {
            mScrap.clear();
        }

        public void setMaxRecycledViews(int viewType, int max) {
            mMax.put(viewType, max);
            ArrayList<ViewHolder> list = mScrap.get(viewType);
            while (list != null && list.size() > max) list.remove(list.size() - 1);
        }

        public int getRecycledViewCount(int viewType) {
            ArrayList<ViewHolder> list = mScrap.get(viewType);
            return list == null ? 0 : list.size();
        }

        public ViewHolder getRecycledView(int viewType) {
            ArrayList<ViewHolder> list = mScrap.get(viewType);
            if (list == null || list.isEmpty()) return null;
            return list.remove(list.size() - 1);
        }

        public void putRecycledView(ViewHolder scrap) {
            int type = scrap.getItemViewType();
            ArrayList<ViewHolder> list = mScrap.get(type);
            if (list == null) {
                list = new ArrayList<>();
                mScrap.put(type, list);
            }
            if (list.size() >= mMax.get(type, 5)) return;
            scrap.mPosition = NO_POSITION;
            scrap.mOldPosition = NO_POSITION;
            scrap.mItemId = NO_ID;
            scrap.mOwnerRecyclerView = null;
            list.add(scrap);
        }
    }

    /** Hands out the item views for positions, creating or reusing and binding their ViewHolders. */
    public final class Recycler {
        /**
         * Unlike the library, where the returned view is not yet a child and the layout manager
         * must add it, holderFor here binds the holder and already attaches its view to the
         * RecyclerView at its adapter-order index.
         */
        public View getViewForPosition(int position) {
            return holderFor(position).itemView;
        }

        /**
         * An empty body in this stub, so the view stays a child and reaches no pool. The library
         * takes the holder of a view that is already detached and recycles it into its view cache
         * or RecycledViewPool.
         */
        public void recycleView(View view) {
        }
    }

    public abstract static class ItemAnimator {
        private long mAddDuration = 120;
        private long mRemoveDuration = 120;
        private long mMoveDuration = 250;
        private long mChangeDuration = 250;

        public long getAddDuration() {
            return mAddDuration;
        }

        public void setAddDuration(long addDuration) {
            mAddDuration = addDuration;
        }

        public long getRemoveDuration() {
            return mRemoveDuration;
        }

        public void setRemoveDuration(long removeDuration) {
            mRemoveDuration = removeDuration;
        }

        public long getMoveDuration() {
            return mMoveDuration;
        }

        public void setMoveDuration(long moveDuration) {
            mMoveDuration = moveDuration;
        }

        public long getChangeDuration() {
            return mChangeDuration;
        }

        public void setChangeDuration(long changeDuration) {
            mChangeDuration = changeDuration;
        }

        /**
         * Fixed false in this stub. In the library this method is abstract, and each animator
         * reports whether any of its animations are pending or running.
         */
        public boolean isRunning() {
            return false;
        }

        /**
         * An empty body here. In the library this is abstract, and an animator ends every running
         * animation at once, setting its final state.
         */
        public void endAnimations() {
        }
    }

    /**
     * Lays out a RecyclerView's item views. The items form lines along the scroll direction (one item a line
     * for LinearLayoutManager, one span group a line for the grids); the RecyclerView creates, measures and
     * places the lines that fall in its viewport, and the layout manager measures and places the items of a line.
     */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        private boolean mAutoMeasure = true;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean checkLayoutParams(LayoutParams lp) {
            return lp != null;
        }

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            if (lp instanceof LayoutParams) return new LayoutParams((LayoutParams) lp);
            if (lp instanceof ViewGroup.MarginLayoutParams) return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
            return new LayoutParams(lp);
        }

        public LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        @Deprecated
        public void setAutoMeasureEnabled(boolean enabled) {
            mAutoMeasure = enabled;
        }

        public boolean isAutoMeasureEnabled() {
            return mAutoMeasure;
        }

        /**
         * Empty here because the RecyclerView itself creates, measures and places the item views
         * (fill, then placeLines) before onLayout calls this. In the library the base method only
         * logs an error, and each layout manager overrides it to lay out the children.
         */
        public void onLayoutChildren(Recycler recycler, State state) {
        }

        public void onLayoutCompleted(State state) {
        }

        public void onAttachedToWindow(RecyclerView view) {
        }

        public void onDetachedFromWindow(RecyclerView view, Recycler recycler) {
        }

        public void requestLayout() {
            if (mRecyclerView != null) mRecyclerView.requestLayout();
        }

        public int getChildCount() {
            return mRecyclerView == null ? 0 : mRecyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return mRecyclerView == null ? null : mRecyclerView.getChildAt(index);
        }

        public int getItemCount() {
            Adapter<?> a = mRecyclerView == null ? null : mRecyclerView.getAdapter();
            return a == null ? 0 : a.getItemCount();
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        public View findViewByPosition(int position) {
            if (mRecyclerView == null) return null;
            ViewHolder h = mRecyclerView.findViewHolderForLayoutPosition(position);
            return h == null ? null : h.itemView;
        }

        public int getWidth() {
            return mRecyclerView == null ? 0 : mRecyclerView.getWidth();
        }

        public int getHeight() {
            return mRecyclerView == null ? 0 : mRecyclerView.getHeight();
        }

        public int getPaddingLeft() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingLeft();
        }

        public int getPaddingTop() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingTop();
        }

        public int getPaddingRight() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingRight();
        }

        public int getPaddingBottom() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingBottom();
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.left;
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - ((LayoutParams) child.getLayoutParams()).mDecorInsets.top;
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.right;
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + ((LayoutParams) child.getLayoutParams()).mDecorInsets.bottom;
        }

        /**
         * The library's base LayoutManager does nothing here until a subclass overrides it. This
         * stub instead asks the RecyclerView to bring the item to the visual start edge, at offset
         * 0.
         */
        public void scrollToPosition(int position) {
            if (mRecyclerView != null) mRecyclerView.scrollToItem(position, 0);
        }

        /**
         * Jumps at once instead of animating. The library's base method only logs an error asking
         * subclasses to override it, and its layout managers reach the position with a
         * SmoothScroller over several frames.
         */
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            recyclerView.scrollToItem(position, 0);
        }

        // ---- the line model, used by RecyclerView ----

        /** Whether the items follow one another vertically. */
        abstract boolean isVertical();

        /** Lines laid out from the far end (item 0 at the bottom or right). */
        boolean isReverse() {
            return false;
        }

        /** Short content sits at the far end, and the first layout shows the end. */
        boolean isStackFromEnd() {
            return false;
        }

        /** Extra space beyond the viewport, before and after, whose lines are laid out too. */
        void extraSpace(State state, int[] out) {
            out[0] = 0;
            out[1] = 0;
        }

        /** Called once a layout pass, before the lines are asked for. */
        void prepareLines(int itemCount) {
        }

        int lineCount(int itemCount) {
            return itemCount;
        }

        int lineStart(int line) {
            return line;
        }

        int lineEnd(int line, int itemCount) {
            return Math.min(line + 1, itemCount);
        }

        int lineOf(int position) {
            return position;
        }

        /**
         * Measures the items of a line across the given size and returns the line's size along the scroll
         * direction; sets each item's offset across the line (LayoutParams.mCrossOffset).
         */
        int measureLine(List<View> views, int crossSize, int crossMode) {
            int along = 0;
            boolean vertical = isVertical();
            for (View child : views) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                lp.mCrossOffset = 0;
                if (child.getVisibility() == View.GONE) continue;
                measureChildInCell(child, crossSize, crossMode, vertical);
                along = Math.max(along, vertical ? decoratedHeight(child) : decoratedWidth(child));
            }
            return along;
        }

        /** The size across the scroll direction that the given items need, when the RecyclerView wraps them. */
        int crossExtent(List<View> views) {
            int cross = 0;
            for (View child : views) {
                if (child.getVisibility() == View.GONE) continue;
                cross = Math.max(cross, isVertical() ? decoratedWidth(child) : decoratedHeight(child));
            }
            return cross;
        }

        static int childMeasureSpec(int parentSize, int parentMode, int padding, int childDimension, boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            int resultSize = 0;
            int resultMode;
            if (canScroll) {
                if (childDimension >= 0) {
                    resultSize = childDimension;
                    resultMode = MeasureSpec.EXACTLY;
                } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                    if (parentMode == MeasureSpec.AT_MOST || parentMode == MeasureSpec.EXACTLY) {
                        resultSize = size;
                        resultMode = parentMode;
                    } else {
                        resultMode = MeasureSpec.UNSPECIFIED;
                    }
                } else {
                    resultMode = MeasureSpec.UNSPECIFIED;
                }
            } else {
                if (childDimension >= 0) {
                    resultSize = childDimension;
                    resultMode = MeasureSpec.EXACTLY;
                } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                    resultSize = size;
                    resultMode = parentMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY;
                } else {
                    resultSize = size;
                    resultMode = parentMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST;
                }
            }
            return MeasureSpec.makeMeasureSpec(resultSize, resultMode);
        }

        /** Measures a child in a cell of the given size across the scroll direction. */
        void measureChildInCell(View child, int crossSize, int crossMode, boolean vertical) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect d = lp.mDecorInsets;
            RecyclerView rv = mRecyclerView;
            if (vertical) {
                int hSize = rv.mHeightSize - rv.getPaddingTop() - rv.getPaddingBottom();
                int ws = childMeasureSpec(crossSize, crossMode, d.left + d.right + lp.leftMargin + lp.rightMargin, lp.width, false);
                int hs = childMeasureSpec(hSize, rv.mHeightMode, d.top + d.bottom + lp.topMargin + lp.bottomMargin, lp.height, true);
                child.measure(ws, hs);
            } else {
                int wSize = rv.mWidthSize - rv.getPaddingLeft() - rv.getPaddingRight();
                int ws = childMeasureSpec(wSize, rv.mWidthMode, d.left + d.right + lp.leftMargin + lp.rightMargin, lp.width, true);
                int hs = childMeasureSpec(crossSize, crossMode, d.top + d.bottom + lp.topMargin + lp.bottomMargin, lp.height, false);
                child.measure(ws, hs);
            }
        }

        static int decoratedWidth(View child) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            return child.getMeasuredWidth() + lp.mDecorInsets.left + lp.mDecorInsets.right + lp.leftMargin + lp.rightMargin;
        }

        static int decoratedHeight(View child) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            return child.getMeasuredHeight() + lp.mDecorInsets.top + lp.mDecorInsets.bottom + lp.topMargin + lp.bottomMargin;
        }

        /** Places a child whose decorated box starts at (left, top). */
        static void placeChild(View child, int left, int top) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int l = left + lp.mDecorInsets.left + lp.leftMargin;
            int t = top + lp.mDecorInsets.top + lp.topMargin;
            child.layout(l, t, l + child.getMeasuredWidth(), t + child.getMeasuredHeight());
        }

        /** The item views laid out now, in adapter order. */
        List<View> items() {
            ArrayList<View> list = new ArrayList<>();
            if (mRecyclerView != null) {
                for (ViewHolder h : mRecyclerView.mAttached.values()) list.add(h.itemView);
            }
            return list;
        }
    }

    // ---------------------------------------------------------------- the view

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private OnScrollListener mScrollListener;
    private final ArrayList<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    private OnItemTouchListener mActiveOnItemTouchListener;
    private final ArrayList<OnChildAttachStateChangeListener> mChildAttachListeners = new ArrayList<>();
    private RecyclerListener mRecyclerListener;
    private ItemAnimator mItemAnimator = new DefaultItemAnimator();
    private RecycledViewPool mRecyclerPool;
    /** The item holders laid out now, by adapter position. */
    final java.util.TreeMap<Integer, ViewHolder> mAttached = new java.util.TreeMap<>();
    /** Known sizes of lines along the scroll direction, by line. */
    private final android.util.SparseIntArray mLineSizes = new android.util.SparseIntArray();
    private final State mState = new State();
    private final Recycler mRecycler = new Recycler();
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mDataSetChanged = true;
            requestLayout();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            itemsChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            itemsInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            itemsRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            itemMoved(fromPosition, toPosition);
        }
    };
    private boolean mDataSetChanged = true;
    private boolean mHasFixedSize;
    private boolean mInLayout;
    private boolean mFirstLayoutDone;
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mPendingScrollPosition = NO_POSITION;
    private int mPendingScrollOffset;
    int mWidthMode;
    int mWidthSize;
    int mHeightMode;
    int mHeightSize;
    /** Distance scrolled from the edge the layout starts at (the top/left, or the end when anchored there). */
    private int mScrollFromAnchor;
    private int mContentSize;
    private int mCrossContent;
    private int mLastCrossSize = -1;
    private int mLastCrossMode = -1;
    private int mViewport;
    private final int mTouchSlop;
    private float mLastX;
    private float mLastY;
    private float mDownX;
    private float mDownY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(true);
        setWillNotDraw(getOverScrollMode() == View.OVER_SCROLL_NEVER);
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        if (attrs != null) {
            int id = context.getResources().getIdentifier("layoutManager", "attr", context.getPackageName());
            String lm = null;
            if (id != 0) {
                android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
                lm = a.getString(0);
                a.recycle();
            }
            if (lm != null) createLayoutManager(context, lm, attrs);
        }
    }

    private void createLayoutManager(Context context, String className, AttributeSet attrs) {
        className = className.trim();
        if (className.isEmpty()) return;
        if (className.startsWith(".")) {
            className = context.getPackageName() + className;
        } else if (!className.contains(".")) {
            className = RecyclerView.class.getPackage().getName() + '.' + className;
        }
        try {
            Class<? extends LayoutManager> c = Class.forName(className, false, getClass().getClassLoader()).asSubclass(LayoutManager.class);
            LayoutManager lm;
            try {
                lm = c.getConstructor(Context.class, AttributeSet.class, int.class, int.class).newInstance(context, attrs, 0, 0);
            } catch (NoSuchMethodException e) {
                lm = c.getConstructor().newInstance();
            }
            setLayoutManager(lm);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Unable to create layout manager " + className, e);
        }
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        recycleAll();
        getRecycledViewPool().clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        mDataSetChanged = true;
        mFirstLayoutDone = false;
        mScrollFromAnchor = 0;
        requestLayout();
    }

    /**
     * The removeAndRecycleExistingViews argument is ignored, so this always does what setAdapter
     * does: it recycles every attached holder and clears the pool. In the library, false keeps the
     * existing views and treats them as changed items of the new adapter.
     */
    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        setAdapter(adapter);
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) return;
        recycleAll();
        if (mLayout != null) mLayout.mRecyclerView = null;
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView: " + layout.mRecyclerView);
            }
            layout.mRecyclerView = this;
        }
        mLineSizes.clear();
        mFirstLayoutDone = false;
        mScrollFromAnchor = 0;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /**
     * Only stored here and read back by hasFixedSize, and nothing in this stub's layout depends on
     * it. The library uses it to apply adapter item changes without a full requestLayout, because
     * the list's size cannot depend on them.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        mHasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return mHasFixedSize;
    }

    /**
     * The argument is ignored, because this stub keeps no cache of removed views besides the
     * RecycledViewPool. The library uses it as the number of off-screen views it keeps for reuse
     * without rebinding, which defaults to 2.
     */
    public void setItemViewCacheSize(int size) {
    }

    public void setRecycledViewPool(RecycledViewPool pool) {
        mRecyclerPool = pool;
    }

    public RecycledViewPool getRecycledViewPool() {
        if (mRecyclerPool == null) mRecyclerPool = new RecycledViewPool();
        return mRecyclerPool;
    }

    public void setRecyclerListener(RecyclerListener listener) {
        mRecyclerListener = listener;
    }

    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    /**
     * Always false in this stub, which runs no item animations. The library returns whether its
     * ItemAnimator is running.
     */
    public boolean isAnimating() {
        return false;
    }

    public boolean isComputingLayout() {
        return mInLayout;
    }

    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (mItemDecorations.isEmpty()) setWillNotDraw(false);
        if (index < 0) {
            mItemDecorations.add(decor);
        } else {
            mItemDecorations.add(index, decor);
        }
        invalidateItemDecorations();
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return mItemDecorations.get(index);
    }

    public int getItemDecorationCount() {
        return mItemDecorations.size();
    }

    public void removeItemDecorationAt(int index) {
        removeItemDecoration(getItemDecorationAt(index));
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mItemDecorations.remove(decor);
        if (mItemDecorations.isEmpty()) setWillNotDraw(getOverScrollMode() == View.OVER_SCROLL_NEVER);
        invalidateItemDecorations();
    }

    public void invalidateItemDecorations() {
        mLineSizes.clear();
        requestLayout();
    }

    @Deprecated
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        mScrollListeners.clear();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.remove(listener);
        if (mActiveOnItemTouchListener == listener) mActiveOnItemTouchListener = null;
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        mChildAttachListeners.add(listener);
    }

    public void removeOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        mChildAttachListeners.remove(listener);
    }

    public int getScrollState() {
        return mScrollState;
    }

    public ViewHolder getChildViewHolder(View child) {
        ViewParent parent = child.getParent();
        if (parent != null && parent != this) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public View findContainingItemView(View view) {
        ViewParent parent = view.getParent();
        while (parent != null && parent != this && parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        return parent == this ? view : null;
    }

    public ViewHolder findContainingViewHolder(View view) {
        View item = findContainingItemView(view);
        return item == null ? null : getChildViewHolder(item);
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder h = getChildViewHolder(child);
        return h != null ? h.getBindingAdapterPosition() : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder h = getChildViewHolder(child);
        return h != null ? h.getLayoutPosition() : NO_POSITION;
    }

    @Deprecated
    public int getChildPosition(View child) {
        return getChildAdapterPosition(child);
    }

    public long getChildItemId(View child) {
        ViewHolder h = getChildViewHolder(child);
        return h != null ? h.getItemId() : NO_ID;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return findViewHolderForLayoutPosition(position);
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        if (mDataSetChanged) return null;
        return mAttached.get(position);
    }

    @Deprecated
    public ViewHolder findViewHolderForPosition(int position) {
        return findViewHolderForLayoutPosition(position);
    }

    public ViewHolder findViewHolderForItemId(long id) {
        for (ViewHolder h : mAttached.values()) if (h.mItemId == id) return h;
        return null;
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- holders

    private ViewHolder obtainHolder(int position) {
        int type = mAdapter.getItemViewType(position);
        ViewHolder h = getRecycledViewPool().getRecycledView(type);
        if (h == null) h = mAdapter.createViewHolder(this, type);
        h.mItemViewType = type;
        h.mOwnerRecyclerView = this;
        ViewGroup.LayoutParams lp = h.itemView.getLayoutParams();
        LayoutParams rvlp;
        if (lp == null) {
            rvlp = mLayout != null ? mLayout.generateDefaultLayoutParams() : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        } else if (!(lp instanceof LayoutParams) || (mLayout != null && !mLayout.checkLayoutParams((LayoutParams) lp))) {
            rvlp = mLayout != null ? mLayout.generateLayoutParams(lp) : new LayoutParams(lp);
        } else {
            rvlp = (LayoutParams) lp;
        }
        rvlp.mViewHolder = h;
        h.itemView.setLayoutParams(rvlp);
        mAdapter.bindViewHolder(h, position);
        h.mNeedsBind = false;
        h.mPayloads = null;
        return h;
    }

    private ViewHolder holderFor(int position) {
        ViewHolder h = mAttached.get(position);
        if (h != null) return h;
        h = obtainHolder(position);
        attachHolder(position, h);
        return h;
    }

    private void attachHolder(int position, ViewHolder h) {
        mAttached.put(position, h);
        int index = 0;
        for (Integer p : mAttached.keySet()) {
            if (p == position) break;
            index++;
        }
        if (h.itemView.getParent() instanceof ViewGroup) ((ViewGroup) h.itemView.getParent()).removeView(h.itemView);
        addViewInLayout(h.itemView, index, h.itemView.getLayoutParams(), true);
        if (isAttachedToWindow()) {
            mAdapter.onViewAttachedToWindow(h);
            for (OnChildAttachStateChangeListener l : new ArrayList<>(mChildAttachListeners)) l.onChildViewAttachedToWindow(h.itemView);
        }
    }

    private void recycleHolder(int position) {
        ViewHolder h = mAttached.remove(position);
        if (h == null) return;
        if (isAttachedToWindow() && mAdapter != null) {
            mAdapter.onViewDetachedFromWindow(h);
            for (OnChildAttachStateChangeListener l : new ArrayList<>(mChildAttachListeners)) l.onChildViewDetachedFromWindow(h.itemView);
        }
        removeViewInLayout(h.itemView);
        if (mAdapter != null) mAdapter.onViewRecycled(h);
        if (mRecyclerListener != null) mRecyclerListener.onViewRecycled(h);
        if (h.isRecyclable()) {
            getRecycledViewPool().putRecycledView(h);
        } else {
            h.mOwnerRecyclerView = null;
            h.mPosition = NO_POSITION;
        }
    }

    /** Like the library's layout managers, from the last item to the first: the pool hands the first back first. */
    private void recycleAll() {
        for (Integer p : new ArrayList<>(mAttached.descendingKeySet())) recycleHolder(p);
    }

    /** Moves the holders (and known line sizes) at or after a position by delta positions. */
    private void shiftPositions(int from, int delta) {
        java.util.TreeMap<Integer, ViewHolder> moved = new java.util.TreeMap<>();
        for (java.util.Iterator<java.util.Map.Entry<Integer, ViewHolder>> it = mAttached.entrySet().iterator(); it.hasNext(); ) {
            java.util.Map.Entry<Integer, ViewHolder> e = it.next();
            if (e.getKey() >= from) {
                it.remove();
                ViewHolder h = e.getValue();
                h.mOldPosition = h.mPosition;
                h.mPosition = e.getKey() + delta;
                moved.put(e.getKey() + delta, h);
            }
        }
        mAttached.putAll(moved);
    }

    void itemsChanged(int start, int count, Object payload) {
        for (int i = start; i < start + count; i++) {
            ViewHolder h = mAttached.get(i);
            if (h == null) continue;
            h.mNeedsBind = true;
            if (payload == null) {
                h.mPayloads = null;
                h.mFullBind = true;
            } else if (!h.mFullBind) {
                if (h.mPayloads == null) h.mPayloads = new ArrayList<>();
                h.mPayloads.add(payload);
            }
        }
        mLineSizes.clear();
        requestLayout();
    }

    void itemsInserted(int start, int count) {
        if (!mDataSetChanged) shiftPositions(start, count);
        mLineSizes.clear();
        requestLayout();
    }

    void itemsRemoved(int start, int count) {
        if (!mDataSetChanged) {
            for (int i = start; i < start + count; i++) recycleHolder(i);
            shiftPositions(start + count, -count);
        }
        mLineSizes.clear();
        requestLayout();
    }

    void itemMoved(int from, int to) {
        if (!mDataSetChanged) {
            ViewHolder h = mAttached.remove(from);
            if (from < to) {
                shiftPositionsRange(from + 1, to, -1);
            } else {
                shiftPositionsRange(to, from - 1, 1);
            }
            if (h != null) {
                h.mOldPosition = from;
                h.mPosition = to;
                mAttached.put(to, h);
                removeViewInLayout(h.itemView);
                int index = mAttached.headMap(to).size();
                addViewInLayout(h.itemView, index, h.itemView.getLayoutParams(), true);
            }
        }
        mLineSizes.clear();
        requestLayout();
    }

    private void shiftPositionsRange(int from, int to, int delta) {
        java.util.TreeMap<Integer, ViewHolder> moved = new java.util.TreeMap<>();
        for (int p = from; p <= to; p++) {
            ViewHolder h = mAttached.remove(p);
            if (h == null) continue;
            h.mOldPosition = p;
            h.mPosition = p + delta;
            moved.put(p + delta, h);
        }
        mAttached.putAll(moved);
    }

    // ---------------------------------------------------------------- measure and layout

    private void computeDecorInsets(View child) {
        Rect tmp = new Rect();
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        lp.mDecorInsets.set(0, 0, 0, 0);
        for (ItemDecoration d : mItemDecorations) {
            tmp.set(0, 0, 0, 0);
            d.getItemOffsets(tmp, child, this, mState);
            lp.mDecorInsets.left += tmp.left;
            lp.mDecorInsets.top += tmp.top;
            lp.mDecorInsets.right += tmp.right;
            lp.mDecorInsets.bottom += tmp.bottom;
        }
    }

    private int itemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    /** Creates (or rebinds) the holders of a line, measures them and records the line's size. */
    private List<View> measureLine(int line, int count, int crossSize, int crossMode) {
        List<View> views = new ArrayList<>();
        int end = mLayout.lineEnd(line, count);
        for (int p = mLayout.lineStart(line); p < end; p++) {
            ViewHolder h = holderFor(p);
            if (h.mNeedsBind) {
                h.mPosition = p;
                if (mAdapter.hasStableIds()) h.mItemId = mAdapter.getItemId(p);
                int type = mAdapter.getItemViewType(p);
                if (type != h.mItemViewType) {
                    recycleHolder(p);
                    h = holderFor(p);
                } else {
                    List<Object> payloads = h.mPayloads == null || h.mFullBind ? Collections.emptyList() : h.mPayloads;
                    h.mNeedsBind = false;
                    h.mFullBind = false;
                    h.mPayloads = null;
                    mAdapter.onBindViewHolder(h, p, payloads);
                }
            }
            computeDecorInsets(h.itemView);
            views.add(h.itemView);
        }
        int size = mLayout.measureLine(views, crossSize, crossMode);
        mLineSizes.put(line, size);
        return views;
    }

    private int estimateLineSize() {
        int n = mLineSizes.size();
        if (n == 0) return 0;
        long sum = 0;
        for (int i = 0; i < n; i++) sum += mLineSizes.valueAt(i);
        return (int) (sum / n);
    }

    private int lineSize(int line, int estimate) {
        return mLineSizes.get(line, estimate);
    }

    /**
     * Lays out the lines that fall in the viewport (all of them when the RecyclerView is unbounded along
     * its scroll direction): measures them, recycles the others, and works out the content size.
     */
    private void fill(int crossSize, int crossMode, int alongSize, int alongMode) {
        mState.mItemCount = itemCount();
        if (mAdapter == null || mLayout == null) {
            recycleAll();
            mContentSize = 0;
            mCrossContent = 0;
            mViewport = alongMode == MeasureSpec.EXACTLY ? alongSize : 0;
            return;
        }
        if (mDataSetChanged) {
            mDataSetChanged = false;
            recycleAll();
            mLineSizes.clear();
        }
        if (crossSize != mLastCrossSize || crossMode != mLastCrossMode) {
            mLineSizes.clear();
            mLastCrossSize = crossSize;
            mLastCrossMode = crossMode;
        }
        int count = mState.mItemCount;
        mLayout.prepareLines(count);
        int lines = mLayout.lineCount(count);
        // drop holders that the adapter no longer has
        for (Integer p : new ArrayList<>(mAttached.keySet())) if (p >= count) recycleHolder(p);
        java.util.HashSet<Integer> wanted = new java.util.HashSet<>();
        if (alongMode == MeasureSpec.UNSPECIFIED) {
            for (int line = 0; line < lines; line++) {
                measureLine(line, count, crossSize, crossMode);
                for (int p = mLayout.lineStart(line); p < mLayout.lineEnd(line, count); p++) wanted.add(p);
            }
            mViewport = total(lines, 0);
        } else if (alongMode == MeasureSpec.AT_MOST) {
            int sum = 0;
            int line = 0;
            for (; line < lines && sum < alongSize; line++) {
                measureLine(line, count, crossSize, crossMode);
                sum += lineSize(line, 0);
            }
            mViewport = Math.min(sum, alongSize);
        } else {
            mViewport = alongSize;
        }
        // the window of lines in the viewport; sizes learnt on the way can move it, so settle it a few times
        int[] extra = new int[2];
        mLayout.extraSpace(mState, extra);
        for (int pass = 0; pass < 4; pass++) {
            int estimate = estimateLineSize();
            if (estimate == 0 && lines > 0) {
                measureLine(Math.min(lineOf(mPendingScrollPosition), lines - 1), count, crossSize, crossMode);
                estimate = estimateLineSize();
            }
            int total = total(lines, estimate);
            applyPendingScroll(lines, estimate, total);
            int scroll = visualScroll(total);
            int from = scroll - extra[0];
            int to = scroll + mViewport + extra[1];
            boolean changed = false;
            int offset = 0;
            wanted.clear();
            for (int line = 0; line < lines; line++) {
                int size = lineSize(line, estimate);
                int top = visualTop(offset, size, total);
                boolean in = top < to && top + size > from || (size == 0 && top >= from && top <= to);
                if (in) {
                    boolean known = mLineSizes.indexOfKey(line) >= 0;
                    boolean attached = mAttached.containsKey(mLayout.lineStart(line));
                    if (!known || !attached || needsMeasure(line, count)) {
                        measureLine(line, count, crossSize, crossMode);
                        if (lineSize(line, estimate) != size) changed = true;
                    }
                    for (int p = mLayout.lineStart(line); p < mLayout.lineEnd(line, count); p++) wanted.add(p);
                }
                offset += size;
            }
            if (!changed) break;
        }
        for (Integer p : new ArrayList<>(mAttached.keySet())) if (!wanted.contains(p)) recycleHolder(p);
        int estimate = estimateLineSize();
        mContentSize = total(lines, estimate);
        List<View> kept = new ArrayList<>();
        for (ViewHolder h : mAttached.values()) kept.add(h.itemView);
        mCrossContent = mLayout.crossExtent(kept);
    }

    private boolean needsMeasure(int line, int count) {
        for (int p = mLayout.lineStart(line); p < mLayout.lineEnd(line, count); p++) {
            ViewHolder h = mAttached.get(p);
            if (h == null || h.mNeedsBind || h.itemView.isLayoutRequested()) return true;
        }
        return false;
    }

    private int lineOf(int position) {
        if (position == NO_POSITION || mLayout == null) return 0;
        return Math.max(0, mLayout.lineOf(Math.min(position, Math.max(0, itemCount() - 1))));
    }

    private int total(int lines, int estimate) {
        int total = 0;
        for (int line = 0; line < lines; line++) total += lineSize(line, estimate);
        return total;
    }

    private boolean anchoredAtEnd() {
        return mLayout != null && (mLayout.isReverse() || mLayout.isStackFromEnd());
    }

    private int maxScroll(int total) {
        return Math.max(0, total - mViewport);
    }

    /** The scroll offset from the visual start (top/left) of the content. */
    private int visualScroll(int total) {
        int max = maxScroll(total);
        int s = anchoredAtEnd() ? max - mScrollFromAnchor : mScrollFromAnchor;
        return Math.max(0, Math.min(s, max));
    }

    private void setVisualScroll(int s, int total) {
        int max = maxScroll(total);
        s = Math.max(0, Math.min(s, max));
        mScrollFromAnchor = anchoredAtEnd() ? max - s : s;
    }

    /** The visual start of a line from its offset in adapter order. */
    private int visualTop(int offset, int size, int total) {
        int shift = anchoredAtEnd() && total < mViewport ? mViewport - total : 0;
        return (mLayout.isReverse() ? total - offset - size : offset) + shift;
    }

    private void applyPendingScroll(int lines, int estimate, int total) {
        if (mPendingScrollPosition == NO_POSITION) return;
        int target = lineOf(mPendingScrollPosition);
        int offset = 0;
        for (int line = 0; line < target && line < lines; line++) offset += lineSize(line, estimate);
        int top = visualTop(offset, lineSize(target, estimate), total);
        setVisualScroll(top - mPendingScrollOffset, total);
    }

    /** Places the laid-out lines in the content box. */
    private void placeLines(int crossStart, int alongStart) {
        if (mLayout == null || mAdapter == null) return;
        int count = itemCount();
        int lines = mLayout.lineCount(count);
        int estimate = estimateLineSize();
        int total = total(lines, estimate);
        int scroll = visualScroll(total);
        boolean vertical = mLayout.isVertical();
        int offset = 0;
        for (int line = 0; line < lines; line++) {
            int size = lineSize(line, estimate);
            if (mAttached.containsKey(mLayout.lineStart(line))) {
                int top = alongStart + visualTop(offset, size, total) - scroll;
                for (int p = mLayout.lineStart(line); p < mLayout.lineEnd(line, count); p++) {
                    ViewHolder h = mAttached.get(p);
                    if (h == null) continue;
                    int cross = crossStart + ((LayoutParams) h.itemView.getLayoutParams()).mCrossOffset;
                    if (vertical) {
                        LayoutManager.placeChild(h.itemView, cross, top);
                    } else {
                        LayoutManager.placeChild(h.itemView, top, cross);
                    }
                }
            }
            offset += size;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        mWidthMode = MeasureSpec.getMode(widthSpec);
        mWidthSize = MeasureSpec.getSize(widthSpec);
        mHeightMode = MeasureSpec.getMode(heightSpec);
        mHeightSize = MeasureSpec.getSize(heightSpec);
        if (mLayout == null) {
            setMeasuredDimension(chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                    chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()));
            return;
        }
        boolean vertical = mLayout.isVertical();
        int padCross = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int padAlong = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int alongSpec = vertical ? heightSpec : widthSpec;
        int crossSize = Math.max(0, MeasureSpec.getSize(crossSpec) - padCross);
        int alongSize = Math.max(0, MeasureSpec.getSize(alongSpec) - padAlong);
        // the size the specs give is set before the items are made, as the library's own measure
        // does: an adapter may size its items by the list's measured width
        setMeasuredDimension(chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()));
        mInLayout = true;
        try {
            fill(crossSize, MeasureSpec.getMode(crossSpec), alongSize, MeasureSpec.getMode(alongSpec));
        } finally {
            mInLayout = false;
        }
        int crossWanted = mCrossContent + padCross;
        int alongWanted = mViewport + padAlong;
        if (vertical) {
            setMeasuredDimension(chooseSize(widthSpec, crossWanted, getSuggestedMinimumWidth()),
                    chooseSize(heightSpec, alongWanted, getSuggestedMinimumHeight()));
        } else {
            setMeasuredDimension(chooseSize(widthSpec, alongWanted, getSuggestedMinimumWidth()),
                    chooseSize(heightSpec, crossWanted, getSuggestedMinimumHeight()));
        }
    }

    public static int chooseSize(int spec, int desired, int min) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(size, Math.max(desired, min));
            default:
                return Math.max(desired, min);
        }
    }

    /** Lays the window out again at the current size, as after a scroll or an adapter change. */
    private void relayout() {
        if (mLayout == null || getWidth() == 0 && getHeight() == 0) return;
        boolean vertical = mLayout.isVertical();
        int crossSize = vertical ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        int alongSize = vertical ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
        mInLayout = true;
        try {
            fill(Math.max(0, crossSize), MeasureSpec.EXACTLY, Math.max(0, alongSize), MeasureSpec.EXACTLY);
            placeLines(vertical ? getPaddingLeft() : getPaddingTop(), vertical ? getPaddingTop() : getPaddingLeft());
        } finally {
            mInLayout = false;
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) return;
        boolean vertical = mLayout.isVertical();
        int along = vertical ? b - t - getPaddingTop() - getPaddingBottom() : r - l - getPaddingLeft() - getPaddingRight();
        if (mDataSetChanged || along != mViewport || hasUnboundHolders()) {
            int cross = vertical ? r - l - getPaddingLeft() - getPaddingRight() : b - t - getPaddingTop() - getPaddingBottom();
            mInLayout = true;
            try {
                fill(Math.max(0, cross), MeasureSpec.EXACTLY, Math.max(0, along), MeasureSpec.EXACTLY);
            } finally {
                mInLayout = false;
            }
        }
        mInLayout = true;
        try {
            if (!mFirstLayoutDone && itemCount() > 0) {
                mFirstLayoutDone = true;
                if (anchoredAtEnd()) mScrollFromAnchor = 0;
            }
            placeLines(vertical ? getPaddingLeft() : getPaddingTop(), vertical ? getPaddingTop() : getPaddingLeft());
            mPendingScrollPosition = NO_POSITION;
            mLayout.onLayoutChildren(mRecycler, mState);
            mLayout.onLayoutCompleted(mState);
        } finally {
            mInLayout = false;
        }
    }

    private boolean hasUnboundHolders() {
        for (ViewHolder h : mAttached.values()) if (h.mNeedsBind) return true;
        return false;
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : mItemDecorations) d.onDraw(c, this, mState);
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        if (mItemDecorations.isEmpty()) return;
        int save = c.save();
        for (ItemDecoration d : mItemDecorations) d.onDrawOver(c, this, mState);
        c.restoreToCount(save);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams && (mLayout == null || mLayout.checkLayoutParams((LayoutParams) p));
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        if (mLayout == null) throw new IllegalStateException("RecyclerView has no LayoutManager");
        return mLayout.generateDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        if (mLayout == null) return new LayoutParams(getContext(), attrs);
        return mLayout.generateLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (mLayout == null) return new LayoutParams(p);
        return mLayout.generateLayoutParams(p);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLayout != null) mLayout.onAttachedToWindow(this);
        if (mAdapter != null) {
            for (ViewHolder h : new ArrayList<>(mAttached.values())) mAdapter.onViewAttachedToWindow(h);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAdapter != null) {
            for (ViewHolder h : new ArrayList<>(mAttached.values())) mAdapter.onViewDetachedFromWindow(h);
        }
        if (mLayout != null) mLayout.onDetachedFromWindow(this, mRecycler);
    }

    // ---------------------------------------------------------------- scrolling

    @Override
    public void scrollTo(int x, int y) {
        // Like the library, RecyclerView does not scroll to an absolute position: use scrollToPosition.
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollByInternal(x, y);
    }

    private boolean scrollByInternal(int dx, int dy) {
        if (mLayout == null || mAdapter == null) return false;
        int delta = mLayout.isVertical() ? (mLayout.canScrollVertically() ? dy : 0) : (mLayout.canScrollHorizontally() ? dx : 0);
        if (delta == 0) return false;
        int old = visualScroll(mContentSize);
        setVisualScroll(old + delta, mContentSize);
        relayout();
        int now = visualScroll(mContentSize);
        int moved = now - old;
        if (moved == 0) return false;
        if (mLayout.isVertical()) {
            dispatchOnScrolled(0, moved);
        } else {
            dispatchOnScrolled(moved, 0);
        }
        return true;
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrolled(dx, dy);
        if (mScrollListener != null) mScrollListener.onScrolled(this, dx, dy);
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrolled(this, dx, dy);
    }

    public void onScrolled(int dx, int dy) {
    }

    public void onScrollStateChanged(int state) {
    }

    void setScrollState(int state) {
        if (state == mScrollState) return;
        mScrollState = state;
        onScrollStateChanged(state);
        if (mScrollListener != null) mScrollListener.onScrollStateChanged(this, state);
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrollStateChanged(this, state);
    }

    /** Scrolls so that the item at the position starts at the given offset from the visual start edge. */
    void scrollToItem(int position, int offset) {
        if (mLayout == null) return;
        mPendingScrollPosition = position;
        mPendingScrollOffset = offset;
        if (isLayoutRequested() || mDataSetChanged || getWidth() == 0 && getHeight() == 0) {
            requestLayout();
            return;
        }
        int old = visualScroll(mContentSize);
        relayout();
        mPendingScrollPosition = NO_POSITION;
        int moved = visualScroll(mContentSize) - old;
        if (mLayout.isVertical()) {
            dispatchOnScrolled(0, moved);
        } else {
            dispatchOnScrolled(moved, 0);
        }
    }

    public void scrollToPosition(int position) {
        if (mLayout != null) mLayout.scrollToPosition(position);
    }

    /**
     * Reaches the position in one synchronous step, so the state goes to SETTLING and back to IDLE
     * within this call. The library animates over frames and stays SETTLING until the scroll ends.
     */
    public void smoothScrollToPosition(int position) {
        if (mLayout == null) return;
        setScrollState(SCROLL_STATE_SETTLING);
        mLayout.smoothScrollToPosition(this, mState, position);
        setScrollState(SCROLL_STATE_IDLE);
    }

    /**
     * Applies the whole distance at once through scrollByInternal, with the same immediate
     * SETTLING-then-IDLE pair. The library animates the distance and reports SETTLING until the
     * scroll finishes.
     */
    public void smoothScrollBy(int dx, int dy) {
        setScrollState(SCROLL_STATE_SETTLING);
        scrollByInternal(dx, dy);
        setScrollState(SCROLL_STATE_IDLE);
    }

    /**
     * Always false, and nothing moves in this stub. The library starts a fling and returns true
     * when a velocity along a scrollable axis reaches its minimum fling velocity.
     */
    public boolean fling(int velocityX, int velocityY) {
        return false;
    }

    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
    }

    private boolean scrollsVertically() {
        return mLayout != null && mLayout.isVertical() && mLayout.canScrollVertically();
    }

    private boolean scrollsHorizontally() {
        return mLayout != null && !mLayout.isVertical() && mLayout.canScrollHorizontally();
    }

    /**
     * When the list does not scroll horizontally, this stub reports its own width here and in the
     * extent method. The library returns 0 for range, offset and extent in that case.
     */
    @Override
    public int computeHorizontalScrollRange() {
        return scrollsHorizontally() ? mContentSize : getWidth();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return scrollsHorizontally() ? visualScroll(mContentSize) : 0;
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return scrollsHorizontally() ? mViewport : getWidth();
    }

    /**
     * Same difference as the horizontal methods: this stub returns the height when the list does
     * not scroll vertically, where the library gives 0.
     */
    @Override
    public int computeVerticalScrollRange() {
        return scrollsVertically() ? mContentSize : getHeight();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return scrollsVertically() ? visualScroll(mContentSize) : 0;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return scrollsVertically() ? mViewport : getHeight();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (!scrollsVertically()) return false;
        int s = visualScroll(mContentSize);
        return direction < 0 ? s > 0 : s < maxScroll(mContentSize);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!scrollsHorizontally()) return false;
        int s = visualScroll(mContentSize);
        return direction < 0 ? s > 0 : s < maxScroll(mContentSize);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) mActiveOnItemTouchListener = null;
        for (OnItemTouchListener l : new ArrayList<>(mOnItemTouchListeners)) {
            if (l.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) {
                mActiveOnItemTouchListener = l;
                return true;
            }
        }
        if (mLayout == null) return false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                if (mScrollState == SCROLL_STATE_SETTLING) setScrollState(SCROLL_STATE_DRAGGING);
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = e.getX() - mDownX;
                float dy = e.getY() - mDownY;
                boolean start = (mLayout.canScrollVertically() && Math.abs(dy) > mTouchSlop && Math.abs(dy) >= Math.abs(dx))
                        || (mLayout.canScrollHorizontally() && Math.abs(dx) > mTouchSlop && Math.abs(dx) >= Math.abs(dy));
                if (start) {
                    mLastX = e.getX();
                    mLastY = e.getY();
                    setScrollState(SCROLL_STATE_DRAGGING);
                    ViewParent p = getParent();
                    if (p != null) p.requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                break;
            default:
                break;
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mActiveOnItemTouchListener != null) {
            mActiveOnItemTouchListener.onTouchEvent(this, e);
            int a = e.getActionMasked();
            if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) mActiveOnItemTouchListener = null;
            return true;
        }
        if (mLayout == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (mScrollState != SCROLL_STATE_DRAGGING) {
                    float dx = e.getX() - mDownX;
                    float dy = e.getY() - mDownY;
                    if (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
                        setScrollState(SCROLL_STATE_DRAGGING);
                        ViewParent p = getParent();
                        if (p != null) p.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    scrollByInternal((int) (mLastX - e.getX()), (int) (mLastY - e.getY()));
                }
                mLastX = e.getX();
                mLastY = e.getY();
                return true;
            }
            // A release only returns the state to IDLE here. The library measures the finger's
            // velocity on ACTION_UP and may start a fling, which leaves the state SETTLING.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }
}
