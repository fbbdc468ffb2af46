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

        public boolean isPreLayout() {
            return false;
        }

        public boolean isMeasuring() {
            return false;
        }

        public boolean willRunPredictiveAnimations() {
            return false;
        }

        public boolean willRunSimpleAnimations() {
            return false;
        }

        public boolean hasTargetScrollPosition() {
            return mTargetPosition != NO_POSITION;
        }

        public int getTargetScrollPosition() {
            return mTargetPosition;
        }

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
        public View getViewForPosition(int position) {
            return holderFor(position).itemView;
        }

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

        public boolean isRunning() {
            return false;
        }

        public void endAnimations() {
        }
    }

    /**
     * Lays out a RecyclerView's item views. Subclasses (LinearLayoutManager, GridLayoutManager,
     * StaggeredGridLayoutManager) place the items one after another along their orientation.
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

        public void onLayoutChildren(Recycler recycler, State state) {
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

        public void scrollToPosition(int position) {
            if (mRecyclerView != null) mRecyclerView.scrollToItem(position, 0);
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            recyclerView.scrollToItem(position, 0);
        }

        /** Measures the items and returns the size of the content along and across the scroll direction. */
        abstract void measureItems(int widthSpec, int heightSpec, int[] outContentSize);

        /** Places the measured items inside the given content box (content coordinates, before scrolling). */
        abstract void layoutItems(int left, int top, int right, int bottom);

        // helpers for the subclasses

        static int childMeasureSpec(int parentSize, int parentMode, int padding, int childDimension, boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            int resultSize = 0;
            int resultMode = 0;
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

        /** Measures a child in a cell of the given size across the scroll direction; returns nothing. */
        void measureChildInCell(View child, int crossSize, int crossMode, boolean vertical) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect d = lp.mDecorInsets;
            int alongMode = MeasureSpec.UNSPECIFIED;
            int alongSize = 0;
            RecyclerView rv = mRecyclerView;
            if (vertical) {
                int hMode = rv.mHeightMode;
                int hSize = rv.mHeightSize - rv.getPaddingTop() - rv.getPaddingBottom();
                int ws = childMeasureSpec(crossSize, crossMode, d.left + d.right + lp.leftMargin + lp.rightMargin, lp.width, false);
                int hs = childMeasureSpec(hSize, hMode, d.top + d.bottom + lp.topMargin + lp.bottomMargin, lp.height, true);
                child.measure(ws, hs);
            } else {
                int wMode = rv.mWidthMode;
                int wSize = rv.mWidthSize - rv.getPaddingLeft() - rv.getPaddingRight();
                int ws = childMeasureSpec(wSize, wMode, d.left + d.right + lp.leftMargin + lp.rightMargin, lp.width, true);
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

        /** The item views in adapter order. */
        List<View> items() {
            ArrayList<View> list = new ArrayList<>();
            if (mRecyclerView != null) {
                for (ViewHolder h : mRecyclerView.mHolders) list.add(h.itemView);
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
    final ArrayList<ViewHolder> mHolders = new ArrayList<>();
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
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mPendingScrollPosition = NO_POSITION;
    private int mPendingScrollOffset;
    int mWidthMode;
    int mWidthSize;
    int mHeightMode;
    int mHeightSize;
    private int mScrollX;
    private int mScrollY;
    private int mContentWidth;
    private int mContentHeight;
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
            String lm = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layoutManager");
            if (lm != null) createLayoutManager(context, lm, attrs);
        }
    }

    private void createLayoutManager(Context context, String className, AttributeSet attrs) {
        className = className.trim();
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
        removeAllHolders(true);
        getRecycledViewPool().clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        mDataSetChanged = true;
        requestLayout();
    }

    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        setAdapter(adapter);
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) return;
        if (mLayout != null) mLayout.mRecyclerView = null;
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView: " + layout.mRecyclerView);
            }
            layout.mRecyclerView = this;
            for (ViewHolder h : mHolders) {
                ViewGroup.LayoutParams lp = h.itemView.getLayoutParams();
                if (!(lp instanceof LayoutParams) || !layout.checkLayoutParams((LayoutParams) lp)) {
                    LayoutParams nlp = layout.generateLayoutParams(lp);
                    nlp.mViewHolder = h;
                    h.itemView.setLayoutParams(nlp);
                }
            }
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mHasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return mHasFixedSize;
    }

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
        requestLayout();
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
        requestLayout();
    }

    public void invalidateItemDecorations() {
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
        if (mDataSetChanged || position < 0 || position >= mHolders.size()) return null;
        return mHolders.get(position);
    }

    @Deprecated
    public ViewHolder findViewHolderForPosition(int position) {
        return findViewHolderForLayoutPosition(position);
    }

    public ViewHolder findViewHolderForItemId(long id) {
        for (ViewHolder h : mHolders) if (h.mItemId == id) return h;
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

    // ---------------------------------------------------------------- adapter changes

    private ViewHolder holderFor(int position) {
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
        return h;
    }

    private void addHolder(int index, ViewHolder h) {
        mHolders.add(index, h);
        addViewInLayout(h.itemView, -1, h.itemView.getLayoutParams(), true);
        if (isAttachedToWindow()) {
            mAdapter.onViewAttachedToWindow(h);
            for (OnChildAttachStateChangeListener l : new ArrayList<>(mChildAttachListeners)) l.onChildViewAttachedToWindow(h.itemView);
        }
    }

    private void removeHolder(ViewHolder h, boolean recycle) {
        mHolders.remove(h);
        if (isAttachedToWindow() && mAdapter != null) {
            mAdapter.onViewDetachedFromWindow(h);
            for (OnChildAttachStateChangeListener l : new ArrayList<>(mChildAttachListeners)) l.onChildViewDetachedFromWindow(h.itemView);
        }
        removeViewInLayout(h.itemView);
        if (mAdapter != null) mAdapter.onViewRecycled(h);
        if (mRecyclerListener != null) mRecyclerListener.onViewRecycled(h);
        if (recycle && h.isRecyclable()) {
            getRecycledViewPool().putRecycledView(h);
        } else {
            h.mOwnerRecyclerView = null;
            h.mPosition = NO_POSITION;
        }
    }

    private void removeAllHolders(boolean recycle) {
        for (ViewHolder h : new ArrayList<>(mHolders)) removeHolder(h, recycle);
        mHolders.clear();
    }

    /** Brings the item views in line with the adapter after notifyDataSetChanged or a new adapter. */
    private void rebuildIfNeeded() {
        if (!mDataSetChanged) return;
        mDataSetChanged = false;
        if (mAdapter == null || mLayout == null) {
            removeAllHolders(true);
            if (mAdapter == null) return;
            if (mLayout == null) {
                mDataSetChanged = true;
                return;
            }
        }
        ArrayList<ViewHolder> old = new ArrayList<>(mHolders);
        for (ViewHolder h : old) removeHolder(h, true);
        int count = mAdapter.getItemCount();
        mState.mItemCount = count;
        for (int i = 0; i < count; i++) addHolder(i, holderFor(i));
    }

    private boolean inSync() {
        return !mDataSetChanged && mAdapter != null && mLayout != null;
    }

    private void renumber() {
        for (int i = 0; i < mHolders.size(); i++) {
            ViewHolder h = mHolders.get(i);
            if (h.mPosition != i) {
                h.mOldPosition = h.mPosition;
                h.mPosition = i;
            }
        }
        mState.mItemCount = mHolders.size();
    }

    void itemsChanged(int start, int count, Object payload) {
        if (!inSync()) {
            requestLayout();
            return;
        }
        List<Object> payloads = payload == null ? Collections.emptyList() : Collections.singletonList(payload);
        for (int i = start; i < start + count && i < mHolders.size(); i++) {
            ViewHolder h = mHolders.get(i);
            int type = mAdapter.getItemViewType(i);
            if (type != h.mItemViewType) {
                removeHolder(h, true);
                addHolder(i, holderFor(i));
            } else {
                h.mPosition = i;
                if (mAdapter.hasStableIds()) h.mItemId = mAdapter.getItemId(i);
                mAdapter.onBindViewHolder(h, i, payloads);
            }
        }
        requestLayout();
        invalidate();
    }

    void itemsInserted(int start, int count) {
        if (!inSync()) {
            requestLayout();
            return;
        }
        if (start < 0 || start > mHolders.size()) {
            mDataSetChanged = true;
            requestLayout();
            return;
        }
        for (int i = 0; i < count; i++) {
            ViewHolder h = holderFor(start + i);
            addHolder(start + i, h);
        }
        renumber();
        requestLayout();
    }

    void itemsRemoved(int start, int count) {
        if (!inSync()) {
            requestLayout();
            return;
        }
        for (int i = 0; i < count && start < mHolders.size(); i++) {
            removeHolder(mHolders.get(start), true);
        }
        renumber();
        requestLayout();
    }

    void itemMoved(int from, int to) {
        if (!inSync() || from < 0 || to < 0 || from >= mHolders.size() || to >= mHolders.size()) {
            mDataSetChanged = true;
            requestLayout();
            return;
        }
        ViewHolder h = mHolders.remove(from);
        mHolders.add(to, h);
        renumber();
        requestLayout();
    }

    // ---------------------------------------------------------------- measure, layout, draw

    private boolean mInLayout;

    private void computeDecorInsets() {
        Rect tmp = new Rect();
        for (ViewHolder h : mHolders) {
            LayoutParams lp = (LayoutParams) h.itemView.getLayoutParams();
            lp.mDecorInsets.set(0, 0, 0, 0);
            for (ItemDecoration d : mItemDecorations) {
                tmp.set(0, 0, 0, 0);
                d.getItemOffsets(tmp, h.itemView, this, mState);
                lp.mDecorInsets.left += tmp.left;
                lp.mDecorInsets.top += tmp.top;
                lp.mDecorInsets.right += tmp.right;
                lp.mDecorInsets.bottom += tmp.bottom;
            }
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
        mInLayout = true;
        try {
            rebuildIfNeeded();
            computeDecorInsets();
            int[] content = new int[2];
            mLayout.measureItems(widthSpec, heightSpec, content);
            mContentWidth = content[0];
            mContentHeight = content[1];
        } finally {
            mInLayout = false;
        }
        setMeasuredDimension(chooseSize(widthSpec, mContentWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                chooseSize(heightSpec, mContentHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()));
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

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) return;
        mInLayout = true;
        try {
            if (mDataSetChanged) {
                rebuildIfNeeded();
                computeDecorInsets();
                int[] content = new int[2];
                mLayout.measureItems(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY), content);
                mContentWidth = content[0];
                mContentHeight = content[1];
            }
            int width = r - l;
            int height = b - t;
            int left = getPaddingLeft() - mScrollX;
            int top = getPaddingTop() - mScrollY;
            mLayout.layoutItems(left, top,
                    left + Math.max(width - getPaddingRight() - getPaddingLeft(), mContentWidth),
                    top + Math.max(height - getPaddingBottom() - getPaddingTop(), mContentHeight));
            mLayout.onLayoutChildren(mRecycler, mState);
        } finally {
            mInLayout = false;
        }
        if (mPendingScrollPosition != NO_POSITION) {
            int pos = mPendingScrollPosition;
            mPendingScrollPosition = NO_POSITION;
            scrollToItem(pos, mPendingScrollOffset);
        } else {
            clampScroll();
        }
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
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
            for (ViewHolder h : new ArrayList<>(mHolders)) mAdapter.onViewAttachedToWindow(h);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAdapter != null) {
            for (ViewHolder h : new ArrayList<>(mHolders)) mAdapter.onViewDetachedFromWindow(h);
        }
        if (mLayout != null) mLayout.onDetachedFromWindow(this, mRecycler);
    }

    // ---------------------------------------------------------------- scrolling

    private int maxScrollX() {
        return Math.max(0, mContentWidth + getPaddingLeft() + getPaddingRight() - getWidth());
    }

    private int maxScrollY() {
        return Math.max(0, mContentHeight + getPaddingTop() + getPaddingBottom() - getHeight());
    }

    private void clampScroll() {
        int x = Math.max(0, Math.min(mScrollX, maxScrollX()));
        int y = Math.max(0, Math.min(mScrollY, maxScrollY()));
        if (x != mScrollX || y != mScrollY) moveContentTo(x, y);
    }

    /** Moves the item views so that the content is scrolled to (x, y); items keep viewport coordinates. */
    private void moveContentTo(int x, int y) {
        int dx = x - mScrollX;
        int dy = y - mScrollY;
        mScrollX = x;
        mScrollY = y;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (dx != 0) child.offsetLeftAndRight(-dx);
            if (dy != 0) child.offsetTopAndBottom(-dy);
        }
        invalidate();
    }

    @Override
    public void scrollTo(int x, int y) {
        // Like the library, RecyclerView does not scroll to an absolute position: use scrollToPosition.
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollByInternal(x, y);
    }

    private boolean scrollByInternal(int dx, int dy) {
        if (mLayout == null) return false;
        if (!mLayout.canScrollHorizontally()) dx = 0;
        if (!mLayout.canScrollVertically()) dy = 0;
        int oldX = mScrollX;
        int oldY = mScrollY;
        int x = Math.max(0, Math.min(oldX + dx, maxScrollX()));
        int y = Math.max(0, Math.min(oldY + dy, maxScrollY()));
        if (x == oldX && y == oldY) return false;
        moveContentTo(x, y);
        dispatchOnScrolled(x - oldX, y - oldY);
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

    /** Scrolls so that the item at the position starts at the given offset from the start edge. */
    void scrollToItem(int position, int offset) {
        if (mLayout == null) return;
        if (isLayoutRequested() || mDataSetChanged) {
            mPendingScrollPosition = position;
            mPendingScrollOffset = offset;
            return;
        }
        if (position < 0 || position >= mHolders.size()) return;
        View v = mHolders.get(position).itemView;
        LayoutParams lp = (LayoutParams) v.getLayoutParams();
        int x = mScrollX;
        int y = mScrollY;
        if (mLayout.canScrollVertically()) {
            y = v.getTop() + mScrollY - lp.mDecorInsets.top - lp.topMargin - getPaddingTop() - offset;
        }
        if (mLayout.canScrollHorizontally()) {
            x = v.getLeft() + mScrollX - lp.mDecorInsets.left - lp.leftMargin - getPaddingLeft() - offset;
        }
        x = Math.max(0, Math.min(x, maxScrollX()));
        y = Math.max(0, Math.min(y, maxScrollY()));
        int dx = x - mScrollX;
        int dy = y - mScrollY;
        moveContentTo(x, y);
        dispatchOnScrolled(dx, dy);
    }

    public void scrollToPosition(int position) {
        if (mLayout != null) mLayout.scrollToPosition(position);
    }

    public void smoothScrollToPosition(int position) {
        if (mLayout == null) return;
        setScrollState(SCROLL_STATE_SETTLING);
        mLayout.smoothScrollToPosition(this, mState, position);
        setScrollState(SCROLL_STATE_IDLE);
    }

    public void smoothScrollBy(int dx, int dy) {
        setScrollState(SCROLL_STATE_SETTLING);
        scrollByInternal(dx, dy);
        setScrollState(SCROLL_STATE_IDLE);
    }

    public boolean fling(int velocityX, int velocityY) {
        return false;
    }

    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    public int computeHorizontalScrollRange() {
        return mContentWidth + getPaddingLeft() + getPaddingRight();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return mScrollX;
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return getWidth();
    }

    @Override
    public int computeVerticalScrollRange() {
        return mContentHeight + getPaddingTop() + getPaddingBottom();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return mScrollY;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return getHeight();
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
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (mLayout == null || !mLayout.canScrollVertically()) return false;
        return direction < 0 ? mScrollY > 0 : mScrollY < maxScrollY();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (mLayout == null || !mLayout.canScrollHorizontally()) return false;
        return direction < 0 ? mScrollX > 0 : mScrollX < maxScrollX();
    }
}
